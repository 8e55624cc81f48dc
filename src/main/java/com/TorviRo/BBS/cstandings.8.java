package com.TorviRo.BBS;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;

public class cstandings extends B4AClass.ImplB4AClass implements BA.SubDelegator{

    /**
     * Describes one payout line in the standings tree. Initialize resets every field, so a reused
     * instance carries nothing over from its last payout.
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
public int _define_snode_datatype_sponsors = 0;
public String _define_sponsors = "";
public int _define_snode_datatype_prizefund_sponsor = 0;
public int _define_snode_datatype_prizefund_entry = 0;
public int _define_snode_datatype_prizefund_tiedentry = 0;
public int _define_snode_datatype_consolidatedpayout_sponsor = 0;
public _sfontinfo _sponsorsfont = null;
public _sfontinfo _entryfont = null;

// Adds a payout line for each player in the payout list to the standings tree.
// Tied players are grouped under a shared tied entry unless payouts are consolidated.
public String  _buildstandingspayouts(String _caption,cfwtrecord _fwtrecord,cmatchupsrecord _matchupsrecord,cplayerrecord _playerrecord,List _payoutplayers,int _sponsornode,int _winningsponsornode,boolean _consolidatedpayouts) throws Exception{
new List().Initialize();
// Rows are inserted after this baseline. When the sponsor node is its own parent, -1 is used, so
// the first row has no preceding sibling.
int _baseline = _getparentnode(_sponsornode) != _sponsornode
        ? _treeview1_getprevious(_getparentnode(_sponsornode))
        : -1;
// The list is walked by index because a tie group consumes several entries at once and the loop
// must be able to skip past them.
int _lastindex = _payoutplayers.getSize() - 1;
int _baseindex = 0;
int _tiedline = -1;
for (int _playersloop = 0; _playersloop <= _lastindex; _playersloop++) {
cmatchupsrecord._tmatchup_player _mp = (cmatchupsrecord._tmatchup_player) _payoutplayers.Get(_playersloop);
// A PlayersAt of 0 marks the end of paying places, so nothing after it is added.
if (_mp.PlayersAt == 0) {
break;
}
// Players already handled as part of a tie group are skipped
if (_baseindex > _playersloop) {
_tiedline = -1;
} else {
// The player record must be selected before building payout info and before the hasPayoutFlag,
// getPlayerName and getPlayerTeam calls below, which all read the current selection.
_playerrecord.selectPlayer(_mp.PlayerID);
if (_mp.PlayersAt == 1) {
 //Not Tied
_tstanding_payoutinfo _pi = _buildpayoutinfo(_mp, false, _matchupsrecord.getMatchupFlag(_mp.Flags), _fwtrecord, _playerrecord);
if (_pi.SponsorID > 0L) {
int _splitnode = _bbs_matchups_getattachednode(_sponsornode);
csponsorsrecord._tsponsorrecord _sr = cbbsglobals._sponsorsrecord._getsponsorrecord(_pi.SponsorID);
// An attached node equal to its parent means no sponsors branch exists yet, so it is created once
// and reused by later sponsored players.
if (_splitnode == _sponsornode) {
_splitnode = _bbs_matchups_addattachednode(_sponsornode, false, _define_sponsors, _define_snode_datatype_sponsors, _sponsorsfont, Common.Null);
}
if (_consolidatedpayouts) {
// The inner call finds or creates the sponsor entry, and the outer call places the player under
// that sponsor. Consolidated payouts therefore merge repeated sponsors and players instead of
// duplicating rows.
_baseline = _bbs_prizefund_findorinsert_playerentry(_bbs_prizefund_findorinsert_playerentry(_splitnode, _pi.SponsorID, _pi.Prize, _sr.Name, _define_snode_datatype_prizefund_sponsor, _pi.FWTypeID), _pi.PlayerID, _pi.Prize, _playerrecord.getPlayerIndex(_pi.PlayerID), -1, _pi.FWTypeID);
_addplayerpayoutline(_baseline, _caption, _pi);
} else {
_baseline = _treeview_addnode(_splitnode, _baseline, false, _pi, _define_snode_datatype_prizefund_entry, _entryfont, Common.Null);
}
if (_playerrecord.hasPayoutFlag()) {
int _winningsplitnode = _bbs_matchups_getattachednode(_winningsponsornode);
if (_winningsplitnode == _winningsponsornode) {
_winningsplitnode = _bbs_matchups_addattachednode(_winningsponsornode, false, _define_sponsors, _define_snode_datatype_sponsors, _sponsorsfont, Common.Null);
}
// The winnings tree is built the same way, with the sponsor first and the player beneath it. The
// resulting player node is where the tracking entry is attached.
_baseline = _buildwinningnode(_buildwinningnode(_winningsplitnode, _pi.SponsorID, _pi.Prize, _sr.Name, _define_snode_datatype_consolidatedpayout_sponsor, _pi.SponsorID), _pi.PlayerID, _pi.Prize, _playerrecord.getPlayerIndex(_pi.PlayerID), -1, _pi.SponsorID);
_bbs_trackingentry_add(_baseline, _caption, _fwtrecord._getfwname(), _pi, _fwtrecord._fwseason(), _playerrecord.getPlayerRank(_fwtrecord._getfwround(), _fwtrecord._getfwname(), _playerrecord.getPlayerTeam()));
}
} else {
if (_consolidatedpayouts) {
_baseline = _bbs_prizefund_findorinsert_playerentry(_sponsornode, _pi.PlayerID, _pi.Prize, _playerrecord.getPlayerName(), -1, _pi.FWTypeID);
_addplayerpayoutline(_baseline, _caption, _pi);
} else {
_baseline = _treeview_addnode(_sponsornode, _baseline, false, _pi, _define_snode_datatype_prizefund_entry, _entryfont, Common.Null);
}
if (_playerrecord.hasPayoutFlag()) {
_bbs_trackingentry_add(_buildwinningnode(_winningsponsornode, _pi.PlayerID, _pi.Prize, _playerrecord.getPlayerName(), -1, 0L), _caption, _fwtrecord._getfwname(), _pi, _fwtrecord._fwseason(), _playerrecord.getPlayerRank(_fwtrecord._getfwround(), _fwtrecord._getfwname(), _playerrecord.getPlayerTeam()));
}
}
} else {
Common.LogImpl("024707169", "MatchupPlayer:" + BA.NumberToString(_mp.PlayerID) + "  PlayersAt:" + BA.NumberToString(_mp.PlayersAt) + "  PayoutPlayers.Size:" + BA.NumberToString(_payoutplayers.getSize()) + "  PlayersLoop:" + BA.NumberToString(_playersloop), 0);
// A tie of PlayersAt players occupies that many consecutive list entries starting at the current
// index.
int _lasttie = _mp.PlayersAt - 1;
for (int _tieindex = 0; _tieindex <= _lasttie; _tieindex++) {
int _tiedposition = _playersloop + _tieindex;
// This guard stops reading past the list when a tie count exceeds the remaining entries.
if (_tiedposition < _payoutplayers.getSize()) {
cmatchupsrecord._tmatchup_player _tiedmp = (cmatchupsrecord._tmatchup_player) _payoutplayers.Get(_tiedposition);
_playerrecord.selectPlayer(_tiedmp.PlayerID);
_tstanding_payoutinfo _pi = _buildpayoutinfo(_tiedmp, true, _matchupsrecord.getMatchupFlag(_mp.Flags), _fwtrecord, _playerrecord);
if (_pi.SponsorID > 0L) {
int _tiedsplitnode = _bbs_matchups_getattachednode(_sponsornode);
if (_tiedsplitnode == _sponsornode) {
_tiedsplitnode = _bbs_matchups_addattachednode(_sponsornode, false, _define_sponsors, _define_snode_datatype_sponsors, _sponsorsfont, Common.Null);
}
csponsorsrecord._tsponsorrecord _sr = cbbsglobals._sponsorsrecord._getsponsorrecord(_pi.SponsorID);
if (_consolidatedpayouts) {
_baseline = _bbs_prizefund_findorinsert_playerentry(_bbs_prizefund_findorinsert_playerentry(_tiedsplitnode, _pi.SponsorID, _pi.Prize, _sr.Name, _define_snode_datatype_prizefund_sponsor, _pi.FWTypeID), _pi.PlayerID, _pi.Prize, _playerrecord.getPlayerIndex(_pi.PlayerID), -1, _pi.FWTypeID);
_addplayerpayoutline(_baseline, _caption, _pi);
} else {
_baseline = _treeview_addnode(_tiedsplitnode, _baseline, false, _pi, _define_snode_datatype_prizefund_entry, _entryfont, Common.Null);
}
if (_playerrecord.hasPayoutFlag()) {
int _winningsplitnode = _bbs_matchups_getattachednode(_winningsponsornode);
if (_winningsplitnode == _winningsponsornode) {
_winningsplitnode = _bbs_matchups_addattachednode(_winningsponsornode, false, _define_sponsors, _define_snode_datatype_sponsors, _sponsorsfont, Common.Null);
}
_baseline = _buildwinningnode(_buildwinningnode(_winningsplitnode, _pi.SponsorID, _pi.Prize, _sr.Name, _define_snode_datatype_consolidatedpayout_sponsor, _pi.SponsorID), _pi.PlayerID, _pi.Prize, _playerrecord.getPlayerIndex(_pi.PlayerID), -1, _pi.SponsorID);
_bbs_trackingentry_add(_baseline, _caption, _fwtrecord._getfwname(), _pi, _fwtrecord._fwseason(), _playerrecord.getPlayerRank(_fwtrecord._getfwround(), _fwtrecord._getfwname(), _playerrecord.getPlayerTeam()));
}
}
if (_consolidatedpayouts) {
// Sponsored tied players were already placed under their sponsor above. Only unsponsored ones go
// directly under the sponsor node here.
if (_pi.SponsorID == 0L) {
_baseline = _addplayerpayoutline(_bbs_prizefund_findorinsert_playerentry(_sponsornode, _pi.PlayerID, _pi.Prize, _playerrecord.getPlayerName(), -1, _pi.FWTypeID), _caption, _pi);
}
} else {
Common.LogImpl("024707246", "TiedLine:" + BA.NumberToString(_tiedline) + "  PlayerLine:" + BA.NumberToString(_baseline), 0);
// The first player of a tie creates the shared tied entry and becomes its first child at position
// -1. Later tied players are appended after the previous child.
if (_tiedline == -1) {
// First player of the tie creates the shared tied entry
_tiedline = _treeview_addnode(_sponsornode, _baseline, false, _buildtiedpayoutinfo(_mp.Place, _mp.Prize, _mp.PlayersAt, _fwtrecord._fwteamid()), _define_snode_datatype_prizefund_tiedentry, _entryfont, Common.Null);
_baseline = _treeview_addnode(_tiedline, -1, false, _pi, _define_snode_datatype_prizefund_entry, _entryfont, Common.Null);
} else {
_baseline = _treeview_addnode(_tiedline, _baseline, false, _pi, _define_snode_datatype_prizefund_entry, _entryfont, Common.Null);
}
}
// Sponsored tied players were already tracked in the sponsor branch, so only unsponsored ones are
// tracked here, which avoids a duplicate tracking entry.
if (_playerrecord.hasPayoutFlag() && _pi.SponsorID == 0L) {
_bbs_trackingentry_add(_buildwinningnode(_winningsponsornode, _pi.PlayerID, _pi.Prize, _playerrecord.getPlayerName(), -1, 0L), _caption, _fwtrecord._getfwname(), _pi, _fwtrecord._fwseason(), _playerrecord.getPlayerRank(_fwtrecord._getfwround(), _fwtrecord._getfwname(), _playerrecord.getPlayerTeam()));
}
// This is set on every pass of the tie loop, but the value is the same each time: the index just
// past the tie group.
_baseindex = _playersloop + _mp.PlayersAt;
}
}
_baseline = _tiedline;
_tiedline = _baseline;
}
}
}
return "";
}
}
