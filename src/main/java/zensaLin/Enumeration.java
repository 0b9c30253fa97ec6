package zensaLin;

import nordaNo.LogWriter;
import nordaNo.Record;

import java.awt.Frame;
import java.util.ArrayList;

import javax.swing.JFrame;
import javax.swing.JOptionPane;

public class Enumeration extends LogWriter{
	
	// Variables
	ArrayList <Record> recList;
	int pos;
	double enumer = -1;
	
	// Constructor
	public Enumeration(ArrayList<Record> records){
		recList = records;
	}
	
	/**
	 * Enumeration Method
	 * Performs the Following Steps:
	 *     1) Saves current position
	 *     2) Gets Enumeration Value (if needed)
	 *     3) Performs Enumeration on each record
	 *     4) Adds Enumerated Value to the array of Anonymized values in record
	 * @param position - Current position of value in record
	 */
	public void startEnumeration(int position){
		pos = position;
		if (enumer < 0){
			getEnumerVal();
		}
		String value = "Performed Enumeration on Data \n" + "Enumeration Value: " + enumer + "\n";
		writeToLog(value);
		for (int i = 0; i < recList.size(); i++){
			String numStr = recList.get(i).recordContents.get(pos);
			double num = Double.parseDouble(numStr);
			String enumNum = performEnumeration(num, enumer);
			recList.get(i).anonymizedRecord.add(enumNum);
		}
	}
	
	/**
	 * Method to Get the Enumeration Value from User
	 * Displays a Dialog box asking for a enumeration value
	 * If something other than a positive number is entered, it asks again (showing an invalid value dialog for non-numbers)
	 * Sets the enumarion value
	 */
	public void getEnumerVal(){
		String ans = "";
		Frame frame = new JFrame();
		while(true){
			try{
				ans = JOptionPane.showInputDialog(frame, "Please enter a Number by which you wish to Enumerate the Data by: ");
				enumer = Double.parseDouble(ans);
				if (enumer > 0){
					break;
				}
			}catch (NumberFormatException | NullPointerException e){
				JOptionPane.showMessageDialog(frame, "You entered an invalid value");
			}
		}
		frame.dispose();
	}
	
	/*
	 * Private method to peform the Enumeration of value
	 * @return The Enumerated Value
	 */
	private String performEnumeration(double num, double enumer){
		double res;
		String resStr;
		res = num * enumer;
		res = Math.round(res);
		resStr = res + "";
		return resStr;
	}
}
