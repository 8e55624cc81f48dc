package com.TorviRo.BBS;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;

/**
 * Builds prize-fund standings tree nodes from matchup results, grouping tied places under a shared
 * header.
 */
public class cstandings extends B4AClass.ImplB4AClass implements BA.SubDelegator{
public int _define_snode_datatype_fwtrecord = 0;
public int _define_snode_datatype_prizefund_header = 0;
public int _define_snode_datatype_prizefund_sponsors = 0;
public int _define_snode_datatype_prizefund_payoutgame = 0;
public int _define_snode_datatype_prizefund_entry = 0;
public int _define_snode_datatype_prizefund_teamplayer = 0;
public int _define_snode_datatype_prizefund_tiedentry = 0;
public int _define_snode_datatype_consolidatedpayout_sponsors = 0;
public _sfontinfo _entryfont = null;
public static class _tstanding_payoutinfo{
public boolean IsInitialized;
public long FWTypeID;
public long TeamID;
public long PlayerID;
public long SponsorID;
public int Place;
public int Ties;
public int Prize;
public boolean IsWinning;
public boolean IsPayment;
public boolean IsCharge;
public boolean IsTeam;
public boolean IsCarryOver;
public boolean LastPlace;
public String DisplayText;
public void Initialize() {
IsInitialized = true;
FWTypeID = 0L;
TeamID = 0L;
PlayerID = 0L;
SponsorID = 0L;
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
}}
public String  _addentry_payoutplayers(String _entryprefixstring,cfwtrecord _objfwt,cmatchupsrecord _objmup,cplayerrecord _objplayer,List _matchupplayers,int _parentindex,int _indentlevel) throws Exception{
List _entries = new List();
boolean _islovedoubles = _objfwt._issubtype_lovedoubles();
boolean _ld_everyonewitheveryone = _objfwt._isoption_ld_everyonewitheveryone();
boolean _ld_oppositesex = _objfwt._isoption_ld_everyonebyoppositesex();
boolean _ld_other = _objfwt._isoption_ld_other();
try {
		boolean _lovedoubleshidden;
		// Plain love doubles without any pairing option
		if (_islovedoubles && !_ld_other && !_ld_everyonewitheveryone && !_ld_oppositesex) {
			_lovedoubleshidden = true;
		}
		else {
			_lovedoubleshidden = false;
		}
		_entries.Initialize();
		int _lastindex = _matchupplayers.getSize() - 1;
		int _nextentryindex = 0;
		int _lastnode = -1;
		int _tiednode = -1;
		for (int _i = 0; _i <= _lastindex; _i++) {
			cmatchupsrecord._tmatchup_player _tmup = (cmatchupsrecord._tmatchup_player) _matchupplayers.Get(_i);
			// A zero PlayersAt ends the whole build at once, so entries after it in the list are
			// never added.
			if (_tmup.PlayersAt == 0) {
				return "";
			}
			// Players already added as part of a tie group are skipped
			if (_nextentryindex > _i) {
				_tiednode = -1;
			}
			else {
				_objplayer._loadplayer_byid(_tmup.PlayerID);
				List _teamplayers = _objplayer._get_teamplayers();
				if (_tmup.PlayersAt == 1) {
					_lastnode = _addtreenode(_parentindex, _lastnode, false,
							_save_payoutrecord_returnstandingrecord(_tmup, false, _objmup._islastplace(_tmup.Flags), _objfwt, _objplayer),
							_define_snode_datatype_prizefund_entry, _entryfont, Common.Null);
					_addentry_teamplayers(_lovedoubleshidden, _teamplayers, _tmup, _objfwt._getfwtypeid(), _parentindex, _lastnode, _indentlevel, _entryprefixstring);
				}
				else {
					// A tie spans PlayersAt consecutive entries starting at _i; the size check
					// keeps a short list from reading past its end.
					int _lasttie = _tmup.PlayersAt - 1;
					for (int _j = 0; _j <= _lasttie; _j++) {
						int _index = _i + _j;
						if (_index < _matchupplayers.getSize()) {
							cmatchupsrecord._tmatchup_player _tmup2 = (cmatchupsrecord._tmatchup_player) _matchupplayers.Get(_index);
							_objplayer._loadplayer_byid(_tmup2.PlayerID);
							List _teamplayers2 = _objplayer._get_teamplayers();
							_tstanding_payoutinfo _objstandings = _save_payoutrecord_returnstandingrecord(_tmup2, true, _objmup._islastplace(_tmup.Flags), _objfwt, _objplayer);
							// The tied header is created once per group. Its first player starts a
							// fresh child chain (-1), and later players are chained after the
							// previous player node.
							if (_tiednode == -1) {
								// First player of the tie: add the tied entry header, then the player beneath it
								_tiednode = _addtreenode(_parentindex, _lastnode, false,
										_get_payout_position(_tmup.Place, _tmup.Prize, _tmup.PlayersAt, _objfwt._get_payoutstyle()),
										_define_snode_datatype_prizefund_tiedentry, _entryfont, Common.Null);
								_lastnode = _addtreenode(_tiednode, -1, false, _objstandings,
										_define_snode_datatype_prizefund_entry, _entryfont, Common.Null);
							}
							else {
								_lastnode = _addtreenode(_tiednode, _lastnode, false, _objstandings,
										_define_snode_datatype_prizefund_entry, _entryfont, Common.Null);
							}
							// This points past the tie group. For example, _i = 2 with PlayersAt =
							// 3 gives 5, so entries 3 and 4 are skipped.
							_nextentryindex = _i + _tmup.PlayersAt;
							_addentry_teamplayers(_lovedoubleshidden, _teamplayers2, _tmup2, _objfwt._getfwtypeid(), _parentindex, _lastnode, _indentlevel, _entryprefixstring);
						}
					}
					// After a tie group, the next entry is added as a sibling after the tie header
					// rather than after its last child.
					_lastnode = _tiednode;
					_tiednode = _lastnode;
				}
			}
		}
		return "";
	} 
       catch (Exception e) {
			// Any failure is logged and the method still returns an empty string, so tree nodes
			// added before the failure remain.
			ba.setLastException(e);
			Common.LogImpl("024903784", Common.LastException(ba).getMessage(), 0);
		}
return "";
}
public _tstanding_payoutinfo  _save_payoutrecord_returnstandingrecord(cmatchupsrecord._tmatchup_player _objmup,boolean _pullsplitpot,boolean _lastplace,cfwtrecord _objfwt,cplayerrecord _objplayer) throws Exception{
_tstanding_payoutinfo _objstandings = new _tstanding_payoutinfo();
_objstandings.Initialize();
_objstandings.FWTypeID = _objfwt._getfwtypeid();
_objstandings.PlayerID = _objmup.PlayerID;
_objstandings.SponsorID = _objmup.SponsorID1;
_objstandings.Place = _objmup.Place;
// The prize is split evenly among tied players and truncated to an int. For example, 100 shared by
// 3 gives 33 each.
_objstandings.Prize = (int) (_objmup.Prize / (double) _objmup.PlayersAt);
_objstandings.Ties = _objmup.PlayersAt;
_objstandings.IsTeam = _objplayer._isplayerteam();
// TeamID is filled in only when the loaded player record is a team; otherwise it stays 0.
if (_objstandings.IsTeam) { 
	_objstandings.TeamID = _objmup.PlayerID;
}
else {
	_objstandings.TeamID = 0L;
}
_objstandings.LastPlace = _lastplace;
String _displaytext;
// Tied players show their share of the pot, while untied players show the formatted payout
// position instead.
if (_pullsplitpot) { 
	_displaytext = " $" + cgenfuncs._kf_rpad_string(ba, (int) (_objmup.Prize / (double) _objmup.PlayersAt), 6);
}
else {
	_displaytext = _get_payout_position(_objmup.Place, _objmup.Prize, _objmup.PlayersAt, _objfwt._get_payoutstyle());
}
// On the scratch games of an every-other-game high-game format, the score is shown without
// handicap or bonus pins, whatever the format's include settings are.
if (_objfwt._issubtype_highgameeachgame() && _objfwt._issuboption_hgeg_everyothergame() && _objfwt._ishgeg_everyothergame_scratchgame(_objmup.Game)) {
	_objstandings.DisplayText = _displaytext + "  " + _get_system_display_scratchpoints(0, "" + _objplayer._getfullname(), _objmup.Score, _objmup.Handicap, _objmup.BonusPins, false, false);
}
else {
	_objstandings.DisplayText = _displaytext + "  " + _get_system_display_scratchpoints(0, "" + _objplayer._getfullname(), _objmup.Score, _objmup.Handicap, _objmup.BonusPins, _objfwt._includehandicap(), _objfwt._includebonus());
}
return _objstandings;
}
/**
 * Returns the node data types that belong to this standings tree, as a new list on each call.
 */
public List  _kf_list_donotclearentries_definetypes() throws Exception{
List _targetlist = new List();
_targetlist.Initialize();
_targetlist.AddAll(Common.ArrayToList(new int[]{_define_snode_datatype_fwtrecord,_define_snode_datatype_prizefund_header,_define_snode_datatype_prizefund_payoutgame,_define_snode_datatype_prizefund_entry,_define_snode_datatype_prizefund_teamplayer,_define_snode_datatype_prizefund_tiedentry,_define_snode_datatype_prizefund_sponsors,_define_snode_datatype_consolidatedpayout_sponsors}));
return _targetlist;
}
}
