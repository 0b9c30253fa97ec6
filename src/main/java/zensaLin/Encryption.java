package zensaLin;

import nordaNo.LogWriter;
import nordaNo.Record;

import java.awt.Frame;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;
import javax.swing.JFrame;
import javax.swing.JOptionPane;

public class Encryption extends LogWriter{
	
	// Variables
	ArrayList <Record> recList;
	int pos;
	String key = "";
	
	// Constructor
	public Encryption(ArrayList<Record> records){
		recList = records;
	}
	
	/**
	 * Encryption Method
	 * Performs the Following Steps:
	 *     1) Saves current position
	 *     2) Gets Key (if needed)
	 *     3) Performs Encryption on each record
	 *     4) Adds Encrypted Value to the array of Anonymized values in record
	 * @param position - Current position of value in record
	 */
	public void startEncryption(int position){
		pos = position;
		if (key.equals("")){
			getEncryptKey();
		}
		for (int i = 0; i < recList.size(); i++){
			String value = recList.get(i).recordContents.get(pos);
			String encryptStr = performEncryption(value);
			recList.get(i).anonymizedRecord.add(encryptStr);
		}
		String value = "Performed Encryption on Data \n";
		writeToLog(value);
	}
	
	/*
	 * Method to Get Keyword from User
	 * Displays a dialog asking the user for a password
	 * Sets the keyword to the one given by the user
	 */
	public void getEncryptKey() {
		Frame frame = new JFrame();
		key = JOptionPane.showInputDialog(frame, "Please enter a Keyword for the Encryption:");
	}
	
	/*
	 * Encrypts the value with Blowfish and URL-encodes the result
	 * On failure, asks for a new keyword and tries again, until a keyword works
	 */
	public String performEncryption(String value) {
		String data = null;
		while (data == null) {
			try {
				SecretKeySpec keySpec = new SecretKeySpec(key.getBytes(), "Blowfish");
				Cipher cipher = Cipher.getInstance("Blowfish");
				cipher.init(Cipher.ENCRYPT_MODE, keySpec);
				byte[] encrypted = cipher.doFinal(value.getBytes());
				String tmp = new String(encrypted, StandardCharsets.ISO_8859_1);
				data = URLEncoder.encode(tmp, "UTF-8");
			}catch (Exception e) {
				getEncryptKey();
			}
		}
		return data;
	}
	
	public static String performDecrypt(String value,String key) {
		String data = "";
		try {
			String tmp = URLDecoder.decode(value, "UTF-8");
			SecretKeySpec keySpec = new SecretKeySpec(key.getBytes(), "Blowfish");
			Cipher cipher = Cipher.getInstance("Blowfish");
			cipher.init(Cipher.DECRYPT_MODE, keySpec);
			byte[] decrypted = cipher.doFinal(tmp.getBytes(StandardCharsets.ISO_8859_1));
			data = new String(decrypted);
		}catch (Exception e) {
			Frame frame = new JFrame();
			JOptionPane.showMessageDialog(frame, "Failed to decrypt");
		}
		return data;
	}
}
