package com.rendatra.core.util;

import com.rendatra.core.binding.beans.Binding;
import com.rendatra.core.binding.beans.DataTransferType;
import com.rendatra.core.binding.beans.ObjectStory;
import com.rendatra.core.exception.FalconJpaException;

import java.util.List;
import java.util.Map;
import java.util.Properties;

import javax.naming.OperationNotSupportedException;

import org.apache.log4j.Logger;

/**
 * This class can be used to get objectInstances of PoJo, 
 * RS and JPA objects.
 * 
 * <p>provides a common methodology of recognizig RS and POJO.
 * */
public final class ObjectInstanceStrategy {
	
	/** private constructor */
	private ObjectInstanceStrategy(){};
	
	private static Logger log = Logger.getLogger("com.twine.core.util.ObjectInstanceStrategy");

	/**
	 * Retrieve object instatnce from a datatransfer argument
	 * 
	 * @param dt represents Datatransfer element of a falcon config object
	 * @see {@link com.rendatra.core.binding.beans.Binding.DataTransfer}
	 * 
	 * @param remoteProperties provides the remote configuration properties as set by user
	 * 
	 * @param depObjMap provides a map of dependendent objects created so far. this is used to create JPA 
	 * data transfer type
	 * 
	 * @return returns ClassInstanceWrapper holding class and instance of the object.
	 * @see {@link com.rendatra.core.util.ClassInstanceWrapper}
	 * */
	public static ClassInstanceWrapper getObjectInstance(Binding.DataTransfer dt, Properties remoteProperties, Map<String, Object> depObjMap) {
		// dt must have a type. depObjMap is only consulted for JPA parameters that carry a dtRef.
		log.info("getting object instance for "+dt.getClassObject()+" type "+dt.getType());
		ClassInstanceWrapper rntObj = null;
		// loading POJO
		if(dt.getType() == DataTransferType.POJO) {
			rntObj = getPojo(dt.getClassObject());
		}
		// loading JPA
		else if (dt.getType() == DataTransferType.JPA) {
			ObjectStory.JPA jpa = dt.getObjectStory().getJPA();
			// JPA failures are logged inside getJpaPojo, so a failed query also yields null here.
			rntObj = getJpaPojo(jpa.getPersistenceUnitName(), jpa.getQuery(), jpa.isReturnAsList(), depObjMap, 
					jpa.getParameters());
		}
		return rntObj;
	}
	
	/**
	 * Create Class and Object instance from className
	 * 
	 * @param className name of Pojo class
	 * */
	protected static ClassInstanceWrapper getPojo(String className)  {
		ClassInstanceWrapper rntObj = new ClassInstanceWrapper();
		try {
			// The class needs an accessible no-argument constructor for the instance to be
			// created.
			Class cl = Class.forName(className);
			rntObj.setInstanceClass(cl);
			rntObj.setInstanceObj(cl.newInstance());
		} catch (ClassNotFoundException e) {
			log.error("Problem createing class for class "+className,e);
		} catch (InstantiationException e) {
			log.error("problem create class instance",e);
		} catch (IllegalAccessException e) {
			log.error("problem accessing default constructor",e);
		}
		
		// On failure the error is only logged, and the wrapper comes back with unset fields. The
		// class may be set without an instance.
		return rntObj;
	}
	
	/**
	 * returns EJB object from className and properties passed
	 * 
	 * @param className name of Pojo class
	 * @param remoteProps remote properties to recognise ejb client
	 * */
	protected static ClassInstanceWrapper getEjb(String className, Properties remoteProps) {
		try {
			throw new OperationNotSupportedException("Function not yet implmeneted");
		} catch (OperationNotSupportedException e) {
			e.printStackTrace();
		}
		return null;
		}
	
	/**
	 * returns Jpa object based on persistence unit and query.
	 * 
	 * @param persistenceUnit, non null persistence unit as in the persistence.xml
	 * @param query, non null query
	 * @param isList(boolean), to decide what part of the resultSet should be returned, list or singleResult().
	 * 
	 * @return an object of ClassInstanceWrapper<br>
	 * this wrapper contains the resultset and classref
	 * @see{@link com.rendatra.core.util.ClassInstanceWrapper}
	 * */
	protected static ClassInstanceWrapper getJpaPojo(String persistenceUnit, String query, 
			boolean isList, Map<String, Object> depObjMap , List<ObjectStory.JPA.Parameters> parameters) {
		ClassInstanceWrapper obj = null;
		try {
			// FalconJpaException is logged and swallowed, so callers get null. Runtime persistence
			// exceptions are not caught here.
			obj = JpaStrategyImp.getJpa(persistenceUnit, query, isList, depObjMap, parameters);
			
		}catch (FalconJpaException e) {
			log.error("problem with JPA related operateion",e);
		}
		return obj;
	}

}
