/*
 * Shows a page that lists sponsors in a grid, adds a sponsor from a typed name and an
 * across-frameworks toggle, flips that flag for each row and deletes rows that are not in use. The
 * page lifecycle callbacks (created, appear, resize, background, close request) all lead into one
 * resize path. That path loads the sSponsors layout, positions its views and builds the grid, and
 * Show_Data then fills the grid from cbbsglobals.sponsors. Most steps are resumable subs: each one
 * is a state machine whose resume loop runs until it waits for another sub's "complete" event, and
 * it is entered again with that sub's result. The shared flags _iscreated, _isportrait and
 * _screenready decide whether a resize rebuilds the layout, whether data is reloaded and whether
 * the page stays open.
 */
package com.TorviRo.BBS;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.CompoundButtonWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.IME;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.BitmapDrawable;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4a.objects.drawable.StateListDrawable;

import b4a.example.dateutils;

import com.TorviRo.BOBsCommon.ccolors;
import com.TorviRo.BOBsCommon.cdirectory;
import com.TorviRo.BOBsCommon.cfileinfo;
import com.TorviRo.BOBsCommon.cgrid;
import com.TorviRo.BOBsCommon.cgridx;
import com.TorviRo.BOBsCommon.ckey;
import com.TorviRo.BOBsCommon.cradiobutton;
import com.TorviRo.BOBsCommon.crelativeposition;
import com.TorviRo.BOBsCommon.csnapshot;
import com.TorviRo.BOBsCommon.cspecialcharacters;
import com.TorviRo.BOBsCommon.ct8textsize;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * Each instance holds its own views, helpers and flags. Only the sub table htSubs is static, so
 * every instance of this page shares it.
 */
public class pfwsponsors extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    /**
     * Maps sub names to methods. It is filled by reflection during the first instance's
     * initialization and reused unchanged by every later instance.
     */
    private static HashMap<String, Method> htSubs;
    public Common __c = null;
    public B4XViewWrapper _rootview = null;
    public B4XViewWrapper.XUI _xui = null;
    /**
     * Set to true by _class_globals and by B4XPage_Created, and cleared only at the end of a
     * resize. While it is true, a resize always rebuilds the layout and leaves the grid empty of
     * data.
     */
    public boolean _iscreated = false;
    /**
     * Orientation recorded at creation and at the end of each resize: true only when height
     * exceeds width, so a square screen counts as not portrait.
     */
    public boolean _isportrait = false;
    /**
     * Becomes true only when Create_Screen reaches its last state. While it is false, Appear
     * closes the page and Exit_Routine answers true without looking at the message box.
     */
    public boolean _screenready = false;
    public String _define_pagename = "";
    public IME _ime = null;
    /**
     * Both bitmaps are replaced by _loadbitmaps, which has to run before _getcheckboxdrawable
     * reads them.
     */
    public CanvasWrapper.BitmapWrapper _checkedbitmap = null;
    public CanvasWrapper.BitmapWrapper _uncheckedbitmap = null;
    public PanelWrapper _ssponsors_main = null;
    public ImageViewWrapper _ssponsors_back = null;
    public ImageViewWrapper _ssponsors_help = null;
    public LabelWrapper _ssponsors_name_tag = null;
    public EditTextWrapper _ssponsors_name = null;
    public CompoundButtonWrapper.ToggleButtonWrapper _ssponsors_acrossfw = null;
    public LabelWrapper _ssponsors_acrossfw_tag = null;
    public ButtonWrapper _ssponsors_add = null;
    public PanelWrapper _ssponsors_list = null;
    /**
     * True only when the width given to Create_Screen is strictly greater than the height. It
     * selects which second argument the grid is initialized with.
     */
    public boolean _iswide = false;
    public ct8textsize _textsizer = null;
    /**
     * Created empty in _class_globals and initialized against the root view in UI_Create. Resize
     * and Exit_Routine test IsInitialized so they never use it before then.
     */
    public cmsgbox _msgbox = null;
    public cgrid _grid = null;
    /**
     * Height in pixels of each sponsor row: 30 dip scaled by the device density, for example 60 px
     * at density 2. The header row is 1.5 times this height.
     */
    public int _define_default_row_height = 0;
    public cfileinfo _fileinfo = null;
    public ckey _key = null;
    public cgridx _gridx = null;
    public cdirectory _directory = null;
    public csnapshot _snapshot = null;
    public ccolors _colors = null;
    public cradiobutton _radiobutton = null;
    public crelativeposition _relativeposition = null;
    public cspecialcharacters _specialcharacters = null;
    public dateutils _dateutils = null;
    public main _main = null;
    public cbbsglobals _bbsglobals = null;
    public cagecheck _agecheck = null;
    public cbitmaploader _bitmaploader = null;
    public cdatabase _database = null;
    public cdecrypt _decrypt = null;
    public cdoubles _doubles = null;
    public cfile _file = null;
    public cgenfuncs _genfuncs = null;
    public chowto _howto = null;
    public cleaguesecretarydb _leaguesecretarydb = null;
    public cmapstuff _mapstuff = null;
    public cmessages _messages = null;
    public cnamesdb _namesdb = null;
    public cplayervsplayer _playervsplayer = null;
    public cpropercase _propercase = null;
    public cqrcode _qrcode = null;
    public creplay _replay = null;
    public ctournaments _tournaments = null;
    public ctree _tree = null;
    public cuserpreferences _userpreferences = null;
    public starter _starter = null;
    public b4xpages _b4xpages = null;
    public b4xcollections _b4xcollections = null;
    public chttpcodes _httpcodes = null;
    public httputils2service _httputils2service = null;
    public com.TorviRo.BOBsCommon.xuiviewsutils _xuiviewsutils = null;

    /**
     * Builds this instance's BA and then runs the globals sub. It must come before any other sub,
     * because every resumable sub resumes on this BA.
     */
    private void innerInitialize(BA _ba) throws Exception {
        // The BA is created only once per instance, so a repeated call keeps the first BA and its
        // parent link.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.TorviRo.BBS.pfwsponsors");
            // Because htSubs is static, only the first instance scans the class for subs, and
            // later instances reuse that map.
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        // In shell mode the globals sub is invoked through reflection, and otherwise it is raised
        // as the class_globals event. In both cases every field is reset to its starting value.
        if (BA.isShellModeRuntimeCheck(ba)) {
            this.getClass().getMethod("_class_globals", pfwsponsors.class).invoke(this, new Object[] {null});
        }
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

    /**
     * Grid event: toggles the "across all frameworks" flag of the clicked sponsor and saves it.
     */
    public String _across_checkbox(cgridx._tcgrideventparameter _eventparameter) throws Exception {
        // instanceof is false for null, so a null parameter returns at once, before the RowCol
        // fields are read for the log line.
        if (!(_eventparameter instanceof cgridx._tcgrideventparameter)) {
            return "";
        }
        Common.LogImpl("0167116804", "CB Row/Col:" + BA.NumberToString(_eventparameter.RowCol.RowID) + "/"
                + BA.NumberToString(_eventparameter.RowCol.ColID), 0);
        // Only a row whose attached Data is a sponsor record is acted on. Any other Data makes the
        // click a no-op after logging.
        if (_eventparameter.Data instanceof csponsorsrecord._tsponsorrecord) {
            csponsorsrecord._tsponsorrecord _sponsorrecord = (csponsorsrecord._tsponsorrecord) _eventparameter.Data;
            // The flag is flipped in place on the record object that the row carries, and only
            // then saved.
            _sponsorrecord.ACrossFrameWorks = Common.Not(_sponsorrecord.ACrossFrameWorks);
            // The grid is rebuilt only when save returns a record whose IsValid is true. The
            // refresh is started but not awaited, so this handler returns before the new rows are
            // laid out.
            if (cbbsglobals.sponsors.save(_sponsorrecord).IsValid) {
                _show_data();
            }
        }
        return "";
    }

    /**
     * Starts the appear steps as a resumable sub. No wrapper is returned, so the caller cannot
     * wait for them to finish.
     */
    public void _b4xpage_appear() throws Exception {
        ResumableSub_B4XPage_Appear rsub = new ResumableSub_B4XPage_Appear(this);
        rsub.resume(ba, null);
    }

    /**
     * Generated state machine: each case sets the next state and either continues the loop or,
     * after WaitFor, returns and is re-entered later with the awaited sub's result in result[0].
     * State -1 ends the sub. The path is: log, check orientation, resize if it changed, close the
     * page if the screen never became ready, and reload data if no resize ran.
     */
    public static class ResumableSub_B4XPage_Appear extends BA.ResumableSub {
        boolean _resizedone = false;
        boolean _rc = false;
        pfwsponsors parent;

        public ResumableSub_B4XPage_Appear(pfwsponsors parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        state = 1;
                        Common.LogImpl("0166592513",
                                Common.SmartStringFormatter("", parent._define_pagename) + "::B4XPage_Appear", Colors.Cyan);
                        // Records whether this appearance already rebuilt the layout, so the grid
                        // is not refilled here a second time.
                        _resizedone = false;
                        continue;
                    case 1:
                        state = 4;
                        // orientation changed while the page was hidden
                        if (parent._isportrait == (main._screenwidth > main._screenheight)) {
                            state = 3;
                        }
                        continue;
                    case 3:
                        state = 4;
                        // Uses the screen size held in main rather than the root view's size. The
                        // resize runs on its own and is not awaited here.
                        parent._b4xpage_resize(main._screenwidth, main._screenheight);
                        _resizedone = true;
                        continue;
                    case 4:
                        state = 7;
                        // If Create_Screen has not completed, the page is closed instead of being
                        // shown.
                        if (!parent._screenready) {
                            state = 6;
                        }
                        continue;
                    case 6:
                        state = 7;
                        b4xpages._closepage(ba, parent);
                        continue;
                    case 7:
                        state = 10;
                        // When a resize ran above, filling the grid is left to that resize path.
                        // Otherwise the grid is refilled here and awaited.
                        if (!_resizedone) {
                            state = 9;
                        }
                        continue;
                    case 9:
                        state = 10;
                        // WaitFor registers this object for Show_Data's "complete" event. The next
                        // line sets state 11 so the later resume lands on the line that stores the
                        // result, and the return suspends the loop until then.
                        Common.WaitFor("complete", ba, this, parent._show_data());
                        state = 11;
                        return;
                    case 10:
                        state = -1;
                        continue;
                    case 11:
                        state = 10;
                        // result[0] is the Boolean that Show_Data passed to
                        // ReturnFromResumableSub. It is stored but not read again.
                        _rc = (Boolean) result[0];
                        continue;
                    default:
                        continue;
                }
            }
        }
    }

    /**
     * Starts the background steps without returning a handle, so the page lifecycle does not wait
     * for them.
     */
    public void _b4xpage_background() throws Exception {
        ResumableSub_B4XPage_Background rsub = new ResumableSub_B4XPage_Background(this);
        rsub.resume(ba, null);
    }

    public static class ResumableSub_B4XPage_Background extends BA.ResumableSub {
        boolean _rc = false;
        pfwsponsors parent;

        public ResumableSub_B4XPage_Background(pfwsponsors parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        state = -1;
                        Common.LogImpl("0166658049",
                                Common.SmartStringFormatter("", parent._define_pagename) + "::B4XPage_Background", Colors.Gray);
                        // Called with userclose false and frombackground true, so a message box
                        // that is showing is closed before the page goes to the background.
                        Common.WaitFor("complete", ba, this, parent._exit_routine(false, true));
                        state = 1;
                        return;
                    case 1:
                        state = -1;
                        _rc = (Boolean) result[0];
                        continue;
                    default:
                        continue;
                }
            }
        }
    }

    /**
     * Returns a wrapper around the running sub so that B4XPages can wait for its Boolean. A true
     * result lets the page close.
     */
    public Common.ResumableSubWrapper _b4xpage_closerequest() throws Exception {
        ResumableSub_B4XPage_CloseRequest rsub = new ResumableSub_B4XPage_CloseRequest(this);
        rsub.resume(ba, null);
        return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
    }

    public static class ResumableSub_B4XPage_CloseRequest extends BA.ResumableSub {
        boolean _rc = false;
        pfwsponsors parent;

        public ResumableSub_B4XPage_CloseRequest(pfwsponsors parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        Common.ReturnFromResumableSub(this, null);
                        return;
                    case 0:
                        state = -1;
                        Common.LogImpl("0166723585",
                                Common.SmartStringFormatter("", parent._define_pagename) + "::B4XPage_CloseRequest", Colors.Red);
                        // Called with userclose true and frombackground false. After closing a
                        // message box that is showing, Exit_Routine answers true straight away.
                        Common.WaitFor("complete", ba, this, parent._exit_routine(true, false));
                        state = 1;
                        return;
                    case 1:
                        state = -1;
                        _rc = (Boolean) result[0];
                        // Passes Exit_Routine's answer on to whoever waits on this close request,
                        // and it decides whether the page may close.
                        Common.ReturnFromResumableSub(this, _rc);
                        return;
                    default:
                        continue;
                }
            }
        }
    }

    /**
     * Called once the page's root view exists. It stores the root, records the orientation and
     * starts the first layout build.
     */
    public String _b4xpage_created(B4XViewWrapper _root) throws Exception {
        String _msg = Common.SmartStringFormatter("", _define_pagename) + "::B4XPage_Created";
        Common.LogImpl("0166789121", _msg, Colors.Blue);
        // Marks the page as freshly created, so the resize started below rebuilds the layout
        // without comparing sizes.
        _iscreated = true;
        _rootview = _root;
        // Orientation comes from the screen size in main. Equal width and height give false, the
        // same rule the resize applies when it finishes.
        _isportrait = main._screenheight > main._screenwidth;
        // Starts the resize without waiting for it. Later resize steps, such as resizing the
        // message box and clearing _iscreated, may run after this method has returned.
        _b4xpage_resize(main._screenwidth, main._screenheight);
        return "";
    }

    /**
     * Only logs. Hiding the page changes no field.
     */
    public String _b4xpage_disappear() throws Exception {
        String _msg = Common.SmartStringFormatter("", _define_pagename) + "::B4XPage_Disappear";
        Common.LogImpl("0166854657", _msg, Colors.LightGray);
        return "";
    }

    /**
     * Only logs. No field changes when the page returns to the foreground.
     */
    public String _b4xpage_foreground() throws Exception {
        String _msg = Common.SmartStringFormatter("", _define_pagename) + "::B4XPage_Foreground";
        Common.LogImpl("0166920193", _msg, Colors.Gray);
        return "";
    }

    /**
     * Starts the resize as a resumable sub without handing back a wrapper, so callers such as
     * Appear and B4XPage_Created cannot await it.
     */
    public void _b4xpage_resize(int _width, int _height) throws Exception {
        ResumableSub_B4XPage_Resize rsub = new ResumableSub_B4XPage_Resize(this, _width, _height);
        rsub.resume(ba, null);
    }

    /**
     * Path: log, decide whether to rebuild, await UI_Create, await Show_Data on a rebuild when the
     * page was not just created, resize the message box, then record the new orientation and clear
     * _iscreated.
     */
    public static class ResumableSub_B4XPage_Resize extends BA.ResumableSub {
        boolean _rc = false;
        pfwsponsors parent;
        int _width;
        int _height;

        public ResumableSub_B4XPage_Resize(pfwsponsors parent, int _width, int _height) {
            this.parent = parent;
            this._width = _width;
            this._height = _height;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        state = 1;
                        Common.LogImpl("0166985729", Common.SmartStringFormatter("", parent._define_pagename)
                                + "::B4XPage_Resize  -  Width:" + Common.SmartStringFormatter("", _width)
                                + " Height:" + Common.SmartStringFormatter("", _height), Colors.DarkGray);
                        continue;
                    case 1:
                        state = 8;
                        // the layout is rebuilt unless the size is unchanged and the page was not just created
                        if (parent._isportrait != (_width > _height)
                                && parent._rootview.getWidth() == _width
                                && parent._rootview.getHeight() == _height
                                && !parent._iscreated) {
                            continue;
                        }
                        state = 3;
                        continue;
                    case 3:
                        state = 4;
                        // Rebuilds the views and the grid from scratch, and waits for UI_Create to
                        // finish before deciding about data.
                        Common.WaitFor("complete", ba, this, parent._ui_create(_width, _height));
                        state = 12;
                        return;
                    case 4:
                        state = 7;
                        // Data is reloaded here only for rebuilds after creation. On the first
                        // resize after creation (_iscreated true) the grid is left empty for
                        // B4XPage_Appear to fill.
                        if (!parent._iscreated) {
                            state = 6;
                        }
                        continue;
                    case 6:
                        state = 7;
                        Common.WaitFor("complete", ba, this, parent._show_data());
                        state = 13;
                        return;
                    case 7:
                        state = 8;
                        continue;
                    case 8:
                        state = 11;
                        // The message box is initialized only inside UI_Create, so this test
                        // covers a resize that reached this point without the layout ever having
                        // been built.
                        if (parent._msgbox.IsInitialized()) {
                            state = 10;
                        }
                        continue;
                    case 10:
                        state = 11;
                        parent._msgbox.resizeLayout(_width, _height);
                        continue;
                    case 11:
                        state = -1;
                        // The orientation and the _iscreated flag are written last, after every
                        // await, so the decision above always compared against the previous call's
                        // values.
                        parent._isportrait = _height > _width;
                        parent._iscreated = false;
                        continue;
                    case 12:
                        state = 4;
                        _rc = (Boolean) result[0];
                        continue;
                    case 13:
                        state = 7;
                        _rc = (Boolean) result[0];
                        continue;
                    default:
                        continue;
                }
            }
        }
    }

    /**
     * Resets every field to its starting value. The view wrappers stay empty until UI_Create loads
     * the layout, and the helper objects stay uninitialized until UI_Create initializes them.
     */
    public String _class_globals() throws Exception {
        _rootview = new B4XViewWrapper();
        _xui = new B4XViewWrapper.XUI();
        // Starts as true so that the first resize after construction rebuilds the layout whatever
        // the sizes are.
        _iscreated = true;
        _isportrait = false;
        _screenready = false;
        _define_pagename = "pFWSponsors";
        _ime = new IME();
        _checkedbitmap = new CanvasWrapper.BitmapWrapper();
        _uncheckedbitmap = new CanvasWrapper.BitmapWrapper();
        _ssponsors_main = new PanelWrapper();
        _ssponsors_back = new ImageViewWrapper();
        _ssponsors_help = new ImageViewWrapper();
        _ssponsors_name_tag = new LabelWrapper();
        _ssponsors_name = new EditTextWrapper();
        _ssponsors_acrossfw = new CompoundButtonWrapper.ToggleButtonWrapper();
        _ssponsors_acrossfw_tag = new LabelWrapper();
        _ssponsors_add = new ButtonWrapper();
        _ssponsors_list = new PanelWrapper();
        _iswide = false;
        _textsizer = new ct8textsize();
        _msgbox = new cmsgbox();
        _grid = new cgrid();
        // 30 dip converted to pixels at the current density, for example 90 px at density 3.
        _define_default_row_height = Common.DipToCurrent(30);
        return "";
    }

    /**
     * Positions the views of the loaded layout and initializes the sponsors grid.
     */
    public Common.ResumableSubWrapper _create_screen(int _width, int _height) throws Exception {
        ResumableSub_Create_Screen rsub = new ResumableSub_Create_Screen(this, _width, _height);
        rsub.resume(ba, null);
        return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
    }

    /**
     * Lays the views out from top to bottom: the back and help icons in the top corners, the name
     * label and field between them, the toggle and its label below, the centred Add button, and
     * the grid panel filling the rest. It then initializes the grid and marks the screen ready.
     */
    public static class ResumableSub_Create_Screen extends BA.ResumableSub {
        pfwsponsors parent;
        int _width;
        int _height;

        public ResumableSub_Create_Screen(pfwsponsors parent, int _width, int _height) {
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
                        Common.LogImpl("0167313409", Common.SmartStringFormatter("", parent._define_pagename)
                                + "::Create_Screen  -  Width:" + Common.SmartStringFormatter("", _width)
                                + " Height:" + Common.SmartStringFormatter("", _height), Colors.Green);
                        continue;
                    case 1:
                        state = 6;
                        // Square sizes count as narrow, so _iswide is false when width equals
                        // height.
                        if (_width > _height) {
                            state = 3;
                            continue;
                        }
                        state = 5;
                        continue;
                    case 3:
                        state = 6;
                        parent._iswide = true;
                        continue;
                    case 5:
                        state = 6;
                        parent._iswide = false;
                        continue;
                    case 6:
                        state = 7;
                        Common.LogImpl("0167313417", "aSponsors::CreateScreen", 0);
                        // The main panel covers the whole given area at the origin. Every other
                        // view is placed against it or against the view above it.
                        parent._ssponsors_main.setLeft(Common.DipToCurrent(0));
                        parent._ssponsors_main.setTop(Common.DipToCurrent(0));
                        parent._ssponsors_main.setWidth(_width);
                        parent._ssponsors_main.setHeight(_height);
                        parent._ssponsors_main.setVisible(true);
                        parent._ssponsors_main.setEnabled(true);

                        parent._ssponsors_back.setLeft(Common.DipToCurrent(10));
                        parent._ssponsors_back.setTop(Common.DipToCurrent(10));

                        // Right-aligns the help icon with a 10 dip margin. At density 1, a 1080 px
                        // panel and a 96 px icon give a left of 1080 - (96 + 10) = 974.
                        parent._ssponsors_help.setLeft(parent._ssponsors_main.getWidth()
                                - (parent._ssponsors_help.getWidth() + Common.DipToCurrent(10)));
                        parent._ssponsors_help.setTop(Common.DipToCurrent(10));

                        parent._ssponsors_name_tag.setTop(Common.DipToCurrent(15));
                        // The name label starts 10 dip to the right of the back icon, and the name
                        // field starts 5 dip to the right of the label.
                        parent._ssponsors_name_tag.setLeft(parent._ssponsors_back.getLeft()
                                + parent._ssponsors_back.getWidth() + Common.DipToCurrent(10));
                        parent._ssponsors_name.setTop(parent._ssponsors_name_tag.getTop());
                        parent._ssponsors_name.setLeft(parent._ssponsors_name_tag.getLeft()
                                + parent._ssponsors_name_tag.getWidth() + Common.DipToCurrent(5));
                        // The field stretches to 5 dip short of the help icon, so the help icon
                        // must already be placed when this runs. For example, help left 974 and
                        // field left 200 at density 1 give a width of 769.
                        parent._ssponsors_name.setWidth(parent._ssponsors_help.getLeft()
                                - parent._ssponsors_name.getLeft() - Common.DipToCurrent(5));
                        parent._ssponsors_name.setInputType(cbbsglobals._type_text_flag_cap_words);
                        parent._ssponsors_name.setInputType(cbbsglobals._type_text_variation_person_name);
                        parent._ssponsors_name.setTextSize(18.0F);
                        parent._ssponsors_name.setColor(ccolors.white);
                        parent._ssponsors_name.setTextColor(ccolors.black);

                        parent._ssponsors_acrossfw.setTop(parent._ssponsors_name.getTop()
                                + parent._ssponsors_name.getHeight() + Common.DipToCurrent(10));
                        parent._ssponsors_acrossfw.setLeft(parent._ssponsors_name_tag.getLeft());
                        // Needs the bitmaps loaded by _loadbitmaps, which UI_Create calls before
                        // this sub starts.
                        parent._ssponsors_acrossfw.setBackground(parent._getcheckboxdrawable().getObject());
                        parent._ssponsors_acrossfw_tag.setTop(parent._ssponsors_acrossfw.getTop());
                        parent._ssponsors_acrossfw_tag.setLeft(parent._ssponsors_acrossfw.getLeft()
                                + parent._ssponsors_acrossfw.getWidth() + Common.DipToCurrent(5));
                        // The toggle's label runs to 10 dip from the panel's right edge.
                        parent._ssponsors_acrossfw_tag.setWidth(parent._ssponsors_main.getWidth()
                                - (parent._ssponsors_acrossfw_tag.getLeft() + Common.DipToCurrent(10)));

                        parent._ssponsors_add.setTop(parent._ssponsors_acrossfw.getTop()
                                + parent._ssponsors_acrossfw.getHeight() + Common.DipToCurrent(20));
                        // Centres the Add button. For example, a width of 1080 and a button width
                        // of 300 leave 780 of free width, so left is 390; an odd remainder is
                        // truncated by the int cast.
                        double _freewidth = _width - parent._ssponsors_add.getWidth();
                        parent._ssponsors_add.setLeft((int) (_freewidth / 2.0));

                        parent._ssponsors_list.setTop(parent._ssponsors_add.getTop()
                                + parent._ssponsors_add.getHeight() + Common.DipToCurrent(30));
                        parent._ssponsors_list.setLeft(Common.DipToCurrent(10));
                        parent._ssponsors_list.setWidth(_width - Common.DipToCurrent(20));
                        // The grid panel takes the remaining height minus a 10 dip bottom margin.
                        // For example, a height of 1920 and a top of 400 at density 1 give 1510.
                        parent._ssponsors_list.setHeight(_height - parent._ssponsors_list.getTop() - Common.DipToCurrent(10));

                        parent._textsizer.fitSingleLineWithPadding(parent._ssponsors_name_tag.getObject(), 0, 0, 0, 0);
                        parent._textsizer.fitSingleLineWithPadding(parent._ssponsors_acrossfw_tag.getObject(), 0, 0, 0, 0);
                        parent._textsizer.fitSingleLineWithPadding(parent._ssponsors_add.getObject(), 0, 0, 0, 0);
                        continue;
                    case 7:
                        state = 12;
                        // When width > height, _iswide is true (see above), so landscape takes
                        // the branch with 2 and portrait the one with 3. The column widths of 80,
                        // 80 and 400 dip are the same either way.
                        if (parent._iswide) {
                            state = 9;
                            continue;
                        }
                        state = 11;
                        continue;
                    case 9:
                        state = 12;
                        parent._grid._initialize(ba, 2, new int[]{Common.DipToCurrent(80), Common.DipToCurrent(80),
                                Common.DipToCurrent(400)}, "Sponsors");
                        continue;
                    case 11:
                        state = 12;
                        parent._grid._initialize(ba, 3, new int[]{Common.DipToCurrent(80), Common.DipToCurrent(80),
                                Common.DipToCurrent(400)}, "Sponsors");
                        continue;
                    case 12:
                        state = -1;
                        // An alpha of 0 makes the grid colour fully transparent.
                        parent._grid.setGridColor(Colors.ARGB(0, 255, 255, 255));
                        // The grid is attached only after the list panel has its final position
                        // and size.
                        parent._grid.addToPanel(parent._ssponsors_list);
                        // From here on, Appear keeps the page open and Exit_Routine looks at the
                        // message box.
                        parent._screenready = true;
                        // Always reports true. UI_Create stores this value but returns true
                        // regardless of it.
                        Common.ReturnFromResumableSub(this, true);
                        return;
                    default:
                        continue;
                }
            }
        }
    }

    /**
     * Grid event: the Delete button of a sponsor row was pressed.
     */
    public void _delete_button(cgridx._tcgrideventparameter _eventparameter) throws Exception {
        // Starts the delete flow for one row. The grid calls it through the "Delete_Button" event
        // set on each row's button cell.
        ResumableSub_Delete_Button rsub = new ResumableSub_Delete_Button(this, _eventparameter);
        rsub.resume(ba, null);
    }

    /**
     * Path: validate the parameter, count how often the sponsor is used, and show an in-use
     * message and stop if the count is positive. Otherwise ask for confirmation; on Yes, delete
     * and refresh, or show a failure message when the delete reports false.
     */
    public static class ResumableSub_Delete_Button extends BA.ResumableSub {
        csponsorsrecord._tsponsorrecord _sponsorrecord = null;
        int _timessponsorinuse = 0;
        int _msgboxresult = 0;
        pfwsponsors parent;
        cgridx._tcgrideventparameter _eventparameter;

        public ResumableSub_Delete_Button(pfwsponsors parent, cgridx._tcgrideventparameter _eventparameter) {
            this.parent = parent;
            this._eventparameter = _eventparameter;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        state = 1;
                        continue;
                    case 1:
                        state = 6;
                        // A null parameter fails instanceof, so the sub ends before RowCol or Data
                        // is read.
                        if (!(_eventparameter instanceof cgridx._tcgrideventparameter)) {
                            state = 3;
                        }
                        continue;
                    case 3:
                        state = 6;
                        return;
                    case 6:
                        state = 7;
                        Common.LogImpl("0167378948", "Delete Row/Col:" + BA.NumberToString(_eventparameter.RowCol.RowID)
                                + "/" + BA.NumberToString(_eventparameter.RowCol.ColID), 0);
                        continue;
                    case 7:
                        state = 24;
                        // Rows whose Data is not a sponsor record go straight to the end state,
                        // and no dialog is shown.
                        if (_eventparameter.Data instanceof csponsorsrecord._tsponsorrecord) {
                            state = 9;
                        }
                        continue;
                    case 9:
                        state = 10;
                        _sponsorrecord = (csponsorsrecord._tsponsorrecord) _eventparameter.Data;
                        // Usage is counted before any dialog appears, so the in-use message can
                        // show the number, for example "This sponsor in use 3 Times".
                        _timessponsorinuse = cbbsglobals.sponsorUsage.countUsage(_sponsorrecord.SponsorID);
                        continue;
                    case 10:
                        state = 13;
                        if (_timessponsorinuse > 0) {
                            state = 12;
                        }
                        continue;
                    case 12:
                        state = 13;
                        Common.WaitFor("complete", ba, this, parent._msgbox.show("Unable to Delete\n\nSponsor:"
                                + _sponsorrecord.Name + "\n\nThis sponsor in use " + BA.NumberToString(_timessponsorinuse)
                                + " Times", "Unable to Delete Sponsor"));
                        state = 25;
                        return;
                    case 13:
                        state = 14;
                        // The confirm box has the buttons Yes, an empty middle button and No. Only
                        // a POSITIVE answer leads to deletion, so No or any other result keeps the
                        // sponsor.
                        Common.WaitFor("complete", ba, this, parent._msgbox.showConfirm(
                                "Are you sure you want to delete\n\tSponsor:" + _sponsorrecord.Name,
                                "Delete Sponsor?", "Yes", "", "No",
                                cgenfuncs.loadBitmap(ba, "stop_sign.png").getObject(), true));
                        state = 26;
                        return;
                    case 14:
                        state = 23;
                        if (_msgboxresult == DialogResponse.POSITIVE) {
                            state = 16;
                        }
                        continue;
                    case 16:
                        state = 17;
                        continue;
                    case 17:
                        state = 22;
                        // The Boolean from deleteSponsor chooses between refreshing the grid and
                        // showing a second "may be in use" message.
                        if (cbbsglobals.sponsors.deleteSponsor(_sponsorrecord.SponsorID)) {
                            state = 19;
                            continue;
                        }
                        state = 21;
                        continue;
                    case 19:
                        state = 22;
                        // The refresh is started without waiting for it, so this sub reaches its
                        // end while the grid is rebuilt.
                        parent._show_data();
                        continue;
                    case 21:
                        state = 22;
                        Common.WaitFor("complete", ba, this, parent._msgbox.show("Unable to Delete\n\nSponsor:"
                                + _sponsorrecord.Name + "\n\nThis sponsor may be in use", "Unable to Delete Sponsor"));
                        state = 27;
                        return;
                    case 22:
                        state = 23;
                        continue;
                    case 23:
                        state = 24;
                        continue;
                    case 24:
                        state = -1;
                        continue;
                    case 25:
                        // a sponsor still in use is not offered for deletion
                        state = 13;
                        _msgboxresult = (Integer) result[0];
                        return;
                    case 26:
                        state = 14;
                        _msgboxresult = (Integer) result[0];
                        continue;
                    case 27:
                        state = 22;
                        _msgboxresult = (Integer) result[0];
                        continue;
                    default:
                        continue;
                }
            }
        }
    }

    /**
     * Closes an open message box and reports whether the page may be left.
     */
    public Common.ResumableSubWrapper _exit_routine(boolean _userclose, boolean _frombackground) throws Exception {
        // Returns a wrapper so that close request, background and back click can wait for the
        // answer.
        ResumableSub_Exit_Routine rsub = new ResumableSub_Exit_Routine(this, _userclose, _frombackground);
        rsub.resume(ba, null);
        return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
    }

    /**
     * Every path ends with true, so the answer never stops the page from being left. Its only side
     * effect is closing a message box that is showing once the screen is ready.
     */
    public static class ResumableSub_Exit_Routine extends BA.ResumableSub {
        pfwsponsors parent;
        boolean _userclose;
        boolean _frombackground;

        public ResumableSub_Exit_Routine(pfwsponsors parent, boolean _userclose, boolean _frombackground) {
            this.parent = parent;
            this._userclose = _userclose;
            this._frombackground = _frombackground;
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
                        Common.LogImpl("0167444481", Common.SmartStringFormatter("", parent._define_pagename)
                                + "::Exit_Routine -  UserClose:" + Common.SmartStringFormatter("", _userclose)
                                + "  FromBackground:" + Common.SmartStringFormatter("", _frombackground), Colors.Red);
                        continue;
                    case 1:
                        state = 4;
                        // Before Create_Screen has completed there is no message box to look at,
                        // so true is returned at once.
                        if (!parent._screenready) {
                            state = 3;
                        }
                        continue;
                    case 3:
                        state = 4;
                        Common.ReturnFromResumableSub(this, true);
                        return;
                    case 4:
                        state = 11;
                        // IsInitialized is tested first, so isShowing is never called on a box
                        // that UI_Create has not set up.
                        if (parent._msgbox.IsInitialized() && parent._msgbox.isShowing()) {
                            state = 6;
                        }
                        continue;
                    case 6:
                        state = 7;
                        parent._msgbox.close(-2);
                        continue;
                    case 7:
                        state = 10;
                        // Both branches answer true. frombackground only decides whether the
                        // return happens here or at state 11.
                        if (!_frombackground) {
                            state = 9;
                        }
                        continue;
                    case 9:
                        state = 10;
                        Common.ReturnFromResumableSub(this, true);
                        return;
                    case 10:
                        state = 11;
                        continue;
                    case 11:
                        state = -1;
                        Common.ReturnFromResumableSub(this, true);
                        return;
                    default:
                        continue;
                }
            }
        }
    }

    /**
     * Must be the first call on a new instance: it builds the BA used by every resumable sub, runs
     * the globals reset and returns the instance itself.
     */
    public Object _initialize(BA ba) throws Exception {
        innerInitialize(ba);
        String _msg = Common.SmartStringFormatter("", _define_pagename) + "::Initialize";
        Common.LogImpl("0166526977", _msg, Colors.DarkGray);
        return this;
    }

    /**
     * Called on every layout build, so both bitmap fields are replaced each time before the
     * checkbox drawable is built.
     */
    public String _loadbitmaps() throws Exception {
        _checkedbitmap = cgenfuncs.loadBitmap(ba, "checkbox_checked_box_filled.png");
        _uncheckedbitmap = cgenfuncs.loadBitmap(ba, "checkbox_unchecked_box_filled.png");
        return "";
    }

    /**
     * Background for the toggle button: checked and unchecked checkbox bitmaps.
     */
    public StateListDrawable _getcheckboxdrawable() throws Exception {
        // Builds a new drawable on each call from the two bitmap fields. Those fields must already
        // hold loaded bitmaps.
        BitmapDrawable _okbmp = new BitmapDrawable();
        BitmapDrawable _notokbmp = new BitmapDrawable();
        StateListDrawable _sld = new StateListDrawable();
        _okbmp.Initialize(_checkedbitmap.getObject());
        _notokbmp.Initialize(_uncheckedbitmap.getObject());
        _sld.Initialize();
        // A negative attribute id matches that state being absent, so the second entry covers
        // every unchecked state.
        _sld.AddState(android.R.attr.state_checked, _okbmp.getObject());
        _sld.AddState(-android.R.attr.state_checked, _notokbmp.getObject());
        return _sld;
    }

    /**
     * Builds the background for the Delete buttons: one rectangle for the pressed state and one
     * for the other enabled states.
     */
    public StateListDrawable _getselectordrawable(int _pressedcolor, int _releasedcolor, int _radius) throws Exception {
        ColorDrawable _p = new ColorDrawable();
        ColorDrawable _r = new ColorDrawable();
        StateListDrawable _sld = new StateListDrawable();
        // ColorDrawable.Initialize2 takes a colour, corner radius, border width and border colour.
        // The corners are therefore square and _radius sets the border width; with Yellow and Red
        // the normal look is a yellow fill with a red border.
        _p.Initialize2(_pressedcolor, 0, _radius, _releasedcolor);
        _r.Initialize2(_releasedcolor, 0, _radius, _pressedcolor);
        _sld.Initialize();
        // The pressed entry is added first because a state list uses the first entry that matches
        // and a pressed button is also enabled. When pressed, the colours swap to a red fill with
        // a yellow border.
        _sld.AddState(android.R.attr.state_pressed, _r.getObject());
        _sld.AddState(android.R.attr.state_enabled, _p.getObject());
        return _sld;
    }

    /**
     * Clears the grid, adds the header row and then one row per sponsor.
     */
    public Common.ResumableSubWrapper _show_data() throws Exception {
        // Returns a wrapper so that Appear and Resize can await the fill. Other callers, such as
        // add, delete and toggle, start it without waiting.
        ResumableSub_Show_Data rsub = new ResumableSub_Show_Data(this);
        rsub.resume(ba, null);
        return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
    }

    /**
     * limit21 and step21 drive the loop that seeds default sponsors, and limit37 and step37 drive
     * the loop that builds rows. Both loops reuse _i, which is reset to 0 before each one.
     */
    public static class ResumableSub_Show_Data extends BA.ResumableSub {
        int limit21;
        int limit37;
        int step21;
        int step37;
        cgridx._tcgridrowanchor _rowanchor = null;
        cgridx._tcgridformat _linecenter = null;
        cgridx._tcgridformat _lineleftjust = null;
        cgridx._tcgridcolors _columncolors = null;
        cgridx._tcgridformat _headerformat18fontbold = null;
        cgridx._tcgridformat _headerformat18fontboldleftjust = null;
        List _sponsors = null;
        String[] _newsponsors = null;
        int _i = 0;
        csponsorsrecord._tsponsorrecord _sponsorrecord = null;
        pfwsponsors parent;

        public ResumableSub_Show_Data(pfwsponsors parent) {
            this.parent = parent;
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
                        Common.LogImpl("0167772161",
                                Common.SmartStringFormatter("", parent._define_pagename) + "::Show_Data", Colors.Blue);
                        _rowanchor = new cgridx._tcgridrowanchor();
                        _linecenter = new cgridx._tcgridformat();
                        _lineleftjust = new cgridx._tcgridformat();
                        _columncolors = new cgridx._tcgridcolors();
                        _headerformat18fontbold = new cgridx._tcgridformat();
                        _headerformat18fontboldleftjust = new cgridx._tcgridformat();

                        _columncolors = cgridx.createGridColors(ba, Colors.LightGray, Colors.Blue);
                        // Both header formats use text size 16 in bold and bottom gravity. They
                        // differ only in horizontal alignment.
                        _headerformat18fontbold = cgridx.createGridFormat(ba, 16,
                                Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM,
                                (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(),
                                        TypefaceWrapper.DEFAULT_BOLD));
                        _headerformat18fontboldleftjust = cgridx.createGridFormat(ba, 16,
                                Gravity.LEFT | Gravity.BOTTOM,
                                (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(),
                                        TypefaceWrapper.DEFAULT_BOLD));

                        parent._grid.setRowValuesWithData();
                        double _rowheight = parent._define_default_row_height;
                        // The header height is 1.5 times the row height, truncated to int. For
                        // example, 60 px gives 90 px and 45 px gives 67 px.
                        _rowanchor = parent._grid.addRow(true, (int) (_rowheight * 1.5),
                                new Object[]{cgridx.createPair(ba, "Colors", _columncolors),
                                        cgridx.createPair(ba, "Format", _headerformat18fontbold)});
                        // Header cells are added in column order (Delete, Across, Name), the same
                        // order as the cells of each sponsor row below.
                        parent._grid.addCell(_rowanchor, cgridx._define_columntype_label,
                                new Object[]{cgridx.createPair(ba, "Text", "Delete")});
                        parent._grid.addCell(_rowanchor, cgridx._define_columntype_label,
                                new Object[]{cgridx.createPair(ba, "Text", "Across\nAll FWs")});
                        // Only the Name header swaps the centred format for a left-justified one
                        // with a 5 dip left pad, which lines it up with the name cells.
                        parent._grid.addCell(_rowanchor, cgridx._define_columntype_label,
                                new Object[]{cgridx.createPair(ba, "Text", "Name"),
                                        cgridx.createPair(ba, "Padding",
                                                cgridx.createGridPadding(ba, Common.DipToCurrent(5), 0, 0, 0)),
                                        cgridx.createPair(ba, "Format", _headerformat18fontboldleftjust)});

                        _sponsors = new List();
                        // The list is fetched with 0L before the readiness check, so its size is
                        // logged even when the globals are not ready.
                        _sponsors = cbbsglobals.sponsors.getSponsors(0L);
                        Common.LogImpl("0167772203", "Sponsors:" + BA.NumberToString(_sponsors.getSize()), 0);
                        continue;
                    case 1:
                        state = 12;
                        // When the globals are not ready, seeding is skipped and the rows are
                        // built from the list already fetched.
                        if (cbbsglobals.isReady(ba)) {
                            state = 3;
                        }
                        continue;
                    case 3:
                        state = 4;
                        continue;
                    case 4:
                        state = 11;
                        // seed a few sponsors when the list is still empty
                        if (_sponsors.getSize() == 0) {
                            state = 6;
                        }
                        continue;
                    case 6:
                        state = 7;
                        // The four seed names are each saved with SponsorID 0, the
                        // across-frameworks flag set and the current framework record id.
                        _newsponsors = new String[]{"Alan Porter", "Mary Porter", "John Smith", "Jane Doe"};
                        continue;
                    case 7:
                        state = 10;
                        step21 = 1;
                        // Loop bounds: four names give a limit of 3, so _i runs from 0 to 3
                        // through states 17, 9 and 18.
                        limit21 = _newsponsors.length - 1;
                        _i = 0;
                        state = 17;
                        continue;
                    case 9:
                        state = 18;
                        _sponsorrecord = new csponsorsrecord._tsponsorrecord();
                        _sponsorrecord.Initialize();
                        _sponsorrecord.SponsorID = 0L;
                        _sponsorrecord.IsValid = true;
                        _sponsorrecord.FrameWorkID = cbbsglobals._gfwsponsors_fwrecordid;
                        _sponsorrecord.ACrossFrameWorks = true;
                        _sponsorrecord.Name = _newsponsors[_i];
                        // The save result is not checked. The list is read again after the loop,
                        // so the rows show whatever was actually stored.
                        cbbsglobals.sponsors.save(_sponsorrecord);
                        continue;
                    case 10:
                        state = 11;
                        _sponsors = cbbsglobals.sponsors.getSponsors(0L);
                        continue;
                    case 11:
                        state = 12;
                        continue;
                    case 12:
                        state = 13;
                        _linecenter = cgridx.createGridFormat(ba, 16,
                                Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL,
                                (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(),
                                        TypefaceWrapper.DEFAULT_BOLD));
                        _lineleftjust = cgridx.createGridFormat(ba, 16,
                                Gravity.LEFT | Gravity.CENTER_VERTICAL,
                                (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(),
                                        TypefaceWrapper.DEFAULT_BOLD));
                        _sponsorrecord = new csponsorsrecord._tsponsorrecord();
                        continue;
                    case 13:
                        state = 16;
                        step37 = 1;
                        // An empty list gives a limit of -1, so the test at state 19 fails at once
                        // and only the header row is laid out.
                        limit37 = _sponsors.getSize() - 1;
                        _i = 0;
                        state = 19;
                        continue;
                    case 15:
                        state = 20;
                        // Each row carries its record as Data, and Delete_Button and
                        // ACross_CheckBox read it back from the event parameter.
                        _sponsorrecord = (csponsorsrecord._tsponsorrecord) _sponsors.Get(_i);
                        _rowanchor = parent._grid.addRow(false, parent._define_default_row_height,
                                new Object[]{cgridx.createPair(ba, "BGColor", Colors.RGB(220, 220, 220)),
                                        cgridx.createPair(ba, "Data", _sponsorrecord)});
                        // Delete cell: a black-text button with the selector background and no
                        // padding, whose press raises Delete_Button on this page.
                        parent._grid.addCell(_rowanchor, cgridx._define_columntype_button,
                                new Object[]{cgridx.createPair(ba, "Text", "Delete"),
                                        cgridx.createPair(ba, "FGColor", Colors.Black),
                                        cgridx.createPair(ba, "Background",
                                                parent._getselectordrawable(Colors.Yellow, Colors.Red,
                                                        Common.DipToCurrent(2)).getObject()),
                                        cgridx.createPair(ba, "Padding", cgridx.createGridPadding(ba, 0, 0, 0, 0)),
                                        cgridx.createPair(ba, "Event", cgridx.createGridEvent(ba, parent, "Delete_Button")),
                                        cgridx.createPair(ba, "Format", _linecenter)});
                        // Checkbox cell: a 20×20 dip box that starts in the record's
                        // ACrossFrameWorks state, with ClickAnywhere set to true and the
                        // ACross_CheckBox event, which toggles the flag and saves it.
                        parent._grid.addCell(_rowanchor, cgridx._define_columntype_checkbox,
                                new Object[]{cgridx.createPair(ba, "Size",
                                                cgridx.createGridSize(ba, false, Common.DipToCurrent(20),
                                                        Common.DipToCurrent(20))),
                                        cgridx.createPair(ba, "Event", cgridx.createGridEvent(ba, parent, "ACross_CheckBox")),
                                        cgridx.createPair(ba, "BGColor", Colors.RGB(220, 220, 220)),
                                        cgridx.createPair(ba, "Checked", _sponsorrecord.ACrossFrameWorks),
                                        cgridx.createPair(ba, "ClickAnywhere", true),
                                        cgridx.createPair(ba, "Format", _linecenter)});
                        parent._grid.addCell(_rowanchor, cgridx._define_columntype_label,
                                new Object[]{cgridx.createPair(ba, "Text", _sponsorrecord.Name),
                                        cgridx.createPair(ba, "BGColor", Colors.RGB(220, 220, 220)),
                                        cgridx.createPair(ba, "Padding",
                                                cgridx.createGridPadding(ba, Common.DipToCurrent(5), 0, 0, 0)),
                                        cgridx.createPair(ba, "Format", _lineleftjust)});
                        continue;
                    case 16:
                        state = -1;
                        // applyLayout runs once, after the header and every row have been added.
                        parent._grid.applyLayout();
                        Common.ReturnFromResumableSub(this, true);
                        return;
                    case 17:
                        state = 10;
                        // A generic counted-loop test that covers both step signs. With a step of
                        // 1 only the first half can hold.
                        if (step21 > 0 && _i <= limit21 || step21 < 0 && _i >= limit21) {
                            state = 9;
                        }
                        continue;
                    case 18:
                        state = 17;
                        _i += step21;
                        continue;
                    case 19:
                        state = 16;
                        if (step37 > 0 && _i <= limit37 || step37 < 0 && _i >= limit37) {
                            state = 15;
                        }
                        continue;
                    case 20:
                        state = 19;
                        _i += step37;
                        continue;
                    default:
                        continue;
                }
            }
        }
    }

    /**
     * Adds a new sponsor to the list of sponsors.
     */
    public String _ssponsors_add_click() throws Exception {
        csponsorsrecord._tsponsorrecord _sponsorrecord = new csponsorsrecord._tsponsorrecord();
        // The keyboard is hidden before validation, so it closes even when the name is rejected.
        _ime.HideKeyboard(this.ba);
        _sponsorrecord.Initialize();
        _sponsorrecord.IsValid = true;
        _sponsorrecord.ACrossFrameWorks = _ssponsors_acrossfw.getChecked();
        _sponsorrecord.FrameWorkID = cbbsglobals._gfwsponsors_fwrecordid;
        _sponsorrecord.Name = _ssponsors_name.getText();
        // Trimming makes a name made only of spaces count as empty, which shows the "Sponsor Name
        // Required" message instead of saving.
        _sponsorrecord.Name = _sponsorrecord.Name.trim();
        if (_sponsorrecord.Name.length() == 0) {
            cgenfuncs.showMessage(ba, "Sponsor Name Required", true, 0, Colors.Red, Colors.White, true);
            return "";
        }
        // The form is cleared only after a valid save, so a failed save leaves the typed name and
        // the toggle state in place.
        if (cbbsglobals.sponsors.save(_sponsorrecord).IsValid) {
            _ssponsors_acrossfw.setChecked(false);
            _ssponsors_name.setText(BA.ObjectToCharSequence(""));
            // The grid refresh is not awaited, so resetForm runs while the rows may still be
            // rebuilding.
            _show_data();
            cgenfuncs.resetForm(ba);
        }
        return "";
    }

    public void _ssponsors_back_click() throws Exception {
        ResumableSub_sSponsors_Back_Click rsub = new ResumableSub_sSponsors_Back_Click(this);
        rsub.resume(ba, null);
    }

    /**
     * Waits for Exit_Routine with userclose and frombackground both true, then closes the page
     * when the answer is true. Exit_Routine gives true on every path.
     */
    public static class ResumableSub_sSponsors_Back_Click extends BA.ResumableSub {
        boolean _exitrc = false;
        pfwsponsors parent;

        public ResumableSub_sSponsors_Back_Click(pfwsponsors parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        state = 1;
                        Common.WaitFor("complete", ba, this, parent._exit_routine(true, true));
                        state = 5;
                        return;
                    case 1:
                        state = 4;
                        if (_exitrc) {
                            state = 3;
                        }
                        continue;
                    case 3:
                        state = 4;
                        b4xpages._closepage(ba, parent);
                        continue;
                    case 4:
                        state = -1;
                        continue;
                    case 5:
                        state = 1;
                        _exitrc = (Boolean) result[0];
                        continue;
                    default:
                        continue;
                }
            }
        }
    }

    public String _ssponsors_help_click() throws Exception {
        return "";
    }

    /**
     * Loads the sSponsors layout into the root view and lays it out for the given size.
     */
    public Common.ResumableSubWrapper _ui_create(int _width, int _height) throws Exception {
        // Returns a wrapper that the resize awaits before it decides whether to load data.
        ResumableSub_UI_Create rsub = new ResumableSub_UI_Create(this, _width, _height);
        rsub.resume(ba, null);
        return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
    }

    /**
     * Runs in order: size the root view, clear it, load the layout, initialize the keyboard
     * helper, message box and text sizer, load the bitmaps, and await Create_Screen.
     */
    public static class ResumableSub_UI_Create extends BA.ResumableSub {
        boolean _rc = false;
        pfwsponsors parent;
        int _width;
        int _height;

        public ResumableSub_UI_Create(pfwsponsors parent, int _width, int _height) {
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
                        state = -1;
                        Common.LogImpl("0167051265", Common.SmartStringFormatter("", parent._define_pagename)
                                + "::UI_Create  -  Width:" + Common.SmartStringFormatter("", _width)
                                + " Height:" + Common.SmartStringFormatter("", _height), Colors.Blue);
                        parent._rootview.setWidth(_width);
                        parent._rootview.setHeight(_height);
                        // All existing views are removed before the layout is loaded, so a rebuild
                        // starts from an empty root and does not stack a second copy.
                        parent._rootview.RemoveAllViews();
                        parent._rootview.LoadLayout("sSponsors", ba);
                        parent._ime.Initialize("IMELibrary");
                        // The message box is initialized again against the root view on every
                        // rebuild, after the old views have been removed.
                        parent._msgbox._initialize(ba, parent._rootview);
                        parent._textsizer._initialize(ba);
                        // Must come before Create_Screen, which builds the toggle's checkbox
                        // drawable from these bitmaps.
                        parent._loadbitmaps();
                        Common.WaitFor("complete", ba, this, parent._create_screen(_width, _height));
                        state = 1;
                        return;
                    case 1:
                        state = -1;
                        _rc = (Boolean) result[0];
                        // Answers true whatever Create_Screen returned.
                        Common.ReturnFromResumableSub(this, true);
                        return;
                    default:
                        continue;
                }
            }
        }
    }

    /**
     * Only B4XPAGE_CREATED is dispatched here directly. For any other name SubNotFound is
     * returned, and the BA looks the sub up another way.
     */
    @Override
    public Object callSub(String sub, Object sender, Object[] args) throws Exception {
        // Stores the sender before dispatch, so the called sub can read it while it runs.
        BA.senderHolder.set(sender);
        if (BA.fastSubCompare(sub, "B4XPAGE_CREATED")) {
            return _b4xpage_created((B4XViewWrapper) args[0]);
        }
        return BA.SubDelegator.SubNotFound;
    }

    public void _complete(boolean _result) throws Exception {
    }
}
