package com.TorviRo.BBS;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.sql.SQL;

public class cplayerrecord extends B4AClass.ImplB4AClass implements BA.SubDelegator{
	
	public static class _tplayerbonuspins {
		public boolean IsInitialized;
		public long TypeRecordID;
		public int BonunsPins;
		
		
		public void Initialize() {
			IsInitialized = true;
			TypeRecordID = 0L;
			BonunsPins = (int) (0);
		}
		@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
	public String _define_db_playertablename = "";
	public String sqlQuery = "";
	public String _define_db_tagplayerrecordid = "";
	public String _define_db_tagplayerframeworkid = "";
	public String _define_db_tagplayername = "";
	public String _define_db_tagplayerteam = "";
	public String _define_db_tagplayerlane = "";
	public String _define_db_tagplayertotalentries = "";
	public String lastKey = "";
    public int _define_sex_ismale = 0;
    public int _define_sex_isfemale = 0;    

	  
    /**
     * Always returns true. Query failures are logged rather than thrown, so the result does not
     * show whether the listing succeeded.
     */
    public boolean listPlayerRecords(long currentFrameworkID) throws Exception{		
    	Map playerCountMap = new Map();
    	List recordIDList = new List();
    	long currentPlayerRecordID;
		String currentPlayerName = "";
		SQL.ResultSetWrapper _recordset = new SQL.ResultSetWrapper();
		
        // Sorting by name and then by record ID puts all rows with the same name next to each
        // other. The duplicate check below relies on that, because it only compares each row with
        // the one before it.
        sqlQuery = 	"Select " + "[" + Common.SmartStringFormatter("", _define_db_tagplayerrecordid) + "]" +
                    ", " + "[" + Common.SmartStringFormatter("", _define_db_tagplayername) + "]" +
                    " From " + "[" + Common.SmartStringFormatter("", _define_db_playertablename) + "]" +                     
                    " where " + "[" + Common.SmartStringFormatter("", _define_db_tagplayerframeworkid) + "]" +       
                    " = " + Common.SmartStringFormatter("", currentFrameworkID) + " " +                    		       
                    "\n\t\t\t\t\t\t\t\t\t   ORDER BY " +
                 	"[" + Common.SmartStringFormatter("", _define_db_tagplayername) + "]" + " ASC, " +
                    "[" + Common.SmartStringFormatter("", _define_db_tagplayerrecordid) + "]" + " ASC "; 

        // An empty name and a record ID of 0 mean that no earlier row is waiting to be recorded.
        currentPlayerName = "";
        currentPlayerRecordID = 0;
          
    	playerCountMap.Initialize();  	
    	recordIDList.Initialize();
        
        try  {                      	             	            	  
          _recordset = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(), cdatabase.sqlDb.ExecQuery(sqlQuery));                    
          
          while(_recordset.NextRow()) {                    	  
              String rowPlayerName = _recordset.GetString(_define_db_tagplayername);
              Long rowRecordID = _recordset.GetLong(_define_db_tagplayerrecordid);                              
                                    
              // Rows are sorted by name, so a repeated name marks a duplicate player
              if (currentPlayerName.equalsIgnoreCase(rowPlayerName)) {                             
            	  // The count starts at 2 when the first repeat is found, since it includes the
            	  // earlier row. For example, rows Ann(5), Ann(9), Ann(12) give Ann=3 and IDs [5,
            	  // 9, 12].
            	  playerCountMap.Put(rowPlayerName, (playerCountMap.Get(rowPlayerName)==null?1L:BA.ObjectToLongNumber(playerCountMap.Get(rowPlayerName))) + 1L);
            	  // The first row of a run is held back until a repeat is seen. It is then added
            	  // once, and the held ID is reset to 0 so later repeats do not add it again.
            	  if (currentPlayerRecordID != 0) {
            		  recordIDList.Add(currentPlayerRecordID);
            		  currentPlayerRecordID = 0;
            	  } 
            	  recordIDList.Add(rowRecordID);        	              	  
              } else {              
            	  // A new name starts a possible run. Its ID is only added to the list if a repeat
            	  // follows.
            	  currentPlayerName = rowPlayerName;                          	
            	  currentPlayerRecordID = rowRecordID;
              }              
          }
          // Only reached when every row was read without an exception.
          _recordset.Close();
        } catch (Exception e) {
        	ba.setLastException(e);

        	Common.LogImpl("0118358067",Common.LastException(getActivityBA()).getMessage(),0);
        }   
        
        Common.LogImpl("0118358070","Map has " + Common.SmartStringFormatter("",playerCountMap.getSize()) + "  IDs has " + Common.SmartStringFormatter("",recordIDList.getSize()),0);
        
        BA.IterableList keys = playerCountMap.Keys();
        int keyCount = keys.getSize();
        for (int i = 0;i<keyCount;i++) {
        	String s = BA.ObjectToString(keys.Get(i));
            Common.LogImpl("0118358073","Player:" + Common.SmartStringFormatter("",s) + "  is in " + Common.SmartStringFormatter("",playerCountMap.Get(s)) + " Times",0);
        }
        
        Common.LogImpl("0118358076","Listing Info",0);
        
        int recordCount = recordIDList.getSize();
        for (int i = 0;i<recordCount;i++)  {
        	// recordExists loads the fields logged below for that record ID.
        	if(recordExists(BA.ObjectToLongNumber(recordIDList.Get(i)))) {
        		Common.LogImpl("0118358080","Name:" + Common.SmartStringFormatter("",lastKey) + "  TotalCost:" + Common.SmartStringFormatter("",totalCost) + " TotalEntries:" + Common.SmartStringFormatter("",totalEntries) + "  Events:" + Common.SmartStringFormatter("",eventCount) + "  DOB:" + Common.SmartStringFormatter("",dateOfBirth) + "  Sex:" + Common.SmartStringFormatter("", playerSex),0);
        		// The deleted check is only made for a duplicate that has no cost and either no
        		// entries or no events.
        		if (totalCost == 0) {
        		 if ((totalEntries == 0) || (eventCount == 0)) {
        		  if (isPlayerDeleted()) {
                	Common.LogImpl("0118358087","    Player Deleted",0);
        		  }
        		 }
        		}
        	}
        }      	
		
		return true;
}

//-------------------------------------------------------------------------- 

public boolean hasEntries(int frameworkID) throws Exception{
		SQL.ResultSetWrapper _recordset = new SQL.ResultSetWrapper();
		
		// LIMIT 1 stops at the first matching row, because only the existence of a row is needed.
		sqlQuery = "select *" +
		           "  from [" + _define_db_playertablename + "] " +
		           " where [" + _define_db_tagplayerframeworkid + "] = " + BA.NumberToString(frameworkID) +
		           " AND [" + _define_db_tagplayertotalentries + "] > 0 " + 
		           "  LIMIT 1;";
		try {
		    //Execute SQL query and check for results
			_recordset = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(), cdatabase.sqlDb.ExecQuery(sqlQuery));   					
			// True only when at least one player in the framework has more than zero total
			// entries. An empty result or a failed query gives false.
			if(_recordset.NextRow()) {
			  //If we have one record, we break out
			  _recordset.Close();
							
			  return true;
			}
			_recordset.Close();
		}
		catch(Exception e) {
            ba.setLastException(e); 	
            
			Common.LogImpl("0118161426",Common.LastException(getActivityBA()).getMessage(),0);
		}   		
		return false;					           
}

//-------------------------------------------------------------------------- 

public String bonusPinsToString(List bonusList) throws Exception{
List li;
_tplayerbonuspins bp = new _tplayerbonuspins();
String bnStr;
int i;

		li = bonusList;
		
		// Chr(10) is a line feed, so each bonus entry ends with a newline.
		String br = BA.ObjectToString(Common.Chr(10));
		bnStr = "";
		// An uninitialized list gives an empty string rather than failing on getSize.
		if ((li.IsInitialized())==(false)) {
			return "";			
		}
		
		// Each entry becomes "id,pins". For example, ID 7 with 20 pins gives "7,20\n".
		for(i = 0;i<=li.getSize()-1;i++) {
			bp = (_tplayerbonuspins) (li.Get(i));
		    bnStr = bnStr + BA.NumberToString(bp.TypeRecordID) + "," +  BA.NumberToString(bp.BonunsPins) + br;
		}
		return bnStr;
}

//-------------------------------------------------------------------------- 

public boolean updateLane(int frameworkID, int team, int lanenumber) throws Exception{
	// A framework ID of 0 is rejected before any transaction is started.
	if (frameworkID == 0 ) {
		return false;				
	}
	
	  // The transaction starts before the try block. Both the success path and the failure path
	  // call releaseDb.
	  cdatabase.sqlDb.BeginTransaction();
	  // Sets the lane for every player on this team in this framework, not just for one player.
	  sqlQuery = "UPDATE " + _define_db_playertablename + " SET " + _define_db_tagplayerlane + "=" + BA.NumberToString(lanenumber) + 
			   " WHERE [" + _define_db_tagplayerframeworkid + "]=" + BA.NumberToString(frameworkID) +
			   " and [" + _define_db_tagplayerteam + "]=" + BA.NumberToString(team);  	        	    
	  try	{
		cdatabase.sqlDb.ExecNonQuery(sqlQuery);
			  
		// Only reached if the update did not throw, so a failed update is never marked successful.
		cdatabase.sqlDb.TransactionSuccessful();
		cdatabase.releaseDb(getActivityBA());        
		return true;
	  }
	  catch(Exception e) {
      ba.setLastException(e); 
		
 	  Common.LogImpl("0113180690",Common.LastException(getActivityBA()).getMessage(),0);
      cdatabase.releaseDb(getActivityBA());			
	  return false;
	  }    
}

//-------------------------------------------------------------------------- 

public boolean _check_issex_female(int female) throws Exception{
// Compares against the configured female code. The field defaults to 0, which is the same as the
// male default until it is set.
return female == _define_sex_isfemale;
}
public boolean _check_issex_male(int male) throws Exception{
return male == _define_sex_ismale;
}
}
