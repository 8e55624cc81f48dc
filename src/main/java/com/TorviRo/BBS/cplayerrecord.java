package com.TorviRo.BBS;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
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

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * B4A class instance; every field holds only a Java default or an empty string until the class's
 * own initialisation assigns the real values, so nothing here should be read before that runs.
 */
public class cplayerrecord extends B4AClass.ImplB4AClass implements BA.SubDelegator
{
	/**
	 * Shared by all instances, mapping sub names to reflected methods so a sub can be invoked by
	 * name through the SubDelegator interface.
	 */
	private static HashMap<String, Method> htSubs;

	/**
	 * Starts null, so keyword calls through it are only valid once the class has been initialised.
	 */
	public Common __c = null;

	/**
	 * The table names and create statements below start empty; building SQL from them before they
	 * are assigned produces invalid queries.
	 */
	public String _define_db_playertablename = "";
	public String _define_db_playerentriestablename = "";
	public String _define_db_lasttimeentriestablename = "";
	/**
	 * Bye player id and its display name are a pair; change both together.
	 */
	public long _define_byeplayer = 0;
	public String _define_byeplayername = "";
	public String playerTagText = "";
	public String _define_db_tagplayerrecordid = "";
	public String _define_db_tagplayerframeworkid = "";
	public String _define_db_tagplayerframeworktypeid = "";
	public String _define_db_tagplayerisplayer = "";
	public String _define_db_tagplayerscoringid = "";
	public String _define_db_tagplayerplayerid = "";
	public String _define_db_tagplayersponsorid = "";
	public String _define_db_tagplayername = "";
	public String _define_db_tagplayeravg = "";
	public String _define_db_tagplayerteam = "";
	public String _define_db_tagplayerposition = "";
	public String _define_db_tagplayerlane = "";
	public String _define_db_tagplayersex = "";
	public String _define_db_tagplayerdob = "";
	public String _define_db_tagplayerinactive = "";
	public String _define_db_tagplayertotalcost = "";
	public String _define_db_tagplayertotalentries = "";
	public String _define_db_tagplayertotalwinnings = "";
	public String _define_db_tagplayertotalcashes = "";
	public String _define_db_tagplayertotalevents = "";
	public String _define_db_tagplayer_totalwood = "";
	public String _define_db_tagplayer_totalgames = "";
	public String _define_db_tagplayercarryovermoney = "";
	public String _define_db_tagplayerwinningplaces = "";
	public String _define_db_tagplayerwinningplacesmoney = "";
	public String _define_db_tagplayerplayerentries = "";
	public String _define_db_tagplayersponsorentries = "";
	public String _define_db_tagplayerscores = "";
	public String _define_db_tagplayerbonuspins = "";
	public String _define_db_tagplayerteamplayerid1 = "";
	public String _define_db_tagplayerteamplayerid2 = "";
	public String _define_db_tagplayerpartners = "";
	public String _define_db_tagplayerpaidoverride = "";
	public String _define_db_tagplayerplayerpaid = "";
	public String _define_db_tagplayersponsorpaid = "";
	public String _define_db_tagplayertotalpaid = "";
	public String _define_db_tagplayergeneratedentries = "";
	public String _define_not_used = "";
	public String _define_databasecreateplayerentriestable = "";
	public String _define_databasecreatelasttimeentriestable = "";
	public String _define_databasecreateplayertable = "";
	/**
	 * Running totals start at zero, so a record that is never loaded reports zero entries, cost,
	 * winnings and cashes rather than failing.
	 */
	public long totalEntries = 0;
	public long totalCost = 0;
	public long totalWinnings = 0;
	public long totalCashes = 0;
	public int laneCount = 0;
	public int _define_teamplayer = 0;
	public String lastKey = "";
	public int rowCount = 0;
	public int columnCount = 0;
	public int offset = 0;
	public int sharedInt = 0;
	public int index = 0;
	public long totalWood = 0;
	public int sexCode = 0;
	/**
	 * All three sex constants start at zero and therefore compare equal until assigned; a test of
	 * sexCode against them means nothing before then.
	 */
	public int _define_sex_unknown = 0;
	public int _define_sex_ismale = 0;
	public int _define_sex_isfemale = 0;
	public int ageGroup = 0;
	public long dateOfBirth = 0;
	public long payoutMoney = 0;
	public long paidAmount = 0;
	public long overrideFlag = 0;
	public long bonusPins = 0;
	public long totalGames = 0;
	public long carryOver = 0;
	public long winningPlaces = 0;
	public long scores = 0;
	/**
	 * Collections start null, not empty; callers must initialise them before adding to or
	 * iterating them.
	 */
	public List entryList = null;
	public List playerEntries = null;
	public List sponsorEntries = null;
	public List lastTimeEntries = null;
	public long lastTimeStamp = 0;
	public long lastTimeCount = 0;
	/**
	 * Helper objects start null and must be created before use.
	 */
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
}
