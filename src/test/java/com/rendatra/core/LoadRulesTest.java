/*
 * Covers the failures of FalconLoader and BeansMapper on bad input, and the indexes a loaded
 * BindingConfig builds. These are dependency lists, lookups by name and by class, and output
 * references. The write helper wraps a string of dataTransfer elements in a minimal falcon
 * document inside the temporary folder, so each case builds its own small file. The names helper
 * reduces dependency lists to names, so that their order can be compared.
 */
package com.rendatra.core;

import static org.junit.Assert.*;

import com.rendatra.core.binding.BindingConfig;
import com.rendatra.core.binding.beans.Binding;
import com.rendatra.core.exception.FalconFileException;
import com.rendatra.core.exception.FalconValidationException;
import com.rendatra.core.exception.NoDataTransferException;
import com.rendatra.core.util.BeansMapper;
import com.rendatra.core.util.FalconCoreFactory;
import com.rendatra.core.util.FalconLoader;

import java.io.File;
import java.io.FileNotFoundException;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The error paths of loading a binding file, and the rules of the loaded BindingConfig.
 */
public class LoadRulesTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	private String write(String name, String dataTransfers) throws Exception {
		File file = tmp.newFile(name);
		// The root carries the binding namespace and id "t", and the caller's elements go inside
		// binding.
		String xml = "<falcon xmlns=\"www.rendatra.com/bindingSchema\" id=\"t\"><binding>" + dataTransfers + "</binding></falcon>";
		Files.write(file.toPath(), xml.getBytes("UTF-8"));
		return file.getPath();
	}

	private static List<String> names(List<Binding.DataTransfer> dts) {
		return dts.stream().map(Binding.DataTransfer::getName).collect(Collectors.toList());
	}

	@Test
	public void rejectsFilesThatAreNotFalOrNotWellFormed() throws Exception {
		// A file that is not .fal, and a .fal that does not exist, both give FalconFileException,
		// unlike the FileNotFoundException of getFiles.
		assertThrows(FalconFileException.class, () -> FalconLoader.getBindingConfig("src/test/resources/META-INF/persistence.xml"));
		assertThrows(FalconFileException.class, () -> FalconLoader.getBindingConfig(tmp.getRoot() + "/absent.fal"));
		String malformed = write("malformed.fal", "<dataTransfer name=\"x\"");
		// An unclosed element fails validation, while getFalconRunner returns null on that same
		// file instead of throwing.
		assertThrows(FalconValidationException.class, () -> FalconLoader.getBindingConfig(malformed));
		assertNull(FalconCoreFactory.getFalconRunner(malformed));
	}

	@Test
	public void rejectsRepeatedNameAndRepeatedOutput() throws Exception {
		String plain = "<dataTransfer name=\"x\" classObject=\"java.lang.Object\"/>";
		// The same element twice repeats the name x.
		String repeatedName = write("name.fal", plain + plain);
		assertThrows(FalconValidationException.class, () -> FalconLoader.getBindingConfig(repeatedName));
		String out = "<method name=\"get\"><argument type=\"output\" dtRef=\"out\"/></method></dataTransfer>";
		// The out string closes its dataTransfer, so x and y both declare an output argument on
		// dtRef out. The message names the first holder, x, and its method get.
		String repeatedOut = write("out.fal", "<dataTransfer name=\"x\" classObject=\"java.lang.Object\">" + out
				+ "<dataTransfer name=\"y\" classObject=\"java.lang.Object\">" + out);
		FalconValidationException e = assertThrows(FalconValidationException.class, () -> FalconLoader.getBindingConfig(repeatedOut));
		assertEquals("out is already referenced by dt x in method get", e.getMessage());
	}

	@Test
	public void missingFolderIsNotFound() {
		assertThrows(FileNotFoundException.class, () -> BeansMapper.getFiles(tmp.getRoot() + "/absent"));
	}

	@Test
	public void indexesDependenciesAndLookups() throws Exception {
		BindingConfig conf = FalconLoader.getBindingConfig("src/test/resources/falcon/rules.fal");
		// Dependency lists keep a fixed order, checked exactly: b before shared, c before b.
		assertEquals(Arrays.asList("b", "shared"), names(conf.getDependentDataTransfer("a")));
		assertEquals(Arrays.asList("c", "b"), names(conf.getDependentDataTransfer("mixed")));
		// A data transfer without dependencies has no key in the map at all, not an empty list.
		assertFalse(conf.getDependentMap().containsKey("c"));
		// b depends on c, which gives a the chain a, b, c that AssemblyRulesTest assembles.
		assertEquals(Arrays.asList("c"), names(conf.getDependentMap().get("b")));
		assertEquals("mixed", conf.getPojoByClassObjectName("com.rendatra.example.Book").getName());
		// Every name or class lookup that finds nothing throws NoDataTransferException.
		assertThrows(NoDataTransferException.class, () -> conf.getPojoByClassObjectName("java.lang.Object"));
		assertThrows(NoDataTransferException.class, () -> conf.getPojoByName("unknown"));
		assertThrows(NoDataTransferException.class, () -> conf.getDtByName("unknown"));
		assertEquals("add", conf.getOutPutDependantDt("mixedOut").getFromMethod());
		// The output lookup instead returns null for an unknown name.
		assertNull(conf.getOutPutDependantDt("unknown"));
	}
}
