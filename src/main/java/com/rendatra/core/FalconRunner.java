package com.rendatra.core;

import com.rendatra.core.binding.BindingConfig;
import com.rendatra.core.exception.FalconCoreException;

import java.util.Set;

/**
 * Contract for assembling configured dataTransfer objects. Implementations keep one current
 * BindingConfig, which getObject and getObjectOut read on every call. Overriding it affects all
 * later calls. Start objects passed to getObject can be referenced by argument definitions even
 * though they are not declared as dataTransfers.
 */
public interface FalconRunner {

	/**
	 * get Object from Binding Config by the DataTransfer name attribute
	 * will default to binding.dataTransfers.dataTransfer of the Binding.xml
	 * 
	 * 
	 * @param dtName name of the <DataTransfer> element
	 * @return Object that was created under <DataTransfer>
	 * @throws FalconCoreException
	 */
	public abstract Object getObject(String dtName) throws FalconCoreException;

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
	public abstract Object getObject(String dtName, Set<? extends Object> startObject)
			throws FalconCoreException;

	/**
	 * get a java Object from a return of a method represented by <out></out> of the <dataTransfer> element 
	 * corresponding with out attribute of binding.dataTransfers.dataTransfer.out.objectId
	 * 
	 * @param objectId of the DataTransfer out element
	 * @return obect that represents binding.dataTransfers.dataTransfer.out.method return
	 * @throws FalconCoreException 
	 */
	public abstract Object getObjectOut(String objectId)
			throws FalconCoreException;

	/**
	 * gets the current bindingconfig Object that was used in the constructor
	 * 
	 * @return BindingConfig Object
	 */
	public abstract BindingConfig getCurrentBindingConfig();

	/**
	 * Allow to change the current binding Config to a new binding Config
	 * 
	 * @param conf new BindingConfig object
	 */
	public abstract void overrideCurrentBindingConfig(BindingConfig conf);

}
