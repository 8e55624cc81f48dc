package com.TorviRo.BBS;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;

import b4a.example.dateutils;
import b4a.example3.customlistview;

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
 * Page that shows the payouts, losses and collections of the sponsors.
 */
public class pfwpayouts extends B4AClass.ImplB4AClass implements BA.SubDelegator {
	private static HashMap<String, Method> htSubs;
	public Common __c = null;
	public B4XViewWrapper _root = null;
	public B4XViewWrapper.XUI _xui = null;
	public boolean _iscreated = false;
	public boolean _isportrait = false;
	public boolean _isdirty = false;
	public String _pagename = "";
	public PanelWrapper _sfwpayouts_main = null;
	public ImageViewWrapper _sfwpayouts_back = null;
	public LabelWrapper _sfwpayouts_header = null;
	public ImageViewWrapper _sfwpayouts_howto = null;
	public customlistview _sfwpayouts_payouts = null;
	public int _mhilite_linecolor = 0;
	public boolean _hiliteon = false;
	public int _selectedindex = 0;
	public cmsgbox _msgbox = null;
	public cpleasewait _pleasewait = null;
	public ct8textsize _t8textsize = null;
	public Object _syncobject = null;
	public TypefaceWrapper _mfont_roboto_regular_mono = null;
	public int _mcolor_background = 0;
	public int _mcolor_oddrow = 0;
	public int _mcolor_evenrow = 0;
	public int _mcolor_carryover = 0;
	public int _mcolor_owes = 0;
	public int _mcolor_won = 0;
	public int _mcolor_paid = 0;
	public int _mcolor_collected = 0;
	public int _mcolor_neutral = 0;
	public int _rowcount = 0;
	public int _currentrow = 0;
	public cstandings _standings = null;
	public cpaysponsors _paysponsors = null;
	public cfileinfo _cfileinfo = null;
	public ckey _ckey = null;
	public cgridx _cgridx = null;
	public cdirectory _cdirectory = null;
	public csnapshot _csnapshot = null;
	public ccolors _ccolors = null;
	public cradiobutton _cradiobutton = null;
	public crelativeposition _crelativeposition = null;
	public cspecialcharacters _cspecialcharacters = null;
	public dateutils _dateutils = null;
	public main _main = null;
	public cbbsglobals _cbbsglobals = null;
	public cagecheck _cagecheck = null;
	public cbitmaploader _cbitmaploader = null;
	public cdatabase _cdatabase = null;
	public cdecrypt _cdecrypt = null;
	public cdoubles _cdoubles = null;
	public cfile _cfile = null;
	public cgenfuncs _cgenfuncs = null;
	public chowto _chowto = null;
	public cleaguesecretarydb _cleaguesecretarydb = null;
	public cmapstuff _cmapstuff = null;
	public cmessages _cmessages = null;
	public cnamesdb _cnamesdb = null;
	public cplayervsplayer _cplayervsplayer = null;
	public cpropercase _cpropercase = null;
	public cqrcode _cqrcode = null;
	public creplay _creplay = null;
	public ctournaments _ctournaments = null;
	public ctree _ctree = null;
	public cuserpreferences _cuserpreferences = null;
	public starter _starter = null;
	public b4xpages _b4xpages = null;
	public b4xcollections _b4xcollections = null;
	public chttpcodes _chttpcodes = null;
	public httputils2service _httputils2service = null;
	public xuiviewsutils _xuiviewsutils = null;

	private void innerInitialize(BA ba) throws Exception {
		// Initialization runs only while ba is unset, so calling it a second time keeps the
		// existing BA and its cached subs.
		if (this.ba == null) {
			// The sub table is loaded once per class and cached in the static htSubs; later
			// instances reuse it instead of scanning the methods again.
			this.ba = new BA(ba, this, htSubs, "com.TorviRo.BBS.pfwpayouts");
			if (htSubs == null) {
				this.ba.loadHtSubs(getClass());
				htSubs = this.ba.htSubs;
			}
		}
		// In shell mode the globals are set up through reflection
		if (BA.isShellModeRuntimeCheck(this.ba)) {
			// The shell-mode path invokes _class_globals reflectively and returns early, so the
			// class_globals event below is never raised in that mode.
			getClass().getMethod("_class_globals", pfwpayouts.class).invoke(this, new Object[]{null});
			return;
		}
		this.ba.raiseEvent2(null, true, "class_globals", false);
	}

	public void _b4xpage_appear() throws Exception {
		new ResumableSub_B4XPage_Appear(this).resume(ba, null);
	}

	public void _b4xpage_background() throws Exception {
		new ResumableSub_B4XPage_Background(this).resume(ba, null);
	}

	public Common.ResumableSubWrapper _b4xpage_closerequest() throws Exception {
		ResumableSub_B4XPage_CloseRequest request = new ResumableSub_B4XPage_CloseRequest(this);
		request.resume(ba, null);
		// The resumable sub is started before the wrapper is returned, so the caller can wait for
		// the close decision it completes.
		return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), request);
	}

	public String _b4xpage_created(B4XViewWrapper root) throws Exception {
		String s = Common.SmartStringFormatter("", _pagename)
				+ "::B4XPage_Created";
		Colors colors = Common.Colors;
		// The third argument is the log colour as an ARGB int; -16776961 is 0xFF0000FF, opaque
		// blue.
		Common.LogImpl("0156958721", s, -16776961);
		_iscreated = true;
		_root = root;
		// The orientation comes from the stored screen size in main, not from the root view, so it
		// is portrait only when the height is strictly greater; a square screen counts as
		// landscape.
		_isportrait = main._screenheight
				> main._screenwidth;
		// Resize is called directly with the screen size so the layout is built once at creation,
		// without waiting for a resize event.
		_b4xpage_resize(main._screenwidth,
				main._screenheight);
		return "";
	}

	public String _b4xpage_disappear() throws Exception {
		String s = Common.SmartStringFormatter("", _pagename)
				+ "::B4XPage_Disappear";
		Colors colors = Common.Colors;
		Common.LogImpl("0157024257", s, -3355444);
		return "";
	}

	public String _b4xpage_foreground() throws Exception {
		String s = Common.SmartStringFormatter("", _pagename)
				+ "::B4XPage_Foreground";
		Colors colors = Common.Colors;
		Common.LogImpl("0157089793", s, -7829368);
		return "";
	}

	public void _b4xpage_resize(int _width, int _height) throws Exception {
		new ResumableSub_B4XPage_Resize(this, _width, _height).resume(ba, null);
	}

	public String _class_globals() throws Exception {
		_root = new B4XViewWrapper();
		_xui = new B4XViewWrapper.XUI();
		// Set to true here and again in B4XPage_Created, so the flag is already true before the
		// page has received its root.
		_iscreated = true;
		_isportrait = false;
		_isdirty = false;
		_pagename = "pFWPayouts";
		_sfwpayouts_main = new PanelWrapper();
		_sfwpayouts_back = new ImageViewWrapper();
		_sfwpayouts_header = new LabelWrapper();
		_sfwpayouts_howto = new ImageViewWrapper();
		_sfwpayouts_payouts = new customlistview();
		// Stored as a signed 32-bit ARGB int, so a colour with alpha at 0x80 or above shows as a
		// negative number; this one is positive because its alpha is below 0x80.
		_mhilite_linecolor = 1090495744;
		_hiliteon = false;
		// -1 means no row is selected; valid list indices start at 0.
		_selectedindex = -1;
		_msgbox = new cmsgbox();
		_pleasewait = new cpleasewait();
		_t8textsize = new ct8textsize();
		// Plain object used only as a lock monitor; it must stay the same instance for
		// synchronized blocks to exclude each other.
		_syncobject = new Object();
		_mfont_roboto_regular_mono = new TypefaceWrapper();
		_mcolor_background = -2302756;
		// The odd row colour comes from the shared colour class, so it follows that value rather
		// than a constant in this page.
		_mcolor_oddrow = ccolors._oddrowcolor;
		_mcolor_evenrow = -2031617;
		_mcolor_carryover = -6737204;
		_mcolor_owes = -2354116;
		_mcolor_won = -13726889;
		_mcolor_paid = -16776961;
		_mcolor_collected = -65281;
		_mcolor_neutral = -16777216;
		_rowcount = 0;
		_currentrow = 0;
		_standings = new cstandings();
		_paysponsors = new cpaysponsors();
		return "";
	}
}
