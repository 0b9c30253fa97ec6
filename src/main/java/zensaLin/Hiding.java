package zensaLin;

import nordaNo.LogWriter;
import nordaNo.Record;

import java.util.ArrayList;

public class Hiding extends LogWriter{
	
	// Variables
	ArrayList <Record> arrList;
	int pos;
	String mark = "*****";
	
	// Constructor
	public Hiding(ArrayList<Record> records){
		arrList = records;
	}
	
	/**
	 * Hiding Method
	 * Performs the Following Steps:
	 *     1) Saves current position
	 *     2) Replaces all values with "*****"
	 *     3) Adds Hidden Value to the array of Anonymized values in record
	 * @param position - Current position of value in record
	 */
	public void startHiding(int position){
		pos = position;
		writeToLog("Performed Hiding on Data\n");
		for (int i = 0; i < arrList.size(); i++){
			arrList.get(i).anonymizedRecord.add(mark);
		}
	}
}
