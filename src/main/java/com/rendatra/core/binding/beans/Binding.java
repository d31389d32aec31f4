package com.rendatra.core.binding.beans;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for anonymous complex type.
 */
@XmlType(name = "", propOrder = { "dataTransfer" })
@XmlRootElement(name = "binding")
public class Binding {

    // Elements must carry the package namespace to be bound into this list.
    @XmlElement(namespace = "www.rendatra.com/bindingSchema")
    protected List<DataTransfer> dataTransfer;

    /**
     * Gets the value of the dataTransfer property.
     * 
     * 
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will be
     * present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the dataTransfer property.
     * 
     * 
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getDataTransfer().add(newItem);
     * </pre>
     * 
     * 
     * 
     * Objects of the following type(s) are allowed in the list
     * {@link Binding.DataTransfer }
     * 
     * 
     */
    public List<Binding.DataTransfer> getDataTransfer() {
        // Lazy creation means this never returns null, so an absent element and an empty one look
        // the same to callers.
        if (dataTransfer == null) {
            dataTransfer = new ArrayList<Binding.DataTransfer>();
        }
        return this.dataTransfer;
    }

    /**
     * <p>
     * Java class for anonymous complex type.
     */
    @XmlType(name = "", propOrder = { "objectStory", "method" })
    public static class DataTransfer {

        // objectStory is optional and may be null. Readers check it before descending into it.
        @XmlElement(name = "ObjectStory", namespace = "www.rendatra.com/bindingSchema")
        protected ObjectStory objectStory;
        @XmlElement(namespace = "www.rendatra.com/bindingSchema")
        protected List<Method> method;
        // name is the key for every lookup in BindingConfig. It must be unique among POJO and JPA
        // dts, or loading fails.
        @XmlAttribute(required = true)
        protected String classObject;
        @XmlAttribute(required = true)
        protected String name;
        // singleton and type are nullable wrappers, and their getters supply the defaults.
        @XmlAttribute
        protected Boolean singleton;
        @XmlAttribute
        protected DataTransferType type;

        /**
         * Gets the value of the objectStory property.
         * 
         * @return possible object is {@link ObjectStory }
         * 
         */
        public ObjectStory getObjectStory() {
            return objectStory;
        }

        /**
         * Sets the value of the objectStory property.
         * 
         * @param value
         *            allowed object is {@link ObjectStory }
         * 
         */
        public void setObjectStory(ObjectStory value) {
            this.objectStory = value;
        }

        /**
         * Gets the value of the method property.
         * 
         * 
         * This accessor method returns a reference to the live list, not a
         * snapshot. Therefore any modification you make to the returned list
         * will be present inside the JAXB object. This is why there is not a
         * <CODE>set</CODE> method for the method property.
         * 
         * 
         * For example, to add a new item, do as follows:
         * 
         * <pre>
         * getMethod().add(newItem);
         * </pre>
         * 
         * 
         * 
         * Objects of the following type(s) are allowed in the list
         * {@link Method }
         * 
         * 
         */
        public List<Method> getMethod() {
            if (method == null) {
                method = new ArrayList<Method>();
            }
            return this.method;
        }

        /**
         * Gets the value of the classObject property.
         * 
         * @return possible object is {@link String }
         * 
         */
        public String getClassObject() {
            return classObject;
        }

        /**
         * Sets the value of the classObject property.
         * 
         * @param value
         *            allowed object is {@link String }
         * 
         */
        public void setClassObject(String value) {
            this.classObject = value;
        }

        /**
         * Gets the value of the name property.
         * 
         * @return possible object is {@link String }
         * 
         */
        public String getName() {
            return name;
        }

        /**
         * Sets the value of the name property.
         * 
         * @param value
         *            allowed object is {@link String }
         * 
         */
        public void setName(String value) {
            this.name = value;
        }

        /**
         * Gets the value of the singleton property.
         * 
         * @return possible object is {@link Boolean }
         * 
         */
        public boolean isSingleton() {
            // An absent attribute reads as false, and setSingleton(null) restores that.
            if (singleton == null)
                return false;
            else
                return singleton;
        }

        /**
         * Sets the value of the singleton property.
         * 
         * @param value
         *            allowed object is {@link Boolean }
         * 
         */
        public void setSingleton(Boolean value) {
            this.singleton = value;
        }

        /**
         * Gets the value of the type property.
         * 
         * @return possible object is {@link DataTransferType }
         * 
         */
        public DataTransferType getType() {
            // The field stays null when the attribute is absent, but readers always get POJO, so
            // this never returns null.
            if (type == null) {
                return DataTransferType.POJO;
            }
            else
                return type;
        }

        /**
         * Sets the value of the type property.
         * 
         * @param value
         *            allowed object is {@link DataTransferType }
         * 
         */
        public void setType(DataTransferType value) {
            this.type = value;
        }

    }

}
