package com.TorviRo.BBS;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

public class cfirebase extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    public Common __c = null;
    public cbbsglobals _globals = null;
    public cgenfuncs _genfuncs = null;

// Reads the user data lines into the device-ID file: invalid subscriptions,
// the purchases-disabled flag and the dated valid subscription IDs.
public static class ResumableSub_ProcessUserData extends BA.ResumableSub {
/**
 * Holds the state of the ProcessUserData coroutine; resume() walks numbered states and may leave
 * and re-enter at a WaitFor.
 */
public ResumableSub_ProcessUserData(cfirebase parent,anywheresoftware.b4a.objects.collections.List _userdata) {
this.parent = parent;
this._userdata = _userdata;
}
cfirebase parent;
anywheresoftware.b4a.objects.collections.List _userdata;
anywheresoftware.b4a.objects.collections.List _filelines = null;
String _fileline = "";
String[] _filelineparms = null;
boolean _isvalid = false;
int _i = 0;
int _j = 0;
String _usedate = "";
long _cmpdate = 0L;
long _dtnow = 0L;
long _tempid = 0L;
csubscriptions._tvaliddateid _validdateid = null;
boolean _success = false;
int step21;
int limit21;
int step32;
int limit32;
int step42;
int limit42;
int step64;
int limit64;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
parent.__c.ReturnFromResumableSub(this,null);
return;

case 0:
this.state = 1;
_filelines = new anywheresoftware.b4a.objects.collections.List();
_fileline = "";
_filelineparms = new String[(int) (0)];
java.util.Arrays.fill(_filelineparms,"");
_isvalid = parent.__c.False;
if (true) break;

case 1:
this.state = 4;
if (parent._globals._gis_user) { 
this.state = 3;
;}
if (true) break;

case 3:
this.state = 4;
parent._globals._entries.Add("Firebase - ProcessUserData");
if (true) break;

case 4:
this.state = 5;
parent._globals._deviceidfile.Initialize();
parent._globals._deviceidfile.IsFound /*boolean*/  = parent.__c.True;
parent._globals._deviceidfile.LastGoogleDate /*long*/  = parent.__c.DateTime.getNow();
parent._globals._deviceidfile.VersionNumber /*int*/  = parent._globals._subscriptions._define_subscription_file_version /*int*/ ;
parent._globals._deviceidfile.ValidSubscriptions /*anywheresoftware.b4a.objects.collections.List*/ .Initialize();
parent._globals._deviceidfile.InvalidSubscriptions /*anywheresoftware.b4a.objects.collections.List*/ .Initialize();
parent._globals._deviceidfile.DisablePurchases /*boolean*/  = parent._globals._purchasesdisabled /*boolean*/ ;
_filelines.Initialize();
if (true) break;

case 5:
this.state = 8;
// An uninitialized or empty list counts as no data: IsFound becomes false and the sub returns
// False.
if (!(_userdata.IsInitialized() && _userdata.getSize() != 0)) { 
this.state = 7;
;}
if (true) break;

case 7:
this.state = 8;
// No user data: nothing was found
parent._globals._deviceidfile.IsFound /*boolean*/  = parent.__c.False;
parent.__c.ReturnFromResumableSub(this,parent.__c.False);return;

case 8:
this.state = 9;
_filelines.AddAll(_userdata);
if (true) break;

case 9:
this.state = 16;
step21 = 1;
limit21 = (int) (_filelines.getSize()-1);
_i = (int) (0) ;
// The first pass only looks for a ";~" marker; without one the sub returns True with empty lists
// and IsFound still true.
this.state = 71;
if (true) break;

case 71:
this.state = 16;
if ((step21 > 0 && _i <= limit21) || (step21 < 0 && _i >= limit21)) this.state = 11;
if (true) break;

case 72:
this.state = 71;
_i = _i + step21 ;
if (true) break;

case 11:
this.state = 12;
_fileline = BA.ObjectToString(_filelines.Get(_i));
_fileline = _fileline.trim();
if (true) break;

case 12:
this.state = 15;
// A line starting with ";~" marks the data as valid
if (_fileline.startsWith(";~")) { 
this.state = 14;
;}
if (true) break;

case 14:
this.state = 15;
_isvalid = parent.__c.True;
// Jumping straight to state 16 ends the first pass at the first marker line.
this.state = 16;
if (true) break;

case 15:
this.state = 72;
if (true) break;

case 16:
this.state = 19;
if (_isvalid==parent.__c.False) { 
this.state = 18;
;}
if (true) break;

case 18:
this.state = 19;
parent.__c.ReturnFromResumableSub(this,parent.__c.True);return;

case 19:
// Second pass over every line; each branch below ends the line by jumping to state 74, so a line
// is handled by at most one branch.
this.state = 70;
step32 = 1;
limit32 = (int) (_filelines.getSize()-1);
_i = (int) (0) ;
this.state = 73;
if (true) break;

case 21:
this.state = 22;
_fileline = BA.ObjectToString(_filelines.Get(_i));
_fileline = _fileline.trim();
if (true) break;

case 22:
this.state = 25;
// Comment lines are skipped
if (_fileline.startsWith(";")) { 
this.state = 24;
;}
if (true) break;

case 24:
this.state = 25;
this.state = 74;
if (true) break;

case 25:
this.state = 36;
// "IV" lines list invalid subscriptions
if (_fileline.startsWith("IV")) { 
this.state = 27;
;}
if (true) break;

case 27:
this.state = 28;
_fileline = _fileline.replace("\t"," ");
// Splitting on a comma followed by a space gives, for example, "IV, a, b" the fields IV, a and b;
// tabs were changed to spaces first so a comma and tab also split. Field 0 is the tag and is
// skipped.
_filelineparms = parent.__c.Regex.Split("\\, ",_fileline);
if (true) break;

case 28:
this.state = 35;
if (_filelineparms.length>1) { 
this.state = 30;
;}
if (true) break;

case 30:
this.state = 31;
if (true) break;

case 31:
this.state = 34;
step42 = 1;
limit42 = (int) (_filelineparms.length-1);
_j = (int) (1) ;
this.state = 75;
if (true) break;

case 75:
this.state = 34;
if ((step42 > 0 && _j <= limit42) || (step42 < 0 && _j >= limit42)) this.state = 33;
if (true) break;

case 76:
this.state = 75;
_j = _j + step42 ;
if (true) break;

case 33:
this.state = 76;
parent._globals._deviceidfile.InvalidSubscriptions /*anywheresoftware.b4a.objects.collections.List*/ .Add((Object)(_filelineparms[_j]));
if (true) break;

case 34:
this.state = 35;
if (true) break;

case 35:
this.state = 36;
this.state = 74;
if (true) break;

case 36:
this.state = 39;
if (_fileline.startsWith("~PurchasesDisabled~")) { 
this.state = 38;
;}
if (true) break;

case 38:
this.state = 39;
parent._globals._purchasesdisabled /*boolean*/  = parent.__c.True;
parent._globals._deviceidfile.DisablePurchases /*boolean*/  = parent._globals._purchasesdisabled /*boolean*/ ;
this.state = 74;
if (true) break;

case 39:
this.state = 40;
_fileline = _fileline.replace("\t"," ");
// Any other line is read as a date, followed by hexadecimal subscription IDs.
_filelineparms = parent.__c.Regex.Split("\\, ",_fileline);
if (true) break;

case 40:
this.state = 69;
if (_filelineparms.length>1) { 
this.state = 42;
;}
if (true) break;

case 42:
this.state = 43;
// The first field holds the date the subscription IDs are valid until
_usedate = _filelineparms[(int) (0)].replace(parent.__c.QUOTE,"").trim();
_cmpdate = (long) (0);
// Today's date is re-parsed from its date-only text so it sits at the start of the day, making an
// ID valid through its whole until-date.
_dtnow = parent.__c.DateTime.DateParse(parent.__c.DateTime.Date(parent.__c.DateTime.getNow()));
if (true) break;

case 43:
this.state = 46;
if (_usedate.length()>0) { 
this.state = 45;
;}
if (true) break;

case 45:
this.state = 46;
_cmpdate = parent.__c.DateTime.DateParse(_usedate);
if (true) break;

case 46:
this.state = 47;
parent.__c.LogImpl("053543008","Main::DeviceCheck - UseDate:"+_usedate+"  DateTimeNow:"+parent.__c.DateTime.Date(parent.__c.DateTime.getNow()),0);
if (true) break;

case 47:
this.state = 68;
// An empty date field never expires. A past date clears the valid list and leaves the whole second
// pass through state 70 once the message completes, so later lines are not read.
if (_usedate.length()!=0 && _cmpdate<_dtnow) { 
this.state = 67;
;}
else {
this.state = 49;
}if (true) break;

case 49:
this.state = 50;
if (true) break;

case 50:
this.state = 65;
step64 = 1;
limit64 = (int) (_filelineparms.length-1);
_j = (int) (1) ;
this.state = 77;
if (true) break;

case 52:
this.state = 53;
// Drops any comma left on the field; fields without a "0x" prefix are ignored.
_filelineparms[_j] = _filelineparms[_j].replace(",","");
_filelineparms[_j] = _filelineparms[_j].trim();
if (true) break;

case 53:
this.state = 64;
if (_filelineparms[_j].startsWith("0x")) { 
this.state = 55;
;}
if (true) break;

case 55:
this.state = 56;
_tempid = (long) (0);
// The text after "0x" is read in base 16, so "0x1F" gives 31.
_tempid = parent.__c.Bit.ParseLong(_filelineparms[_j].trim().substring((int) (2)),(int) (16));
if (true) break;

case 56:
this.state = 63;
// Converting a parsed long to text always gives a number, so this test always passes.
if (parent.__c.IsNumber(BA.NumberToString(_tempid))) { 
this.state = 58;
;}
if (true) break;

case 58:
this.state = 59;
if (true) break;

case 59:
this.state = 62;
// The extra-features ID sets the global flag and goes to the next field through state 78, so it is
// not added to the valid list.
if (_tempid==parent._globals._subscriptions._define_subscription_extra_features /*long*/ ) { 
this.state = 61;
;}
if (true) break;

case 61:
this.state = 62;
parent.__c.LogImpl("053543023","Extra Features",(int) (0xff00ff00));
parent._globals._setflagone(parent.getActivityBA(),parent.__c.True);
this.state = 78;
if (true) break;

case 62:
this.state = 63;
_validdateid = new csubscriptions._tvaliddateid();
_validdateid.Initialize();
_validdateid.ValidDate /*String*/  = _usedate;
// Parses the same hexadecimal text again for the stored ID, so ValidID equals the value checked
// above.
_validdateid.ValidID /*long*/  = parent.__c.Bit.ParseLong(_filelineparms[_j].trim().substring((int) (2)),(int) (16));
parent.__c.LogImpl("053543035","ValidID: "+parent.__c.SmartStringFormatter("",_filelineparms[_j].trim().substring((int) (2)))+" Value:"+parent.__c.SmartStringFormatter("",_validdateid.ValidID /*long*/ ),0);
parent._globals._deviceidfile.ValidSubscriptions /*anywheresoftware.b4a.objects.collections.List*/ .Add((Object)(_validdateid));
if (true) break;

case 63:
this.state = 64;
if (true) break;

case 64:
this.state = 78;
if (true) break;

case 65:
this.state = 68;
if (true) break;

case 67:
this.state = 68;
// The valid date has passed: drop the valid subscriptions
parent._genfuncs._showmessage(parent.getActivityBA(),"Free Usage has expired  ",parent.__c.True,(int) (0),parent.__c.Colors.Red,parent.__c.Colors.White,parent.__c.True);
parent._globals._deviceidfile.ValidSubscriptions /*anywheresoftware.b4a.objects.collections.List*/ .Clear();
// Suspends until _messagecomplete raises "complete"; resume then comes back in state 79 with the
// result in result[0].
parent.__c.WaitFor("complete", ba, this, parent._messagecomplete());
this.state = 79;
return;

case 79:
this.state = 68;
_success = (Boolean) result[0];
this.state = 70;
if (true) break;

case 68:
this.state = 69;
if (true) break;

case 69:
this.state = 74;
if (true) break;

case 70:
// The normal end returns True whether or not any valid IDs were added.
this.state = -1;
parent.__c.ReturnFromResumableSub(this,parent.__c.True);return;

case 73:
this.state = 70;
if ((step32 > 0 && _i <= limit32) || (step32 < 0 && _i >= limit32)) this.state = 21;
if (true) break;

case 74:
this.state = 73;
_i = _i + step32 ;
if (true) break;

case 77:
this.state = 65;
if ((step64 > 0 && _j <= limit64) || (step64 < 0 && _j >= limit64)) this.state = 52;
if (true) break;

case 78:
this.state = 77;
_j = _j + step64 ;
if (true) break;

default:
if (true) break;
}
}
}
}
}
