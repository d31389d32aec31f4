package com.rendatra.core.util;

import com.rendatra.core.binding.beans.Binding;

/**
 * <p>this is a value object which keeps track of the outobjects, 
 * with their fromDt and fromMethod portion. 
 * 
 * */
public class OutObjectHelper {
	
	/*The dt from which this obj eis retrieved**/
	private Binding.DataTransfer fromDt;
	/*The from method of this object**/
	private String fromMethod;
	
	/**
	 * returns the dt from which the object was retrieved
	 * */
	public Binding.DataTransfer getFromDt() {
		return fromDt;
	}
	
	/**
	 * sets the dt from which the object is retrieved.
	 * */
	public void setFromDt(Binding.DataTransfer fromDt) {
		// Stored as given with no checks. Both fields stay null until their setters are called.
		this.fromDt = fromDt;
	}
	
	/**
	 * returns the from method from which the object is retrieved
	 * */
	public String getFromMethod() {
		return fromMethod;
	}
	
	/**
	 * sets the from method for this object
	 * */
	public void setFromMethod(String fromMethod) {
		// The method name is kept as a plain string and is not resolved or checked here.
		this.fromMethod = fromMethod;
	}

}
