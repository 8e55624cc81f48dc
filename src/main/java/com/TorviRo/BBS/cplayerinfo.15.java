package com.TorviRo.BBS;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.collections.List;
import com.TorviRo.BOBsCommon.cpopupmenu;

public class cplayerinfo extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    public Common __c = null;
    public cnumerickeypad numericKeypad = null;
    public List accountingList = null;
    public cnumerickeypad._tkb_fieldinfo fieldInfo = null;
    public cbbsglobals appGlobals = null;

    public static class _tpi_taginfo {
        public boolean IsInitialized;
        public int iLoop;
        public boolean IsPlayer;
        public boolean IsSponsor;
        public boolean IsTotal;
        public long TypeID;

        public void Initialize() {
            this.IsInitialized = true;
            this.iLoop = 0;
            this.IsPlayer = false;
            this.IsSponsor = false;
            this.IsTotal = false;
            this.TypeID = 0;
        }

        @Override
        public String toString() {
            return BA.TypeToString(this, false);
        }
    }

    public static class _tpi_alivein {
        public boolean IsInitialized;
        public long FWID;
        public long FWTID;
        public LabelWrapper AliveIn;
        public int AliveTimes;
        public LabelWrapper AliveInEnteredIn;
        public int EnteredIn;

        public void Initialize() {
            this.IsInitialized = true;
            this.FWID = 0;
            this.FWTID = 0;
            this.AliveIn = new LabelWrapper();
            this.AliveTimes = 0;
            this.AliveInEnteredIn = new LabelWrapper();
            this.EnteredIn = 0;
        }

        @Override
        public String toString() {
            return BA.TypeToString(this, false);
        }
    }

    public static class _tpi_enteredin {
        public boolean IsInitialized;
        public long FWID;
        public long FWTID;
        public boolean Brackets;
        public boolean MultipleEntries;
        public boolean LoveDoubles;
        public boolean MysteryDoubles;
        public List OneOrTheOther;
        public ButtonWrapper PlayerEntries;
        public ButtonWrapper SponsorEntries;
        public LabelWrapper TotalEntries;
        public long SponsorID;
        public LabelWrapper SponsorName;
        public cpopupmenu Sponsors;

        public void Initialize() {
            this.IsInitialized = true;
            this.FWID = 0;
            this.FWTID = 0;
            this.Brackets = false;
            this.MultipleEntries = false;
            this.LoveDoubles = false;
            this.MysteryDoubles = false;
            this.OneOrTheOther = new List();
            this.PlayerEntries = new ButtonWrapper();
            this.SponsorEntries = new ButtonWrapper();
            this.TotalEntries = new LabelWrapper();
            this.SponsorID = 0;
            this.SponsorName = new LabelWrapper();
            this.Sponsors = new cpopupmenu();
        }

        @Override
        public String toString() {
            return BA.TypeToString(this, false);
        }
    }

    public static class ResumableSub_Accounting_PlayerSponsor_Paid_Click extends BA.ResumableSub {
        cplayerinfo parent;
        public ResumableSub_Accounting_PlayerSponsor_Paid_Click(cplayerinfo parent) {
            this.parent = parent;
        }
        LabelWrapper _paidlabel = null;
        _tpi_taginfo _taginfo = null;
        cfwtrecord _fwtrecord = null;
        boolean _hsp_rc = false;
        boolean _grandtotalsrow = false;
        boolean _rc = false;

        @Override
        public void resume(BA ba, Object[] result) throws Exception{
        
            while (true) {
                switch (state) {
                    case -1:
                return;

case 0:
this.state = 1;
_paidlabel = new LabelWrapper();
// The sender is cast to a TextView, so this handler must only be wired to label-like views; any
// other sender fails the cast.
_paidlabel = (LabelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(ba))));
_taginfo = new _tpi_taginfo();
_fwtrecord = new cfwtrecord();
_fwtrecord._initialize(ba);
_taginfo.Initialize();
// Each case sets the next state and then breaks out of the switch, so the while loop re-enters at
// that state; returning instead suspends or ends the sub.
if (true) break;

case 1:
// the tag holds either a full tag record or just the row index
this.state = 6;
if (_paidlabel.getTag() instanceof _tpi_taginfo) { 
this.state = 3;
}else {
this.state = 5;
}if (true) break;

case 3:
this.state = 6;
_taginfo = (_tpi_taginfo)(_paidlabel.getTag());
 if (true) break;

case 5:
this.state = 6;
// A bare index tag leaves IsPlayer, IsSponsor and IsTotal false, so such a row can never take the
// sponsor-lock exit or count as a total row through the flag.
_taginfo.iLoop = (int) (BA.ObjectToNumber(_paidlabel.getTag()));
 if (true) break;

case 6:
this.state = 9;
// A sponsor row is only editable while sponsors are locked; when unlocked the click ends here with
// no message.
if (_taginfo.IsSponsor && anywheresoftware.b4a.keywords.Common.Not(cbbsglobals.settings.isSponsorLocked())) { 
this.state = 8;
}if (true) break;

case 8:
this.state = 9;
return;

case 9:
this.state = 10;
// State 27 is set only after WaitFor registers, so the next resume call lands on the code that
// reads the result.
anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, parent.paidSponsorTotal(_taginfo));
this.state = 27;
return;
case 27:
// resumes here once paidSponsorTotal completes
this.state = 10;
// A true result from paidSponsorTotal means the click was fully handled, and the keypad is not
// shown.
_hsp_rc = (Boolean) result[0];
if (true) break;

case 10:
this.state = 13;
if (_hsp_rc) { 
this.state = 12;
}if (true) break;

case 12:
this.state = 13;
return;

case 13:
this.state = 14;
_grandtotalsrow = anywheresoftware.b4a.keywords.Common.False;
if (true) break;

case 14:
// the last row of the accounting list holds the grand totals
this.state = 19;
// With a list of size 5 the grand totals row is index 4; an empty list gives -1, which no row
// index matches.
if (_taginfo.iLoop == parent.accountingList.getSize() - 1) { 
this.state = 16;
}else {
this.state = 18;
}if (true) break;

case 16:
this.state = 19;
_grandtotalsrow = anywheresoftware.b4a.keywords.Common.True;
 if (true) break;

case 18:
this.state = 19;
_grandtotalsrow = anywheresoftware.b4a.keywords.Common.False;
 if (true) break;

case 19:
this.state = 22;
if (_grandtotalsrow || _taginfo.IsTotal) { 
this.state = 21;
}if (true) break;

case 21:
this.state = 22;
// Total rows cannot be edited directly; the message is shown with True and 4 without waiting for
// its result, and the sub ends.
parent._genericmsg_longclick_pressandholdtopay(anywheresoftware.b4a.keywords.Common.True,(int) (4));
return;

case 22:
this.state = 23;
// For ordinary rows the press-and-hold message must complete before the keypad opens, and only a
// true result proceeds.
anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, parent._genericmsg_longclick_pressandholdtopay(anywheresoftware.b4a.keywords.Common.False,(int) (2)));
this.state = 28;
return;
case 28:
// resumes here once the press-and-hold message completes
this.state = 23;
_rc = (Boolean) result[0];
if (true) break;

case 23:
this.state = 26;
if (_rc) { 
this.state = 25;
}if (true) break;

case 25:
this.state = 26;
// fieldInfo is passed as held by the parent at this moment, so it must be set before the click
// reaches here.
parent.numericKeypad.showKeypadFor(_paidlabel,parent.fieldInfo);
 if (true) break;

case 26:
this.state = -1;
if (true) break;

            }
        }
    }    
}
}
