package com.rendatra.core;

import java.lang.reflect.Array;

import org.apache.log4j.Logger;

/**
 * utility class to convert binding to Java Object Types
 * 
 *
 */
public class DataTypeConvertor {

	/**
	 * The logger is named after a different package, so log settings must target that name to
	 * affect this class.
	 */
	private static Logger log = Logger.getLogger("com.twine.core.util.DataTypeConvertor");
	/**
	 * private constructor to prevent instantiation
	 */
	private DataTypeConvertor(){
		
	}
	
	/**
	 * utility method to get class of a binding data type
	 * 
	 * @param dataType
	 * @param isArray true if datatype needs to represent a array of the binding data type
	 * @return Class of the dtatatype
	 */
	public static Class getDataTypeClass(String dataType, boolean isArray){
		Class convertedClass = null; 
		// Names are matched exactly and case-sensitively. An unknown name leaves the result null.
		// Both xs:int and xs:integer map to Integer.
		if(dataType.equals("xs:string")){
			 convertedClass = String.class;
		}else if(dataType.equals("xs:int")){
			convertedClass = Integer.class;
		}else if(dataType.equals("xs:integer")){
			convertedClass = Integer.class;
		}else if(dataType.equals("xs:long")){
			convertedClass = Long.class;
		}else if(dataType.equals("xs:character")){
			convertedClass = Character.class;
		}
		if(isArray && convertedClass != null){
			convertedClass = getArrayClass(convertedClass);
		}
		return convertedClass;
	}
	
	/**
	 * Utility method to convert a binding data to java Native Object of binding data
	 * 
	 * @param argData String data
	 * @param dataType name of binding dataType 
	 * @return java object created by binding data
	 */
	public static Object convertDataTypeData(String argData, String dataType){
		log.debug("convertDataTypeData called " + argData + " type " + dataType);
		Object returnData = null; 
		if(dataType.equals("xs:string")){
			returnData = argData;
		}else if(dataType.equals("xs:int") || dataType.equals("xs:integer")){
			// Throws NumberFormatException for non-numeric or out-of-range text, for example
			// "2147483648" as xs:int.
			returnData = Integer.valueOf(argData);
		}else if(dataType.equals("xs:long")){
			returnData = Long.valueOf(argData);
		}else if(dataType.equals("xs:character")){
			// Only the first character is kept, so "abc" gives 'a'. An empty string throws
			// ArrayIndexOutOfBoundsException.
			returnData = argData.toCharArray()[0];
		}
		if(returnData == null){
			log.error("could not find data type returning NULL " + dataType);
		}
		
		return returnData;
	}
	
	/**
	 * create array instance of a Class
	 * 
	 * @param classToBeArray Class to be represented as Array
	 * @return Array Class defined passed in param 
	 */
	public static Class getArrayClass(Class classToBeArray){
		// A zero-length array is created only to read its class, so String.class gives
		// String[].class.
		return Array.newInstance(classToBeArray,0).getClass();
	}
	
}
