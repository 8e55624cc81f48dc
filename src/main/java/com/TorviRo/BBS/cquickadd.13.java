package com.TorviRo.BBS;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.CompoundButtonWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.StateListDrawable;
import com.TorviRo.BOBsCommon.cdropdown;

public class cquickadd extends B4AClass.ImplB4AClass implements BA.SubDelegator{
 
    public static class ResumableSub_CheckForPlayerChanges extends BA.ResumableSub {
        public ResumableSub_CheckForPlayerChanges(com.TorviRo.BBS.cquickadd parent) {
            this.parent = parent;
        }
        com.TorviRo.BBS.cquickadd parent;
        String _sexforname = "";
        String _name = "";
        int _msgboxresult = 0;

        int _msgboxrc = 0;

        @Override
        public void resume(BA ba, Object[] result) throws Exception{
        }
    }
    @Override
    public Object callSub(String sub, Object sender, Object[] args) throws Exception {
        BA.senderHolder.set(sender);
        if (BA.fastSubCompare(sub,"ADD_ANOTHER") ) {return (Object)(_add_another());}
        return BA.SubDelegator.SubNotFound;
    }
public CompoundButtonWrapper.ToggleButtonWrapper _sqa_sex = null;
public EditTextWrapper _sqa_players_name = null;
public LabelWrapper _sqa_team = null;
public long _selectedfwtid = 0L;
public cnumerickeypad _numerickeypad = null;
public List _entries = null;
public cdropdown _sexdropdown = null;
public StateListDrawable _msexstate_either_male = null;
public StateListDrawable _msexstate_male_female = null;
// set while sQA_SetSex changes the toggle, so its CheckedChange event is ignored
public boolean _suppressevents = false;
/**
 * Sets the toggle to the given sex without running the change handler; any value that matches
 * neither male nor female, ignoring case, becomes either.
 */
public String  _sqa_setsex(String _tosex) throws Exception{
_suppressevents = anywheresoftware.b4a.keywords.Common.True;
if (_tosex.equalsIgnoreCase(cnamesdb._define_db_whichsex_sex_male)) { 
_sqa_sex.setTag((Object)(cnamesdb._define_db_whichsex_sex_male));
_sqa_sex.setChecked(anywheresoftware.b4a.keywords.Common.False);
_sqa_sex.setBackground((android.graphics.drawable.Drawable)(_msexstate_male_female.getObject()));
 }else if(_tosex.equalsIgnoreCase(cnamesdb._define_db_whichsex_sex_female)) { 
_sqa_sex.setTag((Object)(cnamesdb._define_db_whichsex_sex_female));
_sqa_sex.setChecked(anywheresoftware.b4a.keywords.Common.True);
_sqa_sex.setBackground((android.graphics.drawable.Drawable)(_msexstate_male_female.getObject()));
 }else {
_sqa_sex.setTag((Object)(cnamesdb._define_db_whichsex_sex_either));
_sqa_sex.setChecked(anywheresoftware.b4a.keywords.Common.False);
_sqa_sex.setBackground((android.graphics.drawable.Drawable)(_msexstate_either_male.getObject()));
 };
_suppressevents = anywheresoftware.b4a.keywords.Common.False;
return "";
}
public String  _sqa_sex_checkedchange(boolean _checked) throws Exception{
// CheckedChange also fires when sQA_SetSex calls setChecked, so without this early return a
// programmatic set would advance the cycle a second time and refresh the entry lists.
if (_suppressevents==anywheresoftware.b4a.keywords.Common.True) { 
if (true) return "";};
// Focus moves back to the name field so typing can continue after tapping the sex toggle.
_sqa_players_name.RequestFocus();
// cycles either -> male -> female -> either
if (_sqa_sex.getTag().equals((Object)(cnamesdb._define_db_whichsex_sex_either))) { 
_sqa_sex.setTag((Object)(cnamesdb._define_db_whichsex_sex_male));
_sqa_sex.setChecked(anywheresoftware.b4a.keywords.Common.False);
_sqa_sex.setBackground((android.graphics.drawable.Drawable)(_msexstate_male_female.getObject()));
_sexdropdown._setdisplayinfo_color(anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.Colors.Blue);
 }else if(_sqa_sex.getTag().equals((Object)(cnamesdb._define_db_whichsex_sex_male))) { 
_sqa_sex.setTag((Object)(cnamesdb._define_db_whichsex_sex_female));
_sqa_sex.setChecked(anywheresoftware.b4a.keywords.Common.True);
_sqa_sex.setBackground((android.graphics.drawable.Drawable)(_msexstate_male_female.getObject()));
_sexdropdown._setdisplayinfo_color(anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (255),(int) (0),(int) (255)));
 }else {
_sqa_sex.setTag((Object)(cnamesdb._define_db_whichsex_sex_either));
_sqa_sex.setChecked(anywheresoftware.b4a.keywords.Common.False);
_sqa_sex.setBackground((android.graphics.drawable.Drawable)(_msexstate_either_male.getObject()));
_sexdropdown._setdisplayinfo_color(anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.Colors.Black);
 };
anywheresoftware.b4a.keywords.Common.LogImpl("0123731995","Sex is:"+BA.ObjectToString(_sqa_sex.getTag()),0);
// A selected type id of -1 means no single type is chosen, so every type is refreshed instead.
if (_selectedfwtid!=-1) { 
_refreshselectedtype();
 }else {
_refreshalltypes();
 };
return "";
}
public String  _sqa_sort_direction_checkedchange(boolean _checked) throws Exception{
// Lets code change the sort direction toggle without redisplaying the entries.
if (_ignoresortchange) { 
if (true) return "";};
_displayentries();
return "";
}
public String  _sqa_team_click() throws Exception{
cnumerickeypad._tkb_fieldentry _fieldentry = null;
// Tapping the team label while the keypad is already showing for that label closes it, so the
// label works as a toggle.
if (_numerickeypad._isshowing()) { 
_fieldentry = _numerickeypad._getcurrentfield();
// With the keypad showing but no current field there is nothing to compare, so the tap is ignored.
if (_fieldentry== null) { 
if (true) return "";};
// the keypad is already open for this field
if (_fieldentry.Field.getTag().equals((Object)("sQA_Team"))) { 
_numerickeypad._hide();
if (true) return "";
 };
 };
_numerickeypad._showforfield(_sqa_team,
 _keypadtarget);
return "";
}
/**
 * Only updates counts when the update is for the type currently selected; returns true when a
 * matching entry was found and refreshed.
 */
public boolean  _updateentrycounts(long _itemid__fwtid,long _fwtid,int _srvplayercount,long _mrf_itemdid,int _srvsponsorcount) throws Exception{
_tqa_enteredin _entry = null;
int _i = 0;
_entry = new _tqa_enteredin();
if (_selectedfwtid!=_fwtid) { 
if (true) return anywheresoftware.b4a.keywords.Common.False;};
{
final int step4 = 1;
// With an empty list the limit is -1 and the loop body never runs, so the method returns false.
final int limit4 = (int) (_entries.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit4 ;_i = _i + step4 ) {
_entry = (_tqa_enteredin)(_entries.Get(_i));
// Only an entry with LoveDoubles set and a matching FWTID is updated, and only the first such
// entry.
if (_itemid__fwtid==_entry.FWTID && _entry.LoveDoubles) { 
_entry.SponsorEntries.setText(BA.ObjectToCharSequence(_srvsponsorcount));
_entry.PlayerEntries.setText(BA.ObjectToCharSequence(_srvplayercount));
// Total is the sum of the two server counts, for example 3 players and 2 sponsors show 5.
_entry.TotalEntries.setText(BA.ObjectToCharSequence(_srvplayercount+_srvsponsorcount));
_entriesview.Invalidate();
_refreshselectedtype();
if (true) return anywheresoftware.b4a.keywords.Common.True;
 };
 }
};
if (true) return anywheresoftware.b4a.keywords.Common.False;
return false;
}
public void  _complete(int _msgboxresult) throws Exception{
}
/**
 * One row of the entries list per type; Initialize must be called before the wrapper fields are
 * used.
 */
public static class _tqa_enteredin{
public boolean IsInitialized;
public long FWTID;
public boolean MultipleEntries;
public boolean LoveDoubles;
public boolean MysteryDoubles;
public List OneOrTheOther;
public anywheresoftware.b4a.objects.PanelWrapper EntryPanel;
public anywheresoftware.b4a.objects.LabelWrapper TypeName;
public ButtonWrapper SponsorEntries;
public ButtonWrapper PlayerEntries;
public LabelWrapper TotalEntries;
public int TypeCost;
public void Initialize() {
IsInitialized = true;
FWTID = 0L;
MultipleEntries = false;
LoveDoubles = false;
MysteryDoubles = false;
OneOrTheOther = new List();
EntryPanel = new anywheresoftware.b4a.objects.PanelWrapper();
TypeName = new anywheresoftware.b4a.objects.LabelWrapper();
SponsorEntries = new ButtonWrapper();
PlayerEntries = new ButtonWrapper();
TotalEntries = new LabelWrapper();
TypeCost = 0;
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
}
