package com.TorviRo.BBS;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class pleaguepals extends B4AClass.ImplB4AClass implements BA.SubDelegator{

public static class _tleaguepals_team {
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
public static class _tleaguepals_player {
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
public static class ResumableSub_Process_LeaguePals_DoTeam extends BA.ResumableSub {
BA.IterableList rows;
int rowCount;
int rowIndex;
BA.IterableList cells;
int cellCount;
int cellIndex;
String[] words;
int wordCount;
int wordIndex;
pleaguepals parent;
minihtmlparser._htmlnode _xteam;
_tleaguepals_hdr _hdr;
boolean _substitutes;
boolean _showmsg = false;
boolean _doing2nd_player = false;
boolean _finish1st_player = false;
_tleaguepals_team _team = null;
minihtmlparser._htmlnode _tb = null;
boolean _doingteam = false;
anywheresoftware.b4a.objects.collections.List _tms = null;
int _offset = 0;
minihtmlparser._htmlnode _trx = null;
anywheresoftware.b4a.objects.collections.List _tmsdata = null;
_tleaguepals_player _player = null;
minihtmlparser._htmlnode _tmschild = null;
String _value = "";
Object _nothing = null;
String _look4lane = "";
int _laneat = 0;
String[] _otherwords = null;
String _word = "";
int _laneend = 0;
int _index = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

        while (true) {
        try {
            switch (state) {
            case -1:
parent.__c.ReturnFromResumableSub(this,null);
return;

case 0:
this.state = 1;
_showmsg = parent.__c.True;
_doing2nd_player = parent.__c.False;
_finish1st_player = parent.__c.False;
_team = new _tleaguepals_team();
_team.Initialize();
_team.Players.Initialize();
// -1 marks lane and team number as not found yet; the team becomes valid only when both are set
// and at least one player was added.
_team.LaneNumber = (int) (-1);
_team.TeamNumber = (int) (-1);
// If the node has no tbody, the row loop is skipped and the team goes straight to the validity
// check with no players.
_tb = parent._phtmlparser.findFirst(_xteam,"tbody",(minihtmlparser._htmlattribute) (parent.__c.Null));
if (true) break;

case 1:
this.state = 179;
if (_tb.IsInitialized==parent.__c.True) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
// The first rows describe the team header (lane, number, name); for a substitutes block there is
// no header, so player parsing starts at once.
_doingteam = parent.__c.Not(_substitutes);
_tms = new anywheresoftware.b4a.objects.collections.List();
_tms = parent._phtmlparser.findAll(_tb,"tr",(minihtmlparser._htmlattribute) (parent.__c.Null));
// _offset is the index of the current cell within its row; the NameAt, AvgAt, LaneAt and other
// positions in _hdr are compared against it.
_offset = (int) (0);
if (true) break;

case 4:
this.state = 178;
rows = _tms;
rowIndex = 0;
rowCount = rows.getSize();
this.state = 197;
if (true) break;

case 6:
this.state = 7;
_doing2nd_player = parent.__c.False;
_tmsdata = new anywheresoftware.b4a.objects.collections.List();
_tmsdata = parent._phtmlparser.findAll(_trx,"td",(minihtmlparser._htmlattribute) (parent.__c.Null));
_player = parent.newPlayer();
if (true) break;

case 7:
this.state = 158;
cells = _tmsdata;
cellIndex = 0;
cellCount = cells.getSize();
this.state = 199;
if (true) break;

case 9:
this.state = 10;
if (true) break;

case 10:
this.state = 13;
// A cell with no child nodes has no text to read; it jumps to the next-cell step without advancing
// _offset.
if (_tmschild.Children.getSize()==0) { 
this.state = 12;
}if (true) break;

case 12:
this.state = 13;
this.state = 200;
if (true) break;

case 13:
this.state = 32;
if (_substitutes) { 
this.state = 15;
}if (true) break;

case 15:
this.state = 16;
if (true) break;

case 16:
this.state = 31;
if (_hdr.TwoUp==parent.__c.True) { 
this.state = 18;
}if (true) break;

case 18:
this.state = 19;
if (true) break;

case 19:
this.state = 30;
if (_doing2nd_player==parent.__c.True) { 
this.state = 21;
}if (true) break;

case 21:
this.state = 22;
if (true) break;

case 22:
this.state = 29;
if (_finish1st_player==parent.__c.True) { 
this.state = 24;
}if (true) break;

case 24:
this.state = 25;
if (true) break;

case 25:
this.state = 28;
// Cells before MaxFields that belong to the first player are skipped here; _offset is reset to 0
// only once it reaches MaxFields.
if ((_offset<_hdr.MaxFields)) { 
this.state = 27;
}if (true) break;

case 27:
this.state = 28;
// skip the remaining fields of the first player in a two-up row
_offset = (int) (_offset+1);
this.state = 200;
continue;

case 28:
this.state = 29;
_offset = (int) (0);
_finish1st_player = parent.__c.False;
if (true) break;

case 29:
this.state = 30;
if (true) break;

case 30:
this.state = 31;
if (true) break;

case 31:
this.state = 32;
if (true) break;

case 32:
this.state = 33;
// The text comes from the cell's last child node.
_value = parent._phtmlparser.getChildText(_tmschild,(int) (_tmschild.Children.getSize()-1));
_value = _value.trim();
if (true) break;

case 33:
this.state = 36;
if (_substitutes && _showmsg) { 
this.state = 35;
}if (true) break;

case 35:
this.state = 36;
_showmsg = parent.__c.False;
// The substitutes notice is shown once per call, on the first cell that has content.
parent.__c.WaitFor("complete", ba, this, (Object)(parent._pwaitdialog.buildWaitMessage((int) (2),"Substitutes")));
this.state = 201;
return;

case 36:
this.state = 157;
if (_doingteam) { 
this.state = 38;
}else {
this.state = 109;
}if (true) break;

case 38:
this.state = 39;
if (true) break;

case 39:
this.state = 104;
// LaneAt maps to case 0; TeamAt and SpecialProcessing both map to the team-number and name branch.
switch (BA.switchObjectToInt(_offset,_hdr.LaneAt,_hdr.TeamAt,_hdr.SpecialProcessing)) {
case 0: {
this.state = 41;
break;
}
case 1:
case 2: {
this.state = 47;
break;
}
default: {
this.state = 104;
break;
}
}
if (true) break;

case 41:
this.state = 42;
if (true) break;

case 42:
this.state = 45;
if (parent.__c.IsNumber(_value)) { 
this.state = 44;
}if (true) break;

case 44:
this.state = 45;
_team.LaneNumber = (int) (Double.parseDouble(_value));
if (true) break;

case 45:
this.state = 104;
if (true) break;

case 47:
this.state = 48;
if (true) break;

case 48:
this.state = 55;
// With SpecialProcessing, a numeric cell at that position is the team number; the cell is consumed
// and the name is looked for in the next cell.
if ((_offset==_hdr.SpecialProcessing)) { 
this.state = 50;
}if (true) break;

case 50:
this.state = 51;
if (true) break;

case 51:
this.state = 54;
if (parent.__c.IsNumber(_value)) { 
this.state = 53;
}if (true) break;

case 53:
this.state = 54;
_team.TeamNumber = (int) (Double.parseDouble(_value));
_offset = (int) (_offset+1);
this.state = 200;
continue;

case 54:
this.state = 55;
if (true) break;

case 55:
this.state = 91;
// SpecialProcessing -1 means lane and team number are not embedded in the name text.
if (_hdr.SpecialProcessing!=-1) { 
this.state = 57;
}if (true) break;

case 57:
this.state = 58;
_look4lane = _value.toLowerCase();
// For example, "team 4 - lane 7 - the pins" gives _laneat 12; the word loop below finds "7" and
// sets lane 7.
_laneat = _look4lane.indexOf("lane ");
_otherwords = parent.__c.Regex.Split("\\ ",_look4lane);
if (true) break;

case 58:
this.state = 74;
if (_laneat!=-1) { 
this.state = 60;
}if (true) break;

case 60:
this.state = 61;
if (true) break;

case 61:
this.state = 73;
words = _otherwords;
wordIndex = 0;
wordCount = words.length;
this.state = 202;
if (true) break;

case 63:
this.state = 64;
_word = _word.trim();
if (true) break;

case 64:
this.state = 67;
if (_word.equalsIgnoreCase("lane")) { 
this.state = 66;
}if (true) break;

case 66:
this.state = 67;
this.state = 203;
if (true) break;

case 67:
this.state = 72;
// the word after "lane" decides: a number is the lane, anything else gives up
if (parent.__c.IsNumber(_word)!=parent.__c.True) { 
this.state = 69;
}else {
this.state = 71;
}if (true) break;

case 69:
this.state = 72;
// Setting _laneat to -1 stops the fallback parse below, even when no lane was found.
_laneat = (int) (-1);
this.state = 73;
if (true) break;

case 71:
this.state = 72;
_team.LaneNumber = (int) (Double.parseDouble(_word));
_laneat = (int) (-1);
this.state = 73;
if (true) break;

case 72:
this.state = 203;
if (true) break;

case 73:
this.state = 74;
if (true) break;

case 74:
this.state = 90;
if (_laneat!=-1) { 
this.state = 76;
}if (true) break;

case 76:
this.state = 77;
// Fallback when the word loop did not finish: the lane is the text between "lane " and the first "
// - ".
_laneend = _look4lane.indexOf(" - ");
if (true) break;

case 77:
this.state = 89;
if (_laneend!=-1) { 
this.state = 79;
}if (true) break;

case 79:
this.state = 80;
if (true) break;

case 80:
this.state = 85;
this.catchState = 84;
this.state = 82;
if (true) break;

case 82:
this.state = 85;
this.catchState = 84;
// When " - " comes before "lane ", the end index is smaller than the start, so substring throws;
// the catch logs the message and the lane stays unset.
_look4lane = _look4lane.substring((int) (_laneat+5),_laneend).trim();
if (true) break;

case 84:
this.state = 85;
this.catchState = 0;
parent.__c.LogImpl("0177143938",parent.__c.LastException(ba).getMessage(),0);
if (true) break;

case 85:
this.state = 88;
this.catchState = 0;
if (parent.__c.IsNumber(_look4lane)) { 
this.state = 87;
}if (true) break;

case 87:
this.state = 88;
_team.LaneNumber = (int) (Double.parseDouble(_look4lane));
if (true) break;

case 88:
this.state = 89;
if (true) break;

case 89:
this.state = 90;
if (true) break;

case 90:
this.state = 91;
if (true) break;

case 91:
this.state = 92;
// Splitting on the first " - ": for "12 - Strikers" the name is "Strikers" and, with
// SpecialProcessing, the number is 12.
_index = _value.indexOf(" - ");
if (true) break;

case 92:
this.state = 103;
if (_index!=-1) { 
this.state = 94;
}if (true) break;

case 94:
this.state = 95;
_team.TeamName = _value.substring((int) (_index+3));
if (true) break;

case 95:
this.state = 102;
if ((_hdr.SpecialProcessing!=-1)) { 
this.state = 97;
}if (true) break;

case 97:
this.state = 98;
_value = _value.substring((int) (0),_index).trim();
if (true) break;

case 98:
this.state = 101;
if (parent.__c.IsNumber(_value)) { 
this.state = 100;
}if (true) break;

case 100:
this.state = 101;
_team.TeamNumber = (int) (Double.parseDouble(_value));
if (true) break;

case 101:
this.state = 102;
if (true) break;

case 102:
this.state = 103;
if (true) break;

case 103:
this.state = 104;
parent.__c.WaitFor("complete", ba, this, (Object)(parent._pwaitdialog.buildWaitMessage((int) (2),_team.TeamName)));
this.state = 204;
return;

case 104:
this.state = 107;
// Once lane, number and name are all known, the team header is complete and the rest of the row is
// dropped.
if (_team.LaneNumber!=-1 && _team.TeamNumber!=-1 && _team.TeamName.length()>0) { 
this.state = 106;
}if (true) break;

case 106:
this.state = 107;
this.state = 158;
continue;

case 107:
this.state = 157;
if (true) break;

case 109:
this.state = 110;
if (true) break;

case 110:
this.state = 136;
switch (BA.switchObjectToInt(_offset,_hdr.NameAt,_hdr.AvgAt,_hdr.EnterAvgAt)) {
case 0: {
this.state = 112;
break;
}
case 1: {
this.state = 125;
break;
}
case 2: {
this.state = 131;
break;
}
}
if (true) break;

case 112:
this.state = 113;
if (true) break;

case 113:
this.state = 116;
// Header and skip text in the name column skip the cell without advancing _offset, so later
// columns stay aligned to their positions.
if (parent.isPlayerHeader(_value) || parent.isSkipText(_value)) { 
this.state = 115;
}if (true) break;

case 115:
this.state = 116;
this.state = 200;
continue;

case 116:
this.state = 119;
// names marked as substitutes are skipped
if (_value.startsWith("(S)") || _value.startsWith("(s)")) { 
this.state = 118;
}if (true) break;

case 118:
this.state = 119;
this.state = 200;
continue;

case 119:
this.state = 120;
_player.PlayerName = _value;
if (true) break;

case 120:
this.state = 123;
if (parent.isValidName(_player.PlayerName)!=parent.__c.True) { 
this.state = 122;
}if (true) break;

case 122:
this.state = 123;
// An invalid name only shows a wait message; parsing of the row continues.
parent.__c.WaitFor("complete", ba, this, (Object)(parent._pwaitdialog.buildWaitMessage((int) (3),"\t"+_value)));
this.state = 205;
return;

case 123:
this.state = 136;
if (true) break;

case 125:
this.state = 126;
// Averages may carry an asterisk, as in "185*", which becomes 185.
_value = _value.replace("*","").trim();
if (true) break;

case 126:
this.state = 129;
if (parent.__c.IsNumber(_value)) { 
this.state = 128;
}if (true) break;

case 128:
this.state = 129;
_player.Avg = (int) (Double.parseDouble(_value));
if (true) break;

case 129:
this.state = 136;
if (true) break;

case 131:
this.state = 132;
_value = _value.replace("*","").trim();
if (true) break;

case 132:
this.state = 135;
if (parent.__c.IsNumber(_value)) { 
this.state = 134;
}if (true) break;

case 134:
this.state = 135;
_player.EnterAvg = (int) (Double.parseDouble(_value));
if (true) break;

case 135:
this.state = 136;
if (true) break;

case 136:
this.state = 156;
if (_player.Avg!=-1 && _player.EnterAvg!=-1 && _player.PlayerName.length()>0) { 
this.state = 138;
}if (true) break;

case 138:
this.state = 139;
if (true) break;

case 139:
this.state = 155;
// In a two-up substitutes row, a valid first player is added at once and parsing of the same row
// moves on to the second player.
if (_substitutes && _hdr.TwoUp && _doing2nd_player==parent.__c.False) { 
this.state = 141;
}else {
this.state = 154;
}if (true) break;

case 141:
this.state = 142;
if (true) break;

case 142:
this.state = 145;
// While the name so far passes isValidName, more cells are read before the player is treated as
// complete.
if (parent.isValidName(_player.PlayerName)) { 
this.state = 144;
}if (true) break;

case 144:
this.state = 145;
this.state = 200;
continue;

case 145:
this.state = 152;
if (_player.Avg!=-1 && _player.EnterAvg!=-1 && _player.PlayerName.length()>0) { 
this.state = 147;
}if (true) break;

case 147:
this.state = 148;
if (true) break;

case 148:
this.state = 151;
// Rows named "bowling brackets" are not players; the slot is reset and the row goes on.
if (_player.PlayerName.equalsIgnoreCase("bowling brackets")) { 
this.state = 150;
}if (true) break;

case 150:
this.state = 151;
_player = parent.newPlayer();
parent.__c.LogImpl("0177144029","Skipping - Bowling Brackets",0);
this.state = 200;
continue;

case 151:
this.state = 152;
// first player of a two-up row is complete; continue with the second one
_player.IsValid = parent.__c.True;
_team.Players.Add((Object)(_player));
_player = parent.newPlayer();
_doing2nd_player = parent.__c.True;
_finish1st_player = parent.__c.True;
_offset = (int) (_offset+1);
this.state = 200;
continue;

case 152:
this.state = 155;
if (true) break;

case 154:
this.state = 155;
// Any other complete player ends the row.
this.state = 158;
continue;

case 155:
this.state = 156;
if (true) break;

case 156:
this.state = 157;
if (true) break;

case 157:
this.state = 200;
_offset = (int) (_offset+1);
if (true) break;

case 158:
this.state = 159;
// When a row ends, _offset is set back to 0 for the next row.
_offset = (int) (0);
if (true) break;

case 159:
this.state = 177;
// Only the first row is read as the team header; every later row is a player row.
if (_doingteam) { 
this.state = 161;
}else {
this.state = 163;
}if (true) break;

case 161:
this.state = 177;
_doingteam = parent.__c.False;
if (true) break;

case 163:
this.state = 164;
if (true) break;

case 164:
this.state = 167;
// A row is dropped here when its player name still passes isValidName after the row ends.
if (parent.isValidName(_player.PlayerName)) { 
this.state = 166;
}if (true) break;

case 166:
this.state = 167;
this.state = 198;
continue;

case 167:
this.state = 176;
if (_player.Avg!=-1 && _player.EnterAvg!=-1 && _player.PlayerName.length()>0) { 
this.state = 169;
}else {
this.state = 175;
}if (true) break;

case 169:
this.state = 170;
_player.IsValid = parent.__c.True;
// IsSub comes from the _substitutes argument for each player added here.
_player.IsSub = _substitutes;
if (true) break;

case 170:
this.state = 173;
if (_player.PlayerName.equalsIgnoreCase("bowling brackets")) { 
this.state = 172;
}if (true) break;

case 172:
this.state = 173;
parent.__c.LogImpl("0177144072","Skipping - Bowling Brackets",0);
this.state = 198;
continue;

case 173:
this.state = 176;
_team.Players.Add((Object)(_player));
if (true) break;

case 175:
this.state = 176;
parent.__c.LogImpl("0177144078","Player is NOT Valid Name:"+parent.__c.SmartStringFormatter("",(Object)(_player.PlayerName)),0);
if (true) break;

case 176:
this.state = 177;
if (true) break;

case 177:
this.state = 198;
if (true) break;

case 178:
this.state = 179;
if (true) break;

case 179:
this.state = 196;
if (_substitutes==parent.__c.False) { 
this.state = 181;
}else {
this.state = 189;
}if (true) break;

case 181:
this.state = 182;
if (true) break;

case 182:
this.state = 187;
if (_team.LaneNumber!=-1 && _team.TeamNumber!=-1 && _team.Players.getSize()>0) { 
this.state = 184;
}else {
this.state = 186;
}if (true) break;

case 184:
this.state = 187;
_team.IsValid = parent.__c.True;
if (true) break;

case 186:
this.state = 187;
parent.__c.LogImpl("0177144088","Team is NOT Valid",0);
if (true) break;

case 187:
this.state = 196;
if (true) break;

case 189:
this.state = 190;
// A substitutes block is always given lane and team 99 and the name "Substitutes", and it is valid
// whenever it holds any players.
_team.LaneNumber = (int) (99);
_team.TeamNumber = (int) (99);
_team.TeamName = "Substitutes";
if (true) break;

case 190:
this.state = 195;
if (_team.Players.getSize()>0) { 
this.state = 192;
}else {
this.state = 194;
}if (true) break;

case 192:
this.state = 195;
_team.IsValid = parent.__c.True;
if (true) break;

case 194:
this.state = 195;
parent.__c.LogImpl("0177144098","Team is NOT Valid",0);
if (true) break;

case 195:
this.state = 196;
if (true) break;

case 196:
this.state = -1;
parent.__c.ReturnFromResumableSub(this,_team);
return;

case 197:
this.state = 178;
if (rowIndex < rowCount) {
this.state = 6;
this._trx = (minihtmlparser._htmlnode)(rows.Get(rowIndex));}
if (true) break;

case 198:
this.state = 197;
rowIndex++;
if (true) break;

case 199:
this.state = 158;
if (cellIndex < cellCount) {
this.state = 9;
this._tmschild = (minihtmlparser._htmlnode)(cells.Get(cellIndex));}
if (true) break;

case 200:
this.state = 199;
cellIndex++;
if (true) break;

case 201:
this.state = 36;
this._nothing = result[0];
if (true) break;

case 202:
this.state = 73;
if (wordIndex < wordCount) {
this.state = 63;
this._word = words[wordIndex];}
if (true) break;

case 203:
this.state = 202;
wordIndex++;
if (true) break;

case 204:
this.state = 104;
this._nothing = result[0];
if (true) break;

case 205:
this.state = 123;
this._nothing = result[0];
if (true) break;
            }
        } catch (Exception e) {
            if (this.catchState == 0)
                throw e;
            // Errors with a catchState set resume at that catch state; anywhere else they
            // propagate to the caller.
            this.state = this.catchState;
            ba.setLastException(e);
        }
        }
    }
}
}
