package zensaLin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import nordaNo.Record;

/** Each technique on one column, with the value it would ask for already set. */
public class TechniquesTest {

	static ArrayList<Record> records(String... values) {
		ArrayList<Record> list = new ArrayList<>();
		for (String v : values) {
			list.add(new Record(v));
		}
		return list;
	}

	static List<String> anonymized(ArrayList<Record> list) {
		List<String> out = new ArrayList<>();
		for (Record r : list) {
			out.add(r.recAnonToString());
		}
		return out;
	}

	@Test
	public void hidingHashingAndPermutation() {
		ArrayList<Record> list = records("abc", "b", "c", "d");
		new Hiding(list).startHiding(0);
		new Hashing(list).startHashing(0);
		new Permutation(list).startPermutation(0);
		assertEquals("*****", list.get(0).anonymizedRecord.get(0));
		assertEquals("ba7816bf8f01cfea414140de5dae2223b00361a396177a9cb410ff61f20015ad", list.get(0).anonymizedRecord.get(1));
		List<String> permuted = new ArrayList<>();
		for (Record r : list) {
			permuted.add(r.anonymizedRecord.get(2));
		}
		permuted.sort(null);
		assertEquals(Arrays.asList("abc", "b", "c", "d"), permuted);
	}

	@Test
	public void truncationKeepsShortValues() {
		ArrayList<Record> list = records("abcdef", "ab");
		Truncation t = new Truncation(list);
		t.trunc = 3;
		t.startTruncation(0);
		assertEquals(Arrays.asList("abc", "ab"), anonymized(list));
	}

	@Test
	public void shiftAddsAndEnumerationMultipliesAndRounds() {
		ArrayList<Record> list = records("10", "3");
		Shift s = new Shift(list);
		s.shift = -4;
		s.startShift(0);
		Enumeration e = new Enumeration(list);
		e.enumer = 1.5;
		e.startEnumeration(0);
		assertEquals(Arrays.asList("6,15.0", "-1,5.0"), anonymized(list));
	}

	@Test
	public void encryptionTurnsBackWithTheKey() {
		ArrayList<Record> list = records("alice smith");
		Encryption enc = new Encryption(list);
		enc.key = "secret";
		enc.startEncryption(0);
		String cipher = list.get(0).anonymizedRecord.get(0);
		assertNotEquals("alice smith", cipher);
		assertEquals(cipher.replaceAll("[^A-Za-z0-9%+*._-]", ""), cipher);
		assertEquals("alice smith", Encryption.performDecrypt(cipher, "secret"));
	}
}
