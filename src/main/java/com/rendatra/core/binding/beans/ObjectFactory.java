package com.rendatra.core.binding.beans;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface in the com.rendatra.core.binding.beans package.
 * <p>
 * An ObjectFactory allows you to programatically construct new instances of the
 * Java representation for XML content. The Java representation of XML content
 * can consist of schema derived interfaces and classes representing the binding
 * of schema type definitions, element declarations and model groups. Factory
 * methods for each of these are provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

	/**
	 * Create a new ObjectFactory that can be used to create new instances of
	 * schema derived classes for package: com.rendatra.core.binding.beans
	 * 
	 */
	public ObjectFactory() {
	}

	/**
	 * Create an instance of
	 * {@link ObjectStory.WebService.Dozer }
	 * 
	 */
	public ObjectStory.WebService.Dozer createObjectStoryWebServiceDozer() {
		// Nested classes get factory methods named after their full nesting path. For example,
		// ObjectStory.WebService.Dozer becomes createObjectStoryWebServiceDozer.
		return new ObjectStory.WebService.Dozer();
	}

	/**
	 * Create an instance of
	 * {@link ObjectStory.WebService }
	 * 
	 */
	public ObjectStory.WebService createObjectStoryWebService() {
		return new ObjectStory.WebService();
	}

	/**
	 * Create an instance of {@link Method }
	 * 
	 */
	public Method createMethod() {
		// Each factory returns a new, empty instance. List properties stay null until their getter
		// first runs.
		return new Method();
	}

	/**
	 * Create an instance of {@link Falcon }
	 * 
	 */
	public Falcon createFalcon() {
		return new Falcon();
	}

	/**
	 * Create an instance of
	 * {@link ObjectStory.JPA.Parameters }
	 * 
	 */
	public ObjectStory.JPA.Parameters createObjectStoryJPAParameters() {
		// Parameters lives two levels deep, inside JPA inside ObjectStory, hence the long name.
		return new ObjectStory.JPA.Parameters();
	}

	/**
	 * Create an instance of {@link Binding }
	 * 
	 */
	public Binding createBinding() {
		return new Binding();
	}

	/**
	 * Create an instance of {@link Binding.DataTransfer }
	 * 
	 */
	public Binding.DataTransfer createBindingDataTransfer() {
		// DataTransfer is nested in Binding, so the method name carries both class names.
		return new Binding.DataTransfer();
	}

	/**
	 * Create an instance of {@link Method.Argument }
	 * 
	 */
	public Method.Argument createMethodArgument() {
		return new Method.Argument();
	}

	/**
	 * Create an instance of {@link ObjectStory.JPA }
	 * 
	 */
	public ObjectStory.JPA createObjectStoryJPA() {
		return new ObjectStory.JPA();
	}

	/**
	 * Create an instance of {@link ObjectStory }
	 * 
	 */
	public ObjectStory createObjectStory() {
		return new ObjectStory();
	}

}
