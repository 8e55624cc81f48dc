/*
 * Keeps the app's user preferences in one shared static record, loads it from a serialized object
 * file in the internal data subfolder, and writes it back. _process_globals must run first: it
 * builds the sorting names, the bit constants and an empty record, and every getter and setter
 * dereferences that record. _initialize then calls readPreferences, which fills defaults, reads
 * the stored object, converts any older record shape into the current one and saves the result.
 * The setters change only memory, so a change persists only once savePreferences runs, for example
 * through _onclose. Tab and scroll choices for entries and scores are packed as bit flags into two
 * int fields.
 */
package com.TorviRo.BBS;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Bit;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.randomaccessfile.RandomAccessFile;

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
import com.TorviRo.BOBsCommon.xuiviewsutils;

public class cuserpreferences {
private static cuserpreferences mostCurrent = new cuserpreferences();
/**
 * Display names of the sort orders; a stored sort code is used directly as an index into this
 * array, so the codes and positions must stay aligned.
 */
public static String[] _guserpreferences_sorting = null;
/**
 * Sort codes 0 to 3, set in _process_globals to match the positions in _guserpreferences_sorting;
 * they stay 0 until then.
 */
public static int _define_userpreferences_sort_lanepos = 0;
public static int _define_userpreferences_sort_teampos = 0;
public static int _define_userpreferences_sort_name = 0;
public static int _define_userpreferences_sort_name_last = 0;
/**
 * Single-bit flags tested with Bit.And against one 16-bit half of a TabsDropDown field: 0x01
 * portrait tabs, 0x10 portrait scroll, 0x100 landscape tabs, 0x1000 landscape scroll.
 */
public static int _define_portrait_usetabs = 0;
public static int _define_portrait_usetabs_scroll = 0;
public static int _define_landscape_usetabs = 0;
public static int _define_landscape_usetabs_scroll = 0;
/**
 * 0x11111111 sets all four flags in both 16-bit halves, so with this value entries and scores both
 * use tabs with scrolling in both orientations.
 */
public static int _define_entriesscores_default = 0;

/**
 * Set to true by _initialize before the file is read; _process_globals resets it to false.
 */
public static boolean isInitialized = false;
/**
 * Name of the preferences file; both read and write combine it with cbbsglobals._datasubfolder
 * under the internal directory.
 */
public static String preferencesFileName = "";
/**
 * The single live record behind every getter and setter; readPreferences may replace this object
 * with the one read from the file, so a reference held across a read can point at a stale record.
 */
public static _tuserpreferencesh preferences = null;
/**
 * Current stored shape; readPreferences accepts it as is, and converts every older shape into it
 * before saving.
 */
public static class _tuserpreferencesh{
		public boolean IsInitialized;

		/**
		 * readPreferences sets this to 1 whenever it recognises a stored record; it stays 0 when
		 * there was no file, the object was unrecognised or the read failed, which
		 * updatePreferences uses to decide whether to apply defaults.
		 */
		public int Version;
		
		public boolean NumberKeyPad_SoundOn;
		public boolean SmallerNumberKeyPad;
		public boolean NoBeeping;
		public boolean CheckForUpdates;		
		public boolean UsingStats;
		public boolean PlayerInfo_ShowPlayerStats;
		
		public boolean Standings_PlayersEntered;
		public boolean Standings_Brackets_AliveList;
		public boolean Standings_Brackets_PlayerVSPlayer;
		
		public int Default_Sorting_Entries;
		public int Default_Sorting_Scores;
		/**
		 * Packed flags: the upper 16 bits are read by the entries getters and rewritten by
		 * setEntriesTabsDropDown.
		 */
		public int Entries_TabsDropDown;
		/**
		 * Packed flags: the lower 16 bits are read by the scores getters and rewritten by
		 * setScoresTabsDropDown.
		 */
		public int Scores_TabsDropDown;
			
		public boolean Print_MoreBrackets;
		public boolean Print_1PageStandingOnly;
		public boolean Print_1PageStandingDetail;
		public boolean Print_Combine;
		public boolean Print_DontAsk;
		public boolean Print_Force2Up;
		public boolean Print_AutoUpload;
		public boolean Print_Allow_BT_Printing;
		public boolean Print_Allow_IP_Printing;
		// the league chosen on the start page, chosen again at the next start
		public long FrameWorkID;
		
		/**
		 * Clears every flag and number to false or 0; readPreferences and updatePreferences then
		 * assign the real defaults, and a record migrated from an older shape keeps FrameWorkID at
		 * 0 because the older shapes have no such field.
		 */
		public void Initialize() { 
			IsInitialized = true;
			FrameWorkID = 0;
			
			Version = 0;
			
			NumberKeyPad_SoundOn = false;
			SmallerNumberKeyPad = false;			
			NoBeeping = false;
			CheckForUpdates = false;
			UsingStats = false;
			
			Entries_TabsDropDown = 0;
			Scores_TabsDropDown = 0;
			
			PlayerInfo_ShowPlayerStats = false;			
			Standings_PlayersEntered = false;
			Standings_Brackets_AliveList = false;
			Standings_Brackets_PlayerVSPlayer = false;
			Default_Sorting_Entries = 0;
			Default_Sorting_Scores = 0;
			
			Print_MoreBrackets = false;
			Print_1PageStandingOnly = false;
			Print_1PageStandingDetail = false;
			Print_Combine = false;
			Print_DontAsk = false;
			Print_Force2Up = false;
			Print_AutoUpload = false;
			Print_Allow_BT_Printing = false;
			Print_Allow_IP_Printing = false;
		}
	
		@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}
	}
/**
 * Oldest stored shape, with one Default_Sorting for both lists; readPreferences re-initializes the
 * live record before copying from it, and its UseOldImport_Routine and Entries_UseDropDown are not
 * carried over.
 */
public static class _tuserpreferencesa{
			public boolean IsInitialized;

			public int Version;
			
			public boolean NumberKeyPad_SoundOn;
			public boolean SmallerNumberKeyPad;
			public boolean NoBeeping;

			public boolean UseOldImport_Routine;
			
			public boolean Entries_UseDropDown;
			public boolean PlayerInfo_ShowPlayerStats;
			
			public boolean Standings_PlayersEntered;
			public boolean Standings_Brackets_AliveList;
			public boolean Standings_Brackets_PlayerVSPlayer;
			public int Default_Sorting;	
				
			public boolean Print_MoreBrackets;
			public boolean Print_1PageStandingOnly;
			public boolean Print_1PageStandingDetail;
			public boolean Print_Combine;
			public boolean Print_DontAsk;
			public boolean Print_Allow_BT_Printing;
			public boolean Print_Allow_IP_Printing;
			
			public void Initialize() { 
				IsInitialized = true;

				Version = 0;				
				NumberKeyPad_SoundOn = false;
				SmallerNumberKeyPad = false;			
				NoBeeping = false;
				
				UseOldImport_Routine = false;
				Entries_UseDropDown = false;
				
				PlayerInfo_ShowPlayerStats = false;			
				Standings_PlayersEntered = false;
				Standings_Brackets_AliveList = false;
				Standings_Brackets_PlayerVSPlayer = false;
				Default_Sorting = 0;

				Print_MoreBrackets = false;
				Print_1PageStandingOnly = false;
				Print_1PageStandingDetail = false;
				Print_Combine = false;
				Print_DontAsk = false;
				Print_Allow_BT_Printing = false;
				Print_Allow_IP_Printing = false;
			}
			@Override
			public String toString() {
				return BA.TypeToString(this, false);
			}	
}
	/**
	 * Stored shape that adds Scores_UseDropDown; readPreferences does not copy that flag or the
	 * entries one, so the tab fields keep the 0 that readPreferences assigned before reading.
	 */
	public static class _tuserpreferencesb{
			public boolean IsInitialized;
			
			public int Version;
			
			public boolean NumberKeyPad_SoundOn;
			public boolean SmallerNumberKeyPad;
			public boolean NoBeeping;
			
			public boolean UseOldImport_Routine;
			
			public boolean Entries_UseDropDown;
			public boolean Scores_UseDropDown;		
			
			public boolean PlayerInfo_ShowPlayerStats;
			
			public boolean Standings_PlayersEntered;
			public boolean Standings_Brackets_AliveList;
			public boolean Standings_Brackets_PlayerVSPlayer;
			public int Default_Sorting;	
				
			public boolean Print_MoreBrackets;
			public boolean Print_1PageStandingOnly;
			public boolean Print_1PageStandingDetail;
			public boolean Print_Combine;
			public boolean Print_DontAsk;
			public boolean Print_Allow_BT_Printing;
			public boolean Print_Allow_IP_Printing;
			
			public void Initialize() { 
				IsInitialized = true;

				Version = 0;				
				NumberKeyPad_SoundOn = false;
				SmallerNumberKeyPad = false;			
				NoBeeping = false;
				
				UseOldImport_Routine = false;
				Entries_UseDropDown = false;
				Scores_UseDropDown = false;			
				
				PlayerInfo_ShowPlayerStats = false;			
				Standings_PlayersEntered = false;
				Standings_Brackets_AliveList = false;
				Standings_Brackets_PlayerVSPlayer = false;
				Default_Sorting = 0;

				Print_MoreBrackets = false;
				Print_1PageStandingOnly = false;
				Print_1PageStandingDetail = false;
				Print_Combine = false;
				Print_DontAsk = false;
				Print_Allow_BT_Printing = false;
				Print_Allow_IP_Printing = false;
			}
			@Override
			public String toString() {
				return BA.TypeToString(this, false);
			}	
}
/**
 * Stored shape that adds Print_Force2Up; on conversion readPreferences stores Print_Force2Up as
 * false and CheckForUpdates as true instead of reading them from this record.
 */
public static class _tuserpreferencesc{
			public boolean IsInitialized;
			
			public int Version;
			
			public boolean NumberKeyPad_SoundOn;
			public boolean SmallerNumberKeyPad;
			public boolean NoBeeping;
			
			public boolean UseOldImport_Routine;
			
			public boolean Entries_UseDropDown;
			public boolean Scores_UseDropDown;		
			
			public boolean PlayerInfo_ShowPlayerStats;
			
			public boolean Standings_PlayersEntered;
			public boolean Standings_Brackets_AliveList;
			public boolean Standings_Brackets_PlayerVSPlayer;
			public int Default_Sorting;	
				
			public boolean Print_MoreBrackets;
			public boolean Print_1PageStandingOnly;
			public boolean Print_1PageStandingDetail;
			public boolean Print_Combine;
			public boolean Print_DontAsk;
			public boolean Print_Force2Up;
			public boolean Print_Allow_BT_Printing;
			public boolean Print_Allow_IP_Printing;
			
			public void Initialize() { 
				IsInitialized = true;

				Version = 0;				
				NumberKeyPad_SoundOn = false;
				SmallerNumberKeyPad = false;			
				NoBeeping = false;
				
				UseOldImport_Routine = false;
				Entries_UseDropDown = false;
				Scores_UseDropDown = false;			
				
				PlayerInfo_ShowPlayerStats = false;			
				Standings_PlayersEntered = false;
				Standings_Brackets_AliveList = false;
				Standings_Brackets_PlayerVSPlayer = false;
				Default_Sorting = 0;

				Print_MoreBrackets = false;
				Print_1PageStandingOnly = false;
				Print_1PageStandingDetail = false;
				Print_Combine = false;
				Print_DontAsk = false;
				Print_Force2Up = false;
				Print_Allow_BT_Printing = false;
				Print_Allow_IP_Printing = false;
			}
			@Override
			public String toString() {
				return BA.TypeToString(this, false);
			}
		}
/**
 * Stored shape that adds CheckForUpdates; on conversion both tab fields are set to
 * _define_entriesscores_default rather than taken from the dropdown booleans.
 */
public static class _tuserpreferencesd{
			public boolean IsInitialized;
			
			public int Version;
			
			public boolean NumberKeyPad_SoundOn;
			public boolean SmallerNumberKeyPad;
			public boolean NoBeeping;
			public boolean CheckForUpdates;
			public boolean UseOldImport_Routine;
			
			public boolean Entries_UseDropDown;
			public boolean Scores_UseDropDown;		
			
			public boolean PlayerInfo_ShowPlayerStats;
			
			public boolean Standings_PlayersEntered;
			public boolean Standings_Brackets_AliveList;
			public boolean Standings_Brackets_PlayerVSPlayer;
			public int Default_Sorting;	
				
			public boolean Print_MoreBrackets;
			public boolean Print_1PageStandingOnly;
			public boolean Print_1PageStandingDetail;
			public boolean Print_Combine;
			public boolean Print_DontAsk;
			public boolean Print_Force2Up;
			public boolean Print_Allow_BT_Printing;
			public boolean Print_Allow_IP_Printing;
			
			public void Initialize() { 
				IsInitialized = true;

				Version = 0;				
				NumberKeyPad_SoundOn = false;
				SmallerNumberKeyPad = false;			
				NoBeeping = false;
				CheckForUpdates = false;
				UseOldImport_Routine = false;
				
				Entries_UseDropDown = false;
				Scores_UseDropDown = false;			
				
				PlayerInfo_ShowPlayerStats = false;			
				Standings_PlayersEntered = false;
				Standings_Brackets_AliveList = false;
				Standings_Brackets_PlayerVSPlayer = false;
				Default_Sorting = 0;

				Print_MoreBrackets = false;
				Print_1PageStandingOnly = false;
				Print_1PageStandingDetail = false;
				Print_Combine = false;
				Print_DontAsk = false;
				Print_Force2Up = false;
				Print_Allow_BT_Printing = false;
				Print_Allow_IP_Printing = false;
			}
			@Override
			public String toString() {
				return BA.TypeToString(this, false);
			}	
		}
/**
 * Stored shape where one int, EntriesScore_TabsDropDown, holds the tab flags; readPreferences
 * copies it whole into both Entries_TabsDropDown and Scores_TabsDropDown, and each getter then
 * reads its own half.
 */
public static class _tuserpreferencese{
			public boolean IsInitialized;
			
			public int Version;
			
			public boolean NumberKeyPad_SoundOn;
			public boolean SmallerNumberKeyPad;
			public boolean NoBeeping;
			public boolean CheckForUpdates;
			
			public int EntriesScore_TabsDropDown;
			
			public boolean PlayerInfo_ShowPlayerStats;
			
			public boolean Standings_PlayersEntered;
			public boolean Standings_Brackets_AliveList;
			public boolean Standings_Brackets_PlayerVSPlayer;
			public int Default_Sorting;	
				
			public boolean Print_MoreBrackets;
			public boolean Print_1PageStandingOnly;
			public boolean Print_1PageStandingDetail;
			public boolean Print_Combine;
			public boolean Print_DontAsk;
			public boolean Print_Force2Up;
			public boolean Print_Allow_BT_Printing;
			public boolean Print_Allow_IP_Printing;
			
			public void Initialize() { 
				IsInitialized = true;

				Version = 0;				
				NumberKeyPad_SoundOn = false;
				SmallerNumberKeyPad = false;			
				NoBeeping = false;
				CheckForUpdates = false;
				
				EntriesScore_TabsDropDown = 0;
				
				PlayerInfo_ShowPlayerStats = false;			
				Standings_PlayersEntered = false;
				Standings_Brackets_AliveList = false;
				Standings_Brackets_PlayerVSPlayer = false;
				Default_Sorting = 0;

				Print_MoreBrackets = false;
				Print_1PageStandingOnly = false;
				Print_1PageStandingDetail = false;
				Print_Combine = false;
				Print_DontAsk = false;
				Print_Force2Up = false;
				Print_Allow_BT_Printing = false;
				Print_Allow_IP_Printing = false;
			}
			@Override
			public String toString() {
				return BA.TypeToString(this, false);
			}	
		}
/**
 * Like the previous shape plus Print_AutoUpload; on conversion Print_AutoUpload is not copied and
 * keeps its default of false.
 */
public static class _tuserpreferencesf{
		public boolean IsInitialized;
		
		public int Version;
		
		public boolean NumberKeyPad_SoundOn;
		public boolean SmallerNumberKeyPad;
		public boolean NoBeeping;
		public boolean CheckForUpdates;
		
		public int EntriesScore_TabsDropDown;
		
		public boolean PlayerInfo_ShowPlayerStats;
		
		public boolean Standings_PlayersEntered;
		public boolean Standings_Brackets_AliveList;
		public boolean Standings_Brackets_PlayerVSPlayer;
		public int Default_Sorting;	
			
		public boolean Print_MoreBrackets;
		public boolean Print_1PageStandingOnly;
		public boolean Print_1PageStandingDetail;
		public boolean Print_Combine;
		public boolean Print_DontAsk;
		public boolean Print_Force2Up;
		public boolean Print_AutoUpload;
		public boolean Print_Allow_BT_Printing;
		public boolean Print_Allow_IP_Printing;
		
		public void Initialize() { 
			IsInitialized = true;
			
			Version = 0;
			
			NumberKeyPad_SoundOn = false;
			SmallerNumberKeyPad = false;			
			NoBeeping = false;
			CheckForUpdates = false;
			
			EntriesScore_TabsDropDown = 0;
								 
			PlayerInfo_ShowPlayerStats = false;			
			Standings_PlayersEntered = false;
			Standings_Brackets_AliveList = false;
			Standings_Brackets_PlayerVSPlayer = false;
			Default_Sorting = 0;

			Print_MoreBrackets = false;
			Print_1PageStandingOnly = false;
			Print_1PageStandingDetail = false;
			Print_Combine = false;
			Print_DontAsk = false;
			Print_Force2Up = false;
			Print_AutoUpload = false;
			Print_Allow_BT_Printing = false;
			Print_Allow_IP_Printing = false;
		}
	
		@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}	
}

/**
 * Shape with separate entries and scores sort codes, copied one to one; UsingStats is forced to
 * true on conversion.
 */
public static class _tuserpreferencesg{
	public boolean IsInitialized;
	
	public int Version;
	
	public boolean NumberKeyPad_SoundOn;
	public boolean SmallerNumberKeyPad;
	public boolean NoBeeping;
	public boolean CheckForUpdates;
	public int EntriesScore_TabsDropDown;
	
	public boolean PlayerInfo_ShowPlayerStats;
	
	public boolean Standings_PlayersEntered;
	public boolean Standings_Brackets_AliveList;
	public boolean Standings_Brackets_PlayerVSPlayer;
	public int Default_Sorting_Entries;	
	public int Default_Sorting_Scores;
		
	public boolean Print_MoreBrackets;
	public boolean Print_1PageStandingOnly;
	public boolean Print_1PageStandingDetail;
	public boolean Print_Combine;
	public boolean Print_DontAsk;
	public boolean Print_Force2Up;
	public boolean Print_AutoUpload;
	public boolean Print_Allow_BT_Printing;
	public boolean Print_Allow_IP_Printing;
	
	public void Initialize() { 
		IsInitialized = true;

		Version = 0;				
		NumberKeyPad_SoundOn = false;
		SmallerNumberKeyPad = false;			
		NoBeeping = false;
		CheckForUpdates = false;
		
		EntriesScore_TabsDropDown = 0;
		
		PlayerInfo_ShowPlayerStats = false;			
		Standings_PlayersEntered = false;
		Standings_Brackets_AliveList = false;
		Standings_Brackets_PlayerVSPlayer = false;
		Default_Sorting_Entries = 0;
		Default_Sorting_Scores = 0;

		Print_MoreBrackets = false;
		Print_1PageStandingOnly = false;
		Print_1PageStandingDetail = false;
		Print_Combine = false;
		Print_DontAsk = false;
		Print_Force2Up = false;
		Print_AutoUpload = false;
		Print_Allow_BT_Printing = false;
		Print_Allow_IP_Printing = false;
	}

	@Override
	public String toString() {
		return BA.TypeToString(this, false);
	}	
}
public Common __c = null;
public cfileinfo _fileinfo = null;
public ckey _key = null;
public cgridx _grid = null;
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
public starter _starter = null;
public b4xpages _b4xpages = null;
public b4xcollections _b4xcollections = null;
public chttpcodes _httpcodes = null;
public httputils2service _httputils2service = null;
public xuiviewsutils _xuiviewsutils = null;
/**
 * This class is used as a static module, so there is no instance to return.
 */
public static Object getObject() {
    throw new RuntimeException("Code module does not support this method.");
}
/**
 * Inverse of NoBeeping: true when beeping has not been turned off.
 */
public static boolean isBeepingEnabled(BA _ba) throws Exception{
return anywheresoftware.b4a.keywords.Common.Not(preferences.NoBeeping);
}
public static boolean _brackets_alivelist(BA _ba) throws Exception{
return preferences.Standings_Brackets_AliveList;
}
public static boolean _brackets_playervsplayerlist(BA _ba) throws Exception{
return preferences.Standings_Brackets_PlayerVSPlayer;
}
public static boolean checkForUpdates(BA _ba) throws Exception{
return preferences.CheckForUpdates;
}
/**
 * Returns the stored sort code, 0 to 3 after any of the setters in this class.
 */
public static int defaultSortingEntries(BA _ba) throws Exception{
return preferences.Default_Sorting_Entries;
}
/**
 * Maps the stored code to its display name, e.g. code 3 gives "Last Name"; a code outside 0 to 3
 * makes the array access throw.
 */
public static String  defaultSortingEntriesName(BA _ba) throws Exception{
return _guserpreferences_sorting[preferences.Default_Sorting_Entries];
}
public static int defaultSortingScores(BA _ba) throws Exception{
return preferences.Default_Sorting_Scores;
}
public static String  defaultSortingScoresName(BA _ba) throws Exception{
return _guserpreferences_sorting[preferences.Default_Sorting_Scores];
}
/**
 * Marks the module as initialized, then loads or creates the preferences file; _process_globals
 * must have run, since readPreferences needs the record and the file name.
 */
public static String _initialize(BA _ba) throws Exception{
isInitialized = anywheresoftware.b4a.keywords.Common.True;
readPreferences(_ba);
return "";
}
// Entries keep their tab flags in the upper 16 bits, Scores in the lower 16 bits.
public static boolean _isentriesusetabs(BA _ba,boolean _isportrait) throws Exception{
// Shifts the entries half down and masks off sign-extended bits; e.g. 0x11011111 >> 16 gives
// 0x1101, which has portrait tabs (0x01) and landscape tabs and scroll (0x100, 0x1000) but not
// portrait scroll (0x10).
int _flags = 0;
_flags = anywheresoftware.b4a.keywords.Common.Bit.And((int) (0xffff),anywheresoftware.b4a.keywords.Common.Bit.ShiftRight(preferences.Entries_TabsDropDown,(int) (16)));
return _hastabsflag(_ba,_isportrait,_flags);
}
public static boolean _isentriesusetabsscroll(BA _ba,boolean _isportrait) throws Exception{
int _flags = 0;
// Same extraction as _isentriesusetabs; only the flag tested afterwards differs.
_flags = anywheresoftware.b4a.keywords.Common.Bit.And((int) (0xffff),anywheresoftware.b4a.keywords.Common.Bit.ShiftRight(preferences.Entries_TabsDropDown,(int) (16)));
return _hastabsscrollflag(_ba,_isportrait,_flags);
}
public static boolean _isscoresusetabs(BA _ba,boolean _isportrait) throws Exception{
int _flags = 0;
// Scores flags live in the lower half, so masking with 0xffff is enough; e.g. 0x11011100 gives
// 0x1100, landscape tabs and scroll only.
_flags = anywheresoftware.b4a.keywords.Common.Bit.And((int) (0xffff),preferences.Scores_TabsDropDown);
return _hastabsflag(_ba,_isportrait,_flags);
}
public static boolean _isscoresusetabsscroll(BA _ba,boolean _isportrait) throws Exception{
int _flags = 0;
// Same extraction as _isscoresusetabs, tested against the scroll flags.
_flags = anywheresoftware.b4a.keywords.Common.Bit.And((int) (0xffff),preferences.Scores_TabsDropDown);
return _hastabsscrollflag(_ba,_isportrait,_flags);
}
public static boolean  isUsingStats(BA _ba) throws Exception{
return preferences.UsingStats;
}
/**
 * Tests the tabs flag for the given orientation in an already extracted 16-bit value; each flag is
 * a single bit, so the equality test is true exactly when that bit is set, e.g. flags 0x1100 gives
 * false for portrait and true for landscape.
 */
public static boolean _hastabsflag(BA _ba,boolean _isportrait,int _flags) throws Exception{
int _portflag = 0;
_portflag = _define_portrait_usetabs;
if ((_isportrait)) { 
if ((anywheresoftware.b4a.keywords.Common.Bit.And(_flags,_portflag)==_portflag)) { 
return anywheresoftware.b4a.keywords.Common.True;
 };
 }else {
_portflag = _define_landscape_usetabs;
if ((anywheresoftware.b4a.keywords.Common.Bit.And(_flags,_portflag)==_portflag)) { 
return anywheresoftware.b4a.keywords.Common.True;
 };
 };
return anywheresoftware.b4a.keywords.Common.False;
}
public static boolean _hastabsscrollflag(BA _ba,boolean _isportrait,int _flags) throws Exception{
int _portflag = 0;
// Same shape as _hastabsflag, but with the scroll bits 0x10 and 0x1000.
_portflag = _define_portrait_usetabs_scroll;
if ((_isportrait)) { 
if ((anywheresoftware.b4a.keywords.Common.Bit.And(_flags,_portflag)==_portflag)) { 
return anywheresoftware.b4a.keywords.Common.True;
 };
 }else {
_portflag = _define_landscape_usetabs_scroll;
if ((anywheresoftware.b4a.keywords.Common.Bit.And(_flags,_portflag)==_portflag)) { 
return anywheresoftware.b4a.keywords.Common.True;
 };
 };
return anywheresoftware.b4a.keywords.Common.False;
}
public static boolean  isNumberKeyPadSoundOn(BA _ba) throws Exception{
return preferences.NumberKeyPad_SoundOn;
}
public static boolean  isNoBeeping(BA _ba) throws Exception{
// Returns NoBeeping itself, the opposite of isBeepingEnabled.
return (boolean) ((preferences.NoBeeping==anywheresoftware.b4a.keywords.Common.True));
}
public static boolean  isStandingsPlayersEntered(BA _ba) throws Exception{
return preferences.Standings_PlayersEntered;
}
public static boolean _print_1pagestandingdetailonly(BA _ba) throws Exception{
return preferences.Print_1PageStandingDetail;
}
public static boolean _print_1pagestandingsonly(BA _ba) throws Exception{
return preferences.Print_1PageStandingOnly;
}
public static boolean _print_allowbt_printing(BA _ba) throws Exception{
return preferences.Print_Allow_BT_Printing;
}
public static boolean _print_allowip_printing(BA _ba) throws Exception{
return preferences.Print_Allow_IP_Printing;
}
public static boolean _print_autoupload(BA _ba) throws Exception{
return preferences.Print_AutoUpload;
}
public static boolean _print_dontask(BA _ba) throws Exception{
return preferences.Print_DontAsk;
}
public static boolean _print_force2up(BA _ba) throws Exception{
return preferences.Print_Force2Up;
}
public static boolean _print_morebrackets(BA _ba) throws Exception{
return preferences.Print_MoreBrackets;
}
/**
 * Sets up all static state and must run before any other method; it also replaces the record with
 * a fresh uninitialized one, so any earlier values are discarded until the next read.
 */
public static String _process_globals() throws Exception{
_guserpreferences_sorting = new String[]{"Lane/Position", "Team/Position", "Name", "Last Name"};
_define_userpreferences_sort_lanepos = 0;
_define_userpreferences_sort_teampos = 1;
_define_userpreferences_sort_name = 2;
_define_userpreferences_sort_name_last = 3;
// Portrait flags use the low byte of a 16-bit half and landscape flags the high byte, which the
// setters rely on when they clear one orientation with 0xff00 or 0xff.
_define_portrait_usetabs = (int) (0x01);
_define_portrait_usetabs_scroll = (int) (0x10);
_define_landscape_usetabs = (int) (0x100);
_define_landscape_usetabs_scroll = (int) (0x1000);
_define_entriesscores_default = (int) (0x11111111);
isInitialized = anywheresoftware.b4a.keywords.Common.False;
preferencesFileName = main.decodeString(new byte[]{}, 358470);
// The new record is not initialized here; readPreferences calls Initialize on it.
preferences = new _tuserpreferencesh();
return "";
}
/**
 * Builds defaults in the shared record, then replaces or overlays them with the stored record,
 * converting older shapes and saving them back so the next read finds the current shape. No file,
 * an unrecognised object or any read error ends with a save of what the record holds at that
 * point. It returns only after saving when conversion was needed, and errors are logged, not
 * thrown.
 */
public static String  readPreferences(BA _ba) throws Exception{
anywheresoftware.b4a.randomaccessfile.RandomAccessFile _raf = null;
Object _obj = null;
_tuserpreferencesg _so1 = null;
_tuserpreferencesf _so2 = null;
_tuserpreferencese _so3 = null;
_tuserpreferencesd _so4 = null;
_tuserpreferencesc _so5 = null;
_tuserpreferencesb _so6 = null;
_tuserpreferencesa _so7 = null;
_raf = new anywheresoftware.b4a.randomaccessfile.RandomAccessFile();
// Resets the current record before defaults are applied; if the file holds the current shape, this
// object is then replaced by the one read.
preferences.Initialize();
preferences.NumberKeyPad_SoundOn = anywheresoftware.b4a.keywords.Common.True;
preferences.SmallerNumberKeyPad = anywheresoftware.b4a.keywords.Common.False;
preferences.NoBeeping = anywheresoftware.b4a.keywords.Common.False;
preferences.CheckForUpdates = anywheresoftware.b4a.keywords.Common.True;
preferences.UsingStats = anywheresoftware.b4a.keywords.Common.True;
preferences.PlayerInfo_ShowPlayerStats = anywheresoftware.b4a.keywords.Common.False;
preferences.Standings_PlayersEntered = anywheresoftware.b4a.keywords.Common.True;
preferences.Standings_Brackets_AliveList = anywheresoftware.b4a.keywords.Common.True;
preferences.Standings_Brackets_PlayerVSPlayer = anywheresoftware.b4a.keywords.Common.True;
preferences.Default_Sorting_Entries = _define_userpreferences_sort_lanepos;
preferences.Default_Sorting_Scores = _define_userpreferences_sort_lanepos;
preferences.Entries_TabsDropDown = _define_entriesscores_default;
preferences.Scores_TabsDropDown = _define_entriesscores_default;
preferences.Print_MoreBrackets = anywheresoftware.b4a.keywords.Common.True;
preferences.Print_1PageStandingOnly = anywheresoftware.b4a.keywords.Common.False;
preferences.Print_1PageStandingDetail = anywheresoftware.b4a.keywords.Common.False;
preferences.Print_Combine = anywheresoftware.b4a.keywords.Common.True;
preferences.Print_DontAsk = anywheresoftware.b4a.keywords.Common.True;
preferences.Print_Force2Up = anywheresoftware.b4a.keywords.Common.False;
preferences.Print_Allow_BT_Printing = anywheresoftware.b4a.keywords.Common.False;
preferences.Print_Allow_IP_Printing = anywheresoftware.b4a.keywords.Common.False;
preferences.Print_AutoUpload = anywheresoftware.b4a.keywords.Common.False;
// These two assignments overwrite the defaults just set, so a freshly created file stores 0 in
// both tab fields: no tabs and no scroll for entries or scores in either orientation.
preferences.Entries_TabsDropDown = (int) (0);
preferences.Scores_TabsDropDown = (int) (0);
try { 
if (cfile._fileexists(_ba,cbbsglobals._datasubfolder,preferencesFileName)) { 
// Opened read-only; the file is closed before any branch calls savePreferences, which opens it
// again for writing.
_raf.Initialize(cfile._dirinternal(_ba),cbbsglobals._datasubfolder+preferencesFileName,anywheresoftware.b4a.keywords.Common.True);
// Reads the one serialized object stored at offset 0, where savePreferences writes it.
_obj = _raf.ReadB4XObject((long) (0));
_raf.Close();
// Older stored formats are copied into the current format and saved again.
if (_obj instanceof _tuserpreferencesh) { 
// The stored record becomes the live one as is; it is not saved again, so its Version of 1 is kept
// only in memory until the next save.
preferences = (_tuserpreferencesh)(_obj);
preferences.Version = (int) (1);
 }else if(_obj instanceof _tuserpreferencesg) { 
// Each converting branch copies field by field into the defaults already in the record, and fields
// absent from the old shape keep those defaults.
_so1 = (_tuserpreferencesg)(_obj);
preferences.Version = (int) (1);
preferences.UsingStats = anywheresoftware.b4a.keywords.Common.True;
preferences.Print_Force2Up = _so1.Print_Force2Up;
// The old shape held one packed value, so entries and scores start with identical flags; each
// getter later reads only its own half.
preferences.Entries_TabsDropDown = _so1.EntriesScore_TabsDropDown;
preferences.Scores_TabsDropDown = _so1.EntriesScore_TabsDropDown;
preferences.Default_Sorting_Entries = _so1.Default_Sorting_Entries;
preferences.Default_Sorting_Scores = _so1.Default_Sorting_Scores;
preferences.NoBeeping = _so1.NoBeeping;
preferences.CheckForUpdates = _so1.CheckForUpdates;
preferences.NumberKeyPad_SoundOn = _so1.NumberKeyPad_SoundOn;
preferences.PlayerInfo_ShowPlayerStats = _so1.PlayerInfo_ShowPlayerStats;
preferences.Print_1PageStandingDetail = _so1.Print_1PageStandingDetail;
preferences.Print_1PageStandingOnly = _so1.Print_1PageStandingOnly;
preferences.Print_Allow_BT_Printing = _so1.Print_Allow_BT_Printing;
preferences.Print_Allow_IP_Printing = _so1.Print_Allow_IP_Printing;
preferences.Print_MoreBrackets = _so1.Print_MoreBrackets;
preferences.SmallerNumberKeyPad = _so1.SmallerNumberKeyPad;
preferences.Standings_Brackets_AliveList = _so1.Standings_Brackets_AliveList;
preferences.Standings_Brackets_PlayerVSPlayer = _so1.Standings_Brackets_PlayerVSPlayer;
preferences.Standings_PlayersEntered = _so1.Standings_PlayersEntered;
// Writing the converted record means the next read takes the current-shape branch.
savePreferences(_ba);
 }else if(_obj instanceof _tuserpreferencesf) { 
// Differs from the previous branch only in copying the single Default_Sorting into both sort
// codes.
_so2 = (_tuserpreferencesf)(_obj);
preferences.Version = (int) (1);
preferences.UsingStats = anywheresoftware.b4a.keywords.Common.True;
preferences.Print_Force2Up = _so2.Print_Force2Up;
preferences.Entries_TabsDropDown = _so2.EntriesScore_TabsDropDown;
preferences.Scores_TabsDropDown = _so2.EntriesScore_TabsDropDown;
preferences.Default_Sorting_Entries = _so2.Default_Sorting;
preferences.Default_Sorting_Scores = _so2.Default_Sorting;
preferences.NoBeeping = _so2.NoBeeping;
preferences.CheckForUpdates = _so2.CheckForUpdates;
preferences.NumberKeyPad_SoundOn = _so2.NumberKeyPad_SoundOn;
preferences.PlayerInfo_ShowPlayerStats = _so2.PlayerInfo_ShowPlayerStats;
preferences.Print_1PageStandingDetail = _so2.Print_1PageStandingDetail;
preferences.Print_1PageStandingOnly = _so2.Print_1PageStandingOnly;
preferences.Print_Allow_BT_Printing = _so2.Print_Allow_BT_Printing;
preferences.Print_Allow_IP_Printing = _so2.Print_Allow_IP_Printing;
preferences.Print_MoreBrackets = _so2.Print_MoreBrackets;
preferences.SmallerNumberKeyPad = _so2.SmallerNumberKeyPad;
preferences.Standings_Brackets_AliveList = _so2.Standings_Brackets_AliveList;
preferences.Standings_Brackets_PlayerVSPlayer = _so2.Standings_Brackets_PlayerVSPlayer;
preferences.Standings_PlayersEntered = _so2.Standings_PlayersEntered;
savePreferences(_ba);
 }else if(_obj instanceof _tuserpreferencese) { 
// CheckForUpdates is set to true here rather than copied from the stored record.
_so3 = (_tuserpreferencese)(_obj);
preferences.Version = (int) (1);
preferences.Print_Force2Up = _so3.Print_Force2Up;
preferences.Entries_TabsDropDown = _so3.EntriesScore_TabsDropDown;
preferences.Scores_TabsDropDown = _so3.EntriesScore_TabsDropDown;
preferences.Default_Sorting_Entries = _so3.Default_Sorting;
preferences.Default_Sorting_Scores = _so3.Default_Sorting;
preferences.NoBeeping = _so3.NoBeeping;
preferences.CheckForUpdates = anywheresoftware.b4a.keywords.Common.True;
preferences.UsingStats = anywheresoftware.b4a.keywords.Common.True;
preferences.NumberKeyPad_SoundOn = _so3.NumberKeyPad_SoundOn;
preferences.PlayerInfo_ShowPlayerStats = _so3.PlayerInfo_ShowPlayerStats;
preferences.Print_1PageStandingDetail = _so3.Print_1PageStandingDetail;
preferences.Print_1PageStandingOnly = _so3.Print_1PageStandingOnly;
preferences.Print_Allow_BT_Printing = _so3.Print_Allow_BT_Printing;
preferences.Print_Allow_IP_Printing = _so3.Print_Allow_IP_Printing;
preferences.Print_MoreBrackets = _so3.Print_MoreBrackets;
preferences.SmallerNumberKeyPad = _so3.SmallerNumberKeyPad;
preferences.Standings_Brackets_AliveList = _so3.Standings_Brackets_AliveList;
preferences.Standings_Brackets_PlayerVSPlayer = _so3.Standings_Brackets_PlayerVSPlayer;
preferences.Standings_PlayersEntered = _so3.Standings_PlayersEntered;
savePreferences(_ba);
 }else if(_obj instanceof _tuserpreferencesd) { 
_so4 = (_tuserpreferencesd)(_obj);
preferences.Version = (int) (1);
// Tab flags return to the all-on default, since this shape stored only dropdown booleans.
preferences.Print_Force2Up = anywheresoftware.b4a.keywords.Common.False;
preferences.Entries_TabsDropDown = _define_entriesscores_default;
preferences.Scores_TabsDropDown = _define_entriesscores_default;
preferences.Default_Sorting_Entries = _so4.Default_Sorting;
preferences.Default_Sorting_Scores = _so4.Default_Sorting;
preferences.NoBeeping = _so4.NoBeeping;
preferences.CheckForUpdates = anywheresoftware.b4a.keywords.Common.True;
preferences.UsingStats = anywheresoftware.b4a.keywords.Common.True;
preferences.NumberKeyPad_SoundOn = _so4.NumberKeyPad_SoundOn;
preferences.PlayerInfo_ShowPlayerStats = _so4.PlayerInfo_ShowPlayerStats;
preferences.Print_1PageStandingDetail = _so4.Print_1PageStandingDetail;
preferences.Print_1PageStandingOnly = _so4.Print_1PageStandingOnly;
preferences.Print_Allow_BT_Printing = _so4.Print_Allow_BT_Printing;
preferences.Print_Allow_IP_Printing = _so4.Print_Allow_IP_Printing;
preferences.Print_MoreBrackets = _so4.Print_MoreBrackets;
preferences.SmallerNumberKeyPad = _so4.SmallerNumberKeyPad;
preferences.Standings_Brackets_AliveList = _so4.Standings_Brackets_AliveList;
preferences.Standings_Brackets_PlayerVSPlayer = _so4.Standings_Brackets_PlayerVSPlayer;
preferences.Standings_PlayersEntered = _so4.Standings_PlayersEntered;
savePreferences(_ba);
 }else if(_obj instanceof _tuserpreferencesc) { 
// Neither tab field is assigned here, so both remain 0 from the defaults above.
_so5 = (_tuserpreferencesc)(_obj);
preferences.Version = (int) (1);
preferences.Print_Force2Up = anywheresoftware.b4a.keywords.Common.False;
preferences.Default_Sorting_Entries = _so5.Default_Sorting;
preferences.Default_Sorting_Scores = _so5.Default_Sorting;
preferences.NoBeeping = _so5.NoBeeping;
preferences.CheckForUpdates = anywheresoftware.b4a.keywords.Common.True;
preferences.NumberKeyPad_SoundOn = _so5.NumberKeyPad_SoundOn;
preferences.PlayerInfo_ShowPlayerStats = _so5.PlayerInfo_ShowPlayerStats;
preferences.Print_1PageStandingDetail = _so5.Print_1PageStandingDetail;
preferences.Print_1PageStandingOnly = _so5.Print_1PageStandingOnly;
preferences.Print_Allow_BT_Printing = _so5.Print_Allow_BT_Printing;
preferences.Print_Allow_IP_Printing = _so5.Print_Allow_IP_Printing;
preferences.Print_MoreBrackets = _so5.Print_MoreBrackets;
preferences.SmallerNumberKeyPad = _so5.SmallerNumberKeyPad;
preferences.Standings_Brackets_AliveList = _so5.Standings_Brackets_AliveList;
preferences.Standings_Brackets_PlayerVSPlayer = _so5.Standings_Brackets_PlayerVSPlayer;
preferences.Standings_PlayersEntered = _so5.Standings_PlayersEntered;
savePreferences(_ba);
 }else if(_obj instanceof _tuserpreferencesb) { 
_so6 = (_tuserpreferencesb)(_obj);
preferences.Version = (int) (1);
preferences.Print_Force2Up = anywheresoftware.b4a.keywords.Common.False;
preferences.Default_Sorting_Entries = _so6.Default_Sorting;
preferences.Default_Sorting_Scores = _so6.Default_Sorting;
preferences.NoBeeping = _so6.NoBeeping;
preferences.NumberKeyPad_SoundOn = _so6.NumberKeyPad_SoundOn;
preferences.PlayerInfo_ShowPlayerStats = _so6.PlayerInfo_ShowPlayerStats;
preferences.Print_1PageStandingDetail = _so6.Print_1PageStandingDetail;
preferences.Print_1PageStandingOnly = _so6.Print_1PageStandingOnly;
preferences.Print_Allow_BT_Printing = _so6.Print_Allow_BT_Printing;
preferences.Print_Allow_IP_Printing = _so6.Print_Allow_IP_Printing;
preferences.Print_MoreBrackets = _so6.Print_MoreBrackets;
preferences.SmallerNumberKeyPad = _so6.SmallerNumberKeyPad;
preferences.Standings_Brackets_AliveList = _so6.Standings_Brackets_AliveList;
preferences.Standings_Brackets_PlayerVSPlayer = _so6.Standings_Brackets_PlayerVSPlayer;
preferences.Standings_PlayersEntered = _so6.Standings_PlayersEntered;
savePreferences(_ba);
 }else if(_obj instanceof _tuserpreferencesa) { 
_so7 = (_tuserpreferencesa)(_obj);
// Re-initializing drops the defaults set above, so UsingStats, CheckForUpdates, Print_Combine and
// the tab fields are false or 0 for records converted from this shape.
preferences.Initialize();
preferences.Version = (int) (1);
preferences.Default_Sorting_Entries = _so7.Default_Sorting;
preferences.Default_Sorting_Scores = _so7.Default_Sorting;
preferences.NoBeeping = _so7.NoBeeping;
preferences.NumberKeyPad_SoundOn = _so7.NumberKeyPad_SoundOn;
preferences.PlayerInfo_ShowPlayerStats = _so7.PlayerInfo_ShowPlayerStats;
preferences.Print_1PageStandingDetail = _so7.Print_1PageStandingDetail;
preferences.Print_1PageStandingOnly = _so7.Print_1PageStandingOnly;
preferences.Print_Allow_BT_Printing = _so7.Print_Allow_BT_Printing;
preferences.Print_Allow_IP_Printing = _so7.Print_Allow_IP_Printing;
preferences.Print_MoreBrackets = _so7.Print_MoreBrackets;
preferences.SmallerNumberKeyPad = _so7.SmallerNumberKeyPad;
preferences.Standings_Brackets_AliveList = _so7.Standings_Brackets_AliveList;
preferences.Standings_Brackets_PlayerVSPlayer = _so7.Standings_Brackets_PlayerVSPlayer;
preferences.Standings_PlayersEntered = _so7.Standings_PlayersEntered;
savePreferences(_ba);
 }else {
// An object of no known shape is overwritten on disk with the defaults; Version stays 0, which
// lets updatePreferences apply its defaults.
savePreferences(_ba);
 };
 }else {
// No file yet: the defaults are written to create one, and Version stays 0.
anywheresoftware.b4a.keywords.Common.LogImpl("","cUserPreferences::ReadPreferences - Does NOT Exist - Creating",(int) (0));
savePreferences(_ba);
 };
 } 
       catch (Exception e22) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e22);
// Any failure while reading or converting lands here; the record keeps whatever was assigned
// before the failure, and that is what gets written.
anywheresoftware.b4a.keywords.Common.LogImpl("",anywheresoftware.b4a.keywords.Common.LastException(_ba).getMessage(),(int) (0));
// An unreadable file is removed and written again with the defaults.
if (cfile._fileexists(_ba,cbbsglobals._datasubfolder,preferencesFileName)) { 
// The damaged file is deleted before the new one is written.
cfile._filedelete(_ba,cbbsglobals._datasubfolder,preferencesFileName);
 };
savePreferences(_ba);
 };
return "";
}
/**
 * Serializes the whole shared record at offset 0 of the file, opened for writing. Before writing
 * it sets Print_DontAsk and Print_Combine to true, so those two are stored as true whatever a
 * setter put there. Write errors are logged and swallowed, so the caller cannot tell whether the
 * file was updated.
 */
public static String  savePreferences(BA _ba) throws Exception{
anywheresoftware.b4a.randomaccessfile.RandomAccessFile _raf = null;
preferences.Print_DontAsk = anywheresoftware.b4a.keywords.Common.True;
preferences.Print_Combine = anywheresoftware.b4a.keywords.Common.True;
try { 
_raf = new anywheresoftware.b4a.randomaccessfile.RandomAccessFile();
_raf.Initialize(cfile._dirinternal(_ba),cbbsglobals._datasubfolder+preferencesFileName,anywheresoftware.b4a.keywords.Common.False);
// The runtime type of this object decides which branch readPreferences takes on the next read.
_raf.WriteB4XObject((Object)(preferences),(long) (0));
_raf.Close();
 } 
       catch (Exception e8) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e8);
// The exception is recorded as the last exception and only its message is logged.
anywheresoftware.b4a.keywords.Common.LogImpl("",anywheresoftware.b4a.keywords.Common.LastException(_ba).getMessage(),(int) (0));
 };
return "";
}
/**
 * Like the other setters here, this changes only memory; the file changes only on the next
 * savePreferences.
 */
public static String  setStandingsBracketsAliveList(BA _ba,boolean _value) throws Exception{
preferences.Standings_Brackets_AliveList = _value;
return "";
}
public static String  setCheckForUpdates(BA _ba,boolean _value) throws Exception{
preferences.CheckForUpdates = _value;
return "";
}
/**
 * Case-insensitive search of the display names; e.g. "team/position" sets the entries sort code to
 * 1 and returns true. An unknown name returns false and leaves the code unchanged, and a null name
 * throws when equalsIgnoreCase is called on it.
 */
public static boolean  setDefaultSortingEntriesByName(BA _ba,String _value) throws Exception{
int _i = 0;
int _limit = 0;
_limit = (int) (_guserpreferences_sorting.length-1);
for (_i = 0; _i <= _limit; _i++) {
if ((_value.equalsIgnoreCase(_guserpreferences_sorting[_i]))) { 
preferences.Default_Sorting_Entries = _i;
return anywheresoftware.b4a.keywords.Common.True;
}
}
return anywheresoftware.b4a.keywords.Common.False;
}
/**
 * Reads the file first, then applies a full set of defaults and saves only when Version is still
 * below 1, which after readPreferences means no file existed, the stored object was unrecognised
 * or reading failed.
 */
public static String  updatePreferences(BA _ba) throws Exception{
readPreferences(_ba);
if ((preferences.Version<1)) { 
preferences.Version = (int) (1);
preferences.NumberKeyPad_SoundOn = anywheresoftware.b4a.keywords.Common.True;
preferences.SmallerNumberKeyPad = anywheresoftware.b4a.keywords.Common.False;
preferences.CheckForUpdates = anywheresoftware.b4a.keywords.Common.True;
preferences.UsingStats = anywheresoftware.b4a.keywords.Common.True;
preferences.PlayerInfo_ShowPlayerStats = anywheresoftware.b4a.keywords.Common.False;
preferences.Standings_Brackets_AliveList = anywheresoftware.b4a.keywords.Common.True;
preferences.Standings_Brackets_PlayerVSPlayer = anywheresoftware.b4a.keywords.Common.True;
preferences.Standings_PlayersEntered = anywheresoftware.b4a.keywords.Common.True;
preferences.Default_Sorting_Entries = _define_userpreferences_sort_lanepos;
preferences.Default_Sorting_Scores = _define_userpreferences_sort_lanepos;
// Unlike readPreferences, this path leaves both tab fields at the all-on default 0x11111111.
preferences.Entries_TabsDropDown = _define_entriesscores_default;
preferences.Scores_TabsDropDown = _define_entriesscores_default;
preferences.Print_MoreBrackets = anywheresoftware.b4a.keywords.Common.True;
preferences.Print_1PageStandingOnly = anywheresoftware.b4a.keywords.Common.False;
preferences.Print_1PageStandingDetail = anywheresoftware.b4a.keywords.Common.False;
preferences.Print_Combine = anywheresoftware.b4a.keywords.Common.True;
preferences.Print_DontAsk = anywheresoftware.b4a.keywords.Common.False;
preferences.Print_Allow_BT_Printing = anywheresoftware.b4a.keywords.Common.False;
preferences.Print_Allow_IP_Printing = anywheresoftware.b4a.keywords.Common.False;
preferences.Print_AutoUpload = anywheresoftware.b4a.keywords.Common.False;
savePreferences(_ba);
 };
return "";
}
public static boolean  setDefaultSortingScoresByName(BA _ba,String _value) throws Exception{
int _i = 0;
int _limit = 0;
_limit = (int) (_guserpreferences_sorting.length-1);
for (_i = 0; _i <= _limit; _i++) {
if ((_value.equalsIgnoreCase(_guserpreferences_sorting[_i]))) { 
preferences.Default_Sorting_Scores = _i;
return anywheresoftware.b4a.keywords.Common.True;
}
}
return anywheresoftware.b4a.keywords.Common.False;
}
// Rewrites the upper 16 bits (entries flags) and keeps the lower 16 bits.
public static String  setEntriesTabsDropDown(BA _ba,boolean _isportrait,boolean _value,boolean _isscroll) throws Exception{
int _flags = 0;
int _typecode = 0;
// Keeps the lower half, the scores flags packed in the same field. Example: field 0x11111111,
// portrait, value true, scroll false: flags 0x1111, masked to 0x1100, or 0x01 gives 0x1101,
// shifted to 0x11010000, or 0x1111 gives 0x11011111.
_typecode = anywheresoftware.b4a.keywords.Common.Bit.And(preferences.Entries_TabsDropDown,(int) (0xffff));
_flags = anywheresoftware.b4a.keywords.Common.Bit.And((int) (0xffff),anywheresoftware.b4a.keywords.Common.Bit.ShiftRight(preferences.Entries_TabsDropDown,(int) (16)));
if ((_isportrait)) { 
// Clears the portrait byte but keeps the landscape byte, so the other orientation is unchanged.
_flags = anywheresoftware.b4a.keywords.Common.Bit.And((int) (0xff00),_flags);
if ((_value)) { 
_flags = anywheresoftware.b4a.keywords.Common.Bit.Or(_flags,_define_portrait_usetabs);
// Scroll is set only together with tabs; a false value clears both bits for this orientation
// whatever _isscroll is.
if ((_isscroll)) { 
_flags = anywheresoftware.b4a.keywords.Common.Bit.Or(_flags,_define_portrait_usetabs_scroll);
 };
 };
 }else {
// Clears the landscape byte and keeps the portrait byte.
_flags = anywheresoftware.b4a.keywords.Common.Bit.And((int) (0xff),_flags);
if ((_value)) { 
_flags = anywheresoftware.b4a.keywords.Common.Bit.Or(_flags,_define_landscape_usetabs);
if ((_isscroll)) { 
_flags = anywheresoftware.b4a.keywords.Common.Bit.Or(_flags,_define_landscape_usetabs_scroll);
 };
 };
 };
// Moves the rebuilt flags back into the upper half; the highest flag used, 0x1000, becomes
// 0x10000000, so the int stays positive.
_flags = anywheresoftware.b4a.keywords.Common.Bit.ShiftLeft(_flags,(int) (16));
preferences.Entries_TabsDropDown = anywheresoftware.b4a.keywords.Common.Bit.Or(_typecode,_flags);
return "";
}
public static String  setNumberKeyPadSoundOn(BA _ba,boolean _value) throws Exception{
preferences.NumberKeyPad_SoundOn = _value;
return "";
}
public static String  setNoBeeping(BA _ba,boolean _value) throws Exception{
preferences.NoBeeping = _value;
return "";
}
public static String  setStandingsPlayersEntered(BA _ba,boolean _value) throws Exception{
preferences.Standings_PlayersEntered = _value;
return "";
}
public static String  _setplayerinfo_playerstats(BA _ba,boolean _value) throws Exception{
preferences.PlayerInfo_ShowPlayerStats = _value;
return "";
}
public static String  setStandingsBracketsPlayerVsPlayer(BA _ba,boolean _value) throws Exception{
preferences.Standings_Brackets_PlayerVSPlayer = _value;
return "";
}
public static String  _setprint_1pagestandingdetailonly(BA _ba,boolean _value) throws Exception{
preferences.Print_1PageStandingDetail = _value;
return "";
}
public static String  _setprint_1pagestandingsonly(BA _ba,boolean _value) throws Exception{
preferences.Print_1PageStandingOnly = _value;
return "";
}
public static String  _setprint_allowbt_printing(BA _ba,boolean _value) throws Exception{
preferences.Print_Allow_BT_Printing = _value;
return "";
}
public static String  _setprint_allowip_printing(BA _ba,boolean _value) throws Exception{
preferences.Print_Allow_IP_Printing = _value;
return "";
}
public static String  _setprint_autoupload(BA _ba,boolean _value) throws Exception{
preferences.Print_AutoUpload = _value;
return "";
}
public static String  _setprint_combine(BA _ba,boolean _value) throws Exception{
preferences.Print_Combine = _value;
return "";
}
public static String  _setprint_dontask(BA _ba,boolean _value) throws Exception{
preferences.Print_DontAsk = _value;
preferences.Print_DontAsk = anywheresoftware.b4a.keywords.Common.True;
return "";
}
public static String  _setprint_force2up(BA _ba,boolean _value) throws Exception{
preferences.Print_Force2Up = _value;
return "";
}
public static String  _setprint_morebrackets(BA _ba,boolean _value) throws Exception{
preferences.Print_MoreBrackets = _value;
return "";
}
// Rewrites the lower 16 bits (scores flags) and keeps the upper 16 bits.
public static String  setScoresTabsDropDown(BA _ba,boolean _isportrait,boolean _value,boolean _isscroll) throws Exception{
int _flags = 0;
int _typecode = 0;
// Keeps the upper half, the entries flags. Example: field 0, landscape, value true, scroll true:
// flags 0, masked 0, or 0x100 and 0x1000 gives 0x1100, the new field value.
_typecode = anywheresoftware.b4a.keywords.Common.Bit.And(preferences.Scores_TabsDropDown,(int) (0xffff0000));
_flags = anywheresoftware.b4a.keywords.Common.Bit.And((int) (0xffff),preferences.Scores_TabsDropDown);
if ((_isportrait)) { 
// Clears the portrait byte of the scores half and keeps its landscape byte.
_flags = anywheresoftware.b4a.keywords.Common.Bit.And((int) (0xff00),_flags);
if ((_value)) { 
_flags = anywheresoftware.b4a.keywords.Common.Bit.Or(_flags,_define_portrait_usetabs);
if ((_isscroll)) { 
_flags = anywheresoftware.b4a.keywords.Common.Bit.Or(_flags,_define_portrait_usetabs_scroll);
 };
 };
 }else {
// Clears the landscape byte and keeps the portrait byte.
_flags = anywheresoftware.b4a.keywords.Common.Bit.And((int) (0xff),_flags);
if ((_value)) { 
_flags = anywheresoftware.b4a.keywords.Common.Bit.Or(_flags,_define_landscape_usetabs);
if ((_isscroll)) { 
_flags = anywheresoftware.b4a.keywords.Common.Bit.Or(_flags,_define_landscape_usetabs_scroll);
 };
 };
 };
preferences.Scores_TabsDropDown = anywheresoftware.b4a.keywords.Common.Bit.Or(_typecode,_flags);
return "";
}
public static String  setSmallerNumberKeyPad(BA _ba,boolean _value) throws Exception{
preferences.SmallerNumberKeyPad = _value;
return "";
}
/**
 * Turning stats off also turns off showing player stats; turning them on leaves that flag as it
 * was.
 */
public static String  setUsingStats(BA _ba,boolean _value) throws Exception{
preferences.UsingStats = _value;
if ((_value==anywheresoftware.b4a.keywords.Common.False)) { 
preferences.PlayerInfo_ShowPlayerStats = anywheresoftware.b4a.keywords.Common.False;
 };
return "";
}
public static  boolean  isPlayerInfoShowPlayerStats(BA _ba) throws Exception{
return preferences.PlayerInfo_ShowPlayerStats;
}
public static  boolean  isSmallerNumberKeyPad(BA _ba) throws Exception{
return preferences.SmallerNumberKeyPad;
}
public static  int  getVersion(BA _ba) throws Exception{
return preferences.Version;
}
// the same preferences under the names their callers use
public static boolean _getentriestabs(BA _ba,boolean _isportrait) throws Exception{
// Each of these forwarders returns exactly what the method it calls returns, with no change to
// state.
return _isentriesusetabs(_ba,_isportrait);
}
public static boolean _getentriesscroll(BA _ba,boolean _isportrait) throws Exception{
return _isentriesusetabsscroll(_ba,_isportrait);
}
public static boolean _getscorestabs(BA _ba,boolean _isportrait) throws Exception{
return _isscoresusetabs(_ba,_isportrait);
}
public static boolean _getscoresscroll(BA _ba,boolean _isportrait) throws Exception{
return _isscoresusetabsscroll(_ba,_isportrait);
}
/**
 * This and the next three methods all report the smaller-keypad flag and nothing else.
 */
public static boolean isSmallKeyboard(BA _ba) throws Exception{
return isSmallerNumberKeyPad(_ba);
}
public static boolean _getkeypadsetting(BA _ba) throws Exception{
return isSmallerNumberKeyPad(_ba);
}
public static boolean getKeypadStyle(BA _ba) throws Exception{
return isSmallerNumberKeyPad(_ba);
}
public static boolean getPreferences(BA _ba) throws Exception{
return isSmallerNumberKeyPad(_ba);
}
/**
 * Same value as isUsingStats.
 */
public static boolean isStatsEnabled(BA _ba) throws Exception{
return isUsingStats(_ba);
}
/**
 * Reports the show-player-stats flag, not UsingStats.
 */
public static boolean isStatsOn(BA _ba) throws Exception{
return isPlayerInfoShowPlayerStats(_ba);
}
/**
 * Both this and getSortOrder return the entries sort code; the scores code is available only
 * through defaultSortingScores.
 */
public static int getDefaultSortBy(BA _ba) throws Exception{
return defaultSortingEntries(_ba);
}
public static int getSortOrder(BA _ba) throws Exception{
return defaultSortingEntries(_ba);
}
/**
 * Saving here is what keeps setter changes made during the session.
 */
public static String _onclose(BA _ba) throws Exception{
return savePreferences(_ba);
}
public static boolean _getkeypadpreference(BA _ba) throws Exception{
// Reports the keypad sound flag, not the keypad size.
return isNumberKeyPadSoundOn(_ba);
}
// Entries in the orientation switch to tabs that resize; true when they scrolled before.
public static boolean setResizeMode(BA _ba,boolean _isportrait) throws Exception{
// The scroll state must be read before the setter runs, because the setter clears the scroll bit
// for this orientation.
boolean _wasscroll = _isentriesusetabsscroll(_ba,_isportrait);
setEntriesTabsDropDown(_ba,_isportrait,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.False);
return _wasscroll;
}
// Scores in the orientation switch to tabs that resize; true when they scrolled before.
public static boolean setScrollResize(BA _ba,boolean _isportrait) throws Exception{
// Same order as setResizeMode, applied to the scores half.
boolean _wasscroll = _isscoresusetabsscroll(_ba,_isportrait);
setScoresTabsDropDown(_ba,_isportrait,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.False);
return _wasscroll;
}
public static String _setportraitscrollstate(BA _ba,boolean _isportrait,boolean _value,boolean _isscroll) throws Exception{
// Passes the orientation through, so this changes the entries flags for portrait or landscape as
// _isportrait says.
return setEntriesTabsDropDown(_ba,_isportrait,_value,_isscroll);
}
public static String _setlandscapescrollstate(BA _ba,boolean _isportrait,boolean _value,boolean _isscroll) throws Exception{
// Passes the orientation through, so this changes the scores flags for either orientation.
return setScoresTabsDropDown(_ba,_isportrait,_value,_isscroll);
}
public static String handleCheckableClick(BA _ba,boolean _checked) throws Exception{
// Sets CheckForUpdates directly and does not save.
preferences.CheckForUpdates = _checked;
return "";
}
public static String toggleNoBeeping(BA _ba,boolean _checked) throws Exception{
// Forwards to setNoBeeping; a checked box means beeping is off.
return setNoBeeping(_ba,_checked);
}
public static String toggleNumberKeypad(BA _ba,boolean _checked) throws Exception{
return setNumberKeyPadSoundOn(_ba,_checked);
}
/** Player stats are kept (payouts counted into them) when the preference for them is on. */
public static boolean isSortEnabled(BA _ba) throws Exception{
// Returns the UsingStats flag, the same value as isStatsEnabled.
return isUsingStats(_ba);
}
}
