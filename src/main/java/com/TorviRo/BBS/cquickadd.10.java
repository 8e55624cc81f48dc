package com.TorviRo.BBS;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import com.TorviRo.BOBsCommon.cdropdown;
import com.TorviRo.BOBsCommon.ct8textsize;

/**
 * Quick-add panel that edits the player chosen by selectedRecordId; player, record, date,
 * dateFields and the controls must be set before any handler runs.
 */
public class cquickadd extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    public EditTextWrapper _sqa_players_name = null;
    public LabelWrapper _sqa_average = null;
    public LabelWrapper _sqa_team = null;
    public long selectedRecordId = 0L;
    public ct8textsize textSizer = null;
    public cdropdown dropdown = null;
    public cdropdown dropdown2 = null;
    public cfwrecord record = null;
    public cplayerrecord player = null;
    public cdate date = null;
    public cdate._sdatefields dateFields = null;
public long getSelectedRecordId() throws Exception {
return selectedRecordId;
}

public String  _quickadd_dob_enterpressed(Object _sender,String _newtext) throws Exception{
Common.LogImpl("0121962497","QuickAdd_DOB Text:"+Common.SmartStringFormatter("",_newtext),0);
// -1 means no record is selected
if ((selectedRecordId==-1)) { 
if (true) return "";
 };
// Stops here when the id is not -1 but not valid for player, so no date is parsed or stored.
if (player.IsValidId(selectedRecordId)==false) { 
if (true) return "";
 };
if ((dateFields.IsInitialized)) { 
// The date is stored in the player's record-id slot, so ParseDate's result is compared with
// GetRecordId below.
final long _newdate = date.ParseDate(dateFields.Date_Text.getText());
// only store and reset when the entered date actually changed
if ((_newdate!=player.GetRecordId())) { 
player.SetRecordId(_newdate);
player.ClearDate();
 };
showPlayer(player.getDisplayName());
 };
return "";
}
/**
 * Copies the selected player's fields into the controls; does nothing while the id is -1.
 */
public String  _showrecord() throws Exception{
if ((selectedRecordId==-1)) { 
if (true) return "";
 };
if ((player.issex_male())) { 
_sqa_setsex(cnamesdb._define_db_whichsex_sex_male);
 }else if((player.issex_female())) { 
_sqa_setsex(cnamesdb._define_db_whichsex_sex_female);
 }else {
_sqa_setsex(cnamesdb._define_db_whichsex_sex_either);
 };
_sqa_players_name.setText(BA.ObjectToCharSequence(player.getName()));
// Resets to size 20 before fitting, so a long name shrinks but a short one never grows past 20.
_sqa_players_name.setTextSize((float) (20));
textSizer.FitSingleLineNoLarger(_sqa_players_name.getObject());
_sqa_team.setText(BA.ObjectToCharSequence(Integer.valueOf(player.getScore())));
// IndexOf looks up the value as text, so the list entries must match NumberToString's output
// exactly.
dropdown.SelectIndex(dropdown.IndexOf(BA.NumberToString(player.getAge())));
dropdown2.SelectIndex(dropdown2.IndexOf(BA.NumberToString(player.getTeamNumber())));
int _average = player.getAverage();
// inverted records show the value counted down from 300
int _shown = record.IsInverted() ? 300 - _average : _average;
_sqa_average.setText(BA.ObjectToCharSequence(Integer.valueOf(_shown)));
if ((dateFields.IsInitialized)) { 
dateFields.Date_Text.setText(BA.ObjectToCharSequence(date.formatDate(player.GetRecordId())));
date.bindDate(dateFields);
 };
showPlayer(player.getDisplayName());
refresh();
return "";
}
}
