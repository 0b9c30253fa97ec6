package nordaNo;

import java.util.ArrayList;

public class RecordList {
	
	public ArrayList<Record> recList = new ArrayList<>();
	/**
	 * attNames is null until setAttributeNames is called.
	 */
	public Record attNames;
	
	//Set attribute names in the form of a comma separated string
	public void setAttributeNames(String s){
		attNames= new Record(s);
	}
	
	//create a multitude of records that will be added to a recList
	public void addMulRecords(ArrayList<String> list){
		for(int i=0; i<list.size(); i++){
			Record rec = new Record(list.get(i));
			addRecord(rec);
		}
	}
	
	//add record to list
	public void addRecord(Record r){
		recList.add(r);
	}
	
	//return record, accepts an int value which represents the desired record location
	public Record getRecord(int l){
		return recList.get(l);
	}
	
	//Used to clear contents of all records within the RecordList once they have been processed and 
	//there is no need to hold on to the values
	public void clearList(){
		// Each record is emptied before the list is cleared, so records still referenced elsewhere
		// hold no values. System.gc is only a hint to the JVM.
		for (int i=0; i<recList.size(); i++){
			recList.get(i).deleteRecord();
		}
		recList.clear();
		System.gc();
	}

	//convert contents of record list into an ArrayList containing all anonymized attribute values for the respective
	//data that has been processed
	public ArrayList<String> recordListToString(){
		ArrayList<String> strList= new ArrayList<>();
		
		for(int i=0; i<recList.size();i++){
			strList.add(recList.get(i).recAnonToString());
		}
		return strList;
	}
	
}
