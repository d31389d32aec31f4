package com.rendatra.core;

import com.rendatra.core.binding.BindingConfig;
import com.rendatra.core.binding.beans.ArgType;
import com.rendatra.core.binding.beans.Binding;
import com.rendatra.core.exception.FalconCoreException;
import com.rendatra.core.exception.FalconRunnerException;
import com.rendatra.core.exception.NoDataTransferException;
import com.rendatra.core.exception.NoOutObjectEception;
import com.rendatra.core.util.ClassInstanceWrapper;
import com.rendatra.core.util.ObjectInstanceStrategy;
import com.rendatra.core.util.OutObjectHelper;

import java.lang.reflect.Array;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;

/**
 * core class that represent a Binding IOC assembler.
 *
 */
public class FalconAssembler implements FalconRunner{
	//singleton class
	private static FalconAssembler instance = new FalconAssembler();
	private Logger log = Logger.getLogger(this.getClass().getName());
	/**
	 * Holds singleton instances keyed by dataTransfer name. There is one assembler per class
	 * loader, so this cache is shared by every call and survives config overrides.
	 */
	private Map<String, Object> singletonMap = new HashMap<String, Object>();
	/**
	 * Static, so every getInstance call changes the config seen by all holders of the instance.
	 */
	private static BindingConfig currentConfig;
	
	private FalconAssembler() {
	}
	
	/**
	 * 
	 * static factory method that takes a configuration Object
	 * 
	 * @param conf BindingConfig object 
	 * @return FalconAssembler object
	 */
	public static FalconAssembler getInstance(BindingConfig conf){
		// Replaces the config for all later calls, including calls made through references
		// obtained earlier.
		currentConfig = conf;
		return instance;
	}
	
	/**
	 * get Object from Binding Config by the DataTransfer name attribute
	 * will default to binding.dataTransfers.dataTransfer of the Binding.xml
	 * 
	 * 
	 * @param dtName name of the <DataTransfer> element
	 * @return Object that was created under <DataTransfer>
	 * @throws FalconCoreException
	 */
	public final Object getObject(String dtName) throws FalconCoreException{
		log.info("~~~~~~~~~~~~~~~~~~~~~~~GET OBJECT " + dtName + "~~~~~~~~~~~~~~~~~~~~~~~~~~~~~");
		return bindDependancyManager(dtName, currentConfig, null, false);
	}
	

	/**
	 * get Object from Binding Config by the DataTransfer name attribute
	 * will define any edge case object that need to be specified into the ioc stack to be injected
	 * 
	 * Edge Case when you have a object that needs to serve as a reference object that coukd be passed into 
	 * any construct or argument but is not created as a <dataTransfer> in the <dataTransfers> 
	 * common use case is the need to pass a java-ee element like a servlet reqesut or session or context into 
	 * the assembly lifecycle
	 * 
	 * @param dtName name of the <DataTransfer> element
	 * @param startObject java Set collection of Object that should be registered into the ioc stack
	 * @return Object that was created under <DataTransfer>
	 * @throws FalconCoreException
	 */
	public Object getObject(String dtName, Set<? extends Object> startObject)throws FalconCoreException {
		log.info("~~~~~~~~~~~~~~~~~~~~~~~GET OBJECT with StartObject " + dtName + "~~~~~~~~~~~~~~~~~~~~~~~~~~~~~");
		return bindDependancyManager(dtName, currentConfig, startObject, false);
	}

	/**
	 * get a java Object from a return of a method represented by <out></out> of the <dataTransfer> element 
	 * corresponding with out attribute of binding.dataTransfers.dataTransfer.out.objectId
	 * 
	 * @param objectId of the DataTransfer out element
	 * @return obect that represents binding.dataTransfers.dataTransfer.out.method return
	 * @throws FalconCoreException 
	 */
	public Object getObjectOut(String objectId) throws FalconCoreException{
		OutObjectHelper out = currentConfig.getOutPutDependantDt(objectId);
		if(out == null){
			throw new NoOutObjectEception(objectId + " do not exist as a out object");
		}
        // execute method
		
        try {
        	// The source dataTransfer is fully assembled first. getMethod then finds only a public
        	// method with no parameters, which may be inherited.
        	Object outObj = bindDependancyManager(out.getFromDt().getName(), currentConfig, null, true); 
        	Class outputClass = outObj.getClass();
        	Method methToCall = outputClass.getMethod(out.getFromMethod());
        	return methToCall.invoke(outObj);
		} catch (SecurityException e) {
			throw new FalconRunnerException("There is a security exp calling out method " + out.getFromMethod(), e);
		} catch (NoSuchMethodException e) {
			throw new FalconRunnerException("There is no public out method " + out.getFromMethod() + " without arguments", e);
		} catch (IllegalArgumentException e) {
			throw new FalconRunnerException("The arguments supplied threw a exception for out method " + out.getFromMethod(), e);
		} catch (IllegalAccessException e) {
			throw new FalconRunnerException("There is a IllegalAccessException calling out method " + out.getFromMethod(), e);
		} catch (InvocationTargetException e) {
			// As in invoke, the cause is the exception thrown by the out method itself.
			throw new FalconRunnerException("Calling out method " + out.getFromMethod() + " threw a exception ", e.getCause());
		}
	}
	
	/**
	 * gets the current bindingconfig Object that was used in the constructor
	 * 
	 * @return BindingConfig Object
	 */
	public BindingConfig getCurrentBindingConfig() {
		return currentConfig;
	}

	/**
	 * Allow to change the current binding Config to a new binding Config
	 * 
	 * @param conf new BindingConfig object
	 */
	public void overrideCurrentBindingConfig(BindingConfig conf) {
		currentConfig = conf;
	}

	/**
	 * method that will find all the dependancies of <dataTransfer> requested and organize the ioc instantiiation 
	 * then save the instantiations in a hashmap until the dataTransfer can be requested.
	 * 
	 * @param dtName name of <dataTransfer> 
	 * @param conf Binding configuration that was used to create this object
	 * @param startObjects Java Set of any predeclared Objects that might be a ref to the <dataTransfers>
	 * @param out true when the object is assembled for an out method call
	 * @return Object that is requested 
	 * @throws NoDataTransferException if requested object do not exist in the <dataTransfers>
	 * @throws FalconRunnerException if parameters were given that cause a assembly exception based on config
	 */
	protected final Object bindDependancyManager(String dtName, BindingConfig conf,Set<? extends Object> startObjects, boolean out)throws NoDataTransferException,FalconRunnerException {
		// Dependencies come first so that each one is already in the map when a later one refers
		// to it.
		List<Binding.DataTransfer> depDt = createOrderedDependantList(dtName, conf);
		Map<String,Object> depObjMap = new HashMap<String, Object>();	
		if(startObjects != null){
			log.debug("start objects are not null adding to map");
			for(Object singleObj : startObjects){
				log.debug(singleObj.getClass().getName() + " added to map");
				// Start objects are keyed by runtime class name, which is what refClass arguments
				// look up. Two start objects of the same class keep only the last one iterated.
				depObjMap.put(singleObj.getClass().getName(), singleObj);
			}
		}
		ClassInstanceWrapper wrapper;
		for(Binding.DataTransfer dt : depDt){
			// Non-singletons are built fresh on every call.
			if(!dt.isSingleton()){
				wrapper = ObjectInstanceStrategy.getObjectInstance(dt, null,depObjMap);
			}else{
				
				// A cached singleton is reused, but it still passes through bindDependantObject
				// below, so its declared methods run again on every call.
				if(singletonMap.containsKey(dt.getName())){
					wrapper = new ClassInstanceWrapper();
					wrapper.setInstanceClass(singletonMap.get(dt.getName()).getClass());
					wrapper.setInstanceObj(singletonMap.get(dt.getName()));
				}else{
					wrapper = ObjectInstanceStrategy.getObjectInstance(dt, null,depObjMap);
					singletonMap.put(dt.getName(), wrapper.getInstanceObj());				
				}
			}
			// Registered under its dataTransfer name so later dtRef arguments resolve to it. A
			// name equal to a start object's class name replaces that start object.
			depObjMap.put(dt.getName(), bindDependantObject(wrapper,dt,depObjMap));
		}
		// The requested dataTransfer is always built fresh here and is never taken from or
		// stored in the singleton cache.
		return getRequestedObject(conf.getDtByName(dtName),depObjMap);
	}
	
	/**
	 * creates the requested dataTransfer object and binds its methods
	 * 
	 * @param reqDt requested dataTransfer
	 * @param depObjMap already assembled dependant objects by name
	 * @return the assembled object
	 * @throws FalconRunnerException
	 */
	protected final Object getRequestedObject(Binding.DataTransfer reqDt, Map<String,Object> depObjMap)throws FalconRunnerException{
		log.debug("===================getting requested Object " + reqDt.getName() +"======================================");
		 ClassInstanceWrapper reqObjectWrapper = ObjectInstanceStrategy.getObjectInstance(reqDt, null,depObjMap);
		 return bindDependantObject(reqObjectWrapper, reqDt, depObjMap);
	}
	
	/**
	 * calls every method declared on the dataTransfer with its resolved arguments
	 * 
	 * @param rntInsWrap wrapper of the instance to bind
	 * @param dt dataTransfer definition
	 * @param depObjMap already assembled dependant objects by name
	 * @return the bound instance
	 * @throws FalconRunnerException
	 */
	protected final Object bindDependantObject(ClassInstanceWrapper rntInsWrap,Binding.DataTransfer dt, Map<String, Object> depObjMap)throws FalconRunnerException{
		log.debug("-----------------------processing dt " + dt.getName() +"-----------------------------------------");
		Class insClass = rntInsWrap.getInstanceClass();
		List<com.rendatra.core.binding.beans.Method.Argument> argsList = new ArrayList<com.rendatra.core.binding.beans.Method.Argument>();
		
		List<Class> argClassList = new ArrayList<Class>();
		List<Object> argObjList = new ArrayList<Object>();
		Object instanceObj = rntInsWrap.getInstanceObj();
		
		for(com.rendatra.core.binding.beans.Method meth : dt.getMethod()){
			// argsList is cleared after each method, so each call receives only that method's own
			// arguments, in declared order.
			argsList.addAll(meth.getArgument());
			for(com.rendatra.core.binding.beans.Method.Argument arg : argsList){
				// OUTPUT arguments are left out of both the types and the values, so the target
				// signature must not include them.
				if(arg.getType() != ArgType.OUTPUT){
					argClassList.add(getArgClass(depObjMap, meth, arg));
					argObjList.add(getArgObject(depObjMap, arg));
				}
			}
			// The signature is the exact list of argument classes. Because typed data becomes
			// Integer, Long and so on, target parameters must use the wrapper types, not
			// primitives.
			invoke(meth.getName(), insClass,argClassList.toArray(new Class[argClassList.size()]),instanceObj,argObjList.toArray(), false);
			argClassList.clear();
			argObjList.clear();
			argsList.clear();
		}
		log.debug("-----------------------processing dt " + dt.getName() +" FINISHED-----------------------------------------");
		return instanceObj;
	}
	
	private Object invoke(String methName, Class insClass,Class[] argTypes,Object instanceObj,Object[] argObjects, boolean out) throws FalconRunnerException{
		Method invokMeth;
		try {
			log.debug("calling method " + methName + " number of argments " + argTypes.length + " with arg data " + argObjects);
			// getDeclaredMethod finds only methods declared on this exact class, not inherited
			// ones. Parameter types must match exactly, so a parameter declared as an interface or
			// supertype of a ref's runtime class will not match.
			invokMeth = insClass.getDeclaredMethod(methName, argTypes);
			if(out){
				return invokMeth.invoke(instanceObj, argObjects);
			}else{
				invokMeth.invoke(instanceObj, argObjects);
				return null;
			}
		} catch (SecurityException e) {
			log.error("There is a security exp calling method " + methName + " ", e.fillInStackTrace());
			throw new FalconRunnerException("There is a security exp calling method " + methName,e.fillInStackTrace());
		} catch (NoSuchMethodException e) {
			log.error("There is no such method for meth Definition " + methName + " ", e.fillInStackTrace());
			throw new FalconRunnerException("There is no such method for meth Definition " + methName,e.fillInStackTrace());
		} catch (IllegalArgumentException e) {
			log.error("The arguments supplied threw a exception for method " + methName + " ", e.fillInStackTrace());
			throw new FalconRunnerException("The arguments supplied threw a exception for method " + methName,e.fillInStackTrace());
		} catch (IllegalAccessException e) {
			log.error("There is a IllegalAccessException ", e.fillInStackTrace());
			throw new FalconRunnerException("There is a IllegalAccessException ",e.fillInStackTrace());
		} catch (InvocationTargetException e) {
			// The cause is passed on so callers see the exception thrown by the invoked method
			// itself.
			log.warn("Calling method " + methName + " threw a exception ");
			throw new FalconRunnerException("Calling method " + methName + " threw a exception " ,e.getCause());
		}
	}
		
	private Object getArgObject(Map<String, Object> depObjMap, com.rendatra.core.binding.beans.Method.Argument arg) throws FalconRunnerException {
		Object rntObject = null;
		// For a single value, static data wins, then dtRef, then refClass. If none resolves, null
		// is passed as the argument.
		if(!arg.isArray()){
			if(arg.getStatic().size() >0 ){
				// Only the first static value is used for a non-array argument.
				rntObject = DataTypeConvertor.convertDataTypeData(arg.getStatic().get(0),arg.getDataType());
			}else if(arg.getDtRef() != null){
				if(depObjMap.get(arg.getDtRef()) != null){
					rntObject = depObjMap.get(arg.getDtRef());
				}
			}else if((arg.getRefClass() != null) && (depObjMap.get(arg.getRefClass()) != null)){
				rntObject = depObjMap.get(arg.getRefClass());
			}
		}else{
			log.debug("arg is an array");
			List<Object> resultList = new ArrayList<Object>();
			if(arg.getStatic().size() > 0){
				log.debug("gettting static data");
				for(String stat : arg.getStatic()){
					log.debug("static data added to list " + stat);
					resultList.add(DataTypeConvertor.convertDataTypeData(stat, arg.getDataType()));
				}
				// The array is typed from the dataType so it matches the array class that
				// getArgClass builds. Statics "1" and "2" with xs:int give Integer[]{1, 2}.
				Object[] resultArray = (Object[]) Array.newInstance(DataTypeConvertor.getDataTypeClass(arg.getDataType(),false), resultList.size());
				log.debug("New ArrayClass len " + resultArray.length + " of type " + resultArray.getClass().getName());
				resultList.toArray(resultArray);
				rntObject = resultArray;
				
			}else{
				if(arg.getDtRef() != null){
					throw new FalconRunnerException("dtRef cannot be array");
				}
				// The start object is passed in a one-element array of its class, the array class
				// that getArgClass builds for it.
				if(arg.getRefClass() != null){
					Object refObj = depObjMap.get(arg.getRefClass());
					rntObject = Array.newInstance(refObj.getClass(), 1);
					Array.set(rntObject, 0, refObj);
				}
			}
		}
		return rntObject;
	}

	private Class getArgClass(Map<String, Object> depObjMap, com.rendatra.core.binding.beans.Method meth,com.rendatra.core.binding.beans.Method.Argument arg) throws FalconRunnerException {
		log.debug("getArgClass called");
		Class argClass = null;
		// An explicit dataType sets the parameter class. Otherwise the class is the runtime class
		// of the referenced object, with dtRef checked before refClass.
		if(arg.getDataType() != null){
			argClass = DataTypeConvertor.getDataTypeClass(arg.getDataType(),arg.isArray());
			if(argClass == null){
				log.error("class not found in datatype set in argument tag");
				throw new FalconRunnerException("class not found in datatype set in argument :" + arg.getDataType());
			}
		}else if(depObjMap.get(arg.getDtRef()) != null){
			argClass = getRefClass(depObjMap,arg.getDtRef(),arg.isArray());
		}else{
			if(depObjMap.get(arg.getRefClass()) !=null){
				log.debug("ref class found " + arg.getRefClass());
				argClass = getRefClass(depObjMap,arg.getRefClass(),arg.isArray());
			}else{
				log.error("No dataType found and no dt ref Found");
				throw new FalconRunnerException("no data type found and no dtref found for meth " + meth.getName());
			}
		}
		return argClass;
	}

	
	/**
	 * The key must be present in the map. Both callers check for a non-null entry first.
	 */
	private Class getRefClass(Map<String, Object> depObjMap, String mapKey,boolean array) {
			if(array){
				return DataTypeConvertor.getArrayClass(depObjMap.get(mapKey).getClass());				
			}else{
				return depObjMap.get(mapKey).getClass();
			}
	}


	

	/**
	 * Generate a Ordered List for processing dependancies
	 * @param objectId
	 * @param conf
	 * @return
	 * @throws NoDataTransferException 
	 */
	protected final List<Binding.DataTransfer> createOrderedDependantList(String objectId, BindingConfig conf) throws NoDataTransferException {
		log.debug("createOrderedDependantList called");
		List<Binding.DataTransfer> orderProcessList = new ArrayList<Binding.DataTransfer>();
		// Only two levels are gathered: the direct dependencies and their own direct dependencies.
		// A dataTransfer shared by several dependencies appears once for each.
		List<Binding.DataTransfer> depDts = conf.getDependentDataTransfer(objectId);
		List<Binding.DataTransfer> tempDt = new ArrayList<Binding.DataTransfer>();
		if(!depDts.isEmpty()){
			orderProcessList.addAll(depDts);
		}
		for(Binding.DataTransfer dt : depDts){
			tempDt.addAll(conf.getDependentDataTransfer(dt.getName()));
			if(tempDt.size() > 0){
				orderProcessList.addAll(tempDt);
			}
			tempDt.clear();
		}
		// Reversing puts second-level entries ahead of the ones that use them. If A needs B and B
		// needs C, [B, C] becomes [C, B].
		Collections.reverse(orderProcessList);
		return orderProcessList;
	}
}
