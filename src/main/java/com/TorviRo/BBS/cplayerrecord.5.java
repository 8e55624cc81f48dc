package com.TorviRo.BBS;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;

/**
 * Holds the table names, column names and CREATE TABLE statements for player records, plus working
 * counters, all set by _class_globals rather than in the field declarations.
 */
public class cplayerrecord extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    public String _define_db_playertablename = "";
public String _define_db_playerentriestablename = "";
public String _define_db_lasttimeentriestablename = "";
public long _define_byeplayer = 0L;
public String _define_byeplayername = "";
public String placeholderText = "";
public String _define_db_tagplayerrecordid = "";
public String _define_db_tagplayerframeworkid = "";
public String _define_db_tagplayerframeworktypeid = "";
public String _define_db_tagplayerisplayer = "";
public String _define_db_tagplayerscoringid = "";
public String _define_db_tagplayerplayerid = "";
public String _define_db_tagplayersponsorid = "";
public String _define_db_tagplayername = "";
public String _define_db_tagplayeravg = "";
public String _define_db_tagplayerteam = "";
public String _define_db_tagplayerposition = "";
public String _define_db_tagplayerlane = "";
public String _define_db_tagplayersex = "";
public String _define_db_tagplayerdob = "";
public String _define_db_tagplayerinactive = "";
public String _define_db_tagplayertotalcost = "";
public String _define_db_tagplayertotalentries = "";
public String _define_db_tagplayertotalwinnings = "";
public String _define_db_tagplayertotalcashes = "";
public String _define_db_tagplayertotalevents = "";
public String _define_db_tagplayer_totalwood = "";
public String _define_db_tagplayer_totalgames = "";
public String _define_db_tagplayercarryovermoney = "";
public String _define_db_tagplayerwinningplaces = "";
public String _define_db_tagplayerwinningplacesmoney = "";
public String _define_db_tagplayerplayerentries = "";
public String _define_db_tagplayersponsorentries = "";
public String _define_db_tagplayerscores = "";
public String _define_db_tagplayerbonuspins = "";
public String _define_db_tagplayerteamplayerid1 = "";
public String _define_db_tagplayerteamplayerid2 = "";
public String _define_db_tagplayerpartners = "";
public String _define_db_tagplayerpaidoverride = "";
public String _define_db_tagplayerplayerpaid = "";
public String _define_db_tagplayersponsorpaid = "";
public String _define_db_tagplayertotalpaid = "";
public String _define_db_tagplayergeneratedentries = "";
public String _define_not_used = "";
public String _define_databasecreateplayerentriestable = "";
public String _define_databasecreatelasttimeentriestable = "";
public String _define_databasecreateplayertable = "";
public long _lastkey = 0L;
public long _lasttime = 0L;
public long _lastcount = 0L;
public int _define_teamplayer = 0;
public String _emptytext = "";
public int _define_sex_unknown = 0;
public int _define_sex_ismale = 0;
public int _define_sex_isfemale = 0;
/**
 * Must run before any other member is used: every field here starts as an empty string or zero and
 * only gets its real value in this method.
 */
public String  _class_globals() throws Exception{
_define_db_playertablename = "PlayerTable";
_define_db_playerentriestablename = "PlayerEntriesTable";
_define_db_lasttimeentriestablename = "LastTimeEntriesTable";
// A negative player key marks a bye, so it cannot clash with an autoincrement RecordID, which
// starts above zero.
_define_byeplayer = (long) (-(double) (1));
// Wraps the word in characters 171 and 187, giving the label "« Bye »".
_define_byeplayername = BA.ObjectToString(Common.Chr((int) (171))) + " Bye " + BA.ObjectToString(Common.Chr((int) (187)));
placeholderText = "";
_define_db_tagplayerrecordid = "RecordID";
_define_db_tagplayerframeworkid = "FrameWorkID";
_define_db_tagplayerframeworktypeid = "FrameWorkTypeID";
_define_db_tagplayerisplayer = "IsPlayer";
_define_db_tagplayerscoringid = "ScoringID";
_define_db_tagplayerplayerid = "PlayerID";
_define_db_tagplayersponsorid = "SponsorID";
_define_db_tagplayername = "Name";
_define_db_tagplayeravg = "Avg";
_define_db_tagplayerteam = "Team";
_define_db_tagplayerposition = "Position";
_define_db_tagplayerlane = "Lane";
_define_db_tagplayersex = "Sex";
_define_db_tagplayerdob = "DOB";
_define_db_tagplayerinactive = "InActive";
_define_db_tagplayertotalcost = "TotalCost";
_define_db_tagplayertotalentries = "TotalEntries";
_define_db_tagplayertotalwinnings = "TotalWinnings";
_define_db_tagplayertotalcashes = "TotalCashes";
_define_db_tagplayertotalevents = "TotalEvents";
_define_db_tagplayer_totalwood = "TotalWood";
_define_db_tagplayer_totalgames = "TotalGames";
_define_db_tagplayercarryovermoney = "CarryOverMoney";
_define_db_tagplayerwinningplaces = "WinningPlaces";
_define_db_tagplayerwinningplacesmoney = "WinningPlacesMoney";
_define_db_tagplayerplayerentries = "PlayerEntries";
_define_db_tagplayersponsorentries = "SponsorEntries";
_define_db_tagplayerscores = "Scores";
_define_db_tagplayerbonuspins = "BonusPins";
_define_db_tagplayerteamplayerid1 = "TeamPlayerID1";
_define_db_tagplayerteamplayerid2 = "TeamPlayerID2";
_define_db_tagplayerpartners = "Partners";
_define_db_tagplayerpaidoverride = "PaidOverRide";
_define_db_tagplayerplayerpaid = "PlayerPaid";
_define_db_tagplayersponsorpaid = "SponsorPaid";
_define_db_tagplayertotalpaid = "TotalPaid";
_define_db_tagplayergeneratedentries = "GeneratedEntries";
// Text ready to go after a column name in SQL, quotes included, so it reads as a comparison such
// as Name = " Not Used ".
_define_not_used = "= \" Not Used \" ";
// Column names are built from the tag fields above, so the tags must be assigned before this line;
// moving it earlier would put empty strings where the column names should be.
_define_databasecreateplayerentriestable = "CREATE TABLE " + _define_db_playerentriestablename + " (" + _define_db_tagplayerrecordid+" integer primary key autoincrement, " + _define_db_tagplayerframeworkid+" integer\t\tDEFAULT 0,  " + _define_db_tagplayerframeworktypeid+" integer\t\tDEFAULT 0,  " + _define_db_tagplayerplayerid+" integer\t\tDEFAULT 0,  " + _define_db_tagplayerplayerentries+" int\t\t\tDEFAULT 0,  " + _define_db_tagplayersponsorid+" integer\t\tDEFAULT 0,  " + _define_db_tagplayersponsorentries+" int\t\t\tDEFAULT 0,  " + _define_db_tagplayertotalentries+" int\t\t\tDEFAULT 0,  " + _define_db_tagplayerpartners+" text\t\tDEFAULT '', " + _define_db_tagplayerpaidoverride+" int         DEFAULT 0,  " + _define_db_tagplayerplayerpaid+" integer\t\tDEFAULT 0,  " + _define_db_tagplayersponsorpaid+" integer\t\tDEFAULT 0,  " + _define_db_tagplayertotalpaid+" integer\t\tDEFAULT 0,  " + _define_db_tagplayergeneratedentries+" integer\t\tDEFAULT 0)  ";
// Same column layout as the entries table, under a different table name, so rows can be copied
// between the two column for column; a column change made to one statement should be made to the
// other.
_define_databasecreatelasttimeentriestable = "CREATE TABLE " + _define_db_lasttimeentriestablename + " (" + _define_db_tagplayerrecordid+" integer primary key autoincrement, " + _define_db_tagplayerframeworkid+" integer\t\tDEFAULT 0,  " + _define_db_tagplayerframeworktypeid+" integer\t\tDEFAULT 0,  " + _define_db_tagplayerplayerid+" integer\t\tDEFAULT 0,  " + _define_db_tagplayerplayerentries+" int\t\t\tDEFAULT 0,  " + _define_db_tagplayersponsorid+" integer\t\tDEFAULT 0,  " + _define_db_tagplayersponsorentries+" int\t\t\tDEFAULT 0,  " + _define_db_tagplayertotalentries+" int\t\t\tDEFAULT 0,  " + _define_db_tagplayerpartners+" text\t\tDEFAULT '', " + _define_db_tagplayerpaidoverride+" int         DEFAULT 0,  " + _define_db_tagplayerplayerpaid+" integer\t\tDEFAULT 0,  " + _define_db_tagplayersponsorpaid+" integer\t\tDEFAULT 0,  " + _define_db_tagplayertotalpaid+" integer\t\tDEFAULT 0,  " + _define_db_tagplayergeneratedentries+" integer\t\tDEFAULT 0)  ";
// Each column here is named by a tag field, and all columns except RecordID have a DEFAULT, so an
// insert may leave any of them out and still store 0 or an empty string.
_define_databasecreateplayertable = "CREATE TABLE " + _define_db_playertablename + " (" + _define_db_tagplayerrecordid+" integer primary key autoincrement, " + _define_db_tagplayerframeworkid+" integer\t\tDEFAULT 0,  " + _define_db_tagplayerframeworktypeid+" integer\t\tDEFAULT 0,  " + _define_db_tagplayerscoringid+" integer\t\tDEFAULT 0,  " + _define_db_tagplayerisplayer+" int\t\t\tDEFAULT 0,  " + _define_db_tagplayername+" text\t\tDEFAULT '', " + _define_db_tagplayerinactive+" int\t\t\tDEFAULT 0,  " + _define_db_tagplayeravg+" int\t\t\tDEFAULT 0,  " + _define_db_tagplayerteam+" int\t\t\tDEFAULT 0,  " + _define_db_tagplayerposition+" int\t\t\tDEFAULT 0,  " + _define_db_tagplayerlane+" int\t\t\tDEFAULT 0,  " + _define_db_tagplayersex+" int\t\t\tDEFAULT 0,  " + _define_db_tagplayerdob+" integer\t\tDEFAULT 0,  " + _define_db_tagplayertotalcost+" integer\t\tDEFAULT 0,  " + _define_db_tagplayertotalentries+" integer\t\tDEFAULT 0,  " + _define_db_tagplayertotalwinnings+" integer\t\tDEFAULT 0,  " + _define_db_tagplayertotalcashes+" integer\t\tDEFAULT 0,  " + _define_db_tagplayertotalevents+" integer\t\tDEFAULT 0,  " + _define_db_tagplayercarryovermoney+" integer\t\tDEFAULT 0,  " + _define_db_tagplayerwinningplaces+" text\t\tDEFAULT '', " + _define_db_tagplayerwinningplacesmoney+" text\t\tDEFAULT '', " + _define_db_tagplayerscores+" text\t\tDEFAULT '', " + _define_db_tagplayerbonuspins+" text\t\tDEFAULT '', " + _define_db_tagplayerteamplayerid1+" integer\t\tDEFAULT 0,  " + _define_db_tagplayerteamplayerid2+" integer\t\tDEFAULT 0,  " + _define_db_tagplayer_totalwood+" integer\t\tDEFAULT 0,  " + _define_db_tagplayer_totalgames+" integer\t\tDEFAULT 0)  ";
// Counters and saved values start at zero on every call, so calling this method again clears
// whatever state they held.
_lastkey = 0L;
_lasttime = 0L;
_lastcount = 0L;
_lastvalue = 0L;
_flagseven = 0;
// Team player code, stored as the integer 2.
_define_teamplayer = (int) (2);
_emptytext = "";
_flagzero = 0;
_flagone = 0;
_flagtwo = 0;
_flagthree = 0;
_flagfour = 0;
_flagfive = 0L;
_flagsix = 0;
// Stored in the Sex column, which defaults to 0, so a row saved with no sex set reads back as
// unknown.
_define_sex_unknown = (int) (0);
_define_sex_ismale = (int) (1);
_define_sex_isfemale = (int) (2);
_lastflag = 0;
_timezero = 0L;
_timeone = 0L;
_timetwo = 0L;
_timethree = 0L;
_timefour = 0L;
_timefive = 0L;
_timesix = 0L;
_timeseven = 0L;
_savedtime = 0L;
// Each call makes new lists, so any list a caller got earlier no longer belongs to this object.
_listone = new List();
_listtwo = new List();
_listthree = new List();
_listfour = new List();
_savedkey = 0L;
_savedcount = 0L;
return "";
}
}
