package com.TorviRo.BBS;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;

public class pfwreuse extends B4AClass.ImplB4AClass implements BA.SubDelegator {

    /**
     * A per-type summary holding the total entries and a count of paid players.
     */
    public static class _tscoremustbe  
{
    public boolean IsInitialized;
public long FWTypeID;
public int TotalEntries;
public long PlayersPaid;

public void Initialize() {
    IsInitialized = true;
    FWTypeID = 0L;
    TotalEntries = 0;
    PlayersPaid = 0L;
}
@Override
 public String toString() {
       return BA.TypeToString(this, false);
 }}
/**
 * An alive player tagged with its type and with a sort key built from the type and player id.
 */
public static class _treuseplayer  
{
    public boolean IsInitialized;
public String SortString;
public long FWTypeID;
public caliveinrecord._taliveplayer AlivePlayer;

public void Initialize() {
    IsInitialized = true;
    SortString = "";
    FWTypeID = 0L;
    AlivePlayer = new caliveinrecord._taliveplayer();
}
@Override
 public String toString() {
       return BA.TypeToString(this, false);
 }}

/**
 * This is a resumable state machine. Each case sets the next state, a break continues the loop,
 * and a return suspends or ends the routine. The loop-counter and limit fields are kept on the
 * object so their values survive across a WaitFor.
 */
public static class ResumableSub_ApplyBonusPins extends BA.ResumableSub {
    pfwreuse parent;
    boolean _getstandings;
    boolean _showmsg;
    List _payouts_list = null;
    Object _nothing = null;
    int step32;
    int limit32;
    int step62;
    int limit62;
    int step75;
    int limit75;
    int step84;
    int limit84;
    int step96;
    int limit96;
    int step99;
    int limit99;
    int step111;
    int limit111;
    int step120;
    int limit120;
    int step146;
    int limit146;
    int step151;
    int limit151;
    int step160;
    int limit160;
    int step171;
    int limit171;
    int step176;
    int limit176;
    int step189;
    int limit189;
    int _iloop = 0;
    int _jloop = 0;
    int _kloop = 0;
    int _lloop = 0;
    List _aliveplayers = null;
    List _matchupstypes = null;
    com.TorviRo.BBS.caliveinrecord _aliveinrecord = null;
    com.TorviRo.BBS.cfwtrecord _fwtrecord = null;
    com.TorviRo.BBS.cplayerrecord _playerrecord = null;
    com.TorviRo.BBS.cmatchupsrecord _matchupsrecord = null;
    com.TorviRo.BBS.cstandings._snode _payoutdata = null;
    com.TorviRo.BBS.cstandings._tstanding_consolidatedpayout _payoutplayer = null;
    com.TorviRo.BBS.cstandings._tstanding_consolidatedpayoutentryinfo _payoutentry = null;
    int _bonuspins = 0;
    int _entries = 0;
    long _fwtypeid = 0L;
    List _removelist = null;
    List _playerin = null;
    List _playersentered = null;
    com.TorviRo.BBS.pfwreuse._treuseplayer _reuseplayerentry = null;
    com.TorviRo.BBS.cplayerrecord._tplayerentry _playerentry = null;
    boolean _alreadyin = false;
    com.TorviRo.BBS.pfwreuse._tscoremustbe _scoremustbeentry = null;
    com.TorviRo.BBS.pfwreuse._tscoremustbe _scoremustbe = null;
    com.TorviRo.BBS.pfwreuse._treuseplayer _reuseplayer = null;
    anywheresoftware.b4a.BA.IterableList group42;
    int index42;
    int groupLen42;
    int _removeentry = 0;
    int _msgboxresult = 0;
    anywheresoftware.b4a.BA.IterableList group191;
    int index191;
    int groupLen191;

@Override
public void resume(BA ba, Object[] result) throws Exception{

        while (true) {
            switch (state) {
                case -1:
parent.__c.ReturnFromResumableSub(this,null);
return;

case 0:
this.state = 1;
_iloop = 0;
_jloop = 0;
_kloop = 0;
_lloop = 0;
_aliveplayers = new List();
_matchupstypes = new List();
_aliveinrecord = parent.bbsGlobals.aliveInRecord;
_fwtrecord = parent.bbsGlobals.fwtRecord;
_playerrecord = parent.bbsGlobals.playerRecord;
_matchupsrecord = parent.bbsGlobals.matchupsRecord;
_payoutdata = new com.TorviRo.BBS.cstandings._snode();
_payoutplayer = new com.TorviRo.BBS.cstandings._tstanding_consolidatedpayout();
_payoutentry = new com.TorviRo.BBS.cstandings._tstanding_consolidatedpayoutentryinfo();
_bonuspins = 0;
_entries = 0;
_fwtypeid = 0L;
_removelist = new List();
_playerin = new List();
_playersentered = new List();
_reuseplayerentry = new com.TorviRo.BBS.pfwreuse._treuseplayer();
_playerentry = new com.TorviRo.BBS.cplayerrecord._tplayerentry();
break;

case 1:
this.state = 4;
// Payouts are fetched only on request; otherwise the payouts list the class already holds is
// reused.
if (_getstandings==parent.__c.True) { 
this.state = 3;
}
break;

case 3:
this.state = 4;
// Execution suspends here, and resume is called again with the result in result[0].
parent.__c.WaitFor("complete", ba, this, parent.standings.getConsolidatedPayouts(parent.bbsGlobals._gfwreuse_fwrecordid));
this.state = 220;
return;

case 220:
this.state = 4;
_payouts_list = (List) result[0];
// Refills the shared payouts list in place from the fetched standings. The updater is awaited
// before any of the payout rows are read.
parent.payouts.Initialize();
parent.payouts.Clear();
parent.payouts.AddAll(_payouts_list);
parent.__c.WaitFor("complete", ba, this, parent.payoutUpdater.getUpdater());
this.state = 221;
return;

case 221:
this.state = 4;
_nothing = result[0];
break;

case 4:
this.state = 5;
_removelist.Initialize();
_playersentered.Initialize();
_matchupstypes = _matchupsrecord.getMatchupTypes(parent.bbsGlobals._gfwreuse_fwrecordid);
break;

case 5:
this.state = 41;
step32 = 1;
// An empty type list gives a limit of -1, so the loop body never runs.
limit32 = (int) (_matchupstypes.getSize()-1);
_iloop = (int) (0) ;
this.state = 222;
break;

case 222:
this.state = 41;
if ((step32 > 0 && _iloop <= limit32) || (step32 < 0 && _iloop >= limit32)) this.state = 7;
break;

case 223:
this.state = 222;
_iloop = ((int)(0 + _iloop + step32)) ;
break;

case 7:
this.state = 8;
break;

case 8:
this.state = 11;
if (_matchupsrecord.isValidType(BA.ObjectToLongNumber(_matchupstypes.Get(_iloop)))==parent.__c.False) { 
this.state = 10;
}
break;

case 10:
this.state = 11;
this.state = 223;
break;

case 11:
this.state = 12;
// The type id is read from the matchups record after isValidType, so it relies on that call having
// selected the current type.
_fwtypeid = _matchupsrecord.getFwTypeId();
break;

case 12:
this.state = 15;
if (_fwtrecord.isFwType(_fwtypeid)==parent.__c.False) { 
this.state = 14;
}
break;

case 14:
this.state = 15;
this.state = 223;
break;

case 15:
this.state = 29;
// The score record is only created when the record is both completed and active; otherwise the
// type still contributes its alive players.
if (_fwtrecord._isstatus_completed() && _fwtrecord.isActive()) { 
this.state = 17;
}
break;

case 17:
this.state = 18;
_alreadyin = parent.__c.False;
break;

case 18:
this.state = 25;
group42 = parent.scoreMustBeList;
index42 = 0;
groupLen42 = group42.getSize();
this.state = 224;
break;

case 224:
this.state = 25;
if (index42 < groupLen42) {
this.state = 20;
_scoremustbeentry = (_tscoremustbe)(group42.Get(index42));}
break;

case 225:
this.state = 224;
index42++;
break;

case 20:
this.state = 21;
break;

case 21:
this.state = 24;
// Exits the scan at the first match; breaking out leaves _alreadyin true.
if (_scoremustbeentry.FWTypeID==_fwtrecord.getFwTypeId()) { 
this.state = 23;
}
break;

case 23:
this.state = 24;
_alreadyin = parent.__c.True;
this.state = 25;
break;

case 24:
this.state = 225;
break;

case 25:
this.state = 28;
// Adds one score record per completed, active type and never adds a second one with the same type
// id. PlayersPaid starts at 0 and is counted up in the final pass.
if (_alreadyin==parent.__c.False) { 
this.state = 27;
}
break;

case 27:
this.state = 28;
_scoremustbe = new _tscoremustbe();
_scoremustbe.Initialize();
_scoremustbe.FWTypeID = _fwtypeid;
_scoremustbe.PlayersPaid = (long) (0);
_scoremustbe.TotalEntries = (int) (_playerrecord.getTotalEntries(_fwtrecord.getFwRecordId(),_fwtypeid));
parent.scoreMustBeList.Add(_scoremustbe);
break;

case 28:
this.state = 29;
break;

case 29:
this.state = 32;
if (_fwtrecord.isFwType(_fwtypeid)==parent.__c.False) { 
this.state = 31;
}
break;

case 31:
this.state = 32;
this.state = 223;
break;

case 32:
this.state = 33;
parent.__c.LogImpl("0161349716","AlivePlayersID:"+BA.NumberToString(_fwtypeid)+"  Name:"+_fwtrecord.getFwName(),0);
_aliveplayers = _aliveinrecord.getAlivePlayers(_fwtypeid,_fwtrecord.getRecordId());
break;

case 33:
this.state = 40;
step62 = 1;
limit62 = (int) (_aliveplayers.getSize()-1);
_jloop = (int) (0) ;
this.state = 226;
break;

case 226:
this.state = 40;
if ((step62 > 0 && _jloop <= limit62) || (step62 < 0 && _jloop >= limit62)) this.state = 35;
break;

case 227:
this.state = 226;
_jloop = ((int)(0 + _jloop + step62)) ;
break;

case 35:
this.state = 36;
_reuseplayer = new _treuseplayer();
_reuseplayer.Initialize();
_reuseplayer.FWTypeID = _fwtypeid;
_reuseplayer.AlivePlayer = (caliveinrecord._taliveplayer)(_aliveplayers.Get(_jloop));
break;

case 36:
// sponsored players are skipped
this.state = 39;
if (_reuseplayer.AlivePlayer.SponsorID1>0 || _reuseplayer.AlivePlayer.SponsorID2>0) { 
this.state = 38;
}
break;

case 38:
this.state = 39;
this.state = 227;
break;

case 39:
this.state = 227;
// The sort key pads type and player id to 10 digits joined by "~", so a string sort matches
// numeric order by type, then player: type 7 and player 42 give 0000000007~0000000042.
_reuseplayer.SortString = parent.genFuncs.formatNumber(ba,_fwtypeid,(int) (10),parent.__c.True)+"~"+parent.genFuncs.formatNumber(ba,_reuseplayer.AlivePlayer.PlayerID,(int) (10),parent.__c.True);
_playersentered.Add((Object)(_reuseplayer));
break;

case 40:
this.state = 223;
break;

case 41:
this.state = 42;
// Sorting happens once, after every type has added its players.
_playersentered.SortType("SortString",parent.__c.True);
break;

case 42:
this.state = 90;
step75 = 1;
limit75 = (int) (parent.payouts.getSize()-1);
_iloop = (int) (0) ;
this.state = 228;
break;

case 228:
this.state = 90;
if ((step75 > 0 && _iloop <= limit75) || (step75 < 0 && _iloop >= limit75)) this.state = 44;
break;

case 229:
this.state = 228;
_iloop = ((int)(0 + _iloop + step75)) ;
break;

case 44:
this.state = 45;
_payoutdata = (com.TorviRo.BBS.cstandings._snode)(parent.payouts.Get(_iloop));
break;

case 45:
this.state = 89;
// Only player rows start a block; entry rows are reached through the inner scan.
if (parent.standings._isconsolidatepayout_playerentry(_payoutdata.DataType)) { 
this.state = 47;
}
break;

case 47:
this.state = 48;
_payoutplayer = (com.TorviRo.BBS.cstandings._tstanding_consolidatedpayout)(_payoutdata.Data);
break;

case 48:
this.state = 51;
if (_payoutplayer.SponsorID>0) { 
this.state = 50;
}
break;

case 50:
this.state = 51;
this.state = 229;
break;

case 51:
this.state = 52;
_playerin.Initialize();
_playerin.Clear();
break;

case 52:
// the entry rows of a player follow the player row
this.state = 63;
step84 = 1;
limit84 = (int) (parent.payouts.getSize()-1);
// Scans from the row after the player row to the end or to the next non-entry row.
_jloop = (int) (_iloop+1) ;
this.state = 230;
break;

case 230:
this.state = 63;
if ((step84 > 0 && _jloop <= limit84) || (step84 < 0 && _jloop >= limit84)) this.state = 54;
break;

case 231:
this.state = 230;
_jloop = ((int)(0 + _jloop + step84)) ;
break;

case 54:
this.state = 55;
_payoutdata = (com.TorviRo.BBS.cstandings._snode)(parent.payouts.Get(_jloop));
break;

case 55:
this.state = 58;
// Stops at the first row that is not an entry row, because that marks the next player's block.
// Charge and payment rows are skipped, not collected.
if (parent.standings._isconsolidatepayout_entrytype(_payoutdata.DataType)==parent.__c.False) { 
this.state = 57;
}
break;

case 57:
this.state = 58;
this.state = 63;
break;

case 58:
this.state = 59;
_payoutentry = (com.TorviRo.BBS.cstandings._tstanding_consolidatedpayoutentryinfo)(_payoutdata.Data);
break;

case 59:
this.state = 62;
if (_payoutentry.IsChargeOrPayment==parent.__c.True) { 
this.state = 61;
}
break;

case 61:
this.state = 62;
this.state = 231;
break;

case 62:
this.state = 231;
_playerin.Add(_payoutdata.Data);
break;

case 63:
this.state = 64;
// Orders this player's entry rows by type so later passes see them grouped.
_playerin.SortType("FWTypeID",parent.__c.True);
break;

case 64:
this.state = 88;
step96 = 1;
limit96 = (int) (_playerin.getSize()-1);
_jloop = (int) (0) ;
this.state = 232;
break;

case 232:
this.state = 88;
if ((step96 > 0 && _jloop <= limit96) || (step96 < 0 && _jloop >= limit96)) this.state = 66;
break;

case 233:
this.state = 232;
_jloop = ((int)(0 + _jloop + step96)) ;
break;

case 66:
this.state = 67;
_payoutentry = (com.TorviRo.BBS.cstandings._tstanding_consolidatedpayoutentryinfo)(_playerin.Get(_jloop));
// The removal list is rebuilt for each payout entry, because the indexes refer to _playersentered
// as it stands after the previous removals.
_removelist.Clear();
break;

case 67:
this.state = 80;
step99 = 1;
limit99 = (int) (_playersentered.getSize()-1);
_kloop = (int) (0) ;
this.state = 234;
break;

case 234:
this.state = 80;
if ((step99 > 0 && _kloop <= limit99) || (step99 < 0 && _kloop >= limit99)) this.state = 69;
break;

case 235:
this.state = 234;
_kloop = ((int)(0 + _kloop + step99)) ;
break;

case 69:
this.state = 70;
_reuseplayerentry = (com.TorviRo.BBS.pfwreuse._treuseplayer)(_playersentered.Get(_kloop));
break;

case 70:
this.state = 79;
// A player who already has a paid entry of the same type, or any sponsored entry of that type, is
// dropped from the list that earns bonus pins.
if (_payoutentry.FWTypeID==_reuseplayerentry.FWTypeID) { 
this.state = 72;
}
break;

case 72:
this.state = 73;
break;

case 73:
this.state = 78;
if (_payoutplayer.PlayerID==_reuseplayerentry.AlivePlayer.PlayerID) { 
this.state = 75;
}else if(_reuseplayerentry.AlivePlayer.SponsorID1>0 || _reuseplayerentry.AlivePlayer.SponsorID2>0) { 
this.state = 77;
}
break;

case 75:
this.state = 78;
_removelist.Add((Object)(_kloop));
break;

case 77:
this.state = 78;
_removelist.Add((Object)(_kloop));
break;

case 78:
this.state = 79;
break;

case 79:
this.state = 235;
break;

case 80:
this.state = 87;
if (_removelist.getSize()>0) { 
this.state = 82;
}
break;

case 82:
// remove from the highest index down so the lower indexes stay valid
this.state = 83;
_removelist.Sort(parent.__c.False);
break;

case 83:
this.state = 86;
step111 = 1;
limit111 = (int) (_removelist.getSize()-1);
_kloop = (int) (0) ;
this.state = 236;
break;

case 236:
this.state = 86;
if ((step111 > 0 && _kloop <= limit111) || (step111 < 0 && _kloop >= limit111)) this.state = 85;
break;

case 237:
this.state = 236;
_kloop = ((int)(0 + _kloop + step111)) ;
break;

case 85:
this.state = 237;
_removeentry = (int) (BA.ObjectToNumber(_removelist.Get(_kloop)));
_playersentered.RemoveAt(_removeentry);
break;

case 86:
this.state = 87;
break;

case 87:
this.state = 233;
break;

case 88:
this.state = 89;
break;

case 89:
this.state = 229;
break;

case 90:
this.state = 91;
_removelist.Clear();
break;

case 91:
this.state = 121;
step120 = 1;
limit120 = (int) (_playersentered.getSize()-1);
_iloop = (int) (0) ;
this.state = 238;
break;

case 238:
this.state = 121;
if ((step120 > 0 && _iloop <= limit120) || (step120 < 0 && _iloop >= limit120)) this.state = 93;
break;

case 239:
this.state = 238;
_iloop = ((int)(0 + _iloop + step120)) ;
break;

case 93:
this.state = 94;
_reuseplayerentry = (com.TorviRo.BBS.pfwreuse._treuseplayer)(_playersentered.Get(_iloop));
break;

case 94:
this.state = 103;
if (_fwtrecord.getFwTypeId()!=_reuseplayerentry.FWTypeID) { 
this.state = 96;
}
break;

case 96:
this.state = 97;
break;

case 97:
this.state = 102;
if (_fwtrecord.isFwType(_reuseplayerentry.FWTypeID)==parent.__c.False) { 
this.state = 99;
}
break;

case 99:
this.state = 102;
this.state = 239;
break;

case 102:
this.state = 103;
break;

case 103:
this.state = 104;
_playerentry = _playerrecord.getPlayerEntry(_fwtrecord.getFwRecordId(),_fwtrecord.getFwTypeId(),_reuseplayerentry.AlivePlayer.PlayerID);
break;

case 104:
this.state = 107;
// Invalid entries, zero-entry players and sponsored entries get no bonus and are queued for
// removal once the loop ends, since removing now would shift the indexes the loop still walks.
if (_playerentry.IsValid==parent.__c.False || _playerentry.PlayerEntries==0 || _playerentry.SponsorID>0) { 
this.state = 106;
}
break;

case 106:
this.state = 107;
_removelist.Add((Object)(_iloop));
this.state = 239;
break;

case 107:
this.state = 110;
// An entry count of -1 falls back to the generated count, so the bonus uses GeneratedEntries for
// that player.
if (_playerentry.PlayerEntries==-1) { 
this.state = 109;
}
break;

case 109:
this.state = 110;
_playerentry.PlayerEntries = _playerentry.GeneratedEntries;
break;

case 110:
this.state = 111;
_entries = _playerentry.PlayerEntries;
break;

case 111:
this.state = 120;
if (_fwtrecord.isStatusPending()) { 
this.state = 113;
}
break;

case 113:
this.state = 114;
break;

case 114:
this.state = 119;
if (_fwtrecord.isPayPerEntry()) { 
this.state = 116;
}else {
this.state = 118;
}
break;

case 116:
this.state = 119;
// Pay-per-entry multiplies the record's bonus pins by the entry count: 3 entries at 5 pins gives
// 15. The product is cast to int after multiplying, so very large values can wrap.
_bonuspins = (int) (_entries*_fwtrecord.getBonusPins());
break;

case 118:
this.state = 119;
_bonuspins = (int) (_fwtrecord.getBonusPins());
break;

case 119:
this.state = 120;
_playerrecord.setBonusPins(_reuseplayerentry.FWTypeID,_bonuspins);
_playerrecord.save();
break;

case 120:
this.state = 239;
break;

case 121:
this.state = 128;
if (_removelist.getSize()>0) { 
this.state = 123;
}
break;

case 123:
this.state = 124;
// Sorts the queued indexes descending so each RemoveAt leaves the lower indexes still to be
// removed in place.
_removelist.Sort(parent.__c.False);
break;

case 124:
this.state = 127;
step146 = 1;
limit146 = (int) (_removelist.getSize()-1);
_kloop = (int) (0) ;
this.state = 240;
break;

case 240:
this.state = 127;
if ((step146 > 0 && _kloop <= limit146) || (step146 < 0 && _kloop >= limit146)) this.state = 126;
break;

case 241:
this.state = 240;
_kloop = ((int)(0 + _kloop + step146)) ;
break;

case 126:
this.state = 241;
_removeentry = (int) (BA.ObjectToNumber(_removelist.Get(_kloop)));
_playersentered.RemoveAt(_removeentry);
break;

case 127:
this.state = 128;
break;

case 128:
this.state = 216;
step151 = 1;
limit151 = (int) (parent.payouts.getSize()-1);
_iloop = (int) (0) ;
this.state = 242;
break;

case 242:
this.state = 216;
if ((step151 > 0 && _iloop <= limit151) || (step151 < 0 && _iloop >= limit151)) this.state = 130;
break;

case 243:
this.state = 242;
_iloop = ((int)(0 + _iloop + step151)) ;
break;

case 130:
this.state = 131;
_payoutdata = (com.TorviRo.BBS.cstandings._snode)(parent.payouts.Get(_iloop));
break;

case 131:
this.state = 215;
if (parent.standings._isconsolidatepayout_playerentry(_payoutdata.DataType)) { 
this.state = 133;
}
break;

case 133:
this.state = 134;
_payoutplayer = (com.TorviRo.BBS.cstandings._tstanding_consolidatedpayout)(_payoutdata.Data);
break;

case 134:
this.state = 137;
if (_payoutplayer.SponsorID>0) { 
this.state = 136;
}
break;

case 136:
this.state = 137;
this.state = 243;
break;

case 137:
this.state = 138;
_playerin.Initialize();
_playerin.Clear();
break;

case 138:
this.state = 151;
step160 = 1;
limit160 = (int) (parent.payouts.getSize()-1);
_jloop = (int) (_iloop+1) ;
this.state = 244;
break;

case 244:
this.state = 151;
if ((step160 > 0 && _jloop <= limit160) || (step160 < 0 && _jloop >= limit160)) this.state = 140;
break;

case 245:
this.state = 244;
_jloop = ((int)(0 + _jloop + step160)) ;
break;

case 140:
this.state = 141;
_payoutdata = (com.TorviRo.BBS.cstandings._snode)(parent.payouts.Get(_jloop));
break;

case 141:
this.state = 146;
if (parent.standings._isconsolidatepayout_entrytype(_payoutdata.DataType)==parent.__c.False) { 
this.state = 143;
}
break;

case 143:
this.state = 146;
this.state = 151;
break;

case 146:
this.state = 147;
_payoutentry = (com.TorviRo.BBS.cstandings._tstanding_consolidatedpayoutentryinfo)(_payoutdata.Data);
break;

case 147:
this.state = 150;
if (_payoutentry.IsChargeOrPayment==parent.__c.True) { 
this.state = 149;
}
break;

case 149:
this.state = 150;
this.state = 245;
break;

case 150:
this.state = 245;
_playerin.Add(_payoutdata.Data);
break;

case 151:
this.state = 156;
// A player with no collectable entry rows has nothing to record and is skipped.
if (_playerin.getSize()==0) { 
this.state = 153;
}
break;

case 153:
this.state = 156;
this.state = 243;
break;

case 156:
this.state = 157;
break;

case 157:
this.state = 162;
// Payout rows for players unknown to the player record are ignored.
if (_playerrecord.hasPlayer(_payoutplayer.PlayerID)==parent.__c.False) { 
this.state = 159;
}
break;

case 159:
this.state = 162;
this.state = 243;
break;

case 162:
this.state = 163;
break;

case 163:
this.state = 198;
step171 = 1;
limit171 = (int) (_matchupstypes.getSize()-1);
_jloop = (int) (0) ;
this.state = 246;
break;

case 246:
this.state = 198;
if ((step171 > 0 && _jloop <= limit171) || (step171 < 0 && _jloop >= limit171)) this.state = 165;
break;

case 247:
this.state = 246;
_jloop = ((int)(0 + _jloop + step171)) ;
break;

case 165:
this.state = 166;
break;

case 166:
this.state = 171;
if (_matchupsrecord.isValidType(BA.ObjectToLongNumber(_matchupstypes.Get(_jloop)))==parent.__c.False) { 
this.state = 168;
}
break;

case 168:
this.state = 171;
this.state = 247;
break;

case 171:
this.state = 172;
_fwtypeid = _matchupsrecord.getFwTypeId();
break;

case 172:
this.state = 177;
if (_fwtrecord.isFwType(_fwtypeid)==parent.__c.False) { 
this.state = 174;
}
break;

case 174:
this.state = 177;
this.state = 247;
break;

case 177:
this.state = 178;
break;

case 178:
this.state = 183;
if (_fwtrecord.isStatusPending()==parent.__c.False) { 
this.state = 180;
}
break;

case 180:
this.state = 183;
this.state = 247;
break;

case 183:
this.state = 184;
break;

case 184:
this.state = 197;
step176 = 1;
limit176 = (int) (_playerin.getSize()-1);
_lloop = (int) (0) ;
this.state = 248;
break;

case 248:
this.state = 197;
if ((step176 > 0 && _lloop <= limit176) || (step176 < 0 && _lloop >= limit176)) this.state = 186;
break;

case 249:
this.state = 248;
_lloop = ((int)(0 + _lloop + step176)) ;
break;

case 186:
this.state = 187;
_payoutentry = (com.TorviRo.BBS.cstandings._tstanding_consolidatedpayoutentryinfo)(_playerin.Get(_lloop));
break;

case 187:
this.state = 196;
if (_payoutentry.FWTypeID==_fwtypeid) { 
this.state = 189;
}
break;

case 189:
this.state = 190;
break;

case 190:
this.state = 195;
// First place is stored as 0 rather than a quotient.
if (_payoutentry.Place==1) { 
this.state = 192;
}else {
this.state = 194;
}
break;

case 192:
this.state = 195;
_playerrecord.setPlace(_fwtypeid,(int) (0));
break;

case 194:
this.state = 195;
// Stores total prize divided by place, truncated to int: a total prize of 100 at place 3 gives
// (int)(100/3.0) = 33. Place 0 would divide by zero in double and give Infinity, which the int
// cast clamps to Integer.MAX_VALUE.
_playerrecord.setPlace(_fwtypeid,(int) (_playerrecord.getTotalPrize(_fwtypeid)/(double)_payoutentry.Place));
break;

case 195:
this.state = 196;
break;

case 196:
this.state = 249;
break;

case 197:
this.state = 247;
break;

case 198:
this.state = 199;
_playerin.SortType("FWTypeID",parent.__c.True);
break;

case 199:
this.state = 214;
// Payouts are only added and PlayersPaid only counted when the sort preference is on.
if (parent.userPreferences.isSortEnabled(ba)==parent.__c.True) { 
this.state = 201;
}
break;

case 201:
this.state = 202;
break;

case 202:
this.state = 213;
step189 = 1;
limit189 = (int) (_playerin.getSize()-1);
_kloop = (int) (0) ;
this.state = 250;
break;

case 250:
this.state = 213;
if ((step189 > 0 && _kloop <= limit189) || (step189 < 0 && _kloop >= limit189)) this.state = 204;
break;

case 251:
this.state = 250;
_kloop = ((int)(0 + _kloop + step189)) ;
break;

case 204:
this.state = 205;
_payoutentry = (com.TorviRo.BBS.cstandings._tstanding_consolidatedpayoutentryinfo)(_playerin.Get(_kloop));
break;

case 205:
this.state = 212;
group191 = parent.scoreMustBeList;
index191 = 0;
groupLen191 = group191.getSize();
this.state = 252;
break;

case 252:
this.state = 212;
if (index191 < groupLen191) {
this.state = 207;
_scoremustbeentry = (_tscoremustbe)(group191.Get(index191));}
break;

case 253:
this.state = 252;
index191++;
break;

case 207:
this.state = 208;
break;

case 208:
this.state = 211;
// Counts at most one paid player for each score record per entry row, then stops the scan.
if (_scoremustbeentry.FWTypeID==_payoutentry.FWTypeID) { 
this.state = 210;
}
break;

case 210:
this.state = 211;
_scoremustbeentry.PlayersPaid = (long) (_scoremustbeentry.PlayersPaid+1);
this.state = 212;
break;

case 211:
this.state = 253;
break;

case 212:
this.state = 251;
// Saves after every payout, so an interruption leaves the earlier rows stored.
_playerrecord.addPayout(_payoutentry.Place,_payoutentry.Prize);
_playerrecord.save();
break;

case 213:
this.state = 214;
break;

case 214:
this.state = 215;
break;

case 215:
this.state = 243;
break;

case 216:
this.state = 219;
// The message box result is read but does not change the return value, which is always true.
if (_showmsg==parent.__c.True) { 
this.state = 218;
}
break;

case 218:
this.state = 219;
parent.__c.WaitFor("complete", ba, this, parent.messageBox.show("Bonus Pins / Player Stats Updated.","Reuse / Recover - Update Bonus Pins"));
this.state = 254;
return;

case 254:
this.state = 219;
_msgboxresult = (Integer) result[0];
break;

case 219:
this.state = -1;
parent.__c.ReturnFromResumableSub(this,parent.__c.True);
return;

default:
break;
}
        }
    }
}

}
