package com.TorviRo.BBS;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.BitmapDrawable;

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

import flm.b4a.scrollview2d.ScrollView2DWrapper;

import java.lang.reflect.Method;
import java.util.HashMap;

public class pfwstatistics extends B4AClass.ImplB4AClass implements BA.SubDelegator{    
    private static HashMap<String, Method> htSubs;
 
    public Common __c = null;
	public B4XViewWrapper mBase = null;
	public B4XViewWrapper.XUI xui = null;
	public boolean created = false;
	public boolean isLandscape = false;
	public boolean isPaused = false;
	public String _define_pagename = "";
	public boolean isLoaded = false;
	public int _define_snode_datatype_text = 0;
	public int _define_snode_datatype_prizefund_header = 0;
	public int _define_snode_datatype_prizefund_entry = 0;
	public int sharedInt = 0;
	public BitmapDrawable backgroundBitmap = null;
	public BitmapDrawable iconBitmap = null;
	public PanelWrapper _sfwstatistics_main = null;
	public ImageViewWrapper _sfwstatistics_back = null;
	public LabelWrapper _sfwstatistics_title = null;
	public ImageViewWrapper _sfwstatistics_howto = null;
	public ScrollView2DWrapper _sfwstatistics_scrollview = null;
	public int titleHeight = 0;
	public int nodeHeight = 0;
	public _sstatisticswi[] statisticsItems = null;
	public boolean inited = false;
	public List items = null;
	public ctree._ctreeresult treeResult = null;
	public int pageWidth = 0;
	public int pageHeight = 0;
	public cpleasewait pleaseWait = null;
	public ct8textsize textSizer = null;
	public cmsgbox msgBox = null;
	public ctree._ctreefont fontHeader = null;
	public ctree._ctreefont fontBody = null;
	public ctree._ctreefont fontSmall = null;
	public ctree._ctreefont fontMedium = null;
	public ctree._ctreefont fontLarge = null;
	public ctree._ctreefont fontButton = null;
	public ctree._ctreefont fontLabel = null;
	public ctree._ctreefont fontEntry = null;
	public cfwrecord fwRecord = null;
	public cfileinfo fileInfo = null;
	public ckey key = null;
	public cgridx grid = null;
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
	public starter _starter = null;
	public b4xpages _b4xpages = null;
	public b4xcollections _b4xcollections = null;
	public chttpcodes _chttpcodes = null;
	public httputils2service _httputils2service = null;
	public xuiviewsutils _xuiviewsutils = null;

public static class _sstatisticswi{
public int Entry;
public boolean IsInitialized;
public ButtonWrapper wButton;
public LabelWrapper wEntry;
public PanelWrapper wEntryLine;
public void Initialize() {
IsInitialized = true;
Entry = 0;
wEntryLine = new PanelWrapper();
wButton = new ButtonWrapper();
wEntry = new LabelWrapper();
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}

private void innerInitialize(BA _ba) throws Exception {
        if (this.ba == null) {
            // The BA is created only once per instance; the sub table is static, so reflection
            // over this class runs only for the first instance and later instances reuse the
            // cached map.
            this.ba = new BA(_ba, this, htSubs, "com.TorviRo.BBS.pfwstatistics");
            if (htSubs == null) {
                this.ba.loadHtSubs(this.getClass());
                htSubs = this.ba.htSubs;
            }
        }
        
        // In shell mode the globals are initialised by reflection instead of by raising the event
        if (BA.isShellModeRuntimeCheck(this.ba)) {
			   // The null argument fills the single BA parameter of _class_globals; it must run
			   // after the BA exists because globals setup may depend on it.
			   this.getClass().getMethod("_class_globals", pfwstatistics.class).invoke(this, new Object[] {null});
		   }
        else
            this.ba.raiseEvent2(null, true, "class_globals", false);
    }

public void _b4xpage_appear() throws Exception{
// The appear handler is resumable, so this call returns at its first wait while the rest of the
// handler continues later on the same BA.
new ResumableSub_B4XPage_Appear(this).resume(ba, null);
}
public void _b4xpage_background() throws Exception{
new ResumableSub_B4XPage_Background(this).resume(ba, null);
}
public Common.ResumableSubWrapper _b4xpage_closerequest() throws Exception{
// The resumable sub is started before being wrapped, so the caller receives a wrapper whose result
// may still be pending and must wait on it to get the close decision.
ResumableSub_B4XPage_CloseRequest rsub = new ResumableSub_B4XPage_CloseRequest(this);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
public String _b4xpage_created(B4XViewWrapper _root) throws Exception{
// Each lifecycle log line is prefixed with the page name so the log shows which page raised the
// event.
String s = Common.SmartStringFormatter("", _define_pagename) + "::B4XPage_Created";
Colors colors = Common.Colors;
// The last argument is a packed ARGB colour; -16776961 is opaque blue, which sets creation apart
// from the grey disappear and foreground entries.
Common.LogImpl("0168165377", s, -16776961);
// The created flag and mBase are set before the first resize so that layout code run by the resize
// can find the root view.
created = true;
mBase = _root;
// Landscape is set when height exceeds width, the reverse of the usual meaning, and any check of
// isLandscape depends on this rule; an equal width and height counts as not landscape.
isLandscape = main._screenheight > main._screenwidth;
// The first layout is forced from the stored screen size because creation does not pass
// dimensions; the resize is resumable and may still be running after this returns.
_b4xpage_resize(main._screenwidth,main._screenheight);
return "";
}
public String _b4xpage_disappear() throws Exception{
String s = Common.SmartStringFormatter("", _define_pagename) + "::B4XPage_Disappear";
Colors colors = Common.Colors;
Common.LogImpl("0168230913", s, -3355444);
return "";
}
public String _b4xpage_foreground() throws Exception{
String s = Common.SmartStringFormatter("", _define_pagename) + "::B4XPage_Foreground";
Colors colors = Common.Colors;
Common.LogImpl("0168296449", s, -7829368);
return "";
}
public void _b4xpage_resize(int _width,int _height) throws Exception{
// A resize may begin while an earlier resize is still waiting, so the resize work must tolerate
// several runs overlapping.
new ResumableSub_B4XPage_Resize(this,_width,_height).resume(ba, null);
}
}
