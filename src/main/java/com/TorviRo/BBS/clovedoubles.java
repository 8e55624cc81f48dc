package com.TorviRo.BBS;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.collections.List;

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
 * Runtime class for the love-doubles screen: its fields hold the views, pick state and shared
 * helper objects, and innerInitialize connects it to a BA before the globals are set up.
 */
public class clovedoubles extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    
	/**
	 * Per-player record used while picking; Initialize must run before any field is read, because
	 * the constructor leaves the views and strings null.
	 */
	public static class _tld_players {
		public boolean IsInitialized;
		public long PlayerID;
		public int Sex;
		public int Average;
		public int Handicap;
		public int BonusPins;
		public String Name;
		public PanelWrapper EntryPanel;
		public LabelWrapper EntryPlayer;
		public String SortString;
		public void Initialize() {
			IsInitialized = true;
			PlayerID = 0L;
			Sex = 0;
			Average = 0;
			Handicap = 0;
			BonusPins = 0;
			Name = "";
			// Fresh wrapper objects are created here; they hold no native view until one is
			// assigned or initialized.
			EntryPanel = new PanelWrapper();
			EntryPlayer = new LabelWrapper();
			// SortString starts empty, so a player whose key is never filled sorts as an empty
			// string.
			SortString = "";
		}
        @Override
		public String toString() {
			return BA.TypeToString(this, false);
		}
	}
	/**
	 * Static, so the sub lookup table is built once per process and shared by every instance of
	 * this class.
	 */
	private static HashMap<String, Method> htSubs;
	public Common __c = null;
	public PanelWrapper _mlovedoubles_frame = null;
	public PanelWrapper _slovedoubles_main = null;
	public LabelWrapper _slovedoubles_playersponsor = null;
	public LabelWrapper _slovedoubles_picking = null;
	public LabelWrapper _slovedoubles_playerentries = null;
	public LabelWrapper _slovedoubles_pickfrom_tag = null;
	public ScrollViewWrapper _slovedoubles_pickfrom = null;
	public LabelWrapper _slovedoubles_picked_tag = null;
	public ScrollViewWrapper _slovedoubles_picked = null;
	public LabelWrapper _slovedoubles_msg = null;
	public ButtonWrapper _slovedoubles_done = null;
	public int _msv_entrysize = 0;
	public int _msv_entrysize_offset = 0;
	public String _define_player_available = "";
	public String _define_player_playerpicked = "";
	public String _define_player_sponsorpicked = "";
	public B4XViewWrapper view = null;
	public Object tag = null;
	public long sharedInt = 0L;
	public long pickCount = 0L;
	public long lastId = 0L;
	public String pickedNames = "";
	public boolean isPicking = false;
	public boolean isDone = false;
	public boolean isSaved = false;
	public long count = 0L;
	public cfwrecord fwRecord = null;
	public cfwtrecord fwtRecord = null;
	public cplayerrecord playerRecord = null;
	public csponsorsrecord sponsorsRecord = null;
	public cmatchupsrecord matchupsRecord = null;
	public csponsorsrecord._tsponsorrecord sponsorRecord = null;
	public int _define_rc_aok = 0;
	public int rowCount = 0;
	public String label = "";
	public clovedoubles._tld_players players = null;
	public cplayerrecord._tplayerentry playerEntry = null;
	public int entryCount = 0;
	public List entries = null;
	public List pickList = null;
	public List pickedList = null;
	public List sponsorList = null;
	public cpleasewait pleaseWait = null;
	public ct8textsize textSizer = null;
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
 * Safe to call more than once: the BA is created only when none exists yet, but the globals step
 * runs on every call.
 */
private void innerInitialize(BA _ba) throws Exception {
      if (ba == null) {
		  // The class name string must match this class's package and name, since the BA uses it
		  // to identify the owner.
		  ba = new BA(_ba, this, htSubs, "com.TorviRo.BBS.clovedoubles");
          // Only the first instance scans the class for subs; later instances reuse the cached
          // table.
          if (htSubs == null) {
              ba.loadHtSubs(this.getClass());
              // Copy the table back into the static field so the next BA constructor receives it
              // already filled.
              htSubs = ba.htSubs;
          }
	  
      }
      // In shell mode the globals are set up by reflection instead of by an event.
      if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", clovedoubles.class).invoke(this, new Object[] {null});
       else
            ba.raiseEvent2(null, true, "class_globals", false);
}
}
