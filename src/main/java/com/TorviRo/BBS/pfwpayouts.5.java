package com.TorviRo.BBS;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;

public class pfwpayouts extends B4AClass.ImplB4AClass implements BA.SubDelegator {

	public Common __c = null;
	public B4XViewWrapper _rootview = null;
	public boolean _datashown = false;
	public boolean _landscape = false;
	public boolean _screencreated = false;
	public String _logtag = "";
	public com.TorviRo.BBS.cmsgbox _messagebox = null;
	public com.TorviRo.BBS.cpaysponsors _paysponsors = null;
/**
 * Per-row data for one payout entry; the Field_ members hold values for each column of that row,
 * and Initialize sets them all to zero.
 */
public static class _tpayoutentry{
public boolean IsInitialized;
public long FWID;
public long RecordID;
public int BGColor;
public int ListOffset;
public int Field_Entry;
public int Field_FolderOpenClose;
public int Field_Name;
public int Field_CarryOver;
public int Field_Ownes;
public int Field_Won;
public int Field_Balance;
public int Field_Paid;
public int Field_Expand;
public void Initialize() {
IsInitialized = true;
FWID = 0L;
RecordID = 0L;
BGColor = 0;
ListOffset = 0;
Field_Entry = 0;
Field_FolderOpenClose = 0;
Field_Name = 0;
Field_CarryOver = 0;
Field_Ownes = 0;
Field_Won = 0;
Field_Balance = 0;
Field_Paid = 0;
Field_Expand = 0;
}
@Override
 public String toString() {
  return BA.TypeToString(this, false);}
}

	public static class ResumableSub_B4XPage_Background  extends BA.ResumableSub {
public ResumableSub_B4XPage_Background(com.TorviRo.BBS.pfwpayouts parent) {
this.parent = parent;
}
com.TorviRo.BBS.pfwpayouts parent;
boolean _rc = false;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
parent.__c.LogImpl("0156827649",parent.__c.SmartStringFormatter("",parent._logtag)+"::B4XPage_Background",parent.__c.Colors.Gray);
// The pending object is cleared before exiting so that later callbacks cannot act on stale data.
parent._pendingobject = parent.__c.Null;
// The result of the exit routine is read but not used, because a background transition cannot be
// refused.
parent.__c.WaitFor("complete", ba, this, parent._exit_routine(parent.__c.False,parent.__c.True));
this.state = 1;
return;
case 1:
this.state = -1;
_rc = (Boolean) result[0];
if (true) break;

            }
        }
    }
}
public static class ResumableSub_B4XPage_CloseRequest  extends BA.ResumableSub {
public ResumableSub_B4XPage_CloseRequest(com.TorviRo.BBS.pfwpayouts parent) {
this.parent = parent;
}
com.TorviRo.BBS.pfwpayouts parent;
boolean _rc = false;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
{
parent.__c.ReturnFromResumableSub(this,null);
return;
}

case 0:
this.state = 1;
parent.__c.LogImpl("0156893185",parent.__c.SmartStringFormatter("",parent._logtag)+"::B4XPage_CloseRequest",parent.__c.Colors.Red);
parent._pendingobject = parent.__c.Null;
// The exit routine's result decides the close: True lets the page close, False keeps it open.
parent.__c.WaitFor("complete", ba, this, parent._exit_routine(parent.__c.True,parent.__c.False));
this.state = 1;
return;
case 1:
this.state = -1;
_rc = (Boolean) result[0];
parent.__c.ReturnFromResumableSub(this,_rc);
return;
            }
        }
    }
}
public static class ResumableSub_B4XPage_Resize  extends BA.ResumableSub {
public ResumableSub_B4XPage_Resize(com.TorviRo.BBS.pfwpayouts parent,int _width,int _height) {
this.parent = parent;
this._width = _width;
this._height = _height;
}
com.TorviRo.BBS.pfwpayouts parent;
int _width;
int _height;
boolean _rc = false;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
parent.__c.LogImpl("0157155329",parent.__c.SmartStringFormatter("",parent._logtag)+"::B4XPage_Resize  -  Width:"+parent.__c.SmartStringFormatter("",_width)+" Height:"+parent.__c.SmartStringFormatter("",_height),parent.__c.Colors.DarkGray);
if (true) break;

case 1:
// the layout is rebuilt unless orientation and size are unchanged and no data is shown
this.state = 8;
// The first test compares the stored flag with width>height, but the flag is later stored as
// height>width, so a real orientation change makes these two equal and forces a rebuild; an
// unchanged orientation with the same size and no data shown skips straight to the message box
// resize.
if (parent._landscape==(_width>_height) || parent._rootview.getWidth()!=_width || parent._rootview.getHeight()!=_height || parent._datashown) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
parent._rootview.setWidth(_width);
parent._rootview.setHeight(_height);
parent._rootview.RemoveAllViews();
parent._rootview.LoadLayout("sFWPayouts",ba);
// The layout must be loaded before the screen is built, since the screen fills the views that the
// layout file creates.
parent._create_screen(_width,_height);
if (true) break;

case 4:
this.state = 7;
// Data is loaded only when it was not already shown; the flag starts false, so the first resize
// always loads it.
if (parent.__c.Not(parent._datashown)) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
parent.__c.WaitFor("complete", ba, this, parent._show_data());
this.state = 12;
return;
case 12:
this.state = 7;
_rc = (Boolean) result[0];
if (true) break;

case 7:
this.state = 8;
if (true) break;

case 8:
this.state = 11;
if (parent._messagebox.IsInitialized()) { 
this.state = 10;
}
if (true) break;

case 10:
this.state = 11;
parent._messagebox._resize(_width,_height);
if (true) break;

case 11:
this.state = -1;
// Stored inverted relative to the check above (height>width here, width>height there); a square
// size stores false and then matches on the next pass.
parent._landscape = (_height>_width);
// Cleared after every resize, so the next resize always rebuilds the layout if data was shown in
// between.
parent._datashown = parent.__c.False;
if (true) break;

            }
        }
    }
}
public static class ResumableSub_Exit_Routine  extends BA.ResumableSub {
public ResumableSub_Exit_Routine(com.TorviRo.BBS.pfwpayouts parent,boolean _userclose,boolean _frombackground) {
this.parent = parent;
this._userclose = _userclose;
this._frombackground = _frombackground;
}
com.TorviRo.BBS.pfwpayouts parent;
boolean _userclose;
boolean _frombackground;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
{
parent.__c.ReturnFromResumableSub(this,null);
return;
}

case 0:
this.state = 1;
parent.__c.LogImpl("0157351938",parent.__c.SmartStringFormatter("",parent._logtag)+"::Exit_Routine -  UserClose:"+parent.__c.SmartStringFormatter("",_userclose)+"  FromBackground:"+parent.__c.SmartStringFormatter("",_frombackground),parent.__c.Colors.Red);
if (true) break;

case 1:
// When the screen was never created there is nothing to close, so the routine returns True at
// once.
this.state = 4;
if (parent.__c.Not(parent._screencreated)) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
parent.__c.ReturnFromResumableSub(this,parent.__c.True);
return;

case 4:
this.state = 11;
// The message box is tested for initialization first because it may never have been created on
// this page.
if (parent._messagebox.IsInitialized() && parent._messagebox._isshowing()) { 
this.state = 6;
}
if (true) break;

case 6:
this.state = 7;
// closes the open message box
parent._messagebox._click(-2);
if (true) break;

case 7:
this.state = 10;
// From the foreground, a dismissed message box consumes the close request and False keeps the page
// open; from the background the routine goes on.
if (parent.__c.Not(_frombackground)) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 10;
parent.__c.ReturnFromResumableSub(this,parent.__c.False);
return;

case 10:
this.state = 11;
if (true) break;

case 11:
this.state = 18;
if (parent._paysponsors._isactive()) { 
this.state = 13;
}if (true) break;

case 13:
this.state = 14;
// Delayed so that the sponsor payment screen finishes its own Done handling after this routine has
// yielded.
parent.__c.CallSubDelayed(ba,parent._paysponsors,"Click_Done");
if (true) break;

case 14:
this.state = 17;
// As with the message box, closing the active sponsor screen is the only effect of a foreground
// close request.
if (parent.__c.Not(_frombackground)) { 
this.state = 16;
}if (true) break;

case 16:
this.state = 17;
parent.__c.ReturnFromResumableSub(this,parent.__c.False);
return;

case 17:
this.state = 18;
if (true) break;

case 18:
this.state = -1;
// True is returned only when nothing blocked the close, or when the call came from the background.
parent.__c.ReturnFromResumableSub(this,parent.__c.True);
return;

            }
        }
    }
}
public static class ResumableSub_Paid_Entry_LongClick  extends BA.ResumableSub {
public ResumableSub_Paid_Entry_LongClick(com.TorviRo.BBS.pfwpayouts parent) {
this.parent = parent;
}
com.TorviRo.BBS.pfwpayouts parent;
anywheresoftware.b4a.objects.PanelWrapper _entry = null;
com.TorviRo.BBS.pfwpayouts._tpayoutentry _entryinfo = null;
com.TorviRo.BBS.cplayerrecord _player = null;
com.TorviRo.BBS.caccountingrecord _accounting = null;
com.TorviRo.BBS.caccountingrecord._taccountingrecord _accountrecord = null;
anywheresoftware.b4a.objects.collections.List _paidrecords = null;
anywheresoftware.b4a.objects.PanelWrapper _expandpanel = null;
com.TorviRo.BBS.cpaidrecord._tpaidrecord _paidrecord = null;
long _balance = 0L;
String _msg = "";
int _msgboxrc = 0;
boolean _foundpaid = false;
long _amtdue = 0L;
long _paythisamt = 0L;
long _owesamt = 0L;
String _addextended = "";
anywheresoftware.b4a.objects.collections.List _playerentries = null;
com.TorviRo.BBS.cplayerrecord._tplayerentry _playerentry = null;
long _balanceamt = 0L;
long _paidamt = 0L;
long _paidrecordid = 0L;
BA.IterableList group61;
int index61;

int groupLen61;
BA.IterableList group128;
int index128;

int groupLen128;
BA.IterableList group156;
int index156;

int groupLen156;
}
}
