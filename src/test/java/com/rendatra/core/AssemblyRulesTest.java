/*
 * Checks how the runner assembles objects from rules.fal. It covers static values converted per
 * declared type, refClass arrays filled from start objects, a JPA query parameter, two-level
 * assembly where only singletons are reused, and the exception each bad definition raises. Tests
 * read what Node recorded to see exactly what the assembler passed in.
 */
package com.rendatra.core;

import static org.junit.Assert.*;

import com.rendatra.core.exception.FalconRunnerException;
import com.rendatra.core.exception.NoDataTransferException;
import com.rendatra.core.exception.NoOutObjectEception;
import com.rendatra.core.util.FalconCoreFactory;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

/**
 * The rules and error paths of assembly, on rules.fal.
 */
public class AssemblyRulesTest {
	private FalconRunner runner;

	@Before
	public void load() {
		// Loading again before each test makes rules.fal the current configuration, even if
		// another test switched it on the same runner.
		runner = FalconCoreFactory.getFalconRunner("src/test/resources/falcon/rules.fal");
	}

	@Test
	public void convertsStaticsByDataType() throws Exception {
		Node typed = (Node) runner.getObject("typed");
		// The first five values arrive in call order, each boxed to its own type: 9L only equals a
		// Long and 'a' only a Character, so a wrong conversion fails this check.
		assertEquals(Arrays.asList("text", 7, 8, 9L, 'a'), typed.values.subList(0, 5));
		// Compared element by element, because a List holding an array would compare it by
		// identity.
		assertArrayEquals(new Integer[] { 1, 2 }, (Integer[]) typed.values.get(5));
	}

	@Test
	public void passesRefClassArrayHoldingStartObject() throws Exception {
		Node start = new Node();
		// The single start object must end up inside the Node[] that refArray passes to add.
		Node node = (Node) runner.getObject("refArray", Collections.singleton(start));
		assertArrayEquals(new Node[] { start }, (Node[]) node.values.get(0));
	}

	@Test
	public void bindsJpaParameterNextToParenthesisAndEquals() throws Exception {
		// The query's parameter sits directly against a parenthesis and an equals sign, and
		// exactly one book, printed by Book.toString, must match.
		assertEquals("['Emma' by Jane Austen]", ((List<?>) runner.getObject("byAuthor")).toString());
	}

	@Test
	public void assemblesTwoLevelsAndReusesOnlySingletons() throws Exception {
		Node first = (Node) runner.getObject("a");
		Node second = (Node) runner.getObject("a");
		assertEquals(Arrays.asList("c"), first.child.child.values);
		// Each call builds every non-singleton level anew, down to the grandchild.
		assertNotSame(first.child, second.child);
		assertNotSame(first.child.child, second.child.child);
		assertSame(first.shared, second.shared);
	}

	@Test
	public void failsOnBadDefinitions() {
		// Each bad definition maps to its own exception, and the cause carries the underlying
		// failure, such as the message thrown by Node.fail.
		assertThrows(NoDataTransferException.class, () -> runner.getObject("unknown"));
		assertThrows(FalconRunnerException.class, () -> runner.getObject("badType"));
		FalconRunnerException noMethod = assertThrows(FalconRunnerException.class, () -> runner.getObject("noMethod"));
		assertTrue(noMethod.getCause() instanceof NoSuchMethodException);
		FalconRunnerException thrown = assertThrows(FalconRunnerException.class, () -> runner.getObject("throws"));
		assertEquals("failed on purpose", thrown.getCause().getMessage());
		// getObjectOut reports an unknown output name with its own exception type, not
		// NoDataTransferException.
		assertThrows(NoOutObjectEception.class, () -> runner.getObjectOut("unknown"));
		FalconRunnerException outMissing = assertThrows(FalconRunnerException.class, () -> runner.getObjectOut("outMissing"));
		assertTrue(outMissing.getCause() instanceof NoSuchMethodException);
	}
}
