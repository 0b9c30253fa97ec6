package nordaNo;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;

/**
 * Drives one dataset through the pages: file choice, first block, technique choice, then block
 * after block until the input runs out.
 */
public class NordaNo extends LogWriter {
	
	IOController IOC;
	RecordList RL;
	ArrayList<String> data; // Stores Data
	ArrayList<String> choices; // Stores Users Technique Choices
	String attributeNames;
	UserInterface UI;
	Anonymizer anon; // Link to Anonymizer Class
	int blk = 1; // Block Number
	
	public void startEngine(UserInterface ui) {
		writeToLog("Anonymization Log File\n");
		UI = ui;
		chooseIOMech();
	}
	
	public void chooseIOMech() {
		
		IOC = new IOController(this, UI);
		IOC.getMech(); // Controls User Input selection and filename/size requests

	}
	
	/**
	 * Called by the IOController once file names and block size are set. This block's records feed
	 * both the type check and the technique page.
	 */
	public void retrieveFirstBlock() {
		
		RL = new RecordList(); // Initialises RecordList
		attributeNames = IOC.attributeNames;
		RL.setAttributeNames(attributeNames); // Sets Attribute names of Record Class
		
		data = IOC.getDataBlock(); // Requests first block of data
		
		RL.addMulRecords(data); // Adds Data block to Record List 
		
		writeToLog("Block " + blk + ") - " + data.size() + " Line(s)\n");
		
		UI.displayDataPage(data, attributeNames, IOC.fileIn); // Shows the data block
		
		UI.P.buttonNext.addActionListener(new ActionListener() { // Sets up Next Button
			public void actionPerformed(ActionEvent e) {				
				runEngine();
			}
		});
		
	}
	/**
	 * Later blocks reuse the same RecordList, Anonymizer and technique choices; the user is not
	 * asked again.
	 */
	public void retrieveNextBlock() {
		blk++;
		
		data = IOC.getDataBlock(); // Requests Next block of data
		
		RL.addMulRecords(data); // Adds Data block to Record List
		
		writeToLog("Block " + blk + ") - " + data.size() + " Line(s)\n");
		
		UI.displayDataPage(data, attributeNames, IOC.fileIn); // Shows the data block

		UI.P.buttonNext.addActionListener(new ActionListener() { // Sets up Next button
			public void actionPerformed(ActionEvent e) {
				runEngine();
			}
		});
	}
	
	/**
	 * Data types come from the first record of the current block only.
	 */
	public void runEngine() {
		
		anon = new Anonymizer(UI, RL); // Initialises Anonymizer Instance - Requires current User Interface and Record List
		anon.checkAttributeDataTypes(); // Requests Anonymizer Instance check Attribute Data Types

		UI.displayTechSelect(RL.attNames.recordContents , anon.recDT, anon.techStr, anon.techNum); // Shows the technique selection
		
		UI.P.buttonNext.addActionListener(new ActionListener() { 
			public void actionPerformed(ActionEvent e) {
				// Choices must reach the Anonymizer before anonymizeData, because the technique
				// objects are built from them.
				choices = UI.getChoices(); // Gets Users Choices
				anon.provideTechniques(choices); // Gives Anonymizer the Users Technique Choices
				anon.anonymizeData(); // Anonymize Data
				finishRun();
			}
		});		
	}
	public void finishRun() {
		
		ArrayList<String> output = RL.recordListToString();
		String strAnon = "";
		String strOrig = "";
		
		// Lines are numbered from 1 on both sides so the original and anonymized lists line up on
		// screen.
		for (int i = 0; i < data.size(); i++) {
			strOrig = strOrig + (i + 1) + ") " + data.get(i) + "\n" ;
		}
		for (int i = 0; i < output.size(); i++) {
			strAnon = strAnon + (i + 1) + ") " + output.get(i) + "\n";
		}
		
		UI.displayAnonPage(strOrig, strAnon);
		
		IOC.getDataToOutput(RL.recordListToString()); // Gives Output Data objects and requests output to be written to file
		
		// Cleared after writing so the next block is not written twice.
		RL.clearList(); // Clear Record List
		System.gc();
		
		if (IOC.hasNext()) {
			
			UI.P.buttonNext.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {			
					retrieveNextBlock();
					anon.anonymizeData();
					finishRun();
				}
			});
		
		} else {
			UI.P.buttonNext.setText("Finish Dataset");
			UI.P.buttonNext.addActionListener(new ActionListener() { 
				public void actionPerformed(ActionEvent e) {
					newEngine();
				}
			});
		}
		
	}
	public void newEngine() {
		
		IOC = null;
		RL = null;
		data.clear();
		choices.clear();
		attributeNames = "";
		anon = null;
		blk = 1;
					
		UI.displayStartPage();
		
		UI.P.buttonNext.addActionListener(new ActionListener() { 
			public void actionPerformed(ActionEvent e) {
				UI.displayFilePage();
				startEngine(UI);
			}
		});
	}
	
	
	
}
