package com.TorviRo.BBS;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;

import com.TorviRo.BOBsCommon.ccolors;
import com.TorviRo.BOBsCommon.ct8textsize;

/**
 * Page object for the prize fund screen; Create_Screen sizes and places its views for the current
 * screen size and orientation, then shows the page.
 */
public class pprizefund extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    public Common __c = null;
    public boolean screenCreated = false;
    public String _define_pagename = "";
    public int _define_maxpaying_pages = 0;
    public int _define_maxpaying_entriesperpage = 0;
    public int _define_maxpaying_columns = 0;
    public int _define_maxpayingplaces = 0;
    public PanelWrapper _ssp_main_panel = null;
    public ImageViewWrapper _ssp_back = null;
    public ImageViewWrapper _ssp_howto = null;
    public LabelWrapper _ssp_prizefund = null;
    public ct8textsize textSizer = null;
    public ColorDrawable _mswitch_colorpayouts = null;
    public ColorDrawable _mswitch_colorcutline = null;
    public ColorDrawable _mswitch_colorqualifiers = null;
    public ccolors appColors = null;
    public cbbsglobals bbsGlobals = null;
    public cgenfuncs genFuncs = null;

    /**
     * State machine behind Create_Screen: each resume call runs states in order until it reaches
     * -1 or 31, and returns true to the awaiting caller only after the page is built and visible.
     */
    public static class ResumableSub_Create_Screen extends BA.ResumableSub {
        pprizefund parent;
        int _width;
        int _height;

        public ResumableSub_Create_Screen(pprizefund parent, int _width, int _height) {
            this.parent = parent;
            this._width = _width;
            this._height = _height;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        Common.ReturnFromResumableSub(this, null);
                        return;

                    case 0:
                        state = 1;
                        Common.LogImpl("0178716673", Common.SmartStringFormatter("", parent._define_pagename)
                                + "::Create_Screen  -  Width:" + Common.SmartStringFormatter("", _width)
                                + " Height:" + Common.SmartStringFormatter("", _height), -16711936);
                        // Subscription status is read here, before the layout limits are set,
                        // because case 1 picks the paying-place limits from it.
                        parent.subscribed = cbbsglobals.subscriptions.isSubscribed(false, true);
                        continue;

                    case 1:
                        // subscribers get more pages of paying places
                        state = 6;
                        if (parent.subscribed) {
                            state = 3;
                            continue;
                        }
                        state = 5;
                        continue;

                    case 3:
                        state = 6;
                        parent._define_maxpaying_pages = 5;
                        parent._define_maxpaying_entriesperpage = 5;
                        parent._define_maxpaying_columns = 2;
                        // Subscribers get 5 pages x 5 entries x 2 columns = 50 paying places.
                        parent._define_maxpayingplaces = parent._define_maxpaying_pages
                                * parent._define_maxpaying_entriesperpage * parent._define_maxpaying_columns;
                        continue;

                    case 5:
                        state = 6;
                        parent._define_maxpaying_pages = 1;
                        parent._define_maxpaying_entriesperpage = 5;
                        parent._define_maxpaying_columns = 2;
                        // Non-subscribers get 1 page x 5 entries x 2 columns = 10 paying places.
                        parent._define_maxpayingplaces = parent._define_maxpaying_pages
                                * parent._define_maxpaying_entriesperpage * parent._define_maxpaying_columns;
                        continue;

                    case 6:
                        state = 7;
                        // Stays true for the whole build and is cleared only in state 31, after
                        // the common layout step has run.
                        parent.creating = true;
                        continue;

                    case 7:
                        state = 10;
                        // The text sizer is initialized once and reused on later calls to
                        // Create_Screen.
                        if (!parent.textSizer.initialized) {
                            state = 9;
                        }
                        continue;

                    case 9:
                        state = 10;
                        parent.textSizer._initialize(ba);
                        continue;

                    case 10:
                        state = 13;
                        // The view map is initialized only on first use, then cleared on every
                        // build, so views left over from an earlier layout are dropped before a
                        // new one is made.
                        if (!parent.viewMap.IsInitialized()) {
                            state = 12;
                        }
                        continue;

                    case 12:
                        state = 13;
                        parent.viewMap.Initialize();
                        continue;

                    case 13:
                        state = 14;
                        parent.viewMap.Clear();
                        parent._ssp_main_panel.setLeft(Common.DipToCurrent(0));
                        parent._ssp_main_panel.setTop(Common.DipToCurrent(0));
                        parent._ssp_main_panel.setHeight(_height);
                        parent._ssp_main_panel.setWidth(_width);
                        parent._ssp_back.setTop(Common.DipToCurrent(10));
                        parent._ssp_back.setLeft(Common.DipToCurrent(10));
                        parent._ssp_prizefund.setTop(Common.DipToCurrent(10));
                        // centre the title horizontally
                        parent._ssp_prizefund.setLeft(
                                (int) ((parent._ssp_main_panel.getWidth() - parent._ssp_prizefund.getWidth()) / 2.0));
                        parent._ssp_howto.setTop(Common.DipToCurrent(10));
                        // Keeps the howto icon 15 dip in from the right edge of the panel,
                        // whatever the panel width.
                        parent._ssp_howto.setLeft(parent._ssp_main_panel.getWidth()
                                - (parent._ssp_howto.getWidth() + Common.DipToCurrent(15)));
                        // The three switch drawables are made again on every build, so they follow
                        // the current density from DipToCurrent.
                        parent._mswitch_colorcutline = cgenfuncs.createColorDrawable(ba, -16776961,
                                Common.DipToCurrent(5), Common.DipToCurrent(3), -1);
                        parent._mswitch_colorpayouts = cgenfuncs.createColorDrawable(ba, -16711936,
                                Common.DipToCurrent(5), Common.DipToCurrent(3), -16777216);
                        parent._mswitch_colorqualifiers = cgenfuncs.createColorDrawable(ba, ccolors.qualifierColor,
                                Common.DipToCurrent(5), Common.DipToCurrent(3), -16777216);
                        continue;

                    case 14:
                        state = 31;
                        // Small screens have their own portrait and landscape layouts; on other
                        // screens, a forced portrait mode also selects the portrait layout.
                        if (cbbsglobals.isSmallScreen(ba)) {
                            state = 16;
                            continue;
                        }
                        state = 24;
                        continue;

                    case 16:
                        state = 17;
                        continue;

                    case 17:
                        state = 22;
                        if (cbbsglobals.isPortrait(ba)) {
                            state = 19;
                            continue;
                        }
                        state = 21;
                        continue;

                    case 19:
                        state = 22;
                        parent._create_screen_small_portrait();
                        continue;

                    case 21:
                        state = 22;
                        parent._create_screen_small_landscape();
                        continue;

                    case 22:
                        state = 31;
                        continue;

                    case 24:
                        state = 25;
                        continue;

                    case 25:
                        state = 30;
                        // The landscape layout is used only when the device is not in portrait and
                        // portrait is not forced; if either holds, the portrait layout is used.
                        if (!cbbsglobals.isPortrait(ba)) {
                            if (!cbbsglobals.isPortraitForced(ba)) {
                                state = 29;
                                continue;
                            }
                        }
                        state = 27;
                        continue;

                    case 27:
                        state = 30;
                        parent._create_screen_portrait();
                        continue;

                    case 29:
                        state = 30;
                        parent._create_screen_landscape();
                        continue;

                    case 30:
                        state = 31;
                        continue;

                    case 31:
                        state = -1;
                        // The common layout runs after whichever size and orientation layout was
                        // chosen, so it sees the views already placed.
                        parent._create_screen_common();
                        parent.creating = false;
                        parent.setPageVisible(true);
                        // The page is made visible and flagged as created only after all layout
                        // steps are done.
                        parent.screenCreated = true;
                        Common.ReturnFromResumableSub(this, true);
                        return;

                    default:
                        continue;
                }
            }
        }
    }
}
