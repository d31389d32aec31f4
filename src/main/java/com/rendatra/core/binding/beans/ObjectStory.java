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
@XmlType(name = "", propOrder = { "webService", "jpa" })
@XmlRootElement(name = "ObjectStory")
public class ObjectStory {

    // Both children are optional, so webService and jpa may each be null independently.
    @XmlElement(namespace = "www.rendatra.com/bindingSchema")
    protected WebService webService;
    // The element name is uppercase "JPA" and must match exactly. BindingConfig reads dt
    // dependencies only from this part of the story.
    @XmlElement(name = "JPA", namespace = "www.rendatra.com/bindingSchema")
    protected JPA jpa;

    /**
     * Gets the value of the webService property.
     * 
     * @return possible object is {@link WebService }
     * 
     */
    public WebService getWebService() {
        return webService;
    }

    /**
     * Sets the value of the webService property.
     * 
     * @param value
     *            allowed object is {@link WebService }
     * 
     */
    public void setWebService(WebService value) {
        this.webService = value;
    }

    /**
     * Gets the value of the jpa property.
     * 
     * @return possible object is {@link JPA }
     * 
     */
    public JPA getJPA() {
        return jpa;
    }

    /**
     * Sets the value of the jpa property.
     * 
     * @param value
     *            allowed object is {@link JPA }
     * 
     */
    public void setJPA(JPA value) {
        this.jpa = value;
    }

    /**
     * <p>
     * Java class for anonymous complex type.
     */
    @XmlType(name = "", propOrder = { "parameters" })
    public static class JPA {

        // Parameters keep document order, and each one may reference a dt by name.
        @XmlElement(namespace = "www.rendatra.com/bindingSchema")
        protected List<Parameters> parameters;
        // The XML attribute names mix hyphens and underscores and must be written exactly so in
        // documents. The Java field names differ.
        @XmlAttribute(name = "entity-Manager-scope")
        protected EmScope entityManagerScope;
        // persistence-unit_name and query are required. entity-Manager-scope and return_as_list
        // fall back to defaults in their getters.
        @XmlAttribute(name = "persistence-unit_name", required = true)
        protected String persistenceUnitName;
        @XmlAttribute(required = true)
        protected String query;
        @XmlAttribute(name = "return_as_list")
        protected Boolean returnAsList;

        /**
         * Gets the value of the parameters property.
         * 
         * 
         * This accessor method returns a reference to the live list, not a
         * snapshot. Therefore any modification you make to the returned list
         * will be present inside the JAXB object. This is why there is not a
         * <CODE>set</CODE> method for the parameters property.
         * 
         * 
         * For example, to add a new item, do as follows:
         * 
         * <pre>
         * getParameters().add(newItem);
         * </pre>
         * 
         * 
         * 
         * Objects of the following type(s) are allowed in the list
         * {@link JPA.Parameters }
         * 
         * 
         */
        public List<JPA.Parameters> getParameters() {
            // Because of lazy creation, this never returns null, so BindingConfig's null check on
            // it always passes.
            if (parameters == null) {
                parameters = new ArrayList<JPA.Parameters>();
            }
            return this.parameters;
        }

        /**
         * Gets the value of the entityManagerScope property.
         * 
         * @return possible object is {@link EmScope }
         * 
         */
        public EmScope getEntityManagerScope() {
            // An absent scope reads as LOCAL, while the field itself stays null.
            if (entityManagerScope == null) {
                return EmScope.LOCAL;
            }
            else
                return entityManagerScope;
        }

        /**
         * Sets the value of the entityManagerScope property.
         * 
         * @param value
         *            allowed object is {@link EmScope }
         * 
         */
        public void setEntityManagerScope(EmScope value) {
            this.entityManagerScope = value;
        }

        /**
         * Gets the value of the persistenceUnitName property.
         * 
         * @return possible object is {@link String }
         * 
         */
        public String getPersistenceUnitName() {
            return persistenceUnitName;
        }

        /**
         * Sets the value of the persistenceUnitName property.
         * 
         * @param value
         *            allowed object is {@link String }
         * 
         */
        public void setPersistenceUnitName(String value) {
            this.persistenceUnitName = value;
        }

        /**
         * Gets the value of the query property.
         * 
         * @return possible object is {@link String }
         * 
         */
        public String getQuery() {
            return query;
        }

        /**
         * Sets the value of the query property.
         * 
         * @param value
         *            allowed object is {@link String }
         * 
         */
        public void setQuery(String value) {
            this.query = value;
        }

        /**
         * Gets the value of the returnAsList property.
         * 
         * @return possible object is {@link Boolean }
         * 
         */
        public boolean isReturnAsList() {
            // An absent attribute reads as false, and setReturnAsList(null) restores that.
            if (returnAsList == null)
                return false;
            else
                return returnAsList;
        }

        /**
         * Sets the value of the returnAsList property.
         * 
         * @param value
         *            allowed object is {@link Boolean }
         * 
         */
        public void setReturnAsList(Boolean value) {
            this.returnAsList = value;
        }

        /**
         * <p>
         * Java class for anonymous complex type.
         */
        @XmlType(name = "", propOrder = { "parameter" })
        public static class Parameters {

            // The parameter strings keep document order.
            @XmlElement(namespace = "www.rendatra.com/bindingSchema")
            protected List<String> parameter;
            @XmlAttribute
            protected String className;
            // Must name an indexed POJO or JPA dt. Otherwise BindingConfig's dependency lookup
            // throws NoDataTransferException for the owning dt.
            @XmlAttribute
            protected String dtRef;

            /**
             * Gets the value of the parameter property.
             * 
             * 
             * This accessor method returns a reference to the live list, not a
             * snapshot. Therefore any modification you make to the returned
             * list will be present inside the JAXB object. This is why there is
             * not a <CODE>set</CODE> method for the parameter property.
             * 
             * 
             * For example, to add a new item, do as follows:
             * 
             * <pre>
             * getParameter().add(newItem);
             * </pre>
             * 
             * 
             * 
             * Objects of the following type(s) are allowed in the list
             * {@link String }
             * 
             * 
             */
            public List<String> getParameter() {
                if (parameter == null) {
                    parameter = new ArrayList<String>();
                }
                return this.parameter;
            }

            /**
             * Gets the value of the className property.
             * 
             * @return possible object is {@link String }
             * 
             */
            public String getClassName() {
                return className;
            }

            /**
             * Sets the value of the className property.
             * 
             * @param value
             *            allowed object is {@link String }
             * 
             */
            public void setClassName(String value) {
                this.className = value;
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

        }

    }

    /**
     * <p>
     * Java class for anonymous complex type.
     */
    @XmlType(name = "", propOrder = { "dozer" })
    public static class WebService {

        // dozer is optional and may be null.
        @XmlElement(namespace = "www.rendatra.com/bindingSchema")
        protected Dozer dozer;
        // Nullable, and getType supplies AXIS when the attribute is absent.
        @XmlAttribute
        protected WsType type;

        /**
         * Gets the value of the dozer property.
         * 
         * @return possible object is {@link Dozer }
         * 
         */
        public Dozer getDozer() {
            return dozer;
        }

        /**
         * Sets the value of the dozer property.
         * 
         * @param value
         *            allowed object is {@link Dozer }
         * 
         */
        public void setDozer(Dozer value) {
            this.dozer = value;
        }

        /**
         * Gets the value of the type property.
         * 
         * @return possible object is {@link WsType }
         * 
         */
        public WsType getType() {
            // An absent type reads as AXIS, so this never returns null.
            if (type == null) {
                return WsType.AXIS;
            }
            else
                return type;
        }

        /**
         * Sets the value of the type property.
         * 
         * @param value
         *            allowed object is {@link WsType }
         * 
         */
        public void setType(WsType value) {
            this.type = value;
        }

        /**
         * <p>
         * Java class for anonymous complex type.
         */
        @XmlType(name = "", propOrder = { "fileNames" })
        public static class Dozer {

            // Declared as List of Object, so no item type is enforced here. Callers must check or
            // cast each entry.
            @XmlElement(namespace = "www.rendatra.com/bindingSchema")
            protected List<Object> fileNames;

            /**
             * Gets the value of the fileNames property.
             * 
             * 
             * This accessor method returns a reference to the live list, not a
             * snapshot. Therefore any modification you make to the returned
             * list will be present inside the JAXB object. This is why there is
             * not a <CODE>set</CODE> method for the fileNames property.
             * 
             * 
             * For example, to add a new item, do as follows:
             * 
             * <pre>
             * getFileNames().add(newItem);
             * </pre>
             * 
             * 
             * 
             * Objects of the following type(s) are allowed in the list
             * {@link Object }
             * 
             * 
             */
            public List<Object> getFileNames() {
                // Lazy creation means this never returns null, and an absent element reads as
                // empty.
                if (fileNames == null) {
                    fileNames = new ArrayList<Object>();
                }
                return this.fileNames;
            }

        }

    }

}
