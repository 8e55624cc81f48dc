package com.TorviRo.BBS;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class pfwreuse extends B4AClass.ImplB4AClass implements BA.SubDelegator{

public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.B4XViewWrapper waitDialog = null;
public boolean isMsgReady = false;
public String logTag = "";
public anywheresoftware.b4a.objects.PanelWrapper _sfwreuse_main_panel = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _sfwreuse_back = null;
public anywheresoftware.b4a.objects.ButtonWrapper _sfwreuse_newseason = null;
public anywheresoftware.b4a.objects.ButtonWrapper _sfwreuse_completeweek = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.ToggleButtonWrapper _sfwreuse_checkbox = null;
public anywheresoftware.b4a.objects.ButtonWrapper _sfwreuse_applybonuspins = null;
public anywheresoftware.b4a.objects.ButtonWrapper _sfwreuse_clearbonuspins = null;
public anywheresoftware.b4a.objects.ButtonWrapper _sfwreuse_deletematchups = null;
public anywheresoftware.b4a.objects.ButtonWrapper _sfwreuse_clearplayerscores = null;
public anywheresoftware.b4a.objects.ButtonWrapper _sfwreuse_clearplayerentries = null;
public anywheresoftware.b4a.objects.ButtonWrapper _sfwreuse_clearplayerstats = null;
public anywheresoftware.b4a.objects.PanelWrapper _sfwreuse_panelmsg = null;
public anywheresoftware.b4a.objects.EditTextWrapper _sfwreuse_msg = null;
public anywheresoftware.b4a.objects.ButtonWrapper _sfwreuse_panel_goback = null;
public anywheresoftware.b4a.objects.drawable.BitmapDrawable _checkbox_unchecked = null;
public anywheresoftware.b4a.objects.drawable.BitmapDrawable _checkbox_checked = null;
public com.TorviRo.BBS.cpleasewait _pleasewait = null;
public com.TorviRo.BOBsCommon.ct8textsize _textsizer = null;
public com.TorviRo.BBS.cstandings _standings = null;
public boolean _isportrait = false;
public com.TorviRo.BBS.cmsgbox _msgbox = null;
public com.TorviRo.BBS.cbbsglobals _bbsglobals = null;
public com.TorviRo.BBS.cgenfuncs _genfuncs = null;
  /**
   * Resumable body of Create_Screen: each case is one step, and "state" names the next case to
   * run, so the sub can pause at WaitFor and continue later from where it stopped.
   */
  public static class ResumableSub_Create_Screen extends BA.ResumableSub {
com.TorviRo.BBS.pfwreuse parent;
int _width;
int _height;
Object _nothing = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
parent.__c.LogImpl("0162332673",parent.__c.SmartStringFormatter("",parent.logTag)+"::Create_Screen -  Width:"+parent.__c.SmartStringFormatter("",(Object)(_width))+" Height:"+parent.__c.SmartStringFormatter("",(Object)(_height)),parent.__c.Colors.Green);
parent._screendata.Initialize();
parent._msgbox._initialize(ba,parent.waitDialog);
if (true) break;

case 1:
this.state = 6;
// Width equal to height counts as portrait; only a strictly wider screen is landscape.
if (_width>_height) { 
this.state = 3;
;}
else {
this.state = 5;
}if (true) break;

case 3:
this.state = 6;
parent._isportrait = parent.__c.False;
 if (true) break;

case 5:
this.state = 6;
parent._isportrait = parent.__c.True;
 if (true) break;

case 6:
this.state = 7;
;
parent._sfwreuse_main_panel.setLeft(parent.__c.DipToCurrent((int) (0)));
parent._sfwreuse_main_panel.setTop(parent.__c.DipToCurrent((int) (0)));
// Main panel fills exactly the given width and height from the top-left corner.
parent._sfwreuse_main_panel.setHeight(_height);
parent._sfwreuse_main_panel.setWidth(_width);
parent._checkbox_checked = parent._genfuncs._loaddrawable(ba,"checkbox_checked_box_filled.png");
parent._checkbox_unchecked = parent._genfuncs._loaddrawable(ba,"checkbox_unchecked_box_filled.png");
 // the checkbox background shows the checked or unchecked image by state
parent._checkboxstates.Initialize();
// Negative state_checked matches the unchecked state; the checked entry must come first because
// the first matching state wins.
parent._checkboxstates.AddState(android.R.attr.state_checked,parent._checkbox_checked.getObject());
parent._checkboxstates.AddState(-android.R.attr.state_checked,parent._checkbox_unchecked.getObject());
parent._sfwreuse_checkbox.setBackground(parent._checkboxstates.getObject());
// Always starts unchecked each time the screen is built.
parent._sfwreuse_checkbox.setChecked(parent.__c.False);
parent._sfwreuse_back.setLeft(parent.__c.DipToCurrent((int) (10)));
parent._sfwreuse_back.setTop(parent.__c.DipToCurrent((int) (10)));
 if (true) break;

case 7:
this.state = 30;
// Portrait with a ready season stacks every button in one column under a centred New Season
// button; all other cases go through state 11 and share the layout at state 23.
if (parent._isportrait && parent._bbsglobals._isseasonready(ba)==parent.__c.True) { 
this.state = 9;
}else {
this.state = 11;
}if (true) break;

case 9:
this.state = 30;
parent._sfwreuse_newseason.setTop(parent.__c.DipToCurrent((int) (50)));
// Centred against the width of waitDialog, not the main panel, so both are expected to be the same
// width.
parent._sfwreuse_newseason.setLeft(parent._genfuncs._centerleft(ba,parent.waitDialog.getWidth(),parent._sfwreuse_newseason.getWidth()));
// Each control is placed from the final top and height of the one above it, so these lines must
// stay in this order; moving one shifts everything below it.
parent._sfwreuse_completeweek.setTop((int) (parent._sfwreuse_newseason.getTop()+parent._sfwreuse_newseason.getHeight()+parent.__c.DipToCurrent((int) (75))));
parent._sfwreuse_completeweek.setLeft(parent.__c.DipToCurrent((int) (25)));
parent._sfwreuse_checkbox.setTop((int) (parent._sfwreuse_completeweek.getTop()+parent._sfwreuse_completeweek.getHeight()+parent.__c.DipToCurrent((int) (25))));
parent._sfwreuse_checkbox.setLeft((int) (parent._sfwreuse_completeweek.getLeft()+parent.__c.DipToCurrent((int) (25))));
parent._sfwreuse_applybonuspins.setTop(parent._sfwreuse_checkbox.getTop());
parent._sfwreuse_applybonuspins.setLeft((int) (parent._sfwreuse_checkbox.getLeft()+parent._sfwreuse_checkbox.getWidth()+parent.__c.DipToCurrent((int) (25))));
parent._sfwreuse_clearbonuspins.setTop((int) (parent._sfwreuse_applybonuspins.getTop()+parent._sfwreuse_applybonuspins.getHeight()+parent.__c.DipToCurrent((int) (10))));
parent._sfwreuse_clearbonuspins.setLeft(parent._sfwreuse_applybonuspins.getLeft());
parent._sfwreuse_deletematchups.setTop((int) (parent._sfwreuse_clearbonuspins.getTop()+parent._sfwreuse_clearbonuspins.getHeight()+parent.__c.DipToCurrent((int) (10))));
parent._sfwreuse_deletematchups.setLeft(parent._sfwreuse_clearbonuspins.getLeft());
parent._sfwreuse_clearplayerscores.setTop((int) (parent._sfwreuse_deletematchups.getTop()+parent._sfwreuse_deletematchups.getHeight()+parent.__c.DipToCurrent((int) (10))));
parent._sfwreuse_clearplayerscores.setLeft(parent._sfwreuse_deletematchups.getLeft());
parent._sfwreuse_clearplayerentries.setTop((int) (parent._sfwreuse_clearplayerscores.getTop()+parent._sfwreuse_clearplayerscores.getHeight()+parent.__c.DipToCurrent((int) (10))));
parent._sfwreuse_clearplayerentries.setLeft(parent._sfwreuse_clearplayerscores.getLeft());
parent._sfwreuse_clearplayerstats.setTop((int) (parent._sfwreuse_clearplayerentries.getTop()+parent._sfwreuse_clearplayerentries.getHeight()+parent.__c.DipToCurrent((int) (10))));
parent._sfwreuse_clearplayerstats.setLeft(parent._sfwreuse_clearplayerentries.getLeft());
 if (true) break;

case 11:
this.state = 12;
;
 if (true) break;

case 12:
this.state = 23;
// Reached for landscape in either season state, and for portrait when the season is not ready,
// which places Complete Week by orientation below.
if (parent._bbsglobals._isseasonready(ba)==parent.__c.True) { 
this.state = 14;
}else {
this.state = 16;
}if (true) break;

case 14:
this.state = 23;
// Landscape with a ready season puts Complete Week higher, leaving room for New Season above it at
// 25 dip.
parent._sfwreuse_completeweek.setTop(parent.__c.DipToCurrent((int) (75)));
parent._sfwreuse_completeweek.setLeft(parent.__c.DipToCurrent((int) (50)));
 if (true) break;

case 16:
this.state = 17;
 if (true) break;

case 17:
this.state = 22;
if (parent._isportrait) { 
this.state = 19;
}else {
this.state = 21;
}if (true) break;

case 19:
this.state = 22;
// No ready season: portrait puts Complete Week 250 dip down and landscape puts it 150 dip down and
// 150 dip in.
parent._sfwreuse_completeweek.setTop(parent.__c.DipToCurrent((int) (250)));
parent._sfwreuse_completeweek.setLeft(parent.__c.DipToCurrent((int) (25)));
 if (true) break;

case 21:
this.state = 22;
parent._sfwreuse_completeweek.setTop(parent.__c.DipToCurrent((int) (150)));
parent._sfwreuse_completeweek.setLeft(parent.__c.DipToCurrent((int) (150)));
 if (true) break;

case 22:
this.state = 23;
;
 if (true) break;

case 23:
this.state = 24;
;
// Shared layout: checkbox and Apply Bonus Pins share a row, and Clear Bonus Pins sits beside them
// on that row; Clear Player Stats sits beside Clear Player Entries.
parent._sfwreuse_checkbox.setTop((int) (parent._sfwreuse_completeweek.getTop()+parent._sfwreuse_completeweek.getHeight()+parent.__c.DipToCurrent((int) (25))));
parent._sfwreuse_checkbox.setLeft((int) (parent._sfwreuse_completeweek.getLeft()+parent.__c.DipToCurrent((int) (25))));
parent._sfwreuse_applybonuspins.setTop(parent._sfwreuse_checkbox.getTop());
parent._sfwreuse_applybonuspins.setLeft((int) (parent._sfwreuse_checkbox.getLeft()+parent._sfwreuse_checkbox.getWidth()+parent.__c.DipToCurrent((int) (25))));
parent._sfwreuse_deletematchups.setTop((int) (parent._sfwreuse_applybonuspins.getTop()+parent._sfwreuse_applybonuspins.getHeight()+parent.__c.DipToCurrent((int) (10))));
parent._sfwreuse_deletematchups.setLeft(parent._sfwreuse_applybonuspins.getLeft());
parent._sfwreuse_clearplayerscores.setTop((int) (parent._sfwreuse_deletematchups.getTop()+parent._sfwreuse_deletematchups.getHeight()+parent.__c.DipToCurrent((int) (10))));
parent._sfwreuse_clearplayerscores.setLeft(parent._sfwreuse_deletematchups.getLeft());
parent._sfwreuse_clearplayerentries.setTop((int) (parent._sfwreuse_clearplayerscores.getTop()+parent._sfwreuse_clearplayerscores.getHeight()+parent.__c.DipToCurrent((int) (10))));
parent._sfwreuse_clearplayerentries.setLeft(parent._sfwreuse_clearplayerscores.getLeft());
// Clear Bonus Pins is placed after Apply Bonus Pins, because its left edge comes from that
// button's final position and width.
parent._sfwreuse_clearbonuspins.setTop(parent._sfwreuse_applybonuspins.getTop());
parent._sfwreuse_clearbonuspins.setLeft((int) (parent._sfwreuse_applybonuspins.getLeft()+parent._sfwreuse_applybonuspins.getWidth()+parent.__c.DipToCurrent((int) (25))));
parent._sfwreuse_clearplayerstats.setTop(parent._sfwreuse_clearplayerentries.getTop());
parent._sfwreuse_clearplayerstats.setLeft((int) (parent._sfwreuse_clearplayerentries.getLeft()+parent._sfwreuse_clearplayerentries.getWidth()+parent.__c.DipToCurrent((int) (25))));
parent._sfwreuse_newseason.setTop(parent.__c.DipToCurrent((int) (25)));
if (true) break;

case 24:
this.state = 29;
if (parent._bbsglobals._isseasonready(ba)==parent.__c.True) { 
this.state = 26;
}else {
this.state = 28;
}if (true) break;

case 26:
this.state = 29;
// With a ready season New Season goes 50 dip right of Clear Bonus Pins, which must already be
// placed by state 23.
parent._sfwreuse_newseason.setLeft((int) (parent._sfwreuse_clearbonuspins.getLeft()+parent.__c.DipToCurrent((int) (50))));
 if (true) break;

case 28:
this.state = 29;
// Without a ready season New Season is centred horizontally in the waitDialog width.
parent._sfwreuse_newseason.setLeft(parent._genfuncs._centerleft(ba,parent.waitDialog.getWidth(),parent._sfwreuse_newseason.getWidth()));
 if (true) break;

case 29:
this.state = 30;
;
 if (true) break;

case 30:
this.state = 35;
// A ready season uses smaller text (16 for the main buttons, 14 for the rest), since more controls
// share the screen; otherwise the sizes are 18 and 16.
if (parent._bbsglobals._isseasonready(ba)==parent.__c.True) { 
this.state = 32;
}else {
this.state = 34;
}if (true) break;

case 32:
this.state = 35;
parent._sfwreuse_completeweek.setTextSize((float) (16));
parent._sfwreuse_newseason.setTextSize((float) (16));
parent._sfwreuse_applybonuspins.setTextSize((float) (14));
parent._sfwreuse_deletematchups.setTextSize((float) (14));
parent._sfwreuse_clearplayerscores.setTextSize((float) (14));
parent._sfwreuse_clearplayerentries.setTextSize((float) (14));
parent._sfwreuse_clearbonuspins.setTextSize((float) (14));
parent._sfwreuse_clearplayerstats.setTextSize((float) (14));
parent._sfwreuse_msg.setTextSize((float) (14));
 if (true) break;

case 34:
this.state = 35;
parent._sfwreuse_completeweek.setTextSize((float) (18));
parent._sfwreuse_newseason.setTextSize((float) (18));
parent._sfwreuse_applybonuspins.setTextSize((float) (16));
parent._sfwreuse_deletematchups.setTextSize((float) (16));
parent._sfwreuse_clearplayerscores.setTextSize((float) (16));
parent._sfwreuse_clearplayerentries.setTextSize((float) (16));
parent._sfwreuse_clearbonuspins.setTextSize((float) (16));
parent._sfwreuse_clearplayerstats.setTextSize((float) (16));
parent._sfwreuse_msg.setTextSize((float) (16));
 if (true) break;

case 35:
this.state = -1;
;
parent._textsizer._initialize(ba);
parent._pleasewait._initialize(ba,parent.waitDialog);
// The standings object is given -1 and the please-wait object before the wait starts.
parent._standings._initialize(ba,(int) (-1),parent._pleasewait,parent.waitDialog);
 // resumes in state 36 when the please-wait object raises Complete
parent.__c.WaitFor("complete", ba, this, parent._pleasewait._start());
this.state = 36;
return;
case 36:
this.state = -1;
_nothing = result[0];
;
// Text fitting runs after the wait, and "no larger" means it can only shrink the sizes set above,
// never grow them.
parent._textsizer._fitsinglelinenolarger(parent._sfwreuse_completeweek.getObject());
parent._textsizer._fitsinglelinenolarger(parent._sfwreuse_applybonuspins.getObject());
parent._textsizer._fitsinglelinenolarger(parent._sfwreuse_deletematchups.getObject());
// Clear Player Scores may wrap to at most two lines; every other button is fitted to one line.
parent._textsizer._fitmultilinelimitednolarger(parent._sfwreuse_clearplayerscores.getObject(),(int) (2));
parent._textsizer._fitsinglelinenolarger(parent._sfwreuse_clearplayerentries.getObject());
parent._textsizer._fitsinglelinenolarger(parent._sfwreuse_clearbonuspins.getObject());
parent._textsizer._fitsinglelinenolarger(parent._sfwreuse_clearplayerstats.getObject());
parent._textsizer._fitsinglelinenolarger(parent._sfwreuse_newseason.getObject());
parent._sfwreuse_panelmsg.setLeft(parent.__c.DipToCurrent((int) (0)));
parent._sfwreuse_panelmsg.setTop(parent.__c.DipToCurrent((int) (0)));
// The message panel covers the whole waitDialog area, starting at its top-left corner.
parent._sfwreuse_panelmsg.setHeight(parent.waitDialog.getHeight());
parent._sfwreuse_panelmsg.setWidth(parent.waitDialog.getWidth());
parent._sfwreuse_panel_goback.setLeft(parent._genfuncs._centerleft(ba,parent._sfwreuse_panelmsg.getWidth(),parent._sfwreuse_panel_goback.getWidth()));
// Go Back sits 10 dip above the bottom of the message panel, so it must be placed before the
// message box, whose height depends on its top.
parent._sfwreuse_panel_goback.setTop((int) (parent._sfwreuse_panelmsg.getHeight()-(parent._sfwreuse_panel_goback.getHeight()+parent.__c.DipToCurrent((int) (10)))));
parent._sfwreuse_msg.setLeft(parent.__c.DipToCurrent((int) (20)));
parent._sfwreuse_msg.setTop(parent.__c.DipToCurrent((int) (20)));
// 20 dip margins on both sides: for example, a 360 dip wide panel gives a 320 dip wide message
// box.
parent._sfwreuse_msg.setWidth((int) (parent._sfwreuse_panelmsg.getWidth()-parent.__c.DipToCurrent((int) (40))));
// The box runs from 20 dip down to 10 dip above Go Back; for example, with Go Back at 500, the
// height is 500 - (20 + 10) = 470.
parent._sfwreuse_msg.setHeight((int) (parent._sfwreuse_panel_goback.getTop()-(parent._sfwreuse_msg.getTop()+parent.__c.DipToCurrent((int) (10)))));
// Input type none lets the box show multi-line text without bringing up a keyboard.
parent._sfwreuse_msg.setInputType(parent._sfwreuse_msg.INPUT_TYPE_NONE);
parent._sfwreuse_msg.setSingleLine(parent.__c.False);
// Set last, after the message panel and its text box are sized, so anything checking this flag
// sees a finished message layout.
parent.isMsgReady = parent.__c.True;
if (true) break;

            }
        }
    }
}
}
