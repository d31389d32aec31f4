package com.rendatra.core.binding.beans;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for anonymous complex type.
 */
@XmlType(name = "", propOrder = { "binding" })
@XmlRootElement(name = "falcon")
public class Falcon {

    // binding is null when the element is absent. BindingConfig calls getBinding() without a
    // check, so documents need this element.
    @XmlElement(namespace = "www.rendatra.com/bindingSchema")
    protected Binding binding;
    // Required. BindingConfig copies it as its own id and includes it in log messages.
    @XmlAttribute(required = true)
    protected String id;

    /**
     * Gets the value of the binding property.
     * 
     * @return possible object is {@link Binding }
     * 
     */
    public Binding getBinding() {
        return binding;
    }

    /**
     * Sets the value of the binding property.
     * 
     * @param value
     *            allowed object is {@link Binding }
     * 
     */
    public void setBinding(Binding value) {
        this.binding = value;
    }

    /**
     * Gets the value of the id property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getId() {
        return id;
    }

    /**
     * Sets the value of the id property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setId(String value) {
        this.id = value;
    }

}
