package com.TorviRo.BBS;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import com.TorviRo.BOBsCommon.ct8textsize;

import flm.b4a.scrollview2d.ScrollView2DWrapper;

public class pfwstatistics extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    // ---------- Class globals ----------
    public Common __c = null;

    // ---------- Host and layout ----------
    public B4XViewWrapper hostView = null;
    public boolean screenBuilt = false;
    public String _define_pagename = "";

    // Captured at build time
    public int mainWidth = 0;

    // ---------- Views (sFW...) ----------
    public PanelWrapper _sfwstatistics_main = null;
    public ImageViewWrapper _sfwstatistics_back = null;
    public LabelWrapper _sfwstatistics_title = null;
    public ImageViewWrapper _sfwstatistics_howto = null;
    public ScrollView2DWrapper _sfwstatistics_scrollview = null;

    // Dialog/text sizing
    public boolean msgBoxReady = false;
    public cpleasewait pleaseWait = null;
    public ct8textsize textSizer = null;
    public cmsgbox msgBox = null;

    // ---------- Fonts ----------
    public ctree._ctreefont fontTitle = null;
    public ctree._ctreefont fontMonoBold = null;
    public ctree._ctreefont fontEditable = null;
    public ctree._ctreefont fontGreen = null;
    public ctree._ctreefont fontMonoBoldItalic = null;

    // ---------- Globals ----------
    public cbbsglobals globals = null;


    /**
     * Resumable state machine for building the screen. State 0 sets fonts and helpers, states 1 to
     * 10 choose mainWidth, and state 12 lays out the views and returns true. State -1 returns
     * null.
     */
    public static class ResumableSub_Create_Screen extends BA.ResumableSub {
        com.TorviRo.BBS.pfwstatistics parent;
        int _width;
        int _height;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {

            // Each pass runs one state and sets the next. The loop exits only through a return in
            // state -1 or state 12.
            while (true) {
                switch (state) {
                    case -1:
                        parent.__c.ReturnFromResumableSub(this,null);
                        return;

                    case 0:
                        this.state = 1;
                        parent.__c.LogImpl("0168624130",parent.__c.SmartStringFormatter("",(Object)(parent._define_pagename))+ "::Create_Screen -  Width:" + parent.__c.SmartStringFormatter("",(Object)(_width)) + " Height:" + parent.__c.SmartStringFormatter("",(Object)(_height)),parent.__c.Colors.Green);
                        parent._prepareLayout();
          parent.fontText.Initialize();
          parent.fontText.TextSize = 24;
          parent.fontText.TextTypeFace = (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), parent.__c.Typeface.DEFAULT);
          parent.fontText.TextColor = parent.__c.Colors.Black;
          parent.fontText.CouldChange = parent.__c.False;
          parent.fontTitle.Initialize();
          parent.fontTitle.TextSize = 24;
          parent.fontTitle.TextTypeFace = (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), parent.__c.Typeface.DEFAULT);
          parent.fontTitle.TextColor = parent.__c.Colors.Blue;
          parent.fontTitle.CouldChange = parent.__c.False;
          parent.fontRed.Initialize();
          parent.fontRed.TextSize = 24;
          parent.fontRed.TextTypeFace = (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), parent.__c.Typeface.DEFAULT);
          parent.fontRed.TextColor = parent.__c.Colors.Red;
          parent.fontRed.CouldChange = parent.__c.False;
          parent.fontHeader.Initialize();
          parent.fontHeader.TextSize = 18;
          parent.fontHeader.TextTypeFace = (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), parent.__c.Typeface.DEFAULT_BOLD);
          parent.fontHeader.TextColor = parent.__c.Colors.DarkGray;
          parent.fontHeader.CouldChange = parent.__c.False;
          parent.fontMonoBold.Initialize();
          parent.fontMonoBold.TextSize = 18;
          parent.fontMonoBold.TextTypeFace = (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), parent.__c.Typeface.CreateNew(parent.__c.Typeface.MONOSPACE,parent.__c.Typeface.STYLE_BOLD));
          parent.fontMonoBold.TextColor = parent.__c.Colors.DarkGray;
          parent.fontMonoBold.CouldChange = parent.__c.False;
          parent.fontEditable.Initialize();
          parent.fontEditable.TextSize = 22;
          parent.fontEditable.TextTypeFace = (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), parent.__c.Typeface.DEFAULT);
          parent.fontEditable.TextColor = parent.__c.Colors.Black;
          // This is the only font marked as changeable; every other font is fixed at its size and
          // color.
          parent.fontEditable.CouldChange = parent.__c.True;
          parent.fontGreen.Initialize();
          parent.fontGreen.TextSize = 20;
          parent.fontGreen.TextTypeFace = (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), parent.__c.Typeface.DEFAULT);
          parent.fontGreen.TextColor = parent.__c.Colors.RGB((int) (34),(int) (139),(int) (34));
          parent.fontGreen.CouldChange = parent.__c.False;
          parent.fontMonoBoldItalic.Initialize();
          parent.fontMonoBoldItalic.TextSize = 18;
          parent.fontMonoBoldItalic.TextTypeFace = (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), parent.__c.Typeface.CreateNew(parent.__c.Typeface.MONOSPACE,parent.__c.Typeface.STYLE_BOLD_ITALIC));
          parent.fontMonoBoldItalic.TextColor = parent.__c.Colors.Black;
          parent.fontMonoBoldItalic.CouldChange = parent.__c.False;
          // The message box is bound to the host view here, and msgBoxReady is set only after that
          // call returns.
          parent.msgBox._initialize(ba,parent.hostView);
          parent.msgBoxReady = parent.__c.True;
          parent.textSizer._initialize(ba);
                        // Leaves the switch so the loop re-enters at state 1. Without the break,
                        // control would fall through into case 1 in the same pass.
                        if (true) break;
                    case 1:
                        // On large screens the width depends on the orientation
                        this.state = 11;
                        // Only large screens pick a fixed width by orientation; other screens take
                        // the host view's width directly.
                        if (cbbsglobals._islargescreen(ba)==parent.__c.False) { 
                            this.state = 3;
                        }
                        else {
                            this.state = 5;
                        }if (true) break;

                    case 3:
                        this.state = 12;
                        parent.mainWidth = parent.hostView.getWidth();
                        if (true) break;

                    case 5:
                        this.state = 6;
                        break;
                    case 6:
                        this.state = 11;
                        // A host wider than tall counts as landscape and gets the 600 dip width;
                        // square or portrait gets 1024 dip.
                        if (parent.hostView.getWidth()>parent.hostView.getHeight()) { 
                            this.state = 8;
                        }
                        else {
                            this.state = 10;
                        }if (true) break;

                    case 8:
                        this.state = 11;
                        // DipToCurrent scales dips to pixels for the device density, so 600 dip
                        // becomes 1200 px at a scale of 2.0.
                        parent.mainWidth = parent.__c.DipToCurrent((int) (600));
                        if (true) break;

                    case 10:
                        this.state = 11;
                        parent.mainWidth = parent.__c.DipToCurrent((int) (1024));
                        if (true) break;

                    case 11:
                        this.state = 12;
                        break;
                    case 12:
                        this.state = -1;
                        // Whichever branch ran, this step always sets mainWidth to the host view's
                        // current width, so the branch results above do not survive past this
                        // point.
                        parent.mainWidth = parent.hostView.getWidth();
                        parent._sfwstatistics_main.setTop(parent.__c.DipToCurrent((int) (0)));
                        parent._sfwstatistics_main.setLeft(parent.__c.DipToCurrent((int) (0)));
                        parent._sfwstatistics_main.setWidth(_width);
                        parent._sfwstatistics_main.setHeight(_height);
                        parent._sfwstatistics_back.setTop(parent.__c.DipToCurrent((int) (10)));
                        parent._sfwstatistics_back.setLeft(parent.__c.DipToCurrent((int) (10)));
                        parent._sfwstatistics_howto.setTop(parent.__c.DipToCurrent((int) (10)));
                        // Puts the help icon against the right edge with a 15 dip margin. A 40 px
                        // icon on a 1080 px host at scale 1.0 gets left = 1080 - 55 = 1025.
                        parent._sfwstatistics_howto.setLeft(parent.hostView.getWidth()-(parent._sfwstatistics_howto.getWidth()+parent.__c.DipToCurrent((int) (15))));
                        parent._sfwstatistics_title.setTop(parent.__c.DipToCurrent((int) (10)));
                        parent._sfwstatistics_title.setLeft(parent._sfwstatistics_back.getLeft()+parent._sfwstatistics_back.getWidth()+parent.__c.DipToCurrent((int) (25)));
                        // The title fills the gap between the back button and the help icon, with
                        // 25 dip on each side. A negative width results if that gap is narrower
                        // than 25 dip.
                        parent._sfwstatistics_title.setWidth(parent._sfwstatistics_howto.getLeft()-(parent._sfwstatistics_title.getLeft()+parent.__c.DipToCurrent((int) (25))));
                        parent._sfwstatistics_scrollview.Initialize(ba,parent._sfwstatistics_main.getWidth()-parent.__c.DipToCurrent((int) (20)),parent._sfwstatistics_main.getHeight()-parent.__c.DipToCurrent((int) (20)),"sFWStatistics_ScrollView");
                        // The inner panel is 2048 dip wide whatever the screen width, so content
                        // wider than the view scrolls sideways.
                        parent._sfwstatistics_scrollview.getPanel().setWidth(parent.__c.DipToCurrent((int) (2048)));
                        // The scroll view is added with 10 dip insets on every side. Its top and
                        // height are set again below, once the back button's position is known.
                        parent._sfwstatistics_main.AddView((android.view.View)(parent._sfwstatistics_scrollview.getObject()),parent._sfwstatistics_main.getLeft()+parent.__c.DipToCurrent((int) (10)),parent._sfwstatistics_main.getTop()+parent.__c.DipToCurrent((int) (10)),parent._sfwstatistics_main.getWidth()-parent.__c.DipToCurrent((int) (20)),parent._sfwstatistics_main.getHeight()-parent.__c.DipToCurrent((int) (20)));
                        parent.pleaseWait._initialize(ba,parent.hostView);
                        // The scroll view starts 15 dip below the back button. The next lines keep
                        // a 10 dip margin at the sides and bottom of the main panel.
                        parent._sfwstatistics_scrollview.setTop(parent._sfwstatistics_back.getTop()+parent._sfwstatistics_back.getHeight()+parent.__c.DipToCurrent((int) (15)));
                        parent._sfwstatistics_scrollview.setLeft(parent._sfwstatistics_main.getLeft()+parent.__c.DipToCurrent((int) (10)));
                        parent._sfwstatistics_scrollview.setWidth(parent._sfwstatistics_main.getWidth()-parent.__c.DipToCurrent((int) (20)));
                        parent._sfwstatistics_scrollview.setHeight(parent._sfwstatistics_main.getHeight()-(parent._sfwstatistics_scrollview.getTop()+parent.__c.DipToCurrent((int) (10))));
                        parent._sfwstatistics_scrollview.setColor(parent.__c.Colors.RGB((int) (174),(int) (244),(int) (255)));
                        parent._sfwstatistics_scrollview.getPanel().setColor(parent.__c.Colors.RGB((int) (174),(int) (244),(int) (255)));
                        // Brought to the front so the scroll view draws above the other children
                        // of the main panel.
                        parent._sfwstatistics_scrollview.BringToFront();
                        // screenBuilt is set only after every view is placed. It is set just
                        // before the sub returns true.
                        parent.screenBuilt = parent.__c.True;
                        parent.__c.ReturnFromResumableSub(this,true);
                        return;
                }
            }
        }
    }
}
