package com.rendatra.example;

import com.rendatra.core.FalconRunner;
import com.rendatra.core.util.FalconCoreFactory;

import java.util.Collections;

/**
 * The README's example: loads library.fal and prints what the library assembles from it.
 */
public class Example {
	/** The example's binding file, relative to the project root. */
	public static final String FAL_FILE = "src/test/resources/example/library.fal";

	public static void main(String[] args) throws Exception {
		FalconRunner runner = FalconCoreFactory.getFalconRunner(FAL_FILE);
		Shelf shelf = (Shelf) runner.getObject("shelf");
		System.out.println("getObject(\"shelf\"): shelf in " + shelf.getCatalog().getName());
		System.out.println("getObjectOut(\"shelfSummary\"): " + runner.getObjectOut("shelfSummary"));
		System.out.println("getObject(\"loan\", {reader Ada}): " + runner.getObject("loan", Collections.singleton(new Reader("Ada"))));
		System.out.println("getObject(\"dune\"): " + runner.getObject("dune"));
		System.out.println("getObject(\"sameAuthor\"): " + runner.getObject("sameAuthor"));
	}
}
