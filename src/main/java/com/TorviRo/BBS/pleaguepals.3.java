package com.TorviRo.BBS;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class pleaguepals extends B4AClass.ImplB4AClass implements BA.SubDelegator{

 public anywheresoftware.b4a.keywords.Common __c = null;
    /**
     * Column positions found in the header row. -1 means a column was not found, and ColumnOffset
     * marks where the second player's fields start in a two-up row.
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

// Reads the header row's th cells and records at which column each field sits.
public static class ResumableSub_Process_LeaguePals_DoHeader extends BA.ResumableSub {
public ResumableSub_Process_LeaguePals_DoHeader(com.TorviRo.BBS.pleaguepals parent,com.TorviRo.BBS.minihtmlparser._htmlnode _xteam,boolean _substitutes,boolean _twoup) {
this.parent = parent;
this._xteam = _xteam;
this._substitutes = _substitutes;
this._twoup = _twoup;
}
com.TorviRo.BBS.pleaguepals parent;
com.TorviRo.BBS.minihtmlparser._htmlnode _xteam;
boolean _substitutes;
boolean _twoup;
pleaguepals._tleaguepals_hdr _header = null;
int _offset = 0;
com.TorviRo.BBS.minihtmlparser._htmlnode _thead = null;
com.TorviRo.BBS.minihtmlparser._htmlnode _tr = null;
anywheresoftware.b4a.objects.collections.List _tms = null;
anywheresoftware.b4a.BA.IterableList group22;
int index22;
int groupLen22;
com.TorviRo.BBS.minihtmlparser._htmlnode _trx = null;
String _value = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,null);
return;

case 0:
this.state = 1;
// Always returns a header, valid or not. Callers should check IsValid before using the column
// positions.
_header = new pleaguepals._tleaguepals_hdr();
_offset = 0;
_header.Initialize();
if (true) break;

case 1:
this.state = 6;
// With substitutes the lane and team start at column 0. Without them they start at -1 (not found)
// and must be set by header cells before the header is valid.
if (_substitutes) { 
this.state = 3;
}else {
this.state = 5;
}if (true) break;

case 3:
this.state = 6;
_header.LaneAt = (int) (0);
_header.TeamAt = (int) (0);
if (true) break;

case 5:
this.state = 6;
_header.LaneAt = (int) (-1);
_header.TeamAt = (int) (-1);
if (true) break;

case 6:
this.state = 7;
_header.TwoUp = _twoup;
_header.ColumnOffset = (int) (0);
_header.NameAt = (int) (-1);
_header.AvgAt = (int) (-1);
_header.EnterAvgAt = (int) (-1);
_header.MaxFields = (int) (0);
_thead = parent._htmlparser._findchild(_xteam,"thead",(com.TorviRo.BBS.minihtmlparser._htmlattribute) anywheresoftware.b4a.keywords.Common.Null);
 if (true) break;

case 7:
//if
this.state = 68;
// Without a thead or a tr row no positions are set, so the validity check below fails and the
// returned header stays invalid.
if (_thead.IsInitialized) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 10;
_tr = parent._htmlparser._findchild(_thead,"tr",(com.TorviRo.BBS.minihtmlparser._htmlattribute) anywheresoftware.b4a.keywords.Common.Null);
 if (true) break;

case 10:
//if
this.state = 67;
if (_tr.IsInitialized) { 
this.state = 12;
}if (true) break;

case 12:
this.state = 13;
_tms = new anywheresoftware.b4a.objects.collections.List();
_tms = parent._htmlparser._findchildren(_tr,"th",(com.TorviRo.BBS.minihtmlparser._htmlattribute) anywheresoftware.b4a.keywords.Common.Null);
if (true) break;

case 13:
//for
this.state = 66;
group22 = _tms;
index22 = 0;
groupLen22 = group22.getSize();
this.state = 77;
if (true) break;

case 15:
this.state = 16;
_trx = (com.TorviRo.BBS.minihtmlparser._htmlnode)(group22.Get(index22));
if (true) break;

case 16:
//if
this.state = 65;
// A th cell with no children yields no text to match, so the step that advances the offset and
// field count is skipped and later positions shift left by one.
if (_trx.Children.getSize()>0) { 
this.state = 18;
}if (true) break;

case 18:
this.state = 19;
_value = parent._htmlparser._gettext(_trx,(int) (0)).toLowerCase().trim();
 if (true) break;

case 19:
this.state = 20;
if (true) break;

case 20:
//select
this.state = 64;
// Header text is lower-cased and trimmed before matching, so "Avg " and "AVG" both map to the
// average column. "ent" and "entering" are treated the same way.
switch (BA.switchObjectToInt(_value,"#","lane","name","substitutes","avg","ent","entering")) {
case 0: {
this.state = 21;
if (true) break;
}
case 1: {
this.state = 27;
if (true) break;
}
case 2: 
case 3: {
this.state = 33;
if (true) break;
}
case 4: {
this.state = 45;
if (true) break;
}
case 5: 
case 6: {
this.state = 55;
if (true) break;
}
}
if (true) break;

case 21:
this.state = 22;
if (true) break;

case 22:
//if
this.state = 25;
// Once ColumnOffset is set, the second player's columns have begun, so later "#", lane, avg and
// entering cells are not recorded again and the first player's positions stay.
if (_header.ColumnOffset==0) { 
this.state = 24;
}if (true) break;

case 24:
this.state = 25;
_header.SpecialProcessing = _offset;
 if (true) break;

case 25:
this.state = 64;
;
 if (true) break;

case 27:
this.state = 28;
if (true) break;

case 28:
//if
this.state = 31;
if (_header.ColumnOffset==0) { 
this.state = 30;
}if (true) break;

case 30:
this.state = 31;
_header.LaneAt = _offset;
 if (true) break;

case 31:
this.state = 64;
;
 if (true) break;

case 33:
this.state = 34;
if (true) break;

case 34:
//if
this.state = 43;
// The first "name" or "substitutes" cell sets the team and name positions. In a two-up layout a
// later one becomes ColumnOffset instead of overwriting them.
if (_header.NameAt!=-1 && _header.TwoUp) { 
this.state = 36;
}else {
this.state = 38;
}if (true) break;

case 36:
this.state = 43;
// A second name column in a two-up layout marks where the second player's fields begin
_header.ColumnOffset = _offset;
 if (true) break;

case 38:
this.state = 39;
_header.TeamAt = _offset;
_header.NameAt = _offset;
 if (true) break;

case 39:
//if
this.state = 42;
// The decrement only touches NameAt, so TeamAt keeps the header position while NameAt points one
// column earlier. With the name at header column 3, TeamAt stays 3 and NameAt becomes 2.
if (_substitutes==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 41;
}if (true) break;

case 41:
this.state = 42;
// Without the substitutes column the data rows are one column shorter
_header.NameAt = (int) (_header.NameAt-1);
 if (true) break;

case 42:
this.state = 43;
;
 if (true) break;

case 43:
this.state = 64;
;
 if (true) break;

case 45:
this.state = 46;
if (true) break;

case 46:
//if
this.state = 53;
if (_header.ColumnOffset==0) { 
this.state = 48;
}if (true) break;

case 48:
this.state = 49;
_header.AvgAt = _offset;
if (true) break;

case 49:
//if
this.state = 52;
if (_substitutes==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 51;
}if (true) break;

case 51:
this.state = 52;
// Same one-column shift as the name position. An "avg" header at column 4 is read from data column
// 3 when there is no substitutes column.
_header.AvgAt = (int) (_header.AvgAt-1);
 if (true) break;

case 52:
this.state = 53;
;
 if (true) break;

case 53:
this.state = 64;
;
 if (true) break;

case 55:
this.state = 56;
if (true) break;

case 56:
//if
this.state = 63;
if (_header.ColumnOffset==0) { 
this.state = 58;
}if (true) break;

case 58:
this.state = 59;
_header.EnterAvgAt = _offset;
if (true) break;

case 59:
//if
this.state = 62;
if (_substitutes==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 61;
}if (true) break;

case 61:
this.state = 62;
// Entering average takes the same one-column shift, so all three player fields stay aligned with
// the data rows.
_header.EnterAvgAt = (int) (_header.EnterAvgAt-1);
 if (true) break;

case 62:
this.state = 63;
;
 if (true) break;

case 63:
this.state = 64;
;
 if (true) break;

case 64:
this.state = 65;
;
// Every th cell advances the column index, matched or not, so each recorded position is the cell's
// zero-based index within the header row.
_offset = (int) (_offset+1);
_header.MaxFields = (int) (_header.MaxFields+1);
 if (true) break;

case 65:
this.state = 78;
; //End of for each
 if (true) break;

case 66:
this.state = 67;
;
 if (true) break;

case 67:
this.state = 68;
;
 if (true) break;

case 68:
//if
this.state = 73;
// A header is rejected when it lacks a lane column and a "#" column, or any of team, name, average
// or entering average. SpecialProcessing starts at 0 from Initialize, so with the "#" check only a
// header that sets it to -1 would fail here.
if ((_header.LaneAt==-1 && _header.SpecialProcessing==-1) || _header.TeamAt==-1 || _header.NameAt==-1 || _header.AvgAt==-1 || _header.EnterAvgAt==-1) { 
this.state = 72;
}else {
this.state = 70;
}if (true) break;

case 70:
this.state = 73;
_header.IsValid = anywheresoftware.b4a.keywords.Common.True;
 if (true) break;

case 72:
this.state = 73;
anywheresoftware.b4a.keywords.Common.LogImpl("0177078366","Header is NOT Valid",0);
 if (true) break;

case 73:
this.state = 76;
;
if (_twoup) { 
this.state = 75;
}if (true) break;

case 75:
this.state = 76;
// A two-up row holds two players, so each one has half the fields
_header.MaxFields = (int) (_header.MaxFields/(double)2);
 if (true) break;

case 76:
this.state = -1;
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,_header);return;

case 77:
//for
this.state = 66;
if (index22 < groupLen22) {
this.state = 15;
_trx = (com.TorviRo.BBS.minihtmlparser._htmlnode)(group22.Get(index22));}
if (true) break;

case 78:
this.state = 77;
index22++;
if (true) break;

            }
        }
    }
}public static class ResumableSub_Process_LeaguePals_DoTeam extends BA.ResumableSub {
/**
 * The team reader takes the header built by the header reader, and its column positions must match
 * the data rows of the same table.
 */
public ResumableSub_Process_LeaguePals_DoTeam(com.TorviRo.BBS.pleaguepals parent,com.TorviRo.BBS.minihtmlparser._htmlnode _xteam,com.TorviRo.BBS.pleaguepals._tleaguepals_hdr _hdr,boolean _substitutes) {
this.parent = parent;
this._xteam = _xteam;
this._hdr = _hdr;
this._substitutes = _substitutes;
}
com.TorviRo.BBS.pleaguepals parent;
com.TorviRo.BBS.minihtmlparser._htmlnode _xteam;
com.TorviRo.BBS.pleaguepals._tleaguepals_hdr _hdr;
boolean _substitutes;
boolean _showmsg = false;
boolean _doing2nd_player = false;
boolean _finish1st_player = false;
pleaguepals._tleaguepals_team _team = null;
com.TorviRo.BBS.minihtmlparser._htmlnode _tb = null;
boolean _doingteam = false;
anywheresoftware.b4a.objects.collections.List _tms = null;
int _offset = 0;
anywheresoftware.b4a.BA.IterableList group14;
int index14;
int groupLen14;
com.TorviRo.BBS.minihtmlparser._htmlnode _trx = null;
anywheresoftware.b4a.objects.collections.List _tmsdata = null;
com.TorviRo.BBS.pleaguepals._tleaguepals_player _player = null;
anywheresoftware.b4a.BA.IterableList group18;
int index18;
int groupLen18;
String[] group60;
int index60;
int groupLen60;
com.TorviRo.BBS.minihtmlparser._htmlnode _tmschild = null;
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
        switch (state) {
            case -1:
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,null);
return;
default:
return;
        }
    }

}
}
}
