package nordaNo;

import java.util.ArrayList;

/**
 * Decides a data type per attribute and passes the user's choices and the records on to the
 * AtomicAnonymizer.
 */
public class Anonymizer {
	
	ArrayList<String> recDT; // Data Type Array List
	ArrayList<String> attName; // Attribute Name Array List
	ArrayList<String> choices; // User Technique Choices Array List
	ArrayList<Record> RECLIST; // Records of the Record List
	
	String string = "String", number = "Number"; // Data Types
	
	String[] techStr, techNum; // String and Number Technique Arrays
	
	RecordList rList; // Link to Record List
	Record rec; // Particular Record
	
	AtomicAnonymizer atomAnon; // Link to Atomic Anonymizer Class
	
	UserInterface UI;
	
	public Anonymizer(UserInterface ui, RecordList rl) { // Constructor
		
		rList = rl; // Assign Record List
		UI = ui; // Assign Current UI
		
		// Holds the same list object, so anonymization writes into the records the engine later
		// prints and clears.
		RECLIST = rl.recList; // Reference the Record List's records
		
		recDT = new ArrayList<String>(); // Assign Attribute Array List Memory
		
		atomAnon = new AtomicAnonymizer(RECLIST); // Initialise Atomic Anonymizer with the records
		
		techStr = atomAnon.techStr; // Get Technique Arrays from Atomic Anonymizer
		techNum = atomAnon.techNum;
		
	}
	public void provideTechniques(ArrayList<String> choices) { // Gets user choices and provides them to atomic anonymizer
		atomAnon.provideTechniques(choices);
	}
	
	public void anonymizeData() {  // Preforms Anonymization
		atomAnon.performAnonymization(RECLIST);
	}
	
	public void checkAttributeDataTypes() { // Checks for and reacts to attribute Data Types
		
		// Types come from the first record alone; an empty record list throws here.
		rec = RECLIST.get(0); // Get First Record from Record List
		ArrayList<String> recCon = rec.recordContents; // Assign Contents
		
		for (int i = 0; i < recCon.size(); i++) { // Do for all Attributes
			if (checkForInteger(recCon.get(i))) { // Check for Integer
				recDT.add(number); // Assign Number
			} else {
				recDT.add(string); // Assign String
			}
		}
	}
	/**
	 * Only digit strings that fit an int count: "007" is a Number, while "-5" and "12345678901"
	 * are Strings.
	 */
	public boolean checkForInteger(String s) { // Method to check if string is an integer
		
		if (s.matches("[0-9]+") && s.length() > 0) {
		    try {
		    	Integer.parseInt(s);
		    	return true;
		    } catch(NumberFormatException e) {
		    	return false;
		    }
		  }
		return false;
		
	}	
	
}
