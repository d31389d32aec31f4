package com.rendatra.core.exception;

/**
 * This exception is thrown if no datatransfer is found.
 * */
public class NoDataTransferException extends FalconCoreException{
	
	public NoDataTransferException() {
		super();
	}
	
	/**
	 * Part of the FalconCoreException hierarchy, so a FalconCoreException catch also covers it.
	 */
	public NoDataTransferException(String message) {
		super(message);
	}
	
	public NoDataTransferException(String message, Throwable cause) {
		super(message, cause);
	}
	
	public NoDataTransferException(Throwable cause) {
		super(cause);
	}

}
