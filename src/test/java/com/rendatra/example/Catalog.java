package com.rendatra.example;

/**
 * Example caller class: the singleton that every shelf shares.
 */
public class Catalog {
	private String name;

	public void setName(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
