package com.TorviRo.BBS;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.WebViewWrapper;
import com.TorviRo.BOBsCommon.ct8textsize;

public class pleaguepals
  extends B4AClass.ImplB4AClass
  implements BA.SubDelegator
{
  public Common __c = null;
  
  public B4XViewWrapper _dialoghost = null;
  public boolean _screencreated = false;
  public String _define_pagename = "";
  public PanelWrapper _slp_main = null;
  public PanelWrapper _slp_setup = null;
  public LabelWrapper _slp_msg = null;
  public EditTextWrapper _slp_info = null;
  public ButtonWrapper _slp_openwebbrowser = null;
  public PanelWrapper _slp_webviewpanel = null;
  public LabelWrapper _slp_webview_address = null;
  public WebViewWrapper _slp_webview = null;
  public ButtonWrapper _slp_webview_cancel = null;
  public ButtonWrapper _slp_webview_restart = null;
  public ButtonWrapper _slp_webview_found = null;
  public boolean _isportrait = false;
  public ct8textsize _textsizer = null;
  public cpleasewait _waitdialog = null;
  
  public static class ResumableSub_Create_Screen extends BA.ResumableSub
  {
    public ResumableSub_Create_Screen(com.TorviRo.BBS.pleaguepals parent, int _width, int _height)
    {
      this.parent = parent;
      this._width = _width;
      this._height = _height;
    }
    
    com.TorviRo.BBS.pleaguepals parent;
  
    int _width;
    
    int _height;
    
    @Override
    public void resume(BA ba, Object[] result) throws Exception {
      while (true) switch (state) {
        case -1:  {
          parent.__c.ReturnFromResumableSub(this, null);
          return; }
        
        case 0:{
          state = 1;
          // Logs the page name and the size asked for, so each layout pass can be traced.
          parent.__c.LogImpl("0176422913", Common.SmartStringFormatter("", (Object)(parent._define_pagename)) + "::Create_Screen  -  Width:" + Common.SmartStringFormatter("", (Object)(_width)) + " Height:" + Common.SmartStringFormatter("", (Object)(_height)), Colors.Green);
          break;
        }
        // Width equal to height counts as portrait; only a strictly wider area gives the landscape
        // layout.
        case 1:
          state = 6;
          if (_width > _height) { 
            this.state = 3;
          }
          else {
            this.state = 5;
          }
          break;
        case 3:{
          state = 6;
          parent._isportrait = false;}
        break;
        case 5:
          state = 6;
          parent._isportrait = true;
          break;
        case 6:{
          state = 7;
          // The main panel fills the whole area given, and every other view below is placed
          // relative to it, so it must be sized first.
          parent._slp_main.setLeft(parent.__c.DipToCurrent((int)(0)));
          parent._slp_main.setTop(parent.__c.DipToCurrent((int)(0)));
          parent._slp_main.setWidth(_width);
          parent._slp_main.setHeight(_height);}
        break;
        
        case 7:{
          state = 12;
          // The text sizer and the wait dialog are set up only on the first pass; later calls, for
          // example after a rotation, reuse them.
          if (!parent._textsizer.initialized) { 
            this.state = 9;
          }}
        break;
        case 9:{
          state = 12;
          parent._textsizer._initialize(ba);}
        break;
        
        case 12:{
          state = 13;}
        break;
        case 13:{
          state = 18;
          if (!parent._waitdialog.IsInitialized()) { 
            this.state = 15;
          }}
        break;
        case 15:{
          state = 18;
          parent._waitdialog._initialize(ba, parent._dialoghost);}
        break;
        
        case 18:{
          state = 19;
          // The setup panel is inset 5 dip on each side, so it loses 10 dip in width and height.
          parent._slp_setup.setTop(parent._slp_main.getTop() + parent.__c.DipToCurrent((int)(5)));
          parent._slp_setup.setLeft(parent._slp_main.getLeft() + parent.__c.DipToCurrent((int)(5)));
          parent._slp_setup.setWidth(parent._slp_main.getWidth() - parent.__c.DipToCurrent((int)(10)));
          parent._slp_setup.setHeight(parent._slp_main.getHeight() - parent.__c.DipToCurrent((int)(10)));
          // The button's top depends on the setup panel's new height, so the setup panel has to be
          // sized before this line.
          parent._slp_openwebbrowser.setTop(parent._slp_setup.getHeight() - (parent._slp_openwebbrowser.getHeight() + parent.__c.DipToCurrent((int)(5))));
          // This centres the button horizontally; any half-pixel is truncated by the int cast.
          parent._slp_openwebbrowser.setLeft((int)((double)(parent._slp_setup.getWidth() - parent._slp_openwebbrowser.getWidth()) / 2));
          parent._slp_msg.setTop(parent.__c.DipToCurrent((int)(20)));
          parent._slp_msg.setLeft(parent.__c.DipToCurrent((int)(20)));
          parent._slp_msg.setWidth(parent._slp_setup.getWidth() - parent.__c.DipToCurrent((int)(40)));
          parent._slp_msg.setHeight(parent.__c.DipToCurrent((int)(120)));
          parent._slp_msg.setTypeface(parent._messagefont.getObject());
          parent._slp_info.setTop(parent._slp_msg.getTop() + parent._slp_msg.getHeight());
          parent._slp_info.setLeft(parent.__c.DipToCurrent((int)(20)));
          parent._slp_info.setWidth(parent._slp_setup.getWidth() - parent.__c.DipToCurrent((int)(40)));
          // The info box fills the gap between the bottom of the message and 5 dip above the
          // button. For example, at 1 dip per pixel with a button top of 545: 545 - 5 - (20 + 120)
          // = 380.
          parent._slp_info.setHeight(parent._slp_openwebbrowser.getTop() - parent.__c.DipToCurrent((int)(5)) - (parent._slp_msg.getTop() + parent._slp_msg.getHeight()));
          // The web view panel takes the same inset as the setup panel. Both cases below read its
          // size, so it must be set before the branch.
          parent._slp_webviewpanel.setTop(parent._slp_main.getTop() + parent.__c.DipToCurrent((int)(5)));
          parent._slp_webviewpanel.setLeft(parent._slp_main.getLeft() + parent.__c.DipToCurrent((int)(5)));
          parent._slp_webviewpanel.setWidth(parent._slp_main.getWidth() - parent.__c.DipToCurrent((int)(10)));
          parent._slp_webviewpanel.setHeight(parent._slp_main.getHeight() - parent.__c.DipToCurrent((int)(10)));}
        break;
        case 19:
          this.state = 24;
          if (parent._isportrait) { 
            this.state = 21;
          }
          else {
            this.state = 23;
          }
          break;
        
        case 21:
          // portrait: buttons along the bottom, web view above them
          state = 24;
          // Cancel is placed before the web view because the web view's height is taken from
          // cancel's top.
          parent._slp_webview_cancel.setTop(parent._slp_webviewpanel.getHeight() - (parent._slp_webview_cancel.getHeight() + parent.__c.DipToCurrent((int)(5))));
          parent._slp_webview_cancel.setLeft(parent.__c.DipToCurrent((int)(5)));
          parent._slp_webview_restart.setTop(parent._slp_webviewpanel.getHeight() - (parent._slp_webview_restart.getHeight() + parent.__c.DipToCurrent((int)(5))));
          parent._slp_webview_restart.setLeft((int)((double)(parent._slp_webviewpanel.getWidth() - parent._slp_webview_restart.getWidth()) / 2));
          parent._slp_webview_found.setTop(parent._slp_webviewpanel.getHeight() - (parent._slp_webview_found.getHeight() + parent.__c.DipToCurrent((int)(5))));
          // Found keeps a 10 dip margin from the right edge here, against 5 dip in the landscape
          // layout.
          parent._slp_webview_found.setLeft(parent._slp_webviewpanel.getWidth() - (parent._slp_webview_found.getWidth() + parent.__c.DipToCurrent((int)(10))));
          parent._slp_webview_address.setTop(parent.__c.DipToCurrent((int)(0)));
          parent._slp_webview_address.setLeft(parent.__c.DipToCurrent((int)(0)));
          parent._slp_webview_address.setWidth(parent._slp_webviewpanel.getWidth());
          parent._slp_webview.setTop(parent._slp_webview_address.getTop() + parent._slp_webview_address.getHeight());
          parent._slp_webview.setLeft(parent.__c.DipToCurrent((int)(0)));
          parent._slp_webview.setWidth(parent._slp_webviewpanel.getWidth());
          // The web view runs from under the address label to 5 dip above the button row.
          parent._slp_webview.setHeight(parent._slp_webview_cancel.getTop() - (parent._slp_webview.getTop() + parent.__c.DipToCurrent((int)(5))));
          break;
        case 23:
          // landscape: buttons along the right edge, web view to their left
          state = 24;
          parent._slp_webview_cancel.setTop(parent.__c.DipToCurrent((int)(5)));
          // Cancel's left edge marks the button column. The address label and the web view both
          // stop 5 dip short of it.
          parent._slp_webview_cancel.setLeft(parent._slp_webviewpanel.getWidth() - (parent._slp_webview_cancel.getWidth() + parent.__c.DipToCurrent((int)(5))));
          // Restart is centred vertically in the column, with the cast truncating any half-pixel.
          parent._slp_webview_restart.setTop((int)((double)(parent._slp_webviewpanel.getHeight() - parent._slp_webview_restart.getHeight()) / 2));
          parent._slp_webview_restart.setLeft(parent._slp_webviewpanel.getWidth() - (parent._slp_webview_restart.getWidth() + parent.__c.DipToCurrent((int)(5))));
          parent._slp_webview_found.setTop(parent._slp_webviewpanel.getHeight() - (parent._slp_webview_found.getHeight() + parent.__c.DipToCurrent((int)(5))));
          parent._slp_webview_found.setLeft(parent._slp_webviewpanel.getWidth() - (parent._slp_webview_found.getWidth() + parent.__c.DipToCurrent((int)(5))));
          parent._slp_webview_address.setTop(parent.__c.DipToCurrent((int)(0)));
          parent._slp_webview_address.setLeft(parent.__c.DipToCurrent((int)(0)));
          parent._slp_webview_address.setWidth(parent._slp_webview_cancel.getLeft() - parent.__c.DipToCurrent((int)(5)));
          parent._slp_webview.setTop(parent._slp_webview_address.getTop() + parent._slp_webview_address.getHeight());
          parent._slp_webview.setLeft(parent.__c.DipToCurrent((int)(0)));
          parent._slp_webview.setWidth(parent._slp_webview_cancel.getLeft() - parent.__c.DipToCurrent((int)(5)));
          // The web view runs from under the address label to the panel bottom, since no buttons
          // sit below it here.
          parent._slp_webview.setHeight(parent._slp_webviewpanel.getHeight() - (parent._slp_webview_address.getTop() + parent._slp_webview_address.getHeight()));
          break;
        case 24:
          state = -1;
          // Text is fitted only after every button has its final size, because fitting depends on
          // those bounds.
          parent._textsizer._fittext(parent._slp_openwebbrowser.getObject());
          parent._textsizer._fittext(parent._slp_webview_cancel.getObject());
          parent._textsizer._fittext(parent._slp_webview_restart.getObject());
          parent._textsizer._fittext(parent._slp_webview_found.getObject());
          parent._slp_webview.setColor(parent.__c.Colors.RGB((int)(220),(int)(220),(int)(220)));
          parent.setWebViewVisible(true);
          // The created flag is set last, so it is true only once layout has fully finished. The
          // resumable sub then returns true, whereas the -1 state returns null.
          parent._screencreated = true;
          parent.__c.ReturnFromResumableSub(this, true);
          return;
      }
    }
  }
}
