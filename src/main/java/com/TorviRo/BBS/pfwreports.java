package com.TorviRo.BBS;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;

import com.TorviRo.BOBsCommon.ccolors;
import com.TorviRo.BOBsCommon.cdropdown;
import com.TorviRo.BOBsCommon.ct8textsize;

public class pfwreports extends B4AClass.ImplB4AClass implements BA.SubDelegator {

//VARIABLES
    public Common __c = null;
    public B4XViewWrapper parentPanel = null;
    public boolean screenReady = false;
    public String _define_pagename = "";
    public cmsgbox msgBox = null;
    public boolean isPortrait = false;

    public PanelWrapper _sreports_main = null;
    public ImageViewWrapper _sreports_back = null;
    public ImageViewWrapper _sreports_howto = null;
    public LabelWrapper _sreports_reports_tag = null;
    public PanelWrapper _sreports_reports = null;
    
    public PanelWrapper _sreports_options_panel = null;
    public ButtonWrapper _sreports_options_preferences = null;
    public ButtonWrapper _sreports_options_print = null;
    public PanelWrapper _sreports_optionsdd = null;
    
    public PanelWrapper _sreports_email_overlay_panel = null;
    public PanelWrapper _sreports_email_panel = null;
    public EditTextWrapper _sreports_email_address = null;
    
    public cpleasewait pleaseWait = null;
    public ct8textsize textSizer = null;
    public cdropdown _moptions_dd = null;
    public ccolors colorPalette = null;
    public cbbsglobals bbsGlobals = null;
    public cbitmaploader bitmapLoader = null;

    /**
     * Resumable layout routine for the reports screen. Each case is one step, and "state" names
     * the next step to run. Landscape widescreen, landscape narrow and portrait each take a
     * different path, and all of them join at step 18. A normal run ends there and returns True to
     * the caller.
     */
    public static class ResumableSub_Create_Screen extends BA.ResumableSub {
        pfwreports parent;
        int _width;
        int _height;
        int _optionsbuttonsizes = 0;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {

    while (true) {
        switch (state) {
            case -1:
                // This step only runs if the routine reaches state -1 without going through step
                // 18. It then ends with a null result instead of True.
                parent.__c.ReturnFromResumableSub(this, null);
                return;

            case 0:
                this.state = 1;
                parent.__c.LogImpl("0159514625",BA.ObjectToString(parent.__c.SmartStringFormatter("",parent._define_pagename))+"::Create_Screen  -  Width:"+BA.ObjectToString(parent.__c.SmartStringFormatter("",(Object)(_width)))+" Height:"+BA.ObjectToString(parent.__c.SmartStringFormatter("",(Object)(_height))),parent.__c.Colors.Green);
                parent.cachedValues.Initialize("IMELibrary");
                parent.msgBox._initialize(ba,parent.parentPanel);
                if (true) break;

            case 1:
                // Orientation: landscape when wider than tall
                this.state = 6;
                // A width equal to the height goes to the portrait branch. Only a strictly wider
                // area counts as landscape.
                if (_width>_height) { 
                    this.state = 3;
                }
                else {
                    this.state = 5;
                }if (true) break;

            case 3:
                this.state = 6;
                parent.isPortrait = parent.__c.False;
                if (true) break;

            case 5:
                this.state = 6;
                parent.isPortrait = parent.__c.True;
                if (true) break;

            case 6:
                this.state = 7;
                parent._sreports_main.setLeft(parent.__c.DipToCurrent((int) (0)));
                parent._sreports_main.setTop(parent.__c.DipToCurrent((int) (0)));
                parent._sreports_main.setWidth(_width);
                parent._sreports_main.setHeight(_height);
                parent._sreports_main.setVisible(parent.__c.True);
                parent._sreports_main.setEnabled(parent.__c.True);
                parent._sreports_email_overlay_panel.SetLayout((int) (0),(int) (0),_width,_height);
                parent._sreports_email_overlay_panel.setVisible(parent.__c.False);
                parent._sreports_email_overlay_panel.setEnabled(parent.__c.False);
                // Centres the email panel horizontally. For example, a width of 1080 and a panel
                // of 600 give a left of (1080-600)/2 = 240.
                parent._sreports_email_panel.setLeft((int) ((_width - parent._sreports_email_panel.getWidth())/(double)2));
                parent._sreports_email_panel.setTop(parent.__c.DipToCurrent((int) (20)));
                parent._sreports_email_address.setColor(parent.__c.Colors.White);
                parent.pleaseWait._initialize(ba,parent.parentPanel);
                parent.textSizer._initialize(ba);
                parent._sreports_back.setLeft(parent.__c.DipToCurrent((int) (10)));
                parent._sreports_back.setTop(parent.__c.DipToCurrent((int) (10)));
                // Right-aligns the help icon with a 15 dip gap. This must run after the main panel
                // width is set, because it reads that width back.
                parent._sreports_howto.setLeft((int) (parent._sreports_main.getWidth()-(parent._sreports_howto.getWidth()+parent.__c.DipToCurrent((int) (15)))));
                parent._sreports_howto.setTop(parent.__c.DipToCurrent((int) (10)));
                // Every branch below assigns this value before step 18 uses it. If a new branch
                // skips it, the buttons get zero width.
                _optionsbuttonsizes = (int) (0);
                if (true) break;

            case 7:
                this.state = 18;
                if (parent.isPortrait) { 
                    this.state = 9;
                }
                else {
                    this.state = 11;
                }if (true) break;

            case 9:
                // Portrait: options panel along the bottom, reports list above it
                this.state = 18;
                parent._sreports_reports_tag.setTop(parent._sreports_howto.getTop());
                parent._sreports_reports_tag.setLeft(parent._sreports_back.getLeft()+parent._sreports_back.getWidth()+parent.__c.DipToCurrent((int) (15)));
                // Pins the options panel to the bottom edge with a 10 dip gap. This must run
                // before the reports height is computed, because that height reads this top value.
                parent._sreports_options_panel.setTop((int) (parent._sreports_main.getTop()+parent._sreports_main.getHeight()-(parent._sreports_options_panel.getHeight()+parent.__c.DipToCurrent((int) (10)))));
                parent._sreports_options_panel.setLeft(parent.__c.DipToCurrent((int) (10)));
                parent._sreports_options_panel.setWidth((int) (parent._sreports_main.getWidth()-parent.__c.DipToCurrent((int) (20))));
                // Three equal buttons share the panel width less 10 dip. At density 2 with a 1000
                // px panel, (1000-20)/3 gives 326 px each.
                _optionsbuttonsizes = (int) ((parent._sreports_options_panel.getWidth()-parent.__c.DipToCurrent((int) (10)))/(double)3);
                parent._sreports_reports.setTop((int) (parent._sreports_reports_tag.getTop()+parent._sreports_reports_tag.getHeight()+parent.__c.DipToCurrent((int) (10))));
                parent._sreports_reports.setLeft(parent.__c.DipToCurrent((int) (10)));
                parent._sreports_reports.setWidth((int) (parent._sreports_main.getWidth()-parent.__c.DipToCurrent((int) (20))));
                // The reports list fills the space from below the tag down to 10 dip above the
                // options panel. Its top has to be set first, because this line reads it back.
                parent._sreports_reports.setHeight((int) (parent._sreports_options_panel.getTop()-parent.__c.DipToCurrent((int) (10))-parent._sreports_reports.getTop()));
                if (true) break;

            case 11:
                // Landscape: options panel in the header row
                this.state = 12;
                parent._sreports_reports_tag.setTop(parent._sreports_back.getTop());
                parent._sreports_reports_tag.setLeft((int) (parent._sreports_back.getLeft()+parent._sreports_back.getWidth()+parent.__c.DipToCurrent((int) (15))));
                parent._sreports_reports.setTop((int) (parent._sreports_reports_tag.getTop()+parent._sreports_reports_tag.getHeight()+parent.__c.DipToCurrent((int) (10))));
                parent._sreports_reports.setLeft(parent.__c.DipToCurrent((int) (10)));
                parent._sreports_reports.setHeight((int) (parent._sreports_main.getHeight()-(parent._sreports_reports.getTop()+parent.__c.DipToCurrent((int) (10)))));
                parent._sreports_reports.setWidth((int) (parent._sreports_main.getWidth()-parent.__c.DipToCurrent((int) (20))));
                // In landscape, the options panel sits in the header row, level with the help
                // icon, instead of at the bottom.
                parent._sreports_options_panel.setTop(parent._sreports_howto.getTop());
                if (true) break;

            case 12:
                this.state = 17;
                // Wide screens get tighter header margins, so the options panel gets more room.
                if (parent.bbsGlobals.isWideScreen(ba)) { 
                    this.state = 14;
                }
                else {
                    this.state = 16;
                }if (true) break;

            case 14:
                this.state = 17;
                parent._sreports_options_panel.setLeft((int) (parent._sreports_reports_tag.getLeft()+parent._sreports_reports_tag.getWidth()+parent.__c.DipToCurrent((int) (30))));
                // The width runs from the left edge set on the line above to 25 dip before the
                // help icon. The left must therefore be set first.
                parent._sreports_options_panel.setWidth((int) (parent._sreports_howto.getLeft()-parent.__c.DipToCurrent((int) (25))-parent._sreports_options_panel.getLeft()));
                _optionsbuttonsizes = (int) ((parent._sreports_options_panel.getWidth()-parent.__c.DipToCurrent((int) (10)))/(double)3);
                if (true) break;

            case 16:
                this.state = 17;
                // Narrower screens keep 130 dip clear on each side of the options panel.
                parent._sreports_options_panel.setLeft((int) (parent._sreports_reports_tag.getLeft()+parent._sreports_reports_tag.getWidth()+parent.__c.DipToCurrent((int) (130))));
                parent._sreports_options_panel.setWidth((int) (parent._sreports_howto.getLeft()-parent.__c.DipToCurrent((int) (130))-parent._sreports_options_panel.getLeft()));
                // Here 30 dip is reserved for the gaps instead of 10, so each button is smaller.
                // At density 2 with an 800 px panel, (800-60)/3 gives 246 px each.
                _optionsbuttonsizes = (int) ((parent._sreports_options_panel.getWidth()-parent.__c.DipToCurrent((int) (30)))/(double)3);
                if (true) break;

            case 17:
                this.state = 18;
                if (true) break;

            case 18:
                this.state = -1;
                // At this point the button size comes from whichever branch ran. Every position
                // below depends on it.
                parent.__c.LogImpl("0159514714","Option Button Sizes: "+BA.ObjectToString(parent.__c.SmartStringFormatter("",(Object)(_optionsbuttonsizes))),0);
                parent._sreports_options_preferences.setWidth(_optionsbuttonsizes);
                parent._sreports_options_print.setWidth(_optionsbuttonsizes);
                parent._sreports_optionsdd.setWidth(_optionsbuttonsizes);
                parent._sreports_options_preferences.setLeft(parent.__c.DipToCurrent((int) (0)));
                // Centres the print button. This uses the width assigned just above, so the width
                // has to be set before the left.
                parent._sreports_options_print.setLeft((int) ((parent._sreports_options_panel.getWidth()-parent._sreports_options_print.getWidth())/(double)2));
                parent._sreports_optionsdd.setLeft((int) ((parent._sreports_options_panel.getWidth()-parent._sreports_options_print.getWidth())/(double)2));
                // The last write to this left wins, so the dropdown anchor ends up flush with the
                // right edge of the options panel.
                parent._sreports_optionsdd.setLeft((int) (parent._sreports_options_panel.getWidth()-parent._sreports_optionsdd.getWidth()));
                parent._sreports_optionsdd.setVisible(parent.__c.True);
                parent._sreports_optionsdd.setEnabled(parent.__c.True);
                // Options dropdown: style, anchor panel and items
                parent._moptions_dd._initialize(ba,parent.parentPanel,parent,"Reports_OptionsDD",parent.__c.True,parent.bbsGlobals.isWideScreen(ba));
                parent._moptions_dd.setSpacing((int) (8));
                parent._moptions_dd.setBorderDrawable(parent._moptions_dd._maketdropdown_border(parent.colorPalette.white,parent.__c.DipToCurrent((int) (5)),parent.__c.DipToCurrent((int) (2)),parent.colorPalette.darkGray));
                // Title and subtitle styles use the same 5 dip padding, size 18, bold type and
                // left/vertically-centred gravity. They differ only in colours.
                parent._moptions_dd.setTitleDrawable(parent._moptions_dd._maketdropdown_text(parent.__c.DipToCurrent((int) (5)),18,parent.colorPalette.gray,parent.colorPalette.white,(TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.DEFAULT_BOLD),parent.__c.Bit.Or(parent.__c.Gravity.LEFT,parent.__c.Gravity.CENTER_VERTICAL)));
                parent._moptions_dd.setSubtitleDrawable(parent._moptions_dd._maketdropdown_text(parent.__c.DipToCurrent((int) (5)),18,parent.colorPalette.white,parent.colorPalette.blue,(TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.DEFAULT_BOLD),parent.__c.Bit.Or(parent.__c.Gravity.LEFT,parent.__c.Gravity.CENTER_VERTICAL)));
                parent._moptions_dd.addPanelItem(parent._sreports_optionsdd);
                // The anchor is registered both as an item and with the main panel as its parent.
                // This lets the dropdown position its list relative to the screen.
                parent._moptions_dd.AddPanelWithParent(parent._sreports_optionsdd,parent._sreports_main);
                // Index 0 is a header entry with no image or value. The actual actions are Email
                // at index 1 and Upload at index 2.
                parent._moptions_dd.addItem((int) (0),"Email / Upload","");
                // Icons are loaded at 40x40 dip, so they scale with screen density.
                parent._moptions_dd.addImageItem((int) (1),"Email","Email",(Object)(parent.bitmapLoader.loadIconBitmap(ba,"icon_email.png",parent.__c.DipToCurrent((int) (40)),parent.__c.DipToCurrent((int) (40))).getObject()),parent.__c.True,parent.__c.True);
                parent._moptions_dd.addImageItem((int) (2),"Upload","Upload",(Object)(parent.bitmapLoader.loadIconBitmap(ba,"icon_cloud.png",parent.__c.DipToCurrent((int) (40)),parent.__c.DipToCurrent((int) (40))).getObject()),parent.__c.True,parent.__c.True);
                // Starts on the header entry, so no action is shown as chosen when the screen
                // opens.
                parent._moptions_dd.setSelectedIndex((int) (0));
                // Set only after every view is laid out and the dropdown is filled. Code that
                // checks this flag can rely on the screen being complete.
                parent.screenReady = parent.__c.True;
                parent.__c.ReturnFromResumableSub(this,parent.__c.True);
                return;
            }
        }
    }
    }
}
