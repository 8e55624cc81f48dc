package com.TorviRo.BBS;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.collections.List;

public class pprizefund extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    public static class _tcuttofields{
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
        @Override
        public String toString() {
            return BA.TypeToString(this, false);
        }}
public Common __c = null;
public String _define_pagename = "";
public com.TorviRo.BBS.cmsgbox _messagebox = null;
public com.TorviRo.BBS.cbbsglobals _bbsglobals = null;
public com.TorviRo.BBS.cgenfuncs _genfuncs = null;
public com.TorviRo.BBS.b4xpages _pagemanager = null;

public static class ResumableSub_SavePrizeFund extends BA.ResumableSub {
    public ResumableSub_SavePrizeFund(com.TorviRo.BBS.pprizefund parent,boolean _xshowmsg,boolean _xshownext) {
        this.parent = parent;
        this._xshowmsg = _xshowmsg;
        this._xshownext = _xshownext;
    }
    com.TorviRo.BBS.pprizefund parent;
    boolean _xshowmsg;
    boolean _xshownext;
    int limit25;
    int limit32;
    int step25;
    int step32;
    boolean _rc = false;
    boolean _c4c = false;
    int _msgrc = 0;
    int _i = 0;
    long _fwtypeidsaved = 0L;
    Object _nothing = null;

    @Override
    public void resume(BA ba, Object[] result) throws Exception{

        // Resumable state machine: each WaitFor or Sleep stores the next state, returns, and
        // re-enters resume with the awaited result in result[0]; state -1 ends the sub.
        while (true) {
            switch (state) {
                case -1:
                    return;

                case 0:
this.state = 1;
parent.__c.LogImpl("0180813825",parent.__c.SmartStringFormatter("",parent._define_pagename)+"::SaveButton",0);
parent.__c.LogImpl("0180813827",parent.__c.SmartStringFormatter("",parent._define_pagename)+"::SaveButton - Calling Get_Data",0);
parent.__c.WaitFor("complete", ba, this, parent._get_data(parent.__c.True));
this.state = 51;
return;
case 51:
this.state = 1;
_rc = (Boolean) result[0];
;
if (true) break;

case 1:
this.state = 4;
// A failed Get_Data ends the save at once; nothing is shown or written.
if (_rc==parent.__c.False) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
if (true) return ;
if (true) break;

case 4:
this.state = 5;
;
if (true) break;

case 5:
this.state = 50;
// An invalid selector skips saving entirely and only shows the load error.
if (parent._fwtypeselector.IsValid()==parent.__c.True) { 
this.state = 6;
}else {
this.state = 49;
}if (true) break;

case 6:
this.state = 7;
parent.__c.LogImpl("0180813836",parent.__c.SmartStringFormatter("",parent._define_pagename)+"::SaveButton - Calling Show_Data",0);
parent._show_data();
 if (true) break;

case 7:
this.state = 21;
// When not called by generate, only the current fund is saved and the sub always returns after the
// optional messages, so the unsaved-type scan below runs only in generate mode.
if (parent._bbsglobals._gfwprizefund_calledbygenerate==parent.__c.False) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 10;
parent.__c.WaitFor("complete", ba, this, parent._savefundasync());
this.state = 52;
return;
case 52:
this.state = 10;
_c4c = (Boolean) result[0];
;
if (true) break;

case 10:
this.state = 13;
if (_xshowmsg==parent.__c.True) { 
this.state = 12;
}if (true) break;

case 12:
this.state = 13;
parent._genfuncs.showSaveMessage(ba);
 if (true) break;

case 13:
this.state = 20;
// The close prompt appears only when the save result and the message flag are both true, so a
// silent save never closes the page.
if (_c4c==parent.__c.True && _xshowmsg==parent.__c.True) { 
this.state = 15;
}if (true) break;

case 15:
this.state = 16;
parent.__c.WaitFor("complete", ba, this, (Object)(parent._messagebox.showMessage("Prize Fund Saved"+parent.__c.SmartStringFormatter("","\n")+parent.__c.SmartStringFormatter("","\t")+"Close Prize Fund?","Close Prize Fund","No","","Yes","prizefund.png",parent.__c.True)));
this.state = 53;
return;
case 53:
this.state = 16;
_msgrc = (Integer) result[0];
;
if (true) break;

case 16:
this.state = 19;
// A message result of 1 closes the page and ends the sub without further work.
if (_msgrc==1) { 
this.state = 18;
}if (true) break;

case 18:
this.state = 19;
parent._pagemanager._closepage(ba,parent);
if (true) return ;
 if (true) break;

case 19:
this.state = 20;
;
 if (true) break;

case 20:
this.state = 21;
if (true) return ;
 if (true) break;

case 21:
this.state = 22;
_i = 0;
if (true) break;

case 22:
// mark the currently selected type as saved
this.state = 29;
this.step25 = 1;
// Limit is size minus one, so an empty id list skips the loop; the match jumps straight to state
// 29, so only the first matching index is marked.
this.limit25 = parent._bbsglobals._gfwprizefund_fwtypeids.getSize()-1;
_i = (int) (0) ;
this.state = 54;
if (true) break;

case 54:
this.state = 29;
if ((this.step25 > 0 && _i <= this.limit25) || (this.step25 < 0 && _i >= this.limit25)) this.state = 24;
if (true) break;

case 55:
this.state = 54;
_i = ((int)(0 + _i + this.step25)) ;
if (true) break;

case 24:
this.state = 25;
if (true) break;

case 25:
this.state = 28;
if (parent._fwtypeselector.getSelectedTypeId()==BA.ObjectToNumber(parent._bbsglobals._gfwprizefund_fwtypeids.Get(_i))) { 
this.state = 27;
}if (true) break;

case 27:
this.state = 29;
// The saved list is written at the same index as the id list, so both lists must stay the same
// length and order.
parent._bbsglobals._gfwprizefund_fwtypeidssaved.Set(_i,(Object)(parent._fwtypeselector.getSelectedTypeId()));
 if (true) break;

case 28:
this.state = 55;
;
 if (true) break;

case 29:
this.state = 30;
;
// Called before the scan; the branch below sets it again once an unsaved type is found.
parent._fwtypedropdown.itemHeight(parent.__c.True);
if (true) break;

case 30:
// look for the first type that has not been saved yet
this.state = 47;
this.step32 = 1;
this.limit32 = parent._bbsglobals._gfwprizefund_fwtypeidssaved.getSize()-1;
_i = (int) (0) ;
this.state = 56;
if (true) break;

case 56:
this.state = 47;
if ((this.step32 > 0 && _i <= this.limit32) || (this.step32 < 0 && _i >= this.limit32)) this.state = 32;
if (true) break;

case 57:
this.state = 56;
_i = ((int)(0 + _i + this.step32)) ;
if (true) break;

case 32:
this.state = 33;
_fwtypeidsaved = BA.ObjectToLongNumber(parent._bbsglobals._gfwprizefund_fwtypeidssaved.Get(_i));
 if (true) break;

case 33:
this.state = 46;
// A saved entry of -1 marks a type not yet saved; the first one found is selected and the sub
// returns, leaving the final save to a later call.
if (_fwtypeidsaved==-1) { 
this.state = 35;
}if (true) break;

case 35:
this.state = 36;
parent._genfuncs.showSaveMessage(ba);
if (true) break;

case 36:
this.state = 39;
if (_xshownext==parent.__c.True) { 
this.state = 38;
}if (true) break;

case 38:
this.state = 39;
parent.__c.ToastMessageShow(BA.ObjectToCharSequence("Selecting NEXT unsaved Prize Fund"),parent.__c.False);
 if (true) break;

case 39:
this.state = 40;
;
parent._fwtypedropdown.selectItem(_i);
parent.__c.LogImpl("0180813899","Selecting:"+parent._fwtypedropdown.selectedText(),0);
// Sleep(0) yields once so the dropdown selection can take effect before the item height is
// adjusted.
parent.__c.Sleep(ba,this,(int) (0));
this.state = 58;
return;
case 58:
this.state = 40;
;
if (true) break;

case 40:
this.state = 45;
// In generate mode with at least one type, itemHeight is called with False; otherwise with True.
if (parent._bbsglobals._gfwprizefund_calledbygenerate==parent.__c.True && parent._bbsglobals._gfwprizefund_fwtypeids.getSize()>0) { 
this.state = 42;
}else {
this.state = 44;
}if (true) break;

case 42:
this.state = 45;
parent._fwtypedropdown.itemHeight(parent.__c.False);
 if (true) break;

case 44:
this.state = 45;
parent._fwtypedropdown.itemHeight(parent.__c.True);
 if (true) break;

case 45:
this.state = 46;
if (true) return ;
 if (true) break;

case 46:
this.state = 57;
;
 if (true) break;

case 47:
this.state = 50;
// Reached only when no saved entry is -1 (including an empty saved list), so the fund is saved one
// last time and its result is ignored.
parent._genfuncs.showSaveMessage(ba);
parent.__c.WaitFor("complete", ba, this, parent._savefundasync());
this.state = 59;
return;
case 59:
this.state = 50;
_nothing = result[0];
;
 if (true) break;

case 49:
this.state = 50;
parent._genfuncs.showLoadError(ba);
 if (true) break;

case 50:
this.state = -1;
;
 if (true) break;
}
        }
    }
}
/**
 * Holds the locals and loop limits for the resumable Show_Data sub.
 */
public static class ResumableSub_Show_Data extends BA.ResumableSub {
    public ResumableSub_Show_Data(com.TorviRo.BBS.pprizefund parent) {
        this.parent = parent;
    }
    com.TorviRo.BBS.pprizefund parent;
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
    com.TorviRo.BBS.cplayerrecord _playerrecord = null;
    List _players = null;
    int _males = 0;
    int _females = 0;
    com.TorviRo.BBS.cplayerrecord._tplayerentry _playerentry = null;
    int _i = 0;
    List _prizefund = null;
    com.TorviRo.BBS.pprizefund._tcuttofields _cuttofields = null;
}
}
