package com.TorviRo.BBS;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;

public class cstandings extends B4AClass.ImplB4AClass implements BA.SubDelegator {

	public Common __c = null;
	public cbbsglobals bbsGlobals = null;

	/**
	 * A tree node for the standings display. Entry, Parent, Child and Sibling are int links, and
	 * DataType tells how Data is interpreted.
	 */
	public static class _snode {
		public boolean IsInitialized;
		public int Entry;
		public int Parent;
		public int Child;
		public int Sibling;
		public boolean Open;
		public Object Data;
		public int DataType;
		public _sfontinfo FontInfo;
		public int Height;
		public Object ExtraData;
		@Override
         public String toString() {
			return BA.TypeToString(this, false);
		}

		public void Initialize() {
			IsInitialized = true;
			Entry = 0;
			Parent = 0;
			Child = 0;
			Sibling = 0;
			Open = false;
			// Data and ExtraData start as plain Object placeholders, not null. Code reading them
			// must check DataType before casting.
			Data = new Object();
			DataType = 0;
			FontInfo = new _sfontinfo();
			Height = 0;
			ExtraData = new Object();
		}

	}

	public int _define_snode_datatype_prizefund_entry = 0;
	public int _define_snode_datatype_consolidatedpayout_sponsors = 0;
	public int _define_snode_datatype_consolidatedpayout_sponsor = 0;
	public int _define_snode_datatype_consolidatedpayout_playerentry = 0;
	public int _define_snode_datatype_consolidatedpayout_entrytype = 0;
	public int _define_snode_datatype_consolidatedpayout_sponsorsend = 0;

	/**
	 * One payout line. Prize is an int amount, and PlayerID and SponsorID are long record IDs that
	 * default to 0.
	 */
	public static class _tstanding_consolidatedpayout {
		public boolean IsInitialized;
		public long PlayerID;
		public int Prize;
		public String Name;
		public String DisplayText;
		public long SponsorID;
		public void Initialize() {
			IsInitialized = true;
			PlayerID = 0L;
			Prize = 0;
			Name = "";
			DisplayText = "";
			SponsorID = 0L;
		}

		public String toString() {
			return BA.TypeToString(this, false);
		}}

	/**
	 * One entry-type line of a consolidated payout. Cost and Prize are int amounts, and
	 * IsChargeOrPayment defaults to false.
	 */
	public static class _tstanding_consolidatedpayoutentryinfo {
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
			FWTypeID = 0L;
			Place = 0;
			Entries = 0;
			Cost = 0;
			Prize = 0;
			DisplayText = "";
			IsChargeOrPayment = false;
		}

		public String toString() {
			return BA.TypeToString(this, false);
		}}

	public static class _tstanding_game {
		public boolean IsInitialized;
		public int Game;
		public String DisplayText;
		public void Initialize() {
			IsInitialized = true;
			Game = 0;
			DisplayText = "";
		}

		public String toString() {
			return BA.TypeToString(this, false);
		}}

	public static class _tstanding_fwtrecord {
		public boolean IsInitialized;
		public long RecordID;
		public String Name;
		public void Initialize() {
			IsInitialized = true;
			RecordID = 0L;
			Name = "";
		}

		public String toString() {
			return BA.TypeToString(this, false);
		}}

	public static class _tstanding_fwrecord {
		public boolean IsInitialized;
		public long RecordID;
		public String Name;
		public void Initialize() {
			IsInitialized = true;
			RecordID = 0L;
			Name = "";
		}

		public String toString() {
			return BA.TypeToString(this, false);
		}}

	public static class _tstanding_displaybracket {
		public boolean IsInitialized;
		public String ScreenToLoad;
		public cbrackets._tdisplaybracket Bracket;
		public void Initialize() {
			IsInitialized = true;
			ScreenToLoad = "";
			Bracket = new cbrackets._tdisplaybracket();
		}

		public String toString() {
			return BA.TypeToString(this, false);
		}}

	public static class _tstanding_alivebracketplayer {
		public boolean IsInitialized;
		public String AliveString;
		public String NameString;
		public String AliveIn;
		public void Initialize() {
			IsInitialized = true;
			AliveString = "";
			NameString = "";
			AliveIn = "";
		}

		public String toString() {
			return BA.TypeToString(this, false);
		}}

	public static class _tstanding_team {
		public boolean IsInitialized;
		public String Name;
		public long TeamID;
		public List TeamPlayers;
		public int TeamHcp;
		public int TeamBP;
		public void Initialize() {
			IsInitialized = true;
			Name = "";
			TeamID = 0L;
			TeamPlayers = new List();
			TeamHcp = 0;
			TeamBP = 0;
		}

		public String toString() {
			return BA.TypeToString(this, false);
		}}

	public static class _tstanding_teamplayer {
		public boolean IsInitialized;
		public String Name;
		public long PlayerID;
		public int Score;
		public int Handicap;
		public int BonusPins;
		public int Place;
		public int Prize;
		public void Initialize() {
			IsInitialized = true;
			Name = "";
			PlayerID = 0L;
			Score = 0;
			Handicap = 0;
			BonusPins = 0;
			Place = 0;
			Prize = 0;
		}

		public String toString() {
			return BA.TypeToString(this, false);
		}}

	/**
	 * Parameters passed through callbacks while building the standings. CutPlayers and the two
	 * Using flags start at 0 and false until set by the caller.
	 */
	public static class _tstanding_callbackparms {
		public boolean IsInitialized;
		public int Parent;
		public int GameLine;
		public int PlayerLine;
		public int CutPlayers;
		public boolean UsingHandicap;
		public boolean UsingBonusPins;
		public void Initialize() {
			IsInitialized = true;
			Parent = 0;
			GameLine = 0;
			PlayerLine = 0;
			CutPlayers = 0;
			UsingHandicap = false;
			UsingBonusPins = false;
		}

		public String toString() {
			return BA.TypeToString(this, false);
		}}

	public List itemList = null;

	// Returns the cached standings tree, rebuilding it until the build succeeds when it is empty.
	public static class ResumableSub_GetTree extends BA.ResumableSub {
		/**
		 * _fwid selects the standings to build when the cached tree is empty. The result is the
		 * shared tree held in bbsGlobals, not a copy.
		 */
		public ResumableSub_GetTree(com.TorviRo.BBS.cstandings parent,long _fwid) {
			this.parent = parent;
			this._fwid = _fwid;
		}
		com.TorviRo.BBS.cstandings parent;
		long _fwid;
		boolean _rc = false;

		@Override
		public void resume(BA _ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
parent.__c.ReturnFromResumableSub(this,null);
    return;

case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 12;
// The tree is rebuilt only when it is uninitialised or empty. A tree already built for a different
// FWID is returned unchanged; PayoutsList also checks the FWID.
if (parent.bbsGlobals._gfwstandings_tree.IsInitialized() == parent.__c.False || parent.bbsGlobals._gfwstandings_tree.getSize() == 0) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
_rc = parent.__c.False;
if (true) break;

case 4:
this.state = 11;
// This loop has no retry limit. If buildStandings keeps returning False, it logs and waits again
// indefinitely, so the caller's Wait For never completes.
if (_rc==parent.__c.False) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
// The state is set to 13 before returning, so the next resume stores the boolean result in _rc
// before re-testing it at state 7.
parent.__c.WaitFor("complete", _ba, this, parent.buildStandings(_fwid,parent.__c.True));
this.state = 13;
return;
case 7:
this.state = 10;
if (_rc==parent.__c.False) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 10;
parent.__c.LogImpl("022937608","cStandings::GetTree - BuildStandings returned False for FWID:"+parent.__c.SmartStringFormatter("",(Object)(_fwid)),0);
 if (true) break;

case 10:
this.state = 4;
 if (true) break;

case 11:
this.state = 12;
 if (true) break;

case 12:
this.state = -1;
parent.__c.ReturnFromResumableSub(this,(Object)(parent.bbsGlobals._gfwstandings_tree));return;

// The resume target after buildStandings completes. result[0] must be a Boolean, or the cast
// throws.
case 13:
this.state = 7;
_rc = (Boolean) result[0];
if (true) break;
    }
}
}
}

	// Builds the standings tree when needed and returns its nodes as a list.
public static class ResumableSub_PayoutsList extends BA.ResumableSub {
	/**
	 * The returned list holds the flattened nodes of the standings tree for _fwid, in the order
	 * fillTree emits them.
	 */
	public ResumableSub_PayoutsList(com.TorviRo.BBS.cstandings parent,long _fwid) {
		this.parent = parent;
		this._fwid = _fwid;
	}
	int limit18;
	int step18;
	com.TorviRo.BBS.cstandings parent;
	long _fwid;
	List _polist = null;
	int _iloop = 0;
	_snode _node = null;
	boolean _rc = false;

	@Override
	public void resume(BA _ba, Object[] result) throws Exception{
    while (true) {
        switch (state) {
            case -1:
parent.__c.ReturnFromResumableSub(this,null);
    return;

case 0:
this.state = 1;
_polist = new List();
_iloop = 0;
_node = new _snode();
_polist.Initialize();
// itemList is shared instance state. It is reset here before fillTree repopulates it. Overlapping
// calls on the same instance would see each other's items.
parent.itemList.Initialize();
parent.itemList.Clear();
if (true) break;

case 1:
this.state = 12;
// Unlike GetTree, this also rebuilds when the cached tree belongs to another FWID. The standings
// for _fwid are then current before the tree is flattened.
if (parent.bbsGlobals._gfwstandings_tree.IsInitialized() == parent.__c.False || parent.bbsGlobals._gfwstandings_tree.getSize() == 0 || parent.bbsGlobals._gfwstandings_fwrecordid!=_fwid) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
_rc = parent.__c.False;
if (true) break;

case 4:
this.state = 11;
if (_rc==parent.__c.False) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
// This follows the same wait-and-retry cycle as GetTree: it repeats until buildStandings returns
// True, logging each failure, with no limit.
parent.__c.WaitFor("complete", _ba, this, parent.buildStandings(_fwid,parent.__c.True));
this.state = 21;
return;

case 7:
this.state = 10;
if (_rc==parent.__c.False) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 10;
parent.__c.LogImpl("023068690","cStandings::PayoutsList - BuildStandings returned False for FWID:"+parent.__c.SmartStringFormatter("",(Object)(_fwid)),0);
 if (true) break;

case 10:
this.state = 4;
 if (true) break;

case 11:
this.state = 12;
if (true) break;

case 12:
this.state = 13;
// fillTree appends the tree's nodes to itemList. They are then added into _polist, so the caller
// receives a separate List object rather than itemList itself.
parent.fillTree(parent.__c.False,(int)(0),(int)(0));
_polist.AddAll(parent.itemList);
if (true) break;

case 13:
this.state = 20;
step18 = 1;
// For an empty list, limit18 is -1, so the loop body never runs and an empty list is returned.
limit18 = (int) (_polist.getSize()-1);
_iloop = (int) (0) ;
this.state = 22;
if (true) break;

case 15:
this.state = 16;
// Every entry in _polist is cast to _snode. fillTree must therefore add only _snode values, or
// this cast throws.
_node = (_snode) _polist.Get(_iloop);
if (true) break;

case 16:
this.state = 19;
if (_node.DataType==parent._define_snode_datatype_consolidatedpayout_playerentry || _node.DataType==parent._define_snode_datatype_consolidatedpayout_entrytype || _node.DataType==parent._define_snode_datatype_consolidatedpayout_sponsors || _node.DataType==parent._define_snode_datatype_consolidatedpayout_sponsorsend || _node.DataType==parent._define_snode_datatype_consolidatedpayout_sponsor || _node.DataType==parent._define_snode_datatype_prizefund_entry) { 
this.state = 18;
}if (true) break;

case 18:
this.state = 23;
 if (true) break;

case 19:
this.state = 23;
 if (true) break;

case 20:
this.state = -1;
parent.__c.ReturnFromResumableSub(this,(Object)(_polist));return;

case 21:
this.state = 7;
_rc = (Boolean) result[0];
 if (true) break;

case 22:
this.state = 20;
// step18 is always 1 here, so only the ascending test applies. _iloop runs from 0 to size-1
// inclusive.
if ((step18 > 0 && _iloop <= limit18) || (step18 < 0 && _iloop >= limit18)) this.state = 15;
if (true) break;

case 23:
this.state = 22;
_iloop = ((int)(0 + _iloop + step18));
if (true) break;
    }
}
}
}
}
