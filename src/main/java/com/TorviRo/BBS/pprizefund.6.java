package com.TorviRo.BBS;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;

import com.TorviRo.BOBsCommon.ccolors;
import com.TorviRo.BOBsCommon.ct8textsize;

public class pprizefund extends B4AClass.ImplB4AClass implements BA.SubDelegator{

	public static class _tcuttofields {
		public boolean IsInitialized;
		public LabelWrapper AfterGame;
		public LabelWrapper CutTo;
		public LabelWrapper LosersPaid;
		public LabelWrapper LosersTotal;

		public void Initialize() {
			IsInitialized = true;
			AfterGame = new LabelWrapper();
			CutTo = new LabelWrapper();
			LosersPaid = new LabelWrapper();
			LosersTotal = new LabelWrapper();

		}

		@Override public String toString() {
			return BA.TypeToString(this, false);
		}}
public B4XViewWrapper _ssp_parent = null;
public LabelWrapper _ssp_prizefundavailable = null;
public PanelWrapper _ssp_prizefund_places = null;
public PanelWrapper _ssp_cuts_panel = null;
public LabelWrapper _ssp_cuts_cutto_tag = null;
public LabelWrapper _ssp_cuts_paylosers_tag = null;
public LabelWrapper _ssp_cuts_paylosers_total_tag = null;
public LabelWrapper _ssp_cuts_msg = null;

public ct8textsize _textsizer = null;
public String _qualifier_players_field_ondone(LabelWrapper _l,String _oldvalue) throws Exception{
pfwtypessetup._tqualifier_info _qi = null;
cfwtrecord _fwrecord = null;
if (_l.getTag() instanceof pfwtypessetup._tqualifier_info == false) { 
_l.setText(BA.ObjectToCharSequence(_oldvalue));
if (true) return "";
 }else {
_qi = (pfwtypessetup._tqualifier_info)(_l.getTag());
 };
if (Common.IsNumber(_l.getText())==false) { 
_l.setText(BA.ObjectToCharSequence(_oldvalue));
cgenfuncs.showMessage(ba,"Number required",Common.False,Common.Gravity.CENTER,Common.Colors.Red,Common.Colors.Black,Common.True);
if (true) return "";
 }else if((double)(Double.parseDouble(_l.getText()))>_qi.NumberEntries) { 
_l.setText(BA.ObjectToCharSequence(_oldvalue));
cgenfuncs.showMessage(ba,"Players Advancing Cannot be more than Players Entered"+Common.SmartStringFormatter("","\n")+"Resetting to previous value",Common.False,Common.Gravity.CENTER,Common.Colors.Red,Common.Colors.Black,Common.True);
if (true) return "";
 };
// The tag is already known to hold qualifier info at this point. An unchanged value skips the save
// and refresh.
if (_oldvalue.equalsIgnoreCase(_l.getText())==Common.False && _l.getTag() instanceof pfwtypessetup._tqualifier_info) { 
_fwrecord = new cfwtrecord();
_fwrecord._initialize(ba);
if (_fwrecord.fwTypeExists(_qi.FWTypeID)) { 
// The text is a number here, but any fraction is truncated when it is stored.
_fwrecord.setPlayersAdvancing((int)(Double.parseDouble(_l.getText())));
_fwrecord.saveFwRecord();
// After the save, the fund is recalculated and the available text is refreshed so the label
// matches the new advancing count.
_refreshprizefund(Common.True);
_ssp_prizefundavailable.setText(BA.ObjectToCharSequence(_getprizefundtext()));
 };
 };
return "";
}
public String  _resize_showcutspanel(int _start_after_game,int _winners_advancing,boolean _altcut,anywheresoftware.b4a.objects.collections.List _cuts,int _prizefund_cashout,boolean _show_lpt) throws Exception{
int _i = 0;
LabelWrapper _lcutline = null;
cfwtrecord._tfwcutline _cf = null;
_lcutline = new LabelWrapper();
_lcutline.Initialize(ba,"");
// This tag marks the placeholder; the label is replaced only when a row's After Game field is made
// visible, and the sizing step below checks for it.
_lcutline.setTag("Not Set");
if (_altcut==Common.False && _show_lpt==Common.False) { 
_ssp_cuts_cutto_tag.setText(BA.ObjectToCharSequence("Cut"+Common.CRLF+"Score"));
 }else {
_ssp_cuts_cutto_tag.setText(BA.ObjectToCharSequence("Cut"+Common.CRLF+"To"));
 };
{
final int step6 = 1;
final int limit6 = (int) (_cuttofields.length-1);
_i = (int) (0) ;
// All losers columns start hidden; the next loop shows them again only for visible rows when
// show_lpt is set.
for (;_i <= limit6 ;_i = _i + step6 ) {
_cuttofields[_i].LosersPaid.setVisible(Common.False);
_cuttofields[_i].LosersTotal.setVisible(Common.False);
 }
};
if (_show_lpt==Common.True) { 
// With the losers-total column the panel ends 10dip past that column; without it, the panel is cut
// just past the start of the pay-losers column.
_ssp_cuts_panel.setWidth((int) (_ssp_cuts_paylosers_total_tag.getLeft()+_ssp_cuts_paylosers_total_tag.getWidth()+Common.DipToCurrent(10)));
if (cbbsglobals.isLeftAligned(ba)==Common.True) { 
_ssp_cuts_panel.setLeft((int) (cgenfuncs.centerLeft(ba,_ssp_parent.getWidth(),_ssp_cuts_panel.getWidth())));
 }else {
_ssp_cuts_panel.setLeft((int) (_ssp_prizefund_places.getLeft()));
 };
 }else {
_ssp_cuts_panel.setWidth((int) (_ssp_cuts_paylosers_tag.getLeft()+Common.DipToCurrent(3)));
if (_hidecutspanel) { 
_ssp_cuts_panel.setLeft((int) (_ssp_prizefund_places.getLeft()));
 }else {
if (cbbsglobals.isLeftAligned(ba)==Common.True) { 
_ssp_cuts_panel.setLeft((int) (cgenfuncs.centerLeft(ba,_ssp_parent.getWidth(),_ssp_cuts_panel.getWidth())));
 }else if(cbbsglobals.isRightAligned(ba)) { 
_ssp_cuts_panel.setLeft((int) (_ssp_prizefund_places.getLeft()+_ssp_prizefund_places.getWidth()+Common.DipToCurrent(10)));
 }else {
_ssp_cuts_panel.setLeft((int) (_ssp_prizefund_places.getLeft()));
 };
 };
 };
{
final int step9 = 1;
final int limit9 = (int) (_cuttofields.length -1);
_i = (int) (0) ;
for (;_i <= limit9 ;_i = _i + step9 ) {
_cuttofields[_i].AfterGame.setText(BA.ObjectToCharSequence(_start_after_game+_i));
// Row i is hidden once i+1 reaches the hidden threshold, so a threshold of 3 shows only rows 0 and
// 1.
if ((_i+1)>=_currentfwtype.isAfterGameHidden()) { 
_cuttofields[_i].AfterGame.setEnabled(Common.False);
_cuttofields[_i].AfterGame.setVisible(Common.False);
 }else {
_cuttofields[_i].AfterGame.setEnabled(Common.True);
_cuttofields[_i].AfterGame.setVisible(Common.True);
_lcutline = _cuttofields[_i].AfterGame;
if (_show_lpt) { 
_cuttofields[_i].LosersPaid.setVisible(Common.True);
_cuttofields[_i].LosersPaid.setEnabled(Common.True);
_cuttofields[_i].LosersTotal.setVisible(Common.True);
_cuttofields[_i].LosersTotal.setEnabled(Common.True);
 };
 };
 }
};
// An uninitialized list would make the size check below fail, so it is initialized as empty, which
// sends every row to the default.
if (_cuts.IsInitialized()==Common.False) { 
_cuts.Initialize();};
{
final int step22 = 1;
final int limit22 = (int) (_cuttofields.length -1);
_i = (int) (0) ;
for (;_i <= limit22 ;_i = _i + step22 ) {
_cf = new cfwtrecord._tfwcutline();
// Saved cut lines are used by position; rows past the end of the list get a generated default that
// is shown but not added to the list.
if (_i<_cuts.getSize()) { 
_cf = (cfwtrecord._tfwcutline)(_cuts.Get(_i));
 }else {
// no saved cut line for this row: derive a default from the cash-out amount
_cf.Initialize();
if (_currentfwtype._issubtype_eliminator()==Common.False && _show_lpt==Common.False) { 
// Worked example: a cash-out of 1000 gives row 0 a cut of 1000/2/2 = 250, row 1 gives 1000/2/4 =
// 125 and row 2 gives 1000/2/6 = 166 truncated.
_cf.CutTo = (int) (_prizefund_cashout/(double)2/(double)(2*_i+2));
 }else {
// Eliminator subtypes, and the losers-paid layout, skip the extra halving, so the same 1000 gives
// 500, 250 and 166 for rows 0 to 2.
_cf.CutTo = (int) (_prizefund_cashout/(double)(2*_i+2));
 };
_cf.NumberGames = (int) (1);
_cf.AfterGame = (int) (_start_after_game+_i);
 };
_cuttofields[_i].CutTo.setText(BA.ObjectToCharSequence(cgenfuncs.formatCutTo(ba,_cf.CutTo)));
_cuttofields[_i].LosersPaid.setText(BA.ObjectToCharSequence(cgenfuncs.formatPayLosers(ba,_cf.PayLosers,Common.True)));
// Same rule for the Cut To field: with 3 winners advancing, rows 0 and 1 keep an editable cut.
if ((_i +1)>=_winners_advancing) { 
_cuttofields[_i].CutTo.setEnabled(Common.False);
_cuttofields[_i].CutTo.setVisible(Common.False);
 }else {
_cuttofields[_i].CutTo.setEnabled(Common.True);
_cuttofields[_i].CutTo.setVisible(Common.True);
 };
 }
};
_ssp_cuts_panel.setVisible(Common.Not(_hidecutspanel));
_ssp_cuts_panel.setEnabled(Common.Not(_hidecutspanel));
// The "Not Set" tag on the placeholder label means no After Game field was shown, so the panel
// height is left as it was.
if (_lcutline.IsInitialized()==Common.True && _lcutline.getTag().equals((Object)("Not Set"))==Common.False) { 
if (_show_lpt) { 
_ssp_cuts_panel.setHeight((int) (_lcutline.getTop()+_lcutline.getHeight()+_ssp_cuts_msg.getHeight()+Common.DipToCurrent(10)));
_ssp_cuts_msg.setTop((int) (_lcutline.getTop()+_lcutline.getHeight()+Common.DipToCurrent(5)));
_ssp_cuts_msg.setLeft(Common.DipToCurrent(10));
_ssp_cuts_msg.setWidth((int) (_ssp_cuts_panel.getWidth()-Common.DipToCurrent(20)));
_ssp_cuts_msg.setVisible(Common.True);
_textsizer.fitSingleLineNoLarger((Object)(_ssp_cuts_msg.getObject()));
 }else {
_ssp_cuts_panel.setHeight((int) (_lcutline.getTop()+_lcutline.getHeight()+Common.DipToCurrent(10)));
_ssp_cuts_msg.setVisible(Common.False);
 };
 };
return "";
}
public void  _saveprizefund(boolean _forcecleanup,boolean _repair) throws Exception{
// The save runs as a resumable sub, so this call can return before the save is finished.
ResumableSub_SavePrizeFund rsub = new ResumableSub_SavePrizeFund(this,_forcecleanup,_repair);
rsub.resume(ba, null);
}
public String _setcutline_field_ondone(LabelWrapper _l,String _oldvalue) throws Exception{
// Only a non-numeric entry is handled here: the old value is put back, and a changed text still
// marks the cut lines as changed.
if (Common.IsNumber(_l.getText())==Common.False) { 
if (_l.getText().equalsIgnoreCase(_oldvalue)==Common.False) { 
_cutlineschanged = Common.True;
 };
_l.setText(BA.ObjectToCharSequence(_oldvalue));
_l.setBackground(ccolors.fieldBackground(ba).getObject());
 };
return "";
}
}
