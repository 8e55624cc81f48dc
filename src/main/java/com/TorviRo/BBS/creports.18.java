package com.TorviRo.BBS;
import android.graphics.Paint;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.collections.List;

public class creports extends B4AClass.ImplB4AClass implements BA.SubDelegator{
 public Common __c = null;
public TypefaceWrapper _mfont_roboto_regular_italic = null;
public int _mtextsize_11 = 0;
public com.TorviRo.BBS.cfwtrecord _fwtrecord = null;

public static class ResumableSub_Print_Bracket_PDF extends BA.ResumableSub {
int limit42;
int step42;
List _rounds = null;
int _whichround = 0;
List _slots = null;
float _boxheight = 0f;
float _drawaty = 0f;
float _drawatystart = 0f;
float _nextdrawat = 0f;
float _availablewidth = 0f;
float _bracketnumheight = 0f;
String _bracketnum = "";
String _addon = "";
com.TorviRo.BBS.creports parent;
boolean _morebrackets;
boolean _twoplayer;
com.TorviRo.BBS.cbrackets._tdisplaybracket _bracket;
boolean _samefontsize;
String _gameorder;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
parent.__c.ReturnFromResumableSub(this, null);
return;

case 0:
//C
this.state = 1;
_rounds = new List();
_rounds = _bracket.Rounds;
_whichround = 0;
_slots = new List();
_boxheight = 0f;
_drawaty = 0f;
_drawatystart = 0f;
_nextdrawat = 0f;
_availablewidth = 0f;
_bracketnumheight = 0f;
_bracketnum = "";
_addon = "";
// Blank area at top of page
_drawaty = parent._topmargin;
continue;

case 1:
//if
this.state = 18;
if (_twoplayer) { 
this.state = 3;
}else {
this.state = 11;
}continue;

case 3:
//C
this.state = 4;
continue;

case 4:
//if
this.state = 9;
if (_morebrackets) { 
this.state = 6;
}else {
this.state = 8;
}continue;

case 6:
//C
this.state = 9;
// Box heights shrink when more brackets share the page: 30 rather than 54 for two-player boxes, 45
// rather than 81 for three-player boxes.
_boxheight = 30f;
continue;

case 8:
//C
this.state = 9;
_boxheight = 54f;
continue;

case 9:
//C
this.state = 18;
continue;

case 11:
//C
this.state = 12;
continue;

case 12:
//if
this.state = 17;
if (_morebrackets) { 
this.state = 14;
}else {
this.state = 16;
}continue;

case 14:
//C
this.state = 17;
_boxheight = 45f;
continue;

case 16:
//C
this.state = 17;
_boxheight = 81f;
continue;

case 17:
//C
this.state = 18;
continue;

case 18:
//if
this.state = 29;
// A single bye takes the singular label; two or more take the plural, e.g. "  3-Byes".
if (_bracket.Byes>0) { 
this.state = 20;
}else {
this.state = 28;
}continue;

case 20:
//C
this.state = 21;
continue;

case 21:
//if
this.state = 26;
if (_bracket.Byes>1) { 
this.state = 23;
}else {
this.state = 25;
}continue;

case 23:
//C
this.state = 26;
_addon = "  "+parent.__c.SmartStringFormatter("",_bracket.Byes)+"-Byes";
continue;

case 25:
//C
this.state = 26;
_addon = "  "+parent.__c.SmartStringFormatter("",_bracket.Byes)+"-Bye";
continue;

case 26:
//C
this.state = 29;
continue;

case 28:
//C
this.state = 29;
_addon = "";
continue;

case 29:
//C
this.state = 30;
_addon = _addon+_gameorder;
_bracketnum = parent._fwtrecord._getroundname()+"  "+BA.ObjectToString(parent.__c.Chr(171))+" Bracket: "+BA.NumberToString(_bracket.Number)+"  "+BA.ObjectToString(parent.__c.Chr(187))+_addon;
// The height is measured from sample text rather than the header itself, so every bracket header
// takes the same vertical space.
_bracketnumheight = parent._measuretextheight(parent._sampletext,parent._mfont_roboto_regular_italic,(float) (parent._mtextsize_11/(double)parent._fontscale));
parent._pdfpage.getCanvas().DrawText(ba,_bracketnum,(float) (parent._pagebounds.Width/2.0),_drawaty,parent._mfont_roboto_regular_italic.getObject(),(float) (parent._mtextsize_11/(double)parent._fontscale),parent.__c.Colors.Black,BA.getEnumFromString(Paint.Align.class,"CENTER"));
// Record where this round's boxes start
_drawatystart = _drawaty = (float) (_drawaty+(_bracketnumheight*0.46));
// The page width inside the row margins is split into three equal columns, one per round.
_availablewidth = (float) ((parent._pagebounds.Width-(parent._rowbounds.Left+parent._rowbounds.Right))/3.0);
continue;

case 30:
//for
this.state = 86;
step42 = 1;
// The loop walks every round, but only the first three in two-player mode and the first two in
// three-player mode draw anything.
limit42 = _rounds.getSize()-1;
_whichround = 0;
this.state = 87;
continue;

case 87:
//C
this.state = 86;
if ((step42 > 0 && _whichround <= limit42) || (step42 < 0 && _whichround >= limit42)) this.state = 32;
continue;

case 88:
//C
this.state = 87;
_whichround += step42;
continue;

case 32:
//C
this.state = 33;
// Each round is a list of slots, and each slot is itself a list handed to the box drawer.
_slots = (List) AbsObjectWrapper.ConvertToWrapper(new List(),(java.util.List) _rounds.Get(_whichround));
continue;

case 33:
//if
this.state = 36;
// A round with slots goes on; a missing or empty one is logged and ends the loop.
if (_slots.IsInitialized() && _slots.getSize()>0) {
continue;
}
this.state = 35;
continue;

case 35:
//C
this.state = 36;
parent.__c.LogImpl("0127795290","ERROR --- Something is wrong Slots.Size <= 0 or NOT Initialized - Bracket #:"+parent.__c.SmartStringFormatter("",_bracket.Number)+"  WhichRound:"+parent.__c.SmartStringFormatter("",_whichround),0);
// Exit the loop
this.state = 86;
continue;

case 36:
//if
this.state = 85;
if (_twoplayer) { 
this.state = 38;
}else {
this.state = 72;
}continue;

case 38:
//C
this.state = 39;
continue;

case 39:
//select
this.state = 70;
// Each round index has its own column and vertical offset; an index without a case draws nothing.
switch (_whichround) {
case 0:
this.state = 41;
break;
case 1:
this.state = 59;
break;
case 2:
this.state = 65;
break;
}
continue;

case 41:
//C
this.state = 42;
// Each call returns the height it used, so the next box stacks directly below it.
_drawaty = _drawaty+parent._print_bracket2playerbox_pdf(false,_morebrackets,(List) AbsObjectWrapper.ConvertToWrapper(new List(),(java.util.List) _slots.Get(0)),(List) AbsObjectWrapper.ConvertToWrapper(new List(),(java.util.List) _slots.Get(1)),parent._rowbounds.Left,_drawaty,(int) (_availablewidth),(int) (_boxheight),_samefontsize);
_drawaty = _drawaty+parent._print_bracket2playerbox_pdf(false,_morebrackets,(List) AbsObjectWrapper.ConvertToWrapper(new List(),(java.util.List) _slots.Get(2)),(List) AbsObjectWrapper.ConvertToWrapper(new List(),(java.util.List) _slots.Get(3)),parent._rowbounds.Left,_drawaty,(int) (_availablewidth),(int) (_boxheight),_samefontsize);
continue;

case 42:
//if
this.state = 51;
// For this subtype only four slots exist in round 0, so slots 4 to 7 are never read and the next
// draw point is set from the first two matches.
if (parent._fwtrecord._issubtype_bracket_2game04player()) { 
this.state = 44;
}continue;

case 44:
//C
this.state = 45;
continue;

case 45:
//if
this.state = 50;
if (_morebrackets) { 
this.state = 47;
}else {
this.state = 49;
}continue;

case 47:
//C
this.state = 50;
// Many brackets on one page leave half a box of space below; a single bracket leaves a quarter.
_nextdrawat = (float) (_drawaty+(_boxheight/2.0));
continue;

case 49:
//C
this.state = 50;
_nextdrawat = (float) (_drawaty+(_boxheight/4.0));
continue;

case 50:
//C
this.state = 70;
continue;

case 51:
//C
this.state = 52;
_drawaty = _drawaty+parent._print_bracket2playerbox_pdf(false,_morebrackets,(List) AbsObjectWrapper.ConvertToWrapper(new List(),(java.util.List) _slots.Get(4)),(List) AbsObjectWrapper.ConvertToWrapper(new List(),(java.util.List) _slots.Get(5)),parent._rowbounds.Left,_drawaty,(int) (_availablewidth),(int) (_boxheight),_samefontsize);
_drawaty = _drawaty+parent._print_bracket2playerbox_pdf(false,_morebrackets,(List) AbsObjectWrapper.ConvertToWrapper(new List(),(java.util.List) _slots.Get(6)),(List) AbsObjectWrapper.ConvertToWrapper(new List(),(java.util.List) _slots.Get(7)),parent._rowbounds.Left,_drawaty,(int) (_availablewidth),(int) (_boxheight),_samefontsize);
continue;

case 52:
//if
this.state = 57;
if (_morebrackets) { 
this.state = 54;
}else {
this.state = 56;
}continue;

case 54:
//C
this.state = 57;
_nextdrawat = (float) (_drawaty+(_boxheight/2.0));
continue;

case 56:
//C
this.state = 57;
_nextdrawat = (float) (_drawaty+(_boxheight/4.0));
continue;

case 57:
//C
this.state = 70;
continue;

case 59:
//C
this.state = 60;
// Round 1 restarts from the recorded top and drops half a box, so with a 54 high box its single
// match sits at start+27, centred between the two round-0 matches.
_drawaty = (float) (_drawatystart+_boxheight/2.0);
_drawaty = _drawaty+parent._print_bracket2playerbox_pdf(false,_morebrackets,(List) AbsObjectWrapper.ConvertToWrapper(new List(),(java.util.List) _slots.Get(0)),(List) AbsObjectWrapper.ConvertToWrapper(new List(),(java.util.List) _slots.Get(1)),_availablewidth+parent._rowbounds.Left,_drawaty,(int) (_availablewidth),(int) (_boxheight),_samefontsize);
continue;

case 60:
//if
this.state = 63;
// The subtype with four players has no second round-1 match, so slots 2 and 3 are skipped.
if (parent._fwtrecord._issubtype_bracket_2game04player()) { 
this.state = 62;
}continue;

case 62:
//C
this.state = 70;
continue;

case 63:
//C
this.state = 70;
// The second round-1 match sits two boxes and a half lower; with a 30 high box that is start+75.
_drawaty = (float) (_drawatystart+2*_boxheight+_boxheight/2.0);
_drawaty = _drawaty+parent._print_bracket2playerbox_pdf(false,_morebrackets,(List) AbsObjectWrapper.ConvertToWrapper(new List(),(java.util.List) _slots.Get(2)),(List) AbsObjectWrapper.ConvertToWrapper(new List(),(java.util.List) _slots.Get(3)),_availablewidth+parent._rowbounds.Left,_drawaty,(int) (_availablewidth),(int) (_boxheight),_samefontsize);
continue;

case 65:
//C
this.state = 66;
continue;

case 66:
//if
this.state = 69;
// The four-player subtype draws no third-round box at all.
if (parent._fwtrecord._issubtype_bracket_2game04player()) { 
this.state = 68;
}continue;

case 68:
//C
this.state = 70;
continue;

case 69:
//C
this.state = 70;
// The final is offset by one and a half boxes; with a box of 54 it lands at start+81, between the
// two round-1 matches.
_drawaty = (float) (_drawatystart+(_boxheight+_boxheight/2.0));
// The first argument is true only for the last round of the two-player layout.
_drawaty = _drawaty+parent._print_bracket2playerbox_pdf(true,_morebrackets,(List) AbsObjectWrapper.ConvertToWrapper(new List(),(java.util.List) _slots.Get(0)),(List) AbsObjectWrapper.ConvertToWrapper(new List(),(java.util.List) _slots.Get(1)),2*_availablewidth+parent._rowbounds.Left,_drawaty,(int) (_availablewidth),(int) (_boxheight),_samefontsize);
continue;

case 70:
//C
this.state = 85;
continue;

case 72:
//C
this.state = 73;
continue;

case 73:
//select
this.state = 84;
switch (_whichround) {
case 0:
this.state = 75;
break;
case 1:
this.state = 83;
break;
}
continue;

case 75:
//C
this.state = 76;
// The three calls read slots 0 to 8, so round 0 must hold at least nine slots.
_drawaty = _drawaty+parent._print_bracket3playerbox_pdf(_morebrackets,(List) AbsObjectWrapper.ConvertToWrapper(new List(),(java.util.List) _slots.Get(0)),(List) AbsObjectWrapper.ConvertToWrapper(new List(),(java.util.List) _slots.Get(1)),(List) AbsObjectWrapper.ConvertToWrapper(new List(),(java.util.List) _slots.Get(2)),parent._rowbounds.Left,_drawaty,(int) (_availablewidth),(int) (_boxheight),_samefontsize);
_drawaty = _drawaty+parent._print_bracket3playerbox_pdf(_morebrackets,(List) AbsObjectWrapper.ConvertToWrapper(new List(),(java.util.List) _slots.Get(3)),(List) AbsObjectWrapper.ConvertToWrapper(new List(),(java.util.List) _slots.Get(4)),(List) AbsObjectWrapper.ConvertToWrapper(new List(),(java.util.List) _slots.Get(5)),parent._rowbounds.Left,_drawaty,(int) (_availablewidth),(int) (_boxheight),_samefontsize);
_drawaty = _drawaty+parent._print_bracket3playerbox_pdf(_morebrackets,(List) AbsObjectWrapper.ConvertToWrapper(new List(),(java.util.List) _slots.Get(6)),(List) AbsObjectWrapper.ConvertToWrapper(new List(),(java.util.List) _slots.Get(7)),(List) AbsObjectWrapper.ConvertToWrapper(new List(),(java.util.List) _slots.Get(8)),parent._rowbounds.Left,_drawaty,(int) (_availablewidth),(int) (_boxheight),_samefontsize);
continue;

case 76:
//if
this.state = 81;
if (_morebrackets) { 
this.state = 78;
}else {
this.state = 80;
}continue;

case 78:
//C
this.state = 81;
_nextdrawat = (float) (_drawaty+(_boxheight/2.0));
continue;

case 80:
//C
this.state = 81;
_nextdrawat = (float) (_drawaty+(_boxheight/4.0));
continue;

case 81:
//C
this.state = 84;
continue;

case 83:
//C
this.state = 84;
// The three-player round 1 starts one box below the top, centring its single match between the
// three round-0 matches.
_drawaty = _drawatystart+_boxheight;
_drawaty = _drawaty+parent._print_bracket3playerbox_pdf(_morebrackets,(List) AbsObjectWrapper.ConvertToWrapper(new List(),(java.util.List) _slots.Get(0)),(List) AbsObjectWrapper.ConvertToWrapper(new List(),(java.util.List) _slots.Get(1)),(List) AbsObjectWrapper.ConvertToWrapper(new List(),(java.util.List) _slots.Get(2)),_availablewidth+parent._rowbounds.Left,_drawaty,(int) (_availablewidth),(int) (_boxheight),_samefontsize);
continue;

case 84:
//C
this.state = 85;
continue;

case 85:
//C
this.state = 88;
continue;

case 86:
//C
this.state = -1;
// The next caller starts drawing at _nextdrawat, which only round 0 sets; if round 0 logs the slot
// error and exits, the stale or zero value becomes the top margin.
parent._topmargin = _nextdrawat;
parent.__c.ReturnFromResumableSub(this, true);
return;

default:
    continue;
}
}
}
}
}
