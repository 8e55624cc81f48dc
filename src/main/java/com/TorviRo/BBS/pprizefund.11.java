package com.TorviRo.BBS;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class pprizefund extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    public anywheresoftware.b4a.objects.LabelWrapper _ssp_addonmoney = null;
    public anywheresoftware.b4a.objects.LabelWrapper _ssp_adminfees = null;
    public anywheresoftware.b4a.objects.ButtonWrapper _ssp_switch = null;
    public anywheresoftware.b4a.objects.PanelWrapper _ssp_prizefund_places = null;
    public anywheresoftware.b4a.objects.PanelWrapper _ssp_cuts_panel = null;
    public anywheresoftware.b4a.objects.LabelWrapper _ssp_cuts_cutto_1 = null;
    public anywheresoftware.b4a.objects.LabelWrapper _ssp_cuts_cutto_2 = null;
    public anywheresoftware.b4a.objects.LabelWrapper _ssp_cuts_cutto_3 = null;
    public anywheresoftware.b4a.objects.LabelWrapper _ssp_cuts_cutto_4 = null;
    public anywheresoftware.b4a.objects.LabelWrapper _ssp_cuts_cutto_5 = null;
    public anywheresoftware.b4a.objects.PanelWrapper _ssp_tournaments_qualifiers_panel = null;
    public com.TorviRo.BOBsCommon.ct8textsize _textsizer = null;
    public cnumerickeypad _keypad = null;
    public anywheresoftware.b4a.objects.drawable.ColorDrawable _mswitch_colorpayouts = null;
    public anywheresoftware.b4a.objects.drawable.ColorDrawable _mswitch_colorcutline = null;
    public anywheresoftware.b4a.objects.drawable.ColorDrawable _mswitch_colorqualifiers = null;

// Switches the button between the prize fund, cut line and qualifiers views and binds the keypad to the shown labels.
public String  _switch_click(boolean _qualifiersvisible,boolean _asprize,boolean _payingqualifiers,boolean _hasprizes) throws Exception{
cnumerickeypad._tkb_fieldinfo _f = null;
anywheresoftware.b4a.objects.LabelWrapper[] _takethis = null;
int _g = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("0181272578","FWTypeRecord:"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_main.getRecordType()))+"  IsQualifier:"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_main.isQualifier()))+" / "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_payingqualifiers))+"  Paying Qualifiers:"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_main.isPayingQualifiers()))+" / "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_hasprizes)),0);
// The switch is hidden whenever qualifiers are off or the record is treated as a prize, so only
// the prize fund places panel can be shown.
if (_qualifiersenabled==anywheresoftware.b4a.keywords.Common.False || _asprize==anywheresoftware.b4a.keywords.Common.True) { 
_ssp_switch.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_ssp_switch.setVisible(anywheresoftware.b4a.keywords.Common.False);
if (_hasprizes==anywheresoftware.b4a.keywords.Common.True) { 
if (_payingqualifiers==anywheresoftware.b4a.keywords.Common.True) { 
_ssp_prizefund_places.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_ssp_prizefund_places.setVisible(anywheresoftware.b4a.keywords.Common.True);
 }else {
// Here _payingqualifiers is already known to be false, so Not(...) always shows the places panel;
// both inner branches end up showing it.
_ssp_prizefund_places.setEnabled(anywheresoftware.b4a.keywords.Common.Not(_payingqualifiers));
_ssp_prizefund_places.setVisible(anywheresoftware.b4a.keywords.Common.Not(_payingqualifiers));
 };
 }else {
// Without prizes the places panel is shown only when qualifiers are not being paid.
_ssp_prizefund_places.setEnabled(anywheresoftware.b4a.keywords.Common.Not(_payingqualifiers));
_ssp_prizefund_places.setVisible(anywheresoftware.b4a.keywords.Common.Not(_payingqualifiers));
 };
 }else {
_ssp_switch.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_ssp_switch.setVisible(anywheresoftware.b4a.keywords.Common.True);
if (_main._istournament_eliminatorfinals()) { 
// In eliminator finals the cycle is Set Prize Fund -> Set Cut Line -> Show Qualifiers -> Set Prize
// Fund; a true _qualifiersvisible or an "Initialize" caption jumps straight to the qualifiers
// view.
if (_ssp_switch.getText().contains("Set Cut Line")) { 
_ssp_switch.setText(BA.ObjectToCharSequence("Show Qualifiers"));
_ssp_switch.setBackground((android.graphics.drawable.Drawable)(_mswitch_colorqualifiers.getObject()));
_ssp_switch.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
// The caption is refitted after every text change so the new wording fits on one line with 5 dip
// of padding left and right.
_textsizer.FitSingleLineWithPadding((android.view.View)(_ssp_switch.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),(int) (0));
_ssp_prizefund_places.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_ssp_prizefund_places.setVisible(anywheresoftware.b4a.keywords.Common.False);
_ssp_cuts_panel.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_ssp_cuts_panel.setVisible(anywheresoftware.b4a.keywords.Common.True);
_ssp_tournaments_qualifiers_panel.setVisible(anywheresoftware.b4a.keywords.Common.False);
_ssp_tournaments_qualifiers_panel.setEnabled(anywheresoftware.b4a.keywords.Common.False);
// Controls are refreshed with all flags false before the switch state is set to true, so the cut
// line view opens from a reset state.
_updatecontrols(anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False);
_setswitchstate(anywheresoftware.b4a.keywords.Common.True);
 }else if (_qualifiersvisible==anywheresoftware.b4a.keywords.Common.True || _ssp_switch.getText().contains("Initialize") || _ssp_switch.getText().contains("Show Qualifiers")) { 
_ssp_switch.setText(BA.ObjectToCharSequence("Set Prize Fund"));
_ssp_switch.setBackground((android.graphics.drawable.Drawable)(_mswitch_colorpayouts.getObject()));
_ssp_switch.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_textsizer.FitSingleLineWithPadding((android.view.View)(_ssp_switch.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),(int) (0));
_ssp_prizefund_places.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_ssp_prizefund_places.setVisible(anywheresoftware.b4a.keywords.Common.False);
_ssp_cuts_panel.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_ssp_cuts_panel.setVisible(anywheresoftware.b4a.keywords.Common.False);
_ssp_tournaments_qualifiers_panel.setVisible(anywheresoftware.b4a.keywords.Common.True);
_ssp_tournaments_qualifiers_panel.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 }else if (_ssp_switch.getText().contains("Set Prize Fund")) { 
// A new keypad field is created on each click rather than reused, so the binding always matches
// the labels shown.
_f = _keypad.CreateField(anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.Colors.White,_defaultdrawable,anywheresoftware.b4a.keywords.Common.Colors.White,_fieldstyle,"PF_Field");
_ssp_switch.setText(BA.ObjectToCharSequence("Set Cut Line"));
_ssp_switch.setBackground((android.graphics.drawable.Drawable)(_mswitch_colorcutline.getObject()));
_ssp_switch.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_textsizer.FitSingleLineWithPadding((android.view.View)(_ssp_switch.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),(int) (0));
_ssp_prizefund_places.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_ssp_prizefund_places.setVisible(anywheresoftware.b4a.keywords.Common.True);
_ssp_cuts_panel.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_ssp_cuts_panel.setVisible(anywheresoftware.b4a.keywords.Common.False);
_ssp_tournaments_qualifiers_panel.setVisible(anywheresoftware.b4a.keywords.Common.False);
_ssp_tournaments_qualifiers_panel.setEnabled(anywheresoftware.b4a.keywords.Common.False);
// The keypad gets the add-on money label at index 0, the admin fees label at 1, then every extra
// label shifted by 2; e.g. 3 extra labels give an array of 5.
_takethis = new anywheresoftware.b4a.objects.LabelWrapper[(int) (_extralabels.length+2)];
{
int d0 = _takethis.length;
for (int i0 = 0;i0 < d0;i0++) {
_takethis[i0] = new anywheresoftware.b4a.objects.LabelWrapper();
}
}
;
_takethis[(int) (0)] = _ssp_addonmoney;
_takethis[(int) (1)] = _ssp_adminfees;
{
final int step25 = 1;
// With an empty _extralabels the limit is -1, the loop body never runs, and only the two fixed
// labels are bound.
final int limit25 = (int) (_extralabels.length-1);
_g = (int) (0) ;
for (;_g <= limit25 ;_g = _g + step25  ) {
_takethis[(int) (_g+2)] = _extralabels[_g];
 }
};
_keypad.BindLabels(anywheresoftware.b4a.keywords.Common.True,_takethis,_f);
 };
 }else {
// Outside eliminator finals the cycle has only two states, Set Cut Line and Set Prize Fund, and
// the qualifiers panel is never shown.
if (_qualifiersvisible==anywheresoftware.b4a.keywords.Common.True || _ssp_switch.getText().contains("Initialize") || _ssp_switch.getText().contains("Set Prize Fund")) { 
_f = _keypad.CreateField(anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.Colors.White,_defaultdrawable,anywheresoftware.b4a.keywords.Common.Colors.White,_fieldstyle,"PF_Field");
_ssp_switch.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_ssp_switch.setVisible(anywheresoftware.b4a.keywords.Common.True);
_ssp_switch.setText(BA.ObjectToCharSequence("Set Cut Line"));
_ssp_switch.setBackground((android.graphics.drawable.Drawable)(_mswitch_colorcutline.getObject()));
_ssp_switch.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
// The switch caption is set before the panel visibility is decided, so the next click always moves
// to the cut line view whatever prizes exist.
if (_hasprizes==anywheresoftware.b4a.keywords.Common.True) { 
if (_payingqualifiers==anywheresoftware.b4a.keywords.Common.True) { 
_ssp_prizefund_places.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_ssp_prizefund_places.setVisible(anywheresoftware.b4a.keywords.Common.True);
 }else {
_ssp_prizefund_places.setEnabled(anywheresoftware.b4a.keywords.Common.Not(_payingqualifiers));
_ssp_prizefund_places.setVisible(anywheresoftware.b4a.keywords.Common.Not(_payingqualifiers));
 };
 }else {
_ssp_prizefund_places.setEnabled(anywheresoftware.b4a.keywords.Common.Not(_payingqualifiers));
_ssp_prizefund_places.setVisible(anywheresoftware.b4a.keywords.Common.Not(_payingqualifiers));
 };
_ssp_cuts_panel.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_ssp_cuts_panel.setVisible(anywheresoftware.b4a.keywords.Common.False);
_textsizer.FitSingleLineWithPadding((android.view.View)(_ssp_switch.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),(int) (0));
_takethis = new anywheresoftware.b4a.objects.LabelWrapper[(int) (_extralabels.length+2)];
{
int d0 = _takethis.length;
for (int i0 = 0;i0 < d0;i0++) {
_takethis[i0] = new anywheresoftware.b4a.objects.LabelWrapper();
}
}
;
_takethis[(int) (0)] = _ssp_addonmoney;
_takethis[(int) (1)] = _ssp_adminfees;
{
final int step49 = 1;
final int limit49 = (int) (_extralabels.length-1);
_g = (int) (0) ;
for (;_g <= limit49 ;_g = _g + step49  ) {
_takethis[(int) (_g+2)] = _extralabels[_g];
 }
};
_keypad.BindLabels(anywheresoftware.b4a.keywords.Common.True,_takethis,_f);
 }else if (_ssp_switch.getText().contains("Set Cut Line")) { 
// The cut line field passes False where the prize fund field passes True for the second flag, and
// uses its own "CL_Field" name, so cut entries are kept apart from prize fund entries.
_f = _keypad.CreateField(anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.Colors.White,_defaultdrawable,anywheresoftware.b4a.keywords.Common.Colors.White,_fieldstyle,"CL_Field");
_ssp_switch.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_ssp_switch.setVisible(anywheresoftware.b4a.keywords.Common.True);
_ssp_switch.setText(BA.ObjectToCharSequence("Set Prize Fund"));
_ssp_switch.setBackground((android.graphics.drawable.Drawable)(_mswitch_colorpayouts.getObject()));
_ssp_switch.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_ssp_prizefund_places.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_ssp_prizefund_places.setVisible(anywheresoftware.b4a.keywords.Common.False);
_ssp_cuts_panel.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_ssp_cuts_panel.setVisible(anywheresoftware.b4a.keywords.Common.True);
_textsizer.FitSingleLineWithPadding((android.view.View)(_ssp_switch.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),(int) (0));
// Exactly five cut labels are bound, in order; adding a cut row means adding it here as well as to
// the panel.
_keypad.BindLabels(anywheresoftware.b4a.keywords.Common.True,new anywheresoftware.b4a.objects.LabelWrapper[]{_ssp_cuts_cutto_1,_ssp_cuts_cutto_2,_ssp_cuts_cutto_3,_ssp_cuts_cutto_4,_ssp_cuts_cutto_5},_f);
 }else {
// The "Show Qualifiers" caption is not handled in this branch: the result of contains() is
// discarded, so nothing changes on screen.
_ssp_switch.getText().contains("Show Qualifiers");
 };
 };
 };
// The return value is always empty; callers act only on the side effects on the views and keypad.
return "";
}
}
