/**
 * Package-wide XML namespace. Documents must use this exact string for their elements to bind.
 */
@XmlSchema(namespace = "www.rendatra.com/bindingSchema")
package com.rendatra.core.binding.beans;

import javax.xml.bind.annotation.XmlSchema;
