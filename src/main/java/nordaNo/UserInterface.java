package nordaNo;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.net.URL;
import java.util.ArrayList;

import javax.swing.ImageIcon;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;

public class UserInterface{
	
	
	private final static int FRAME_WIDTH = 1000;
    private final static int FRAME_HEIGHT = 800;
    public JFrame frame;
    public Panel P;
    public String fileInName;
    ArrayList<String> choices;
	{
		P = new Panel();
	}
    
	//Initial settings, background color, location, frame size
    public UserInterface(){
    	frame=new JFrame();
    	
    	frame.getContentPane().removeAll();
        frame.setSize(FRAME_WIDTH, FRAME_HEIGHT);
        frame.setTitle("Anonymization Engine");
    	frame.getContentPane().setBackground(Color.GRAY);
    	frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
      	Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
      	//set location of main frame to the center of the screen
    	frame.setLocation(dim.width/2-frame.getSize().width/2, dim.height/2-frame.getSize().height/2);
    	//Sets the UCD icon as the application icon
    	try{
    		URL url = Main.class.getResource("/ucd.png");
        	ImageIcon icon = new ImageIcon(url);
        	frame.setIconImage(icon.getImage());
        	}
    	catch(Exception e){
		System.out.println("Application icon not found");
    	}
        frame.setVisible(true);
    }
    
    //clears display for new panel to be displayed
    public void clearDisply(){
		frame.getContentPane().removeAll();
		frame.validate();
		frame.repaint();
	}
    
    //First page of the anonymization engine with the options anonymize data or exit
    public void displayStartPage(){
    	frame.setVisible(true);
		frame.getContentPane().removeAll();
		//Main title of program
		JLabel lab= P.getTitleLabel("FYP Anonymization Engine", 80);
        frame.add(lab, BorderLayout.PAGE_START);
        P.removeAll();
        //Add UCD crest to panel
        P.addUCDCrest();
        //Add anonymize button to panel
        P.addAnonymizeButton();
        //add exit button to panel
        P.addExitButton();
        //add Panel to frame
        frame.add(P,BorderLayout.CENTER);
        frame.validate();
        frame.repaint();
    }
    
    //If the user hits anonymize data they are brought to this page where the mechanisms are displayed
    public void displayIOMechanisms(String[] mech){
    	frame.getContentPane().removeAll();
		JLabel lab= P.getTitleLabel("Choose IO Mechanism", 50);
        frame.add(lab, BorderLayout.PAGE_START);
        P.removeAll();

        P.addMech(mech);
        frame.add(P, BorderLayout.CENTER);
        frame.validate();
        frame.repaint();
    }

    //This is the File Input panel, where you choose the file to anonymize, the block size to choose and the 
    //name of the file you want the anonymized data to be stored in.
    public void displayFilePage(){
    	frame.getContentPane().removeAll();
		JLabel lab= P.getTitleLabel("File Input", 50); 
        frame.add(lab, BorderLayout.PAGE_START);
        P.removeAll();

        P.addFileTextOptions();
        // This is attached after addFileTextOptions because that method replaces buttonExit with a
        // new button.
        P.buttonExit.addActionListener(e -> {System.exit(0);});
        frame.add(P, BorderLayout.CENTER);
        frame.validate();
        frame.repaint();
        //listener for File in button to choose the file for the program to anonymize
        this.fileInName="";
        P.fileIn.addActionListener(new ActionListener(){
        	@Override
        	public void actionPerformed(ActionEvent e){
        	JFileChooser fileChooser = new JFileChooser();
        	fileChooser.setCurrentDirectory(new File("."));
        	// This local frame shadows the field, so the validate and repaint below act on this
        	// dialog parent, not the main window.
        	Frame frame= new JFrame();
        	int result=fileChooser.showOpenDialog(frame);
        		if(result==JFileChooser.APPROVE_OPTION){
        			fileInName=fileChooser.getSelectedFile().toString();
        		}
                // If the chooser is cancelled with no earlier choice, the name is still "" and the
                // button shows "File Name" again. Any path shorter than 4 characters is treated
                // the same way.
                if (fileInName.length()<4){
    				fileInName="File Name";
    			}
                P.fileIn.setText(fileInName);
                frame.validate();
                frame.repaint();
        	}
        });
    }
    
    //This will display a portion of the file selected, the attribute names and the number of 
    //lines shown.
    public void displayDataPage(ArrayList<String> data,String atn, String fin){
    	frame.getContentPane().removeAll();
		JLabel lab= P.getTitleLabel("File Sample", 50); 
        frame.add(lab, BorderLayout.PAGE_START);
        String str="";
        
        //prepares data to be displayed in text area
        for(int i=0;i<data.size();i++){
        	// Lines are numbered from 1: ["a,b", "c,d"] gives "1) a,b\n2) c,d\n".
        	str+=(i+1)+") "+data.get(i)+"\n";
        }
        P.removeAll();

        P.addFileDisplay(str,atn, data.size(), fin);
        P.buttonExit.addActionListener(e -> {System.exit(0);});
        frame.add(P, BorderLayout.CENTER);
        frame.validate();
        frame.repaint();
    }
    
    //This will display the anonymization techniques available for various attributes which can be
    //selected by the user for anonymization
    public void displayTechSelect(ArrayList<String> atn, ArrayList<String> dt, String[] str, String[] num){
    	
    	frame.getContentPane().removeAll();
		JLabel lab= P.getTitleLabel("Choose Techniques", 50); 
        frame.add(lab, BorderLayout.PAGE_START);
        P.removeAll();

        P.addSelectDisplay(atn,dt,str,num);
        P.buttonExit.addActionListener(e -> {System.exit(0);});
        frame.add(P, BorderLayout.CENTER);
        frame.validate();
        frame.repaint();
    }
    
    //Anonymization Comparison Page
    public void displayAnonPage(String strOrig, String strAnon){
    	frame.getContentPane().removeAll();
		JLabel lab= P.getTitleLabel("Compare Anonymized Data", 50); 
        frame.add(lab, BorderLayout.PAGE_START);
        P.removeAll();

        P.addAnonDisplay(strOrig, strAnon);
        P.buttonExit.addActionListener(e -> {System.exit(0);});
        frame.add(P, BorderLayout.CENTER);
        frame.validate();
        frame.repaint();
    }
    
    /**
     * P.choice is only set by addSelectDisplay, so this must run after displayTechSelect. The
     * result follows attribute order.
     */
    public ArrayList<String> getChoices(){
    	ArrayList<String> choices= new ArrayList<>();
    	for(int i=0; i<P.choice.length; i++){
    		choices.add(P.choice[i].getSelectedItem());
    	}
    	return choices;
    }
}
