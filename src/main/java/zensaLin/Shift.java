package zensaLin;

import nordaNo.LogWriter;
import nordaNo.Record;

import java.awt.Frame;
import java.util.ArrayList;

import javax.swing.JFrame;
import javax.swing.JOptionPane;

public class Shift extends LogWriter{
	
	// Variables
	ArrayList <Record> arrList;
	int pos;
	int shift = 0;
	
	// Constructor
	public Shift(ArrayList<Record> records){
		arrList = records;
	}
	
	/**
	 * Start Shift Method
	 * Performs the Following Steps:
	 *     1) Saves current position
	 *     2) Gets Shift Value (if needed)
	 *     3) Performs Shift on each record
	 *     4) Adds Shifted Value to the array of Anonymized values in record
	 * @param position - Current position of value in record
	 */
	public void startShift(int position){
		pos = position;
		if (shift == 0){
			getShiftVal();
		}
		writeToLog("Performed Shift on Data \n" + "Shift Value: " + shift + "\n");
		for (int i = 0; i < arrList.size(); i++){
			String numStr = arrList.get(i).recordContents.get(pos);
			int num = Integer.parseInt(numStr);
			String shiftNum = performShift(num,shift);
			arrList.get(i).anonymizedRecord.add(shiftNum);
		}
	}
	
	/**
	 * Method to Get the Shift Value from User
	 * Displays a Dialog box asking for a shift value
	 * If something other than a number is entered, it displays a dialog about invalid value and asks again
	 * Sets the shift value
	 */
	private void getShiftVal(){
		String ans = "";
		Frame frame = new JFrame();
		while(true){
			try{
				ans = JOptionPane.showInputDialog(frame, "Please enter a Number by which you wish to Shift the Data by:");
				shift = Integer.parseInt(ans);
				break;
			}catch (NumberFormatException e){
				JOptionPane.showMessageDialog(frame, "You entered an invalid value");
			}
		}
		frame.dispose();
	}
	
	/*
	 * Private method to Peform Shift
	 * @return The Shifted Number
	 */
	private String performShift(int num, int amount){
		int shiftNum = num + amount;
		String shiftNumStr = shiftNum + "";
		return shiftNumStr;
	}
}
