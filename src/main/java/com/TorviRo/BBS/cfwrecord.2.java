package com.TorviRo.BBS;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;

public class cfwrecord extends B4AClass.ImplB4AClass implements BA.SubDelegator{
public int _define_status_clear = 0;
public int _define_status_ready = 0;
public int _define_status_entriesallowed = 0;
public int _define_status_scoresallowed = 0;
public int _define_status_completed = 0;
public String _define_db_fwtablename = "";
public String _define_db_tagfwrecordid = "";
public String _define_db_tagfwsort = "";
public String _define_db_tagfwname = "";
public String _define_db_tagfwstatus = "";
public String _define_db_tagfwstartinglane = "";
public String _define_db_tagfwendinglane = "";
public String _define_db_tagfwleagueidverified = "";
public String _define_db_tagfwleagueid = "";
public String _define_db_tagfwuploadid = "";
public String _define_db_tagfwleagueweblink = "";
public String _define_db_tagfwfeatures = "";
public String _define_databasecreatefwtable = "";
public String _endinglane = "";
public long _lastmodified = 0L;
public String _sizelimit = "";
public String _tempnote = "";
public int _features = 0;
public int _rowcount = 0;
public int _lanecount = 0;
public int _tempindexa = 0;
public int _retrycount = 0;
public int _tempindexb = 0;
public int _tempindexc = 0;

public static class _tbuildentries {
public boolean IsInitialized;
public List FWTypesList;
public List OneOrTheOther;
public void Initialize() {
IsInitialized = true;
FWTypesList = new List();
OneOrTheOther = new List();
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
public _tbuildentries  _buildentries(String _typerecord,List _fwtypes) throws Exception{
_tbuildentries _tmpbe = null;
cfwtrecord _tmpfwtrecord = null;
long _fwtypeid = 0L;
int _n = 0;
int _n2 = 0;
_tmpbe = new _tbuildentries();
_tmpfwtrecord = new cfwtrecord();
_fwtypeid = 0L;
_tmpbe.Initialize();
_tmpbe.FWTypesList.Initialize();
_tmpbe.OneOrTheOther.Initialize();
_tmpfwtrecord._initialize(ba);
// Walk the type ids backwards so entries can be removed while iterating
{
final int stepDown = -1;
final int limitDown = 0;
// Iterates from the last index down to 0, so RemoveAt(_n) only shifts elements already visited; an
// empty list skips the loop.
_n = _fwtypes.getSize()-1;
for (;_n >= limitDown ;_n = _n + stepDown ) {
_fwtypeid = BA.ObjectToLongNumber(_fwtypes.Get(_n));
// An id that cannot be loaded is removed from the caller's list, which is changed in place and
// also returned as FWTypesList.
if (!_tmpfwtrecord._loadbyid(_fwtypeid)) {
_fwtypes.RemoveAt(_n);
 }else if(_tmpfwtrecord._istype_tournament()) { 
// OneOrTheOther is reset for each tournament, so it holds only the qualifier entries of the
// tournament processed most recently.
_tmpbe.OneOrTheOther.Clear();
{
final BA.IterableList entries = _tmpfwtrecord._get_tournament_qualifierentries();
final int entryCount = entries.getSize();
for (int index = 0;index < entryCount ;index++){
cfwtrecord._ttournament_qualifierentry _tmptournamentqualifierentry = (cfwtrecord._ttournament_qualifierentry)(entries.Get(index));
// The caller decides which kind of entry is collected
if (_typerecord.equals("PI")) { 
cplayerinfo._tpi_oneortheother _tmppine = new cplayerinfo._tpi_oneortheother();
_tmppine.Initialize();
_tmppine.TypeID = _tmptournamentqualifierentry.FWTypeID;
_tmpbe.OneOrTheOther.Add(_tmppine);
 }else if(_typerecord.equals("QA")) { 
cquickadd._tqa_oneortheother _tmpqaoe = new cquickadd._tqa_oneortheother();
_tmpqaoe.Initialize();
_tmpqaoe.TypeID = _tmptournamentqualifierentry.FWTypeID;
_tmpbe.OneOrTheOther.Add(_tmpqaoe);
 }else {
_tmpbe.OneOrTheOther.Add(_tmptournamentqualifierentry.FWTypeID);
 }
 }
}
Common.LogImpl("058654772","FWTypeID:"+Common.SmartStringFormatter("",_tmpfwtrecord._getfwtypeid())+"  Name:"+Common.SmartStringFormatter("",_tmpfwtrecord._getname())+"  SplitByAge:"+Common.SmartStringFormatter("",_tmpfwtrecord._issplitbyage())+"  AreEntriesAllowed:"+Common.SmartStringFormatter("",_tmpfwtrecord._areentriesallowed()),0);
// A tournament not split by age is removed at once; the entries-allowed check below then sees
// false for split, so nothing is zeroed for it.
if (!_tmpfwtrecord._issplitbyage()) { 
_fwtypes.RemoveAt(_n);}
// Qualifier ids are set to 0 instead of removed, because removing here would shift indices the
// outer descending loop still depends on.
if (_tmpfwtrecord._issplitbyage() && _tmpfwtrecord._areentriesallowed()) { 
// Zero out the qualifier types so they are dropped below
{
final BA.IterableList others = _tmpbe.OneOrTheOther;
final int otherCount = others.getSize();
for (int otherIndex = 0;otherIndex < otherCount ;otherIndex++){
Object _o = others.Get(otherIndex);
{
final int stepUp = 1;
// The limit is read once per qualifier entry, which holds because Set never changes the list size.
final int limitUp = _fwtypes.getSize()-1;
_n2 = 0;
for (;_n2 <= limitUp ;_n2 = _n2 + stepUp ) {
// The entry type depends on _typerecord ("PI", "QA" or other), so each wrapper's TypeID is
// compared against the list value.
if (_o instanceof Long) {
if (BA.ObjectToLongNumber(_o)==BA.ObjectToNumber(_fwtypes.Get(_n2))) {
_fwtypes.Set(_n2,0);
// Only the first matching position is zeroed; a duplicate id later in the list is left in place.
break;
 }
 }else if(_o instanceof cplayerinfo._tpi_oneortheother) { 
if (((cplayerinfo._tpi_oneortheother)_o).TypeID==BA.ObjectToNumber(_fwtypes.Get(_n2))) {
_fwtypes.Set(_n2,0);
break;
 }
 }else if(_o instanceof cquickadd._tqa_oneortheother) { 
if (((cquickadd._tqa_oneortheother)_o).TypeID==BA.ObjectToNumber(_fwtypes.Get(_n2))) {
_fwtypes.Set(_n2,0);
break;
 }
 }
 }
}
 }
}
 }
 }else if (!_tmpfwtrecord._areentriesallowed()) {
_fwtypes.RemoveAt(_n);
 }
 }
}
// Drop the entries that were zeroed out
{
final int stepDown = -1;
final int limitDown = 0;
// A second descending pass removes every element equal to 0, including any zero id the caller
// passed in.
_n = _fwtypes.getSize()-1;
for (;_n >= limitDown ;_n = _n + stepDown ) {
if (BA.ObjectToLongNumber(_fwtypes.Get(_n))==0L) { 
_fwtypes.RemoveAt(_n);}
 }
}
_tmpbe.FWTypesList = _fwtypes;
return _tmpbe;
}
public String  _class_globals() throws Exception{
// Feature bit flags
_define_feature_clear = 0L;
_define_feature_notleague = 1L;
_define_feature_hasdoneimport = 268435456L;
// Status bit flags
_define_status_clear = 0;
_define_status_ready = 1;
_define_status_entriesallowed = 16;
_define_status_scoresallowed = 32;
_define_status_completed = 256;
_define_db_fwtablename = "FrameWorkTable";
_define_db_tagfwrecordid = "RecordID";
_define_db_tagfwsort = "Sort";
_define_db_tagfwname = "Name";
_define_db_tagfwstatus = "Status";
_define_db_tagfwstartinglane = "StartingLane";
_define_db_tagfwendinglane = "EndingLane";
_define_db_tagfwleagueidverified = "LeagueIDVerified";
_define_db_tagfwleagueid = "LeagueID";
_define_db_tagfwuploadid = "UpLoadID";
_define_db_tagfwleagueweblink = "LeagueWebLink";
_define_db_tagfwfeatures = "Features";
// Column names come from the tag strings above, so renaming a tag changes the schema used for new
// tables.
_define_databasecreatefwtable = "CREATE TABLE "+_define_db_fwtablename+" ("+_define_db_tagfwrecordid+" integer primary key autoincrement, "+_define_db_tagfwname+" text\tDEFAULT '', "+_define_db_tagfwsort+" int\tDEFAULT 0,  "+_define_db_tagfwstatus+" int\tDEFAULT 0, "+_define_db_tagfwstartinglane+" int\tDEFAULT 0, "+_define_db_tagfwendinglane+" int\tDEFAULT 0, "+_define_db_tagfwleagueidverified+" int\tDEFAULT 0, "+_define_db_tagfwfeatures+" int\tDEFAULT 0, "+_define_db_tagfwleagueid+" text\tDEFAULT '', "+_define_db_tagfwuploadid+" text\tDEFAULT '', "+_define_db_tagfwleagueweblink+" text DEFAULT '') ";
_endinglane = "";
_lastmodified = 0L;
_sizelimit = "";
_tempnote = "";
_features = 0;
_lanecount = 0;
_rowcount = 0;
_intvaluea = 0;
_longvaluea = 0L;
_tempindexa = 0;
_tempindexb = 0;
_tempindexc = 0;
_retrycount = 0;
_intvalueb = 0;
_textvaluea = "";
_textvalueb = "";
_textvaluec = "";
return "";
}
}
