package com.rendatra.core.exception;

/**
 * This exception is thrown when a datatransfer object is not found for a 
 * requested method.
 * */
public class NoOutObjectEception extends FalconCoreException{
	
	public NoOutObjectEception() {
		super();
	}
	
	/**
	 * A FalconCoreException subtype, so one FalconCoreException catch also handles this case.
	 */
	public NoOutObjectEception(String message) {
		super(message);
	}
	
	public NoOutObjectEception(String message, Throwable cause) {
		super(message, cause);
	}
	
	public NoOutObjectEception(Throwable cause) {
		super(cause);
	}

}
