package com.TorviRo.BBS;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.List;

public class clovedoubles 
	extends B4AClass.ImplB4AClass
	implements BA.SubDelegator
{
	public Common __c = null;
		
    //		Table Fields
    public cfwrecord fwRecord = null;
    public cfwtrecord fwtRecord = null;
    public cplayerrecord playerRecord = null;
    public cmatchupsrecord matchupsRecord = null;
	public int _define_rc_aok = 0;

    //		Resultset
    public int rcResult = 0;
    public String resultText = "";

    //      Common Modules
    public cpleasewait pleaseWait = null;
    public cbbsglobals bbsGlobals = null;
    public cgenfuncs genFuncs = null;


    /**
     * A per-player row for the love-doubles entry list, holding values and the panel and label
     * that display it.
     */
    public static class _tld_players {
		public boolean IsInitialized;
		public long PlayerID;
		public int Sex;
		public int Average;
		public int Handicap;
		public int BonusPins;
		public String Name;
		public PanelWrapper EntryPanel;
		public LabelWrapper EntryPlayer;
		public String SortString;
			public void Initialize() {
			IsInitialized = true;
			PlayerID = 0L;
			Sex = 0;
			Average = 0;
			Handicap = 0;
			BonusPins = 0;
			Name = "";
			EntryPanel = new PanelWrapper();
			EntryPlayer = new LabelWrapper();
			SortString = "";
		}
        @Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
/**
 * Values passed back to the caller after an entry is chosen: the type, player, sponsor and their
 * entry texts.
 */
public static class _tld_callback {
		public boolean IsInitialized;
		public long FWTID;
		public long PlayerID;
		public long SponsorID;
		public String Entered;
		public String SponsorEntered;
			public void Initialize() {
			IsInitialized = true;
			FWTID = 0L;
			PlayerID = 0L;
			SponsorID = 0L;
			Entered = "";
			SponsorEntered = "";
		}
        @Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
/**
 * Resumable state machine for DoLoveDoubles. Each "case" is one step, and "state" names the next
 * step. Returning inside resume suspends the sub at a WaitFor or finishes it through
 * ReturnFromResumableSub, which hands True or False to the caller. Cases 193 and above hold the
 * For-loop tests and increments.
 */
public static class ResumableSub_DoLoveDoubles extends BA.ResumableSub {
public ResumableSub_DoLoveDoubles(clovedoubles parent,long _fwtypeid,List _playerlist) {
this.parent = parent;
this._fwtypeid = _fwtypeid;
this._playerlist = _playerlist;
}
clovedoubles parent;
long _fwtypeid;
List _playerlist;
cplayerrecord _partnerrecord = null;
cplayerrecord._tplayerentry _playerentry = null;
cplayerrecord._tplayerentry _playerentry2 = null;
int _i = 0;
int _j = 0;
List _males = null;
List _females = null;
List _unknown = null;
String _entriesdelimiter = "";
String[] _entriesarray = null;
String _partnerid = "";
boolean _usingsponsor = false;
List _matchupslist = null;
List _matchupsplayers = null;
cplayerrecord _teamplayer = null;
Object _nothing = null;
cmatchupsrecord._tmatchup_player _matchupteamplayer = null;
cmatchupsrecord._tmatchup_player _matchupplayer = null;
int _currentgame = 0;
List _matchupscopylist = null;
int step13;
int limit13;
int step16;
int limit16;
int step35;
int limit35;
int step60;
int limit60;
int step62;
int limit62;
int step90;
int limit90;
int step107;
int limit107;
int step150;
int limit150;
int step156;
int limit156;
int step161;
int limit161;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
parent.__c.ReturnFromResumableSub(this, null);
return;

case 0:
this.state = 1;
// The result fields are reset on every call so that a previous run's status does not leak into
// this one.
parent.rcResult = parent._define_rc_aok;
parent.resultText = "";
if (true) break;

case 1:
this.state = 6;
// Each record falls back to the shared global one only when it is uninitialized. A record set by
// the caller wins.
if (parent.fwRecord.IsInitialized()==parent.__c.False) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 6;
parent.fwRecord = parent.bbsGlobals._fwRecord;
if (true) break;

case 6:
this.state = 7;
if (true) break;

case 7:
this.state = 12;
if (parent.fwtRecord.IsInitialized()==parent.__c.False) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 12;
parent.fwtRecord = parent.bbsGlobals._fwtRecord;
if (true) break;

case 12:
this.state = 13;
if (true) break;

case 13:
this.state = 18;
if (parent.playerRecord.IsInitialized()==parent.__c.False) { 
this.state = 15;
}if (true) break;

case 15:
this.state = 18;
parent.playerRecord = parent.bbsGlobals._playerRecord;
if (true) break;

case 18:
this.state = 19;
if (true) break;

case 19:
this.state = 24;
// An uninitialized or empty player list returns False before any record or type checks run.
if ((_playerlist.IsInitialized()==parent.__c.False) || (_playerlist.getSize()==0)) { 
this.state = 21;
}if (true) break;

case 21:
this.state = 24;
parent.__c.ReturnFromResumableSub(this, parent.__c.False);
return;

case 24:
this.state = 25;
if (true) break;

case 25:
this.state = 30;
if (parent.fwtRecord.isTypeId(_fwtypeid)==parent.__c.False) { 
this.state = 27;
}if (true) break;

case 27:
this.state = 30;
parent.__c.ReturnFromResumableSub(this, parent.__c.False);
return;

case 30:
this.state = 31;
if (true) break;

case 31:
this.state = 36;
// The type must both match _fwtypeid and be allowed for the current fwRecord, or the sub returns
// False.
if (parent.fwRecord.isTypeOk(parent.fwtRecord.getTypeId())==parent.__c.False) { 
this.state = 33;
}if (true) break;

case 33:
this.state = 36;
parent.__c.ReturnFromResumableSub(this, parent.__c.False);
return;

case 36:
this.state = 37;
_partnerrecord = new cplayerrecord();
_playerentry = new cplayerrecord._tplayerentry();
_playerentry2 = new cplayerrecord._tplayerentry();
if (true) break;

case 37:
this.state = 103;
if (parent.fwtRecord._isoption_ld_everyonewitheveryone()) { 
this.state = 39;
}else if (parent.fwtRecord._isoption_ld_everyonebyoppositesex()) { 
this.state = 58;
}
if (true) break;

case 39:
this.state = 40;
if (true) break;

case 40:
this.state = 56;
this.step13 = 1;
this.limit13 = (int) (_playerlist.getSize()-1);
_i = (int) (0) ;
this.state = 193;
if (true) break;

case 42:
this.state = 43;
_playerentry = (cplayerrecord._tplayerentry)(_playerlist.Get(_i));
_playerentry.Partners = "";
if (true) break;

case 43:
this.state = 55;
this.step16 = 1;
this.limit16 = (int) (_playerlist.getSize()-1);
// The inner loop starts at i+1, so each pair is listed once, on the lower-index player only. With
// three players A,B,C, A gets "B, C", B gets "C" and C gets nothing. C is then skipped later
// because its Partners is empty.
_j = (int) (_i+1) ;
this.state = 195;
if (true) break;

case 45:
this.state = 46;
_playerentry2 = (cplayerrecord._tplayerentry)(_playerlist.Get(_j));
if (true) break;

case 46:
this.state = 49;
// ", " is added only before the second and later partners, so the string never starts with a
// separator. Splitting on the comma later relies on this format.
if (_playerentry.Partners.length()>0) { 
this.state = 48;
}if (true) break;

case 48:
this.state = 49;
_playerentry.Partners = _playerentry.Partners+", ";
if (true) break;

case 49:
this.state = 54;
// The "~" prefix depends on the sponsor of the player who owns the Partners string, not on the
// partner's sponsor.
if (_playerentry.SponsorID==0) { 
this.state = 51;
}else {
this.state = 53;
}if (true) break;

case 51:
this.state = 54;
_playerentry.Partners = _playerentry.Partners+BA.NumberToString(_playerentry2.PlayerID);
if (true) break;

case 53:
this.state = 54;
// a "~" prefix marks a partner entered through a sponsor
_playerentry.Partners = _playerentry.Partners+"~"+BA.NumberToString(_playerentry2.PlayerID);
if (true) break;

case 54:
this.state = 196;
if (true) break;

case 55:
this.state = 194;
if (true) break;

case 56:
this.state = 103;
if (true) break;

case 58:
this.state = 59;
_males = new List();
_females = new List();
_unknown = new List();
_males.Initialize();
_females.Initialize();
_unknown.Initialize();
if (true) break;

case 59:
this.state = 74;
this.step35 = 1;
this.limit35 = (int) (_playerlist.getSize()-1);
_i = (int) (0) ;
this.state = 197;
if (true) break;

case 61:
this.state = 62;
_playerentry = (cplayerrecord._tplayerentry)(_playerlist.Get(_i));
_playerentry.Partners = "";
if (true) break;

case 62:
this.state = 73;
// Players not found in playerRecord are dropped from every sex list without any message. The sex
// tests below read playerRecord after this lookup, so they must follow it directly for the same
// entry.
if (parent.playerRecord.hasPlayer(_playerentry.PlayerID)) { 
this.state = 64;
}if (true) break;

case 64:
this.state = 65;
if (true) break;

case 65:
this.state = 72;
if (parent.playerRecord._issex_male()) { 
this.state = 67;
}else if (parent.playerRecord._issex_female()) { 
this.state = 69;
}else {
this.state = 71;
}
if (true) break;

case 67:
this.state = 72;
_males.Add((Object)(_playerentry));
if (true) break;

case 69:
this.state = 72;
_females.Add((Object)(_playerentry));
if (true) break;

case 71:
this.state = 72;
_unknown.Add((Object)(_playerentry));
if (true) break;

case 72:
this.state = 73;
if (true) break;

case 73:
this.state = 198;
if (true) break;

case 74:
this.state = 77;
// One player with undefined sex aborts the whole generation before any matchups are built.
if (_unknown.getSize()>0) { 
this.state = 76;
}if (true) break;

case 76:
this.state = 77;
parent.genFuncs.showMessage(ba,"LoveDoubles - NOT All Players have sex defined",parent.__c.True,(int) (0),parent.__c.Colors.Red,parent.__c.Colors.White,parent.__c.True);
parent.__c.ReturnFromResumableSub(this, parent.__c.False);
return;

case 77:
this.state = 86;
// Opposite-sex pairing needs at least one player of each sex. Only the missing side is reported,
// checking males first.
if ((_males.getSize()==0) || (_females.getSize()==0)) { 
this.state = 79;
}if (true) break;

case 79:
this.state = 80;
if (true) break;

case 80:
this.state = 85;
if (_males.getSize()==0) { 
this.state = 82;
}else {
this.state = 84;
}if (true) break;

case 82:
this.state = 85;
parent.genFuncs.showMessage(ba,"LoveDoubles - NO Males",parent.__c.True,(int) (0),parent.__c.Colors.Red,parent.__c.Colors.White,parent.__c.True);
if (true) break;

case 84:
this.state = 85;
parent.genFuncs.showMessage(ba,"LoveDoubles - NO Females",parent.__c.True,(int) (0),parent.__c.Colors.Red,parent.__c.Colors.White,parent.__c.True);
if (true) break;

case 85:
this.state = 86;
parent.__c.ReturnFromResumableSub(this, parent.__c.False);
return;

case 86:
this.state = 102;
this.step60 = 1;
this.limit60 = (int) (_males.getSize()-1);
_i = (int) (0) ;
this.state = 199;
if (true) break;

// Every male is paired with every female, and the Partners string is stored on the male only.
// Females keep empty Partners and are skipped when matchups are built. For example, 2 males and 3
// females give 6 pairs, 3 on each male.
case 88:
this.state = 89;
_playerentry = (cplayerrecord._tplayerentry)(_males.Get(_i));
if (true) break;

case 89:
this.state = 101;
this.step62 = 1;
this.limit62 = (int) (_females.getSize()-1);
_j = (int) (0) ;
this.state = 201;
if (true) break;

case 91:
this.state = 92;
_playerentry2 = (cplayerrecord._tplayerentry)(_females.Get(_j));
if (true) break;

case 92:
this.state = 95;
if (_playerentry.Partners.length()>0) { 
this.state = 94;
}if (true) break;

case 94:
this.state = 95;
_playerentry.Partners = _playerentry.Partners+", ";
if (true) break;

case 95:
this.state = 100;
if (_playerentry.SponsorID==0) { 
this.state = 97;
}else {
this.state = 99;
}if (true) break;

case 97:
this.state = 100;
_playerentry.Partners = _playerentry.Partners+BA.NumberToString(_playerentry2.PlayerID);
if (true) break;

case 99:
this.state = 100;
_playerentry.Partners = _playerentry.Partners+"~"+BA.NumberToString(_playerentry2.PlayerID);
if (true) break;

case 100:
this.state = 202;
if (true) break;

case 101:
this.state = 200;
if (true) break;

case 102:
this.state = 103;
if (true) break;

case 103:
this.state = 104;
_playerentry = new cplayerrecord._tplayerentry();
// The delimiter is a regex, "\\," being an escaped comma. Partners was joined with ", ", so each
// split piece keeps a leading space that is trimmed before use.
_entriesdelimiter = "\\,";
_entriesarray = new String[(int) (0)];
java.util.Arrays.fill(_entriesarray,"");
_partnerid = "";
_usingsponsor = parent.__c.False;
_matchupslist = new List();
_matchupsplayers = new List();
_teamplayer = new cplayerrecord();
if (true) break;

case 104:
this.state = 107;
if (parent.pleaseWait.IsInitialized()) { 
this.state = 106;
}if (true) break;

// The WaitFor result only signals that the progress display finished. Case 203 stores it in
// _nothing and resumes at 107.
case 106:
this.state = 107;
parent.__c.WaitFor("complete", ba, this, parent.pleaseWait.getProgress(new int[]{(int) (1),(int) (2),(int) (3)},new String[]{"Love Doubles"," "," "}));
this.state = 203;
return;

case 107:
this.state = 108;
_matchupslist.Initialize();
_matchupsplayers.Initialize();
_partnerrecord._initialize(ba);
_teamplayer._initialize(ba);
if (true) break;

case 108:
this.state = 163;
this.step90 = 1;
this.limit90 = (int) (_playerlist.getSize()-1);
_i = (int) (0) ;
this.state = 204;
if (true) break;

case 110:
this.state = 111;
_playerentry = (cplayerrecord._tplayerentry)(_playerlist.Get(_i));
if (true) break;

case 111:
this.state = 116;
// A failed check jumps to state 205, the loop increment, so these guards act as "continue". The
// entry is skipped and nothing is added for it.
if (parent.playerRecord.isPlayerOfType(parent.fwtRecord.getTypeId(),_playerentry.PlayerID)==parent.__c.False) { 
this.state = 113;
}if (true) break;

case 113:
this.state = 116;
this.state = 205;
if (true) break;

case 116:
this.state = 117;
if (true) break;

case 117:
this.state = 120;
if (_playerentry.TypeID!=_fwtypeid) { 
this.state = 119;
}if (true) break;

case 119:
this.state = 120;
this.state = 205;
if (true) break;

case 120:
this.state = 123;
// Entries with neither player nor sponsor entries take no part, even when they have partners.
if ((_playerentry.PlayerEntries==0) && (_playerentry.SponsorEntries==0)) { 
this.state = 122;
}if (true) break;

case 122:
this.state = 123;
this.state = 205;
if (true) break;

case 123:
this.state = 126;
if (_playerentry.Partners.length()==0) { 
this.state = 125;
}if (true) break;

case 125:
this.state = 126;
this.state = 205;
if (true) break;

case 126:
this.state = 127;
_entriesarray = parent.__c.Regex.Split(_entriesdelimiter,_playerentry.Partners);
// The owning player's matchup entry uses playerRecord as left by the isPlayerOfType lookup above.
// Keep that lookup first.
_matchupsplayers.Add((Object)(parent.newMatchupPlayer(_matchupsplayers.getSize()+1,parent.playerRecord,_playerentry.SponsorID,(long) (0))));
if (true) break;

case 127:
this.state = 130;
if (parent.pleaseWait.IsInitialized()) { 
this.state = 129;
}if (true) break;

case 129:
this.state = 130;
parent.__c.WaitFor("complete", ba, this, parent.pleaseWait.getProgress(new int[]{(int) (2),(int) (3)},new String[]{"\t"+parent.playerRecord.getPlayerName()," "}));
this.state = 206;
return;

case 130:
this.state = 162;
this.step107 = 1;
this.limit107 = (int) (_entriesarray.length-1);
_j = (int) (0) ;
this.state = 207;
if (true) break;

case 132:
this.state = 133;
_partnerid = _entriesarray[_j].trim();
if (true) break;

case 133:
this.state = 138;
// A leading "~" is removed so the ID parses as a number, and it sets _usingsponsor for this
// partner only. Each iteration resets the flag in both branches.
if (_partnerid.startsWith("~")) { 
this.state = 135;
}else {
this.state = 137;
}if (true) break;

case 135:
this.state = 138;
_usingsponsor = parent.__c.True;
_partnerid = _partnerid.substring((int) (1));
if (true) break;

case 137:
this.state = 138;
_usingsponsor = parent.__c.False;
if (true) break;

case 138:
this.state = 161;
// Non-numeric pieces are ignored silently. This includes an empty piece if Partners ever contained
// ", , ".
if (parent.__c.IsNumber(_partnerid)) { 
this.state = 140;
}if (true) break;

case 140:
this.state = 141;
if (true) break;

case 141:
this.state = 160;
// The ID is parsed as a double and then cast to long.
if (_partnerrecord.isPlayerOfType(parent.fwtRecord.getTypeId(),(long) (Double.parseDouble(_partnerid)))) { 
this.state = 143;
}if (true) break;

case 143:
this.state = 144;
if (true) break;

case 144:
this.state = 147;
if (parent.pleaseWait.IsInitialized()) { 
this.state = 146;
}if (true) break;

case 146:
this.state = 147;
parent.__c.WaitFor("complete", ba, this, parent.pleaseWait.formatLine((int) (3),"\t\t"+_partnerrecord.getPlayerName()));
this.state = 209;
return;

case 147:
this.state = 148;
_matchupsplayers.Add((Object)(parent.newMatchupPlayer(_matchupsplayers.getSize()+1,_partnerrecord,_playerentry.SponsorID,(long) (0))));
_teamplayer.clear();
_teamplayer.setTypeId(parent.fwtRecord.getTypeId());
_teamplayer.setFwInfo(parent.playerRecord.getPlayerId(),_partnerrecord.getPlayerId(),parent.fwtRecord.getStartGame());
_teamplayer.setSponsorId((int) (0));
_teamplayer.setPlayerId((int) (0));
_matchupteamplayer = new cmatchupsrecord._tmatchup_player();
_matchupteamplayer.Initialize();
_matchupteamplayer.Game = parent.fwtRecord.getCurrentGame();
_matchupteamplayer.LanePosn = (int) (0);
_matchupteamplayer.Score = (int) (0);
if (true) break;

case 148:
this.state = 153;
// A sponsor goes on the team only when the partner was marked "~" and the entry really has a
// sponsor. Otherwise both sponsor IDs are zero.
if (_usingsponsor && _playerentry.SponsorID!=0) { 
this.state = 150;
}else {
this.state = 152;
}if (true) break;

case 150:
this.state = 153;
_matchupteamplayer.SponsorID1 = _playerentry.SponsorID;
_matchupteamplayer.SponsorID2 = (long) (0);
if (true) break;

case 152:
this.state = 153;
_matchupteamplayer.SponsorID1 = (long) (0);
_matchupteamplayer.SponsorID2 = (long) (0);
if (true) break;

case 153:
this.state = 154;
_teamplayer.setPlayerName(parent.buildTeamName((parent.fwtRecord._isoption_ld_everyonewitheveryone() || parent.fwtRecord._isoption_ld_everyonebyoppositesex()),parent.playerRecord.getPlayerName(),_matchupteamplayer.SponsorID1,_partnerrecord.getPlayerName(),(long) (0)));
// The team handicap is the sum of each player's handicap. For example, averages giving 20 and 15
// yield 35. The score starts at 0, so TotalScore equals Handicap plus BonusPins, such as 35 + 10 =
// 45.
_matchupteamplayer.Handicap = (int) (parent.fwtRecord.getHandicapFor(parent.playerRecord.getAverage())+parent.fwtRecord.getHandicapFor(_partnerrecord.getAverage()));
_matchupteamplayer.BonusPins = (int) (parent.playerRecord.getBonusFor(_fwtypeid)+_partnerrecord.getBonusFor(_fwtypeid));
_matchupteamplayer.TotalScore = (int) (_matchupteamplayer.Score+_matchupteamplayer.Handicap+_matchupteamplayer.BonusPins);
if (true) break;

case 154:
this.state = 159;
// One invalid team ends the whole sub with False. Matchups added in earlier iterations stay in the
// in-memory lists, but nothing has been written yet.
if (_teamplayer.isValid()==parent.__c.False) { 
this.state = 156;
}if (true) break;

case 156:
this.state = 159;
parent.__c.ReturnFromResumableSub(this, parent.__c.False);
return;

case 159:
this.state = 160;
// The team row takes the player ID that _teamplayer holds after the validity check, not the zero
// set above.
_matchupteamplayer.PlayerID = _teamplayer.getPlayerId();
_matchupslist.Add((Object)(_matchupteamplayer));
if (true) break;

case 160:
this.state = 161;
if (true) break;

case 161:
this.state = 208;
if (true) break;

case 162:
this.state = 205;
if (true) break;

case 163:
this.state = 164;
_matchupplayer = new cmatchupsrecord._tmatchup_player();
if (true) break;

case 164:
this.state = 192;
this.step150 = 1;
// One pass per game. Game numbers are offsets from the current game: with current game 3 and 3
// games, passes write games 3, 4 and 5.
this.limit150 = (int) (parent.fwtRecord.getGameCount()-1);
_currentgame = (int) (0) ;
this.state = 210;
if (true) break;

case 166:
this.state = 167;
parent.__c.LogImpl("088735985","cLoveDoubles Doing Game:"+parent.__c.SmartStringFormatter("",(Object)(_currentgame))+" of "+parent.__c.SmartStringFormatter("",(Object)(parent.fwtRecord.getGameCount()))+"  ProcessAsEliminator:"+parent.__c.SmartStringFormatter("",(Object)(parent.fwtRecord._isoption_processaseliminator()))+"  ProcessAsTotalPins:"+parent.__c.SmartStringFormatter("",(Object)(parent.fwtRecord._isoption_processastotalpins())),(int) (0));
if (true) break;

case 167:
this.state = 170;
// Only pass 0 runs for eliminator or total-pins events. Case 169 then ends the loop through state
// 192, which returns True.
if ((parent.fwtRecord._isoption_processaseliminator() || parent.fwtRecord._isoption_processastotalpins()) && _currentgame>0) { 
this.state = 169;
}if (true) break;

case 169:
this.state = 170;
// eliminator and total-pins events only generate the first game
this.state = 192;
if (true) break;

case 170:
this.state = 171;
_matchupscopylist = new List();
// A fresh copy is made for each game so that setting Game on the copies does not change
// _matchupslist. The next pass copies from the original values again.
_matchupscopylist = parent.matchupsRecord.copyMatchups(_matchupslist,parent.__c.True);
if (true) break;

case 171:
this.state = 174;
this.step156 = 1;
this.limit156 = (int) (_matchupscopylist.getSize()-1);
_i = (int) (0) ;
this.state = 212;
if (true) break;

case 173:
this.state = 213;
_matchupplayer = (cmatchupsrecord._tmatchup_player)(_matchupscopylist.Get(_i));
_matchupplayer.Game = (int) (parent.fwtRecord.getCurrentGame()+_currentgame);
if (true) break;

case 174:
this.state = 191;
// Games with no team matchups or no individual players are skipped without writing anything, and
// the status is not changed.
if (_matchupslist.getSize()>0 && _matchupsplayers.getSize()>0) { 
this.state = 176;
}if (true) break;

case 176:
this.state = 177;
if (true) break;

case 177:
this.state = 180;
this.step161 = 1;
this.limit161 = (int) (_matchupsplayers.getSize()-1);
_i = (int) (0) ;
this.state = 214;
if (true) break;

case 179:
this.state = 215;
_matchupplayer = (cmatchupsrecord._tmatchup_player)(_matchupsplayers.Get(_i));
_matchupplayer.Game = (int) (parent.fwtRecord.getCurrentGame()+_currentgame);
if (true) break;

case 180:
this.state = 181;
// The matchups are reloaded before every lookup so findMatchups sees rows written by earlier
// passes.
parent.matchupsRecord.clearMatchups();
parent.matchupsRecord.loadMatchups();
if (true) break;

case 181:
this.state = 190;
// Individual players are added only when findMatchups succeeds for this game. A false result skips
// the add and leaves the status unchanged.
if (parent.matchupsRecord.findMatchups(parent.fwtRecord.getTypeId(),parent.fwtRecord.getStartGame(),(int) (_currentgame+parent.fwtRecord.getCurrentGame()),_matchupscopylist,parent.__c.True)) { 
this.state = 183;
}if (true) break;

case 183:
this.state = 184;
if (true) break;

case 184:
this.state = 189;
// A failed add returns False immediately. Games already written in earlier passes are kept.
if (parent.matchupsRecord.addMatchups(_matchupsplayers,parent.__c.True)==parent.__c.False) { 
this.state = 186;
}if (true) break;

case 186:
this.state = 189;
parent.__c.ReturnFromResumableSub(this, parent.__c.False);
return;

case 189:
this.state = 190;
parent.__c.LogImpl("088736015","cGenerate::DoLoveDoubles - Setting:"+parent.__c.SmartStringFormatter("",(Object)(parent.fwtRecord.getTypeName()))+" to Active",(int) (0));
// The type is marked Active after each successful game, not just once at the end.
parent.fwtRecord._makestatus_active();
parent.fwtRecord.saveStatus();
if (true) break;

case 190:
this.state = 191;
if (true) break;

case 191:
this.state = 211;
if (true) break;

case 192:
this.state = -1;
parent.__c.ReturnFromResumableSub(this, parent.__c.True);
return;

// loop condition and increment states
case 193:
this.state = 56;
if ((this.step13 > 0 && _i <= limit13) || (this.step13 < 0 && _i >= limit13)) this.state = 42;
if (true) break;

case 194:
this.state = 193;
_i = ((int)(0 + _i + this.step13)) ;
if (true) break;

case 195:
this.state = 55;
if ((this.step16 > 0 && _j <= limit16) || (this.step16 < 0 && _j >= limit16)) this.state = 45;
if (true) break;

case 196:
this.state = 195;
_j = ((int)(0 + _j + this.step16)) ;
if (true) break;

case 197:
this.state = 74;
if ((this.step35 > 0 && _i <= limit35) || (this.step35 < 0 && _i >= limit35)) this.state = 61;
if (true) break;

case 198:
this.state = 197;
_i = ((int)(0 + _i + this.step35)) ;
if (true) break;

case 199:
this.state = 102;
if ((this.step60 > 0 && _i <= limit60) || (this.step60 < 0 && _i >= limit60)) this.state = 88;
if (true) break;

case 200:
this.state = 199;
_i = ((int)(0 + _i + this.step60)) ;
if (true) break;

case 201:
this.state = 101;
if ((this.step62 > 0 && _j <= limit62) || (this.step62 < 0 && _j >= limit62)) this.state = 91;
if (true) break;

case 202:
this.state = 201;
_j = ((int)(0 + _j + this.step62)) ;
if (true) break;

case 203:
this.state = 107;
_nothing = result[0];
if (true) break;

case 204:
this.state = 163;
if ((this.step90 > 0 && _i <= limit90) || (this.step90 < 0 && _i >= limit90)) this.state = 110;
if (true) break;

case 205:
this.state = 204;
_i = ((int)(0 + _i + this.step90)) ;
if (true) break;

case 206:
this.state = 130;
_nothing = result[0];
if (true) break;

case 207:
this.state = 162;
if ((this.step107 > 0 && _j <= limit107) || (this.step107 < 0 && _j >= limit107)) this.state = 132;
if (true) break;

case 208:
this.state = 207;
_j = ((int)(0 + _j + this.step107)) ;
if (true) break;

case 209:
this.state = 147;
_nothing = result[0];
if (true) break;

case 210:
this.state = 192;
if ((this.step150 > 0 && _currentgame <= limit150) || (this.step150 < 0 && _currentgame >= limit150)) this.state = 166;
if (true) break;

case 211:
this.state = 210;
_currentgame = ((int)(0 + _currentgame + this.step150)) ;
if (true) break;

case 212:
this.state = 174;
if ((this.step156 > 0 && _i <= limit156) || (this.step156 < 0 && _i >= limit156)) this.state = 173;
if (true) break;

case 213:
this.state = 212;
_i = ((int)(0 + _i + this.step156)) ;
if (true) break;

case 214:
this.state = 180;
if ((this.step161 > 0 && _i <= limit161) || (this.step161 < 0 && _i >= limit161)) this.state = 179;
if (true) break;

case 215:
this.state = 214;
_i = ((int)(0 + _i + this.step161)) ;
if (true) break;

default:
if (true) break;
}
}
}
}
/**
 * Resumable state for ShowLoveDoubles. Its fields hold the arguments and loop variables across
 * suspensions.
 */
public static class ResumableSub_ShowLoveDoubles extends BA.ResumableSub {
public ResumableSub_ShowLoveDoubles(clovedoubles parent,long _fwtypeid,long _playerid,long _sponsorid,boolean _sponsorselects) {
this.parent = parent;
this._fwtypeid = _fwtypeid;
this._playerid = _playerid;
this._sponsorid = _sponsorid;
this._sponsorselects = _sponsorselects;
}
clovedoubles parent;
long _fwtypeid;
long _playerid;
long _sponsorid;
boolean _sponsorselects;
boolean _rc = false;
List _playerentries = null;
cplayerrecord._tplayerentry _playerentry = null;
int _i = 0;
_tld_players _playerlistentry = null;
String _entriesdelimiter = "";
String[] _entriesarray = null;
String _partnerid = "";
int _j = 0;
_tld_players _pickedentry = null;
boolean _alreadypicked = false;
int step23;
int limit23;
int step39;
int limit39;
int step44;
int limit44;
int step54;
int limit54;
int step81;
int limit81;
int step94;
int limit94;
int step102;
int limit102;
}
}
