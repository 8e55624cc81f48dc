package com.TorviRo.BBS;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * One instance of this class holds one record's fields and the definition strings used to store
 * it. Sub lookup goes through a method table that is shared by every instance.
 */
public class cfwrecord extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * This is filled by the first instance to initialize, and every later instance reuses it. That
     * way reflection over this class runs only once per process.
     */
    private static HashMap<String, Method> htSubs;
	
	private void innerInitialize(BA _ba) throws Exception {
        // Initialization happens only once per instance. A second call skips creating the BA but
        // still reruns the globals step below.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.TorviRo.BBS.cfwrecord");
            // The BA is built with the shared table before that table is checked. This means the
            // first instance hands the BA a null and then loads the table through ba.
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // In shell mode, _class_globals is invoked directly through reflection, passing a single
        // null argument. Otherwise the same step runs as the "class_globals" event.
        if (BA.isShellModeRuntimeCheck(ba)) {
			this.getClass().getMethod("_class_globals", cfwrecord.class).invoke(this, new Object[]{null});
        }
		else
            ba.raiseEvent2(null, true, "class_globals", false);
	}

	/**
	 * Until class_globals runs, the numeric fields are zero and the strings are empty. Nothing
	 * meaningful is set by the declarations alone.
	 */
	public Common __c = null;
	public int _define_status_clear;
	public int _define_status_ready;
	public int _define_status_entriesallowed;
	public int _define_status_scoresallowed;
	public int _define_status_completed;
	public String _define_db_fwtablename = "";
	public String _define_db_tagfwrecordid = "";
	public String _define_db_tagfwsort = "";
	public String _define_db_tagfwname = "";
	public String _define_db_tagfwstatus = "";
	public String _define_db_tagfwstartinglane = "";
	public String _define_db_tagfwendinglane = "";
	public String _define_db_tagfwleagueidverified = "";
	public String _define_db_tagfwleagueid = "";
	public String _define_db_tagfwuploadid = "";
	public String _define_db_tagfwleagueweblink = "";
	public String _define_db_tagfwfeatures = "";
	public String _define_databasecreatefwtable = "";
	public String defaultText = "";
	public long lastModified;
	public String secondaryText = "";
	public String tempLong = "";
	public int indexC;
	public int rowCount;
	public int counter;
	public int tempIndexA;
	public int retryCount;
	public int indexB;
	public int sizeLimit;
	public int offset;
	/**
	 * This holds a bit set that is compared against the _define_feature_* values.
	 */
	public long features;
	public long _define_feature_clear;
	public long _define_feature_notleague;
	public long _define_feature_hasdoneimport;
	public int _define_feature_dummy_unused;
	public String endingLane = "";
	public String statusText = "";
	public String labelText = "";

	public com.TorviRo.BOBsCommon.cfileinfo _fileinfo;
	public com.TorviRo.BOBsCommon.ckey _key;
	public com.TorviRo.BOBsCommon.cgridx _cgridx1;
	public com.TorviRo.BOBsCommon.cdirectory _cdirectory1;
	public com.TorviRo.BOBsCommon.csnapshot _csnapshot;
	public com.TorviRo.BOBsCommon.ccolors _ccolors;
	public com.TorviRo.BOBsCommon.cradiobutton _cradiobutton1;
	public com.TorviRo.BOBsCommon.crelativeposition _crelativeposition1;
	public com.TorviRo.BOBsCommon.cspecialcharacters _cspecialcharacters;
	public b4a.example.dateutils _dateutils;
	public com.TorviRo.BBS.main _main;
	public com.TorviRo.BBS.cbbsglobals _cbbsglobals;
	public com.TorviRo.BBS.cagecheck _cagecheck;
	public com.TorviRo.BBS.cbitmaploader _cbitmaploader;
	public com.TorviRo.BBS.cdatabase _cdatabase;
	public com.TorviRo.BBS.cdecrypt _cdecrypt;
	public com.TorviRo.BBS.cdoubles _cdoubles;
	public com.TorviRo.BBS.cfile _cfile;
	public com.TorviRo.BBS.cgenfuncs _cgenfuncs;
	public com.TorviRo.BBS.chowto _chowto;
	public com.TorviRo.BBS.cleaguesecretarydb _cleaguesecretarydb;
	public com.TorviRo.BBS.cmapstuff _cmapstuff;
	public com.TorviRo.BBS.cmessages _cmessages;
	public com.TorviRo.BBS.cnamesdb _cnamesdb;
	public com.TorviRo.BBS.cplayervsplayer _cplayervsplayer;
	public com.TorviRo.BBS.cpropercase _cpropercase;
	public com.TorviRo.BBS.cqrcode _cqrcode;
	public com.TorviRo.BBS.creplay _creplay;
	public com.TorviRo.BBS.ctournaments _ctournaments;
	public com.TorviRo.BBS.ctree _ctree;
	public com.TorviRo.BBS.cuserpreferences _cuserpreferences;
	public com.TorviRo.BBS.starter _starter;
	public com.TorviRo.BBS.b4xpages _b4xpages;
	public com.TorviRo.BBS.b4xcollections _b4xcollections;
	public com.TorviRo.BBS.chttpcodes _chttpcodes;
	public com.TorviRo.BBS.httputils2service _httputils2service;
	public com.TorviRo.BBS.xuiviewsutils _xuiviewsutils;
}
