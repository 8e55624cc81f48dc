package com.TorviRo.BBS;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import b4a.example3.customlistview;
import com.TorviRo.BOBsCommon.ct8textsize;

/**
 * Screen class that fills the payouts list for the record id in
 * cbbsglobals._gfwpayouts_fwrecordid, with a Sponsors section followed by a Players section.
 */
public class pfwpayouts extends B4AClass.ImplB4AClass implements BA.SubDelegator{
public Common __c = null;
public B4XViewWrapper rootView = null;
public String logPrefix = "";
public customlistview _sfwpayouts_payouts = null;
public cpleasewait waitDialog = null;
public ct8textsize textSizeHelper = null;
public cbbsglobals globals = null;

// Resumable state machine for Show_Data: fills the list with the sponsor and player payout rows.
public static class ResumableSub_Show_Data extends BA.ResumableSub {
pfwpayouts parent;
cpaidrecord _payouts = null;
cstandings _standings = null;
boolean _rc = false;
Object _nothing = null;
cpaidrecord._tpaidrecord _paidrecord = null;
boolean _oddeven = false;
int _rowwidth = 0;
int _rowheaderheight = 0;
int _rowheight = 0;
anywheresoftware.b4a.objects.collections.List _sponsors = null;
anywheresoftware.b4a.objects.PanelWrapper _sponsorspanel = null;
anywheresoftware.b4a.objects.LabelWrapper _sponsorline = null;
anywheresoftware.b4a.objects.PanelWrapper _sponsorfullpanel = null;
long _sponsor = 0L;
anywheresoftware.b4a.objects.collections.List _players = null;
anywheresoftware.b4a.objects.PanelWrapper _playerpanel = null;
anywheresoftware.b4a.objects.LabelWrapper _playerline = null;
anywheresoftware.b4a.objects.PanelWrapper _playerfullpanel = null;
long _player = 0L;
BA.IterableList sponsorsGroup;
int sponsorsIndex;
int sponsorsLength;
BA.IterableList playersGroup;
int playersIndex;
int playersLength;

@Override
public void resume(BA ba, Object[] result) throws Exception{

        while (true) {
            switch (state) {
                case -1: {
Common.ReturnFromResumableSub(this,null);
return;
}
case 0:
this.state = 1;
Common.LogImpl("0158466049",Common.SmartStringFormatter("",parent.logPrefix)+"::Show_Data",-16776961);
_payouts = new cpaidrecord();
_payouts._initialize(ba);
 if (true) break;

case 1:
this.state = 12;
// Standings are rebuilt only when the payouts record differs from the one the cached standings
// were built for.
if (cbbsglobals._gfwpayouts_fwrecordid != cbbsglobals._gfwstandings_fwrecordid) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
_standings = new cstandings();
_standings._initialize(ba,-1,parent.waitDialog,parent.rootView);
_rc = false;
if (true) break;

case 4:
this.state = 11;
// BuildStandings is called again for as long as it returns False, with a log line for each
// failure, so this step ends only after a successful build.
if (_rc==Common.False) { 
this.state = 6;
}
 if (true) break;

case 6:
this.state = 7;
Common.WaitFor("complete", ba, this, _standings._buildstandings(cbbsglobals._gfwpayouts_fwrecordid,Common.True));
this.state = 57;
return;
case 57:
this.state = 7;
_rc = (Boolean) result[0];
 if (true) break;

case 7:
this.state = 10;
if (_rc==Common.False) { 
this.state = 9;
}
 if (true) break;

case 9:
this.state = 10;
Common.LogImpl("0158466072","pFWPayouts::BuildStandings returned False for FWID:"+Common.SmartStringFormatter("",cbbsglobals._gfwpayouts_fwrecordid),0);
 if (true) break;

case 10:
this.state = 4;
 if (true) break;

case 11:
this.state = 12;
// The cached id is set only after a successful build, so the next call for the same record skips
// the rebuild.
cbbsglobals._gfwstandings_fwrecordid = cbbsglobals._gfwpayouts_fwrecordid;
 if (true) break;

case 12:
this.state = 13;
// The wait dialog opens after the standings work and stays up until the hide at the end, which
// runs before True is returned.
Common.WaitFor("complete", ba, this, parent.waitDialog._show("","Loading Payouts..",""));
this.state = 58;
return;
case 58:
this.state = 13;
_nothing = result[0];
_paidrecord = new cpaidrecord._tpaidrecord();
_oddeven = Common.False;
// The list is cleared just below, so any remembered expanded row would point at a view that is
// gone.
parent.expandedPanel = Common.Null;
Common.LogImpl("0158466092","Any Sponsors:"+Common.SmartStringFormatter("",_payouts._anysponsors(cbbsglobals._gfwpayouts_fwrecordid))+"  Any Players:"+Common.SmartStringFormatter("",_payouts._anyplayers(cbbsglobals._gfwpayouts_fwrecordid)),0);
parent._sfwpayouts_payouts._clear();
// A zero duration makes rows appear without animation while many rows are added in a row.
parent._sfwpayouts_payouts._animationduration = (int) (0);
parent._sfwpayouts_payouts._pressedcolor = 0;
// Rows take the list's current width, so it must already be laid out here. A width of zero gives
// zero-width rows.
_rowwidth = parent._sfwpayouts_payouts._asview().getWidth();
_rowheaderheight = Common.DipToCurrent((int) (30));
_rowheight = Common.DipToCurrent((int) (35));
parent.expandedIndent = Common.DipToCurrent((int) (30));
 if (true) break;

case 13:
this.state = 18;
// In compact layout the expanded detail is 25dip and data rows keep 35dip. Otherwise both are
// 40dip.
if (cbbsglobals._usecompactlayout(ba)) { 
this.state = 15;
}else {
this.state = 17;
}if (true) break;

case 15:
this.state = 18;
parent.expandedHeight = Common.DipToCurrent((int) (25));
 if (true) break;

case 17:
this.state = 18;
parent.expandedHeight = Common.DipToCurrent((int) (40));
_rowheight = Common.DipToCurrent((int) (40));
 if (true) break;

case 18:
this.state = 37;
// A section is built only when the record has entries of that kind and the returned list is
// non-empty. With no entries, no header rows are added.
if (_payouts._anysponsors(cbbsglobals._gfwpayouts_fwrecordid)) { 
this.state = 20;
}if (true) break;

case 20:
this.state = 21;
_sponsors = new anywheresoftware.b4a.objects.collections.List();
_sponsors = _payouts._getsponsorlist(cbbsglobals._gfwpayouts_fwrecordid);
 if (true) break;

case 21:
this.state = 36;
if (_sponsors.getSize()>0) { 
this.state = 23;
}if (true) break;

case 23:
this.state = 24;
_sponsorspanel = new anywheresoftware.b4a.objects.PanelWrapper();
_sponsorline = new anywheresoftware.b4a.objects.LabelWrapper();
_sponsorspanel.Initialize(ba,"");
_sponsorspanel.SetLayout((int) (0),(int) (0),_rowwidth,_rowheaderheight);
_sponsorline.Initialize(ba,"");
_sponsorline.setColor(-2302756);
_sponsorline.setTextColor(Colors.Black);
_sponsorline.setEnabled(Common.False);
_sponsorline.setVisible(Common.True);
_sponsorline.setText(BA.ObjectToCharSequence("Sponsors"));
_sponsorline.setGravity(Gravity.CENTER);
_sponsorline.setTextSize((float) (24));
_sponsorline.setTypeface(Common.Typeface.DEFAULT_BOLD);
_sponsorspanel.AddView((android.view.View)(_sponsorline.getObject()),(int) (0),(int) (0),_rowwidth,_rowheaderheight);
parent.textSizeHelper._fitsingleline(_sponsorline.getObject());
parent._sfwpayouts_payouts._add((B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), (_sponsorspanel.getObject()))),parent._sfwpayouts_payouts._getsize());
// The second header row comes from _payout_add with a null record and the header height. Passing
// the current size as the index makes it the position the new row will take.
parent._sfwpayouts_payouts._add((B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), (parent._payout_add(cbbsglobals._gfwpayouts_fwrecordid,parent._sfwpayouts_payouts._getsize(),Common.True,Common.True,(int) (0),_oddeven,_rowheaderheight,(cpaidrecord._tpaidrecord)(Common.Null),parent.payoutMode).getObject()))),parent._sfwpayouts_payouts._getsize());
// Shading restarts for each section, so the first data row under each header always looks the
// same.
_oddeven = Common.False;
_sponsorfullpanel = new anywheresoftware.b4a.objects.PanelWrapper();
if (true) break;

case 24:
this.state = 35;
sponsorsGroup = _sponsors;
sponsorsIndex = 0;
sponsorsLength = sponsorsGroup.getSize();
this.state = 59;
if (true) break;

case 26:
this.state = 27;
_paidrecord = _payouts._getpaidrecord(_sponsor);
if (true) break;

case 27:
this.state = 34;
// Records that are not valid add no row and do not flip the shading, so alternation follows only
// the rows actually shown.
if (_paidrecord.IsValid) { 
this.state = 29;
}if (true) break;

case 29:
this.state = 30;
// The index given is the current list size, which is where the row is added on the next line. The
// two must stay in step.
_sponsorfullpanel = parent._payout_add(cbbsglobals._gfwpayouts_fwrecordid,parent._sfwpayouts_payouts._getsize(),Common.False,Common.True,(int) (0),_oddeven,_rowheight,_paidrecord,parent.payoutMode);
parent._sfwpayouts_payouts._add((B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), (_sponsorfullpanel.getObject()))),parent._sfwpayouts_payouts._getsize());
if (true) break;

case 30:
this.state = 33;
// An expanded detail line is added only for non-empty DisplayText. It goes into the first child
// view of the row panel, so _payout_add must put a ViewGroup there.
if (_paidrecord.DisplayText.length()!=0) { 
this.state = 32;
}if (true) break;

case 32:
this.state = 33;
// The final True marks this as a sponsor detail. The players section passes False.
parent._payout_addexpanded((anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_sponsorfullpanel.GetView((int) (0)).getObject()))),parent.expandedIndent,parent.expandedHeight,_paidrecord.DisplayText,Common.True);
 if (true) break;

case 33:
this.state = 34;
// Shading flips once per shown row, whether or not it has a detail line.
_oddeven = Common.Not(_oddeven);
 if (true) break;

case 34:
this.state = 60;
 if (true) break;

case 35:
this.state = 36;
 if (true) break;

case 36:
this.state = 37;
 if (true) break;

case 37:
this.state = 56;
if (_payouts._anyplayers(cbbsglobals._gfwpayouts_fwrecordid)) { 
this.state = 39;
}if (true) break;

case 39:
this.state = 40;
_players = new anywheresoftware.b4a.objects.collections.List();
_players = _payouts._getplayerlist(cbbsglobals._gfwpayouts_fwrecordid);
 if (true) break;

case 40:
this.state = 55;
if (_players.getSize()>0) { 
this.state = 42;
}if (true) break;

case 42:
this.state = 43;
_playerpanel = new anywheresoftware.b4a.objects.PanelWrapper();
_playerline = new anywheresoftware.b4a.objects.LabelWrapper();
_playerpanel.Initialize(ba,"");
_playerpanel.SetLayout((int) (0),(int) (0),_rowwidth,_rowheaderheight);
_playerline.Initialize(ba,"");
_playerline.setColor(-2302756);
_playerline.setTextColor(Colors.Black);
_playerline.setEnabled(Common.False);
_playerline.setVisible(Common.True);
_playerline.setText(BA.ObjectToCharSequence("Players"));
_playerline.setGravity(Gravity.CENTER);
_playerline.setTextSize((float) (24));
_playerline.setTypeface(Common.Typeface.DEFAULT_BOLD);
_playerpanel.AddView((android.view.View)(_playerline.getObject()),(int) (0),(int) (0),_rowwidth,_rowheaderheight);
parent.textSizeHelper._fitsingleline(_playerline.getObject());
parent._sfwpayouts_payouts._add((B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), (_playerpanel.getObject()))),parent._sfwpayouts_payouts._getsize());
parent._sfwpayouts_payouts._add((B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), (parent._payout_add(cbbsglobals._gfwpayouts_fwrecordid,parent._sfwpayouts_payouts._getsize(),Common.True,Common.False,(int) (0),_oddeven,_rowheaderheight,(cpaidrecord._tpaidrecord)(Common.Null),parent.payoutMode).getObject()))),parent._sfwpayouts_payouts._getsize());
_oddeven = Common.False;
_playerfullpanel = new anywheresoftware.b4a.objects.PanelWrapper();
if (true) break;

case 43:
this.state = 54;
playersGroup = _players;
playersIndex = 0;
playersLength = playersGroup.getSize();
this.state = 61;
if (true) break;

case 45:
this.state = 46;
_paidrecord = _payouts._getpaidrecord(_player);
if (true) break;

case 46:
this.state = 53;
if (_paidrecord.IsValid) { 
this.state = 48;
}if (true) break;

case 48:
this.state = 49;
// Same as the sponsor row, but with False for the sponsor flag.
_playerfullpanel = parent._payout_add(cbbsglobals._gfwpayouts_fwrecordid,parent._sfwpayouts_payouts._getsize(),Common.False,Common.False,(int) (0),_oddeven,_rowheight,_paidrecord,parent.payoutMode);
parent._sfwpayouts_payouts._add((B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), (_playerfullpanel.getObject()))),parent._sfwpayouts_payouts._getsize());
if (true) break;

case 49:
this.state = 52;
if (_paidrecord.DisplayText.length()!=0) { 
this.state = 51;
}if (true) break;

case 51:
this.state = 52;
parent._payout_addexpanded((anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_playerfullpanel.GetView((int) (0)).getObject()))),parent.expandedIndent,parent.expandedHeight,_paidrecord.DisplayText,Common.False);
 if (true) break;

case 52:
this.state = 53;
_oddeven = Common.Not(_oddeven);
 if (true) break;

case 53:
this.state = 62;
 if (true) break;

case 54:
this.state = 55;
 if (true) break;

case 55:
this.state = 56;
 if (true) break;

case 56:
this.state = -1;
// The dialog is always hidden on the way out. The sub then returns True to the caller's Wait For.
Common.WaitFor("complete", ba, this, parent.waitDialog._hide());
this.state = 63;
return;
case 63:
this.state = -1;
_nothing = result[0];
Common.ReturnFromResumableSub(this,Common.True);
return;

case 59:
this.state = 35;
// The list and its length are held in fields so the loop can carry on across resumes. The length
// is read once, at the start of the loop.
if (sponsorsIndex < sponsorsLength) {
this.state = 26;
// Entries are read as long ids and used as keys for _getpaidrecord.
_sponsor = BA.ObjectToLongNumber(sponsorsGroup.Get(sponsorsIndex));}
if (true) break;

case 60:
this.state = 59;
sponsorsIndex++;
if (true) break;

case 61:
this.state = 54;
// Same loop as for sponsors, over the player ids.
if (playersIndex < playersLength) {
this.state = 45;
_player = BA.ObjectToLongNumber(playersGroup.Get(playersIndex));}
if (true) break;

case 62:
this.state = 61;
playersIndex++;
if (true) break;
}
}
}
}
}
