package com.rendatra.core.util;

import com.rendatra.core.binding.beans.Falcon;
import com.rendatra.core.exception.FalconCoreException;
import com.rendatra.core.exception.FalconFileException;
import com.rendatra.core.exception.FalconValidationException;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.Vector;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Unmarshaller;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParserFactory;
import javax.xml.transform.sax.SAXSource;

import org.apache.log4j.Logger;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * This class is used to load binding xml and map object to bean classes
 * This will also collect the falcon files from a dir defined.
 * 
 * 
 */
public final  class BeansMapper {
	
	private static Logger log = Logger.getLogger("com.rendatra.core.util.BeansMapper"); 
	private static final String _jaxbContextPath = "com.rendatra.core.binding.beans";
	
	/** private constructor */
	private BeansMapper() {}
	
	/**
	 * this method allows user to load a directory.
	 * 
	 * @param dir
	 * @throws FileNotFoundException
	 * @return the falcon files found in the directory
	 * 
	 * */
	public static File[] getFiles(String dir) throws FileNotFoundException {
		// Only regular files whose names match the pattern are kept, and subdirectories are not
		// searched.
		Vector<File> v = new Vector<File>();
		File directory = new File(dir);
		// Null when the path is missing, is not a directory or cannot be read.
		File[] files = directory.listFiles();
		if(files != null) {
			for(File file :  files) {
				log.debug("trying to match file name: "+file.getName());
				if(file.getName().matches(".*\\.fal") & file.isFile())  {
					log.debug("this is a falcon file: "+file.getName());
					v.add(file);
					log.debug(file.getPath()+" added to list");
				} else {
					log.warn(file.getName()+" is not a falcon file");
				}
			}
		} else {
			// A path that is not a readable directory is an error, but a directory with no matches
			// gives an empty array.
			throw new FileNotFoundException("The dir name "+dir+" cannot be located");
		}
		return v.toArray(new File[v.size()]);
	}
	
	/**
	 * Get the initiated Falcon object
	 * 
	 * @param falFile the falcon file
	 * @return initialised Falcon object
	 * @see {@link com.rendatra.core.binding.beans.Falcon}
	 * */
	public static Falcon getFalconObject(File falFile) throws FalconCoreException {
		Falcon unMarshObj = null;
		try{
			// The context is built from the beans package, which needs its ObjectFactory or
			// jaxb.index there.
			JAXBContext context = JAXBContext.newInstance(_jaxbContextPath);
			Unmarshaller unMarsh = context.createUnmarshaller();
			// external entities are not resolved while parsing the falcon file
			SAXParserFactory parserFactory = SAXParserFactory.newInstance();
			// JAXB expects namespace-aware SAX events, so this is set before the reader is
			// created.
			parserFactory.setNamespaceAware(true);
			parserFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			parserFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			parserFactory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
			// Passing this reader makes the unmarshaller use the settings above, and the file URI
			// serves as the system ID.
			SAXSource source = new SAXSource(parserFactory.newSAXParser().getXMLReader(),
					new InputSource(falFile.toURI().toString()));
			unMarshObj = (Falcon)unMarsh.unmarshal(source);
		} catch(JAXBException e) {
			throw new FalconValidationException("A Jaxb exception is thrown",e);
		} catch(ParserConfigurationException | SAXException e) {
			throw new FalconValidationException("A parser exception is thrown",e);
		}
		return unMarshObj;
	}
	
	/**
	 * Checks the name and that the path is an existing regular file before any parsing. Otherwise
	 * it throws FalconFileException.
	 */
	public static File getFile(String falFile) throws FalconCoreException {
		File file = new File(falFile);
		if(file.getName().matches(".*\\.fal") & file.isFile()) {
			return file;
		} else {
			throw new FalconFileException("This is not a falcon file");
		}
		
	}

}
