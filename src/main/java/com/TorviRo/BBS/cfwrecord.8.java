package com.TorviRo.BBS;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.sql.SQL;

public class cfwrecord extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    
    //Framework states
    public int _define_status_ready = 0;
    public int _define_status_entriesallowed = 0;
    public int _define_status_scoresallowed = 0;
    public int _define_status_completed = 0;
	
    //Framework Features - rules applied to a framework
    public long _define_feature_clear = 0L;
    public long _define_feature_notleague = 0L;
    public long _define_feature_hasdoneimport = 0L;
	
    public String _define_db_fwtablename = "";
    public String _define_db_tagfwrecordid = ""; //number
    public String _define_db_tagfwname = "";     //String
    
    public String sqlQuery = "";
    
    public long fwRecordId = 0L;
    public int status = 0;
    public int endingLane = 0;
    public long features = 0L;
    
    public int lane = 0; //Lane is assigned
    public String pendingTag = "";
    public String secondaryTag = "";



public boolean _isstatus_completed() throws Exception{
 // True only when every bit of the mask is also set in status. For example, status 6 with mask 2
 // gives 6 AND 2 = 2, so true. A mask of 0 always passes.
 return  BA.ObjectToBoolean((anywheresoftware.b4a.keywords.Common.Bit.And((int)(status),(int)(_define_status_completed)) == (int)(_define_status_completed))); 
}
public boolean _isstatus_entriesallowed() throws Exception{
 return  BA.ObjectToBoolean((anywheresoftware.b4a.keywords.Common.Bit.And((int)(status),(int)(_define_status_entriesallowed)) == (int)(_define_status_entriesallowed))); 
}
public boolean _isstatus_ready() throws Exception{
 return  BA.ObjectToBoolean((anywheresoftware.b4a.keywords.Common.Bit.And((int)(status),(int)(_define_status_ready)) == (int)(_define_status_ready))); 
}
public boolean _isstatus_scoresallowed() throws Exception{
 return  BA.ObjectToBoolean((anywheresoftware.b4a.keywords.Common.Bit.And((int)(status),(int)(_define_status_scoresallowed)) == (int)(_define_status_scoresallowed))); 
}
public boolean _isstatus_anyscoresallowed() throws Exception{
 return  BA.ObjectToBoolean((anywheresoftware.b4a.keywords.Common.Bit.And((int)(status),(int)(_define_status_scoresallowed)) == (int)(_define_status_scoresallowed))); 
}
public String  _makestatus_ready() throws Exception{
 // Replaces the whole status rather than adding a bit, so any other status bits are dropped.
 status = _define_status_ready;
 return "";
}
public boolean _isnotleague() throws Exception{
 // True when all bits of the not-league mask are present in features.
 return  BA.ObjectToBoolean((anywheresoftware.b4a.keywords.Common.Bit.AndLong(features,_define_feature_notleague) == _define_feature_notleague));
}
public boolean _islane(int _lane) throws Exception{
 return BA.ObjectToBoolean(lane == _lane);
}
public String  _setpendingtag(String _tag) throws Exception{
 pendingTag = _tag;
 return "";
}
public String  _setfeatures(long _value) throws Exception{
 features = _value;
 return "";
}
public String  _setsecondarytag(String _tag) throws Exception{
 secondaryTag = _tag;
 return "";
}
public String  _setnotleague() throws Exception{
 // OR sets the not-league bit and keeps every other feature bit.
 features = anywheresoftware.b4a.keywords.Common.Bit.OrLong(features,_define_feature_notleague);
 return "";
}
/**
 * Clearing the lane also drops the pending tag, so an unassigned record never keeps one.
 */
public String  _setlaneassigned(boolean _b,int _the_lane) throws Exception{
 if (_b) {
        lane = _the_lane;
		} 
else {
	     pendingTag = "";
		 lane = 0;
		}
 return "";
}
public String  _repairdatabase() throws Exception{
List FwIdRecordsToDeleteList = new List();
List noFrameworkList = new List();
SQL.ResultSetWrapper DBFwList = new SQL.ResultSetWrapper();
cfwtrecord fwtRecord = new cfwtrecord();
cplayerrecord playerRecord = new cplayerrecord();

long _fw_id = 0;


//initialize a few var classes
fwtRecord._initialize(ba);
playerRecord._initialize(ba);

//build a list of records to fix
FwIdRecordsToDeleteList.Initialize();
noFrameworkList.Initialize();
//fetch the id and name of every framework
sqlQuery = "select ["+_define_db_tagfwrecordid+"], ["+_define_db_tagfwname+"]  from ["+_define_db_fwtablename + "]  ORDER BY [Name] Asc ";
// Any error before the per-id loop is logged by the outer catch, and the method still returns
// normally.
try {
	SQL.ResultSetWrapper rsFw = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(), cdatabase._sql.ExecQuery(sqlQuery));
	while (rsFw.NextRow()) {
	_fw_id = (long) (rsFw.GetLong(_define_db_tagfwrecordid));
		//a framework record with a blank name is a bad record
		String FwName = rsFw.GetString(_define_db_tagfwname).trim();
		if (FwName.length() == 0){
			FwIdRecordsToDeleteList.Add(_fw_id);
      } //if
	
	}//while
	// All ids are read and the result set is closed before any rows are changed.
	rsFw.Close();    

//we now have a list of records to fix - so do the fix!
if (FwIdRecordsToDeleteList.getSize()!=0){
		noFrameworkList.Clear();

	  int list1LastPos = FwIdRecordsToDeleteList.getSize();
	for(int i = 0; i<list1LastPos; i++){

     // The list stores boxed values, so each id is converted back to a long.
     long _tempfwId = BA.ObjectToLongNumber(FwIdRecordsToDeleteList.Get(i));

     	//If no Framework returned for this id - then delete it!.
		if (fwtRecord._getframework(_tempfwId) == 0L){
		    noFrameworkList.Add(_tempfwId);
		}
		//no players linked to this framework - remove its tournament records
		if (playerRecord._getplayer2framework(_tempfwId) == 0L){
		    // fwRecordId is overwritten here, and after the loop it holds the last id processed.
		    fwRecordId = _tempfwId;
		    _removealltrecords();
		}

	}

	}

// The toast and busy indicator appear only when there are rows to delete.
if (noFrameworkList.getSize()!=0){

    Common.ToastMessageShow(BA.ObjectToCharSequence("Fixing Database Errors"), true);
    cgenfuncs._showbusy(getActivityBA());	
	int list1LastPos1 = noFrameworkList.getSize();
	for(int i = 0; i<list1LastPos1; i++){	
    long id_to_clear = BA.ObjectToLongNumber(noFrameworkList.Get(i));
	
	// Each deletion runs in its own transaction. A failed id is logged and the loop moves on, so
	// earlier deletions stay committed.
	cdatabase._sql.BeginTransaction(); 
    try {
        sqlQuery = "DELETE from "+ _define_db_fwtablename + "  WHERE "+ _define_db_tagfwrecordid + "=" + BA.NumberToString(id_to_clear);
		cdatabase._sql.ExecNonQuery(sqlQuery);
		cdatabase._sql.TransactionSuccessful();
		cdatabase._endtransaction(getActivityBA());
			
		}
	
	catch(Exception e77){
		ba.setLastException(e77);
		Common.LogImpl("058916959", Common.LastException(getActivityBA()).getMessage(), 0);
		// The transaction is ended on failure too, so the next id can begin a new one.
		cdatabase._endtransaction(getActivityBA());
			
		}
		
	
   }//for
}//if empty

} 
catch(Exception e77){
        ba.setLastException(e77);
		Common.LogImpl("058916968", Common.LastException(getActivityBA()).getMessage(), 0);
	}
return "";
}
public String  _clearfeatures() throws Exception{
 // Assigns the clear value rather than masking, so all previous feature bits are replaced.
 features = _define_feature_clear; //clear all features
 return "";
}
public String  _setendinglanefeature(int _the_lane) throws Exception{
 // Stores the lane directly; the features bitmask is not touched.
 endingLane = _the_lane;
 return "";
}
public String  _sethasdoneimportfeature() throws Exception{
 features = anywheresoftware.b4a.keywords.Common.Bit.OrLong(features,_define_feature_hasdoneimport);
 return "";
}
}
