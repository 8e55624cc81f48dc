package com.TorviRo.BBS;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.List;
import com.TorviRo.BOBsCommon.ct8textsize;

public class clovedoubles extends B4AClass.ImplB4AClass implements BA.SubDelegator{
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
        }
    }
    public LabelWrapper _slovedoubles_playersponsor = null;
    public LabelWrapper _slovedoubles_picking = null;
    public long selectedId = 0L;
    public cplayerrecord sponsorRecord = null;
    public _tld_players players = null;
    public List playerList = null;
    public ct8textsize textSizer = null;
    public long getSelectedId() throws Exception{
return selectedId;
}
public boolean  hasSameIds() throws Exception{
// The match ignores case and depends on the order of ids in the text, so the same ids in a
// different order do not count as the same.
return _playeridstext().equalsIgnoreCase(initialIdsText);
}
public String  _mlovedoubles_frame_touch(int Action,float X,float Y) throws Exception{
return "";
}
public String  _player_selects_click(Object Sender) throws Exception{
int _ordinalstrlength2 = 0;
int _ordinalstrlength1 = 0;
int _sponsorcolor = 0;
CSBuilder _csb1 = null;
CSBuilder _csb2 = null;
CSBuilder _csb3 = null;
anywheresoftware.b4a.keywords.Common.LogImpl("088014849","cLoveDoubles::Player_Selects_Click"+BA.ObjectToString(Sender),0);
_csb1 = new CSBuilder();
sponsorRecord._sexcolor(players.Sex);
_csb1.Initialize();
_ordinalstrlength1 = (int) (24);
_ordinalstrlength2 = (int) (26);
// smaller text sizes on small screens
if ((cbbsglobals._issmallscreen(ba))) { 
_ordinalstrlength1 = (int) (20);
_ordinalstrlength2 = (int) (22);
 };
_csb2 = new CSBuilder();
_csb3 = new CSBuilder();
// The sponsor color follows the sex of the player being picked, not the sponsor's.
_sponsorcolor = sponsorRecord._sexcolor(players.Sex);
_csb2.Initialize();
_csb3.Initialize();
// The sponsor line is built only for a valid selectedPlayer; otherwise _csb2 stays empty and the
// sponsor label is cleared.
if (selectedPlayer.IsValid==anywheresoftware.b4a.keywords.Common.True) { 
_csb2.Bold().Size(_ordinalstrlength1).Typeface(Common.Typeface.getFONTAWESOME()).Color(anywheresoftware.b4a.keywords.Common.Colors.Black).Append(BA.ObjectToCharSequence(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf0ec)))+"  ")).Color(cbbsglobals._define_sponsors_color).Append(BA.ObjectToCharSequence(selectedPlayer.Name)).Color(anywheresoftware.b4a.keywords.Common.Colors.Black).Append(BA.ObjectToCharSequence("  "+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf0ec))))).PopAll();
 };
_csb3.Bold().Color(anywheresoftware.b4a.keywords.Common.Colors.Black).Size(_ordinalstrlength2).Typeface(Common.Typeface.getFONTAWESOME()).Append(BA.ObjectToCharSequence(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf0a4)))+" ")).Color((int) (_sponsorcolor)).Append(BA.ObjectToCharSequence(players.Name)).Color(anywheresoftware.b4a.keywords.Common.Colors.Black).Append(BA.ObjectToCharSequence(" "+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf0a5))))).PopAll();
_slovedoubles_playersponsor.setText(BA.ObjectToCharSequence(_csb2.getObject()));
// The tag is set on every click, whether or not the sponsor line was filled.
_slovedoubles_playersponsor.setTag((Object)("Sponsor_Selects"));
_slovedoubles_picking.setText(BA.ObjectToCharSequence(_csb3.getObject()));
// Both labels are fitted to one line after their text is set, so the fit is measured on the new
// text.
textSizer._fitsinglelinenolarger(_slovedoubles_playersponsor.getObject());
textSizer._fitsinglelinenolarger(_slovedoubles_picking.getObject());
// This is set even when no valid sponsor was shown.
selectionMade = anywheresoftware.b4a.keywords.Common.True;
return "";
}
// Removes checkValue from sourceList and adds it to destList, keeping destList sorted
public String  _moveid(int checkValue,List sourceList,List destList) throws Exception{
int _new_id_index = 0;
_new_id_index = 0;
{
final int step3 = 1;
final int limit3 = (int) (sourceList.getSize()-1);
_new_id_index = (int) (0) ;
for (;(step3 > 0 && _new_id_index <= limit3) || (step3 < 0 && _new_id_index >= limit3);_new_id_index = ((int)(0 + _new_id_index + step3 * 1))  ) {
// The value is read back as a number and truncated to int before the compare, so stored numeric
// types other than int still match.
if ((int) (BA.ObjectToNumber(sourceList.Get(_new_id_index))) == checkValue) { 
sourceList.RemoveAt(_new_id_index);
// Only the first match is removed; any later duplicates of checkValue stay in sourceList.
if (true) break;
 };
 }
};
// checkValue is added to destList even when sourceList did not hold it, and even when destList
// already holds it.
destList.Add((Object)(checkValue));
// Sorts ascending after every add, so destList stays in order whatever order the ids are moved in.
destList.Sort(anywheresoftware.b4a.keywords.Common.True);
return "";
}
// Comma-separated ids of the selected players, followed by the sponsor ids prefixed with "~"
public String  _playeridstext() throws Exception{
_tld_players _pls = null;
int _x = 0;
String _scr = "";
_pls = new _tld_players();
_x = 0;
_scr = "";
{
final int step4 = 1;
final int limit4 = (int) (selectedIds.getSize()-1);
_x = (int) (0) ;
// Compares with step4 > 0, so an empty selectedIds gives limit4 = -1 and the loop body never runs.
for (;(step4 > 0 && _x <= limit4) || (step4 < 0 && _x >= limit4);_x = ((int)(0 + _x + step4 * 1))  ) {
// Each entry of selectedIds is an index into playerList, not a PlayerID; the PlayerID is read from
// the record at that index.
_pls = (_tld_players)(playerList.Get((int) (BA.ObjectToNumber(selectedIds.Get(_x)))));
if (_scr.length()>0) { 
_scr = _scr+", ";};
_scr = _scr+BA.NumberToString(_pls.PlayerID);
 };
};
{
final int step12 = 1;
final int limit12 = (int) (sponsorIds.getSize()-1);
_x = (int) (0) ;
for (;(step12 > 0 && _x <= limit12) || (step12 < 0 && _x >= limit12);_x = ((int)(0 + _x + step12 * 1))  ) {
_pls = (_tld_players)(playerList.Get((int) (BA.ObjectToNumber(sponsorIds.Get(_x)))));
if (_scr.length()>0) { 
_scr = _scr+", ";};
// The "~" prefix marks an id as a sponsor, so these ids stay apart from the selected ids; e.g.
// selected 12, 7 and sponsor 3 give "12, 7, ~3".
_scr = _scr+"~"+BA.NumberToString(_pls.PlayerID);
 }
};
return _scr;
}
}
