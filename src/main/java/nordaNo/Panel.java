/*
 * Builds each screen of the wizard on one gray panel laid out by a GridBagLayout. Each add method
 * creates new components, positions them by changing one shared GridBagConstraints object, and
 * adds them to the panel. The constraints object is created once, so values that one call leaves
 * behind (insets, ipady, weights, gridx, gridwidth) carry into the next call unless that call
 * overwrites them. The order in which screens are built therefore affects their layout. Every call
 * reassigns the public component fields, so callers read the newest screen's controls and attach
 * listeners after building it. Components from earlier calls stay on the panel until something
 * removes them.
 */
package nordaNo;

import java.awt.Choice;
import java.awt.Color;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.TextArea;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.net.URL;
import java.util.ArrayList;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextPane;
import javax.swing.SwingConstants;

public class Panel extends JPanel{
	
/**
 * Font family used for every Font created here; Java substitutes a default face if it is not
 * installed.
 */
private String font = "Calibri";
public JButton buttonExit, fileIn, buttonNext, buttonBack;
public JLabel titleLab, atLab, atLab1, blkLab, lab;
public JTextPane fileInT, fileOutT, blockT, fileOut, block, txt;
public TextArea fileArea1, fileArea2;
/**
 * Filled by addSelectDisplay with one drop-down per attribute, in the same index order as the
 * attribute lists.
 */
public Choice[] choice;
public JComboBox<?> JCB;
GridBagLayout gbl;
/**
 * Shared by all add methods. GridBagLayout.setConstraints stores a copy, so changing c afterwards
 * does not move components that were already placed.
 */
GridBagConstraints c;
	
	public Panel(){
		setBackground(Color.GRAY);	
		gbl= new GridBagLayout();
		setLayout(gbl);
		c = new GridBagConstraints();
		// The fill is set only here, so every component on every screen stretches to the width of
		// its cell.
		c.fill= GridBagConstraints.HORIZONTAL;
	}
	
	//Returns a title label of the page the user is currently on
	public JLabel getTitleLabel(String str, int size){
		// Builds a new label on each call and overwrites titleLab, so the field always refers to
		// the most recent title.
		titleLab=new JLabel(str, SwingConstants.CENTER);
		titleLab.setForeground(Color.BLACK);
		titleLab.setFont(new Font(font, Font.BOLD , size));
		return titleLab;
	}
	
	//Add UCD crest to main display page
	public void addUCDCrest(){
		// The path is resolved from the root of the classpath.
		URL url = Main.class.getResource("/ucd.png");
		ImageIcon icon = new ImageIcon(url);
		JLabel imLab = new JLabel(icon);
		// ipady adds 25 pixels of height, and the 200-pixel side insets narrow the column. These
		// values remain in c for the buttons added after the crest.
		c.ipady = 25;
		c.insets=new Insets(20,200,20,200);
		c.weightx = 1;
		c.gridx = 2;
		c.gridy = 0;
		gbl.setConstraints(imLab, c);
		add(imLab);
	}
	
	//Add Anonymize button which needs to be pressed to start entire anonymization engine
	public void addAnonymizeButton(){	
		// Replaces buttonNext, so a listener has to be attached after this call to reach the new
		// button.
		buttonNext = new JButton("Anonymize Data");
		c.ipady = 25;
		c.insets=new Insets(20,200,20,200);
		c.weightx = 1;
		c.gridx = 2;
		c.gridy = 1;
		buttonNext.setFont(new Font(font, Font.BOLD , 30));
		buttonNext.setForeground(Color.BLACK);
		buttonNext.setBackground(Color.DARK_GRAY);
		gbl.setConstraints(buttonNext, c);
		add(buttonNext);
	}
	
	//Add Exit button only so the user has choice of exit anywhere
	public void addExitButton(){	
		// Sets no weightx, so the button inherits 1 if addAnonymizeButton ran first.
		buttonExit = new JButton("Exit");
		c.ipady = 25;
		c.insets=new Insets(20,200,20,200);
		c.gridx= 2;
		c.gridy= 2;
		buttonExit.setFont(new Font(font, Font.BOLD , 25));
		buttonExit.setBackground(Color.DARK_GRAY);
		buttonExit.setForeground(Color.BLACK);
		gbl.setConstraints(buttonExit, c);
		add(buttonExit);
		
		//Exit the program when the exit button is pressed
		buttonExit.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				 // Ends the whole JVM with status 0, not just this screen.
				 System.exit(0);
			}
		});
	}
	
	//User chooses an input/output mechanism
	public void addMech(String[] mech){
		//next button
		buttonNext = new JButton();
		//label
		lab= new JLabel();
		c.gridx = 2;
		c.gridy = 0;
		// The label starts at column 2 and spans five columns. The dropdown then drops to one
		// column, and the Next button spans five again.
		c.gridwidth=5;
		lab.setText("Please Choose your Input/Output Mechanism");
		gbl.setConstraints(lab, c);
		//dropdown
		c.gridx = 2;
		c.gridy=1;
		c.gridwidth=1;
		// Built from the raw array, so the entries appear in the same order as mech. The wildcard
		// type means a caller reads the selected item as Object.
		JCB = new JComboBox(mech);
		JCB.setEditable(false);
		JCB.setBackground(Color.LIGHT_GRAY);
		gbl.setConstraints(JCB, c);
		//next button
		c.gridwidth=5;
		c.gridx = 2;
		c.gridy= 2;
		buttonNext.setText("Next");
		buttonNext.setFont(new Font(font, Font.BOLD , 25));
		buttonNext.setBackground(Color.DARK_GRAY);
		buttonNext.setForeground(Color.BLACK);
		gbl.setConstraints(buttonNext, c);
		add(lab);
		add(JCB);
		add(buttonNext);
	}
	
	public void addFileTextOptions(){
		//initialise buttons and text panes
		fileIn=new JButton();
		// Unlike addExitButton, this method attaches no listener, so the Exit button does nothing
		// until a caller adds one.
		buttonExit= new JButton();
		fileOut= new JTextPane();
		block= new JTextPane();
		fileInT= new JTextPane();
		fileOutT= new JTextPane();
		blockT= new JTextPane();
		buttonNext= new JButton();
		txt= new JTextPane();
		
		
		
		//text box
		c.ipadx=0;
		String str= "Please select:\n1) The '.csv' file you wish to Anonymize\n2) The Name of the file you wish to output the anonymized data to\n3) The number of records you would like to anonymize at a time (Block Size)";
		txt.setText(str);
		txt.setForeground(Color.BLACK);
		txt.setBackground(Color.LIGHT_GRAY);
		txt.setEditable(false);
		txt.setFont(new Font(font, Font.BOLD, 15));
		c.gridx=1;
		c.gridy=1;
		c.gridwidth=3;
		gbl.setConstraints(txt, c);
		
		//Addition of text labels
		fileInT.setText("File for Input");
		fileInT.setEditable(false);
		fileInT.setFont(new Font(font, Font.BOLD, 15));
		fileInT.setForeground(Color.BLACK);
		fileInT.setBackground(Color.gray);
		c.ipady = 0;
		c.weightx = 0.5;
		c.weighty = 0.0;
		c.gridwidth =1;
		c.anchor = GridBagConstraints.CENTER;
		// A 50-pixel left inset for the label column; the input column below uses the mirror-image
		// 20/50 insets so the two columns sit close together.
		c.insets = new Insets(10,50,10,20);
		c.gridx = 1;
		c.gridy = 2;
		gbl.setConstraints(fileInT, c);
		
		fileOutT.setEditable(false);
		fileOutT.setFont(new Font(font, Font.BOLD, 15));
		fileOutT.setForeground(Color.BLACK);
		fileOutT.setBackground(Color.gray);
		fileOutT.setText("File to Output");
		c.gridx = 1;
		c.gridy = 3;
		c.gridwidth = 1;
		gbl.setConstraints(fileOutT, c);
		
		blockT.setEditable(false);
		blockT.setFont(new Font(font, Font.BOLD, 15));
		blockT.setForeground(Color.BLACK);
		blockT.setBackground(Color.gray);
		blockT.setText("Enter a block size");
		c.gridx = 1;
		c.gridy = 5;
		c.gridwidth = 1;
		gbl.setConstraints(blockT, c);
		
		//INPUTS
		//file in
		fileIn.setBackground(Color.DARK_GRAY);
		fileIn.setText("File Name");
		fileIn.setForeground(Color.black);
		fileIn.setSize(c.fill, c.fill);
		c.insets = new Insets(10,20,10,50);
		c.gridx = 2;
		c.gridy = 2;
		c.gridwidth = 2;
		gbl.setConstraints(fileIn, c);
		//file out
		fileOut.setBackground(Color.LIGHT_GRAY);
		// Prefilled defaults: the output name here and a block size of "10" below are used as they
		// are if the user does not edit them.
		fileOut.setText("PresentationOutput");
		c.gridx = 2;
		c.gridy = 3;
		c.gridwidth = 2;
		gbl.setConstraints(fileOut, c);
		//block
		block.setText("10");
		block.setBackground(Color.LIGHT_GRAY);
		c.gridx = 2;
		c.gridy = 5;
		c.gridwidth = 2;
		gbl.setConstraints(block, c);
		//next
		buttonNext = new JButton("Submit");
		buttonNext.setFont(new Font(font, Font.BOLD , 25));
		buttonNext.setBackground(Color.DARK_GRAY);
		buttonNext.setForeground(Color.BLACK);
		c.insets = new Insets(10,50,10,50);
		c.gridx = 1;
		c.gridy = 7;
		c.gridwidth = 4;
		gbl.setConstraints(buttonNext, c);
		//exit
		c.gridy = 8;
		c.gridx = 0;
		buttonExit.setText("Exit");
		buttonExit.setFont(new Font(font, Font.BOLD , 25));
		buttonExit.setBackground(Color.DARK_GRAY);
		buttonExit.setForeground(Color.BLACK);
		gbl.setConstraints(buttonExit, c);
		
		add(txt);
		add(fileInT);
		add(fileIn);
		add(fileOutT);
		add(fileOut);
		add(blockT);
		add(block);
		add(buttonNext);
		add(buttonExit);
	}
	
	
	/**
	 * data is already formatted text, atn is the attribute-name line, blk is the number of lines
	 * shown and fin is the file name.
	 */
	public void addFileDisplay(String data, String atn, int blk, String fin){
		//Shows the attribute names and a sample of the selected file
		fileArea1 = new TextArea();
		atLab= new JLabel();
		atLab1= new JLabel();
		blkLab= new JLabel();
		buttonExit= new JButton();
		buttonNext= new JButton();
		
		//Attribute Names
		c.weightx = 0.5;
		c.weighty = 0.0;
		c.gridwidth =1;
		c.anchor = GridBagConstraints.CENTER;
		c.insets = new Insets(10,50,10,50);
		c.ipadx=0;
		// gridx is never set in this method, so every row uses the column left in c by the
		// previous screen, which is 0 after addFileTextOptions.
		c.gridy=0;
		atLab.setText("ATTRIBUTE NAMES");
		gbl.setConstraints(atLab, c);
		//actual names
		c.ipadx=0;
		c.gridy=1;
		atLab1.setText(atn);
		gbl.setConstraints(atLab1, c);
		//number of records label
		c.ipadx=0;
		c.gridy=2;
		// For example, blk 5 and fin "in.csv" produce the text "5 line(s) of in.csv".
		blkLab.setText(blk+" line(s) of " +fin);
		gbl.setConstraints(blkLab, c);
		//display
		c.ipadx=0;
		c.gridy=3;
		fileArea1.setText(data);
		fileArea1.setEditable(false);
		gbl.setConstraints(fileArea1, c);
		//button
		c.ipadx=0;
		c.gridy=4;
		buttonNext.setText("Run Engine");
		buttonNext.setFont(new Font(font, Font.BOLD , 25));
		buttonNext.setBackground(Color.DARK_GRAY);
		buttonNext.setForeground(Color.BLACK);
		gbl.setConstraints(buttonNext, c);
		
		c.ipadx=0;
		c.gridy=5;
		buttonExit.setText("Exit");
		buttonExit.setFont(new Font(font, Font.BOLD , 25));
		buttonExit.setBackground(Color.DARK_GRAY);
		buttonExit.setForeground(Color.BLACK);
		gbl.setConstraints(buttonExit, c);
		
		// The add order differs from the display order; each row's position comes only from the
		// gridy stored for that component.
		add(atLab);
		add(atLab1);
		add(fileArea1);
		add(blkLab);
		add(buttonNext);
		add(buttonExit);	
	}


	/**
	 * atn and dt are parallel lists, one entry per attribute. The loop runs to dt.size(), so atn
	 * must have at least that many names. str and num are the technique lists offered to string
	 * and number attributes.
	 */
	public void addSelectDisplay(ArrayList<String> atn, ArrayList<String> dt,String[] str, String[] num){
		String string= "String", predDef;
		buttonNext= new JButton();
		buttonExit= new JButton();
		// One Choice per attribute, replacing any array from an earlier call.
		choice= new Choice[dt.size()];
		c.gridy=0;
		c.gridx=0;
		JLabel lab1= new JLabel();
		lab1.setText("ATTRIBUTES");
		gbl.setConstraints(lab1, c);
		c.gridx=1;
		JLabel lab2= new JLabel();
		lab2.setText("ANONYMIZATION TECHNIQUES");
		gbl.setConstraints(lab2, c);
		// Row 0 holds the two headers, so attribute i goes to row i+1. For dt ["String","int"],
		// the attributes occupy rows 1 and 2, and the buttons go to rows 3 and 4.
		for(int i=0; i<dt.size();i++){
			c.gridy=i+1;
			c.gridx=0;
			JLabel labtmp= new JLabel();
			labtmp.setText(atn.get(i));
			gbl.setConstraints(labtmp, c);
			c.gridx=1;
			// The comparison ignores case, and any type other than "string" gets the number
			// techniques.
			if (dt.get(i).equalsIgnoreCase(string)){
				predDef= "String";
			}
			else{
				predDef= "Number";
			}
			//initialises a possible choice of techniques
			String tmp[];
			if(predDef.equalsIgnoreCase("String")){
				tmp= str;
			}
			else{
				tmp= num;
			}
			//set attributes of choices
			choice[i]= new Choice();
			choice[i].setBackground(Color.LIGHT_GRAY);
			//add choices
			for(int j=0;j<tmp.length;j++){
				choice[i].add(tmp[j]);			
			}
			gbl.setConstraints(choice[i], c);
			add(labtmp);
			add(choice[i]);
			}
		buttonNext.setText("Begin Anonymization");
		buttonNext.setFont(new Font(font, Font.BOLD , 25));
		buttonNext.setBackground(Color.DARK_GRAY);
		buttonNext.setForeground(Color.BLACK);
		c.gridx=0;
		// The buttons span both columns and sit directly below the last attribute row.
		c.gridy= dt.size()+1;
		c.gridwidth=2;
		gbl.setConstraints(buttonNext, c);
		
		c.gridy= dt.size()+2;
		buttonExit.setText("Exit");
		buttonExit.setFont(new Font(font, Font.BOLD , 25));
		buttonExit.setBackground(Color.DARK_GRAY);
		buttonExit.setForeground(Color.BLACK);
		gbl.setConstraints(buttonExit, c);
		
		add(buttonNext);
		add(buttonExit);
		add(lab1);
		add(lab2);	
	}
	
	/**
	 * Stacks the original text over the anonymized text in one column. gridx is not set here, so
	 * the column comes from the previous screen's constraints.
	 */
	public void addAnonDisplay(String strOrig, String strAnon){
		//Used for comparison of original data and anonymized data
		fileArea1= new TextArea();
		fileArea2= new TextArea();
		atLab= new JLabel();
		atLab1= new JLabel();
		buttonNext= new JButton();
		buttonExit= new JButton();
		
		//Attribute description
		c.weightx = 0.5;
		c.weighty = 0.0;
		c.gridwidth =2;
		c.anchor = GridBagConstraints.CENTER;
		c.insets = new Insets(10,50,10,50);
		c.ipadx=0;
		c.gridy=0;
		atLab.setText("ORIGINAL DATA");
		gbl.setConstraints(atLab, c);
		//actual values
		c.gridy=1;
		fileArea1.setText(strOrig);
		fileArea1.setEditable(false);
		gbl.setConstraints(fileArea1, c);
		//Attribute description
		c.gridy=2;
		atLab1.setText("ANONYMIZED DATA");
		gbl.setConstraints(atLab1, c);
		//actual values
		c.gridy=3;
		fileArea2.setText(strAnon);
		fileArea2.setEditable(false);
		gbl.setConstraints(fileArea2, c);
		
		c.gridy=4;
		buttonNext.setText("Next");
		buttonNext.setFont(new Font(font, Font.BOLD , 25));
		buttonNext.setBackground(Color.DARK_GRAY);
		buttonNext.setForeground(Color.BLACK);
		gbl.setConstraints(buttonNext, c);
		
		c.gridy=5;
		buttonExit.setText("Exit");
		buttonExit.setFont(new Font(font, Font.BOLD , 25));
		buttonExit.setBackground(Color.DARK_GRAY);
		buttonExit.setForeground(Color.BLACK);
		gbl.setConstraints(buttonExit, c);
		
		add(atLab);
		add(fileArea1);
		add(atLab1);
		add(fileArea2);
		add(buttonNext);
		add(buttonExit);
	}

}
