package com.TorviRo.BBS;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;

/**
 * Holds the records that carry a LeaguePals page into the league model used elsewhere; the parsing
 * itself runs in ResumableSub_Process_LeaguePals.
 */
public class pleaguepals extends B4AClass.ImplB4AClass implements BA.SubDelegator{

    /**
     * Column layout read from a table header; IsValid stays false until a header is recognised,
     * and the team and player passes run only when it is true.
     */
    public static class _tleaguepals_hdr{
		public boolean IsInitialized;
public boolean IsValid;
public int LaneAt;
public int TeamAt;
public boolean TwoUp;
public int ColumnOffset;
public int NameAt;
public int AvgAt;
public int EnterAvgAt;
public int SpecialProcessing;
public int MaxFields;
public void Initialize() {
IsInitialized = true;
IsValid = false;
LaneAt = 0;
TeamAt = 0;
TwoUp = false;
ColumnOffset = 0;
NameAt = 0;
AvgAt = 0;
EnterAvgAt = 0;
SpecialProcessing = 0;
MaxFields = 0;
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
/**
 * One bowler row; Avg of 0 makes the conversion fall back to EnterAvg.
 */
public static class _tleaguepals_player{
		public boolean IsInitialized;
public boolean IsValid;
public String PlayerName;
public int Avg;
public int EnterAvg;
public boolean IsSub;
public void Initialize() {
IsInitialized = true;
IsValid = false;
PlayerName = "";
Avg = 0;
EnterAvg = 0;
IsSub = false;
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
/**
 * One team table; Players starts as an empty, initialised list so callers can iterate it without a
 * null check.
 */
public static class _tleaguepals_team{
		public boolean IsInitialized;
public boolean IsValid;
public String TeamName;
public int TeamNumber;
public int LaneNumber;
public anywheresoftware.b4a.objects.collections.List Players;
public void Initialize() {
IsInitialized = true;
IsValid = false;
TeamName = "";
TeamNumber = 0;
LaneNumber = 0;
Players = new anywheresoftware.b4a.objects.collections.List();
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * State machine for the resumable Process_LeaguePals sub: each case is one step, state -1 ends it,
 * and locals live as fields so their values survive the WaitFor pauses.
 */
public static class ResumableSub_Process_LeaguePals extends BA.ResumableSub {
public ResumableSub_Process_LeaguePals(com.TorviRo.BBS.pleaguepals parent,String _leaguepals_data) {
this.parent = parent;
this._leaguepals_data = _leaguepals_data;
}
com.TorviRo.BBS.pleaguepals parent;
String _leaguepals_data;

// iteration state of the For Each loops, kept across resumes
String[] searchClasses;
int searchIndex;
int searchCount;
BA.IterableList sectionList;
int sectionIndex;
int sectionCount;
minihtmlparser._htmlnode[] sideArray;
int sideIndex;
int sideCount;
BA.IterableList teamNodeList;
int teamNodeIndex;
int teamNodeCount;
BA.IterableList leagueTeamList;
int leagueTeamIndex;
int leagueTeamCount;
BA.IterableList playerList;
int playerIndex;
int playerCount;
BA.IterableList subTeamList;
int subTeamIndex;
int subTeamCount;
BA.IterableList subPlayerList;
int subPlayerIndex;
int subPlayerCount;

String[] _search4 = null;
minihtmlparser._htmlattribute _leaderboardsearch = null;
minihtmlparser._htmlnode _xroot = null;
minihtmlparser._htmlnode _pdfexport = null;
minihtmlparser._htmlnode _leaderboard = null;
minihtmlparser._htmlnode _bowlersection = null;
anywheresoftware.b4a.objects.collections.List _bowlersections = null;
boolean _twoup = false;
boolean _havesides = false;
boolean _haveleaderboard = false;
minihtmlparser._htmlnode _leftteam = null;
minihtmlparser._htmlnode _rightteam = null;
minihtmlparser._htmlnode _noside = null;
minihtmlparser._htmlnode[] _sides = null;
anywheresoftware.b4a.objects.collections.List _leagueteams = null;
anywheresoftware.b4a.objects.collections.List _leaguesubs = null;
cleaguesecretarypdf._tbbs_league _league = null;
String _searchstring = "";
minihtmlparser._htmlnode _bowlersectiondivision = null;
minihtmlparser._htmlnode _side = null;
anywheresoftware.b4a.objects.collections.List _teams = null;
minihtmlparser._htmlnode _teamnode = null;
_tleaguepals_hdr _hdr = null;
_tleaguepals_team _leagueteam = null;
_tleaguepals_team _blankteam = null;
minihtmlparser._htmlnode _subsboard = null;
cleaguesecretarypdf._tbbs_team _team = null;
_tleaguepals_player _leagueplayer = null;
cleaguesecretarypdf._tbbs_player _player = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
Common.ReturnFromResumableSub(this, null);
return;

case 0:
this.state = 1;
// Class names tried in order; the first one whose section holds a leaderboard wins.
_search4 = new String[]{"pageSection bowlersSection","pageSection bowlersSection compactView"};
_leaderboardsearch = parent._htmlparser.newAttribute("class","table-responsive bowler-table leaderboard");
_xroot = parent._htmlparser.parseDocument(_leaguepals_data);
_pdfexport = parent._htmlparser.findNode(_xroot,"div",parent._htmlparser.newAttribute("class","exportTOPDF"));
_leaderboard = new minihtmlparser._htmlnode();
_bowlersection = new minihtmlparser._htmlnode();
_bowlersections = new anywheresoftware.b4a.objects.collections.List();
_twoup = parent.__c.False;
_havesides = parent.__c.False;
_haveleaderboard = parent.__c.False;
_leftteam = new minihtmlparser._htmlnode();
_rightteam = new minihtmlparser._htmlnode();
_noside = new minihtmlparser._htmlnode();
// Empty until a layout is chosen; if no branch fills it, the side loop runs zero times.
_sides = new minihtmlparser._htmlnode[(int) (0)];
for (int i = 0; i < _sides.length; i++) {
_sides[i] = new minihtmlparser._htmlnode();
}
_leagueteams = new anywheresoftware.b4a.objects.collections.List();
_leaguesubs = new anywheresoftware.b4a.objects.collections.List();
_league = new cleaguesecretarypdf._tbbs_league();
_leagueteams.Initialize();
_leaguesubs.Initialize();
_league.Initialize();
_league.UndeterminedPlayers.Initialize();
_league.IsValid = parent.__c.False;
// 999 and 0 are sentinels: any real lane lowers FirstLane and raises LastLane, and the final
// validity check rejects the league if either is unchanged.
_league.FirstLane = (int) (999);
_league.LastLane = (int) (0);
_league.NotSupported = parent.__c.False;
_league.Teams.Initialize();
_league.FloatingSubs.Initialize();
break;

case 1:
// try each bowler section class until a leaderboard is found
this.state = 30;
searchClasses = _search4;
searchIndex = 0;
searchCount = searchClasses.length;
// State 170 runs the loop; when every class is used up without a match, it falls through to state
// 30 with whatever _bowlersection was last found.
this.state = 170;
break;

case 3:
this.state = 4;
_bowlersection = parent._htmlparser.findNode(_xroot,"div",parent._htmlparser.newAttribute("class",_searchstring));
break;

case 4:
this.state = 11;
if (_bowlersection.IsInitialized) {
this.state = 6;
}
break;

case 6:
this.state = 7;
_leaderboard = parent._htmlparser.findNode(_bowlersection,"div",_leaderboardsearch);
break;

case 7:
this.state = 10;
if (_leaderboard.IsInitialized) {
this.state = 9;
}
break;

// A leaderboard directly inside the section ends the search at once, skipping the PDF-export scan.
case 9:
this.state = 30;
break;

case 10:
this.state = 11;
break;

case 11:
this.state = 26;
if (_pdfexport.IsInitialized) {
this.state = 13;
}
break;

case 13:
this.state = 14;
// Fallback when the direct section lacks a leaderboard: scan every matching div under the export
// block.
_bowlersections = parent._htmlparser.findNodeFrom(_pdfexport,"div",parent._htmlparser.newAttribute("class",_searchstring));
break;

case 14:
this.state = 25;
if (_bowlersections.IsInitialized() && _bowlersections.getSize()!=(int) (0)) {
this.state = 16;
}
break;

case 16:
this.state = 17;
break;

case 17:
this.state = 24;
sectionList = _bowlersections;
sectionIndex = 0;
sectionCount = sectionList.getSize();
this.state = 172;
break;

case 19:
this.state = 20;
_leaderboard = parent._htmlparser.findNode(_bowlersectiondivision,"div",_leaderboardsearch);
break;

case 20:
this.state = 23;
if (_leaderboard.IsInitialized) {
this.state = 22;
}
break;

case 22:
this.state = 24;
// The matching division replaces _bowlersection so the later steps work inside it.
_haveleaderboard = parent.__c.True;
_bowlersection = _bowlersectiondivision;
break;

case 23:
this.state = 173;
break;

case 24:
this.state = 25;
break;

case 25:
this.state = 26;
break;

case 26:
this.state = 29;
if (_haveleaderboard) {
this.state = 28;
}
break;

case 28:
this.state = 30;
break;

// Not found with this class: advance to the next search string.
case 29:
this.state = 171;
break;

case 30:
this.state = 33;
if (parent.__c.Not(_bowlersection.IsInitialized)) {
this.state = 32;
}
break;

// Without a section, the league goes back still marked invalid.
case 32:
this.state = 33;
Common.ReturnFromResumableSub(this, _league);
return;

case 33:
this.state = 103;
if (_bowlersection.IsInitialized) {
this.state = 35;
}
break;

case 35:
this.state = 36;
break;

case 36:
this.state = 39;
if (parent.__c.Not(_leaderboard.IsInitialized)) {
this.state = 38;
}
break;

case 38:
this.state = 39;
_leaderboard = parent._htmlparser.findNode(_bowlersection,"div",_leaderboardsearch);
break;

case 39:
this.state = 54;
if (parent.__c.Not(_leaderboard.IsInitialized)) {
this.state = 41;
}
break;

case 41:
this.state = 42;
break;

case 42:
// descend into nested bowler sections until one holds a leaderboard
this.state = 49;
if (_bowlersection.IsInitialized) {
this.state = 44;
}
break;

case 44:
this.state = 45;
_bowlersection = parent._htmlparser.findNode(_bowlersection,"div",parent._htmlparser.newAttribute("class",_searchstring));
_leaderboard = parent._htmlparser.findNode(_bowlersection,"div",_leaderboardsearch);
break;

case 45:
this.state = 48;
if (_leaderboard.IsInitialized) {
this.state = 47;
}
break;

case 47:
this.state = 49;
break;

case 48:
this.state = 42;
break;

case 49:
this.state = 50;
_leftteam = parent._htmlparser.findNode(_xroot,"div",parent._htmlparser.newAttribute("class","leftTeam"));
_rightteam = parent._htmlparser.findNode(_xroot,"div",parent._htmlparser.newAttribute("class","rightTeam"));
break;

case 50:
this.state = 53;
// Page-level left and right team blocks mean a two-up layout even when no leaderboard was found.
if (_leftteam.IsInitialized && _rightteam.IsInitialized) {
this.state = 52;
}
break;

case 52:
this.state = 53;
_havesides = parent.__c.True;
_twoup = parent.__c.True;
_sides = new minihtmlparser._htmlnode[]{_leftteam,_rightteam};
break;

case 53:
this.state = 54;
break;

case 54:
this.state = 102;
if (_leaderboard.IsInitialized || _havesides) {
this.state = 56;
}
break;

case 56:
this.state = 57;
break;

case 57:
this.state = 82;
// Layout detection order: split sides inside the leaderboard, then split sides anywhere on the
// page, then a single bowler table, then the parser root.
if (parent.__c.Not(_havesides)) {
this.state = 59;
}
break;

case 59:
this.state = 60;
_sides = new minihtmlparser._htmlnode[]{_leaderboard};
_leftteam = parent._htmlparser.findNode(_leaderboard,"div",parent._htmlparser.newAttribute("class","leftTeam"));
_rightteam = parent._htmlparser.findNode(_leaderboard,"div",parent._htmlparser.newAttribute("class","rightTeam"));
break;

case 60:
if (_leftteam.IsInitialized && _rightteam.IsInitialized) {
this.state = 62;
}else {
this.state = 64;
}
break;

case 62:
this.state = 81;
_twoup = parent.__c.True;
_sides = new minihtmlparser._htmlnode[]{_leftteam,_rightteam};
break;

case 64:
this.state = 65;
_leftteam = parent._htmlparser.findNode(_xroot,"div",parent._htmlparser.newAttribute("class","leftTeam"));
_rightteam = parent._htmlparser.findNode(_xroot,"div",parent._htmlparser.newAttribute("class","rightTeam"));
break;

case 65:
if (_leftteam.IsInitialized && _rightteam.IsInitialized) {
this.state = 67;
}else {
this.state = 69;
}
break;

case 67:
this.state = 80;
_havesides = parent.__c.True;
_twoup = parent.__c.True;
_sides = new minihtmlparser._htmlnode[]{_leftteam,_rightteam};
break;

case 69:
this.state = 70;
_noside = parent._htmlparser.findNode(_leaderboard,"table",parent._htmlparser.newAttribute("class","table table-striped nobreak bowlerTable"));
break;

case 70:
this.state = 79;
if (parent.__c.Not(_noside.IsInitialized)) {
this.state = 72;
}
break;

case 72:
this.state = 73;
_noside = parent._htmlparser.findNode(_xroot,"table",parent._htmlparser.newAttribute("class","table table-striped nobreak bowlerTable"));
break;

case 73:
if (_noside.IsInitialized) {
this.state = 75;
}else {
this.state = 77;
}
break;

case 75:
this.state = 78;
// The table's parent becomes the one side, so findNodeFrom below still finds the table and any
// siblings that share its class.
_sides = new minihtmlparser._htmlnode[]{_noside.Parent};
break;

case 77:
this.state = 78;
_sides = new minihtmlparser._htmlnode[]{parent._htmlparser.rootNode};
break;

case 78:
this.state = 79;
break;

case 79:
this.state = 80;
break;

case 80:
this.state = 81;
break;

case 81:
this.state = 82;
break;

case 82:
this.state = 101;
sideArray = _sides;
sideIndex = 0;
sideCount = sideArray.length;
this.state = 174;
break;

case 84:
this.state = 85;
_teams = new anywheresoftware.b4a.objects.collections.List();
_teams = parent._htmlparser.findNodeFrom(_side,"table",parent._htmlparser.newAttribute("class","table table-striped nobreak bowlerTable"));
break;

case 85:
this.state = 100;
teamNodeList = _teams;
teamNodeIndex = 0;
teamNodeCount = teamNodeList.getSize();
this.state = 176;
break;

case 87:
this.state = 88;
// The header is parsed per table because each table may have its own column layout; the result
// arrives in state 178.
Common.WaitFor("complete", ba, this, parent._process_leaguepals_doheader(_teamnode,parent.__c.False,_twoup));
this.state = 178;
return;

case 88:
this.state = 99;
if (_hdr.IsValid) {
this.state = 90;
}
break;

case 90:
this.state = 91;
// The team result arrives in state 179.
Common.WaitFor("complete", ba, this, parent._process_leaguepals_doteam(_teamnode,_hdr,parent.__c.False));
this.state = 179;
return;

case 91:
this.state = 98;
if (_leagueteam.IsValid) {
this.state = 93;
}
break;

case 93:
this.state = 94;
break;

case 94:
// pad the list with blank teams so the team can be stored at its number
this.state = 97;
if (_leagueteams.getSize()<_leagueteam.TeamNumber) {
this.state = 96;
}
break;

case 96:
this.state = 94;
_blankteam = new _tleaguepals_team();
_blankteam.Initialize();
_leagueteams.Add((Object)(_blankteam));
break;

case 97:
this.state = 98;
// TeamNumber is 1-based. A TeamNumber of 0 or less would make this index out of range.
_leagueteams.Set((int) (_leagueteam.TeamNumber-1),(Object)(_leagueteam));
break;

case 98:
this.state = 99;
break;

case 99:
this.state = 177;
break;

case 100:
this.state = 175;
break;

case 101:
this.state = 102;
break;

case 102:
this.state = 103;
break;

case 103:
this.state = 104;
// A bowler list title marks a page of substitutes rather than team tables.
_bowlersection = parent._htmlparser.findNode(_xroot,"h1",parent._htmlparser.newAttribute("class","bowlerListTitle"));
break;

case 104:
this.state = 123;
if (_bowlersection.IsInitialized) {
this.state = 106;
}
break;

case 106:
this.state = 107;
_subsboard = parent._htmlparser.findNode(_xroot,"div",parent._htmlparser.newAttribute("class","table-responsive bowler-table leaderboard"));
break;

case 107:
this.state = 122;
if (_subsboard.IsInitialized) {
this.state = 109;
}
break;

case 109:
this.state = 110;
_leaderboard = parent._htmlparser.findNode(_xroot,"table",parent._htmlparser.newAttribute("class","table table-striped"));
break;

case 110:
this.state = 121;
if (_leaderboard.IsInitialized) {
this.state = 112;
}
break;

case 112:
this.state = 113;
// True flags the subs table; the rows gathered here become floating subs, not team members.
Common.WaitFor("complete", ba, this, parent._process_leaguepals_doheader(_leaderboard,parent.__c.True,_twoup));
this.state = 180;
return;

case 113:
this.state = 120;
if (_hdr.IsValid) {
this.state = 115;
}
break;

case 115:
this.state = 116;
Common.WaitFor("complete", ba, this, parent._process_leaguepals_doteam(_leaderboard,_hdr,parent.__c.True));
this.state = 181;
return;

case 116:
this.state = 119;
if (_leagueteam.IsValid) {
this.state = 118;
}
break;

case 118:
this.state = 119;
_leaguesubs.Add((Object)(_leagueteam));
break;

case 119:
this.state = 120;
break;

case 120:
this.state = 121;
break;

case 121:
this.state = 122;
break;

case 122:
this.state = 123;
break;

case 123:
this.state = 169;
// Conversion runs only when at least one team table or sub table produced something; otherwise the
// league is returned as initialised.
if ((_leagueteams.getSize()>(int) (0)) || _leaguesubs.getSize()>(int) (0)) {
this.state = 125;
}
break;

case 125:
this.state = 126;
break;

case 126:
this.state = 152;
leagueTeamList = _leagueteams;
leagueTeamIndex = 0;
leagueTeamCount = leagueTeamList.getSize();
this.state = 182;
break;

case 128:
this.state = 129;
break;

// Blank padding teams and teams that failed parsing are left out, so they never move the lane
// range.
case 129:
this.state = 134;
if (parent.__c.Not(_leagueteam.IsValid)) {
this.state = 131;
}
break;

case 131:
// skip invalid teams
this.state = 183;
break;

case 134:
this.state = 135;
break;

case 135:
this.state = 138;
if (_leagueteam.LaneNumber<_league.FirstLane) {
this.state = 137;
}
break;

case 137:
this.state = 138;
_league.FirstLane = _leagueteam.LaneNumber;
break;

case 138:
this.state = 141;
if (_leagueteam.LaneNumber>_league.LastLane) {
this.state = 140;
}
break;

case 140:
this.state = 141;
_league.LastLane = _leagueteam.LaneNumber;
break;

case 141:
this.state = 142;
_team = new cleaguesecretarypdf._tbbs_team();
_team.Initialize();
_team.IsValid = _leagueteam.IsValid;
_team.LaneNumber = _leagueteam.LaneNumber;
_team.Players.Initialize();
break;

case 142:
this.state = 151;
playerList = _leagueteam.Players;
playerIndex = 0;
playerCount = playerList.getSize();
this.state = 184;
break;

case 144:
this.state = 145;
_player = new cleaguesecretarypdf._tbbs_player();
_player.Initialize();
_player.IsValid = _leagueplayer.IsValid;
_player.IsSub = _leagueplayer.IsSub;
_player.IsVacant = parent.__c.False;
_player.Name = _leagueplayer.PlayerName;
break;

case 145:
// A zero average means none has been set yet, so the entering average is used.
if (_leagueplayer.Avg==(int) (0)) {
this.state = 147;
}else {
this.state = 149;
}
break;

case 147:
this.state = 150;
_player.Average = _leagueplayer.EnterAvg;
break;

case 149:
this.state = 150;
_player.Average = _leagueplayer.Avg;
break;

case 150:
this.state = 185;
_team.Players.Add((Object)(_player));
break;

case 151:
this.state = 183;
// Teams are added in team-number order because _leagueteams is indexed by number.
_league.Teams.Add((Object)(_team));
break;

case 152:
this.state = 165;
subTeamList = _leaguesubs;
subTeamIndex = 0;
subTeamCount = subTeamList.getSize();
this.state = 186;
break;

case 154:
this.state = 155;
break;

case 155:
this.state = 164;
// Every player of every subs table becomes a floating sub with no team.
subPlayerList = _leagueteam.Players;
subPlayerIndex = 0;
subPlayerCount = subPlayerList.getSize();
this.state = 188;
break;

case 157:
this.state = 158;
_player = new cleaguesecretarypdf._tbbs_player();
_player.Initialize();
_player.IsValid = _leagueplayer.IsValid;
_player.IsSub = _leagueplayer.IsSub;
_player.IsVacant = parent.__c.False;
_player.Name = _leagueplayer.PlayerName;
break;

case 158:
if (_leagueplayer.Avg==(int) (0)) {
this.state = 160;
}else {
this.state = 162;
}
break;

case 160:
this.state = 163;
_player.Average = _leagueplayer.EnterAvg;
break;

case 162:
this.state = 163;
_player.Average = _leagueplayer.Avg;
break;

case 163:
this.state = 189;
_league.FloatingSubs.Add((Object)(_player));
break;

case 164:
this.state = 187;
break;

case 165:
this.state = 168;
// A league is valid only with at least one team and a lane range changed from both sentinels;
// floating subs alone are not enough.
if (_league.Teams.getSize()>(int) (0) && _league.FirstLane!=999 && _league.LastLane!=(int) (0)) {
this.state = 167;
}
break;

case 167:
this.state = 168;
_league.IsValid = parent.__c.True;
break;

case 168:
this.state = 169;
break;

case 169:
this.state = -1;
Common.ReturnFromResumableSub(this, _league);
return;

// Loop driver states from here on: each "for each" uses an index and count kept in fields, and the
// paired state increments the index and jumps back.
case 170:
this.state = 30;
if (searchIndex < searchCount) {
this.state = 3;
_searchstring = searchClasses[searchIndex];
}
break;

case 171:
this.state = 170;
searchIndex++;
break;

case 172:
this.state = 24;
if (sectionIndex < sectionCount) {
this.state = 19;
_bowlersectiondivision = (minihtmlparser._htmlnode) sectionList.Get(sectionIndex);
}
break;

case 173:
this.state = 172;
sectionIndex++;
break;

case 174:
this.state = 101;
if (sideIndex < sideCount) {
this.state = 84;
_side = sideArray[sideIndex];
}
break;

case 175:
this.state = 174;
sideIndex++;
break;

case 176:
this.state = 100;
if (teamNodeIndex < teamNodeCount) {
this.state = 87;
_teamnode = (minihtmlparser._htmlnode) teamNodeList.Get(teamNodeIndex);
}
break;

case 177:
this.state = 176;
teamNodeIndex++;
break;

case 178:
this.state = 88;
// result[0] holds the value returned by the awaited sub.
_hdr = (_tleaguepals_hdr) result[0];
break;

case 179:
this.state = 91;
_leagueteam = (_tleaguepals_team) result[0];
break;

case 180:
this.state = 113;
_hdr = (_tleaguepals_hdr) result[0];
break;

case 181:
this.state = 116;
_leagueteam = (_tleaguepals_team) result[0];
break;

case 182:
this.state = 152;
if (leagueTeamIndex < leagueTeamCount) {
this.state = 128;
_leagueteam = (_tleaguepals_team) leagueTeamList.Get(leagueTeamIndex);
}
break;

case 183:
this.state = 182;
leagueTeamIndex++;
break;

case 184:
this.state = 151;
if (playerIndex < playerCount) {
this.state = 144;
_leagueplayer = (_tleaguepals_player) playerList.Get(playerIndex);
}
break;

case 185:
this.state = 184;
playerIndex++;
break;

case 186:
this.state = 165;
if (subTeamIndex < subTeamCount) {
this.state = 154;
_leagueteam = (_tleaguepals_team) subTeamList.Get(subTeamIndex);
}
break;

case 187:
this.state = 186;
subTeamIndex++;
break;

case 188:
this.state = 164;
if (subPlayerIndex < subPlayerCount) {
this.state = 157;
_leagueplayer = (_tleaguepals_player) subPlayerList.Get(subPlayerIndex);
}
break;

case 189:
this.state = 188;
subPlayerIndex++;
break;

default:
break;
}
        }
    }
}
}
