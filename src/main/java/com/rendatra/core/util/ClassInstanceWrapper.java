package com.rendatra.core.util;

/**
 * This class can be used to wrap RS and normal pojo's
 * 
 * */
public class ClassInstanceWrapper {
	
	/**
	 * For list query results this holds the list's runtime class, not the element class.
	 */
	private Class instanceClass ;
	private Object instanceObj;
	
	public Class getInstanceClass() {
		return instanceClass;
	}
	public void setInstanceClass(Class instanceClass) {
		this.instanceClass = instanceClass;
	}
	public Object getInstanceObj() {
		return instanceObj;
	}
	public void setInstanceObj(Object instanceObj) {
		this.instanceObj = instanceObj;
	}

}
