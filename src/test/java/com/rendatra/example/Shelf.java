package com.rendatra.example;

import java.util.Arrays;

/**
 * Example caller class, assembled from static values and the catalog singleton.
 */
public class Shelf {
	private String label;
	private Integer capacity;
	private String[] tags;
	private Catalog catalog;

	public void setLabel(String label) {
		this.label = label;
	}

	public void setCapacity(Integer capacity) {
		this.capacity = capacity;
	}

	public void setTags(String[] tags) {
		this.tags = tags;
	}

	public void setCatalog(Catalog catalog) {
		this.catalog = catalog;
	}

	public Catalog getCatalog() {
		return catalog;
	}

	/** The output method: its value is read through getObjectOut("shelfSummary"). */
	public String describe() {
		return "shelf " + label + " of " + catalog.getName() + ", " + capacity + " places, tags " + Arrays.toString(tags);
	}
}
