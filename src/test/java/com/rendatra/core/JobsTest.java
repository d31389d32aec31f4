/*
 * Runs each job of the library on the example's library.fal, the way a caller uses it. The jobs
 * are loading a binding file, listing .fal files, assembling from statics and a singleton, filling
 * refClass from start objects, reading an output method, JPA lookups, switching configuration and
 * inspecting the loaded BindingConfig. The runner is loaded again before each test, and the
 * TemporaryFolder rule gives the file-listing test a fresh directory.
 */
package com.rendatra.core;

import static org.junit.Assert.*;

import com.rendatra.core.binding.BindingConfig;
import com.rendatra.core.exception.NoDataTransferException;
import com.rendatra.core.util.BeansMapper;
import com.rendatra.core.util.FalconCoreFactory;
import com.rendatra.core.util.FalconLoader;
import com.rendatra.example.Book;
import com.rendatra.example.Example;
import com.rendatra.example.Loan;
import com.rendatra.example.Reader;
import com.rendatra.example.Shelf;

import java.io.File;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * One test for each job of the library, run on the example's binding file as a caller runs it.
 */
public class JobsTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();
	private FalconRunner runner;

	@Before
	public void load() {
		// Reloading resets the current configuration, which switchesConfiguration changes on this
		// same runner.
		runner = FalconCoreFactory.getFalconRunner(Example.FAL_FILE);
	}

	@Test
	public void loadsBindingFile() {
		assertNotNull(runner);
		// The id comes from the id attribute of the file's root element.
		assertEquals("library", runner.getCurrentBindingConfig().getId());
	}

	@Test
	public void listsOnlyFalFilesDirectlyInFolder() throws Exception {
		File fal = tmp.newFile("a.fal");
		tmp.newFile("notes.txt");
		tmp.newFolder("sub.fal");
		tmp.newFile("sub.fal/b.fal");
		// Only a.fal is listed. notes.txt fails the extension, the folder sub.fal is not a file,
		// and b.fal sits in a subfolder, which is not searched.
		assertArrayEquals(new File[] { fal }, BeansMapper.getFiles(tmp.getRoot().getPath()));
	}

	@Test
	public void assemblesFromStaticsAndSingletonDependency() throws Exception {
		Shelf shelf = (Shelf) runner.getObject("shelf");
		// The summary joins label A1, the catalog name City library, capacity 40 and the tags
		// array.
		assertEquals("shelf A1 of City library, 40 places, tags [new, popular]", shelf.describe());
		// A second shelf is built, yet both hold the very same catalog, because the catalog is a
		// singleton.
		assertSame(shelf.getCatalog(), ((Shelf) runner.getObject("shelf")).getCatalog());
	}

	@Test
	public void fillsRefClassFromStartObjects() throws Exception {
		Reader ada = new Reader("Ada");
		Loan loan = (Loan) runner.getObject("loan", Collections.singleton(ada));
		// The start object is handed in as is, so the loan holds that exact instance.
		assertSame(ada, loan.getReader());
		assertEquals("Dune", loan.getBook().getTitle());
	}

	@Test
	public void readsOutputOfMethod() throws Exception {
		// getObjectOut returns what describe() gives on the assembled shelf.
		assertEquals("shelf A1 of City library, 40 places, tags [new, popular]", runner.getObjectOut("shelfSummary"));
	}

	@Test
	public void loadsJpaEntities() throws Exception {
		assertEquals("Dune", ((Book) runner.getObject("dune")).getTitle());
		assertEquals("['Dune' by Frank Herbert, 'Children of Dune' by Frank Herbert]", runner.getObject("sameAuthor").toString());
		// Each lookup releases its connections: only this test's own session is left.
		try (Connection con = DriverManager.getConnection("jdbc:h2:mem:library");
				ResultSet rs = con.createStatement().executeQuery("select count(*) from information_schema.sessions")) {
			rs.next();
			// A count of 1 means no connection from the lookups above is still open.
			assertEquals(1, rs.getInt(1));
		}
	}

	@Test
	public void switchesConfiguration() throws Exception {
		BindingConfig rules = FalconLoader.getBindingConfig("src/test/resources/falcon/rules.fal");
		// getInstance with a new config returns the same runner and makes that config current.
		assertSame(runner, FalconAssembler.getInstance(rules));
		assertSame(rules, runner.getCurrentBindingConfig());
		assertTrue(runner.getObject("c") instanceof Node);
		// After the switch, names from library.fal are unknown until the config is overridden
		// back.
		assertThrows(NoDataTransferException.class, () -> runner.getObject("shelf"));
		runner.overrideCurrentBindingConfig(FalconLoader.getBindingConfig(Example.FAL_FILE));
		assertTrue(runner.getObject("shelf") instanceof Shelf);
	}

	@Test
	public void inspectsLoadedConfiguration() throws Exception {
		BindingConfig conf = runner.getCurrentBindingConfig();
		assertEquals("com.rendatra.example.Shelf", conf.getDtByName("shelf").getClassObject());
		// Both lookups return the same DataTransfer object.
		assertSame(conf.getDtByName("dune"), conf.getPojoByName("dune"));
		assertEquals("loan", conf.getPojoByClassObjectName("com.rendatra.example.Loan").getName());
		// Only dune is a dependency of loan, since the reader comes in by refClass as a start
		// object.
		assertEquals(Arrays.asList(conf.getDtByName("dune")), conf.getDependentDataTransfer("loan"));
		assertEquals(conf.getDependentDataTransfer("shelf"), conf.getDependentMap().get("shelf"));
		assertEquals("describe", conf.getOutPutDependantDt("shelfSummary").getFromMethod());
		// getAllDt and getAllPojos give equal lists of five entries.
		assertEquals(5, conf.getAllDt().size());
		assertEquals(conf.getAllDt(), conf.getAllPojos());
	}
}
