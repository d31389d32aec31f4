/*
 * Records, for the rules.fal tests, what the assembler passes in. Each add overload appends to
 * values in call order, so a test sees which overload the declared type picked. The setters keep
 * child and shared, and fail always throws.
 */
package com.rendatra.core;

import java.util.ArrayList;
import java.util.List;

/**
 * Test class for rules.fal: records what the assembler passes to it.
 */
public class Node {
	public final List<Object> values = new ArrayList<Object>();
	public Node child;
	public Node shared;

	public void add(String v) {
		values.add(v);
	}

	public void add(Integer v) {
		values.add(v);
	}

	public void add(Long v) {
		values.add(v);
	}

	public void add(Character v) {
		values.add(v);
	}

	public void add(Integer[] v) {
		values.add(v);
	}

	public void add(Node[] v) {
		values.add(v);
	}

	public void setChild(Node child) {
		this.child = child;
	}

	public void setShared(Node shared) {
		this.shared = shared;
	}

	public void fail() {
		throw new IllegalStateException("failed on purpose");
	}
}
