/*
 * Checks single rules outside the window: how FileIO cuts a file into blocks, which strings
 * Anonymizer counts as integers, how techniques map to columns, and how Communicator frames
 * console output. Each test builds its own objects, and the last one swaps and then restores the
 * standard streams.
 */
package nordaNo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;

public class RulesTest {

	@Test
	public void shortLastBlockThenNoMoreInput() throws Exception {
		File in = File.createTempFile("rules", ".csv");
		// With the header "h" skipped and a block size of 2, the blocks are [a, b] and then [c],
		// after which nothing remains.
		Files.write(in.toPath(), Arrays.asList("h", "a", "b", "c"));
		FileIO io = new FileIO();
		io.setFileNames(in.toString(), "x", 2);
		assertEquals(Arrays.asList("a", "b"), io.getDataBlock());
		assertTrue(io.hasNext());
		assertEquals(Arrays.asList("c"), io.getDataBlock());
		assertFalse(io.hasNext());
	}

	@Test
	public void onlyDigitStringsThatFitAnIntAreNumbers() {
		Anonymizer anon = new Anonymizer(null, new RecordList());
		// Leading zeros are accepted. A minus sign is not a digit, and 11 digits overflow an int.
		assertTrue(anon.checkForInteger("007"));
		assertFalse(anon.checkForInteger("-5"));
		assertFalse(anon.checkForInteger("12345678901"));
	}

	@Test
	public void techniquesFollowColumnOrderAndAnUnknownNameKeepsTheValue() {
		RecordList rl = new RecordList();
		// "bob," has an empty age field, which must pass through unchanged.
		rl.addMulRecords(new ArrayList<>(Arrays.asList("ann,30", "bob,")));
		Anonymizer anon = new Anonymizer(null, rl);
		// Technique i applies to column i. The unknown "Bogus" on the age column keeps both 30 and
		// the empty value.
		anon.provideTechniques(new ArrayList<>(Arrays.asList("Hiding", "Bogus")));
		anon.anonymizeData();
		assertEquals(Arrays.asList("*****,30", "*****,"), rl.recordListToString());
	}

	@Test
	public void communicatorFramesMessagesWithStars() {
		PrintStream out = System.out;
		InputStream in = System.in;
		ByteArrayOutputStream buf = new ByteArrayOutputStream();
		try {
			// The streams are restored in finally, so a failed assertion cannot leave later tests
			// writing into this buffer.
			System.setOut(new PrintStream(buf, true));
			System.setIn(new ByteArrayInputStream("yes\n".getBytes()));
			Communicator com = new Communicator();
			com.sendMessage("12345678901234567890");
			assertEquals("yes", com.getMessage());
		} finally {
			System.setOut(out);
			System.setIn(in);
		}
		String stars40 = "*".repeat(40), stars100 = "*".repeat(100), nl = System.lineSeparator();
		// A 20-character message sits between 40 stars on each side, making 100. A line of 100
		// stars follows, then the "> " prompt, then another star line after the reply is read.
		assertEquals(stars40 + "12345678901234567890" + stars40 + nl + stars100 + nl + "> " + stars100 + nl, buf.toString());
	}
}
