package com.rendatra.core.exception;

/**
 * This exception is thrown when any problem occurs with file related operations n XML binding file
 * */
public class FalconFileException extends FalconCoreException{
	
	public FalconFileException() {
		super();
	}
	
	/**
	 * BeansMapper.getFile raises this when the path is not a regular file with a matching name.
	 */
	public FalconFileException(String message) {
		super(message);
	}
	
	public FalconFileException(String message, Throwable cause) {
		super(message, cause);
	}
	
	public FalconFileException(Throwable cause) {
		super(cause);
	}

}
