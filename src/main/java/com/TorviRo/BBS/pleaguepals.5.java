package com.TorviRo.BBS;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;

public class pleaguepals extends B4AClass.ImplB4AClass implements BA.SubDelegator{

    /**
     * Holds column positions and flags for a LeaguePals import header; Initialize resets every
     * field to zero or false and marks the record invalid until filled.
     */
    public static class _tleaguepals_hdr {
        public boolean IsInitialized;
        public boolean IsValid;
        public int LaneAt;
        public int TeamAt;
        public boolean TwoUp;
        public int ColumnOffset;
        public int NameAt;
        public int AvgAt;
        public int EnterAvgAt;
        public int SpecialProcessing;
        public int MaxFields;
public void Initialize() {
            IsInitialized = true;
            IsValid = false;
            LaneAt = 0;
            TeamAt = 0;
            TwoUp = false;
            ColumnOffset = 0;
            NameAt = 0;
            AvgAt = 0;
            EnterAvgAt = 0;
            SpecialProcessing = 0;
            MaxFields = 0;
        }
        @Override
        public String toString() {
            return BA.TypeToString(this, false);
        }}

    public Common __c = null;
    public String _define_pagename = "";
    public LabelWrapper _slp_msg = null;
    public EditTextWrapper _slp_info = null;
    public cmsgbox msgBox = null;
    public cbbsglobals globals = null;
    public cmessages messages = null;
    public static class ResumableSub_Show_Data extends BA.ResumableSub {
        public ResumableSub_Show_Data(com.TorviRo.BBS.pleaguepals parent) {
            this.parent = parent;
        }
        com.TorviRo.BBS.pleaguepals parent;
        anywheresoftware.b4a.objects.CSBuilder _csbuilder = null;
        int _csbtextsize = 0;
        anywheresoftware.b4j.object.JavaObject _jo = null;
        int _msgboxresult = 0;

        @Override
        public void resume(BA ba, Object[] result) throws Exception{

            while (true) {
                switch (state) {
                    case -1:
parent.__c.ReturnFromResumableSub(this,null);
    return;

case 0:
this.state = 1;
parent.__c.LogImpl("0177274881",parent.__c.SmartStringFormatter("",(Object)(parent._define_pagename))+"::Show_Data",parent.__c.Colors.Blue);
parent._slp_msg.setText(BA.ObjectToCharSequence(parent.formatText("{L0}{cWhite}Click{cWhite}{cYellow} Open Web Browser{cYellow}{cWhite} to \n"+"\topen a web browser to the{cWhite}{cYellow} LeaguePals.com{cYellow} web page.{L0}").getObject()));
_csbuilder = new anywheresoftware.b4a.objects.CSBuilder();
parent._slp_info.setGravity((int) (parent.__c.Gravity.TOP+parent.__c.Gravity.LEFT));
// Default builder size; states 3 and 5 always overwrite it, so it only matters if the branch logic
// changes.
_csbtextsize = (int) (20);
if (true) break;

case 1:
// smaller text when import is enabled
this.state = 6;
// When import is enabled the info box shows the longer instructions, so both the builder size (16
// vs 20) and the EditText size (14 vs 18) are reduced together to keep them in proportion.
if (parent.globals.isImportEnabled(ba)) { 
this.state = 3;
}else {
this.state = 5;
}if (true) break;

case 3:
this.state = 6;
_csbtextsize = (int) (16);
parent._slp_info.setTextSize((float) (14));
 if (true) break;

case 5:
this.state = 6;
_csbtextsize = (int) (20);
parent._slp_info.setTextSize((float) (18));
 if (true) break;

case 6:
// build the import instructions text
this.state = 7;
// Initialize clears any earlier content; every later Append relies on this size being the outer
// span.
_csbuilder.Initialize().Size(_csbtextsize);
// Each Bold, Color or Typeface pushes a style span that applies until the matching Pop, so adding
// or removing a Pop shifts styling onto the following text.
_csbuilder.Color(parent.__c.Colors.Yellow).Append(BA.ObjectToCharSequence("You")).Bold().Append(BA.ObjectToCharSequence(" must ")).Pop().Append(BA.ObjectToCharSequence("be logged into LeaguePals")).Typeface(parent.__c.Typeface.getMATERIALICONS()).Append(BA.ObjectToCharSequence(parent.__c.Chr(0xe90c))).Pop().Append(BA.ObjectToCharSequence(" and a member of the league you want to import.")).Append(BA.ObjectToCharSequence(parent.__c.CRLF)).Pop();
_csbuilder.Append(BA.ObjectToCharSequence(parent.__c.CRLF)).Bold().Append(BA.ObjectToCharSequence("LeaguePals")).Typeface(parent.__c.Typeface.getMATERIALICONS()).Append(BA.ObjectToCharSequence(parent.__c.Chr(0xe90c))).Pop().Append(BA.ObjectToCharSequence(" Website Import Instructions")).Append(BA.ObjectToCharSequence(parent.__c.CRLF)).Pop();
_csbuilder.Append(BA.ObjectToCharSequence(parent.__c.CRLF)).Append(BA.ObjectToCharSequence("Click on the league you want"));
_csbuilder.Append(BA.ObjectToCharSequence(parent.__c.CRLF)).Append(BA.ObjectToCharSequence("Click on View League"));
_csbuilder.Append(BA.ObjectToCharSequence(parent.__c.CRLF)).Append(BA.ObjectToCharSequence("Click on the Printer icon ")).Typeface(parent.__c.Typeface.getMATERIALICONS()).Append(BA.ObjectToCharSequence(parent.__c.Chr(0xe8ad))).Pop();
_csbuilder.Append(BA.ObjectToCharSequence(parent.__c.CRLF)).Append(BA.ObjectToCharSequence("Select the proper week"));
// PopAll closes every open span here, so the lines after it start unstyled apart from the base
// size.
_csbuilder.Append(BA.ObjectToCharSequence(parent.__c.CRLF)).Bold().Color(parent.__c.Colors.Yellow).Append(BA.ObjectToCharSequence("Select the proper template")).Append(BA.ObjectToCharSequence(parent.__c.CRLF)).Pop().Color(parent.__c.Colors.Black).Append(BA.ObjectToCharSequence("       Normal or Compact View")).PopAll();
_csbuilder.Append(BA.ObjectToCharSequence(parent.__c.CRLF)).Append(BA.ObjectToCharSequence("Click on Print"));
_csbuilder.Append(BA.ObjectToCharSequence(parent.__c.CRLF));
_csbuilder.Append(BA.ObjectToCharSequence(parent.__c.SmartStringFormatter("","\t")+parent.__c.SmartStringFormatter("","\t")+"Wait for the report to complete"));
_csbuilder.Append(BA.ObjectToCharSequence(parent.__c.CRLF)).Append(BA.ObjectToCharSequence("Click on ")).Bold().Append(BA.ObjectToCharSequence("Print Again")).Pop().Append(BA.ObjectToCharSequence(" - ")).Bold().Color(parent.__c.Colors.Black).Append(BA.ObjectToCharSequence(parent.__c.SmartStringFormatter("","\n")+parent.__c.SmartStringFormatter("","\t")+parent.__c.SmartStringFormatter("","\t")+"Do Not Click on CLOSE")).Pop().Pop().Append(BA.ObjectToCharSequence(parent.__c.CRLF));
_csbuilder.Append(BA.ObjectToCharSequence(parent.__c.CRLF)).Append(BA.ObjectToCharSequence("Screen will display new report"));
_csbuilder.Append(BA.ObjectToCharSequence(parent.__c.CRLF)).Append(BA.ObjectToCharSequence("To verify everything is ready for import,"));
_csbuilder.Append(BA.ObjectToCharSequence(parent.__c.CRLF)).Append(BA.ObjectToCharSequence(parent.__c.SmartStringFormatter("","\t")+parent.__c.SmartStringFormatter("","\t")+"scroll down and look for ")).Bold().Append(BA.ObjectToCharSequence("Bowler List")).Pop().Append(BA.ObjectToCharSequence(parent.__c.CRLF));
// The final PopAll must come before getObject so no span is left open when the text is assigned.
_csbuilder.Append(BA.ObjectToCharSequence(parent.__c.CRLF)).Append(BA.ObjectToCharSequence("Click on the ")).Bold().Color(parent.__c.Colors.Green).Append(BA.ObjectToCharSequence("Found")).Pop().Pop().Append(BA.ObjectToCharSequence(" button to import")).PopAll();
parent._slp_info.setText(BA.ObjectToCharSequence(_csbuilder.getObject()));
_jo = new anywheresoftware.b4j.object.JavaObject();
// wrap the native EditText to reach methods the wrapper does not expose
_jo = (anywheresoftware.b4j.object.JavaObject) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(),parent._slp_info.getObject());
// Hint, background, highlight, cursor and selection are all cleared or made transparent so the
// EditText reads as static text rather than an input field.
parent._slp_info.setHint("");
parent._slp_info.setHintColor(parent.__c.Colors.Transparent);
parent._slp_info.setColor(parent.__c.Colors.Transparent);
// These three setters are reached through JavaObject by name; a misspelled method name fails only
// at run time.
_jo.RunMethod("setHighlightColor",new Object[]{(Object)(parent.__c.Colors.Transparent)});
_jo.RunMethod("setCursorVisible",new Object[]{(Object)(parent.__c.False)});
_jo.RunMethod("setTextIsSelectable",new Object[]{(Object)(parent.__c.False)});
 if (true) break;

case 7:
this.state = 14;
// The template notice is shown only while the messages store reports it as still enabled; when it
// is off, the flow goes straight to state 14 and finishes.
if (parent.messages.isShown(ba,parent.messages._define_messages_leaguepals_template)) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 10;
// Execution suspends here until msgBox raises "complete"; state 15 is the resume point, so the
// state must be set before returning.
parent.__c.WaitFor("complete", ba, this, (Object)(parent.msgBox._show("You MUST select a Template type of"+parent.__c.SmartStringFormatter("","\n")+"    Normal or Compact View"+parent.__c.SmartStringFormatter("","\n")+"In the LeaguePals Print Screen","LeaguePals Template Changes","Stop Showing","","OK",(Object)("icon_info.png"),parent.__c.True)));
this.state = 15;
return;
case 15:
this.state = 10;
// The dialog result arrives as result[0] when the "complete" event fires; only this value decides
// whether the notice is suppressed next time.
_msgboxresult = (int) (result[0]);
if (true) break;

case 10:
// -1 means "Stop Showing" was chosen
this.state = 13;
// Any other result, including OK, leaves the message flagged as not shown, so the template notice
// appears again on the next Show_Data.
if (_msgboxresult==-1) { 
this.state = 12;
}if (true) break;

case 12:
this.state = 13;
parent.messages.setShown(ba,parent.messages._define_messages_leaguepals_template);
 if (true) break;

case 13:
this.state = 14;
 if (true) break;

case 14:
this.state = -1;
// Returns true to any caller waiting on this sub, whether or not the dialog was shown.
parent.__c.ReturnFromResumableSub(this,true);
return;
}
}
         }
}
}
