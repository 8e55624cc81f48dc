package com.TorviRo.BBS;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.CompoundButtonWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.List;

public class pfwreuse extends B4AClass.ImplB4AClass implements BA.SubDelegator{

public Common __c = null;
public ButtonWrapper _sfwreuse_newseason = null;
public ButtonWrapper _sfwreuse_completeweek = null;
public CompoundButtonWrapper.ToggleButtonWrapper _sfwreuse_checkbox = null;
public ButtonWrapper _sfwreuse_applybonuspins = null;
public ButtonWrapper _sfwreuse_clearbonuspins = null;
public ButtonWrapper _sfwreuse_deletematchups = null;
public ButtonWrapper _sfwreuse_clearplayerscores = null;
public ButtonWrapper _sfwreuse_clearplayerentries = null;
public ButtonWrapper _sfwreuse_clearplayerstats = null;
public PanelWrapper _sfwreuse_panelmsg = null;
public EditTextWrapper _sfwreuse_msg = null;
public com.TorviRo.BBS.cpleasewait _pleasewait = null;
public com.TorviRo.BBS.cstandings _standings = null;
public com.TorviRo.BBS.cmsgbox _msgbox = null;
public com.TorviRo.BBS.cbbsglobals _bbsglobals = null;
public com.TorviRo.BBS.cgenfuncs _genfuncs = null;

/**
 * Resumable click handler for Complete Week: it checks each event type, asks for confirmation,
 * warns about unpaid sponsors and players, and may set the carryover flag before handing off to
 * Reuse_Complete_Week.
 */
public static class ResumableSub_sFWReuse_CompleteWeek_Click extends BA.ResumableSub {
BA.IterableList group8;
int groupLen8;
int index8;
com.TorviRo.BBS.cfwrecord _fwrecord = null;
com.TorviRo.BBS.cfwtrecord _fwtrecord = null;
List _fwtypes = null;
long _fwtypeid = 0L;
int _msgboxresult = 0;
com.TorviRo.BBS.csystemrecord _systemrecord = null;
Object _nothing = null;
List _payouts_list = null;
com.TorviRo.BBS.cpaidrecord _paidrecord = null;
List _sponsors_np_owing = null;
List _notpaid = null;
List _owingmoney = null;
String _messageout = "";
com.TorviRo.BBS.pfwreuse parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_fwrecord = parent._bbsglobals.fwRecord;
_fwtrecord = parent._bbsglobals.fwtRecord;
_fwtypes = new List();
if (true) break;

case 1:
this.state = 4;
// With no record for the selected id the sub ends at state 3 before any type is read or any dialog
// shown.
if (_fwrecord.Exists(parent._bbsglobals._gfwreuse_fwrecordid)==parent.__c.False) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
return;

case 4:
this.state = 5;
_fwtypes = _fwtrecord.getTypes(parent._bbsglobals._gfwreuse_fwrecordid,parent.__c.True);
if (true) break;

case 5:
// loop over the event types of the record
this.state = 19;
group8 = _fwtypes;
index8 = 0;
groupLen8 = group8.getSize();
this.state = 52;
if (true) break;

case 7:
this.state = 8;
if (true) break;

case 8:
this.state = 11;
if (_fwtrecord.hasType(_fwtypeid)==parent.__c.False) { 
this.state = 10;
}if (true) break;

case 10:
// unknown type: go on with the next one
this.state = 53;
if (true) break;

case 11:
this.state = 18;
// A type that is completed and not active skips the prompt; otherwise any type not ready stops for
// an Override or Cancel choice.
if (_fwtrecord._isstatus_completed()==parent.__c.True && _fwtrecord._isstatus_active()==parent.__c.False) {
if (true) break;
}
if (_fwtrecord._isstatus_ready()==parent.__c.False) { 
this.state = 13;
}if (true) break;

case 13:
this.state = 14;
parent.__c.LogImpl("0161742868","Type:"+parent.__c.SmartStringFormatter("",_fwtrecord.getType())+"  RecordID:"+parent.__c.SmartStringFormatter("",_fwtrecord.getRecordId())+"  Status:"+parent.__c.SmartStringFormatter("",_fwtrecord.getStatus())+"  StartsOn:"+parent.__c.SmartStringFormatter("",_fwtrecord.getStartsOn())+"  NumberGames:"+parent.__c.SmartStringFormatter("",_fwtrecord.getNumberGames()),0);
// WaitFor suspends here; the dialog result arrives in state 54 when resume is called again.
parent.__c.WaitFor("complete", ba, this, parent._msgbox.show("Event "+parent.__c.SmartStringFormatter("",_fwtrecord.getType())+parent.__c.SmartStringFormatter("","\n")+"Is Active or Not Complete","Reuse Error","Override","","Cancel","stop_sign.png",parent.__c.True));
this.state = 54;
return;

case 14:
this.state = 17;
if (_msgboxresult==1) { 
this.state = 16;
}if (true) break;

case 16:
this.state = 17;
return;

case 17:
this.state = 18;
if (true) break;

case 18:
this.state = 53;
if (true) break;

case 19:
this.state = 20;
// Reached once every type has passed; messages and the working flag are reset before the first
// please-wait dialog.
parent._lastmessage = "";
parent._messages.Clear();
_systemrecord = parent._bbsglobals.systemRecord;
// The system record is reinitialized and saved before the payout and paid lists are read.
_systemrecord.initialize();
_systemrecord.save();
_systemrecord.refresh();
parent._working = parent.__c.False;
// Each WaitFor is followed by a return; the next state then reads result[0] from the completed
// call.
parent.__c.WaitFor("complete", ba, this, parent._pleasewait.getDialogTarget());
this.state = 55;
return;

case 20:
this.state = 23;
if (_msgboxresult==1) { 
this.state = 22;
}if (true) break;

case 22:
this.state = 23;
return;

case 23:
this.state = 30;
if (_sponsors_np_owing.getSize()!=0) { 
this.state = 25;
}if (true) break;

case 25:
this.state = 26;
parent.__c.WaitFor("complete", ba, this, parent._msgbox.show(parent.__c.SmartStringFormatter("",Integer.valueOf(_sponsors_np_owing.getSize()))+" "+parent.__c.SmartStringFormatter("",parent._genfuncs.pluralize(ba,"Sponsor",_sponsors_np_owing.getSize()))+" that "+parent.__c.SmartStringFormatter("",(_sponsors_np_owing.getSize()>1?"are":"is"))+" NOT Paid or "+parent.__c.SmartStringFormatter("",(_sponsors_np_owing.getSize()>1?"Owe":"Owes"))+" Money"+parent.__c.SmartStringFormatter("","\n")+"This Information will be lost?"+parent.__c.SmartStringFormatter("","\n")+""+parent.__c.SmartStringFormatter("","\n")+"Do you want to continue?","Sponsor Owes or Owed","Yes","","No","stop_sign.png",parent.__c.False));
this.state = 59;
return;

case 26:
this.state = 29;
// Only -1 (Yes) continues; any other result from the sponsor warning ends the sub.
if (_msgboxresult!=-1) { 
this.state = 28;
}if (true) break;

case 28:
this.state = 29;
return;

case 29:
this.state = 30;
if (true) break;

case 30:
this.state = 51;
// The carryover prompt appears only when some player is unpaid or owes; with both lists empty the
// sub goes straight to state 51.
if (_notpaid.getSize()>0 || _owingmoney.getSize()>0) { 
this.state = 32;
}if (true) break;

case 32:
this.state = 33;
if (true) break;

case 33:
this.state = 36;
if (_notpaid.getSize()>0) { 
this.state = 35;
}if (true) break;

case 35:
this.state = 36;
_messageout = parent.__c.SmartStringFormatter("",Integer.valueOf(_notpaid.getSize()))+" "+parent.__c.SmartStringFormatter("",parent._genfuncs.pluralize(ba,"Player",_notpaid.getSize()))+" that "+parent.__c.SmartStringFormatter("",(_notpaid.getSize()>1?"have":"has"))+" NOT been Paid";
if (true) break;

case 36:
this.state = 43;
if (_owingmoney.getSize()>0) { 
this.state = 38;
}if (true) break;

case 38:
this.state = 39;
if (true) break;

case 39:
this.state = 42;
// The joining text is added only when a not-paid line already exists, e.g. 2 not paid and 1 owing
// gives "2 Players that have NOT been Paid", a new line, a tab, then "and 1 Player that Owes
// money".
if (_messageout.length()>0) { 
this.state = 41;
}if (true) break;

case 41:
this.state = 42;
_messageout = _messageout+parent.__c.SmartStringFormatter("","\n")+parent.__c.SmartStringFormatter("","\t")+"and ";
if (true) break;

case 42:
this.state = 43;
_messageout = _messageout+""+parent.__c.SmartStringFormatter("",Integer.valueOf(_owingmoney.getSize()))+" "+parent.__c.SmartStringFormatter("",parent._genfuncs.pluralize(ba,"Player",_owingmoney.getSize()))+" that "+parent.__c.SmartStringFormatter("",(_owingmoney.getSize()>1?"Owe":"Owes"))+" money";
if (true) break;

case 43:
this.state = 44;
_messageout = _messageout+parent.__c.SmartStringFormatter("","\n")+parent.__c.SmartStringFormatter("","\n")+"Select"+parent.__c.SmartStringFormatter("","\n")+"  C/O  to Carryover balances"+parent.__c.SmartStringFormatter("","\n")+"  Skip  to Process without carryover"+parent.__c.SmartStringFormatter("","\n")+"  No    to Cancel processing";
parent.__c.WaitFor("complete", ba, this, parent._msgbox.show(_messageout,"Carry Over Balances","C/O","Skip","No","question.png",parent.__c.False));
this.state = 60;
return;

case 44:
this.state = 47;
// A result of 1 here is the No button and cancels before any buttons are hidden.
if (_msgboxresult==1) { 
this.state = 46;
}if (true) break;

case 46:
this.state = 47;
return;

case 47:
this.state = 50;
// -1 is the C/O button, so carryover is set only there; state 60 has already reset it to false, so
// Skip leaves it false.
if (_msgboxresult==-1) { 
this.state = 49;
}if (true) break;

case 49:
this.state = 50;
parent._carryover = parent.__c.True;
if (true) break;

case 50:
this.state = 51;
if (true) break;

case 51:
// State -1 makes this the last step; the action buttons are hidden and the message panel shown
// before Reuse_Complete_Week runs, so it starts with the panel on top.
this.state = -1;
parent._sfwreuse_newseason.setVisible(parent.__c.False);
parent._sfwreuse_completeweek.setVisible(parent.__c.False);
parent._sfwreuse_checkbox.setVisible(parent.__c.False);
parent._sfwreuse_applybonuspins.setVisible(parent.__c.False);
parent._sfwreuse_clearbonuspins.setVisible(parent.__c.False);
parent._sfwreuse_deletematchups.setVisible(parent.__c.False);
parent._sfwreuse_clearplayerscores.setVisible(parent.__c.False);
parent._sfwreuse_clearplayerentries.setVisible(parent.__c.False);
parent._sfwreuse_clearplayerstats.setVisible(parent.__c.False);
parent._sfwreuse_msg.setEnabled(parent.__c.True);
parent._sfwreuse_msg.setVisible(parent.__c.True);
parent._sfwreuse_msg.setInputType(0);
parent._sfwreuse_msg.setSingleLine(parent.__c.False);
parent._sfwreuse_panelmsg.setEnabled(parent.__c.True);
parent._sfwreuse_panelmsg.setVisible(parent.__c.True);
parent._sfwreuse_panelmsg.BringToFront();
parent._sfwreuse_panelmsg.Invalidate();
// The call is delayed, so Reuse_Complete_Week runs after this sub returns rather than inside it.
parent.__c.CallSubDelayed(ba,parent,"Reuse_Complete_Week");
if (true) break;

case 52:
// loop condition: take the next type id, or leave the loop
this.state = 19;
// The size is taken once before the loop, so the list is not expected to change while dialogs
// wait.
if (index8 < groupLen8) {
this.state = 7;
// List items are converted with ObjectToLongNumber because the type ids come back as generic
// objects.
_fwtypeid = BA.ObjectToLongNumber(group8.Get(index8));
}
if (true) break;

case 53:
this.state = 52;
index8++;
if (true) break;

case 54:
this.state = 14;
// The override dialog resumes here; result 1 (Cancel in this dialog) ends the whole sub, any other
// result goes on to the next type.
_msgboxresult = (Integer) result[0];
if (true) break;

case 55:
this.state = 20;
_nothing = result[0];
parent.__c.WaitFor("complete", ba, this, parent._standings.getPayouts(parent._bbsglobals._gfwreuse_fwrecordid));
this.state = 56;
return;

case 56:
this.state = 20;
_payouts_list = (List) result[0];
parent.__c.WaitFor("complete", ba, this, parent._pleasewait.getDialogTarget());
// The payouts list is copied into the parent list after this wait; Initialize, Clear then AddAll
// make it hold only this record's payouts.
this.state = 57;
return;

case 57:
this.state = 20;
_nothing = result[0];
parent._payouts.Initialize();
parent._payouts.Clear();
parent._payouts.AddAll(_payouts_list);
_paidrecord = parent._bbsglobals.paidRecord;
_sponsors_np_owing = new List();
_sponsors_np_owing = _paidrecord._sponsors_np_owing(parent._bbsglobals._gfwreuse_fwrecordid);
_notpaid = new List();
_notpaid = _paidrecord.getPlayers(parent._bbsglobals._gfwreuse_fwrecordid,parent.__c.True);
_owingmoney = new List();
_owingmoney = _paidrecord.getPlayers(parent._bbsglobals._gfwreuse_fwrecordid,parent.__c.False);
_messageout = "";
parent.__c.LogImpl("0161742914","NotPaid:"+parent.__c.SmartStringFormatter("",_notpaid.getSize())+"  Owing:"+parent.__c.SmartStringFormatter("",_owingmoney.getSize()),0);
parent.__c.WaitFor("complete", ba, this, parent._msgbox.show("Complete Week will:"+parent.__c.Chr(10)+parent.__c.Chr(9)+parent.__c.Chr(9)+parent.__c.Chr(9)+"Apply Bonus Pins / Update Player Stats"+parent.__c.Chr(10)+parent.__c.Chr(9)+parent.__c.Chr(9)+parent.__c.Chr(9)+"Delete Matchups"+parent.__c.Chr(10)+parent.__c.Chr(9)+parent.__c.Chr(9)+parent.__c.Chr(9)+"Clear Player Scores"+parent.__c.Chr(10)+parent.__c.Chr(9)+parent.__c.Chr(9)+parent.__c.Chr(9)+"Clear Player Entries"+parent.__c.Chr(10)+parent.__c.Chr(10)+"This will make everything ready for another week."+parent.__c.Chr(10)+parent.__c.Chr(10)+parent.__c.Chr(9)+parent.__c.Chr(9)+parent.__c.Chr(9)+"Are you sure you want to do this?","Complete the current week","Yes","","No",parent.__c.Null,parent.__c.True));
this.state = 58;
return;

case 58:
this.state = 20;
_msgboxresult = (Integer) result[0];
if (true) break;

case 59:
this.state = 26;
_msgboxresult = (Integer) result[0];
if (true) break;

// Carryover is cleared on every answer before the result is tested, so a value from an earlier run
// never leaks into this one.
case 60:
this.state = 44;
_msgboxresult = (Integer) result[0];
parent._carryover = parent.__c.False;
if (true) break;

default:
if (true) break;
        }
    }
}
}

/**
 * Resumable state holder for the New Season click; only its fields and the parent link are set
 * here.
 */
public static class ResumableSub_sFWReuse_NewSeason_Click extends BA.ResumableSub {
public ResumableSub_sFWReuse_NewSeason_Click(com.TorviRo.BBS.pfwreuse parent) {
this.parent = parent;
}
int _msgboxresult = 0;
com.TorviRo.BBS.csystemrecord _systemrecord = null;
String _buresult = "";
Object _nothing = null;
com.TorviRo.BBS.cfwrecord _fwrecord = null;
com.TorviRo.BBS.cfwtrecord _fwtrecord = null;
com.TorviRo.BBS.cplayerrecord _playerrecord = null;
com.TorviRo.BBS.cmatchupsrecord _matchupsrecord = null;
com.TorviRo.BBS.caliveinrecord _aliveinrecord = null;
com.TorviRo.BBS.caccountingrecord _accountingrecord = null;
String _uploadid = "";
boolean _success = false;
String _cleareverythingstatus = "";
com.TorviRo.BBS.pfwreuse parent;
}
}
