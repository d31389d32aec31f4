package com.rendatra.example;

/**
 * Example caller class that the library never creates: the caller hands it in as a start object.
 */
public class Reader {
	private final String name;

	public Reader(String name) {
		this.name = name;
	}

	@Override
	public String toString() {
		return name;
	}
}
