package nordaNo;

import java.util.ArrayList;

public class Record {
	
	public ArrayList<String> recordContents = new ArrayList<>();
	/**
	 * Other code fills this list. If it is left empty, recAnonToString returns "".
	 */
	public ArrayList<String> anonymizedRecord= new ArrayList<>();
	
	//Constructor takes in a comma separated string, of each attribute for a particular record and separates the string 
	//into a sequence of string tokens which will be added to the ArrayList "recordContents"
	public Record(String in){
		// The limit -1 keeps trailing empty fields, so "a,b,," gives [a, b, , ], and "" gives one
		// empty field. Quoted commas are split too.
		String[] str=in.split(",", -1);
		for(int i=0; i<str.length;i++){
			recordContents.add(str[i]);
		}
	}
	
	//used to return a record
	public ArrayList<String> getRecord(){
		// The stored list itself is returned, so changes made by the caller change this record.
		return recordContents;
	}
	
	//deletes a record which has already been processed
	public void deleteRecord(){
		// Only the original values are cleared; anonymizedRecord is kept.
		recordContents.clear();
	}
	
	//returns current unaltered record as a comma separated string
	public String recToString(){
		String rec="";
		for(int i=0; i<recordContents.size();i++){
			if (i==recordContents.size()-1){
				rec+=recordContents.get(i);
			}
			else{
				rec+=recordContents.get(i)+",";
			}
		}
		return rec;	
	}
	
	//returns anonymized attribute values as a comma separated string
	public String recAnonToString(){
		String rec="";
		for(int i=0; i<anonymizedRecord.size();i++){
			if (i==anonymizedRecord.size()-1){
				rec+=anonymizedRecord.get(i);
			}
			else{
				rec+=anonymizedRecord.get(i)+",";
			}
		}
		return rec;	
	}

}
