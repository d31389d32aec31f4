/*
 * Abstract checked base for the falcon file, validation, runner and lookup exceptions, so callers
 * can catch them in one clause.
 */
package com.rendatra.core.exception;

public abstract class FalconCoreException extends Exception {
	
	public FalconCoreException() {
		super();
	}
	
	public FalconCoreException(String message) {
		super(message);
	}
	
	public FalconCoreException(String message, Throwable cause) {
		super(message, cause);
	}
	
	public FalconCoreException(Throwable cause) {
		super(cause);
	}

}
