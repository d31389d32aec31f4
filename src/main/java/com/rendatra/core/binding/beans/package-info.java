/**
 * Package-wide XML namespace. Documents must use this exact string for their elements to bind.
 * The beans annotate their fields, so JAXB binds fields, not the getter and setter pairs.
 */
@XmlSchema(namespace = "www.rendatra.com/bindingSchema")
@XmlAccessorType(XmlAccessType.FIELD)
package com.rendatra.core.binding.beans;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSchema;
