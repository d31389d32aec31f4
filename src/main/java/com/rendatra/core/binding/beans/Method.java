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
@XmlType(name = "", propOrder = { "argument" })
@XmlRootElement(name = "method")
public class Method {

    // Arguments keep document order.
    @XmlElement(namespace = "www.rendatra.com/bindingSchema")
    protected List<Argument> argument;
    @XmlAttribute
    protected String add2Req;
    @XmlAttribute
    protected String add2Sess;
    // finder and sessKey have no default, so their getters return null when the attribute is
    // absent. Unboxing them into boolean then throws NullPointerException.
    @XmlAttribute
    protected Boolean finder;
    @XmlAttribute(required = true)
    protected String name;
    @XmlAttribute
    protected Boolean sessKey;

    /**
     * Gets the value of the argument property.
     * 
     * 
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the argument property.
     * 
     * 
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getArgument().add(newItem);
     * </pre>
     * 
     * 
     * 
     * Objects of the following type(s) are allowed in the list {@link Argument
     * }
     * 
     * 
     */
    public List<Argument> getArgument() {
        // Lazy creation means callers can iterate without a null check, and an absent element
        // reads as empty.
        if (argument == null) {
            argument = new ArrayList<Argument>();
        }
        return this.argument;
    }

    /**
     * Gets the value of the add2Req property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getAdd2Req() {
        return add2Req;
    }

    /**
     * Sets the value of the add2Req property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setAdd2Req(String value) {
        this.add2Req = value;
    }

    /**
     * Gets the value of the add2Sess property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getAdd2Sess() {
        return add2Sess;
    }

    /**
     * Sets the value of the add2Sess property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setAdd2Sess(String value) {
        this.add2Sess = value;
    }

    /**
     * Gets the value of the finder property.
     * 
     * @return possible object is {@link Boolean }
     * 
     */
    public Boolean isFinder() {
        return finder;
    }

    /**
     * Sets the value of the finder property.
     * 
     * @param value
     *            allowed object is {@link Boolean }
     * 
     */
    public void setFinder(Boolean value) {
        this.finder = value;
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
     * Gets the value of the sessKey property.
     * 
     * @return possible object is {@link Boolean }
     * 
     */
    public Boolean isSessKey() {
        return sessKey;
    }

    /**
     * Sets the value of the sessKey property.
     * 
     * @param value
     *            allowed object is {@link Boolean }
     * 
     */
    public void setSessKey(Boolean value) {
        this.sessKey = value;
    }

    /**
     * <p>
     * Java class for anonymous complex type.
     */
    @XmlType(name = "", propOrder = { "_static" })
    public static class Argument {

        // Each repeated "static" element adds one string, in document order. The field is named
        // _static because static is a Java keyword.
        @XmlElement(name = "static", namespace = "www.rendatra.com/bindingSchema")
        protected List<String> _static;
        // Nullable wrapper, and isArray maps an absent attribute to false.
        @XmlAttribute
        protected Boolean array;
        @XmlAttribute
        protected String dataType;
        // Names another dt. BindingConfig treats it as a dependency on a non-output argument, and
        // as the produced dt on an output argument.
        @XmlAttribute
        protected String dtRef;
        @XmlAttribute
        protected String refClass;
        // Required. BindingConfig reads it for every argument to tell inputs from outputs.
        @XmlAttribute(required = true)
        protected ArgType type;

        /**
         * Gets the value of the static property.
         * 
         * 
         * This accessor method returns a reference to the live list, not a
         * snapshot. Therefore any modification you make to the returned list
         * will be present inside the JAXB object. This is why there is not a
         * <CODE>set</CODE> method for the static property.
         * 
         * 
         * For example, to add a new item, do as follows:
         * 
         * <pre>
         * getStatic().add(newItem);
         * </pre>
         * 
         * 
         * 
         * Objects of the following type(s) are allowed in the list
         * {@link String }
         * 
         * 
         */
        public List<String> getStatic() {
            if (_static == null) {
                _static = new ArrayList<String>();
            }
            return this._static;
        }

        /**
         * Gets the value of the array property.
         * 
         * @return possible object is {@link Boolean }
         * 
         */
        public boolean isArray() {
            // An absent attribute reads as false, and setArray(null) restores that.
            if (array == null)
                return false;
            else
                return array;
        }

        /**
         * Sets the value of the array property.
         * 
         * @param value
         *            allowed object is {@link Boolean }
         * 
         */
        public void setArray(Boolean value) {
            this.array = value;
        }

        /**
         * Gets the value of the dataType property.
         * 
         * @return possible object is {@link String }
         * 
         */
        public String getDataType() {
            return dataType;
        }

        /**
         * Sets the value of the dataType property.
         * 
         * @param value
         *            allowed object is {@link String }
         * 
         */
        public void setDataType(String value) {
            this.dataType = value;
        }

        /**
         * Gets the value of the dtRef property.
         * 
         * @return possible object is {@link String }
         * 
         */
        public String getDtRef() {
            return dtRef;
        }

        /**
         * Sets the value of the dtRef property.
         * 
         * @param value
         *            allowed object is {@link String }
         * 
         */
        public void setDtRef(String value) {
            this.dtRef = value;
        }

        /**
         * Gets the value of the refClass property.
         * 
         * @return possible object is {@link String }
         * 
         */
        public String getRefClass() {
            return refClass;
        }

        /**
         * Sets the value of the refClass property.
         * 
         * @param value
         *            allowed object is {@link String }
         * 
         */
        public void setRefClass(String value) {
            this.refClass = value;
        }

        /**
         * Gets the value of the type property.
         * 
         * @return possible object is {@link ArgType }
         * 
         */
        public ArgType getType() {
            return type;
        }

        /**
         * Sets the value of the type property.
         * 
         * @param value
         *            allowed object is {@link ArgType }
         * 
         */
        public void setType(ArgType value) {
            this.type = value;
        }

    }

}
