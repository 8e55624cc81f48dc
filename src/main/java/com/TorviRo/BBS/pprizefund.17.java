package com.TorviRo.BBS;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.List;

public class pprizefund extends B4AClass.ImplB4AClass implements BA.SubDelegator{
public Common __c = null;
public LabelWrapper _ssp_numberplayers = null;
public LabelWrapper _ssp_numberteams = null;
public LabelWrapper _ssp_addonmoney = null;
public LabelWrapper _ssp_adminfees = null;
public LabelWrapper _ssp_tournamentmoney = null;
public PanelWrapper _ssp_prizespecial_dd = null;
public LabelWrapper _ssp_prizespecial = null;
public LabelWrapper _ssp_highseriescutline_cutline = null;
public cmsgbox _messagebox = null;
public cgenfuncs _genfuncs = null;
/**
 * Resumable validation of the prize fund screen. It completes with true when every check passes
 * and with false at the first failure. When _showmsg is false, most failures complete with false
 * without showing a message box. The integer state drives a loop, and each WaitFor returns here
 * with the dialog result in result[0].
 */
public static class ResumableSub_Get_Data extends BA.ResumableSub {
public ResumableSub_Get_Data(com.TorviRo.BBS.pprizefund parent,boolean _showmsg) {
this.parent = parent;
this._showmsg = _showmsg;
}
BA.IterableList groupQualifiers;
int groupLenQualifiers;
int indexQualifiers;
int limitCutFields;
int limitPayoutLabels;
int limitNumPayouts;
int limitPayouts;
int stepCutFields;
int stepPayoutLabels;
int stepNumPayouts;
int stepPayouts;
int _i = 0;
int _foundzero = 0;
List _payouts = null;
String _payout = "";
String _entry1 = "";
String _entry2 = "";
int _msgboxresult = 0;
List _cutlinelist = null;
com.TorviRo.BBS.pprizefund._tcuttofields _cuttofields = null;
cfwtrecord._tfwcutline _clentry = null;
cfwtrecord._ttournament_qualifierentry _tournament_qualifier = null;
int _numpayouts = 0;
int _numplayers = 0;
int _numteams = 0;
com.TorviRo.BBS.pprizefund parent;
boolean _showmsg;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
Common.ReturnFromResumableSub(this, null);
return;

case 0:
this.state = 1;
_i = 0;
// -1 means no empty or zero payout has been seen yet. Later it holds the index of the most recent
// one.
_foundzero = -1;
_payouts = new List();
_payout = "";
_payouts.Initialize();
break;

case 1:
// loop over the payout labels
this.state = 4;
stepPayoutLabels = 1;
limitPayoutLabels = parent._payoutlabels.length-1;
_i = 0;
this.state = 108;
break;

case 3:
this.state = 109;
// Payouts are collected in label order, so index i matches both _payoutlabels[i] and
// _entrylabels[i].
_payouts.Add((Object)(parent._genfuncs._todecimal(ba,parent._payoutlabels[_i].getText())));
break;

case 4:
// loop over the collected payouts
this.state = 18;
stepPayouts = 1;
limitPayouts = _payouts.getSize()-1;
_i = 0;
this.state = 110;
break;

case 6:
this.state = 7;
_payout = BA.ObjectToString(_payouts.Get(_i));
_payout = _payout.trim();
break;

case 7:
this.state = 10;
// An empty entry or one equal to the formatted zero counts as "no prize".
if (_payout.length()==0 || (Common.IsNumber(_payout) && _payout.equals(BA.NumberToString(0)))) {
this.state = 9;
}
break;

case 9:
// remember the zero entry and go on with the next payout
this.state = 10;
// Only the last zero index is kept. Any later non-zero entry fails, so zeros may only trail. For
// example, 100, 50, 0, 0 passes, but 100, 0, 50 fails when i is 2.
_foundzero = _i;
this.state = 111;
break;

case 10:
// a non-zero payout after a zero one
this.state = 17;
if (_foundzero!=-1) {
this.state = 12;
}
break;

case 12:
this.state = 13;
break;

case 13:
this.state = 16;
if (_showmsg) {
this.state = 15;
}
break;

case 15:
this.state = 16;
// _foundzero is never -1 here, because this state is reached only after a zero was recorded.
_entry1 = parent._entrylabels[_foundzero].getText();
_entry2 = parent._entrylabels[_i].getText();
_entry1 = _entry1.replace(":","");
_entry2 = _entry2.replace(":","");
Common.WaitFor("complete", ba, this, parent._messagebox._showasync("Prize entry "+_entry1+" is Zero and entry "+_entry2+" is not.\n\n Prize fund cannot contain zero prizes in middle","Prize Fund Entries Invalid"));
this.state = 112;
return;

case 16:
this.state = 17;
Common.ReturnFromResumableSub(this, false);
return;

case 17:
this.state = 111;
break;

case 18:
this.state = 25;
// Every unit of prize money must be allocated before anything is written to fwtRecord.
if (parent._genfuncs._todecimal(ba,parent._getunallocatedmoney())!=0L) {
this.state = 20;
}
break;

case 20:
this.state = 21;
break;

case 21:
this.state = 24;
if (_showmsg) {
this.state = 23;
}
break;

case 23:
this.state = 24;
Common.WaitFor("complete", ba, this, parent._messagebox._showasync("Prize fund money not completly allocated properly","Prize Fund Invalid"));
this.state = 113;
return;

case 24:
this.state = 25;
Common.ReturnFromResumableSub(this, false);
return;

case 25:
this.state = 26;
// From here on fwtRecord is changed step by step. A check that fails further down returns false
// with the payouts, fees and cut lines already stored.
parent.fwtRecord.getPayoutList().Clear();
parent.fwtRecord.getPayoutList().AddAll(_payouts);
parent.fwtRecord.setAdminFees((int) (parent._genfuncs._todecimal(ba,parent._ssp_adminfees.getText())));
parent.fwtRecord.setAddOnMoney((int) (parent._genfuncs._todecimal(ba,parent._ssp_addonmoney.getText())));
parent.fwtRecord.setTournamentMoney((int) (parent._genfuncs._todecimal(ba,parent._ssp_tournamentmoney.getText())));
break;

case 26:
this.state = 29;
// The prize special is stored only while its dropdown is visible. Otherwise the record keeps its
// previous value.
if (parent._ssp_prizespecial_dd.getVisible()) {
this.state = 28;
}
break;

case 28:
this.state = 29;
parent._setprizespecialdd(parent._prizespecialdd._getselection());
parent.fwtRecord.setPrizeSpecial((int) (parent._genfuncs._todecimal(ba,parent._ssp_prizespecial.getText())));
break;

case 29:
this.state = 30;
_cutlinelist = new List();
_cutlinelist.Initialize();
_cutlinelist.Clear();
break;

case 30:
// loop over the cut-line fields
this.state = 37;
stepCutFields = 1;
limitCutFields = parent._cutfields.length-1;
_i = 0;
this.state = 114;
break;

case 32:
this.state = 33;
_cuttofields = parent._cutfields[_i];
break;

case 33:
this.state = 36;
// Hidden or disabled cut-line fields add no entry, so _cutlinelist can be shorter than _cutfields.
if (!_cuttofields.CutTo.getVisible() || !_cuttofields.CutTo.getEnabled()) {
this.state = 35;
}
break;

case 35:
// skip hidden or disabled cut-line fields
this.state = 36;
this.state = 115;
break;

case 36:
this.state = 115;
_clentry = new cfwtrecord._tfwcutline();
_clentry.Initialize();
_clentry.CutTo = (int) (parent._genfuncs._tointeger(ba,_cuttofields.CutTo.getText()));
// Each cut line built here always counts one game.
_clentry.NumberGames = 1;
_clentry.AfterGame = (int) (parent._genfuncs._tointeger(ba,_cuttofields.AfterGame.getText()));
_clentry.PayLosers = parent._genfuncs._todecimal(ba,_cuttofields.LosersPaid.getText());
_cutlinelist.Add((Object)(_clentry));
break;

case 37:
this.state = 38;
parent.fwtRecord.setCutLines(_cutlinelist);
break;

case 38:
this.state = 43;
// Text that is not numeric stores a high-series cut line of 0.
if (Common.IsNumber(parent._ssp_highseriescutline_cutline.getText())) {
this.state = 40;
break;
}
this.state = 42;
break;

case 40:
this.state = 43;
parent.fwtRecord.setHighSeriesCutLine((int) (Double.parseDouble(parent._ssp_highseriescutline_cutline.getText())));
break;

case 42:
this.state = 43;
parent.fwtRecord.setHighSeriesCutLine(0);
break;

case 43:
this.state = 50;
// A record with a cut line and no qualifiers fails this check.
if (parent.fwtRecord.hasCutLine() && parent.fwtRecord.getQualifierCount()==0) {
this.state = 45;
}
break;

case 45:
this.state = 46;
break;

case 46:
this.state = 49;
if (_showmsg) {
this.state = 48;
}
break;

case 48:
this.state = 49;
Common.WaitFor("complete", ba, this, parent._messagebox._showasync("Qualifer requries a Cut-Line to be set","Prize Fund Invalid"));
this.state = 116;
return;

case 49:
this.state = 50;
Common.ReturnFromResumableSub(this, false);
return;

case 50:
this.state = 72;
// Only tournament records check their qualifier entries. Each entry must advance at least one
// player and no more than its NumberEntries.
if (parent.fwtRecord._istype_tournament()) {
this.state = 52;
}
break;

case 52:
this.state = 53;
break;

case 53:
// loop over the tournament qualifier entries
this.state = 71;
groupQualifiers = parent.fwtRecord._get_tournament_qualifierentries();
indexQualifiers = 0;
groupLenQualifiers = groupQualifiers.getSize();
this.state = 117;
break;

case 55:
this.state = 56;
break;

case 56:
this.state = 63;
if (_tournament_qualifier.PlayersAdvancing==0) {
this.state = 58;
}
break;

case 58:
this.state = 59;
break;

case 59:
this.state = 62;
if (_showmsg) {
this.state = 61;
}
break;

case 61:
this.state = 62;
Common.WaitFor("complete", ba, this, parent._messagebox._showasync("Players Advancing NOT set in Qualifier","Prize Fund Invalid"));
this.state = 119;
return;

case 62:
this.state = 63;
Common.ReturnFromResumableSub(this, false);
return;

case 63:
this.state = 70;
if (_tournament_qualifier.PlayersAdvancing>_tournament_qualifier.NumberEntries) {
this.state = 65;
}
break;

case 65:
this.state = 66;
break;

case 66:
this.state = 69;
if (_showmsg) {
this.state = 68;
}
break;

case 68:
this.state = 69;
Common.WaitFor("complete", ba, this, parent._messagebox._showasync("Cannot Advance more players than there are Entered","Prize Fund Invalid"));
this.state = 120;
return;

case 69:
this.state = 70;
Common.ReturnFromResumableSub(this, false);
return;

case 70:
this.state = 118;
break;

case 71:
this.state = 72;
break;

case 72:
this.state = 73;
// _numpayouts ends as the count of leading non-empty, non-zero payouts. For example, 100, 50, 0
// gives 2. If no payout is zero, it equals the list size.
_numpayouts = 0;
break;

case 73:
// count the payouts up to the first empty or zero one
this.state = 80;
stepNumPayouts = 1;
limitNumPayouts = _payouts.getSize()-1;
_numpayouts = 0;
this.state = 121;
break;

case 75:
this.state = 76;
_payout = BA.ObjectToString(_payouts.Get(_numpayouts));
_payout = _payout.trim();
break;

case 76:
this.state = 79;
if (_payout.length()==0 || (Common.IsNumber(_payout) && _payout.equals(BA.NumberToString(0)))) {
this.state = 78;
}
break;

case 78:
this.state = 79;
// Leaves the counting loop at the first zero payout without advancing _numpayouts.
this.state = 80;
break;

case 79:
this.state = 122;
break;

case 80:
this.state = 107;
// Eliminator-style records cap the payout count by the last cut line's CutTo. All other records
// cap it by the team count for doubles teams, or by the player count otherwise.
if (!parent.fwtRecord._issubtype_eliminator() && !parent.fwtRecord._isoption_processaseliminator() && !parent.fwtRecord._istournament_eliminatorfinals()) {
this.state = 92;
break;
}
this.state = 82;
break;

case 82:
this.state = 83;
break;

case 83:
this.state = 90;
// With no stored cut lines, an eliminator-style record passes with no payout-count limit.
if (_cutlinelist.getSize()>0) {
this.state = 85;
}
break;

case 85:
this.state = 86;
// Only the last cut line matters. Its CutTo is the field that remains at the end.
_clentry = (cfwtrecord._tfwcutline)(_cutlinelist.Get(_cutlinelist.getSize()-1));
break;

case 86:
this.state = 89;
if (_numpayouts>_clentry.CutTo) {
this.state = 88;
}
break;

case 88:
this.state = 89;
// Unlike the earlier checks, this message and the two below are shown even when _showmsg is false.
Common.WaitFor("complete", ba, this, parent._messagebox._showasync("Number of payouts greater than last cut-to","Prize Fund Invalid"));
this.state = 123;
return;

case 89:
this.state = 90;
break;

case 90:
this.state = 107;
break;

case 92:
this.state = 93;
_numplayers = (int) (parent._genfuncs._tointeger(ba,parent._ssp_numberplayers.getText()));
_numteams = (int) (parent._genfuncs._tointeger(ba,parent._ssp_numberteams.getText()));
break;

case 93:
this.state = 106;
if (parent.fwtRecord._issubtype_doublesteam()) {
this.state = 95;
break;
}
this.state = 101;
break;

case 95:
this.state = 96;
break;

case 96:
this.state = 99;
if (_numpayouts>_numteams) {
this.state = 98;
}
break;

case 98:
this.state = 99;
Common.WaitFor("complete", ba, this, parent._messagebox._showasync("Number of payouts greater than number of teams","Prize Fund Invalid"));
this.state = 124;
return;

case 99:
this.state = 106;
break;

case 101:
this.state = 102;
break;

case 102:
this.state = 105;
if (_numpayouts>_numplayers) {
this.state = 104;
}
break;

case 104:
this.state = 105;
Common.WaitFor("complete", ba, this, parent._messagebox._showasync("Number of payouts greater than number of players","Prize Fund Invalid"));
this.state = 125;
return;

case 105:
this.state = 106;
break;

case 106:
this.state = 107;
break;

case 107:
this.state = -1;
// Reached only when every check has passed.
Common.ReturnFromResumableSub(this, true);
return;

case 108:
this.state = 4;
if (stepPayoutLabels > 0 && _i <= limitPayoutLabels || stepPayoutLabels < 0 && _i >= limitPayoutLabels) {
this.state = 3;
}
break;

case 109:
this.state = 108;
_i += stepPayoutLabels;
break;

case 110:
this.state = 18;
if (stepPayouts > 0 && _i <= limitPayouts || stepPayouts < 0 && _i >= limitPayouts) {
this.state = 6;
}
break;

case 111:
this.state = 110;
_i += stepPayouts;
break;

case 112:
this.state = 16;
_msgboxresult = (Integer) result[0];
break;

case 113:
this.state = 24;
_msgboxresult = (Integer) result[0];
break;

case 114:
this.state = 37;
if (stepCutFields > 0 && _i <= limitCutFields || stepCutFields < 0 && _i >= limitCutFields) {
this.state = 32;
}
break;

case 115:
this.state = 114;
_i += stepCutFields;
break;

case 116:
this.state = 49;
_msgboxresult = (Integer) result[0];
break;

case 117:
this.state = 71;
if (indexQualifiers < groupLenQualifiers) {
this.state = 55;
_tournament_qualifier = (cfwtrecord._ttournament_qualifierentry) groupQualifiers.Get(indexQualifiers);
}
break;

case 118:
this.state = 117;
indexQualifiers++;
break;

case 119:
this.state = 62;
_msgboxresult = (Integer) result[0];
break;

case 120:
this.state = 69;
_msgboxresult = (Integer) result[0];
break;

case 121:
this.state = 80;
if (stepNumPayouts > 0 && _numpayouts <= limitNumPayouts || stepNumPayouts < 0 && _numpayouts >= limitNumPayouts) {
this.state = 75;
}
break;

case 122:
this.state = 121;
_numpayouts += stepNumPayouts;
break;

case 123:
this.state = 89;
_msgboxresult = (Integer) result[0];
// After the dialog closes, the result is false.
Common.ReturnFromResumableSub(this, false);
return;

case 124:
this.state = 99;
_msgboxresult = (Integer) result[0];
Common.ReturnFromResumableSub(this, false);
return;

case 125:
this.state = 105;
_msgboxresult = (Integer) result[0];
Common.ReturnFromResumableSub(this, false);
return;

default:
break;
            }
        }
    }
}
}
