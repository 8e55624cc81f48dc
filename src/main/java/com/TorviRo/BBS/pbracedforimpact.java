/*
 * Drives one B4XPages screen that fills the window with a photo and puts a credit panel in its
 * bottom-right corner. The Appear, Background, CloseRequest and Resize events each run as a
 * resumable sub. These subs chain through UI_Create, Create_Screen and Show_Data by waiting on the
 * shared "complete" event. The instance fields pendingResize, isLandscape and splashShown carry
 * state from one event to the next. B4XPage_Created must run first so that root is set and the
 * first resize builds the layout from scratch, and most steps log their name behind the page name.
 */
package com.TorviRo.BBS;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.Phone;

import b4a.example.dateutils;

import com.TorviRo.BOBsCommon.ccolors;
import com.TorviRo.BOBsCommon.cdirectory;
import com.TorviRo.BOBsCommon.cfileinfo;
import com.TorviRo.BOBsCommon.cgridx;
import com.TorviRo.BOBsCommon.ckey;
import com.TorviRo.BOBsCommon.cradiobutton;
import com.TorviRo.BOBsCommon.crelativeposition;
import com.TorviRo.BOBsCommon.csnapshot;
import com.TorviRo.BOBsCommon.cspecialcharacters;

import java.lang.reflect.Method;
import java.util.HashMap;
import com.TorviRo.BOBsCommon.xuiviewsutils;

/**
 * Implements SubDelegator so the BA can route sub calls through callSub before falling back to its
 * reflected table of subs.
 */
public class pbracedforimpact extends B4AClass.ImplB4AClass implements BA.SubDelegator {

    public Common __c = null;
	public B4XViewWrapper root = null;
	public B4XViewWrapper.XUI xui = null;
	/**
	 * Stays true from class_globals until the end of the first Resize pass. That forces the first
	 * rebuild and makes it skip Show_Data.
	 */
	public boolean pendingResize = false;
	/**
	 * Written at the end of each Resize as height greater than width, so it holds true for a 1080
	 * by 1920 portrait screen. Appear and Resize compare it against width greater than height.
	 */
	public boolean isLandscape = false;
    /**
     * Set only by Create_Screen once the splash views are laid out. Appear reads it to decide
     * whether to call ShowPage, and Exit_Routine tests it.
     */
    public boolean splashShown = false;
    /**
     * Prefix for every log line, assigned in class_globals so it is empty until initialization has
     * run.
     */
    public String _define_pagename = "";

    /**
     * Created as empty wrappers in class_globals. UI_Create then loads the sSplashScreen layout,
     * and Create_Screen positions these views.
     */
    public PanelWrapper _ssplashscreen_main = null;
    public ImageViewWrapper _ssplashscreen_image = null;
    public PanelWrapper _ssplashscreen_panel = null;
    public LabelWrapper _ssplashscreen_clickhere = null;
    public LabelWrapper _ssplashscreen_walterarnold = null;

	public B4XViewWrapper.XUI rootView = null;

	public cfileinfo fileInfo = null;
    public ckey key = null;
    public cgridx gridX = null;
    public cdirectory directory = null;
    public csnapshot snapshot = null;
    public ccolors colors = null;
    public cradiobutton radioButton = null;
    public crelativeposition relativePosition = null;
    public cspecialcharacters specialCharacters = null;
    public dateutils dateUtils = null;
    public main mainModule = null;
    public cbbsglobals bbsGlobals = null;
    public cagecheck ageCheck = null;
    public cbitmaploader bitmapLoader = null;
    public cdatabase database = null;
    public cdecrypt decrypt = null;
    public cdoubles doubles = null;
    public cfile file = null;
    public cgenfuncs genFuncs = null;
    public chowto howTo = null;
    public cleaguesecretarydb leagueSecretaryDb = null;
    public cmapstuff mapStuff = null;
    public cmessages messages = null;
    public cnamesdb namesDb = null;
    public cplayervsplayer playerVsPlayer = null;
    public cpropercase properCase = null;
    public cqrcode qrCode = null;
    public creplay replay = null;
    public ctournaments tournaments = null;
    public ctree tree = null;
    public cuserpreferences userPreferences = null;
	public starter starterModule = null;
	public b4xpages b4xPages = null;
	public b4xcollections b4xCollections = null;
    public chttpcodes httpCodes = null;
    public httputils2service httpUtils2Service = null;
    public xuiviewsutils xuiViewsUtils = null;

	/**
	 * Static, so the sub table loaded by the first instance is shared by every later instance of
	 * the class.
	 */
	private static HashMap<String, Method> htSubs;

	/**
	 * Builds the BA only when this instance has none yet. The first instance of the class scans
	 * its subs by reflection and caches them in htSubs, so later instances pass that table to the
	 * BA constructor instead of scanning again.
	 */
	private void innerInitialize(final BA ba) throws Exception {
		if (this.ba == null) {
			this.ba = new BA(ba, this, htSubs, "com.TorviRo.BBS.pbracedforimpact");
			if (htSubs == null) {
				this.ba.loadHtSubs(this.getClass());
				htSubs = this.ba.htSubs;
			}
        }
        // Class globals must run before any page event uses the view wrappers. In shell mode they
        // are called by reflection, otherwise they are raised through the BA as the class_globals
        // event.
        if (BA.isShellModeRuntimeCheck(this.ba))
            this.getClass().getMethod("_class_globals", pbracedforimpact.class).invoke(this, (Object) null);
        else
            this.ba.raiseEvent2(null, true, "class_globals", false);
    }

    /**
     * Starts the resumable sub and returns as soon as it first waits. No result reaches the
     * caller.
     */
    public void _b4xpage_appear() throws Exception {
       new ResumableSub_B4XPage_Appear(this).resume(this.ba, null);
    }

	public void _b4xpage_background() throws Exception {
       new ResumableSub_B4XPage_Background(this).resume(this.ba, null);
    }

   /**
    * Hands the running sub back as a wrapper so the caller can wait for its boolean answer.
    * Exit_Routine returns True on both of its branches, so that answer is True.
    */
   public Common.ResumableSubWrapper _b4xpage_closerequest() throws Exception{
        pbracedforimpact.ResumableSub_B4XPage_CloseRequest rsub = new pbracedforimpact.ResumableSub_B4XPage_CloseRequest(this);
        rsub.resume(this.ba, null);
        return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
    }

	/**
	 * Runs once when the page is built. It stores the root, seeds isLandscape from the main
	 * module's screen size and starts a resize at that size without waiting for it. Setting
	 * pendingResize first makes that resize rebuild the layout.
	 */
	public String _b4xpage_created(B4XViewWrapper _root) throws Exception {
        Colors colors = Common.Colors;
        Common.LogImpl("0153026561", Common.SmartStringFormatter("", _define_pagename) + "::B4XPage_Created", colors.Blue);
		pendingResize = true;
		root = _root;
		// Uses the same height-greater-than-width test that Resize writes at its end, so a 1080 by
		// 1920 screen gives true.
		isLandscape = main._screenheight > main._screenwidth;
		_b4xpage_resize(main._screenwidth, main._screenheight);
		return "";
	}

	public String _b4xpage_disappear() throws Exception {
        Colors colors = Common.Colors;
        Common.LogImpl("0153092097", Common.SmartStringFormatter("", _define_pagename) + "::B4XPage_Disappear", colors.LightGray);
		return "";
	}

	public String _b4xpage_foreground() throws Exception {
        Colors colors = Common.Colors;
        Common.LogImpl("0153157633", Common.SmartStringFormatter("", _define_pagename) + "::B4XPage_Foreground", colors.Gray);
		return "";
	}

	public void _b4xpage_resize(int _width, int _height) throws Exception {
       new ResumableSub_B4XPage_Resize(this, _width, _height).resume(this.ba, null);
    }

	/**
	 * Gives each view field a new wrapper and resets the flags. It is run from innerInitialize
	 * before _initialize logs, so the page events find values in these fields.
	 */
	public String _class_globals() throws Exception {
		root = new B4XViewWrapper();
		xui = new B4XViewWrapper.XUI();
		pendingResize = true;
		isLandscape = false;
        splashShown = false;
        _define_pagename = "pBracedForImpact";
        _ssplashscreen_main = new PanelWrapper();
        _ssplashscreen_image = new ImageViewWrapper();
        _ssplashscreen_panel = new PanelWrapper();
        _ssplashscreen_clickhere = new LabelWrapper();
        _ssplashscreen_walterarnold = new LabelWrapper();
        rootView = new B4XViewWrapper.XUI();
		return "";
	}

	/**
	 * Positions the loaded splash views against the current root size. Callers wait on "complete"
	 * and receive True once layout is done.
	 */
	public Common.ResumableSubWrapper _create_screen(int _width, int _height) throws Exception {
        pbracedforimpact.ResumableSub_Create_Screen rsub = new pbracedforimpact.ResumableSub_Create_Screen(this, _width, _height);
        rsub.resume(this.ba, null);
        return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
    }

	/**
	 * Tells the routine how the page is leaving: CloseRequest passes (True, False) and Background
	 * passes (False, True). The flags are only logged.
	 */
	public Common.ResumableSubWrapper _exit_routine(boolean _userclose, boolean _frombackground) throws Exception {
        pbracedforimpact.ResumableSub_Exit_Routine rsub = new pbracedforimpact.ResumableSub_Exit_Routine(this, _userclose, _frombackground);
        rsub.resume(this.ba, null);
        return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
    }

	/**
	 * Entry point that must run before any other sub so that ba and the class globals exist. It
	 * returns this so the caller gets the initialized page.
	 */
	public Object _initialize(BA ba) throws Exception {
		innerInitialize(ba);
        Colors colors = Common.Colors;
        Common.LogImpl("0152764417", Common.SmartStringFormatter("", _define_pagename) + "::Initialize", colors.DarkGray);
		return this;
	}

    /**
     * Wraps Show_Data so both Appear and Resize can wait for it on "complete".
     */
    public Common.ResumableSubWrapper _show_data() throws Exception {
        pbracedforimpact.ResumableSub_Show_Data rsub = new pbracedforimpact.ResumableSub_Show_Data(this);
        rsub.resume(this.ba, null);
        return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
    }

    /**
     * Handles a tap on the credit label by starting the device browser on an outside gallery page.
     * It returns an empty string like the other plain subs.
     */
    public String _ssplashscreen_walterarnold_click() throws Exception {
        Phone.PhoneIntents phoneIntents = new Phone.PhoneIntents();
        Common.StartActivity(ba, (Object) (phoneIntents.OpenBrowser("https://photos.example/gallery/")));
        return "";
    }

    /**
     * Wraps UI_Create. Resize waits on this before it decides whether to run Show_Data.
     */
    public Common.ResumableSubWrapper _ui_create(int _width, int _height) throws Exception {
        pbracedforimpact.ResumableSub_UI_Create rsub = new pbracedforimpact.ResumableSub_UI_Create(this, _width, _height);
        rsub.resume(this.ba, null);
        return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
    }

	@Override
	public Object callSub(String sub, Object sender, Object[] args) throws Exception {
		// Stores the sender so code running inside the called sub can read it. Only
		// B4XPAGE_CREATED is dispatched here; any other name returns SubNotFound, leaving the
		// lookup to the framework.
		BA.senderHolder.set(sender);
		if (BA.fastSubCompare(sub, "B4XPAGE_CREATED"))
			return _b4xpage_created((B4XViewWrapper) args[0]);
		return BA.SubDelegator.SubNotFound;
	}

	// Target of the "complete" event raised by the awaited subs.
	public void _complete(boolean _result) throws Exception {
	}

    /**
     * State machine for B4XPage_Appear. Each resume runs cases in sequence until a wait, and state
     * records where to continue. The path is: log, start a resize if the orientation flipped, show
     * the page if the splash is not built, then run Show_Data only when no resize was started
     * here.
     */
    public static class ResumableSub_B4XPage_Appear extends BA.ResumableSub {
        public ResumableSub_B4XPage_Appear(pbracedforimpact parent) {
            this.parent = parent;
        }
        pbracedforimpact parent;
        /**
         * True when this appearance started a resize; in that case Show_Data is not awaited here.
         */
        boolean _resizedone = false;
        boolean _rc = false;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        state = 1;
                        Colors colors = Common.Colors;
                        Common.LogImpl("0152829953", Common.SmartStringFormatter("", parent._define_pagename) + "::B4XPage_Appear", colors.Cyan);
                        _resizedone = false;
                        break;
                    case 1:
                        state = 4;
                        // isLandscape holds height greater than width from the last resize, so
                        // equality here means the orientation flipped. For example, a stored true
                        // from 1080 by 1920 against a screen now 1920 by 1080 gives true equals
                        // true, and the page rebuilds.
                        if (parent.isLandscape == (main._screenwidth > main._screenheight))
                            state = 3;
                        break;
                    case 3:
                        state = 4;
                        // The resize is started but not awaited, so Appear moves on to the splash
                        // check while it runs.
                        parent._b4xpage_resize(main._screenwidth, main._screenheight);
                        _resizedone = true;
                        break;
                    case 4:
                        state = 7;
                        if (!parent.splashShown)
                            state = 6;
                        break;
                    case 6:
                        state = 7;
                        // Asks B4XPages to show this page while splashShown is still false, that
                        // is before Create_Screen has finished.
                        b4xpages.ShowPage(ba, parent);
                        break;
                    case 7:
                        state = 10;
                        if (!_resizedone)
                            state = 9;
                        break;
                    case 9:
                        state = 10;
                        // Waits for Show_Data. The state set after the wait, 11, is where the next
                        // resume continues, carrying Show_Data's result.
                        Common.WaitFor("complete", ba, this, parent._show_data());
                        state = 11;
                        return;
                    case 10:
                        state = -1;
                        break;
                    case 11:
                        state = 10;
                        // result[0] holds what Show_Data returned. It is stored, and the sub then
                        // ends by way of state 10.
                        _rc = (Boolean) result[0];
                        break;
                }

            }
        }
    }
    /**
     * Runs the exit routine for a move to the background (user close false, from background true)
     * and waits for it. The result is kept but not acted on.
     */
    public static class ResumableSub_B4XPage_Background extends BA.ResumableSub {
        public ResumableSub_B4XPage_Background(pbracedforimpact parent) {
            this.parent = parent;
        }
        pbracedforimpact parent;
        boolean _rc = false;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        state = -1;
                        Colors colors = Common.Colors;
                        Common.LogImpl("0152895489", Common.SmartStringFormatter("", parent._define_pagename) + "::B4XPage_Background", colors.Gray);
                        Common.WaitFor("complete", ba, this, parent._exit_routine(parent.__c.False, parent.__c.True));
                        state = 1;
                        return;
                    case 1:
                        state = -1;
                        _rc = (Boolean) result[0];
                        break;
                }

            }
        }
    }

    /**
     * Follows the same exit path as Background with the two flags swapped. Here the awaited result
     * is passed back through ReturnFromResumableSub, so whoever waits on the close request
     * receives it.
     */
    public static class ResumableSub_B4XPage_CloseRequest extends BA.ResumableSub {
        public ResumableSub_B4XPage_CloseRequest(pbracedforimpact parent) {
            this.parent = parent;
        }
        pbracedforimpact parent;
        boolean _rc = false;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        Common.ReturnFromResumableSub(this, null);
                        return;
                    case 0:
                        state = -1;
                        Colors colors = Common.Colors;
                        Common.LogImpl("0152961025", Common.SmartStringFormatter("", parent._define_pagename) + "::B4XPage_CloseRequest", colors.Red);
                        Common.WaitFor("complete", ba, this, parent._exit_routine(parent.__c.True, parent.__c.False));
                        state = 1;
                        return;
                    case 1:
                        state = -1;
                        _rc = (Boolean) result[0];
                        Common.ReturnFromResumableSub(this, _rc);
                        return;
                }

            }
        }
    }

    /**
     * Decides whether the layout must be rebuilt, rebuilds it through UI_Create and runs Show_Data
     * unless this is the first pass. It then records the orientation and clears pendingResize.
     */
    public static class ResumableSub_B4XPage_Resize extends BA.ResumableSub {
        public ResumableSub_B4XPage_Resize(pbracedforimpact parent, int _width, int _height) {
            this.parent = parent;
            this._width = _width;
            this._height = _height;
        }
        pbracedforimpact parent;
        int _width;
        int _height;
        boolean _rc = false;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        state = 1;
                        Colors colors = Common.Colors;
                        Common.LogImpl("0153223169", Common.SmartStringFormatter("", parent._define_pagename) + "::B4XPage_Resize  -  Width:" + Common.SmartStringFormatter("", _width) + " Height:" + Common.SmartStringFormatter("", _height), colors.DarkGray);
                        break;
                    case 1:
                        // Example after a first build at 1080 by 1920 (isLandscape true,
                        // pendingResize false): the same size again fails every test and jumps to
                        // state 8. At 1920 by 1080, true equals (1920 greater than 1080), so the
                        // UI is rebuilt.
                        state = 8;
                        // Rebuild the UI unless nothing has changed since the last layout
                        if (parent.isLandscape == (_width > _height) || parent.root.getWidth() != _width || parent.root.getHeight() != _height || parent.pendingResize) {
                            state = 3;
                        }
                        break;
                    case 3:
                        state = 4;
                        // After UI_Create completes, resumption enters state 9, which stores the
                        // result and continues at state 4.
                        Common.WaitFor("complete", ba, this, parent._ui_create(_width, _height));
                        state = 9;
                        return;
                    case 4:
                        state = 7;
                        // On the first build pendingResize is still true, so Show_Data is skipped.
                        // On every later rebuild it runs to bring the credit panel forward.
                        if (!parent.pendingResize)
                            state = 6;
                        break;
                    case 6:
                        state = 7;
                        Common.WaitFor("complete", ba, this, parent._show_data());
                        state = 10;
                        return;
                    case 7:
                        state = 8;
                        break;
                    case 8:
                        state = -1;
                        // Stored as height greater than width; this is the value the test above
                        // and the one in Appear compare against.
                        parent.isLandscape = _height > _width;
                        // Cleared only here, after the first pass completes. From then on, only a
                        // change in size or orientation triggers a rebuild.
                        parent.pendingResize = parent.__c.False;
                        break;
                    case 9:
                        state = 4;
                        _rc = (Boolean) result[0];
                        break;
                    case 10:
                        state = 7;
                        _rc = (Boolean) result[0];
                        break;
                }

            }
        }
    }

    /**
     * Reads its sizes from root rather than from _width and _height. UI_Create sets root to those
     * values just before it waits for this sub, so the two agree.
     */
    public static class ResumableSub_Create_Screen extends BA.ResumableSub {
        public ResumableSub_Create_Screen(pbracedforimpact parent, int _width, int _height) {
            this.parent = parent;
            this._width = _width;
            this._height = _height;
        }
        pbracedforimpact parent;
        int _width;
        int _height;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        Common.ReturnFromResumableSub(this, null);
                        return;
                    case 0:
                        state = -1;
                        Colors colors = Common.Colors;
                        Common.LogImpl("0153354241", Common.SmartStringFormatter("", parent._define_pagename) + "::Create_Screen -  Width:" + Common.SmartStringFormatter("", _width) + " Height:" + Common.SmartStringFormatter("", _height), colors.Green);
                        parent._ssplashscreen_main.setTop((int) (0));
                        parent._ssplashscreen_main.setLeft((int) (0));
                        parent._ssplashscreen_main.setWidth(parent.root.getWidth());
                        parent._ssplashscreen_main.setHeight(parent.root.getHeight());
                        parent._ssplashscreen_clickhere.setTop((int) (parent.__c.DipToCurrent(7)));
                        // Centres the hidden, disabled label across the main panel: a 1080 px
                        // panel and a 300 px label give a left of 390.
                        parent._ssplashscreen_clickhere.setLeft((int) (((parent._ssplashscreen_main.getWidth()-parent._ssplashscreen_clickhere.getWidth())/(double)2)));
                        parent._ssplashscreen_clickhere.setVisible(parent.__c.False);
                        parent._ssplashscreen_clickhere.setEnabled(parent.__c.False);
                        parent._ssplashscreen_image.setLeft((int) (parent.__c.DipToCurrent(5)));
                        parent._ssplashscreen_image.setTop((int) (parent.__c.DipToCurrent(5)));
                        // Insets the image 5 dip on every side, so width and height each lose 10
                        // dip. If 10 dip is 20 px, a 1080 px root gives 1060 px.
                        parent._ssplashscreen_image.setWidth((int) (parent.root.getWidth()-parent.__c.DipToCurrent(10)));
                        parent._ssplashscreen_image.setHeight((int) (parent.root.getHeight()-parent.__c.DipToCurrent(10)));
                        // Anchors the credit panel 10 dip in from the bottom-right corner using
                        // the panel's own size. With root height 1920, panel height 200 and 10 dip
                        // as 20 px, the top is 1700.
                        parent._ssplashscreen_panel.setTop((int) (parent.root.getHeight()-(parent._ssplashscreen_panel.getHeight()+parent.__c.DipToCurrent(10))));
                        parent._ssplashscreen_panel.setLeft((int) (parent.root.getWidth()-(parent._ssplashscreen_panel.getWidth()+parent.__c.DipToCurrent(10))));
                        parent._ssplashscreen_walterarnold.setText(BA.ObjectToCharSequence("\"Braced for impact\"\n"+BA.ObjectToString(parent.__c.Chr((int) (169)))+" Jordan Lee Photography"));
                        // Loads the photo from the app's assets and sets it on the image view
                        // through the shared bitmap helper.
                        cgenfuncs._setbitmap(ba, B4XViewWrapper.XUI.LoadBitmap(File.getDirAssets(), "bracedforimpact.jpg"), (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), parent._ssplashscreen_image.getObject()));
                        // Marks the splash as built so later Appear events skip ShowPage.
                        parent.splashShown = parent.__c.True;
                        Common.ReturnFromResumableSub(this, parent.__c.True);
                        return;
                }

            }
        }
    }

    /**
     * Logs its two flags, then tests splashShown. Both branches return True, so the background and
     * close paths get the same answer.
     */
    public static class ResumableSub_Exit_Routine extends BA.ResumableSub {
        public ResumableSub_Exit_Routine(pbracedforimpact parent, boolean _userclose, boolean _frombackground) {
            this.parent = parent;
            this._userclose = _userclose;
            this._frombackground = _frombackground;
        }
        pbracedforimpact parent;
        boolean _userclose;
        boolean _frombackground;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        Common.ReturnFromResumableSub(this, null);
                        return;
                    case 0:
                        state = 1;
                        Colors colors = Common.Colors;
                        Common.LogImpl("0153419777", Common.SmartStringFormatter("", parent._define_pagename) + "::Exit_Routine -  UserClose:" + Common.SmartStringFormatter("", _userclose) + "  FromBackground:" + Common.SmartStringFormatter("", _frombackground), colors.Red);
                        break;
                    case 1:
                        state = 4;
                        if (!parent.splashShown) {
                            state = 3;
                        }
                        break;
                    case 3:
                        state = 4;
                        Common.ReturnFromResumableSub(this, parent.__c.True);
                        return;
                    case 4:
                        state = -1;
                        Common.ReturnFromResumableSub(this, parent.__c.True);
                        return;
                }

            }
        }
    }

    /**
     * Brings the credit panel in front of the other views on root, so the full-size image does not
     * cover it, then answers True.
     */
    public static class ResumableSub_Show_Data extends BA.ResumableSub {
        public ResumableSub_Show_Data(pbracedforimpact parent) {
            this.parent = parent;
        }
        pbracedforimpact parent;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        Common.ReturnFromResumableSub(this, null);
                        return;
                    case 0:
                        state = -1;
                        Colors colors = Common.Colors;
                        Common.LogImpl("0153485313", Common.SmartStringFormatter("", parent._define_pagename) + "::Show_Data", colors.Blue);
                        parent._ssplashscreen_panel.BringToFront();
                        Common.ReturnFromResumableSub(this, parent.__c.True);
                        return;
                }

            }
        }
    }

    /**
     * Sets root to the requested size, removes the previous views and loads sSplashScreen, then
     * waits for Create_Screen to position the views. Removing first stops repeated resizes from
     * stacking copies of the layout.
     */
    public static class ResumableSub_UI_Create extends BA.ResumableSub {
        public ResumableSub_UI_Create(pbracedforimpact parent, int _width, int _height) {
            this.parent = parent;
            this._width = _width;
            this._height = _height;
        }
        pbracedforimpact parent;
        int _width;
        int _height;
        boolean _rc = false;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        Common.ReturnFromResumableSub(this, null);
                        return;
                    case 0:
                        state = -1;
                        Colors colors = Common.Colors;
                        Common.LogImpl("0153288705", Common.SmartStringFormatter("", parent._define_pagename) + "::UI_Create  -  Width:" + Common.SmartStringFormatter("", _width) + " Height:" + Common.SmartStringFormatter("", _height), colors.Blue);
                        parent.root.setWidth(_width);
                        parent.root.setHeight(_height);
                        parent.root.RemoveAllViews();
                        parent.root.LoadLayout("sSplashScreen",ba);
                        Common.WaitFor("complete", ba, this, parent._create_screen(_width, _height));
                        state = 1;
                        return;
                    case 1:
                        state = -1;
                        // Create_Screen's result is stored, but this sub returns True whatever
                        // that result was.
                        _rc = (Boolean) result[0];
                        Common.ReturnFromResumableSub(this, parent.__c.True);
                        return;
                }

            }
        }
    }
}
