package com.TorviRo.BBS;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.audio.Beeper;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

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
import com.TorviRo.BOBsCommon.ct8textsize;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * Message box class whose fields hold layout, text size and color settings plus references to the
 * other modules; all fields keep their zero or null defaults until the globals sub runs.
 */
public class cmsgbox extends B4AClass.ImplB4AClass implements BA.SubDelegator {

/**
 * Static cache of sub name to Method shared by all instances; it is filled once, on first
 * initialization.
 */
private static HashMap<String, Method> htSubs;
public Common __c = null;
public int _define_left = 0;
public int _define_center = 0;
public int _define_right = 0;
public int _define_height_button = 0;
public int _define_height_title = 0;
public int _define_height_width_bitmap = 0;
public int _define_textsize_title = 0;
public int _define_textsize_content = 0;
public int _define_textsize_button = 0;
public int _define_textsize_title_small = 0;
public int _define_textsize_content_small = 0;
public int _define_textsize_button_small = 0;
public int _define_color_content = 0;
public int _define_color_background_background = 0;
public int _define_color_dialog_background = 0;
public int _define_color_dialog_border = 0;
public int _define_color_dialog_background_alt = 0;
public int _define_color_dialog_border_alt = 0;
public int _define_color_title_background = 0;
public int _define_color_title_background_alt = 0;
public int _define_color_button_background = 0;
public int _define_color_button_background_alt = 0;
public int _define_color_button_border = 0;
public int _define_color_button_border_alt = 0;
public int _define_color_dialog_border_width = 0;
public int _define_color_dialog_border_radius = 0;
public int _define_color_title_text = 0;
public int _define_color_button_text = 0;
public int _define_color_button_text_alt = 0;
public boolean enabled = false;
public boolean visible = false;
public CSBuilder titleBuilder = null;
public CSBuilder contentBuilder = null;
public int sharedInt = 0;
public int counter = 0;
public TypefaceWrapper _mfont_roboto_medium = null;
public TypefaceWrapper _mfont_roboto_medium_italic = null;
public TypefaceWrapper _mfont_roboto_medium_italic_mono = null;
public B4XViewWrapper.XUI xui = null;
public B4XViewWrapper panel = null;
public B4XViewWrapper buttonPanel = null;
public B4XViewWrapper titlePanel = null;
public ct8textsize textSizer = null;
public CanvasWrapper.BitmapWrapper _minfo_icon = null;
public Beeper beeper = null;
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
public main main = null;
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
 * Sets up this instance's BA context and then runs the class globals sub, which assigns the field
 * defaults. Calling it again on the same instance keeps the existing BA but runs the globals sub
 * again.
 */
private void innerInitialize(BA _ba) throws Exception {
    if (ba == null) {
        // The BA is created once per instance and takes the shared sub table, which is still null
        // for the very first instance and is filled right after.
        ba = new BA(_ba, this, htSubs, "com.TorviRo.BBS.cmsgbox");
        if (htSubs == null) {
            // Only the first instance loads the sub table by reflection over this class; later
            // instances reuse the cached static map, so every instance shares one name-to-method
            // table.
            ba.loadHtSubs(this.getClass());
            // Caching must follow loadHtSubs, since the static field stays null until that first
            // load completes.
            htSubs = ba.htSubs;
        }
        
    }
    // In shell mode the globals sub is called through reflection instead of an event
    if (BA.isShellModeRuntimeCheck(ba))
        this.getClass().getMethod("_class_globals", cmsgbox.class).invoke(this, new Object[] {null});
    else
        ba.raiseEvent2(null, true, "class_globals", false);
}
}
