package zensaLin;

import nordaNo.LogWriter;
import nordaNo.Record;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;

public class Hashing extends LogWriter{
	
	// Variables
	ArrayList <Record> recList;
	int pos;
	
	// Constructor
	public Hashing(ArrayList<Record> records){
		recList = records;
	}
	
	/**
	 * Hashing Method
	 * Performs the Following Steps:
	 *     1) Saves current position
	 *     2) Performs Hashing on each record
	 *     3) Adds Hashed Value to the array of Anonymized values in record
	 * @param position - Current position of value in record
	 */
	public void startHashing(int position){
		pos = position;
		writeToLog("Performed Hashing on Data using SHA-256\n");
		for (int i = 0; i < recList.size(); i++){
			String value = recList.get(i).recordContents.get(pos);
			try { 
                  
                // Static getInstance method is called with hashing SHA  
                MessageDigest digest = MessageDigest.getInstance("SHA-256"); 
                  
                // digest() method called 
                // to calculate message digest of an input 
                // and return array of byte 
                byte[] encodedhash = digest.digest(value.getBytes(StandardCharsets.UTF_8)); 
                String data = bytesToHex(encodedhash);
                recList.get(i).anonymizedRecord.add(data);
            } 

            // For specifying wrong message digest algorithms 
            catch (NoSuchAlgorithmException e) { 
                recList.get(i).anonymizedRecord.add(value);
            } 
		}
	}
	
		private static String bytesToHex(byte[] hash) 
	    { 
	        StringBuffer hexStr = new StringBuffer(); 
	        for (int i = 0; i < hash.length; i++) { 
	            String hex = Integer.toHexString(0xff & hash[i]); 
	            if(hex.length() == 1) hexStr.append('0'); 
	            hexStr.append(hex); 
	        } 
	        return hexStr.toString(); 
	    } 
}
