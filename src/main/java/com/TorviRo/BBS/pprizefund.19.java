package com.TorviRo.BBS;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;

/**
 * Prize fund page. It fills the labels from the current options and player record, and shows or
 * hides the controls that fit the current tournament type and options.
 */
public class pprizefund extends B4AClass.ImplB4AClass implements BA.SubDelegator
{
public Common __c = null;
public String _define_pagename = "";
public LabelWrapper _ssp_numberplayers = null;
public LabelWrapper _ssp_numberteams_tag = null;
public LabelWrapper _ssp_numberteams = null;
public LabelWrapper _ssp_entryfee = null;
public LabelWrapper _ssp_entryfee_tag = null;
public LabelWrapper _ssp_numbergames = null;
public LabelWrapper _ssp_totalprizefund = null;
public LabelWrapper _ssp_addonmoney = null;
public LabelWrapper _ssp_adminfees = null;
public LabelWrapper _ssp_tournamentmoney_tag = null;
public LabelWrapper _ssp_tournamentmoney = null;
public LabelWrapper _ssp_prizefundpergame_tag = null;
public LabelWrapper _ssp_prizefundpergame = null;
public LabelWrapper _ssp_prizefundavailable = null;
public ScrollViewWrapper _ssp_payingplaces = null;
public PanelWrapper _ssp_prizespecial_dd = null;
public LabelWrapper _ssp_prizespecial = null;
public PanelWrapper _ssp_highseriescutline_panel = null;
public LabelWrapper _ssp_highseriescutline_cutline = null;
public PanelWrapper _ssp_cuts_panel = null;
public PanelWrapper _ssp_tournaments_qualifiers_panel = null;
public cbbsglobals bbsGlobals = null;
public cgenfuncs genFuncs = null;

/**
 * Show_Data runs as a resumable sub. Each case is one step, and "state" names the next step. The
 * limitNN/stepNN pairs hold the bounds of each For loop while it runs.
 */
public static class ResumableSub_Show_Data extends BA.ResumableSub {
int limit114;
int limit150;
int limit157;
int limit42;
int limit96;
int step114;
int step150;
int step157;
int step42;
int step96;
int _totalentries = 0;
cplayerrecord _playerrecord = null;
anywheresoftware.b4a.objects.collections.List _players = null;
int _males = 0;
int _females = 0;
cplayerrecord._tplayerentry _playerentry = null;
int _i = 0;
anywheresoftware.b4a.objects.collections.List _prizefund = null;
_tcuttofields _cuttofields = null;
pprizefund parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
parent.__c.ReturnFromResumableSub(this,null);
return;

case 0:
this.state = 1;
parent.__c.LogImpl("0181010433",parent.__c.SmartStringFormatter("",(Object)(parent._define_pagename))+"::Show_Data",parent.__c.Colors.Blue);
_totalentries = 0;
_playerrecord = cbbsglobals.playerRecord;
if (true) break;

case 1:
this.state = 12;
// The entry fee label and tag are hidden for tournaments and shown otherwise. The qualifier panel
// is shown only for tournaments outside qualifier mode.
if (parent.options._istype_tournament()) { 
this.state = 3;
}else {
this.state = 11;
}if (true) break;

case 3:
this.state = 4;
parent._ssp_entryfee.setEnabled(parent.__c.False);
parent._ssp_entryfee.setVisible(parent.__c.False);
parent._ssp_entryfee_tag.setEnabled(parent.__c.False);
parent._ssp_entryfee_tag.setVisible(parent.__c.False);
 if (true) break;

case 4:
this.state = 9;
if (cbbsglobals.isQualifierMode(ba)) { 
this.state = 6;
}else {
this.state = 8;
}if (true) break;

case 6:
this.state = 9;
parent._ssp_tournaments_qualifiers_panel.setVisible(parent.__c.False);
parent._ssp_tournaments_qualifiers_panel.setEnabled(parent.__c.False);
 if (true) break;

case 8:
this.state = 9;
parent._ssp_tournaments_qualifiers_panel.setVisible(parent.__c.True);
parent._ssp_tournaments_qualifiers_panel.setEnabled(parent.__c.True);
 if (true) break;

case 9:
this.state = 12;
 if (true) break;

case 11:
this.state = 12;
parent._ssp_tournaments_qualifiers_panel.setVisible(parent.__c.False);
parent._ssp_tournaments_qualifiers_panel.setEnabled(parent.__c.False);
parent._ssp_entryfee.setEnabled(parent.__c.True);
parent._ssp_entryfee.setVisible(parent.__c.True);
parent._ssp_entryfee_tag.setEnabled(parent.__c.True);
parent._ssp_entryfee_tag.setVisible(parent.__c.True);
// _totalentries is set only outside tournament mode. Team counts, the total fund and the per-game
// fund below all use it.
_totalentries = (int) (_playerrecord.getEntryCount(parent.options.getEntryFee(),parent.options.getTeamCount()));
parent._ssp_numbergames.setText(BA.ObjectToCharSequence(parent.options.getGameCount()));
parent._ssp_entryfee.setText(BA.ObjectToCharSequence(parent.options.getFeeText(parent.__c.True)));
parent._ssp_numberplayers.setText(BA.ObjectToCharSequence(parent.__c.NumberFormat(_totalentries,1,0)));
 if (true) break;

case 12:
this.state = 39;
// The team count is shown only for the doubles team subtype. Otherwise its text is cleared so no
// stale count remains.
if (!parent.options._issubtype_doublesteam()) { 
this.state = 14;
}else {
this.state = 16;
}if (true) break;

case 14:
this.state = 39;
parent._ssp_numberteams_tag.setVisible(parent.__c.False);
parent._ssp_numberteams.setVisible(parent.__c.False);
parent._ssp_numberteams.setText(BA.ObjectToCharSequence(""));
 if (true) break;

case 16:
this.state = 17;
parent._ssp_numberteams_tag.setVisible(parent.__c.True);
parent._ssp_numberteams.setVisible(parent.__c.True);
 if (true) break;

case 17:
this.state = 38;
if (parent.options._isoption_ld_everyonewitheveryone()) { 
this.state = 19;
}else if(parent.options._isoption_ld_everyonebyoppositesex()) { 
this.state = 21;
}else {
this.state = 37;
}if (true) break;

case 19:
this.state = 38;
// Every entry is paired with every other entry once, so the count is n*(n-1)/2. For example, 10
// entries give 45 teams. In tournament mode _totalentries stays 0 here, so this shows 0.
parent._ssp_numberteams.setText(BA.ObjectToCharSequence(parent.__c.NumberFormat(_totalentries*(_totalentries-1)/(double)2,1,0)));
 if (true) break;

case 21:
this.state = 22;
_players = new anywheresoftware.b4a.objects.collections.List();
_players = _playerrecord.getPlayers(parent.options.getEntryFee(),parent.options.getTeamCount(),parent.__c.False);
_males = 0;
_females = 0;
_playerentry = new cplayerrecord._tplayerentry();
 if (true) break;

case 22:
// count the men and women among the listed players
this.state = 35;
step42 = 1;
limit42 = _players.getSize()-1;
_i = 0;
this.state = 121;
if (true) break;

case 24:
this.state = 25;
_playerentry = (cplayerrecord._tplayerentry)(_players.Get(_i));
if (true) break;

case 25:
this.state = 34;
if (_playerrecord.containsPlayer(_playerentry.PlayerID)) { 
this.state = 27;
}if (true) break;

case 27:
this.state = 28;
if (true) break;

case 28:
this.state = 33;
if (_playerrecord._issex_male()) { 
this.state = 30;
}else if(_playerrecord._issex_female()) { 
this.state = 32;
}if (true) break;

case 30:
this.state = 33;
_males = _males+1;
if (true) break;

case 32:
this.state = 33;
_females = _females+1;
if (true) break;

case 33:
this.state = 34;
if (true) break;

case 34:
this.state = 122;
if (true) break;

case 35:
this.state = 38;
// Opposite-sex pairing gives males*females teams. For example, 4 men and 3 women give 12. Only
// listed players that the record contains are counted. Other sexes add to neither count.
parent._ssp_numberteams.setText(BA.ObjectToCharSequence(parent.__c.NumberFormat(_males*_females,1,0)));
 if (true) break;

case 37:
this.state = 38;
// Fixed pairs give half the entries. The value is formatted with no decimals, so 9 entries show
// 4.5 rounded by NumberFormat.
parent._ssp_numberteams.setText(BA.ObjectToCharSequence(parent.__c.NumberFormat(_totalentries/(double)2,1,0)));
 if (true) break;

case 38:
this.state = 39;
 if (true) break;

case 39:
this.state = 42;
if (!parent.options._istype_tournament()) { 
this.state = 41;
}if (true) break;

case 41:
this.state = 42;
// In tournament mode the total prize fund label is not written, so it keeps its earlier text.
parent._ssp_totalprizefund.setText(BA.ObjectToCharSequence(cgenfuncs.formatMoney(ba,(long) (_totalentries*parent.options.getEntryFeeValue()),parent.__c.False)));
 if (true) break;

case 42:
this.state = 43;
parent._ssp_adminfees.setText(BA.ObjectToCharSequence(cgenfuncs.formatMoneyShort(ba,parent.options.getAdminFees(),parent.__c.True)));
parent._ssp_addonmoney.setText(BA.ObjectToCharSequence(cgenfuncs.formatMoneyShort(ba,parent.options.getAddOnMoney(),parent.__c.True)));
parent._ssp_tournamentmoney.setText(BA.ObjectToCharSequence(cgenfuncs.formatMoneyShort(ba,parent.options.getTournamentMoney(),parent.__c.True)));
 if (true) break;

case 43:
this.state = 48;
if (parent.options._issubtype_highgameeachgame() || (parent.options._issubtype_mysterydoubles() && !parent.options._isoption_processastotalpins() && !parent.options._isoption_processaseliminator())) { 
this.state = 45;
}else {
this.state = 47;
}if (true) break;

case 45:
this.state = 48;
parent._ssp_prizefundpergame_tag.setVisible(parent.__c.True);
parent._ssp_prizefundpergame.setVisible(parent.__c.True);
// The per-game fund is (entries*fee + add-on - admin fees) / prize divisor, truncated to long. For
// example, 20 entries at 10, add-on 50 and admin 30 give 220, and a divisor of 4 gives 55. The
// divisor must not be 0.
parent._ssp_prizefundpergame.setText(BA.ObjectToCharSequence(cgenfuncs.formatMoney(ba,(long) ((_totalentries*parent.options.getEntryFeeValue()+parent.options.getAddOnMoney()-parent.options.getAdminFees())/(double)parent.options.getPrizeDivisor()),parent.__c.False)));
 if (true) break;

case 47:
this.state = 48;
parent._ssp_prizefundpergame_tag.setVisible(parent.__c.False);
parent._ssp_prizefundpergame.setVisible(parent.__c.False);
// The label is hidden in this branch. It still gets the undivided fund, so its text stays current
// if other code shows it later.
parent._ssp_prizefundpergame.setText(BA.ObjectToCharSequence(cgenfuncs.formatMoney(ba,(long) (_totalentries*parent.options.getEntryFeeValue()+parent.options.getAddOnMoney()-parent.options.getAdminFees()),parent.__c.False)));
 if (true) break;

case 48:
this.state = 53;
if (parent.options.isHighSeriesCutLine()) { 
this.state = 50;
}else {
this.state = 52;
}if (true) break;

case 50:
this.state = 53;
parent._ssp_highseriescutline_panel.setEnabled(parent.__c.True);
parent._ssp_highseriescutline_panel.setVisible(parent.__c.True);
parent._ssp_highseriescutline_cutline.setText(BA.ObjectToCharSequence(parent.options.getHighSeriesCut()));
 if (true) break;

case 52:
this.state = 53;
parent._ssp_highseriescutline_panel.setEnabled(parent.__c.False);
parent._ssp_highseriescutline_panel.setVisible(parent.__c.False);
 if (true) break;

case 53:
this.state = 54;
_prizefund = new anywheresoftware.b4a.objects.collections.List();
_prizefund = parent.options.getPrizeList();
if (true) break;

case 54:
this.state = 63;
// The tournament money label is hidden in both branches. This branch only adds the clear and the
// copy.
if (parent.options.hasCutsSecond() && !parent.options.isCutsLocked()) { 
this.state = 56;
}else {
this.state = 62;
}if (true) break;

case 56:
this.state = 57;
parent._ssp_tournamentmoney.setEnabled(parent.__c.False);
parent._ssp_tournamentmoney.setVisible(parent.__c.False);
parent._ssp_tournamentmoney_tag.setEnabled(parent.__c.False);
parent._ssp_tournamentmoney_tag.setVisible(parent.__c.False);
// After the clear, the prize label loop below sees size 0 and blanks every prize label.
_prizefund.Clear();
if (true) break;

case 57:
this.state = 60;
if (parent.options.getPrizeListSize()==0) { 
this.state = 59;
}if (true) break;

case 59:
this.state = 60;
// This copies whatever the total prize fund label holds at this point. In tournament mode that is
// text set before this call.
parent._ssp_tournamentmoney.setText(BA.ObjectToCharSequence(parent._ssp_totalprizefund.getText()));
 if (true) break;

case 60:
this.state = 63;
 if (true) break;

case 62:
this.state = 63;
parent._ssp_tournamentmoney.setEnabled(parent.__c.False);
parent._ssp_tournamentmoney.setVisible(parent.__c.False);
parent._ssp_tournamentmoney_tag.setEnabled(parent.__c.False);
parent._ssp_tournamentmoney_tag.setVisible(parent.__c.False);
 if (true) break;

case 63:
// fill the prize labels from the prize list, blanking the rest
this.state = 72;
step96 = 1;
limit96 = parent.prizeLabels.length-1;
_i = 0;
this.state = 123;
if (true) break;

case 65:
this.state = 66;
if (true) break;

case 66:
this.state = 71;
// Labels past the end of the prize list are blanked, so values left from an earlier, longer list
// do not remain on screen.
if (_i<_prizefund.getSize()) { 
this.state = 68;
}else {
this.state = 70;
}if (true) break;

case 68:
this.state = 71;
// Each list item is converted with ObjectToLongNumber, so the items must be numeric.
parent.prizeLabels[_i].setText(BA.ObjectToCharSequence(cgenfuncs.formatMoneyShort(ba,BA.ObjectToLongNumber(_prizefund.Get(_i)),parent.__c.True)));
 if (true) break;

case 70:
this.state = 71;
parent.prizeLabels[_i].setText(BA.ObjectToCharSequence(""));
 if (true) break;

case 71:
this.state = 124;
 if (true) break;

case 72:
this.state = 87;
// The cuts panel is used only for eliminator play: the eliminator subtype, process-as-eliminator,
// or eliminator finals. Otherwise the panel and all cut fields are hidden.
if (!parent.options._issubtype_eliminator() && !parent.options._isoption_processaseliminator() && !parent.options._istournament_eliminatorfinals()) { 
this.state = 82;
}else {
this.state = 74;
}if (true) break;

case 74:
this.state = 75;
// Layout runs before _switch_click and updateCutsFields, so they act on the resized panel.
parent._resize_showcutspanel(parent.options.getCutsHeight(),parent.options.getCutsWidth(),parent.options._isoption_cutsbyplayers(),parent.options.getCutsList(),_totalentries,parent.options._istournament_eliminatorfinals());
if (true) break;

case 75:
this.state = 80;
if (parent.cutsEnabled) { 
this.state = 77;
}else {
this.state = 79;
}if (true) break;

case 77:
this.state = 80;
// The third switch argument is true only when second cuts exist and are not locked.
parent._switch_click(parent.__c.True,parent.__c.False,(parent.options.hasCutsSecond() ? !parent.options.isCutsLocked() : false),parent.options.isCutsLocked());
 if (true) break;

case 79:
this.state = 80;
parent._switch_click(parent.__c.False,parent.__c.True,(parent.options.hasCutsSecond() ? !parent.options.isCutsLocked() : false),parent.options.isCutsLocked());
parent.updateCutsFields(parent.__c.True,parent.options.isCutsAltSwitch(),parent.__c.False);
if (true) break;

case 80:
this.state = 87;
 if (true) break;

case 82:
this.state = 83;
parent._ssp_cuts_panel.setVisible(parent.__c.False);
parent._ssp_cuts_panel.setEnabled(parent.__c.False);
if (true) break;

case 83:
// hide every cut field
this.state = 86;
step114 = 1;
limit114 = parent.cutFields.length-1;
_i = 0;
this.state = 125;
if (true) break;

case 85:
this.state = 126;
_cuttofields = parent.cutFields[_i];
_cuttofields.AfterGame.setVisible(parent.__c.False);
_cuttofields.AfterGame.setEnabled(parent.__c.False);
_cuttofields.CutTo.setVisible(parent.__c.False);
_cuttofields.CutTo.setEnabled(parent.__c.False);
_cuttofields.LosersPaid.setVisible(parent.__c.False);
_cuttofields.LosersPaid.setEnabled(parent.__c.False);
_cuttofields.LosersTotal.setVisible(parent.__c.False);
_cuttofields.LosersTotal.setEnabled(parent.__c.False);
 if (true) break;

case 86:
this.state = 87;
parent._switch_click(parent.__c.False,parent.__c.True,(parent.options.hasCutsSecond() ? !parent.options.isCutsLocked() : false),parent.options.isCutsLocked());
// Here the cut fields are updated with the first flag False, and the high series cut line flag is
// passed through.
parent.updateCutsFields(parent.__c.False,parent.options.isCutsAltSwitch(),parent.options.isHighSeriesCutLine());
 if (true) break;

case 87:
this.state = 100;
if (parent.options.isSpecialPrize()) { 
this.state = 89;
}else {
this.state = 99;
}if (true) break;

case 89:
this.state = 90;
parent._ssp_prizespecial.setText(BA.ObjectToCharSequence(cgenfuncs.formatMoneyShort(ba,parent.options.getSpecialPrize(),parent.__c.True)));
parent._ssp_prizespecial.setVisible(parent.__c.True);
parent._ssp_prizespecial.setEnabled(parent.__c.True);
parent._ssp_prizespecial_dd.setVisible(parent.__c.True);
parent._ssp_prizespecial_dd.setEnabled(parent.__c.True);
if (true) break;

case 90:
this.state = 97;
if (parent.options.hasDefaultSpecialPrize()) { 
this.state = 92;
}else if(parent.options.hasSelectedSpecialPrize()) { 
this.state = 94;
}else {
this.state = 96;
}if (true) break;

case 92:
this.state = 97;
// Dropdown index 0 is the "no special prize" choice. Index 1 is the default prize.
parent.specialPrizeDropdown.setSelectedIndex((int) (1));
 if (true) break;

case 94:
this.state = 97;
// A selected prize is shifted by one because slot 0 is kept for the empty choice.
parent.specialPrizeDropdown.setSelectedIndex((int) (parent.options.getSpecialPrizeIndex(parent.__c.True)+1));
 if (true) break;

case 96:
this.state = 97;
parent.specialPrizeDropdown.setSelectedIndex((int) (0));
 if (true) break;

case 97:
this.state = 100;
 if (true) break;

case 99:
this.state = 100;
parent._ssp_prizespecial.setText(BA.ObjectToCharSequence(""));
parent._ssp_prizespecial.setVisible(parent.__c.False);
parent._ssp_prizespecial.setEnabled(parent.__c.False);
parent._ssp_prizespecial_dd.setVisible(parent.__c.False);
parent._ssp_prizespecial_dd.setEnabled(parent.__c.False);
// The dropdown is reset to 0 so a hidden special prize does not keep an old selection.
parent.specialPrizeDropdown.setSelectedIndex((int) (0));
 if (true) break;

case 100:
this.state = 113;
// When isPayingPlacesShown is true, labels from index 1 on are hidden. When it is false, they are
// shown.
if (parent.options.isPayingPlacesShown()) { 
this.state = 102;
}else {
this.state = 108;
}if (true) break;

case 102:
this.state = 103;
if (true) break;

case 103:
// hide the labels from the second one on
this.state = 106;
step150 = 1;
limit150 = parent.prizeLabels.length-1;
// The loop starts at 1, so the first prize label and cut box keep their current state. cutBoxes
// must be at least as long as prizeLabels.
_i = 1;
this.state = 127;
if (true) break;

case 105:
this.state = 128;
parent.prizeLabels[_i].setEnabled(parent.__c.False);
parent.prizeLabels[_i].setVisible(parent.__c.False);
parent.cutBoxes[_i].setEnabled(parent.__c.False);
parent.cutBoxes[_i].setVisible(parent.__c.False);
 if (true) break;

case 106:
this.state = 113;
 if (true) break;

case 108:
this.state = 109;
if (true) break;

case 109:
// show the labels from the second one on
this.state = 112;
step157 = 1;
limit157 = parent.prizeLabels.length-1;
// The loop starts at 1 for the same reason as above.
_i = 1;
this.state = 129;
if (true) break;

case 111:
this.state = 130;
parent.prizeLabels[_i].setEnabled(parent.__c.True);
parent.prizeLabels[_i].setVisible(parent.__c.True);
parent.cutBoxes[_i].setEnabled(parent.__c.True);
parent.cutBoxes[_i].setVisible(parent.__c.True);
 if (true) break;

case 112:
this.state = 113;
 if (true) break;

case 113:
this.state = 116;
if (parent.options._istype_tournament()) { 
this.state = 115;
}if (true) break;

case 115:
this.state = 116;
// In tournament mode the game count is written only here, near the end. The available fund is
// recalculated before it is read on the next step.
parent._ssp_numbergames.setText(BA.ObjectToCharSequence(parent.options.getGameCount()));
parent.setPrizeFundAvailable(parent.__c.True);
 if (true) break;

case 116:
this.state = 117;
// This runs for every type, so the value is read after setPrizeFundAvailable in tournament mode.
parent._ssp_prizefundavailable.setText(BA.ObjectToCharSequence(parent.getPrizeFundAvailable()));
if (true) break;

case 117:
this.state = 120;
if (parent._ssp_payingplaces.getVisible()) { 
this.state = 119;
}if (true) break;

case 119:
this.state = 120;
// A visible paying places list is scrolled back to the top, so a refresh never leaves it mid-list.
parent._ssp_payingplaces.ScrollToNow((int) (0));
 if (true) break;

case 120:
this.state = -1;
parent.__c.ReturnFromResumableSub(this,parent.__c.True);
return;

case 121:
this.state = 35;
// B4A For test. With step 1 the body runs for i = 0..size-1, and an empty list skips it.
if (step42 > 0 && _i <= limit42 || step42 < 0 && _i >= limit42) {
this.state = 24;
}
if (true) break;

case 122:
this.state = 121;
_i = _i + step42;
if (true) break;

case 123:
this.state = 72;
// With no prize labels, limit96 is -1 and the loop body never runs.
if (step96 > 0 && _i <= limit96 || step96 < 0 && _i >= limit96) {
this.state = 65;
}
if (true) break;

case 124:
this.state = 123;
_i = _i + step96;
if (true) break;

case 125:
this.state = 86;
if (step114 > 0 && _i <= limit114 || step114 < 0 && _i >= limit114) {
this.state = 85;
}
if (true) break;

case 126:
this.state = 125;
_i = _i + step114;
if (true) break;

case 127:
this.state = 106;
if (step150 > 0 && _i <= limit150 || step150 < 0 && _i >= limit150) {
this.state = 105;
}
if (true) break;

case 128:
this.state = 127;
_i = _i + step150;
if (true) break;

case 129:
this.state = 112;
if (step157 > 0 && _i <= limit157 || step157 < 0 && _i >= limit157) {
this.state = 111;
}
if (true) break;

case 130:
this.state = 129;
_i = _i + step157;
if (true) break;

default:
if (true) break;
            }
        }
}
}
}
