/*
 * Keeps a static map from type id to age limits and decides whether a birth date qualifies for a
 * type. _loadagechecks clears the map and refills it from cfwtrecord records for one id.
 * Tournament types add each qualifier entry that uses age, and other types add limits parsed from
 * their team-ages text. _isageeligible reads that map, and any type with no entry, or whose entry
 * is not using age, accepts every birth date. The remaining helpers turn birth dates into whole
 * years or a "Years, months, days" text through dateutils periods, giving 0 or an empty string
 * when that computation throws.
 */
package com.TorviRo.BBS;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.Map;

import b4a.example.dateutils;

import com.TorviRo.BOBsCommon.ccolors;
import com.TorviRo.BOBsCommon.cdirectory;
import com.TorviRo.BOBsCommon.cfileinfo;
import com.TorviRo.BOBsCommon.cgridx;
import com.TorviRo.BOBsCommon.ckey;
import com.TorviRo.BOBsCommon.cradiobutton;
import com.TorviRo.BOBsCommon.crelativeposition;
import com.TorviRo.BOBsCommon.csnapshot;
import com.TorviRo.BOBsCommon.cspecialcharacters;

public class cagecheck {

 /**
  * Age limits for one type: StartAge and EndAge are inclusive bounds checked by _isageinrange, and
  * an EndAge of 0 is read as no upper limit.
  */
 public static class _tagecheckinfo{
public boolean IsInitialized;
public long FWTypeID;
public boolean UsingAge;
public int StartAge;
public int EndAge;
public void Initialize() {
IsInitialized = true;
FWTypeID = 0;
UsingAge = false;
StartAge = 0;
EndAge = 0;
}
@Override
 public String toString() {
  return BA.TypeToString(this, false);
}}
private static cagecheck mostCurrent = new cagecheck();
/**
 * Keyed by the type id boxed as Object, with _tagecheckinfo values; _isageeligible boxes a long id
 * for its lookups.
 */
public static Map _agechecks = null;
public static boolean _initialized = false;
public Common __c = null;
public cfileinfo _cfileinfo = null;
public ckey _ckey = null;
public cgridx _cgridx = null;
public cdirectory _cdirectory = null;
public csnapshot _csnapshot = null;
public ccolors _ccolors = null;
public cradiobutton _cradiobutton = null;
public crelativeposition _crelativeposition = null;
public cspecialcharacters _cspecialcharacters = null;
public dateutils _dateutils = null;
public main _main = null;
public cbbsglobals _cbbsglobals = null;
public cbitmaploader _cbitmaploader = null;
public cdatabase _cdatabase = null;
public cdecrypt _cdecrypt = null;
public cdoubles _cdoubles = null;
public cfile _cfile = null;
public cgenfuncs _cgenfuncs = null;
public chowto _chowto = null;
public cleaguesecretarydb _cleaguesecretarydb = null;
public cmapstuff _cmapstuff = null;
public cmessages _cmessages = null;
public cnamesdb _cnamesdb = null;
public cplayervsplayer _cplayervsplayer = null;
public cpropercase _cpropercase = null;
public cqrcode _cqrcode = null;
public creplay _creplay = null;
public ctournaments _ctournaments = null;
public ctree _ctree = null;
public cuserpreferences _cuserpreferences = null;
public starter _starter = null;
public b4xpages _b4xpages = null;
public b4xcollections _b4xcollections = null;
public chttpcodes _chttpcodes = null;
public httputils2service _httputils2service = null;
public com.TorviRo.BOBsCommon.xuiviewsutils _xuiviewsutils = null;
/**
 * The module only exposes static members, so there is no instance to hand out.
 */
public static Object getObject() {
    throw new RuntimeException("Code module does not support this method.");
}
/**
 * Creates the map without initializing it; _initialize or _loadagechecks initializes it before
 * use.
 */
public static String _process_globals() throws Exception{
_agechecks = new Map();
_initialized = false;
return "";
}
/**
 * Returns whole years from the birth date to now. A zero date or an exception gives 0, which
 * _isageinrange treats as an unknown age and accepts.
 */
public static int  _ageinyears(anywheresoftware.b4a.BA _ba,long _birdate) throws Exception{
if (_birdate==0) { 
if (true) return (int) (0);};
try { 
if (true) return dateutils._periodbetween(_ba,_birdate,anywheresoftware.b4a.keywords.Common.DateTime.getNow()).Years;
 } 
       catch (Exception e6) {
			(_ba.processBA != null ? _ba.processBA : _ba).setLastException(e6);
if (true) return (int) (0);
 };
return 0;
}
public static String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
_initialized = anywheresoftware.b4a.keywords.Common.True;
_agechecks.Initialize();
return "";
}
/**
 * Checks the age today first, then gives a second chance with the age on the first of next month.
 * Example: limits 10 to 12 and a child who is 9 today but turns 10 on the 20th of this month fails
 * the first check, is 10 at the first of next month, and is eligible.
 */
public static boolean  _isageeligible(anywheresoftware.b4a.BA _ba,long _typeid,long _birdate) throws Exception{
_tagecheckinfo _agecheck = null;
int _age = 0;
long _tick = 0L;
int _cout = 0;
// no birth date set: always eligible
if (_birdate==0) { 
if (true) return anywheresoftware.b4a.keywords.Common.True;};
_age = _ageinyears(_ba,_birdate);
if (_agechecks.ContainsKey((Object)(_typeid))) { 
_agecheck = (_tagecheckinfo)(_agechecks.Get((Object)(_typeid)));
if (_agecheck.UsingAge==anywheresoftware.b4a.keywords.Common.True) { 
if (_isageinrange(_ba,_agecheck.StartAge,_agecheck.EndAge,_age)) { 
if (true) return anywheresoftware.b4a.keywords.Common.True;};
// Stepping one day at a time keeps the time of day from now, so the result lands on the first day
// of the following month.
_tick = anywheresoftware.b4a.keywords.Common.DateTime.getNow();
_cout = anywheresoftware.b4a.keywords.Common.DateTime.GetMonth(_tick);
// advance to the first day of the next month and check the age at that date
while (_cout==anywheresoftware.b4a.keywords.Common.DateTime.GetMonth(_tick)) {
_tick = anywheresoftware.b4a.keywords.Common.DateTime.Add(_tick,(int) (0),(int) (0),(int) (1));
 }
;
// Reuses _cout, which now holds the age in years at that date instead of a month number.
_cout = _yearsbetween(_ba,_birdate,_tick);
if (true) return _isageinrange(_ba,_agecheck.StartAge,_agecheck.EndAge,_cout);
 };
 };
// Reached when the type has no entry or its entry is not using age.
if (true) return anywheresoftware.b4a.keywords.Common.True;
return false;
}
/**
 * Entries come from the records returned for _fwid, so after a call the map holds only that id's
 * types.
 */
public static String  _loadagechecks(anywheresoftware.b4a.BA _ba,long _fwid) throws Exception{
cfwtrecord _acfwtrecord = null;
BA.IterableList _alist = null;
int _numfwtypes = 0;
int _i = 0;
long _fwtypeid = 0L;
BA.IterableList _qualifiers = null;
int _numqualifiers = 0;
int _j = 0;
cfwtrecord._ttournament_qualifierentry _tteam = null;
_tagecheckinfo _agecheck = null;
String _start = "";
String _e_nd = "";
_acfwtrecord = new cfwtrecord();
_alist = new anywheresoftware.b4a.objects.collections.List();
_acfwtrecord._initialize(_ba.processBA != null ? _ba.processBA : _ba);
_alist = _acfwtrecord._getfwtypeids(_fwid, anywheresoftware.b4a.keywords.Common.False);
if (_agechecks.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_agechecks.Initialize();};
// Clearing first stops limits from a previously loaded id from staying in effect.
_agechecks.Clear();
_numfwtypes = _alist.getSize();
{
final int step10 = 1;
final int limit10 = (int) (_numfwtypes-1);
_i = (int) (0) ;
for (;(step10 > 0 && _i <= limit10) || (step10 < 0 && _i >= limit10) ;_i = ((int)(0 + _i + step10))  ) {
_fwtypeid = (long)(BA.ObjectToLongNumber(_alist.Get(_i)));
// Records that fail to load add no entry, so their type stays open to every age.
if (_acfwtrecord._loadrecord(_fwtypeid)) { 
if (_acfwtrecord._istype_tournament()) { 
_qualifiers = new anywheresoftware.b4a.objects.collections.List();
_qualifiers = _acfwtrecord._get_tournament_qualifierentries();
_numqualifiers = _qualifiers.getSize();
{
final int step23 = 1;
final int limit23 = (int) (_numqualifiers-1);
_j = (int) (0) ;
for (;(step23 > 0 && _j <= limit23) || (step23 < 0 && _j >= limit23) ;_j = ((int)(0 + _j + step23))  ) {
_tteam = (cfwtrecord._ttournament_qualifierentry)(_qualifiers.Get(_j));
// Each entry is stored under the qualifier's own FWTypeID. One tournament can therefore add
// several keys, and a later entry with the same id replaces an earlier one.
if (_tteam.UsingAge==anywheresoftware.b4a.keywords.Common.True) { 
_agecheck = new _tagecheckinfo();
_agecheck.Initialize();
_agecheck.FWTypeID = _tteam.FWTypeID;
_agecheck.UsingAge = _tteam.UsingAge;
_agecheck.StartAge = _tteam.StartAge;
_agecheck.EndAge = _tteam.EndAge;
_agechecks.Put((Object)(_tteam.FWTypeID),(Object)(_agecheck));
 };
 }
};
 }else {
// team ages hold the start age in the first two characters and the end age after the separator
if (_acfwtrecord._getfwtr_team_ages().equalsIgnoreCase("00.00")==anywheresoftware.b4a.keywords.Common.False) { 
_agecheck = new _tagecheckinfo();
_start = "";
_e_nd = "";
_start = _acfwtrecord._getfwtr_team_ages().substring((int) (0),(int) (2));
// Example: "08.12" gives start "08" and end "12".
_e_nd = _acfwtrecord._getfwtr_team_ages().substring((int) (3));
// Both parts must be exactly two numeric characters; anything else adds no entry for the type.
if (_start.length()==2 && _e_nd.length()==2 && anywheresoftware.b4a.keywords.Common.IsNumber(_start) && anywheresoftware.b4a.keywords.Common.IsNumber(_e_nd)) { 
_agecheck.Initialize();
_agecheck.FWTypeID = _fwtypeid;
_agecheck.UsingAge = anywheresoftware.b4a.keywords.Common.True;
// Parsing as a double and casting turns "08" into 8.
_agecheck.StartAge = (int) (Double.parseDouble(_start));
_agecheck.EndAge = (int) (Double.parseDouble(_e_nd));
_agechecks.Put((Object)(_fwtypeid),(Object)(_agecheck));
 };
 };
 };
 };
 }
};
return "";
}
/**
 * Parses the text with DateTime.DateParse under the current date format. It logs the full period,
 * shows it as a toast when _show is true, and returns only the years as text, or "" if parsing or
 * the period computation throws.
 */
public static String  _ageformdatestring(anywheresoftware.b4a.BA _ba,String _dateasstringformat,boolean _show) throws Exception{
long _date = 0L;
dateutils._period _period = null;
try { 
_date = anywheresoftware.b4a.keywords.Common.DateTime.DateParse(_dateasstringformat);
_period = dateutils._periodbetween(_ba,_date,anywheresoftware.b4a.keywords.Common.DateTime.getNow());
anywheresoftware.b4a.keywords.Common.LogImpl("036503559",anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_period.Years)+" Years, "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_period.Months)+" months, "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_period.Days)+" days",0);
if (_show==anywheresoftware.b4a.keywords.Common.True) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_period.Years)+" Years, "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_period.Months)+" months, "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_period.Days)+" days"),anywheresoftware.b4a.keywords.Common.False);};
if (true) return BA.NumberToString(_period.Years);
} 
       catch (Exception e10) {
			(_ba.processBA != null ? _ba.processBA : _ba).setLastException(e10);
if (true) return "";
 };
return "";
}
/**
 * Gives the full period from _bday to now as "N Years, N months, N days", or "" if the computation
 * throws.
 */
public static String  _formatage(anywheresoftware.b4a.BA _ba,long _bday) throws Exception{
dateutils._period _period = null;
try { 
_period = dateutils._periodbetween(_ba,_bday,anywheresoftware.b4a.keywords.Common.DateTime.getNow());
if (true) return anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_period.Years)+" Years, "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_period.Months)+" months, "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_period.Days)+" days";
} 
       catch (Exception e7) {
			(_ba.processBA != null ? _ba.processBA : _ba).setLastException(e7);
if (true) return "";
 };
return "";
}
/**
 * Both bounds are inclusive. Example: start 10, end 0, age 45 gives an end of 150, and 45 lies in
 * 10 to 150, so the result is true.
 */
public static boolean  _isageinrange(anywheresoftware.b4a.BA _ba,int _teamstart,int _teamend,int _playerage) throws Exception{
// an end age of 0 means no upper limit
if (_teamend==0) { 
_teamend = (int) (150);};
// no known age: accepted
if (_playerage<=0) { 
if (true) return anywheresoftware.b4a.keywords.Common.True;};
if (true) return _playerage>=_teamstart && _playerage<=_teamend;
return false;
}
/**
 * Same as _ageinyears, but measures the years up to _oncedate instead of now.
 */
public static int  _yearsbetween(anywheresoftware.b4a.BA _ba,long _birdate,long _oncedate) throws Exception{
if (_birdate==0) { 
if (true) return (int) (0);};
try { 
if (true) return dateutils._periodbetween(_ba,_birdate,_oncedate).Years;
 } 
       catch (Exception e6) {
			(_ba.processBA != null ? _ba.processBA : _ba).setLastException(e6);
if (true) return (int) (0);
 };
return 0;
}
/**
 * Delegates to _ageinyears, so it returns the same whole-year count.
 */
public static int _ageincalendaryears(anywheresoftware.b4a.BA _ba,long _birdate) throws Exception{
return _ageinyears(_ba,_birdate);
}
/**
 * Alternate name for _ageformdatestring, with the same parsing, logging and return value.
 */
public static String AgeFromDateString(anywheresoftware.b4a.BA _ba,String _dateasstringformat,boolean _show) throws Exception{
return _ageformdatestring(_ba,_dateasstringformat,_show);
}
public static String _agefromdatestring(anywheresoftware.b4a.BA _ba,String _dateasstringformat,boolean _show) throws Exception { return _ageformdatestring(_ba, _dateasstringformat, _show); }
/**
 * Alternate name for _isageeligible, reading the same map.
 */
public static boolean isAgeEligible(anywheresoftware.b4a.BA _ba,long _typeid,long _birdate) throws Exception { return _isageeligible(_ba, _typeid, _birdate); }
}
