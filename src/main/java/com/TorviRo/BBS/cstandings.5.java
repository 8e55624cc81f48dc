package com.TorviRo.BBS;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;

public class cstandings extends B4AClass.ImplB4AClass implements BA.SubDelegator{

public static class _tstanding_payoutinfo {
	public boolean IsInitialized;
public int Ties;
public int Prize;
public String DisplayText;
public boolean IsTeam;
public boolean LastPlace;
public boolean IsCharge;
public boolean IsPayment;
public boolean IsWinning;
public boolean IsCarryOver;
public long FWTypeID;
public long TeamID;
public long PlayerID;
public long SponsorID;
public int Place;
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
		  return BA.TypeToString(this, false);}
}
public int _define_snode_datatype_sponsors = 0;
public int _define_snode_datatype_prizefund_sponsor = 0;
public int _define_snode_datatype_prizefund_teamplayer = 0;
public int _define_snode_datatype_consolidatedpayout_sponsor = 0;
public int _define_snode_datatype_consolidatedpayout_playerentry = 0;
public String _define_sponsors = "";
public String _define_sponsoredby = "";
public _sfontinfo sponsorsFont = null;
public _sfontinfo bodyFont = null;
public _sfontinfo entryFont = null;
public String  buildPayoutRows(boolean useEvenPayouts, List playerIDs, cmatchupsrecord._tmatchup_player teamRow, long fwtID, int prizeFundRoot, int payoutOutput, int consolidatedRoot, String teamRowKey) throws Exception{
long _currentplayerid = 0L;
cstandings._tstanding_payoutinfo _playerpayoutrow = null;
cstandings._tstanding_payoutinfo _carrypayoutrow = null;
csponsorsrecord._tsponsorrecord _sponsorrec = null;
cfwtrecord _fwtrec = null;
cplayerrecord _playerrec = null;
int _gamescount = 0;
int _pinsnogames = 0;
int _pinstotalclasstopar = 0;
boolean _flag1 = true;
int _playerpayoutinsertafter = -1;
_sponsorrec = new csponsorsrecord._tsponsorrecord();
_fwtrec = new cfwtrecord();
_playerrec = new cplayerrecord();
_fwtrec._initialize(ba);
// Returns an empty string without adding any rows if the format type or team player record fails
// to load.
if (!_fwtrec.loadFwtRecord(fwtID)) {
return "";}
_playerrec._initialize(ba);
if (!_playerrec.loadPlayerRecord(teamRow.PlayerID)) {
return "";}
{
final int step19 = 1;
final int limit19 = (int) (playerIDs.getSize()-1);
for (int _i = (int) (0); (step19 > 0 && _i <= limit19) || (step19 < 0 && _i >= limit19); _i = ((int)(0 + _i + step19)) ) {
_currentplayerid = BA.ObjectToLongNumber(playerIDs.Get(_i));
_playerpayoutrow = new cstandings._tstanding_payoutinfo();
// The carry row is built fresh for each player but filled only when payout output is on and the
// player has a sponsor; the sponsor branch below reads it even when output is off, and then sees
// initialized-default fields.
_carrypayoutrow = new cstandings._tstanding_payoutinfo();
// The load result is ignored; if it fails, the record keeps whatever the previous load left in it.
_playerrec.loadPlayerRecord(_currentplayerid);
_playerpayoutrow.Initialize();
_playerpayoutrow.FWTypeID = fwtID;
_playerpayoutrow.TeamID = teamRow.PlayerID;
_playerpayoutrow.PlayerID = _currentplayerid;
_playerpayoutrow.Place = teamRow.Place;
_playerpayoutrow.Ties = teamRow.PlayersAt;
_playerpayoutrow.SponsorID = 0L;
// the first player takes the team's first sponsor, the others the second one
if (_flag1) { 
if (teamRow.SponsorID1!=0L) { 
_playerpayoutrow.SponsorID = teamRow.SponsorID1;
// The sponsor record holds over from earlier iterations when a later player has no sponsor, but it
// is only read when SponsorID is non-zero.
_sponsorrec = cbbsglobals._recentsponsors._loadsponsor(_playerpayoutrow.SponsorID);
 };
 }else {
if (teamRow.SponsorID2!=0L) { 
_playerpayoutrow.SponsorID = teamRow.SponsorID2;
_sponsorrec = cbbsglobals._recentsponsors._loadsponsor(_playerpayoutrow.SponsorID);
 };
 };
if (useEvenPayouts) { 
// Under even payouts only the first player is credited, with the team prize split across the ties:
// a prize of 100 with PlayersAt 2 gives 50 to the first player and 0 to the rest. PlayersAt of
// zero makes the division yield infinity or NaN before the int cast.
_playerpayoutrow.Prize = (_flag1 ? (int) (teamRow.Prize/(double)teamRow.PlayersAt) : 0);
 }else {
// Otherwise every player gets an equal share of the tied prize: 120 with PlayersAt 2 and three
// players gives 20 each, with any fraction dropped by the int cast.
_playerpayoutrow.Prize = (int) (teamRow.Prize/(double)teamRow.PlayersAt/(double)playerIDs.getSize());
 };
if (_fwtrec._isoption_processastotalpins()) { 
_gamescount = _fwtrec.getGamesCount();
_pinsnogames = (int) (_fwtrec.scaleByGames(_playerrec.getHandicap())*_gamescount);
_pinstotalclasstopar = (int) (_playerrec.setGameTotal(_fwtrec.getPinsPerGame())*_gamescount);
int _totalpins = (int) (0);
{
final int step29 = 1;
final int limit29 = _fwtrec.getGamesCount();
// Games are summed from the start game through the games count inclusive, so the start game is
// expected to be at least 1 and no greater than that count.
for (int _j = _fwtrec.getStartGame(); (step29 > 0 && _j <= limit29) || (step29 < 0 && _j >= limit29); _j = ((int)(0 + _j + step29)) ) {
_totalpins = (int) (_totalpins+_playerrec.getPinsForGame(_playerpayoutrow.PlayerID,_j));
 }
};
_playerpayoutrow.DisplayText = _formatpayouttext((int) (0),_playerrec.getCurrentGame(),_totalpins,_pinsnogames,_pinstotalclasstopar,_fwtrec.getFwtLabel(),_fwtrec.getFwtCode());
 }else {
_playerpayoutrow.DisplayText = _formatpayouttext((int) (0),_playerrec.getCurrentGame(),_playerrec.getPinsForGame(_playerpayoutrow.PlayerID,teamRow.Game),_fwtrec.scaleByGames(_playerrec.getHandicap()),_playerrec.setGameTotal(_fwtrec.getPinsPerGame()),_fwtrec.getFwtLabel(),_fwtrec.getFwtCode());
 };
if (!useEvenPayouts) { 
// The money amount is placed before the description only for split payouts.
_playerpayoutrow.DisplayText = "     $"+cgenfuncs._formatmoney(ba,_playerpayoutrow.Prize,(int) (6))+"  "+_playerpayoutrow.DisplayText;};
if (payoutOutput!=0) { 
if (_playerpayoutrow.SponsorID!=0L) { 
_carrypayoutrow.Initialize();
_carrypayoutrow.FWTypeID = fwtID;
// The copy is taken before the "sponsored by" suffix is appended, so the sponsor subtrees below
// show the payout text without that suffix.
_carrypayoutrow.DisplayText = _playerpayoutrow.DisplayText;
_carrypayoutrow.IsWinning = _playerpayoutrow.IsWinning;
_carrypayoutrow.IsCharge = _playerpayoutrow.IsCharge;
_carrypayoutrow.IsPayment = _playerpayoutrow.IsPayment;
_carrypayoutrow.IsWinning = _playerpayoutrow.IsWinning;
_carrypayoutrow.IsTeam = _playerpayoutrow.IsTeam;
_carrypayoutrow.Prize = _playerpayoutrow.Prize;
_carrypayoutrow.LastPlace = _playerpayoutrow.LastPlace;
_carrypayoutrow.TeamID = _playerpayoutrow.TeamID;
_carrypayoutrow.PlayerID = _playerpayoutrow.PlayerID;
_carrypayoutrow.Place = _playerpayoutrow.Place;
_carrypayoutrow.Ties = _playerpayoutrow.Ties;
_carrypayoutrow.SponsorID = _playerpayoutrow.SponsorID;
_playerpayoutrow.DisplayText = _playerpayoutrow.DisplayText+"  "+Common.SmartStringFormatter("",_define_sponsoredby)+" "+Common.SmartStringFormatter("",_sponsorrec.Name);
// Each player node is inserted after the one added for the previous player, keeping output rows in
// player order; -1 is the starting position.
_playerpayoutinsertafter = _addpayoutnode(payoutOutput,_playerpayoutinsertafter,false,_playerpayoutrow,_define_snode_datatype_prizefund_sponsor,bodyFont,_currentplayerid);
 }else {
_playerpayoutinsertafter = _addpayoutnode(payoutOutput,_playerpayoutinsertafter,false,_playerpayoutrow,_define_snode_datatype_prizefund_teamplayer,entryFont,_currentplayerid);
 };
 };
if (_playerpayoutrow.SponsorID!=0L) { 
// A find result equal to the root signals that no sponsors header exists yet, so one is created
// under that root.
int _sponsorsnode = _findsponsorsnode(prizeFundRoot);
int _consolidatedsponsorsnode = _findsponsorsnode(consolidatedRoot);
if (_sponsorsnode==prizeFundRoot) { 
_sponsorsnode = _addheadernode(prizeFundRoot,false,_define_sponsors,_define_snode_datatype_sponsors,sponsorsFont,Common.Null);};
int _consolidatedsponsors = _consolidatedsponsorsnode==consolidatedRoot
		? _addheadernode(consolidatedRoot,false,_define_sponsors,_define_snode_datatype_sponsors,sponsorsFont,Common.Null)
		: _consolidatedsponsorsnode;
// The player record is reloaded here because the carry row's player is the one the summary and
// current game must come from.
_playerrec.loadPlayerRecord(_carrypayoutrow.PlayerID);
_addpayoutdetail(_addconsolidatedpayout(_addconsolidatedpayout(_consolidatedsponsors,_carrypayoutrow.SponsorID,_carrypayoutrow.Prize,_sponsorrec.Name,_define_snode_datatype_consolidatedpayout_sponsor,_carrypayoutrow.SponsorID),_carrypayoutrow.PlayerID,_carrypayoutrow.Prize,_playerrec.getCurrentGame(),_define_snode_datatype_consolidatedpayout_playerentry,_carrypayoutrow.SponsorID),teamRowKey,_fwtrec.getPinsPerGame(),_carrypayoutrow,_fwtrec.getPayoutStyle(),_playerrec.buildSummary(_fwtrec.getSummaryFormat(),_fwtrec.getPinsPerGame(),_playerrec.getCurrentGame()));
_addpayoutnode(_addpayoutdetail(_addconsolidatedpayout(_sponsorsnode,_carrypayoutrow.SponsorID,_carrypayoutrow.Prize,_sponsorrec.Name,_define_snode_datatype_consolidatedpayout_sponsor,_carrypayoutrow.SponsorID),teamRowKey,_fwtrec.getPinsPerGame(),_carrypayoutrow,_fwtrec.getPayoutStyle(),_playerrec.buildSummary(_fwtrec.getSummaryFormat(),_fwtrec.getPinsPerGame(),_playerrec.getCurrentGame())),-1,false,_carrypayoutrow,_define_snode_datatype_prizefund_sponsor,entryFont,_currentplayerid);
 }else if (consolidatedRoot!=0 && !teamRowKey.equals(BA.NumberToString(0)) && _playerpayoutrow.Prize!=0) { 
_playerrec.loadPlayerRecord(_currentplayerid);
_addpayoutdetail(_addconsolidatedpayout(consolidatedRoot,_currentplayerid,_playerpayoutrow.Prize,_playerrec.getCurrentGame(),-1,0L),teamRowKey,_fwtrec.getPinsPerGame(),_playerpayoutrow,_fwtrec.getPayoutStyle(),_playerrec.buildSummary(_fwtrec.getSummaryFormat(),_fwtrec.getPinsPerGame(),_currentplayerid));
 };
// Cleared after the first pass so later players use the second sponsor and, under even payouts,
// get no prize.
_flag1 = false;
 }
};
// Always returns an empty string; the results go into the tree nodes.
return "";
}
}
