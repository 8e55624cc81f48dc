package com.TorviRo.BBS;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

/**
 * Screen logic for the contact form: every view on the form is a public field, and the nested
 * resumable sub lays them out for a given size.
 */
public class pcontactsupport extends B4AClass.ImplB4AClass implements BA.SubDelegator {

    /**
     * Resumable-sub form of Create_Screen. The state field picks the next block. Every block sets
     * its successor before doing any work, and "if (true) break" loops back to the switch. The run
     * ends with state 12 returning True; state -1 only returns null.
     */
    public static class ResumableSub_Create_Screen extends BA.ResumableSub {
        com.TorviRo.BBS.pcontactsupport parent;
        int _width;
        int _height;

        /**
         * Runs straight from state 0 to 12 without waiting on anything, so each call lays out the
         * whole form in one pass.
         */
        @Override
		public void resume(BA ba, Object[] result) throws Exception{

while (true) {
switch (state) {
case -1:
{
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,null);return;}

// The message box and please-wait helpers are initialised on _root on every call, not just the
// first one.
case 0:
this.state = 1;
anywheresoftware.b4a.keywords.Common.LogImpl("0154337281",anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",parent._define_pagename)+"::Create_Screen  -  Width:"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_width)+" Height:"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_height),anywheresoftware.b4a.keywords.Common.Colors.Green);
parent._msgbox._initialize(ba,parent._root);
parent._contact_panel.setLeft(anywheresoftware.b4a.keywords.Common.DipToCurrent(0));
parent._contact_panel.setTop(anywheresoftware.b4a.keywords.Common.DipToCurrent(0));
// Later widths and the send-panel position are read back from _contact_panel, so its size has to
// be set before any child is placed.
parent._contact_panel.setHeight(_height);
parent._contact_panel.setWidth(_width);
parent._pleasewait._initialize(ba,parent._root);
if (true) break;

// A True _isresizing gives the stacked layout (fields under their tags). False gives the
// side-by-side layout. The same flag is read again in state 7.
case 1:
this.state = 6;
if (parent._isresizing==anywheresoftware.b4a.keywords.Common.True) { 
this.state = 3;
}else {
this.state = 5;
}if (true) break;

// Each view's top comes from the top and height of the view placed just before it. Reordering
// these lines would read positions that are not set yet.
case 3:
// name and e-mail fields go below their tags
this.state = 6;
parent._contact_back.setTop(anywheresoftware.b4a.keywords.Common.DipToCurrent(10));
parent._contact_back.setLeft(anywheresoftware.b4a.keywords.Common.DipToCurrent(10));
parent._contact_name_tag.setTop((int) (parent._contact_back.getTop()+parent._contact_back.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent(15)));
parent._contact_name_tag.setLeft(anywheresoftware.b4a.keywords.Common.DipToCurrent(10));
parent._contact_name_tag.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.LEFT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
parent._contact_name.setTop((int) (parent._contact_name_tag.getTop()+parent._contact_name_tag.getHeight()));
parent._contact_name.setLeft(parent._contact_name_tag.getLeft());
// 10 dip left margin plus 10 dip right margin. For example, on a 400 dip panel the field is 380
// dip wide.
parent._contact_name.setWidth((int) (parent._contact_panel.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent(20)));
parent._contact_email_tag.setTop((int) (parent._contact_name.getTop()+parent._contact_name.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent(5)));
parent._contact_email_tag.setLeft(parent._contact_name.getLeft());
parent._contact_email_tag.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.LEFT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
parent._contact_email.setTop((int) (parent._contact_email_tag.getTop()+parent._contact_email_tag.getHeight()));
parent._contact_email.setLeft(parent._contact_email_tag.getLeft());
parent._contact_email.setWidth((int) (parent._contact_panel.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent(20)));
if (true) break;

case 5:
// name and e-mail fields go beside their tags
this.state = 6;
parent._contact_back.setTop(anywheresoftware.b4a.keywords.Common.DipToCurrent(10));
parent._contact_back.setLeft(anywheresoftware.b4a.keywords.Common.DipToCurrent(10));
parent._contact_name_tag.setTop((int) (parent._contact_back.getTop()+parent._contact_back.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent(15)));
parent._contact_name_tag.setLeft(anywheresoftware.b4a.keywords.Common.DipToCurrent(10));
parent._contact_name_tag.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Gravity.BOTTOM));
parent._contact_name.setTop(parent._contact_name_tag.getTop());
parent._contact_name.setLeft((int) (parent._contact_name_tag.getLeft()+parent._contact_name_tag.getWidth()+anywheresoftware.b4a.keywords.Common.DipToCurrent(5)));
// The field fills from its left edge to 20 dip short of the panel's right edge. For example, on a
// 400 dip panel with the field at 110 dip, the width is 270 dip.
parent._contact_name.setWidth((int) (parent._contact_panel.getWidth()-(parent._contact_name.getLeft()+anywheresoftware.b4a.keywords.Common.DipToCurrent(20))));
parent._contact_email_tag.setTop((int) (parent._contact_name.getTop()+parent._contact_name.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent(5)));
parent._contact_email_tag.setLeft(parent._contact_name_tag.getLeft());
parent._contact_email_tag.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Gravity.BOTTOM));
parent._contact_email.setTop(parent._contact_email_tag.getTop());
parent._contact_email.setLeft((int) (parent._contact_email_tag.getLeft()+parent._contact_email_tag.getWidth()+anywheresoftware.b4a.keywords.Common.DipToCurrent(5)));
parent._contact_email.setWidth((int) (parent._contact_panel.getWidth()-(parent._contact_email.getLeft()+anywheresoftware.b4a.keywords.Common.DipToCurrent(20))));
if (true) break;

// Colours and the rounded cyan background are shared by both layouts, so they are applied once,
// after the branch.
case 6:
this.state = 7;
parent._contact_name.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
parent._contact_name.setBackground(parent._makebackground(anywheresoftware.b4a.keywords.Common.Colors.Cyan,anywheresoftware.b4a.keywords.Common.Colors.Cyan,(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent(15)),"TOP_BOTTOM").getObject());
// _contact_email is a spinner, so its drop-down list gets its own colours as well as the closed
// view.
parent._contact_email.setDropdownBackgroundColor(anywheresoftware.b4a.keywords.Common.Colors.Cyan);
parent._contact_email.setDropdownTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
parent._contact_email.setBackground(parent._makebackground(anywheresoftware.b4a.keywords.Common.Colors.Cyan,anywheresoftware.b4a.keywords.Common.Colors.Cyan,(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent(15)),"TOP_BOTTOM").getObject());
parent._contact_email.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
 if (true) break;

// The second half of the form branches on _isresizing again, because the phone rows are positioned
// from wherever the e-mail field ended up.
case 7:
this.state = 12;
if (parent._isresizing==anywheresoftware.b4a.keywords.Common.True) { 
this.state = 9;
}else {
this.state = 11;
}if (true) break;

case 9:
// phone and info fields go below their tags
this.state = 12;
// In the stacked layout the phone tag sits directly under the e-mail field, with no 5 dip gap.
parent._contact_phone_cell_tag.setTop((int) (parent._contact_email.getTop()+parent._contact_email.getHeight()));
parent._contact_phone_cell_tag.setLeft(parent._contact_email.getLeft());
parent._contact_phone_cell_tag.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
parent._contact_phone_cell.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
parent._contact_phone_cell.setBackground(parent._makebackground(anywheresoftware.b4a.keywords.Common.Colors.Cyan,anywheresoftware.b4a.keywords.Common.Colors.Cyan,(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent(15)),"TOP_BOTTOM").getObject());
parent._contact_phone_cell.setTop((int) (parent._contact_phone_cell_tag.getTop()+parent._contact_phone_cell_tag.getHeight()));
parent._contact_phone_cell.setLeft(parent._contact_phone_cell_tag.getLeft());
parent._contact_phone_alternate_tag.setTop(parent._contact_phone_cell_tag.getTop());
// The alternate phone column starts 5 dip to the right of the cell field, so the two numbers share
// one row.
parent._contact_phone_alternate_tag.setLeft((int) (parent._contact_phone_cell.getLeft()+parent._contact_phone_cell.getWidth()+anywheresoftware.b4a.keywords.Common.DipToCurrent(5)));
parent._contact_phone_alternate_tag.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
parent._contact_phone_alternate.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
parent._contact_phone_alternate.setBackground(parent._makebackground(anywheresoftware.b4a.keywords.Common.Colors.Cyan,anywheresoftware.b4a.keywords.Common.Colors.Cyan,(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent(15)),"TOP_BOTTOM").getObject());
parent._contact_phone_alternate.setTop((int) (parent._contact_phone_alternate_tag.getTop()+parent._contact_phone_alternate_tag.getHeight()));
parent._contact_phone_alternate.setLeft(parent._contact_phone_alternate_tag.getLeft());
parent._contact_info_tag.setTop((int) (parent._contact_phone_cell.getTop()+parent._contact_phone_cell.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent(5)));
parent._contact_info_tag.setLeft(parent._contact_phone_cell_tag.getLeft());
parent._contact_info_tag.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.LEFT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
// The info field's top here depends only on the info tag. Its height is not set until state 12.
parent._contact_info.setTop((int) (parent._contact_info_tag.getTop()+parent._contact_info_tag.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent(5)));
parent._contact_info.setLeft(parent._contact_phone_cell.getLeft());
parent._contact_info.setWidth((int) (parent._contact_panel.getWidth()-(parent._contact_info.getLeft()+anywheresoftware.b4a.keywords.Common.DipToCurrent(10))));
 if (true) break;

case 11:
// phone and info fields go beside their tags
this.state = 12;
parent._contact_phone_cell_tag.setTop((int) (parent._contact_email.getTop()+parent._contact_email.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent(5)));
parent._contact_phone_cell_tag.setLeft((int) (anywheresoftware.b4a.keywords.Common.DipToCurrent(10)));
parent._contact_phone_cell_tag.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Gravity.BOTTOM));
parent._contact_phone_cell.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
parent._contact_phone_cell.setBackground(parent._makebackground(anywheresoftware.b4a.keywords.Common.Colors.Cyan,anywheresoftware.b4a.keywords.Common.Colors.Cyan,(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent(15)),"TOP_BOTTOM").getObject());
parent._contact_phone_cell.setTop(parent._contact_phone_cell_tag.getTop());
parent._contact_phone_cell.setLeft((int) (parent._contact_phone_cell_tag.getLeft()+parent._contact_phone_cell_tag.getWidth()+anywheresoftware.b4a.keywords.Common.DipToCurrent(5)));
parent._contact_phone_alternate_tag.setTop(parent._contact_phone_cell_tag.getTop());
// In the side-by-side layout the alternate tag touches the cell field, with no gap.
parent._contact_phone_alternate_tag.setLeft((int) (parent._contact_phone_cell.getLeft()+parent._contact_phone_cell.getWidth()));
parent._contact_phone_alternate_tag.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Gravity.BOTTOM));
parent._contact_phone_alternate.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
parent._contact_phone_alternate.setBackground(parent._makebackground(anywheresoftware.b4a.keywords.Common.Colors.Cyan,anywheresoftware.b4a.keywords.Common.Colors.Cyan,(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent(15)),"TOP_BOTTOM").getObject());
parent._contact_phone_alternate.setTop(parent._contact_phone_cell_tag.getTop());
parent._contact_phone_alternate.setLeft((int) (parent._contact_phone_alternate_tag.getLeft()+parent._contact_phone_alternate_tag.getWidth()+anywheresoftware.b4a.keywords.Common.DipToCurrent(5)));
parent._contact_info_tag.setTop((int) (parent._contact_phone_cell_tag.getTop()+parent._contact_phone_cell_tag.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent(20)));
parent._contact_info_tag.setLeft(parent._contact_phone_cell_tag.getLeft());
parent._contact_info_tag.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
// The info field is placed under the alternate phone field, not under its own tag. The tag sits 20
// dip below the phone row, to the left.
parent._contact_info.setTop((int) (parent._contact_phone_alternate.getTop()+parent._contact_phone_alternate.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent(5)));
parent._contact_info.setLeft(parent._contact_phone_cell.getLeft());
// Uses _width rather than the panel width. These are equal, because state 0 set the panel width to
// _width.
parent._contact_info.setWidth((int) (_width-(parent._contact_info.getLeft()+anywheresoftware.b4a.keywords.Common.DipToCurrent(20))));
 if (true) break;

case 12:
this.state = -1;
// The send panel is pinned 10 dip in from the bottom-right corner of the contact panel, using its
// own existing size.
parent._contact_sendpanel.setLeft((int) (parent._contact_panel.getWidth()-(parent._contact_sendpanel.getWidth()+anywheresoftware.b4a.keywords.Common.DipToCurrent(10))));
parent._contact_sendpanel.setTop((int) (parent._contact_panel.getHeight()-(parent._contact_sendpanel.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent(10))));
// The info field stretches down to 5 dip above the send panel. For example, with an 800 dip panel
// and a 60 dip send panel, the send panel's top is 730. An info field at top 400 then gets 730 -
// (400 + 5) = 325 dip. If the info top comes within 5 dip of the send panel's top, the computed
// height is zero or negative.
parent._contact_info.setHeight((int) ((parent._contact_sendpanel.getTop()-(parent._contact_info.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent(5)))));
parent._contact_info.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
parent._contact_info.setBackground(parent._makebackground(anywheresoftware.b4a.keywords.Common.Colors.Cyan,anywheresoftware.b4a.keywords.Common.Colors.Cyan,(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent(15)),"TOP_BOTTOM").getObject());
// Each input's tag is set to its own underlying view, so code that receives the view through its
// tag gets that same field back.
parent._contact_name.setTag(parent._contact_name.getObject());
parent._contact_email.setTag(parent._contact_email.getObject());
parent._contact_info.setTag(parent._contact_info.getObject());
parent._contact_phone_cell.setTag(parent._contact_phone_cell.getObject());
parent._contact_phone_alternate.setTag(parent._contact_phone_alternate.getObject());
// These flags are set only after layout completes. _loading is cleared and _isbusy is raised just
// before returning True.
parent._loading = anywheresoftware.b4a.keywords.Common.False;
parent._isbusy = anywheresoftware.b4a.keywords.Common.True;
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,(Object)(anywheresoftware.b4a.keywords.Common.True));
 return;
}
}
}
}
/**
 * Public fields shared with the nested resumable sub through its parent reference.
 */
public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _root = null;
public boolean _isbusy = false;
public String _define_pagename = "";
/**
 * Chooses between the stacked and side-by-side layouts in Create_Screen.
 */
public boolean _isresizing = false;
public anywheresoftware.b4a.objects.PanelWrapper _contact_panel = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _contact_back = null;
public anywheresoftware.b4a.objects.LabelWrapper _contact_name_tag = null;
public anywheresoftware.b4a.objects.EditTextWrapper _contact_name = null;
public anywheresoftware.b4a.objects.LabelWrapper _contact_email_tag = null;
/**
 * A spinner, not a text field, so the e-mail is chosen from a list.
 */
public anywheresoftware.b4a.objects.SpinnerWrapper _contact_email = null;
public anywheresoftware.b4a.objects.LabelWrapper _contact_phone_cell_tag = null;
public anywheresoftware.b4a.objects.EditTextWrapper _contact_phone_cell = null;
public anywheresoftware.b4a.objects.LabelWrapper _contact_phone_alternate_tag = null;
public anywheresoftware.b4a.objects.EditTextWrapper _contact_phone_alternate = null;
public anywheresoftware.b4a.objects.LabelWrapper _contact_info_tag = null;
public anywheresoftware.b4a.objects.EditTextWrapper _contact_info = null;
public anywheresoftware.b4a.objects.PanelWrapper _contact_sendpanel = null;
public com.TorviRo.BBS.cmsgbox _msgbox = null;
public com.TorviRo.BBS.cpleasewait _pleasewait = null;
}
