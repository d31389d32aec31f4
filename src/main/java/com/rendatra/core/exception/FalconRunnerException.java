/*
 * Runner failure under the shared base exception; with no no-argument constructor, each instance
 * needs a message or a cause.
 */
package com.rendatra.core.exception;

public class FalconRunnerException extends FalconCoreException {
	
	public FalconRunnerException(String message) {
		super(message);
	}
	
	public FalconRunnerException(String message, Throwable cause) {
		super(message, cause);
	}
	
	public FalconRunnerException(Throwable cause) {
		super(cause);
	}

}
