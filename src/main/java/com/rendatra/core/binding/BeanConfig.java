package com.rendatra.core.binding;

import com.rendatra.core.binding.beans.Falcon;
import com.rendatra.core.exception.FalconValidationException;

/**
 * This is the interface class which will allow bean to configure itself based 
 * on BindingConfig
 */
public interface BeanConfig {
	/**
	 * Implementations build their lookup state from the unmarshalled root, and reject invalid
	 * bindings with FalconValidationException.
	 */
	void loadBindingObjects(final Falcon twine) throws FalconValidationException;
}
