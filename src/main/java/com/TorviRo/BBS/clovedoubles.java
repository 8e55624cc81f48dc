/*
 * Runs a picking screen where one player, or that player's sponsor, chooses doubles partners among
 * the players entered in one event type, and turns the saved choices into teams and game matchups.
 * _initialize has to run first: it builds the BA, recreates every list and view wrapper through
 * _class_globals, takes the shared records from cbbsglobals, and lays the frame over the host
 * view. _showlovedoubles then fills the player list through BuildList when that list is empty,
 * splits the player's saved Partners text into player picks and sponsor picks, filters the
 * candidates by the type's sex options, and shows the frame. Clicks move indexes between
 * _pickfromlist, _playerpicks and _sponsorpicks, which all point into the one list that
 * playerEntries and _playerlist share. Done saves the picks as the player's entry and hides the
 * frame. DoLoveDoubles reads the Partners strings on its own to save team records and write
 * matchups for each game.
 */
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
import anywheresoftware.b4a.keywords.Bit;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4j.object.JavaObject;
import anywheresoftware.b4a.keywords.Regex;

/**
 * Every public method depends on the BA and the fields that _initialize sets up. Events reach this
 * class through callSub at the end of the class.
 */
public class clovedoubles extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    
	/**
	 * One row of the pick lists: the player's figures, the panel and label built for the row, and
	 * SortString, which BuildList orders the rows by. The same type also holds the player whose
	 * picks are shown (_players).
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
		/**
		 * Resets every figure to zero or empty and creates new, uninitialized view wrappers.
		 * _layoutviews checks IsInitialized to decide whether to call this.
		 */
		public void Initialize() {
			IsInitialized = true;
			PlayerID = 0L;
			Sex = 0;
			Average = 0;
			Handicap = 0;
			BonusPins = 0;
			Name = "";
			EntryPanel = new PanelWrapper();
			EntryPlayer = new LabelWrapper();
			SortString = "";
		}
        @Override
		public String toString() {
			return BA.TypeToString(this, false);
		}
	}
	/**
	 * Static, so all instances share it. The first innerInitialize fills it with loadHtSubs, and
	 * later instances pass the filled table straight to their BA.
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
	/**
	 * Row height and the gap between rows in pixels, both converted from dip. At a density of 2,
	 * 40 dip gives 80-pixel rows with a 4-pixel gap.
	 */
	public int _msv_entrysize = 0;
	public int _msv_entrysize_offset = 0;
	/**
	 * Tag texts for a row panel's pick state. BuildList tags each new row panel with the first
	 * one.
	 */
	public String _define_player_available = "";
	public String _define_player_playerpicked = "";
	public String _define_player_sponsorpicked = "";
	public B4XViewWrapper view = null;
	public Object tag = null;
	public long sharedInt = 0L;
	public long _pickcount = 0L;
	public long lastId = 0L;
	public String pickedNames = "";
	public boolean isPicking = false;
	public boolean isDone = false;
	public boolean isSaved = false;
	public long count = 0L;
		
    //		Table Fields
    public cfwrecord _fwrecord = null;
	public cfwtrecord _fwtrecord = null;
	public cplayerrecord _playerrecord = null;
	public csponsorsrecord _sponsorsrecord = null;
	public cmatchupsrecord _matchupsrecord = null;
    public cplayerrecord _sponsorrecord = null;
	public int _define_rc_aok = 0;
	public int _rowcount = 0;
	public String label = "";
	/**
	 * The player whose picks are on screen. ShowLoveDoubles fills it, and the headers, the sex
	 * filter and notifyPicksChanged all read it.
	 */
	public clovedoubles._tld_players _players = null;
	public cplayerrecord._tplayerentry _playerentry = null;
	public int entryCount = 0;
	public List entries = null;
	public List pickList = null;
	public List pickedList = null;
	public List sponsorList = null;

    //      Common Modules
    public cpleasewait _pleasewait = null;
    /**
     * Second names for the same record, wait and sizer objects. _class_globals and _initialize
     * point them at whatever the underscore fields hold.
     */
    public cfwrecord fwRecord = null;
    public cfwtrecord fwtRecord = null;
    public cplayerrecord playerRecord = null;
    public cmatchupsrecord matchupsRecord = null;
    public cpleasewait pleaseWait = null;
    public ct8textsize textSizer = null;
	public ct8textsize _textsizer = null;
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
	public com.TorviRo.BOBsCommon.xuiviewsutils xuiViewsUtils = null;

/**
 * The BA is created only when this instance has none, so a repeated call keeps it. Class globals
 * are always run afterwards, so every list and view wrapper is recreated on each call.
 */
private void innerInitialize(BA _ba) throws Exception {
      if (ba == null) {
		  ba = new BA(_ba, this, htSubs, "com.TorviRo.BBS.clovedoubles");
          if (htSubs == null) {
              ba.loadHtSubs(this.getClass());
              htSubs = ba.htSubs;
          }
	  
      }
      // In shell mode the globals are set up by reflection instead of by an event.
      if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", clovedoubles.class).invoke(this, new Object[] {null});
       else
            ba.raiseEvent2(null, true, "class_globals", false);
}
	/**
	 * Parent view that the frame is added to and sized against. _initialize sets it from
	 * sponsorPanel.
	 */
	public B4XViewWrapper _mhostview = null;
	// true when the host view is taller than it is wide
	public boolean _islandscape = false;

	/**
	 * Sizes the frame to the host and insets the main panel by 5 dip. It then places the header
	 * labels, the two lists, the message and Done, either stacked or in two columns, prepares the
	 * helper lists, and fits the text of the tags and the message.
	 */
	public String _layoutviews() throws Exception {
		_mlovedoubles_frame.RemoveView();
		if (_mhostview != null) {
			_mhostview.AddView(_mlovedoubles_frame.getObject(), Common.DipToCurrent(0), Common.DipToCurrent(0),
					_mhostview.getWidth(), _mhostview.getHeight());
			// Centres main inside the host and clamps a negative offset to 0 when main is larger
			// than the host.
			_slovedoubles_main.setLeft((int) ((_mhostview.getWidth() - _slovedoubles_main.getWidth()) / 2.0));
			_slovedoubles_main.setTop((int) ((_mhostview.getHeight() - _slovedoubles_main.getHeight()) / 2.0));
			if (_slovedoubles_main.getTop() < 0) {
				_slovedoubles_main.setTop(0);
			}
			if (_slovedoubles_main.getLeft() < 0) {
				_slovedoubles_main.setLeft(0);
			}
		}
		if (_mhostview.getHeight() > _mhostview.getWidth()) {
			_islandscape = true;
		} else {
			_islandscape = false;
		}
		_mlovedoubles_frame.setTop(Common.DipToCurrent(0));
		_mlovedoubles_frame.setLeft(Common.DipToCurrent(0));
		_mlovedoubles_frame.setWidth(_mhostview.getWidth());
		_mlovedoubles_frame.setHeight(_mhostview.getHeight());
		_mlovedoubles_frame.setColor(Colors.White);

		// Main keeps a 5 dip margin on every side. On a 1080 by 1920 pixel host at density 1, it
		// ends up 1070 by 1910.
		_slovedoubles_main.setTop(Common.DipToCurrent(5));
		_slovedoubles_main.setLeft(Common.DipToCurrent(5));
		_slovedoubles_main.setWidth(_mlovedoubles_frame.getWidth() - Common.DipToCurrent(10));
		_slovedoubles_main.setHeight(_mlovedoubles_frame.getHeight() - Common.DipToCurrent(10));

		if (_islandscape) {
			// lists stacked one above the other
			_slovedoubles_done.setLeft(_slovedoubles_main.getWidth() - (_slovedoubles_done.getWidth() + Common.DipToCurrent(15)));
			_slovedoubles_done.setTop(_slovedoubles_main.getHeight() - (_slovedoubles_done.getHeight() + Common.DipToCurrent(10)));

			_slovedoubles_msg.setLeft(Common.DipToCurrent(10));
			_slovedoubles_msg.setTop(_slovedoubles_done.getTop());
			// The message runs from 10 dip to Done's left edge, so it shares the bottom strip with
			// the button.
			_slovedoubles_msg.setWidth(_slovedoubles_done.getLeft() - Common.DipToCurrent(10));
			_slovedoubles_msg.setHeight(_slovedoubles_main.getHeight() - _slovedoubles_msg.getTop());

			_slovedoubles_playersponsor.setLeft(Common.DipToCurrent(10));
			_slovedoubles_playersponsor.setTop(Common.DipToCurrent(5));
			_slovedoubles_playersponsor.setWidth(_slovedoubles_main.getWidth() - Common.DipToCurrent(20));
			_slovedoubles_playersponsor.setPadding(new int[]{Common.DipToCurrent(10), Common.DipToCurrent(5), Common.DipToCurrent(0), Common.DipToCurrent(0)});
			_slovedoubles_playersponsor.setGravity(Bit.Or(Gravity.LEFT, Gravity.CENTER_VERTICAL));

			_slovedoubles_picking.setLeft(Common.DipToCurrent(10));
			// The picking line sits directly under the player/sponsor header, with no gap.
			_slovedoubles_picking.setTop(_slovedoubles_playersponsor.getTop() + _slovedoubles_playersponsor.getHeight());
			_slovedoubles_picking.setWidth(_slovedoubles_main.getWidth() - Common.DipToCurrent(20));
			_slovedoubles_picking.setGravity(Bit.Or(Gravity.RIGHT, Gravity.CENTER_VERTICAL));
			_slovedoubles_picking.setPadding(new int[]{Common.DipToCurrent(0), Common.DipToCurrent(5), Common.DipToCurrent(10), Common.DipToCurrent(0)});

			// The picks counter sits 5 dip under the picking line and is centred across main.
			_slovedoubles_playerentries.setTop(_slovedoubles_picking.getTop() + _slovedoubles_picking.getHeight() + Common.DipToCurrent(5));
			_slovedoubles_playerentries.setWidth(_slovedoubles_main.getWidth() - Common.DipToCurrent(20));
			_slovedoubles_playerentries.setLeft((int) ((_slovedoubles_main.getWidth() - _slovedoubles_playerentries.getWidth()) / 2.0));
			_slovedoubles_playerentries.setGravity(Bit.Or(Gravity.CENTER_HORIZONTAL, Gravity.CENTER_VERTICAL));

			// This is the height given to each stacked list. For example, if done's top is 500, the
			// entries label ends at 100 and each tag is 30 high, then
			// remSize = (500 - (100 + 30 + 30 + 10)) / 2 = 165.
			int remSize = (int) ((_slovedoubles_done.getTop() - (_slovedoubles_playerentries.getTop() + _slovedoubles_playerentries.getHeight() + _slovedoubles_pickfrom_tag.getHeight() + _slovedoubles_picked_tag.getHeight() + Common.DipToCurrent(10))) / 2.0);
			// The pick-from tag starts 5 dip below the picks counter. Each list sits right under
			// its own tag.
			_slovedoubles_pickfrom_tag.setTop(_slovedoubles_playerentries.getTop() + _slovedoubles_playerentries.getHeight() + Common.DipToCurrent(5));
			_slovedoubles_pickfrom_tag.setLeft(Common.DipToCurrent(10));
			_slovedoubles_pickfrom_tag.setWidth(_slovedoubles_main.getWidth() - Common.DipToCurrent(20));
			_slovedoubles_pickfrom.setTop(_slovedoubles_pickfrom_tag.getTop() + _slovedoubles_pickfrom_tag.getHeight());
			_slovedoubles_pickfrom.setLeft(Common.DipToCurrent(10));
			_slovedoubles_pickfrom.setWidth(_slovedoubles_pickfrom_tag.getWidth());
			_slovedoubles_pickfrom.setHeight(remSize);

			// The second tag starts 5 dip below the pick-from list, which is remSize tall, so the
			// two lists get equal heights.
			_slovedoubles_picked_tag.setTop(_slovedoubles_pickfrom.getTop() + remSize + Common.DipToCurrent(5));
			_slovedoubles_picked_tag.setLeft(Common.DipToCurrent(10));
			_slovedoubles_picked_tag.setWidth(_slovedoubles_main.getWidth() - Common.DipToCurrent(20));
			_slovedoubles_picked.setTop(_slovedoubles_picked_tag.getTop() + _slovedoubles_picked_tag.getHeight());
			_slovedoubles_picked.setLeft(Common.DipToCurrent(10));
			_slovedoubles_picked.setWidth(_slovedoubles_picked_tag.getWidth());
			_slovedoubles_picked.setHeight(remSize);
		} else {
			// lists side by side
			_slovedoubles_done.getLeft();
			Common.DipToCurrent(10);
			Common.DipToCurrent(10);
			Common.DipToCurrent(10);
			// Width of each column when there are two, leaving 10 dip at each side and 10 dip
			// between them. A 1000-pixel main at density 1 gives (1000 - 30) / 2 = 485.
			int lWidth = (int) ((_slovedoubles_main.getWidth() - Common.DipToCurrent(30)) / 2.0);

			_slovedoubles_done.setLeft(_slovedoubles_main.getWidth() - (_slovedoubles_done.getWidth() + Common.DipToCurrent(15)));
			_slovedoubles_done.setTop(_slovedoubles_main.getHeight() - (_slovedoubles_done.getHeight() + Common.DipToCurrent(10)));

			_slovedoubles_msg.setLeft(Common.DipToCurrent(10));
			_slovedoubles_msg.setTop(_slovedoubles_done.getTop() - Common.DipToCurrent(10));
			_slovedoubles_msg.setWidth(_slovedoubles_done.getLeft() - Common.DipToCurrent(10));
			_slovedoubles_msg.setHeight(_slovedoubles_main.getHeight() - _slovedoubles_msg.getTop());

			_slovedoubles_playersponsor.setLeft(Common.DipToCurrent(10));
			_slovedoubles_playersponsor.setTop(Common.DipToCurrent(5));
			_slovedoubles_playersponsor.setWidth(lWidth);
			_slovedoubles_playersponsor.setGravity(Bit.Or(Gravity.LEFT, Gravity.CENTER_VERTICAL));
			_slovedoubles_playersponsor.setPadding(new int[]{Common.DipToCurrent(10), Common.DipToCurrent(5), Common.DipToCurrent(0), Common.DipToCurrent(0)});

			_slovedoubles_picking.setLeft(Common.DipToCurrent(10));
			_slovedoubles_picking.setTop(_slovedoubles_playersponsor.getTop() + _slovedoubles_playersponsor.getHeight());
			_slovedoubles_picking.setWidth(lWidth);
			_slovedoubles_picking.setGravity(Bit.Or(Gravity.RIGHT, Gravity.CENTER_VERTICAL));
			_slovedoubles_picking.setPadding(new int[]{Common.DipToCurrent(0), Common.DipToCurrent(5), Common.DipToCurrent(10), Common.DipToCurrent(0)});

			// The picks counter goes into the second column, level with the header, 10 dip
			// narrower than a column.
			_slovedoubles_playerentries.setLeft(_slovedoubles_playersponsor.getLeft() + _slovedoubles_playersponsor.getWidth() + Common.DipToCurrent(10));
			_slovedoubles_playerentries.setTop(_slovedoubles_playersponsor.getTop());
			_slovedoubles_playerentries.setWidth(lWidth - Common.DipToCurrent(10));
			_slovedoubles_playerentries.setGravity(Bit.Or(Gravity.CENTER_HORIZONTAL, Gravity.CENTER_VERTICAL));

			_slovedoubles_pickfrom_tag.setTop(_slovedoubles_picking.getTop() + _slovedoubles_picking.getHeight() + Common.DipToCurrent(5));
			_slovedoubles_pickfrom_tag.setLeft(Common.DipToCurrent(10));
			_slovedoubles_pickfrom_tag.setWidth(lWidth);
			_slovedoubles_pickfrom.setTop(_slovedoubles_pickfrom_tag.getTop() + _slovedoubles_pickfrom_tag.getHeight());
			_slovedoubles_pickfrom.setLeft(Common.DipToCurrent(10));
			_slovedoubles_pickfrom.setWidth(lWidth);
			// The pick-from list reaches down to 10 dip above Done's top.
			_slovedoubles_pickfrom.setHeight(_slovedoubles_done.getTop() - _slovedoubles_pickfrom.getTop() - Common.DipToCurrent(10));

			// Both tags share one top, so the two columns start level. The picked list then copies
			// the pick-from list's height.
			_slovedoubles_picked_tag.setTop(_slovedoubles_picking.getTop() + _slovedoubles_picking.getHeight() + Common.DipToCurrent(5));
			_slovedoubles_picked_tag.setLeft(_slovedoubles_pickfrom.getLeft() + _slovedoubles_pickfrom.getWidth() + Common.DipToCurrent(10));
			_slovedoubles_picked_tag.setWidth(lWidth);
			_slovedoubles_picked.setTop(_slovedoubles_picked_tag.getTop() + _slovedoubles_picked_tag.getHeight());
			_slovedoubles_picked.setLeft(_slovedoubles_picked_tag.getLeft());
			_slovedoubles_picked.setWidth(lWidth);
			_slovedoubles_picked.setHeight(_slovedoubles_pickfrom.getHeight());
		}

		// Each helper list and record is initialized only if it is not yet, so values already in
		// _players survive a second layout pass.
		if (!_layoutsupport.IsInitialized()) {
			_layoutsupport.Initialize();
		}
		if (!_layoutcache.IsInitialized()) {
			_layoutcache.Initialize();
		}
		if (!_layoutcontext.IsInitialized()) {
			_layoutcontext.Initialize();
		}
		if (!_players.IsInitialized) {
			_players.Initialize();
		}
		if (!_layoutdata.IsInitialized) {
			_layoutdata.Initialize();
		}

		// The tags are shrunk to fit on one line but never enlarged. The message gets a multi-line
		// fit instead.
		_textsizer.fitSingleLineNoLarger(_slovedoubles_pickfrom_tag.getObject());
		_textsizer.fitSingleLineNoLarger(_slovedoubles_picked_tag.getObject());
		_textsizer.fitMultiLineWithPadding(_slovedoubles_msg.getObject(), 2, 0, 0, 0, 0);
		return "";
	}
public Object  _lock = null;
public long  _selectedindex = 0L;
public boolean  _loading = false;
public boolean  _busy = false;
public long  _recordid = 0L;
public String  _pendingtext = "";
public anywheresoftware.b4a.objects.collections.List  _entryviews = null;

/**
 * Starts BuildList and returns its wrapper so a caller can Wait For it. The sub runs in the same
 * call until its first wait.
 */
public Common.ResumableSubWrapper _buildlist(long _teamid) throws Exception{
ResumableSub_BuildList rsub = new ResumableSub_BuildList(this,_teamid);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}

/**
 * Recreates every view wrapper (not yet initialized), every list and every record object. It sets
 * the selection indexes to -1, meaning nothing is selected. innerInitialize runs this on each
 * _initialize.
 */
public String _class_globals() throws Exception{
_mlovedoubles_frame = new anywheresoftware.b4a.objects.PanelWrapper();
_slovedoubles_main = new anywheresoftware.b4a.objects.PanelWrapper();
_slovedoubles_playersponsor = new anywheresoftware.b4a.objects.LabelWrapper();
_slovedoubles_picking = new anywheresoftware.b4a.objects.LabelWrapper();
_slovedoubles_playerentries = new anywheresoftware.b4a.objects.LabelWrapper();
_slovedoubles_pickfrom_tag = new anywheresoftware.b4a.objects.LabelWrapper();
_slovedoubles_pickfrom = new anywheresoftware.b4a.objects.ScrollViewWrapper();
_slovedoubles_picked_tag = new anywheresoftware.b4a.objects.LabelWrapper();
_slovedoubles_picked = new anywheresoftware.b4a.objects.ScrollViewWrapper();
_slovedoubles_msg = new anywheresoftware.b4a.objects.LabelWrapper();
_slovedoubles_done = new anywheresoftware.b4a.objects.ButtonWrapper();
// Default row height. _initialize lowers it to 35 dip on compact screens.
_msv_entrysize = Common.DipToCurrent((int) (40));
_msv_entrysize_offset = Common.DipToCurrent((int) (2));
_define_player_available = "Available";
_define_player_playerpicked = "Player_Picked";
_define_player_sponsorpicked = "Sponsor_Picked";
_sponsorrecord = new com.TorviRo.BBS.cplayerrecord();
_lock = new Object();
// The value -1 means no index or id is selected. _hideframe and _initialize restore it.
_previousindex = (long) (-1);
_selectedindex = (long) (-1);
_pendingid = (long) (-1);
_currenttext = "";
_waiting = false;
_loading = false;
_busy = false;
_recordid = (long) (0);
_fwrecord = new com.TorviRo.BBS.cfwrecord();
_fwtrecord = new com.TorviRo.BBS.cfwtrecord();
_playerrecord = new com.TorviRo.BBS.cplayerrecord();
_sponsorsrecord = new com.TorviRo.BBS.csponsorsrecord();
_matchupsrecord = new com.TorviRo.BBS.cmatchupsrecord();
_sponsorentry = new com.TorviRo.BBS.csponsorsrecord._tsponsorrecord();
_define_rc_aok = (int) (0);
_pickcount = (int) (0);
_pendingtext = "";
_players = new _tld_players();
_playerentry = new com.TorviRo.BBS.cplayerrecord._tplayerentry();
_rowcount = (int) (0);
_entryviews = new anywheresoftware.b4a.objects.collections.List();
_pickfromitems = new anywheresoftware.b4a.objects.collections.List();
_pickeditems = new anywheresoftware.b4a.objects.collections.List();
_pairs = new anywheresoftware.b4a.objects.collections.List();
_pickfromlist = new anywheresoftware.b4a.objects.collections.List();
_playerpicks = new anywheresoftware.b4a.objects.collections.List();
_sponsorpicks = new anywheresoftware.b4a.objects.collections.List();
changedPicks = new anywheresoftware.b4a.objects.collections.List();
doublesList = new anywheresoftware.b4a.objects.collections.List();
pairsList = new anywheresoftware.b4a.objects.collections.List();
teamsList = new anywheresoftware.b4a.objects.collections.List();
_layoutsupport = new anywheresoftware.b4a.objects.collections.List();
_layoutcache = new anywheresoftware.b4a.objects.collections.List();
_layoutcontext = new anywheresoftware.b4a.objects.collections.List();
_layoutdata = new _tld_players();
_currententry = new com.TorviRo.BBS.cplayerrecord._tplayerentry();
_pleasewait = new com.TorviRo.BBS.cpleasewait();
_textsizer = new com.TorviRo.BOBsCommon.ct8textsize();
fwRecord = _fwrecord;
fwtRecord = _fwtrecord;
playerRecord = _playerrecord;
matchupsRecord = _matchupsrecord;
pleaseWait = _pleasewait;
textSizer = _textsizer;
itemList = new List();
playerEntries = new List();
// the list BuildList fills is the one the picks screen reads
_playerlist = playerEntries;
return "";
}

/**
 * Starts team and matchup generation for one type from the given entries. The wrapper's result is
 * True on success and False on any early stop.
 */
public Common.ResumableSubWrapper _dolovedoubles(long _sponsorid,anywheresoftware.b4a.objects.collections.List _players_matching) throws Exception{
ResumableSub_DoLoveDoubles rsub = new ResumableSub_DoLoveDoubles(this,_sponsorid,_players_matching);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}

/**
 * Disables and hides the frame and resets the busy flag and selection markers. It does not touch
 * the pick lists; notifyPicksChanged clears those.
 */
public String  _hideframe() throws Exception{
_mlovedoubles_frame.setEnabled(false);
_mlovedoubles_frame.setVisible(false);
_mlovedoubles_frame.SendToBack();
_busy = false;
_selectedindex = (long) (-1);
_pendingid = (long) (-1);
return "";
}
    public Object module = null;
    public boolean ready = false;
    public long offset = 0L;
    public int initialRc = 0;
    public String statusText = "";
    public List itemList = null;

/**
 * Must be the first call on the instance. innerInitialize recreates the lists, then the records
 * and lists are initialized, the shared records are taken over, and the frame is built unless
 * showOnly is set.
 */
public String  _initialize(BA ba,Object SelectedPageTag,B4XViewWrapper sponsorPanel,boolean showOnly,cpleasewait wait) throws Exception{
		innerInitialize(ba);
fwRecord._initialize(this.ba);
fwtRecord._initialize(this.ba);
matchupsRecord._initialize(this.ba);
playerRecord._initialize(this.ba);
_sponsorrecord._initialize(this.ba);
itemList.Initialize();
doublesList.Initialize();
pairsList.Initialize();
teamsList.Initialize();
_pickfromlist.Initialize();
_playerpicks.Initialize();
_sponsorpicks.Initialize();
changedPicks.Initialize();
textSizer._initialize(this.ba);
// The starting result code is the success code, which _class_globals sets to 0.
initialRc = _define_rc_aok;
statusText = "";
_mhostview = sponsorPanel;
module = SelectedPageTag;
_pleasewait = wait;
// The records initialized a few lines up are replaced by the shared ones from cbbsglobals, so
// changes made here are seen by other screens that use those globals.
_fwrecord = cbbsglobals._fwrecord;
_fwtrecord = cbbsglobals._fwtrecord;
offset = (long) (0);
_playerrecord = cbbsglobals._playerrecord;
_matchupsrecord = cbbsglobals._matchupsrecord;
// the same records and wait under the names the older lines use
fwRecord = _fwrecord;
fwtRecord = _fwtrecord;
playerRecord = _playerrecord;
matchupsRecord = _matchupsrecord;
pleaseWait = _pleasewait;
textSizer = _textsizer;
ready = false;
_selectedindex = (long) (-1);
cloveSelectedRow = (long) (-1);
cloveSelectedId = (long) (-1);
cloveSelectedItemKey = "";
 // smaller list entries on compact screens
if (cbbsglobals._iscompactscreen(this.ba)) { 
_msv_entrysize = Common.DipToCurrent((int) (35));
 }else {
_msv_entrysize = Common.DipToCurrent((int) (40));
 };
// With showOnly the frame is neither loaded nor laid out; only the records and lists are prepared.
if (Common.Not(showOnly)) { 
_mlovedoubles_frame.Initialize(this.ba,"mLoveDoubles_Frame");
if (_mlovedoubles_frame.IsInitialized()) { 
_mlovedoubles_frame.RemoveView();
_mlovedoubles_frame.RemoveAllViews();
 };
// The frame is added at full host size before LoadLayout so the layout's views are sized against
// the host. It is then removed and hidden until ShowLoveDoubles brings it forward.
_mhostview.AddView(_mlovedoubles_frame.getObject(),(int) (0),(int) (0),_mhostview.getWidth(),_mhostview.getHeight());
_mlovedoubles_frame.LoadLayout("slovedoubles",this.ba);
_mlovedoubles_frame.RemoveView();
_mlovedoubles_frame.setEnabled(Common.False);
_mlovedoubles_frame.setVisible(Common.False);
_mlovedoubles_frame.SendToBack();
_layoutviews();
 };
// itemList always leaves _initialize initialized and empty.
if (Common.Not(itemList.IsInitialized())) { 
itemList.Initialize();
 };
itemList.Clear();
return "";
}
/**
 * Returns the ready flag, which _initialize sets to false.
 */
public boolean  _isready() throws Exception{
return ready;
}
    public long selectedId = 0L;
    public List _playerlist = null;
    public long getSelectedId() throws Exception{
return selectedId;
}
/**
 * Compares the current picks text from _playeridstext with initialIdsText, ignoring case.
 */
public boolean  hasSameIds() throws Exception{
return _playeridstext().equalsIgnoreCase(initialIdsText);
}
public String  _mlovedoubles_frame_touch(int Action,float X,float Y) throws Exception{
return "";
}
/**
 * Puts the player in charge of picking. The header shows the sponsor's name between FontAwesome
 * glyphs in the sponsor colour, and the picking line shows the player's name in the colour for the
 * player's sex. The header's tag then sends pick-from clicks to the player picks.
 */
public String  _player_selects_click(Object Sender) throws Exception{
int _ordinalstrlength2 = 0;
int _ordinalstrlength1 = 0;
int _sponsorcolor = 0;
CSBuilder _csb1 = null;
CSBuilder _csb2 = null;
CSBuilder _csb3 = null;
anywheresoftware.b4a.keywords.Common.LogImpl("088014849","cLoveDoubles::Player_Selects_Click"+BA.ObjectToString(Sender),0);
_csb1 = new CSBuilder();
_sponsorrecord._getsexcolor(_players.Sex);
_csb1.Initialize();
// Text sizes of the two headers: 24 and 26 normally, 20 and 22 on small screens.
_ordinalstrlength1 = (int) (24);
_ordinalstrlength2 = (int) (26);
// smaller text sizes on small screens
if ((cbbsglobals._issmallscreen(ba))) { 
_ordinalstrlength1 = (int) (20);
_ordinalstrlength2 = (int) (22);
 };
_csb2 = new CSBuilder();
_csb3 = new CSBuilder();
_sponsorcolor = _sponsorrecord._getsexcolor(_players.Sex);
_csb2.Initialize();
_csb3.Initialize();
// When the sponsor entry is not valid, _csb2 stays empty and the header shows no text.
if (_sponsorentry.IsValid==anywheresoftware.b4a.keywords.Common.True) { 
_csb2.Bold().Size(_ordinalstrlength1).Typeface(Common.Typeface.getFONTAWESOME()).Color(anywheresoftware.b4a.keywords.Common.Colors.Black).Append(BA.ObjectToCharSequence(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf0ec)))+"  ")).Color(cbbsglobals._define_sponsors_color).Append(BA.ObjectToCharSequence(_sponsorentry.Name)).Color(anywheresoftware.b4a.keywords.Common.Colors.Black).Append(BA.ObjectToCharSequence("  "+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf0ec))))).PopAll();
 };
_csb3.Bold().Color(anywheresoftware.b4a.keywords.Common.Colors.Black).Size(_ordinalstrlength2).Typeface(Common.Typeface.getFONTAWESOME()).Append(BA.ObjectToCharSequence(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf0a4)))+" ")).Color((int) (_sponsorcolor)).Append(BA.ObjectToCharSequence(_players.Name)).Color(anywheresoftware.b4a.keywords.Common.Colors.Black).Append(BA.ObjectToCharSequence(" "+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf0a5))))).PopAll();
_slovedoubles_playersponsor.setText(BA.ObjectToCharSequence(_csb2.getObject()));
// _pickfrom_click reads this tag. Any value other than "Player_Selects" sends new picks to
// _playerpicks.
_slovedoubles_playersponsor.setTag((Object)("Sponsor_Selects"));
_slovedoubles_picking.setText(BA.ObjectToCharSequence(_csb3.getObject()));
// The sizes are fitted after the text is set, so they match the new text.
textSizer._fitsinglelinenolarger(_slovedoubles_playersponsor.getObject());
textSizer._fitsinglelinenolarger(_slovedoubles_picking.getObject());
selectionMade = anywheresoftware.b4a.keywords.Common.True;
return "";
}
// Removes checkValue from sourceList and adds it to destList, keeping destList sorted
public String  _moveid(int checkValue,List sourceList,List destList) throws Exception{
int _new_id_index = 0;
_new_id_index = 0;
{
final int step3 = 1;
final int limit3 = (int) (sourceList.getSize()-1);
_new_id_index = (int) (0) ;
// Stops right after the removal, so the shift of later indexes never affects the search.
for (;(step3 > 0 && _new_id_index <= limit3) || (step3 < 0 && _new_id_index >= limit3);_new_id_index = ((int)(0 + _new_id_index + step3 * 1))  ) {
if ((int) (BA.ObjectToNumber(sourceList.Get(_new_id_index))) == checkValue) { 
sourceList.RemoveAt(_new_id_index);
if (true) break;
 };
 }
};
destList.Add((Object)(checkValue));
destList.Sort(anywheresoftware.b4a.keywords.Common.True);
return "";
}
// Comma-separated ids of the selected players, followed by the sponsor ids prefixed with "~"
public String  _playeridstext() throws Exception{
_tld_players _pls = null;
int _x = 0;
String _scr = "";
_pls = new _tld_players();
_x = 0;
_scr = "";
{
final int step4 = 1;
final int limit4 = (int) (_playerpicks.getSize()-1);
_x = (int) (0) ;
for (;(step4 > 0 && _x <= limit4) || (step4 < 0 && _x >= limit4);_x = ((int)(0 + _x + step4 * 1))  ) {
// Pick lists hold indexes into _playerlist, and the PlayerID is read from the row at that index.
_pls = (_tld_players)(_playerlist.Get((int) (BA.ObjectToNumber(_playerpicks.Get(_x)))));
if (_scr.length()>0) { 
_scr = _scr+", ";};
_scr = _scr+BA.NumberToString(_pls.PlayerID);
 };
};
{
final int step12 = 1;
final int limit12 = (int) (_sponsorpicks.getSize()-1);
_x = (int) (0) ;
for (;(step12 > 0 && _x <= limit12) || (step12 < 0 && _x >= limit12);_x = ((int)(0 + _x + step12 * 1))  ) {
_pls = (_tld_players)(_playerlist.Get((int) (BA.ObjectToNumber(_sponsorpicks.Get(_x)))));
if (_scr.length()>0) { 
_scr = _scr+", ";};
_scr = _scr+"~"+BA.NumberToString(_pls.PlayerID);
 }
};
return _scr;
}


/**
 * Payload for the page module's cLoveDoubles_PicksChanged: the type, player and sponsor, and the
 * two pick counts as text.
 */
public static class _tld_callback{
public boolean IsInitialized;
public long FWTID;
public long PlayerID;
public long SponsorID;
public String Entered;
public String SponsorEntered;
public void Initialize() {
IsInitialized = true;
FWTID = 0L;
PlayerID = 0L;
SponsorID = 0L;
Entered = "";
SponsorEntered = "";
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
/**
 * Saves the picks and reports them. It builds the ID text, hands changedPicks to storePicks,
 * writes the player's entry for this type if the player loads, calls the page's callback if it
 * exists, and finally clears the pick lists.
 */
public String notifyPicksChanged() throws Exception{
String _s = "";
List _kl = null;
cplayerrecord._tplayerentry _bl = null;
int _i = 0;
long _playerpaid = 0L;
long _sponsorpaid = 0L;
_tld_callback _callback = null;
_s = _playeridstext();
_fwtrecord.storePicks(changedPicks);
// If the player record does not load, no entry is written, but the callback still runs and the
// lists are still cleared.
if (_sponsorrecord._loadplayerrecord(_players.PlayerID)) {
_kl = new List();
_kl = _sponsorrecord._getplayerentries(_players.PlayerID);
_bl = new cplayerrecord._tplayerentry();
// take the paid amounts of the entry that belongs to this FWT
{
final int step7 = 1;
final int limit7 = (int) (_kl.getSize()-1);
_i = (int) (0) ;
// Stops at the first entry whose TypeID matches. When no entry matches, both paid amounts stay 0.
for (;(step7 > 0 && _i <= limit7) || (step7 < 0 && _i >= limit7); _i = ((int)(0 + _i + step7))  ) {
_bl = (cplayerrecord._tplayerentry)(_kl.Get(_i));
if (_bl.TypeID==_fwtypeid) { 
_playerpaid = _bl.PlayerPaid;
_sponsorpaid = _bl.SponsorPaid;
if (true) break;
 };
 }
};
// The entry receives the counts of player and sponsor picks plus the ID text, for example 2, 1 and
// "12, 40, ~7". The paid amounts found above are written back unchanged.
_sponsorrecord._updateentry(_fwtrecord._getfwid(),_fwtypeid,_players.PlayerID,_sponsorid,_fwtrecord._gettypecost(),_playerpicks.getSize(),_sponsorpicks.getSize(),_s,_playerpaid,_sponsorpaid);
_sponsorrecord._saverecord();
 };
// The callback is only made when the page module has a sub of that name, so a module without it is
// skipped.
if (Common.SubExists(ba,module,"cLoveDoubles_PicksChanged")) {
_callback = new _tld_callback();
_callback.Initialize();
_callback.FWTID = _fwtypeid;
_callback.PlayerID = _players.PlayerID;
_callback.SponsorID = _sponsorid;
// The counts are sent as text, for example "2" for two player picks and "0" for none.
if (_playerpicks.getSize()>0) { 
_callback.Entered = BA.NumberToString(_playerpicks.getSize());
 }else {
_callback.Entered = "0";
 };
if (_sponsorpicks.getSize()>0) { 
_callback.SponsorEntered = BA.NumberToString(_sponsorpicks.getSize());
 }else {
_callback.SponsorEntered = "0";
 };
Common.CallSubNew2(ba,module,"cLoveDoubles_PicksChanged",_callback);
 };
// Clearing has to come after both _updateentry and the callback, since each reads the pick list
// sizes first.
changedPicks.Clear();
_playerpicks.Clear();
_sponsorpicks.Clear();
return "";
}
/**
 * Uses JavaObject to call Android View methods on the scroll view: it sets the scrollbar position,
 * turns off the fading edge, and sets very long fade delay and duration values so the scrollbar
 * stays in view. Any failure is stored as the last exception and logged, not thrown.
 */
public String styleScrollView(ScrollViewWrapper _sv) throws Exception{
JavaObject _jo = null;
try {
_jo = new JavaObject();
_jo = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _sv.getObject());
(_jo).RunMethod("setVerticalScrollbarPosition",new Object[]{(Object)(2)});
(_jo).RunMethod("setVerticalFadingEdgeEnabled",new Object[]{(Object)(Common.False)});
(_jo).RunMethod("setScrollBarDefaultDelayBeforeFade",new Object[]{(Object)(999999)});
(_jo).RunMethod("setScrollBarFadeDuration",new Object[]{(Object)(999999)});
 } 
       catch (Exception e18) {
			ba.setLastException(e18);
Common.LogImpl("088539146",Common.LastException(ba).getMessage(),0);
 };
return "";
}
public long selectedTypeId = 0L;
public anywheresoftware.b4a.objects.collections.List playerEntries = null;

public com.TorviRo.BBS.cuserpreferences userPrefs = null;

/**
 * BuildList fills playerEntries with one row per player of a type, sorted by SortString. It runs
 * as a switch over state numbers: a WaitFor returns from resume, and the next resume goes on at
 * the state set just before it, with the awaited value in result. It returns False when the type
 * or its FW record is missing and True otherwise.
 */
public static class ResumableSub_BuildList extends BA.ResumableSub {
public ResumableSub_BuildList(com.TorviRo.BBS.clovedoubles parent,long _fwtypeid) {
this.parent = parent;
this._fwtypeid = _fwtypeid;
}
com.TorviRo.BBS.clovedoubles parent;
long _fwtypeid;
Object _nothing = null;
/**
 * Holds the player IDs from the records, not the parent's list of rows.
 */
anywheresoftware.b4a.objects.collections.List _playerlist = null;
long _playerid = 0L;
int _i = 0;
com.TorviRo.BBS.clovedoubles._tld_players _playerentry = null;
int _indexlastname = 0;
int step11;
int limit11;
int step43;
int limit43;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
{

Common.ReturnFromResumableSub(this,null);return;}
case 0:
//code
this.state = 1;
if (true) break;

case 1:
//C
this.state = 4;
// The wait dialog is shown, and later hidden, only when a cpleasewait was passed to _initialize
// and is initialized.
if (parent.pleaseWait.IsInitialized()) {
this.state = 3;
}if (true) break;

case 3:
//C
this.state = 4;
// Pauses until the dialog's complete event. Resume continues at state 47 and then moves on to
// state 4.
parent.__c.WaitFor("complete", ba, this, parent._pleasewait._showpleasewait("Love Doubles","\tLoading Players",""));
this.state = 47;
return;
case 47:
//C
this.state = 4;
_nothing = result[0];
;
 if (true) break;

case 4:
//C
this.state = 9;
// Old rows are dropped. Because _playerlist is the same list object, it is emptied as well.
if (parent.playerEntries.IsInitialized() == parent.__c.False) { 
this.state = 6;
}if (true) break;

case 6:
//C
this.state = 9;
parent.playerEntries.Initialize();
 if (true) break;

case 9:
//C
this.state = 10;
parent.playerEntries.Clear();
// selectedTypeId is set before the load is tried, so it holds the requested type even when the
// load fails.
parent.selectedTypeId = _fwtypeid;
if (true) break;

case 10:
//if
this.state = 15;
// When the type cannot be loaded, the sub returns False with playerEntries already cleared and no
// entries built; a wait dialog opened above is hidden on this path.
if (parent.fwtRecord.load(parent.selectedTypeId)==parent.__c.False) {
this.state = 12;
;}if (true) break;

case 12:
//C
this.state = 15;
if (parent.pleaseWait.IsInitialized()) parent._pleasewait._hidepleasewait();
Common.ReturnFromResumableSub(this,parent.__c.False);return;

case 15:
//C
this.state = 16;
;
if (true) break;

case 16:
//if
this.state = 21;
// The type must point to an existing FW record; if not, the dialog is hidden and the sub returns
// False.
if (parent._fwrecord._existsrecord(parent._fwtrecord._getfwid())==parent.__c.False) { 
this.state = 18;
;}if (true) break;

case 18:
//C
this.state = 21;
if (parent.pleaseWait.IsInitialized()) parent._pleasewait._hidepleasewait();
Common.ReturnFromResumableSub(this,parent.__c.False);return;

case 21:
//C
this.state = 22;
;
_playerlist = new anywheresoftware.b4a.objects.collections.List();
// The framework id from fwRecord is passed as the first argument; the listing is taken only after both
// the type load and the validation have passed.
_playerlist = parent._sponsorrecord._getplayerrecordids((int) (parent._fwrecord._getrecordid()),parent.__c.False);
_playerid = (long) (0);
if (true) break;

case 22:
//for
this.state = 39;
step11 = 1;
// An empty ID list gives a limit of -1, so the loop is skipped and the empty playerEntries is
// sorted.
limit11 = (int) (_playerlist.getSize()-1);
_i = (int) (0) ;
this.state = 48;
if (true) break;
case 48:
//C
this.state = 39;
// State 48 tests the loop and state 49 steps it, the same pattern as every other loop in these
// subs.
if ((step11 > 0 && _i <= limit11) || (step11 < 0 && _i >= limit11)) this.state = 24;
if (true) break;
case 49:
//C
this.state = 48;
_i = ((int)(0 + _i + step11)) ;
if (true) break;

case 24:
//C
this.state = 25;
_playerid = BA.ObjectToLongNumber(_playerlist.Get(_i));
if (true) break;

case 25:
//if
this.state = 30;
// A player whose record does not load gets no row, and the loop goes on with the next ID.
if (parent._sponsorrecord._loadplayerrecord(_playerid)==parent.__c.False) { 
this.state = 27;
}if (true) break;

case 27:
//C
this.state = 30;
// skip this player and go on with the next one
this.state = 49;
;
 if (true) break;

case 30:
//C
this.state = 31;
;
// Builds the row from the record that was just loaded. The handicap is worked out by the type
// record from the player's average, and the bonus pins are those for this type.
_playerentry = new com.TorviRo.BBS.clovedoubles._tld_players();
_playerentry.Initialize();
_playerentry.Name = parent._sponsorrecord._getname();
_playerentry.PlayerID = _playerid;
_playerentry.Average = (int) (parent._sponsorrecord._getaverage());
_playerentry.BonusPins = (int) (parent._sponsorrecord._getbonuspins(_fwtypeid));
_playerentry.Handicap = (int) (parent._fwtrecord._computehandicap(parent._sponsorrecord._getaverage()));
_playerentry.Sex = (int) (parent._sponsorrecord._getsex());
// Each row is a coloured panel tagged as available, holding a white label with the "LE_Player"
// event name and a temporary tag that is replaced after sorting.
_playerentry.EntryPanel.Initialize(ba,"");
_playerentry.EntryPanel.setColor(parent.__c.Colors.RGB((int) (238),(int) (130),(int) (238)));
_playerentry.EntryPanel.setTag((Object)(parent._define_player_available));
_playerentry.EntryPlayer.Initialize(ba,"LE_Player");
_playerentry.EntryPlayer.setTag((Object)(_i));
_playerentry.EntryPlayer.setText(BA.ObjectToCharSequence(" "+_playerentry.Name));
_playerentry.EntryPlayer.setTextSize((float) (18));
_playerentry.EntryPlayer.setColor(parent.__c.Colors.White);
_playerentry.EntryPlayer.setTextColor(parent.__c.Colors.Black);
_playerentry.EntryPlayer.setGravity(parent.__c.Bit.Or(parent.__c.Gravity.LEFT,parent.__c.Gravity.CENTER_VERTICAL));
// The label is sized from the pick-from list's current width, so that list should be laid out
// before BuildList runs.
_playerentry.EntryPanel.AddView((android.view.View)(_playerentry.EntryPlayer.getObject()),(int) (0),(int) (0),parent._slovedoubles_pickfrom.getWidth()-parent.__c.DipToCurrent((int) (10)),parent._msv_entrysize);
// The average is written with at least one integer digit, no decimals and no grouping, and the
// name is appended. An average of 185 and "Ann Lee" give "185Ann Lee". Keys are compared as text.
_playerentry.SortString = parent.__c.NumberFormat2(parent._sponsorrecord._getaverage(),(int) (1),(int) (0),(int) (0),parent.__c.False)+_playerentry.Name;
if (true) break;

case 31:
//if
this.state = 38;
// Only the sort-by-last-name preference replaces the key; any other order keeps the
// average-plus-name key.
if (parent.userPrefs.getSortOrder(ba)==parent.userPrefs._define_userpreferences_sort_name_last) { 
this.state = 33;
}if (true) break;

case 33:
//C
this.state = 34;
// The name is split at its first space. A name without a space keeps the default key.
_indexlastname = _playerentry.Name.indexOf(" ");
if (true) break;

case 34:
//if
this.state = 37;
if (_indexlastname!=-1) { 
this.state = 36;
}if (true) break;

case 36:
//C
this.state = 37;
// sort by the part after the first space, then by the part before it
_playerentry.SortString = parent.__c.NumberFormat2(parent._sponsorrecord._getaverage(),(int) (1),(int) (0),(int) (0),parent.__c.False)+parent.genFuncs.shortenName(ba,_playerentry.Name.substring((int) (_indexlastname+1)),(int) (50))+_playerentry.Name.substring((int) (0),_indexlastname);
 if (true) break;

case 37:
//C
this.state = 38;
;
 if (true) break;

case 38:
//C
this.state = 49;
;
parent.playerEntries.Add((Object)(_playerentry));
 if (true) break;

case 39:
//C
this.state = 40;
;
// Ascending sort on SortString. The row order here is the order that every pick list index refers
// to.
parent.playerEntries.SortType("SortString",parent.__c.True);
if (true) break;

case 40:
//for
this.state = 43;
step43 = 1;
limit43 = (int) (parent.playerEntries.getSize()-1);
_i = (int) (0) ;
this.state = 50;
if (true) break;
case 50:
//C
this.state = 43;
if ((step43 > 0 && _i <= limit43) || (step43 < 0 && _i >= limit43)) this.state = 42;
if (true) break;
case 51:
//C
this.state = 50;
_i = ((int)(0 + _i + step43)) ;
if (true) break;

case 42:
//C
this.state = 51;
// After sorting, each label's tag is set to its row's position, so an index read from a tag finds
// that row in playerEntries and _playerlist.
_playerentry = (com.TorviRo.BBS.clovedoubles._tld_players)(parent.playerEntries.Get(_i));
_playerentry.EntryPlayer.setTag((Object)(_i));
 if (true) break;

case 43:
//C
this.state = 46;
if (parent.pleaseWait.IsInitialized()) {
this.state = 45;
}if (true) break;

case 45:
//C
this.state = 46;
;
// Closed here on the success path; the sub returns True once the close has completed.
parent.__c.WaitFor("complete", ba, this, parent._pleasewait._hidepleasewait());
this.state = 52;
return;
case 52:
//C
this.state = 46;
_nothing = result[0];
;
 if (true) break;

case 46:
//C
this.state = -1;
;
// Returns True only after the dialog (if any) has closed.
Common.ReturnFromResumableSub(this,parent.__c.True);return;

            }
        }
    }
}

    //		Resultset
    public int rcResult = 0;
    public String resultText = "";
/**
 * DoLoveDoubles checks the records and inputs, and may rewrite each entry's Partners text
 * according to the type's option. For every qualifying player and partner it then saves one team
 * record, and it writes the team and player matchups for each game. It returns False on the first
 * failed check or save and True after the game loop ends.
 */
public static class ResumableSub_DoLoveDoubles extends BA.ResumableSub {
public ResumableSub_DoLoveDoubles(clovedoubles parent,long _fwtypeid,List _playerlist) {
this.parent = parent;
this._fwtypeid = _fwtypeid;
this._playerlist = _playerlist;
}
clovedoubles parent;
long _fwtypeid;
List _playerlist;
cplayerrecord _partnerrecord = null;
cplayerrecord._tplayerentry _playerentry = null;
cplayerrecord._tplayerentry _playerentry2 = null;
int _i = 0;
int _j = 0;
List _males = null;
List _females = null;
List _unknown = null;
String _entriesdelimiter = "";
String[] _entriesarray = null;
String _partnerid = "";
boolean _usingsponsor = false;
List _matchupslist = null;
List _matchupsplayers = null;
cplayerrecord _teamplayer = null;
Object _nothing = null;
cmatchupsrecord._tmatchup_player _matchupteamplayer = null;
cmatchupsrecord._tmatchup_player _matchupplayer = null;
int _currentgame = 0;
List _matchupscopylist = null;
// the pairs that have a team
java.util.Set<String> _pairs = new java.util.HashSet<>();
int step13;
int limit13;
int step16;
int limit16;
int step35;
int limit35;
int step60;
int limit60;
int step62;
int limit62;
int step90;
int limit90;
int step107;
int limit107;
int step150;
int limit150;
int step156;
int limit156;
int step161;
int limit161;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
parent.__c.ReturnFromResumableSub(this, null);
return;

case 0:
this.state = 1;
// Clears the previous run's result before any check can fail.
parent.rcResult = parent._define_rc_aok;
parent.resultText = "";
if (true) break;

case 1:
this.state = 6;
// Each record that is not initialized falls back to the shared one in bbsGlobals.
if (parent.fwRecord.IsInitialized()==parent.__c.False) {
this.state = 3;
}if (true) break;

case 3:
this.state = 6;
parent._fwrecord = parent.bbsGlobals._fwRecord;
parent.fwRecord = parent._fwrecord;
if (true) break;

case 6:
this.state = 7;
if (true) break;

case 7:
this.state = 12;
if (parent.fwtRecord.IsInitialized()==parent.__c.False) {
this.state = 9;
}if (true) break;

case 9:
this.state = 12;
parent._fwtrecord = parent.bbsGlobals._fwtRecord;
parent.fwtRecord = parent._fwtrecord;
if (true) break;

case 12:
this.state = 13;
if (true) break;

case 13:
this.state = 18;
if (parent.playerRecord.IsInitialized()==parent.__c.False) {
this.state = 15;
}if (true) break;

case 15:
this.state = 18;
parent._playerrecord = parent.bbsGlobals._playerRecord;
if (true) break;

case 18:
this.state = 19;
if (true) break;

case 19:
this.state = 24;
// An uninitialized or empty entry list ends the run with False before anything is changed or
// written.
if ((_playerlist.IsInitialized()==parent.__c.False) || (_playerlist.getSize()==0)) { 
this.state = 21;
}if (true) break;

case 21:
this.state = 24;
parent.__c.ReturnFromResumableSub(this, parent.__c.False);
return;

case 24:
this.state = 25;
if (true) break;

case 25:
this.state = 30;
// The type ID must be known to the type record and its FW record must exist; otherwise the run
// returns False without writing.
if (parent.fwtRecord.isTypeId(_fwtypeid)==parent.__c.False) {
this.state = 27;
}if (true) break;

case 27:
this.state = 30;
parent.__c.ReturnFromResumableSub(this, parent.__c.False);
return;

case 30:
this.state = 31;
if (true) break;

case 31:
this.state = 36;
if (parent._fwrecord._existsrecord(parent._fwtrecord._getfwid())==parent.__c.False) { 
this.state = 33;
}if (true) break;

case 33:
this.state = 36;
parent.__c.ReturnFromResumableSub(this, parent.__c.False);
return;

case 36:
this.state = 37;
_partnerrecord = new cplayerrecord();
_playerentry = new cplayerrecord._tplayerentry();
_playerentry2 = new cplayerrecord._tplayerentry();
if (true) break;

case 37:
this.state = 103;
// Everyone-with-everyone is tested first, so it wins if both options are set. With neither option,
// the Partners texts are used as the entries hold them.
if (parent.fwtRecord._isoption_ld_everyonewitheveryone()) {
this.state = 39;
}else if (parent.fwtRecord._isoption_ld_everyonebyoppositesex()) {
this.state = 58;
}
if (true) break;

case 39:
this.state = 40;
if (true) break;

case 40:
this.state = 56;
this.step13 = 1;
this.limit13 = (int) (_playerlist.getSize()-1);
_i = (int) (0) ;
this.state = 193;
if (true) break;

case 42:
this.state = 43;
// Each entry's Partners text is rebuilt from scratch. For entries A, B and C: A gets B and C, B
// gets C, and C gets nothing, so each pair is listed once, on the earlier entry.
_playerentry = (cplayerrecord._tplayerentry)(_playerlist.Get(_i));
_playerentry.Partners = "";
if (true) break;

case 43:
this.state = 55;
this.step16 = 1;
this.limit16 = (int) (_playerlist.getSize()-1);
// The inner loop starts after i, so no entry is paired with itself or listed twice.
_j = (int) (_i+1) ;
this.state = 195;
if (true) break;

case 45:
this.state = 46;
_playerentry2 = (cplayerrecord._tplayerentry)(_playerlist.Get(_j));
if (true) break;

case 46:
this.state = 49;
// A separator is added only between entries, never before the first one.
if (_playerentry.Partners.length()>0) { 
this.state = 48;
}if (true) break;

case 48:
this.state = 49;
_playerentry.Partners = _playerentry.Partners+", ";
if (true) break;

case 49:
this.state = 54;
// The "~" mark follows the picking entry's own SponsorID, so a sponsored entry marks every partner
// it lists.
if (_playerentry.SponsorID==0) { 
this.state = 51;
}else {
this.state = 53;
}if (true) break;

case 51:
this.state = 54;
_playerentry.Partners = _playerentry.Partners+BA.NumberToString(_playerentry2.PlayerID);
if (true) break;

case 53:
this.state = 54;
// a "~" prefix marks a partner entered through a sponsor
_playerentry.Partners = _playerentry.Partners+"~"+BA.NumberToString(_playerentry2.PlayerID);
if (true) break;

case 54:
this.state = 196;
if (true) break;

case 55:
this.state = 194;
if (true) break;

case 56:
this.state = 103;
if (true) break;

case 58:
this.state = 59;
_males = new List();
_females = new List();
_unknown = new List();
_males.Initialize();
_females.Initialize();
_unknown.Initialize();
if (true) break;

case 59:
this.state = 74;
this.step35 = 1;
this.limit35 = (int) (_playerlist.getSize()-1);
_i = (int) (0) ;
this.state = 197;
if (true) break;

case 61:
this.state = 62;
_playerentry = (cplayerrecord._tplayerentry)(_playerlist.Get(_i));
// Every entry's Partners text is cleared here. Entries whose record does not load, and every
// female, keep it empty and so form no team later.
_playerentry.Partners = "";
if (true) break;

case 62:
this.state = 73;
// An entry whose player record does not load is put in no group.
if (parent._playerrecord._loadplayerrecord(_playerentry.PlayerID)) { 
this.state = 64;
}if (true) break;

case 64:
this.state = 65;
if (true) break;

case 65:
this.state = 72;
if (parent.playerRecord._issex_male()) {
this.state = 67;
}else if (parent.playerRecord._issex_female()) {
this.state = 69;
}else {
this.state = 71;
}
if (true) break;

case 67:
this.state = 72;
_males.Add((Object)(_playerentry));
if (true) break;

case 69:
this.state = 72;
_females.Add((Object)(_playerentry));
if (true) break;

case 71:
this.state = 72;
_unknown.Add((Object)(_playerentry));
if (true) break;

case 72:
this.state = 73;
if (true) break;

case 73:
this.state = 198;
if (true) break;

case 74:
this.state = 77;
// One player with an undefined sex stops the run with a message and False. The Partners texts of
// the passed entries have already been cleared by then.
if (_unknown.getSize()>0) { 
this.state = 76;
}if (true) break;

case 76:
this.state = 77;
parent.genFuncs.showMessage(ba,"LoveDoubles - NOT All Players have sex defined",parent.__c.True,(int) (0),parent.__c.Colors.Red,parent.__c.Colors.White,parent.__c.True);
parent.__c.ReturnFromResumableSub(this, parent.__c.False);
return;

case 77:
this.state = 86;
// If either group is empty the run stops with False. The message names the males when both are
// empty.
if ((_males.getSize()==0) || (_females.getSize()==0)) { 
this.state = 79;
}if (true) break;

case 79:
this.state = 80;
if (true) break;

case 80:
this.state = 85;
if (_males.getSize()==0) { 
this.state = 82;
}else {
this.state = 84;
}if (true) break;

case 82:
this.state = 85;
parent.genFuncs.showMessage(ba,"LoveDoubles - NO Males",parent.__c.True,(int) (0),parent.__c.Colors.Red,parent.__c.Colors.White,parent.__c.True);
if (true) break;

case 84:
this.state = 85;
parent.genFuncs.showMessage(ba,"LoveDoubles - NO Females",parent.__c.True,(int) (0),parent.__c.Colors.Red,parent.__c.Colors.White,parent.__c.True);
if (true) break;

case 85:
this.state = 86;
parent.__c.ReturnFromResumableSub(this, parent.__c.False);
return;

case 86:
this.state = 102;
this.step60 = 1;
// Every male lists every female. With 2 males and 3 females, each male's text holds 3 IDs, for 6
// possible teams.
this.limit60 = (int) (_males.getSize()-1);
_i = (int) (0) ;
this.state = 199;
if (true) break;

case 88:
this.state = 89;
_playerentry = (cplayerrecord._tplayerentry)(_males.Get(_i));
if (true) break;

case 89:
this.state = 101;
this.step62 = 1;
this.limit62 = (int) (_females.getSize()-1);
_j = (int) (0) ;
this.state = 201;
if (true) break;

case 91:
this.state = 92;
_playerentry2 = (cplayerrecord._tplayerentry)(_females.Get(_j));
if (true) break;

case 92:
this.state = 95;
if (_playerentry.Partners.length()>0) { 
this.state = 94;
}if (true) break;

case 94:
this.state = 95;
_playerentry.Partners = _playerentry.Partners+", ";
if (true) break;

case 95:
this.state = 100;
if (_playerentry.SponsorID==0) { 
this.state = 97;
}else {
this.state = 99;
}if (true) break;

case 97:
this.state = 100;
_playerentry.Partners = _playerentry.Partners+BA.NumberToString(_playerentry2.PlayerID);
if (true) break;

case 99:
this.state = 100;
_playerentry.Partners = _playerentry.Partners+"~"+BA.NumberToString(_playerentry2.PlayerID);
if (true) break;

case 100:
this.state = 202;
if (true) break;

case 101:
this.state = 200;
if (true) break;

case 102:
this.state = 103;
if (true) break;

case 103:
this.state = 104;
_playerentry = new cplayerrecord._tplayerentry();
// The regex is an escaped comma, so "12, ~7" splits into "12" and " ~7". Each part is trimmed
// later.
_entriesdelimiter = "\\,";
_entriesarray = new String[(int) (0)];
java.util.Arrays.fill(_entriesarray,"");
_partnerid = "";
_usingsponsor = parent.__c.False;
_matchupslist = new List();
_matchupsplayers = new List();
_teamplayer = new cplayerrecord();
if (true) break;

case 104:
this.state = 107;
if (parent.pleaseWait.IsInitialized()) {
this.state = 106;
}if (true) break;

case 106:
this.state = 107;
parent.__c.WaitFor("complete", ba, this, parent._pleasewait._showmessages(new int[]{(int) (1),(int) (2),(int) (3)},new String[]{"Love Doubles"," "," "}));
this.state = 203;
return;

case 107:
this.state = 108;
_matchupslist.Initialize();
_matchupsplayers.Initialize();
// The partner and team records are initialized after the dialog, just before the player loop uses
// them.
_partnerrecord._initialize(ba);
_teamplayer._initialize(ba);
if (true) break;

case 108:
this.state = 163;
this.step90 = 1;
this.limit90 = (int) (_playerlist.getSize()-1);
_i = (int) (0) ;
this.state = 204;
if (true) break;

case 110:
this.state = 111;
_playerentry = (cplayerrecord._tplayerentry)(_playerlist.Get(_i));
if (true) break;

case 111:
this.state = 116;
// An entry is skipped when its player is not of this type, its TypeID differs, it has neither
// player nor sponsor entries, or it lists no partners. Each skip moves on to the next entry.
if (parent.playerRecord.isPlayerOfType(parent.fwtRecord.getTypeId(),_playerentry.PlayerID)==parent.__c.False) {
this.state = 113;
}if (true) break;

case 113:
this.state = 116;
this.state = 205;
if (true) break;

case 116:
this.state = 117;
if (true) break;

case 117:
this.state = 120;
if (_playerentry.TypeID!=_fwtypeid) { 
this.state = 119;
}if (true) break;

case 119:
this.state = 120;
this.state = 205;
if (true) break;

case 120:
this.state = 123;
if ((_playerentry.PlayerEntries==0) && (_playerentry.SponsorEntries==0)) { 
this.state = 122;
}if (true) break;

case 122:
this.state = 123;
this.state = 205;
if (true) break;

case 123:
this.state = 126;
if (_playerentry.Partners.length()==0) { 
this.state = 125;
}if (true) break;

case 125:
this.state = 126;
this.state = 205;
if (true) break;

case 126:
this.state = 127;
_entriesarray = parent.__c.Regex.Split(_entriesdelimiter,_playerentry.Partners);
// The picking player takes the next slot number, counted from 1, using playerRecord as it stands
// and the entry's sponsor.
_matchupsplayers.Add((Object)(parent.newMatchupPlayer(_matchupsplayers.getSize()+1,parent.playerRecord,_playerentry.SponsorID,(long) (0))));
if (true) break;

case 127:
this.state = 130;
if (parent.pleaseWait.IsInitialized()) {
this.state = 129;
}if (true) break;

case 129:
this.state = 130;
parent.__c.WaitFor("complete", ba, this, parent._pleasewait._showmessages(new int[]{(int) (2),(int) (3)},new String[]{"\t"+parent._playerrecord._getname()," "}));
this.state = 206;
return;

case 130:
this.state = 162;
this.step107 = 1;
this.limit107 = (int) (_entriesarray.length-1);
_j = (int) (0) ;
this.state = 207;
if (true) break;

case 132:
this.state = 133;
// The trim drops the space that follows each comma.
_partnerid = _entriesarray[_j].trim();
if (true) break;

case 133:
this.state = 138;
// A leading "~" is removed and recorded, so the team carries the sponsor only for a sponsor-made
// pick.
if (_partnerid.startsWith("~")) { 
this.state = 135;
}else {
this.state = 137;
}if (true) break;

case 135:
this.state = 138;
_usingsponsor = parent.__c.True;
_partnerid = _partnerid.substring((int) (1));
if (true) break;

case 137:
this.state = 138;
_usingsponsor = parent.__c.False;
if (true) break;

case 138:
this.state = 161;
// An entry that is not a number after the "~" is stripped is ignored.
if (parent.__c.IsNumber(_partnerid)) { 
this.state = 140;
}if (true) break;

case 140:
this.state = 141;
if (true) break;

case 141:
this.state = 160;
// The ID is parsed as a double and then cast to long.
// A pair makes one team: two players who picked each other are one pair, not a team from each side.
if (_partnerrecord.isPlayerOfType(parent.fwtRecord.getTypeId(),(long) (Double.parseDouble(_partnerid))) && _pairs.add(Math.min(_playerentry.PlayerID, _partnerrecord.getPlayerId()) + "&" + Math.max(_playerentry.PlayerID, _partnerrecord.getPlayerId()))) {
this.state = 143;
}if (true) break;

case 143:
this.state = 144;
if (true) break;

case 144:
this.state = 147;
if (parent.pleaseWait.IsInitialized()) {
this.state = 146;
}if (true) break;

case 146:
this.state = 147;
parent.__c.WaitFor("complete", ba, this, parent._pleasewait._showmessage((int) (3),"\t\t"+_partnerrecord._getname()));
this.state = 209;
return;

case 147:
this.state = 148;
// The partner's slot also takes the picking entry's sponsor ID.
_matchupsplayers.Add((Object)(parent.newMatchupPlayer(_matchupsplayers.getSize()+1,_partnerrecord,_playerentry.SponsorID,(long) (0))));
// One record object is reused for every team, so its fields are reset first. The player ID is set
// to 0 before the save, and the ID it holds after the save becomes the team's matchup PlayerID.
_teamplayer.resetFields();
_teamplayer.setTypeId(parent.fwtRecord.getTypeId());
_teamplayer.setFwInfo(parent.playerRecord.getPlayerId(),_partnerrecord.getPlayerId(),parent.fwtRecord.getStartGame());
_teamplayer.setSponsorId((int) (0));
_teamplayer.setPlayerId((int) (0));
_matchupteamplayer = new cmatchupsrecord._tmatchup_player();
_matchupteamplayer.Initialize();
// The team's first row starts at the type's starting game, with lane 0 and score 0.
_matchupteamplayer.Game = parent._fwtrecord._getstartinggame();
_matchupteamplayer.LanePosn = (int) (0);
_matchupteamplayer.Score = (int) (0);
if (true) break;

case 148:
this.state = 153;
// A sponsor ID goes on the team only when the pick was marked with "~" and the entry has a
// sponsor. Otherwise both sponsor IDs are 0.
if (_usingsponsor && _playerentry.SponsorID!=0) { 
this.state = 150;
}else {
this.state = 152;
}if (true) break;

case 150:
this.state = 153;
_matchupteamplayer.SponsorID1 = _playerentry.SponsorID;
_matchupteamplayer.SponsorID2 = (long) (0);
if (true) break;

case 152:
this.state = 153;
_matchupteamplayer.SponsorID1 = (long) (0);
_matchupteamplayer.SponsorID2 = (long) (0);
if (true) break;

case 153:
this.state = 154;
// Under either "everyone" option the two names are put in alphabetical order, so "Lee" and "Ann"
// give "Ann & Lee". A sponsored first player appears as "~Lee" before ordering.
_teamplayer.setName(parent.buildTeamName((parent._fwtrecord._isoption_ld_everyonewitheveryone() || parent._fwtrecord._isoption_ld_everyonebyoppositesex()),parent._playerrecord._getname(),_matchupteamplayer.SponsorID1,_partnerrecord._getname(),(long) (0)));
// Team handicap and bonus are the two players' sums, and the total adds the score of 0. Handicaps
// of 20 and 15 with bonus pins of 5 and 0 give a total of 40.
_matchupteamplayer.Handicap = (int) (parent.fwtRecord.getHandicapFor(parent.playerRecord.getAverage())+parent.fwtRecord.getHandicapFor(_partnerrecord.getAverage()));
_matchupteamplayer.BonusPins = (int) (parent._playerrecord._getbonuspins(_fwtypeid)+_partnerrecord._getbonuspins(_fwtypeid));
_matchupteamplayer.TotalScore = (int) (_matchupteamplayer.Score+_matchupteamplayer.Handicap+_matchupteamplayer.BonusPins);
if (true) break;

case 154:
this.state = 159;
// A failed save returns False at once. Teams saved earlier in this run stay saved.
if (_teamplayer._saverecord()==parent.__c.False) { 
this.state = 156;
}if (true) break;

case 156:
this.state = 159;
parent.__c.ReturnFromResumableSub(this, parent.__c.False);
return;

case 159:
this.state = 160;
_matchupteamplayer.PlayerID = _teamplayer.getPlayerId();
_matchupslist.Add((Object)(_matchupteamplayer));
if (true) break;

case 160:
this.state = 161;
if (true) break;

case 161:
this.state = 208;
if (true) break;

case 162:
this.state = 205;
if (true) break;

case 163:
this.state = 164;
_matchupplayer = new cmatchupsrecord._tmatchup_player();
if (true) break;

case 164:
this.state = 192;
this.step150 = 1;
// One pass per game, with an index running from 0 to game count - 1.
this.limit150 = (int) (parent.fwtRecord.getGameCount()-1);
_currentgame = (int) (0) ;
this.state = 210;
if (true) break;

case 166:
this.state = 167;
parent.__c.LogImpl("088735985","cLoveDoubles Doing Game:"+parent.__c.SmartStringFormatter("",(Object)(_currentgame))+" of "+parent.__c.SmartStringFormatter("",(Object)(parent._fwtrecord.getGameCount()))+"  ProcessAsEliminator:"+parent.__c.SmartStringFormatter("",(Object)(parent._fwtrecord._isoption_processaseliminator()))+"  ProcessAsTotalPins:"+parent.__c.SmartStringFormatter("",(Object)(parent._fwtrecord._isoption_processastotalpins())),(int) (0));
if (true) break;

case 167:
this.state = 170;
// For eliminator or total-pins types, the loop ends after game 0 and the sub returns True.
if ((parent.fwtRecord._isoption_processaseliminator() || parent.fwtRecord._isoption_processastotalpins()) && _currentgame>0) {
this.state = 169;
}if (true) break;

case 169:
this.state = 170;
// eliminator and total-pins events only generate the first game
this.state = 192;
if (true) break;

case 170:
this.state = 171;
_matchupscopylist = new List();
// A fresh copy of the team rows is made for each game, so setting game numbers on the copy leaves
// _matchupslist unchanged.
_matchupscopylist = parent._matchupsrecord.copyPlayers(_matchupslist,parent.__c.True);
if (true) break;

case 171:
this.state = 174;
this.step156 = 1;
this.limit156 = (int) (_matchupscopylist.getSize()-1);
_i = (int) (0) ;
this.state = 212;
if (true) break;

case 173:
this.state = 213;
_matchupplayer = (cmatchupsrecord._tmatchup_player)(_matchupscopylist.Get(_i));
// Game number is the starting game plus the pass index. A start of 1 and index 2 give game 3.
_matchupplayer.Game = (int) (parent._fwtrecord._getstartinggame()+_currentgame);
if (true) break;

case 174:
this.state = 191;
// Nothing is written for a game unless there is at least one team row and one player slot.
if (_matchupslist.getSize()>0 && _matchupsplayers.getSize()>0) { 
this.state = 176;
}if (true) break;

case 176:
this.state = 177;
if (true) break;

case 177:
this.state = 180;
this.step161 = 1;
this.limit161 = (int) (_matchupsplayers.getSize()-1);
_i = (int) (0) ;
this.state = 214;
if (true) break;

case 179:
this.state = 215;
// The player slots are the same objects on every pass, so their game number is overwritten in
// place.
_matchupplayer = (cmatchupsrecord._tmatchup_player)(_matchupsplayers.Get(_i));
_matchupplayer.Game = (int) (parent._fwtrecord._getstartinggame()+_currentgame);
if (true) break;

case 180:
this.state = 181;
// The matchups are reloaded before every lookup so the save sees rows written by earlier
// passes.
parent._matchupsrecord._initfields();
parent._matchupsrecord._hasRecord(parent._fwtrecord._getfwid(),parent._fwtrecord._getfwtypeid(),(int) (_currentgame+parent._fwtrecord._getstartinggame()));
if (true) break;

case 181:
this.state = 190;
// Individual players are added only when the save of the team matchups succeeds for this game. A false result skips
// the add and leaves the status unchanged.
if (parent._matchupsrecord._saveplayers(parent._fwtrecord._getfwid(),parent._fwtrecord._getfwtypeid(),(int) (_currentgame+parent._fwtrecord._getstartinggame()),_matchupscopylist,parent.__c.True)) { 
this.state = 183;
}if (true) break;

case 183:
this.state = 184;
if (true) break;

case 184:
this.state = 189;
// A failed add of the player slots ends the run with False.
if (parent.matchupsRecord.addMatchups(_matchupsplayers,parent.__c.True)==parent.__c.False) {
this.state = 186;
}if (true) break;

case 186:
this.state = 189;
parent.__c.ReturnFromResumableSub(this, parent.__c.False);
return;

case 189:
this.state = 190;
parent.__c.LogImpl("088736015","cGenerate::DoLoveDoubles - Setting:"+parent.__c.SmartStringFormatter("",(Object)(parent.fwtRecord.getTypeName()))+" to Active",(int) (0));
// After each game is written, the type is set active and saved.
parent.fwtRecord._makestatus_active();
parent._fwtrecord._saverecord();
if (true) break;

case 190:
this.state = 191;
if (true) break;

case 191:
this.state = 211;
if (true) break;

case 192:
this.state = -1;
parent.__c.ReturnFromResumableSub(this, parent.__c.True);
return;

// loop condition and increment states
case 193:
this.state = 56;
if ((this.step13 > 0 && _i <= limit13) || (this.step13 < 0 && _i >= limit13)) this.state = 42;
if (true) break;

case 194:
this.state = 193;
_i = ((int)(0 + _i + this.step13)) ;
if (true) break;

case 195:
this.state = 55;
if ((this.step16 > 0 && _j <= limit16) || (this.step16 < 0 && _j >= limit16)) this.state = 45;
if (true) break;

case 196:
this.state = 195;
_j = ((int)(0 + _j + this.step16)) ;
if (true) break;

case 197:
this.state = 74;
if ((this.step35 > 0 && _i <= limit35) || (this.step35 < 0 && _i >= limit35)) this.state = 61;
if (true) break;

case 198:
this.state = 197;
_i = ((int)(0 + _i + this.step35)) ;
if (true) break;

case 199:
this.state = 102;
if ((this.step60 > 0 && _i <= limit60) || (this.step60 < 0 && _i >= limit60)) this.state = 88;
if (true) break;

case 200:
this.state = 199;
_i = ((int)(0 + _i + this.step60)) ;
if (true) break;

case 201:
this.state = 101;
if ((this.step62 > 0 && _j <= limit62) || (this.step62 < 0 && _j >= limit62)) this.state = 91;
if (true) break;

case 202:
this.state = 201;
_j = ((int)(0 + _j + this.step62)) ;
if (true) break;

case 203:
this.state = 107;
_nothing = result[0];
if (true) break;

case 204:
this.state = 163;
if ((this.step90 > 0 && _i <= limit90) || (this.step90 < 0 && _i >= limit90)) this.state = 110;
if (true) break;

case 205:
this.state = 204;
_i = ((int)(0 + _i + this.step90)) ;
if (true) break;

case 206:
this.state = 130;
_nothing = result[0];
if (true) break;

case 207:
this.state = 162;
if ((this.step107 > 0 && _j <= limit107) || (this.step107 < 0 && _j >= limit107)) this.state = 132;
if (true) break;

case 208:
this.state = 207;
_j = ((int)(0 + _j + this.step107)) ;
if (true) break;

case 209:
this.state = 147;
_nothing = result[0];
if (true) break;

case 210:
this.state = 192;
if ((this.step150 > 0 && _currentgame <= limit150) || (this.step150 < 0 && _currentgame >= limit150)) this.state = 166;
if (true) break;

case 211:
this.state = 210;
_currentgame = ((int)(0 + _currentgame + this.step150)) ;
if (true) break;

case 212:
this.state = 174;
if ((this.step156 > 0 && _i <= limit156) || (this.step156 < 0 && _i >= limit156)) this.state = 173;
if (true) break;

case 213:
this.state = 212;
_i = ((int)(0 + _i + this.step156)) ;
if (true) break;

case 214:
this.state = 180;
if ((this.step161 > 0 && _i <= limit161) || (this.step161 < 0 && _i >= limit161)) this.state = 179;
if (true) break;

case 215:
this.state = 214;
_i = ((int)(0 + _i + this.step161)) ;
if (true) break;

default:
if (true) break;
}
}
}
}
/**
 * Sets up and shows the picks screen for one player in one type. It records the IDs, loads the
 * list, type, FW and player, turns the player's saved Partners text into player and sponsor picks,
 * chooses who selects, builds the list of candidates, fills both lists and shows the frame. It
 * returns False if a load fails and True once the frame is shown.
 */
public static class ResumableSub_ShowLoveDoubles extends BA.ResumableSub {
public ResumableSub_ShowLoveDoubles(clovedoubles parent,long _fwtypeid,long _playerid,long _sponsorid,boolean _sponsorselects) {
this.parent = parent;
this._fwtypeid = _fwtypeid;
this._playerid = _playerid;
this._sponsorid = _sponsorid;
this._sponsorselects = _sponsorselects;
}
clovedoubles parent;
long _fwtypeid;
long _playerid;
long _sponsorid;
boolean _sponsorselects;
boolean _rc = false;
List _playerentries = null;
cplayerrecord._tplayerentry _playerentry = null;
int _i = 0;
_tld_players _playerlistentry = null;
String _entriesdelimiter = "";
String[] _entriesarray = null;
String _partnerid = "";
int _j = 0;
_tld_players _pickedentry = null;
boolean _alreadypicked = false;
int step23;
int limit23;
int step39;
int limit39;
int step44;
int limit44;
int step54;
int limit54;
int step81;
int limit81;
int step94;
int limit94;
int step102;
int limit102;

        @Override
        public void resume(BA ba, Object[] os) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        Common.ReturnFromResumableSub(this, null);
                        return;
                    case 0:
                        state = 1;
                        // The parent's IDs are set first because the later steps and the click
                        // handlers read them there.
                        this.parent._entryindex = -1;
                        this.parent._playerid = _playerid;
                        this.parent._sponsorid = _sponsorid;
                        this.parent._fwtypeid = _fwtypeid;
                        // The three lists are emptied so no index from an earlier session stays on
                        // screen.
                        this.parent._pickfromlist.Clear();
                        this.parent._playerpicks.Clear();
                        this.parent._sponsorpicks.Clear();
                        continue;
                    case 1:
                        state = 4;
                        // An uninitialized list or an empty one triggers a reload; a filled
                        // list goes straight on to the type lookup.
                        if (!this.parent._playerlist.IsInitialized()
                                || this.parent._playerlist.getSize() == 0) {
                            state = 3;
                        }
                        continue;
                    case 3:
                        state = 4;
                        // Wait until the player list for this type has been loaded
                        Common.WaitFor("complete", ba, this, this.parent._loadplayerlist(_fwtypeid));
                        state = 172;
                        return;
                    case 4:
                        state = 9;
                        // A type that does not load ends the sub with False before the frame is
                        // touched.
                        if (!this.parent._fwtrecord._loadfwtype(this.parent._fwtypeid)) {
                            state = 6;
                        }
                        continue;
                    case 6:
                        state = 9;
                        Common.ReturnFromResumableSub(this, false);
                        return;
                    case 9:
                        state = 10;
                        continue;
                    case 10:
                        state = 15;
                        if (!this.parent._fwrecord._loadfw(this.parent._fwtrecord._getfwid())) {
                            state = 12;
                        }
                        continue;
                    case 12:
                        state = 15;
                        Common.ReturnFromResumableSub(this, false);
                        return;
                    case 15:
                        state = 16;
                        continue;
                    case 16:
                        state = 21;
                        if (!this.parent._sponsorrecord._loadplayer(_playerid)) {
                            state = 18;
                        }
                        continue;
                    case 18:
                        state = 21;
                        Common.ReturnFromResumableSub(this, false);
                        return;
                    case 21:
                        state = 22;
                        // _players takes the figures that the headers, the sex filter and
                        // notifyPicksChanged use later.
                        this.parent._players.PlayerID = _playerid;
                        this.parent._players.Average = this.parent._sponsorrecord._getaverage();
                        this.parent._players.BonusPins = this.parent._sponsorrecord._getbonuspins(this.parent._fwtypeid);
                        this.parent._players.Handicap = this.parent._fwtrecord._calchandicap(this.parent._players.Average);
                        this.parent._players.Name = this.parent._sponsorrecord._getname();
                        this.parent._players.Sex = this.parent._sponsorrecord._getsex();
                        // _currententry starts empty and stays empty when no entry of this type is
                        // found below.
                        this.parent._currententry.Initialize();
                        _playerentries = new List();
                        _playerentries = this.parent._sponsorrecord._getplayerentries(_playerid);
                        _playerentry = new cplayerrecord._tplayerentry();
                        continue;
                    case 22:
                        state = 29;
                        this.step23 = 1;
                        limit23 = _playerentries.getSize() - 1;
                        _i = 0;
                        state = 173;
                        continue;
                    case 24:
                        state = 25;
                        _playerentry = (cplayerrecord._tplayerentry) _playerentries.Get(_i);
                        continue;
                    case 25:
                        state = 28;
                        // The first entry with this type becomes current and the search stops.
                        if (_playerentry.TypeID == _fwtypeid) {
                            state = 27;
                        }
                        continue;
                    case 27:
                        state = 28;
                        this.parent._currententry = _playerentry;
                        state = 29;
                        continue;
                    case 28:
                        state = 174;
                        continue;
                    case 29:
                        state = 30;
                        _playerlistentry = new _tld_players();
                        this.parent._playerpicks.Clear();
                        this.parent._sponsorpicks.Clear();
                        this.parent._partners = "";
                        continue;
                    case 30:
                        state = 67;
                        // An entry with no player entries and no partners has nothing to parse, so
                        // parsing is skipped.
                        if (this.parent._currententry.PlayerEntries <= 0
                                && this.parent._currententry.Partners.length() <= 0) {
                            continue;
                        }
                        state = 32;
                        continue;
                    case 32:
                        state = 33;
                        this.parent._partners = this.parent._currententry.Partners;
                        _entriesdelimiter = "\\,";
                        // A saved text of "12, ~7" splits into "12" and " ~7". Each part is
                        // trimmed before it is matched.
                        _entriesarray = Regex.Split(_entriesdelimiter, this.parent._currententry.Partners);
                        Common.LogImpl("087949379", "Partners:" + this.parent._currententry.Partners, 0);
                        continue;
                    case 33:
                        state = 66;
                        this.step39 = 1;
                        limit39 = _entriesarray.length - 1;
                        _i = 0;
                        state = 175;
                        continue;
                    case 35:
                        state = 36;
                        _partnerid = _entriesarray[_i].trim();
                        continue;
                    case 36:
                        state = 65;
                        // Partner IDs prefixed with "~" go to the sponsor picks
                        if (_partnerid.startsWith("~") && Common.IsNumber(_partnerid.substring(1))) {
                            state = 38;
                            continue;
                        }
                        state = 52;
                        continue;
                    case 38:
                        state = 39;
                        _partnerid = _partnerid.substring(1);
                        continue;
                    case 39:
                        state = 50;
                        if (Common.IsNumber(_partnerid)) {
                            state = 41;
                        }
                        continue;
                    case 41:
                        state = 42;
                        continue;
                    case 42:
                        state = 49;
                        this.step44 = 1;
                        limit44 = this.parent._playerlist.getSize() - 1;
                        _j = 0;
                        state = 177;
                        continue;
                    case 44:
                        state = 45;
                        _playerlistentry = (_tld_players) this.parent._playerlist.Get(_j);
                        continue;
                    case 45:
                        state = 48;
                        // IDs are compared as text with the row's PlayerID. The first matching
                        // row's index is added and the search stops; an ID with no row adds
                        // nothing.
                        if (_partnerid.equals(BA.NumberToString(_playerlistentry.PlayerID))) {
                            state = 47;
                        }
                        continue;
                    case 47:
                        state = 48;
                        this.parent._sponsorpicks.Add(_j);
                        state = 49;
                        continue;
                    case 48:
                        state = 178;
                        continue;
                    case 49:
                        state = 50;
                        continue;
                    case 50:
                        state = 65;
                        continue;
                    case 52:
                        state = 53;
                        continue;
                    case 53:
                        state = 64;
                        if (Common.IsNumber(_partnerid)) {
                            state = 55;
                        }
                        continue;
                    case 55:
                        state = 56;
                        continue;
                    case 56:
                        state = 63;
                        this.step54 = 1;
                        limit54 = this.parent._playerlist.getSize() - 1;
                        _j = 0;
                        state = 179;
                        continue;
                    case 58:
                        state = 59;
                        _playerlistentry = (_tld_players) this.parent._playerlist.Get(_j);
                        continue;
                    case 59:
                        state = 62;
                        if (_partnerid.equals(BA.NumberToString(_playerlistentry.PlayerID))) {
                            state = 61;
                        }
                        continue;
                    case 61:
                        state = 62;
                        this.parent._playerpicks.Add(_j);
                        state = 63;
                        continue;
                    case 62:
                        state = 180;
                        continue;
                    case 63:
                        state = 64;
                        continue;
                    case 64:
                        state = 65;
                        continue;
                    case 65:
                        state = 176;
                        continue;
                    case 66:
                        state = 67;
                        continue;
                    case 67:
                        state = 68;
                        // The sponsor entry is reset so an earlier sponsor's name cannot carry
                        // over.
                        this.parent._sponsorentry.Initialize();
                        continue;
                    case 68:
                        state = 77;
                        // With no sponsor ID, or a sponsor that is not valid, the player selects
                        // even if sponsorSelects was asked for.
                        if (_sponsorid != 0L) {
                            state = 70;
                            continue;
                        }
                        state = 76;
                        continue;
                    case 70:
                        state = 71;
                        this.parent._sponsorentry = this.parent._sponsorsrecord._getsponsor(_sponsorid);
                        continue;
                    case 71:
                        state = 74;
                        if (!this.parent._sponsorentry.IsValid) {
                            state = 73;
                        }
                        continue;
                    case 73:
                        state = 74;
                        _sponsorselects = false;
                        continue;
                    case 74:
                        state = 77;
                        continue;
                    case 76:
                        state = 77;
                        _sponsorselects = false;
                        continue;
                    case 77:
                        state = 82;
                        if (_sponsorselects) {
                            state = 79;
                            continue;
                        }
                        state = 81;
                        continue;
                    case 79:
                        state = 82;
                        // These clicks set the headers and the header tag, and that tag decides
                        // which list receives new picks.
                        this.parent._sponsor_selects_click("Sponsor Selects");
                        continue;
                    case 81:
                        state = 82;
                        this.parent._player_selects_click("Player Selects");
                        continue;
                    case 82:
                        state = 83;
                        _pickedentry = new _tld_players();
                        _alreadypicked = false;
                        continue;
                    case 83:
                        state = 165;
                        this.step81 = 1;
                        limit81 = this.parent._playerlist.getSize() - 1;
                        _i = 0;
                        state = 181;
                        continue;
                    case 85:
                        state = 86;
                        _playerlistentry = (_tld_players) this.parent._playerlist.Get(_i);
                        _alreadypicked = false;
                        continue;
                    case 86:
                        state = 91;
                        // The player cannot pick himself
                        if (this.parent._players.PlayerID == _playerlistentry.PlayerID) {
                            state = 88;
                        }
                        continue;
                    case 88:
                        state = 91;
                        state = 182;
                        continue;
                    case 91:
                        state = 92;
                        continue;
                    case 92:
                        state = 129;
                        // The options are tested in this order and only the first one set applies.
                        // Anyone-picks-opposite skips candidates of the player's own sex.
                        if (this.parent._fwtrecord._isoption_ld_anyonepicksopposite()) {
                            state = 94;
                            continue;
                        }
                        if (this.parent._fwtrecord._isoption_ld_femalespickmales()) {
                            state = 102;
                            continue;
                        }
                        if (this.parent._fwtrecord._isoption_ld_malespickfemales()) {
                            state = 116;
                        }
                        continue;
                    case 94:
                        state = 95;
                        continue;
                    case 95:
                        state = 100;
                        if (_playerlistentry.Sex == this.parent._players.Sex) {
                            state = 97;
                        }
                        continue;
                    case 97:
                        state = 100;
                        state = 182;
                        continue;
                    case 100:
                        state = 129;
                        continue;
                    case 102:
                        state = 103;
                        continue;
                    case 103:
                        state = 108;
                        // With females-pick-males, a picker who is not female gets no candidates
                        // at all, and male candidates are the only ones kept.
                        if (!this.parent._sponsorrecord._check_issex_female(this.parent._players.Sex)) {
                            state = 105;
                        }
                        continue;
                    case 105:
                        state = 108;
                        state = 182;
                        continue;
                    case 108:
                        state = 109;
                        continue;
                    case 109:
                        state = 114;
                        if (!this.parent._sponsorrecord._check_issex_male(_playerlistentry.Sex)) {
                            state = 111;
                        }
                        continue;
                    case 111:
                        state = 114;
                        state = 182;
                        continue;
                    case 114:
                        state = 129;
                        continue;
                    case 116:
                        state = 117;
                        continue;
                    case 117:
                        state = 122;
                        // With males-pick-females the rule is the reverse: the picker must be male
                        // and only female candidates are kept.
                        if (!this.parent._sponsorrecord._check_issex_male(this.parent._players.Sex)) {
                            state = 119;
                        }
                        continue;
                    case 119:
                        state = 122;
                        state = 182;
                        continue;
                    case 122:
                        state = 123;
                        continue;
                    case 123:
                        state = 128;
                        if (!this.parent._sponsorrecord._check_issex_female(_playerlistentry.Sex)) {
                            state = 125;
                        }
                        continue;
                    case 125:
                        state = 128;
                        state = 182;
                        continue;
                    case 128:
                        state = 129;
                        continue;
                    case 129:
                        state = 136;
                        this.step94 = 1;
                        // A candidate already in the player picks or the sponsor picks is left out
                        // of the pick-from list.
                        limit94 = this.parent._playerpicks.getSize() - 1;
                        _j = 0;
                        state = 183;
                        continue;
                    case 131:
                        state = 132;
                        _pickedentry = (_tld_players) this.parent._playerlist.Get((int) BA.ObjectToNumber(this.parent._playerpicks.Get(_j)));
                        continue;
                    case 132:
                        state = 135;
                        if (_pickedentry.PlayerID == _playerlistentry.PlayerID) {
                            state = 134;
                        }
                        continue;
                    case 134:
                        state = 135;
                        _alreadypicked = true;
                        state = 136;
                        continue;
                    case 135:
                        state = 184;
                        continue;
                    case 136:
                        state = 141;
                        if (_alreadypicked) {
                            state = 138;
                        }
                        continue;
                    case 138:
                        state = 141;
                        state = 182;
                        continue;
                    case 141:
                        state = 142;
                        continue;
                    case 142:
                        state = 149;
                        this.step102 = 1;
                        limit102 = this.parent._sponsorpicks.getSize() - 1;
                        _j = 0;
                        state = 185;
                        continue;
                    case 144:
                        state = 145;
                        _pickedentry = (_tld_players) this.parent._playerlist.Get((int) BA.ObjectToNumber(this.parent._sponsorpicks.Get(_j)));
                        continue;
                    case 145:
                        state = 148;
                        if (_pickedentry.PlayerID == _playerlistentry.PlayerID) {
                            state = 147;
                        }
                        continue;
                    case 147:
                        state = 148;
                        _alreadypicked = true;
                        state = 149;
                        continue;
                    case 148:
                        state = 186;
                        continue;
                    case 149:
                        state = 154;
                        if (_alreadypicked) {
                            state = 151;
                        }
                        continue;
                    case 151:
                        state = 154;
                        state = 182;
                        continue;
                    case 154:
                        state = 155;
                        continue;
                    case 155:
                        state = 164;
                        // When any of the three options is set, the candidate must also pass
                        // _isoppositesex against the picker.
                        if (!this.parent._fwtrecord._isoption_ld_femalespickmales()
                                && !this.parent._fwtrecord._isoption_ld_malespickfemales()
                                && !this.parent._fwtrecord._isoption_ld_anyonepicksopposite()) {
                            continue;
                        }
                        state = 157;
                        continue;
                    case 157:
                        state = 158;
                        continue;
                    case 158:
                        state = 163;
                        if (!this.parent._sponsorrecord._isoppositesex(this.parent._players.Sex, _playerlistentry.Sex)) {
                            state = 160;
                        }
                        continue;
                    case 160:
                        state = 163;
                        state = 182;
                        continue;
                    case 163:
                        state = 164;
                        continue;
                    case 164:
                        state = 182;
                        // The candidate's index is added. Indexes go in _playerlist order, so the
                        // pick-from list keeps BuildList's sort.
                        this.parent._pickfromlist.Add(_i);
                        continue;
                    case 165:
                        state = 166;
                        // The picked list is redrawn with the player picks, and the sponsor picks
                        // are appended below them.
                        this.parent._fillscrollview(this.parent._slovedoubles_pickfrom, this.parent._pickfromlist, true, false);
                        this.parent._fillscrollview(this.parent._slovedoubles_picked, this.parent._playerpicks, false, false);
                        this.parent._fillscrollview(this.parent._slovedoubles_picked, this.parent._sponsorpicks, false, true);
                        this.parent._refreshpicks();
                        // The frame is shown and brought to the front only after its lists are
                        // filled.
                        this.parent._mlovedoubles_frame.setEnabled(true);
                        this.parent._mlovedoubles_frame.setVisible(true);
                        this.parent._mlovedoubles_frame.BringToFront();
                        continue;
                    case 166:
                        state = 171;
                        // The picked tag names the sponsor too when a sponsor ID was given.
                        if (this.parent._sponsorid == 0L) {
                            state = 168;
                            continue;
                        }
                        state = 170;
                        continue;
                    case 168:
                        state = 171;
                        this.parent._slovedoubles_picked_tag.setText(BA.ObjectToCharSequence("Player Picks"));
                        continue;
                    case 170:
                        state = 171;
                        this.parent._slovedoubles_picked_tag.setText(BA.ObjectToCharSequence("Player / Sponsor Picks"));
                        continue;
                    case 171:
                        state = -1;
                        // The tag's text size is reset to 18 and then fitted, so a size from the
                        // earlier text does not carry over.
                        this.parent._slovedoubles_picked_tag.setTextSize(18.0F);
                        this.parent._textsizer._fittext(this.parent._slovedoubles_picked_tag.getObject());
                        this.parent._loaded = true;
                        Common.ReturnFromResumableSub(this, true);
                        return;
                    case 172:
                        state = 4;
                        // Stores BuildList's Boolean result. The flow then goes back to state 4.
                        _rc = (Boolean) os[0];
                        continue;
                    case 173:
                        {
                            state = 29;
                            int step23 = this.step23;
                            if (step23 > 0 && _i <= limit23 || step23 < 0 && _i >= limit23) {
                                state = 24;
                            }
                            continue;
                        }
                    case 174:
                        state = 173;
                        _i += this.step23;
                        continue;
                    case 175:
                        {
                            state = 66;
                            int step39 = this.step39;
                            if (step39 > 0 && _i <= limit39 || step39 < 0 && _i >= limit39) {
                                state = 35;
                            }
                            continue;
                        }
                    case 176:
                        state = 175;
                        _i += this.step39;
                        continue;
                    case 177:
                        {
                            state = 49;
                            int step44 = this.step44;
                            if (step44 > 0 && _j <= limit44 || step44 < 0 && _j >= limit44) {
                                state = 44;
                            }
                            continue;
                        }
                    case 178:
                        state = 177;
                        _j += this.step44;
                        continue;
                    case 179:
                        {
                            state = 63;
                            int step54 = this.step54;
                            if (step54 > 0 && _j <= limit54 || step54 < 0 && _j >= limit54) {
                                state = 58;
                            }
                            continue;
                        }
                    case 180:
                        state = 179;
                        _j += this.step54;
                        continue;
                    case 181:
                        {
                            state = 165;
                            int step81 = this.step81;
                            if (step81 > 0 && _i <= limit81 || step81 < 0 && _i >= limit81) {
                                state = 85;
                            }
                            continue;
                        }
                    case 182:
                        state = 181;
                        _i += this.step81;
                        continue;
                    case 183:
                        {
                            state = 136;
                            int step94 = this.step94;
                            if (step94 > 0 && _j <= limit94 || step94 < 0 && _j >= limit94) {
                                state = 131;
                            }
                            continue;
                        }
                    case 184:
                        state = 183;
                        _j += this.step94;
                        continue;
                    case 185:
                        {
                            state = 149;
                            int step102 = this.step102;
                            if (step102 > 0 && _j <= limit102 || step102 < 0 && _j >= limit102) {
                                state = 144;
                            }
                            continue;
                        }
                    case 186:
                        state = 185;
                        _j += this.step102;
                        continue;
                    default:
                        continue;
                }
            }
        }
}
public long _playerid = 0L;
public boolean _loaded = false;
public int _entryindex = 0;
    /**
     * Summary of a two-player team: its name and the ID, name and two figures of each player.
     */
    public static class _tld_matchups{
        public boolean IsInitialized;
        public String Name;
        public int Player1ID;
        public String Player1Name;
        public int Player1Hcp;
        public int Player1BP;
        public int Player2ID;
        public String Player2Name;
        public int Player2Hcp;
        public int Player2BP;
        public void Initialize() {
            IsInitialized = true;
            Name = "";
            Player1ID = 0;
            Player1Name = "";
            Player1Hcp = 0;
            Player1BP = 0;
            Player2ID = 0;
            Player2Name = "";
            Player2Hcp = 0;
            Player2BP = 0;
        }
        @Override
        public String toString() {
            return BA.TypeToString(this, false);
        }}

public List _layoutsupport = null;
public List _layoutcache = null;
public List _layoutcontext = null;
public _tld_players _layoutdata = null;
public long _previousindex = 0L;
public long _pendingid = 0L;
public String _currenttext = "";
public boolean _waiting = false;
public csponsorsrecord._tsponsorrecord _sponsorentry = null;
public List _pickfromitems = null;
public List _pickeditems = null;
public List _pairs = null;
/**
 * These three lists hold indexes into _playerlist, never player IDs. _moveid keeps each one sorted
 * as indexes move between them.
 */
public List _pickfromlist = null;
public List _playerpicks = null;
public List _sponsorpicks = null;
/**
 * Handed to storePicks when the picks are saved, and emptied right after.
 */
public List changedPicks = null;
public List doublesList = null;
public List pairsList = null;
public List teamsList = null;
public long cloveSelectedRow = 0L;
public long cloveSelectedId = 0L;
public String cloveSelectedItemKey = "";
public String initialIdsText = "";
public boolean selectionMade = false;
public long _fwtypeid = 0L;
public long _sponsorid = 0L;
/**
 * The current entry's Partners text as ShowLoveDoubles found it.
 */
public String _partners = "";
public cplayerrecord._tplayerentry _currententry = null;

/** Opens the picks of a player (or the sponsor, when sponsorSelects is set) in one love doubles type. */
public Common.ResumableSubWrapper _showlovedoubles(long _fwtypeid, long _playerid, long _sponsorid, boolean _sponsorselects) throws Exception {
// Callers Wait For the wrapper. The result is True once the frame is shown, and False when the
// type, FW or player does not load.
ResumableSub_ShowLoveDoubles rsub = new ResumableSub_ShowLoveDoubles(this, _fwtypeid, _playerid, _sponsorid, _sponsorselects);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
/** The sponsor picks: the sponsor's name heads the frame and the picks go to the sponsor's list. */
public String _sponsor_selects_click(Object Sender) throws Exception {
// When the sponsor selects, the header shows the sponsor's name as plain text, or nothing if the
// entry is not valid. Its "Player_Selects" tag makes _pickfrom_click send picks to _sponsorpicks.
_slovedoubles_playersponsor.setText(BA.ObjectToCharSequence(_sponsorentry.IsValid ? _sponsorentry.Name : ""));
_slovedoubles_playersponsor.setTag((Object) ("Player_Selects"));
_slovedoubles_picking.setText(BA.ObjectToCharSequence(_players.Name));
textSizer._fitsinglelinenolarger(_slovedoubles_playersponsor.getObject());
textSizer._fitsinglelinenolarger(_slovedoubles_picking.getObject());
selectionMade = true;
return "";
}
/**
 * Lists the players whose indexes (into _playerlist) are in ids, one row each; a row of the
 * pick-from list moves the player to the picks when clicked, a row of the picks moves it back.
 * Without append the list is emptied first.
 */
public String _fillscrollview(ScrollViewWrapper _sv, List _ids, boolean _pickfrom, boolean _append) throws Exception {
// New rows start below the lowest existing child, so appended rows follow on from what is already
// there. With 40-pixel rows and a 2-pixel gap, three rows start at 0, 42 and 84, and the inner
// panel ends 126 pixels tall.
PanelWrapper _inner = _sv.getPanel();
if (!_append) _inner.RemoveAllViews();
int _top = 0;
// After RemoveAllViews this loop finds no children and rows start at 0. In append mode it finds
// the bottom edge of the last row, without adding the gap.
for (int _k = 0; _k < _inner.getNumberOfViews(); _k++) _top = Math.max(_top, _inner.GetView(_k).getTop() + _inner.GetView(_k).getHeight());
for (int _k = 0; _k < _ids.getSize(); _k++) {
int _index = (int) BA.ObjectToNumber(_ids.Get(_k));
_tld_players _p = (_tld_players) _playerlist.Get(_index);
LabelWrapper _l = new LabelWrapper();
_l.Initialize(ba, _pickfrom ? "PickFrom" : "Picked");
_l.setText(BA.ObjectToCharSequence(_p.Name));
_l.setTextColor(_sponsorrecord._getsexcolor(_p.Sex));
// The label's tag is the row's index in _playerlist. The click handlers use it to find the row and
// move it.
_l.setTag((Object) (_index));
_inner.AddView((android.view.View) _l.getObject(), 0, _top, _sv.getWidth(), _msv_entrysize);
_top += _msv_entrysize + _msv_entrysize_offset;
}
// The inner panel's height covers every row, so the scroll view can reach the last one.
_inner.setHeight(_top);
return "";
}
/** A player of the pick-from list becomes a pick (of the sponsor while the sponsor selects). */
public String _pickfrom_click() throws Exception {
// The clicked label's tag gives the row index. Because the header tag is "Player_Selects" while
// the sponsor selects, the pick goes to _sponsorpicks in that case and to _playerpicks otherwise.
int _index = (int) BA.ObjectToNumber(((LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (android.widget.TextView) Common.Sender(ba))).getTag());
boolean _sponsorpicking = "Player_Selects".equals(_slovedoubles_playersponsor.getTag());
_moveid(_index, _pickfromlist, _sponsorpicking ? _sponsorpicks : _playerpicks);
return _refreshlists();
}
/** A pick goes back to the pick-from list. */
public String _picked_click() throws Exception {
int _index = (int) BA.ObjectToNumber(((LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (android.widget.TextView) Common.Sender(ba))).getTag());
// An index found in the player picks is moved back from there. Otherwise it is taken from the
// sponsor picks.
for (int _k = 0; _k < _playerpicks.getSize(); _k++)
if ((int) BA.ObjectToNumber(_playerpicks.Get(_k)) == _index) { _moveid(_index, _playerpicks, _pickfromlist); return _refreshlists(); }
_moveid(_index, _sponsorpicks, _pickfromlist);
return _refreshlists();
}
/**
 * All three lists are rebuilt from scratch, the sponsor picks are appended under the player picks,
 * and the counter and message are updated.
 */
private String _refreshlists() throws Exception {
_fillscrollview(_slovedoubles_pickfrom, _pickfromlist, true, false);
_fillscrollview(_slovedoubles_picked, _playerpicks, false, false);
_fillscrollview(_slovedoubles_picked, _sponsorpicks, false, true);
return _refreshpicks();
}
/** Done: the picks are saved as the player's entry (and handed on), and the picks screen closes. */
public String _slovedoubles_done_click() throws Exception {
// The picks are saved and reported before the frame is hidden. notifyPicksChanged reads the pick
// lists and then clears them.
notifyPicksChanged();
return _hideframe();
}
/** Shows how many picks the player (and the sponsor) made. */
public String _refreshpicks() throws Exception {
// Shows the total of both lists: two player picks and one sponsor pick give "Picks: 3". The
// message line shows the ID text, such as "12, 40, ~7".
_slovedoubles_playerentries.setText(BA.ObjectToCharSequence("Picks: " + BA.NumberToString(_playerpicks.getSize() + _sponsorpicks.getSize())));
_slovedoubles_msg.setText(BA.ObjectToCharSequence(_playeridstext()));
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// The sender is stored first so that Common.Sender in a handler can return it. SubNotFound is
// returned for every name.
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}

/**
 * The team's name: both names joined, a sponsored player marked with "~"; where everyone plays with
 * everyone the names stand in alphabetical order, so a pair has one name whoever picked.
 */
public String buildTeamName(boolean _everyone, String _name1, long _sponsorid1, String _name2, long _sponsorid2) throws Exception {
// With a sponsor on the first player only, "Ann" and "Lee" give "~Ann & Lee".
String _n1 = (_sponsorid1 != 0L ? "~" : "") + _name1;
String _n2 = (_sponsorid2 != 0L ? "~" : "") + _name2;
// The order is decided on the bare names, ignoring case, so "lee" and "Ann" give "Ann & lee".
// Names that compare equal keep the given order.
if (_everyone && _name2.compareToIgnoreCase(_name1) < 0) {
return _n2 + " & " + _n1;
}
return _n1 + " & " + _n2;
}
/** A matchup slot for a player of a love doubles team. */
public cmatchupsrecord._tmatchup_player newMatchupPlayer(int _slot, cplayerrecord _player, long _sponsorid1, long _sponsorid2) throws Exception {
cmatchupsrecord._tmatchup_player _mp = new cmatchupsrecord._tmatchup_player();
_mp.Initialize();
// The caller passes the slot number, counted from 1. The player ID is read from the record's
// current state.
_mp.Slot = _slot;
_mp.PlayerID = _player._getplayerid();
_mp.SponsorID1 = _sponsorid1;
_mp.SponsorID2 = _sponsorid2;
return _mp;
}
/**
 * Another name for _buildlist, and the one ShowLoveDoubles waits on when the player list is empty.
 */
public Common.ResumableSubWrapper _loadplayerlist(long _teamid) throws Exception { return _buildlist(_teamid); }
}
