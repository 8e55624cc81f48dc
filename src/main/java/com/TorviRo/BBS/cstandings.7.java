package com.TorviRo.BBS;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

public class cstandings extends B4AClass.ImplB4AClass implements BA.SubDelegator {
  /**
   * Every data-type code starts at 0 here. The switch below takes the first value that matches, so
   * all codes must be set to distinct values before nodes are displayed. Otherwise every node
   * falls into the first case and shows Data as plain text.
   */
  public int _define_snode_datatype_text = 0;

  public int _define_snode_datatype_fwrecord = 0;
  public int _define_snode_datatype_fwtrecord = 0;

  public int _define_snode_datatype_teamname = 0;
  public int _define_snode_datatype_playername = 0;

  public int _define_snode_datatype_playerlist = 0;
  public int _define_snode_datatype_teams = 0;

  public int _define_snode_datatype_game = 0;

  public int _define_snode_datatype_cutline = 0;

  public int _define_snode_datatype_displaybracket = 0;

  public int _define_snode_datatype_bracketplayer = 0;
  public int _define_snode_datatype_bracketplayer_data = 0;

  public int _define_snode_datatype_playervslist = 0;

  public int _define_snode_datatype_aliveinlist = 0;

  public int _define_snode_datatype_playerpartner = 0;
  public int _define_snode_datatype_playerpartner_data = 0;

  public int _define_snode_datatype_sponsors = 0;
  public int _define_snode_datatype_sponsor = 0;

  public int _define_snode_datatype_prizefund_header = 0;
  public int _define_snode_datatype_prizefund_sponsors = 0;
  public int _define_snode_datatype_prizefund_sponsor = 0;
  public int _define_snode_datatype_prizefund_payoutgame = 0;
  public int _define_snode_datatype_prizefund_entry = 0;
  public int _define_snode_datatype_prizefund_teamplayer = 0;
  public int _define_snode_datatype_prizefund_tiedentry = 0;

  public int _define_snode_datatype_consolidatedpayout_header = 0;
  public int _define_snode_datatype_consolidatedpayout_sponsors = 0;
  public int _define_snode_datatype_consolidatedpayout_sponsor = 0;
  public int _define_snode_datatype_consolidatedpayout_playerentry = 0; // Holds _tstanding_consolidatedpayout
  public int _define_snode_datatype_consolidatedpayout_entrytype = 0;   // Holds _tstanding_consolidatedpayoutentryinfo
  public int _define_snode_datatype_consolidatedpayout_accountbalance = 0;

  /**
   * Tree node. Parent, Child and Sibling hold Entry values of other nodes, and DataType tells
   * which record type Data holds.
   */
  public static class _snode{
		public boolean IsInitialized;
		public int Entry;
		public int Parent;
		public int Child;
		public int Sibling;

		public boolean Open;
		public Object Data;
		public int DataType; //Defines what type of data the DATA object contains

		public _sfontinfo FontInfo;
		public int Height;
		public Object ExtraData;
		
		public void Initialize() {
            IsInitialized = true;
			Entry = 0; // The TV Node ID (To reference specific TV Nodes)
			Parent = 0;
			Child = 0;
			Sibling = 0;
			Open = false; // Defines whether this folder is open or closed
			// Data and ExtraData start as bare objects, never null, so a node that is displayed
			// before it is filled shows that object's default string form.
			Data = new Object();
			DataType = 0;
			FontInfo = new _sfontinfo();
			Height = 0;
			ExtraData = new Object();
        }
        @Override
		public String toString() {
			return BA.TypeToString(this, false);
		}
	}

  /**
   * Payout line for one place in a prize fund. It is used by the prizefund_entry,
   * prizefund_teamplayer and prizefund_tiedentry nodes.
   */
  public static class _tstanding_payoutinfo{
		public boolean IsInitialized;
		public long FWTypeID;
		public long TeamID;
		public long PlayerID;
		public long SponsorID;
		public int Place;
		public int Ties;
		public int Prize;
		public String DisplayText;
		public boolean IsTeam;
		public boolean LastPlace;
		public boolean IsCharge;
		public boolean IsPayment;
		public boolean IsWinning;
		public boolean IsCarryOver;
		public void Initialize() {
            IsInitialized = true;
			FWTypeID = 0;
			TeamID = 0;
			PlayerID = 0;
			SponsorID = 0;
			Place = 0;
			Ties = 0;
			Prize = 0;
			DisplayText = "";
			IsTeam = false;
			LastPlace = false;
			IsCharge = false;
			IsPayment = false;
			IsWinning = false;
			IsCarryOver = false;
        }
        @Override
		public String toString() {
			return BA.TypeToString(this, false);
		}
	}

  /**
   * One player's consolidated total. It is used by playerentry, consolidatedpayout_sponsor and
   * accountbalance nodes.
   */
  public static class _tstanding_consolidatedpayout{
		public boolean IsInitialized;
		public long PlayerID;
		public int Prize;
		public String Name;
		public String DisplayText; 
		public long SponsorID;
		public void Initialize() {
            IsInitialized = true;
			PlayerID = 0;
			Prize = 0;
			Name = "";
			DisplayText = "";
			SponsorID = 0;
        }
        @Override
		public String toString() {
			return BA.TypeToString(this, false);
		}
	}

  /**
   * Held by consolidatedpayout_entrytype nodes. Only DisplayText is read for display.
   */
  public static class _tstanding_consolidatedpayoutentryinfo{
		public boolean IsInitialized;
		public long FWTypeID;
		public int Place;
		public int Entries;
		public int Cost;
		public int Prize;
		public String DisplayText;
		public boolean IsChargeOrPayment;
		public void Initialize() {
            IsInitialized = true;
			FWTypeID = 0;
			Place = 0;
			Entries = 0;
			Cost = 0;
			Prize = 0;
			DisplayText = "";
			IsChargeOrPayment = false;
        }
        @Override
		public String toString() {
			return BA.TypeToString(this, false);
		}
	}

  public static class _tstanding_game{
		public boolean IsInitialized;
		public int Game;
		public String DisplayText;
		public void Initialize() {
            IsInitialized = true;
			this.Game = 0;
			this.DisplayText = "";
        }
        @Override
		public String toString() {
			return BA.TypeToString(this, false);
		}
	}

// Returns the text shown for a tree node, chosen by the kind of data the node holds.
public Object _getnodedisplaytext(_snode _dtvnode) throws Exception{
int _stringformatnumber = 0;
// Case numbers are positions in this argument list, not DataType values. Adding or reordering a
// code here shifts every case below it.
switch (BA.switchObjectToInt(_dtvnode.DataType,_define_snode_datatype_text,_define_snode_datatype_playerlist,_define_snode_datatype_bracketplayer,_define_snode_datatype_bracketplayer_data,_define_snode_datatype_playerpartner,_define_snode_datatype_playerpartner_data,_define_snode_datatype_prizefund_tiedentry,_define_snode_datatype_aliveinlist,_define_snode_datatype_playervslist,_define_snode_datatype_teams,_define_snode_datatype_teamname,_define_snode_datatype_playername,_define_snode_datatype_fwrecord,_define_snode_datatype_fwtrecord,_define_snode_datatype_game,_define_snode_datatype_prizefund_payoutgame,_define_snode_datatype_consolidatedpayout_header,_define_snode_datatype_prizefund_header,_define_snode_datatype_sponsors,_define_snode_datatype_sponsor,_define_snode_datatype_consolidatedpayout_sponsors,_define_snode_datatype_prizefund_sponsors,_define_snode_datatype_consolidatedpayout_playerentry,_define_snode_datatype_consolidatedpayout_sponsor,_define_snode_datatype_consolidatedpayout_entrytype,_define_snode_datatype_consolidatedpayout_accountbalance,_define_snode_datatype_prizefund_entry,_define_snode_datatype_prizefund_teamplayer,_define_snode_datatype_prizefund_sponsor,_define_snode_datatype_cutline,_define_snode_datatype_displaybracket)) {
case 0: {
if (true) return BA.ObjectToString(_dtvnode.Data);
 break; }
case 1: {
if (true) return BA.ObjectToString(_dtvnode.Data);
 break; }
case 2: {
if (true) return BA.ObjectToString(_dtvnode.Data);
 break; }
case 3: {
if (true) return BA.ObjectToString(_dtvnode.Data);
 break; }
case 4: {
if (true) return BA.ObjectToString(_dtvnode.Data);
 break; }
case 5: {
if (true) return BA.ObjectToString(_dtvnode.Data);
 break; }
case 6: {
if (true) return BA.ObjectToString(_dtvnode.Data);
 break; }
case 7: {
if (true) return BA.ObjectToString(_dtvnode.Data);
 break; }
case 8: {
if (true) return BA.ObjectToString(_dtvnode.Data);
 break; }
case 9: {
if (true) return BA.ObjectToString(_dtvnode.Data);
 break; }
case 10: {
if (true) return BA.ObjectToString(_dtvnode.Data);
 break; }
case 11: {
if (true) return BA.ObjectToString(_dtvnode.Data);
 break; }
case 12: {
// The casts in the record cases throw ClassCastException if Data holds a different type than its
// DataType claims.
if (true) return ((cstandings._tstanding_fwrecord)_dtvnode.Data).Name;
 break; }
case 13: {
if (true) return ((cstandings._tstanding_fwtrecord)_dtvnode.Data).Name;
 break; }
case 14: {
if (true) return ((cstandings._tstanding_game)_dtvnode.Data).DisplayText;
 break; }
case 15: {
if (true) return ((cstandings._tstanding_game)_dtvnode.Data).DisplayText;
 break; }
case 16: {
if (true) return BA.ObjectToString(_dtvnode.Data);
 break; }
case 17: {
if (true) return BA.ObjectToString(_dtvnode.Data);
 break; }
case 18: {
if (true) return BA.ObjectToString(_dtvnode.Data);
 break; }
case 19: {
if (true) return BA.ObjectToString(_dtvnode.Data);
 break; }
case 20: {
if (true) return BA.ObjectToString(_dtvnode.Data);
 break; }
case 21: {
if (true) return BA.ObjectToString(_dtvnode.Data);
 break; }
// Player entries and consolidated sponsors share this format, so both must hold
// _tstanding_consolidatedpayout.
case 22: 
case 23: {
_stringformatnumber = (int) (6);
// Negative amounts use a different number format
if (((cstandings._tstanding_consolidatedpayout)_dtvnode.Data).Prize<0) { 
_stringformatnumber = (int) (7);
 };
// Chr(171) and Chr(187) are the « and » guillemets, so the text reads «  $amount  »  name.
if (true) return (Object)(BA.ObjectToString(Common.Chr((int) (171)))+"  $"+cgenfuncs._formatmoney(ba,((cstandings._tstanding_consolidatedpayout)_dtvnode.Data).Prize,_stringformatnumber)+"  "+BA.ObjectToString(Common.Chr((int) (187)))+"  "+((cstandings._tstanding_consolidatedpayout)_dtvnode.Data).Name);
 break; }
case 24: {
if (true) return ((cstandings._tstanding_consolidatedpayoutentryinfo)_dtvnode.Data).DisplayText;
 break; }
case 25: {
// The account balance uses the label stored in DisplayText instead of the name, and always uses
// format 6, even for negative amounts.
if (true) return (Object)(((cstandings._tstanding_consolidatedpayout)_dtvnode.Data).DisplayText+"  $"+cgenfuncs._formatmoney(ba,((cstandings._tstanding_consolidatedpayout)_dtvnode.Data).Prize,(int) (6)));
 break; }
case 26: {
// Tied entries show only their prepared text, with no amount.
if (true) return ((cstandings._tstanding_payoutinfo)(_dtvnode.Data)).DisplayText;
 break; }
case 27: 
case 28: {
// Same layout as the consolidated lines, but the amount always uses format 6, and the text after
// the » comes from DisplayText.
if (true) return (Object)(BA.ObjectToString(Common.Chr((int) (171)))+"  $"+cgenfuncs._formatmoney(ba,((cstandings._tstanding_payoutinfo)(_dtvnode.Data)).Prize,(int) (6))+"  "+BA.ObjectToString(Common.Chr((int) (187)))+"  "+((cstandings._tstanding_payoutinfo)(_dtvnode.Data)).DisplayText);
 break; }
case 29: {
if (true) return BA.ObjectToString(_dtvnode.Data);
 break; }
case 30: {
// Data is returned as it is, without string conversion. Callers must handle whatever object the
// display bracket node stores.
if (true) return _dtvnode.Data;
 break; }
default: {
// Any code not listed above gives a visible marker with the numeric DataType instead of failing.
if (true) return (Object)("Unknown DataType["+BA.NumberToString(_dtvnode.DataType)+"]");
 break; }
}
;
return null;
}
}
