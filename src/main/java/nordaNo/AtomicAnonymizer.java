/*
 * Applies one anonymization technique per attribute column to a shared list of records. The caller
 * passes the chosen technique names, one per column position, to provideTechniques, which builds
 * only the technique objects named, so it must run before performAnonymization. That method then
 * walks the choices in order and has each technique process its column index, copying "None" or
 * unknown columns unchanged.
 */
package nordaNo;

import zensaLin.Encryption;
import zensaLin.Enumeration;
import zensaLin.Hashing;
import zensaLin.Hiding;
import zensaLin.Permutation;
import zensaLin.Shift;
import zensaLin.Truncation;

import java.util.ArrayList;

public class AtomicAnonymizer {
	
	/**
	 * Names offered to users; Permutation and Truncation appear only for text columns, Shift and
	 * Enumeration only for number columns.
	 */
	String[] techStr = {"None", "Hiding", "Hashing", "Permutation", "Truncation", "Encryption"}, // Technique Arrays
			techNum = {"None", "Hiding", "Hashing", "Shift", "Enumeration", "Encryption"};
	
	ArrayList<Record> recList; // Record List
	ArrayList<String> techSelect;  // Technique Selection

	// Anonymizaion Techniques:
	Hiding hide; 
	Hashing hash;
	Permutation permute;
	Shift shift;
	Enumeration enumer;
	Truncation trunc;
	Encryption encrypt;

	public AtomicAnonymizer(ArrayList<Record> rl) {
		recList = rl;
	}

	/**
	 * Each technique object is built once even if several columns choose it.
	 */
	public void provideTechniques(ArrayList<String> ts) {
		techSelect = ts;
		
		if (techSelect.contains("Hiding")) {
			hide = new Hiding(recList);
		}
		if (techSelect.contains("Hashing")) {
			hash = new Hashing(recList);
		}
		if (techSelect.contains("Permutation")) {
			permute = new Permutation(recList);
		}
		if (techSelect.contains("Shift")) {
			shift = new Shift(recList);
		}
		if (techSelect.contains("Enumeration")) {
			enumer = new Enumeration(recList);
		}
		if (techSelect.contains("Truncation")) {
			trunc = new Truncation(recList);
		}
		if (techSelect.contains("Encryption")) {
			encrypt = new Encryption(recList);
		}
	}
	/**
	 * Position i in techSelect is the column index, so choices ["None", "Hashing"] copy column 0
	 * unchanged and hash column 1.
	 */
	public void performAnonymization(ArrayList<Record> rl) {
		recList = rl;
		for (int i = 0; i < techSelect.size(); i++) {
			if (techSelect.get(i).equalsIgnoreCase("None")) {
				noAction(i);
			} else if (techSelect.get(i).equalsIgnoreCase("Hiding")) {
				hide.startHiding(i);
			} else if (techSelect.get(i).equalsIgnoreCase("Hashing")) {
				hash.startHashing(i);
			} else if (techSelect.get(i).equalsIgnoreCase("Permutation")) {
				permute.startPermutation(i);
			} else if (techSelect.get(i).equalsIgnoreCase("Shift")) {
				shift.startShift(i);
			} else if (techSelect.get(i).equalsIgnoreCase("Enumeration")) {
				enumer.startEnumeration(i);
			} else if (techSelect.get(i).equalsIgnoreCase("Truncation")) {
				trunc.startTruncation(i);
			} else if (techSelect.get(i).equalsIgnoreCase("Encryption")) {
				encrypt.startEncryption(i);
			} else {
				noAction(i);
			}
		}
	}
	
	/**
	 * Appends each record's original value at column pos to the end of its anonymizedRecord.
	 */
	private void noAction(int pos) {
		
		for (int i = 0; i < recList.size(); i++) {
			String str = recList.get(i).recordContents.get(pos);
			recList.get(i).anonymizedRecord.add(str);
		}
	}
}
