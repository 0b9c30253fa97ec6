/*
 * Runs each technique class directly on a record list, with the parameter it would prompt for set
 * on its field beforehand, so no dialog is needed. The enumeration test instead answers its
 * dialogs through EngineTest.answer to check the re-prompting. Each technique call adds one column
 * to every record's anonymized values, in call order.
 */
package zensaLin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.JOptionPane;

import org.junit.Test;

import nordaNo.EngineTest;
import nordaNo.Record;
import nordaNo.RecordList;

/** Each technique on one column, with the value it would ask for already set or answered in its dialog. */
public class TechniquesTest {

	/**
	 * Builds records from raw comma-separated lines, the same way the program's record list is
	 * filled.
	 */
	static RecordList records(String... values) {
		RecordList rl = new RecordList();
		rl.addMulRecords(new ArrayList<>(Arrays.asList(values)));
		return rl;
	}

	@Test
	public void hidingHashingAndPermutation() {
		// All three techniques read source column 0, and their results land in anonymized columns
		// 0, 1 and 2 in call order.
		ArrayList<Record> list = records("abc", "b", "c", "d").recList;
		new Hiding(list).startHiding(0);
		new Hashing(list).startHashing(0);
		new Permutation(list).startPermutation(0);
		assertEquals("*****", list.get(0).anonymizedRecord.get(0));
		assertEquals("ba7816bf8f01cfea414140de5dae2223b00361a396177a9cb410ff61f20015ad", list.get(0).anonymizedRecord.get(1));
		List<String> permuted = new ArrayList<>();
		for (Record r : list) {
			permuted.add(r.anonymizedRecord.get(2));
		}
		// Permutation only reorders values among records, so the sorted column equals the inputs.
		permuted.sort(null);
		assertEquals(Arrays.asList("abc", "b", "c", "d"), permuted);
	}

	@Test
	public void truncationKeepsShortValues() {
		RecordList rl = records("abcdef", "ab");
		Truncation t = new Truncation(rl.recList);
		// Set directly to skip the prompt. "ab" is shorter than 3 and stays whole.
		t.trunc = 3;
		t.startTruncation(0);
		assertEquals(Arrays.asList("abc", "ab"), rl.recordListToString());
	}

	@Test
	public void shiftAddsAndEnumerationMultipliesAndRounds() {
		RecordList rl = records("10", "3");
		Shift s = new Shift(rl.recList);
		// Shift -4 turns 10 into 6 and 3 into -1. Enumeration also reads source column 0, so
		// 10×1.5=15.0 and 3×1.5=4.5, which rounds to 5.0.
		s.shift = -4;
		s.startShift(0);
		Enumeration e = new Enumeration(rl.recList);
		e.enumer = 1.5;
		e.startEnumeration(0);
		assertEquals(Arrays.asList("6,15.0", "-1,5.0"), rl.recordListToString());
	}

	@Test
	public void enumerationAsksAgainWhenCancelled() {
		Enumeration e = new Enumeration(records("10").recList);
		// Each answer is registered only after the previous dialog is handled. The first dialog is
		// cancelled, the second gets OK with no input, and the third gets 2, so getEnumerVal must
		// keep asking until it has a valid value.
		EngineTest.answer(JOptionPane.class, cancel -> {
			cancel.setValue(JOptionPane.CANCEL_OPTION);
			EngineTest.answer(JOptionPane.class, invalid -> {
				invalid.setValue(JOptionPane.OK_OPTION);
				EngineTest.answer(JOptionPane.class, pane -> { pane.setInputValue("2"); pane.setValue(JOptionPane.OK_OPTION); });
			});
		});
		e.getEnumerVal();
		assertEquals(2, e.enumer, 0);
	}

	@Test
	public void encryptionTurnsBackWithTheKey() throws Exception {
		Files.deleteIfExists(Paths.get("AnonymizationLog.txt"));
		ArrayList<Record> list = records("alice smith").recList;
		Encryption enc = new Encryption(list);
		// The key is set directly. The test then requires the ciphertext to differ from the input,
		// use only the characters in the regex's class, and decrypt back with the same key.
		enc.key = "secret";
		enc.startEncryption(0);
		String cipher = list.get(0).anonymizedRecord.get(0);
		assertNotEquals("alice smith", cipher);
		assertEquals(cipher.replaceAll("[^A-Za-z0-9%+*._-]", ""), cipher);
		assertEquals("alice smith", Encryption.performDecrypt(cipher, "secret"));
		// The key itself must never be written to the log.
		assertFalse(new String(Files.readAllBytes(Paths.get("AnonymizationLog.txt"))).contains("secret"));
	}
}
