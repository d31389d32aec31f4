/*
 * Turns a path into a BindingConfig: the path must name a regular .fal file, which is then
 * unmarshalled before wrapping.
 */
package com.rendatra.core.util;

import com.rendatra.core.binding.BindingConfig;
import com.rendatra.core.exception.FalconCoreException;

public class FalconLoader {
	
	private FalconLoader(){}
	
	public static BindingConfig getBindingConfig(String falFile) throws FalconCoreException{
		return new BindingConfig(BeansMapper.getFalconObject(BeansMapper.getFile(falFile)));
	}
	

}
