package com.rendatra.core.exception;

/**
 * This exception is thrown for any problems occurring during JPA related operations
 * */
public class FalconJpaException extends Exception{
	
	/**
	 * Extends Exception, not FalconCoreException, so a catch of FalconCoreException does not catch
	 * it.
	 */
	public FalconJpaException(String message) {
		super(message);
	}
	
	public FalconJpaException(String message, Throwable cause) {
		super(message, cause);
	}
	
	public FalconJpaException(Throwable cause) {
		super(cause);
	}

}
