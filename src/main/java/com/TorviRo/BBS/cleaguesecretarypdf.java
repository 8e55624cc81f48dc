/*
 * Turns the text lines of a standings sheet into a league record in one pass. _processleague takes
 * the league and the lines, and ProcessLeague walks them without ever suspending. It normalizes
 * each line, tracks the current team and whether a subs heading was seen, and hands other lines to
 * _parseplayer, whose result goes to the current team or to FloatingSubs. Lane numbers on team
 * lines widen FirstLane and LastLane. The wrapper completes with the same league object it was
 * given, filled in place.
 */
package com.TorviRo.BBS;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.objects.collections.List;

/**
 * League Secretary standings sheet importer: reads the text lines of the sheet's team rosters into
 * the league records that cimport.DoLeague imports. The record types are shared with the Perfect
 * Secretary and LeaguePals importers.
 * A roster starts at a team line ("Team 3 - Name" or "3 - Name", optionally with "Lane 5"); each
 * following line "Name  Avg ..." is a player, the first number after the name being the average.
 * A line starting with "Subs", "Substitutes" or "Floating Subs" starts the floating subs.
 */
public class cleaguesecretarypdf extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Same setup as the other classes: one BA per instance, a static sub table loaded once, then
     * _class_globals.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.TorviRo.BBS.cleaguesecretarypdf");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        if (BA.isShellModeRuntimeCheck(ba))
            this.getClass().getMethod("_class_globals", com.TorviRo.BBS.cleaguesecretarypdf.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }
    public Common __c = null;
    public cpleasewait pleaseWait = null;

public static class _tbbs_league{
public boolean IsInitialized;
public boolean IsValid;
public List Teams;
public List FloatingSubs;
public List UndeterminedPlayers;
/**
 * The lowest and highest lane named on team lines; ProcessLeague leaves both at -1 when no team
 * names a lane.
 */
public int FirstLane;
public int LastLane;
public String ErrMsg;
public int PlayerFormat;
public boolean UsingDB;
public boolean NotSupported;
public boolean NotSupportedMsgShown;
public void Initialize() {
IsInitialized = true;
IsValid = false;
Teams = new List();
Teams.Initialize();
FloatingSubs = new List();
FloatingSubs.Initialize();
UndeterminedPlayers = new List();
UndeterminedPlayers.Initialize();
FirstLane = 0;
LastLane = 0;
ErrMsg = "";
PlayerFormat = 0;
UsingDB = false;
NotSupported = false;
NotSupportedMsgShown = false;
}
@Override
public String toString() {
return BA.TypeToString(this, false);
}}
public static class _tbbs_team{
public boolean IsInitialized;
public List Players;
public int LaneNumber;
public boolean IsValid;
public void Initialize() {
IsInitialized = true;
Players = new List();
Players.Initialize();
LaneNumber = 0;
IsValid = false;
}
@Override
public String toString() {
return BA.TypeToString(this, false);
}}
public static class _tbbs_player{
public boolean IsInitialized;
public String Name;
/**
 * The first number after the name, or 0 when the line has none.
 */
public int Average;
public int ScoringID;
public int Gender;
public boolean IsValid;
public boolean IsVacant;
public boolean IsSub;
public void Initialize() {
IsInitialized = true;
Name = "";
Average = 0;
ScoringID = 0;
Gender = 0;
IsValid = false;
IsVacant = false;
IsSub = false;
}
@Override
public String toString() {
return BA.TypeToString(this, false);
}}
public static class _tbbs_formatinfo{
public boolean IsInitialized;
public int NameAt;
public int BookAvgAt;
public int RealAvgAt;
public int TrueAvgAt;
public int GenderAt;
public int HandAt;
public boolean IsValid;
public void Initialize() {
IsInitialized = true;
NameAt = 0;
BookAvgAt = 0;
RealAvgAt = 0;
TrueAvgAt = 0;
GenderAt = 0;
HandAt = 0;
IsValid = false;
}
@Override
public String toString() {
return BA.TypeToString(this, false);
}}
public static class _tbbs_format{
public boolean IsInitialized;
public int ID;
public String Compare;
public boolean AskAvg;
public _tbbs_formatinfo Fields;
public boolean IsValid;
public void Initialize() {
IsInitialized = true;
ID = 0;
Compare = "";
AskAvg = false;
Fields = new _tbbs_formatinfo();
IsValid = false;
}
@Override
public String toString() {
return BA.TypeToString(this, false);
}}
public String  _class_globals() throws Exception{
pleaseWait = new cpleasewait();
return "";
}
public String  _initialize(BA _ba,cpleasewait _pw) throws Exception{
innerInitialize(_ba);
pleaseWait = _pw;
return "";
}
public Common.ResumableSubWrapper  _processleague(_tbbs_league _league,List _filelines) throws Exception{
// No WaitFor occurs in ProcessLeague, so this one resume runs it to the end.
ResumableSub_ProcessLeague rsub = new ResumableSub_ProcessLeague(this,_league,_filelines);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
/**
 * Completes with the league: IsValid when at least one team holds a player, else ErrMsg says why
 * and NotSupported marks a sheet with no team line.
 */
public static class ResumableSub_ProcessLeague extends BA.ResumableSub {
public ResumableSub_ProcessLeague(com.TorviRo.BBS.cleaguesecretarypdf parent,_tbbs_league _league,List _filelines) {
this.parent = parent;
this._league = _league;
this._filelines = _filelines;
}
com.TorviRo.BBS.cleaguesecretarypdf parent;
_tbbs_league _league;
List _filelines;
_tbbs_team _team = null;
_tbbs_player _player = null;
boolean _insubs = false;
String _line = "";
String[] _words = null;
int _i = 0;
int _w = 0;
Object _nothing = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
Common.ReturnFromResumableSub(this, null);
return;

case 0:
this.state = 1;
Common.LogImpl("0190512385", "cLeagueSecretaryPDF::ProcessLeague  Lines:" + BA.NumberToString(_filelines.getSize()), 0);
// A league passed in already initialized keeps its teams and subs; new ones are appended after
// them.
if (!_league.IsInitialized) { 
_league.Initialize();};
if (_league.Teams.IsInitialized()==false) { 
_league.Teams.Initialize();};
if (_league.FloatingSubs.IsInitialized()==false) { 
_league.FloatingSubs.Initialize();};
// -1 marks "no lane seen", so the first lane found always replaces it.
_league.FirstLane = -1;
_league.LastLane = -1;
_league.PlayerFormat = 0;
for (_i = 0; _i < _filelines.getSize(); _i++) {
// Tabs become spaces, then the loop collapses runs of spaces, so splitting on one space yields no
// empty words. For example "Ann\t\t180" becomes "Ann 180".
_line = BA.ObjectToString(_filelines.Get(_i)).replace(BA.ObjectToString(Common.Chr(9))," ").trim();
while (_line.contains("  ")) {
_line = _line.replace("  ", " ");}
if (_line.length()==0) { 
continue;};
// a team line starts a roster
if (Regex.IsMatch("(?i)^(team\\s+)?\\d+\\s*-\\s*\\S.*$",_line)) { 
// A new team line ends any subs section.
_insubs = false;
_team = new _tbbs_team();
_team.Initialize();
_team.IsValid = true;
_words = Regex.Split(" ", _line.toLowerCase());
// The loop stops one word early, so _words[_w+1] is in range, and the last "lane N" pair wins. For
// example "team 3 - tigers lane 5" gives LaneNumber 5.
for (_w = 0; _w < _words.length-1; _w++) {
if (_words[_w].equals("lane") && Regex.IsMatch("\\d+", _words[_w+1])) { 
_team.LaneNumber = (int)(Double.parseDouble(_words[_w+1]));};
}
// A team with no lane, or lane 0, leaves the range unchanged.
if (_team.LaneNumber>0) { 
if (_league.FirstLane==-1 || _team.LaneNumber<_league.FirstLane) { 
_league.FirstLane = _team.LaneNumber;};
if (_team.LaneNumber>_league.LastLane) { 
_league.LastLane = _team.LaneNumber;};
};
_league.Teams.Add((Object)(_team));
continue;
};
// "Subs:" matches because the word boundary follows "subs", while "Subsidy" does not match.
if (Regex.IsMatch("(?i)^(floating\\s+)?(subs|substitutes)\\b.*$",_line)) { 
_insubs = true;
continue;
};
// Lines before the first team line or subs heading, such as titles, are skipped.
if (_team==null && !_insubs) { 
continue;};
_player = parent._parseplayer(_line, _insubs);
// Lines that don't parse as a player, such as column headings, are dropped without a message.
if (!_player.IsValid) { 
continue;};
if (_insubs) { 
_league.FloatingSubs.Add((Object)(_player));
 }else {
_team.Players.Add((Object)(_player));
};
}
break;

case 1:
this.state = -1;
// NotSupported is set only when no team line was found at all.
if (_league.Teams.getSize()==0) { 
_league.IsValid = false;
_league.NotSupported = true;
_league.ErrMsg = "No Teams Found - Sheet format not supported";
Common.ReturnFromResumableSub(this, _league);
return;};
_league.IsValid = false;
// Vacant slots count as players here. Floating subs alone never make the league valid.
for (_i = 0; _i < _league.Teams.getSize(); _i++) {
if (((_tbbs_team) _league.Teams.Get(_i)).Players.getSize()>0) { 
_league.IsValid = true;};
}
if (!_league.IsValid) { 
_league.ErrMsg = "Teams Found - But NO Players";};
Common.ReturnFromResumableSub(this, _league);
return;
            }
        }
    }
}
/**
 * One roster line: the words up to the first number are the name, that number the average. A name
 * must start with a letter; "Vacant" or "Vacancy" marks an empty slot.
 */
public _tbbs_player  _parseplayer(String _line,boolean _issub) throws Exception{
_tbbs_player _player = null;
String[] _words = null;
String _name = "";
int _w = 0;
_player = new _tbbs_player();
_player.Initialize();
_player.IsSub = _issub;
_words = Regex.Split(" ", _line.trim());
for (_w = 0; _w < _words.length; _w++) {
// The first word made only of digits ends the name. For example "Mary Ann Lee 172 150" gives name
// "Mary Ann Lee" and average 172.
if (Regex.IsMatch("\\d+", _words[_w])) { 
break;};
_name = (_name + " " + _words[_w]).trim();
}
// A line that starts with a number, or whose name begins with a symbol, returns the player with
// IsValid still false.
if (_name.length()==0 || !Character.isLetter(_name.charAt(0))) { 
return _player;};
_player.Name = _name;
// "Vacant 150" is valid, with IsVacant set and average 150.
if (_name.toLowerCase().startsWith("vacan")) { 
_player.IsVacant = true;};
if (_w < _words.length) { 
_player.Average = (int)(Double.parseDouble(_words[_w]));};
_player.IsValid = true;
return _player;
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
