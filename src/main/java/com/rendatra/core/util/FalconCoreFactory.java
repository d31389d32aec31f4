/*
 * Builds a runner from a falcon file path by loading the file's binding config and handing it to
 * the assembler.
 */
package com.rendatra.core.util;

import com.rendatra.core.FalconAssembler;
import com.rendatra.core.FalconRunner;
import com.rendatra.core.exception.FalconCoreException;

import org.apache.log4j.Logger;

public class FalconCoreFactory {
	
	private FalconCoreFactory(){};
	
	private static Logger log = Logger.getLogger("com.rendatra.core.util.FalconCoreFactory");
	
	public static FalconRunner getFalconRunner(String falconFileLoc) {
		log.info("loading falcon file "+falconFileLoc);
		FalconRunner runner = null;
		// A FalconCoreException from loading or assembly is logged rather than rethrown, so the
		// caller receives null and must check for it.
		try {
			runner = FalconAssembler.getInstance(FalconLoader.getBindingConfig(falconFileLoc));
		} catch (FalconCoreException e) {
			log.error("problem with loading falcon file",e);
		}
		return runner;
		
	}

}
