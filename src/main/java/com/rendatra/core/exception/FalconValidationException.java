package com.rendatra.core.exception;

/**
 * This exception is thrown if any validation issues occur when loading the xml.
 * */
public class FalconValidationException extends FalconCoreException{
	
	public FalconValidationException() {
		super();
	}
	
	public FalconValidationException(String message) {
		super(message);
	}
	
	/**
	 * BeansMapper raises this for JAXB and SAX parser failures while reading a falcon file.
	 */
	public FalconValidationException(String message, Throwable cause) {
		super(message, cause);
	}
	
	public FalconValidationException(Throwable cause) {
		super(cause);
	}

}
