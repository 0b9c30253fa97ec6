package zensaLin;

import nordaNo.LogWriter;
import nordaNo.Record;

import java.util.ArrayList;
import java.util.Random;

public class Permutation extends LogWriter{

	// Variables
	ArrayList <Record> arrList;
	ArrayList <String> con;
	Random r;
	int pos;
	int trial;

	
	// Constructor
	public Permutation(ArrayList<Record> records){
		arrList = records;
		r = new Random();
	}
	
	/**
	 * Permutation Method
	 * Performs the Following Steps:
	 *     1) Saves current position
	 *     2) Determines trial run size (10 x number of records)
	 *     3) For each trial, swaps 2 randomly selected values between the records
	 *     4) Adds Permutated Value to the array of Anonymized values in record
	 * @param position - Current position of value in record
	 */
	public void startPermutation(int position){
		pos = position;
		trial = arrList.size() * 10;
		con = new ArrayList<String>();
		for (int i = 0; i < arrList.size(); i++){
			con.add(arrList.get(i).recordContents.get(pos));
		}
		permuteList();
		for (int i = 0; i < con.size(); i++) {
			arrList.get(i).anonymizedRecord.add(con.get(i));
		}
		writeToLog("Perfromed Permutation on Data\n Original Value -> New Value");
		for (int i = 0; i < arrList.size(); i++) {
			writeToLog(arrList.get(i).recordContents.get(pos) + " -> " + arrList.get(i).anonymizedRecord.get(pos));
		}
		writeToLog("");
	}
	
	private void permuteList(){
		for (int i = 0; i < trial; i++){
			int loc1 = r.nextInt(con.size() - 0) + 0;
			int loc2 = r.nextInt(con.size() - 0) + 0;
			String tmp = con.get(loc1);
			con.set(loc1, con.get(loc2));
			con.set(loc2, tmp);
		}
	}
}
