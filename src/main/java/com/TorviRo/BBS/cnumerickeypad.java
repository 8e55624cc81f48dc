package com.TorviRo.BBS;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.IME;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.MediaPlayerWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.BitmapDrawable;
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
import com.TorviRo.BOBsCommon.ct8textsize;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * Keypad class: holds the keypad's panels, buttons, drag and sound state, plus a reference field
 * for each other module.
 */
public class cnumerickeypad
extends B4AClass.ImplB4AClass
implements BA.SubDelegator
{

/**
 * Static and shared by all instances; stays null until the first instance is initialised.
 */
private static HashMap<String, Method> htSubs;
public Common __c = null;
public int _action_up = 0;
public int _action_move = 0;
public int _action_down = 0;
public boolean soundon = false;
public PanelWrapper _sid_kb_frame = null;
public EditTextWrapper _sid_kb_edittext = null;
public PanelWrapper _sid_kb_dragbar = null;
public LabelWrapper _sid_draghere = null;
public ImageViewWrapper _sid_soundtoggle = null;
public PanelWrapper _sid_kb_panel = null;
public PanelWrapper _sid_kb = null;
public ButtonWrapper _sid_kb_next = null;
public ButtonWrapper _sid_kb_clear = null;
public ButtonWrapper _sid_kb_previous = null;
public ButtonWrapper _sid_kb_1 = null;
public ButtonWrapper _sid_kb_2 = null;
public ButtonWrapper _sid_kb_3 = null;
public ButtonWrapper _sid_kb_4 = null;
public ButtonWrapper _sid_kb_5 = null;
public ButtonWrapper _sid_kb_6 = null;
public ButtonWrapper _sid_kb_7 = null;
public ButtonWrapper _sid_kb_8 = null;
public ButtonWrapper _sid_kb_9 = null;
public ButtonWrapper _sid_kb_0 = null;
public ButtonWrapper _sid_kb_decimal = null;
public ButtonWrapper _sid_kb_wd = null;
public ButtonWrapper _sid_kb_enter = null;
/**
 * Drag state; startX and startY keep where the current touch began.
 */
public boolean isDragging = false;
public boolean isLandscape = false;
public boolean isHidden = false;
public boolean isActive = false;
public MediaPlayerWrapper clickPlayer = null;
public BitmapDrawable _mkbsoundon_bitmap = null;
public BitmapDrawable _mkbsoundoff_bitmap = null;
public ConcreteViewWrapper keypadView = null;
public Object touchTarget = null;
public Object pendingTag = null;
public PanelWrapper overlayPanel = null;
public float startX = 0.0F;
public float startY = 0.0F;
/**
 * Text typed so far; cursorPosition is an index into it.
 */
public String inputText = "";
public List keyList = null;
public int cursorPosition = 0;
public IME ime = null;
public Phone.PhoneVibrate vibrator = null;
public int sharedInt = 0;
public int keyCount = 0;
public ct8textsize textSizer = null;
public ButtonWrapper[] buttons = null;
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

// Creates the BA for this instance, loads the sub table once, then runs class_globals.
private void innerInitialize(final BA _ba) throws Exception {
	// Only the first call builds the BA; a later call reuses it and skips straight to running
	// class_globals again.
	if (ba == null) { 
		ba = new BA(_ba, this, htSubs, "com.TorviRo.BBS.cnumerickeypad");
		// htSubs is static, so the sub table is loaded by reflection once per class and shared by
		// every later instance.
		if (htSubs == null) {
			ba.loadHtSubs(this.getClass());
			// Keep the loaded table in the static field so the next instance's BA constructor gets
			// it instead of null.
			htSubs = ba.htSubs;
		}
	}
	// In shell mode class_globals is called directly by reflection, with a null BA argument,
	// rather than through the event system.
	if (BA.isShellModeRuntimeCheck(ba)) {
		this.getClass().getMethod("_class_globals", cnumerickeypad.class).invoke(this, new Object[] {null});
		// Return here so class_globals does not run a second time through raiseEvent2.
		return;
	}
	// Outside shell mode class_globals runs as an event, which sets this instance's globals.
	ba.raiseEvent2(null, true, "class_globals", false);
}
}
