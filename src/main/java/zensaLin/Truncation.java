package zensaLin;

import nordaNo.LogWriter;
import nordaNo.Record;

import java.awt.Frame;
import java.util.ArrayList;

import javax.swing.JFrame;
import javax.swing.JOptionPane;

public class Truncation extends LogWriter{
	
	// Variables
	ArrayList <Record> arrList;
	int pos;
	int trunc = -1;
	
	// Constructor
	public Truncation(ArrayList<Record> records){
		arrList = records;
	}
	
	/**
	 * Truncation Method
	 * Performs the Following Steps:
	 *     1) Saves current position
	 *     2) Gets Truncation Value (if needed)
	 *     3) Performs Truncation on each record
	 *     4) Adds Truncated Value to the array of Anonymized values in record
	 * @param position - Current position of value in record
	 */
	public void startTruncation(int position){
		pos = position;
		if(trunc < 0){
			getTruncVal();
		}
		writeToLog("Performed Truncation on Data \n" + "Truncation Value: " + trunc + "\n");
		for (int i = 0; i < arrList.size(); i++){
			String value = arrList.get(i).recordContents.get(pos);
			String truncStr = performTruncation(trunc, value);
			arrList.get(i).anonymizedRecord.add(truncStr);
		}
	}
	
	/**
	 * Method to Get the Truncation Value from User
	 * Displays a Dialog box asking for the nth character to truncate data at
	 * If something other than a positive number is entered, it asks again (showing an invalid value dialog for non-numbers)
	 * Sets the truncation value
	 */
	private void getTruncVal(){
		Frame frame = new JFrame();
		while(true){
			try{
				String ans = JOptionPane.showInputDialog(frame, "Please specify at which point you would like to Truncate the Data:");
				trunc = Integer.parseInt(ans);
				if (trunc > 0){
					break;
				}
			}catch (NumberFormatException e){
				JOptionPane.showMessageDialog(frame, "You entered an invalid value");
			}
		}
		frame.dispose();
	}
	
	/**
	 * Method to Perform the Truncation
	 * If the nth character is greater than or equal to the length of the value, the same value is returned
	 * Otherwise, it returns the string value from character 0 until nth character
	 * @return The Truncated Value
	 */
	private String performTruncation(int trunc, String value){
		if (trunc >= value.length()){
			return value;
		}
		String truncStr = value.substring(0, trunc);
		return truncStr;
	}
}
