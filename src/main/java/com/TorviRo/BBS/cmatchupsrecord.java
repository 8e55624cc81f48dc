package com.TorviRo.BBS;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Method;
import java.util.HashMap;

public class cmatchupsrecord extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static HashMap<String, Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            // The BA is created once per instance; the null check keeps a second call from
            // replacing it and its sub table.
            ba = new BA(_ba, this, htSubs, "com.TorviRo.BBS.cmatchupsrecord");
            // The sub table is static and shared by every instance, so reflection over the class
            // runs only for the first instance and later instances reuse the cached map.
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // In shell mode class_globals is called directly through reflection with a null argument;
        // otherwise it is raised as an event, so both paths run the same field setup.
        if (BA.isShellModeRuntimeCheck(ba))
			   this.getClass().getMethod("_class_globals", cmatchupsrecord.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 
public anywheresoftware.b4a.keywords.Common __c=null;
public String _define_matchup_matchnumber="";
public String _define_matchup_laneposn="";
public String _define_matchup_slot="";
public int _define_matchup_flags_clear=0;
public int _define_matchup_flags_playerwon=0;
public int _define_matchup_flags_playertied=0;
public int _define_matchup_flags_playerlost=0;
public int _define_matchup_flags_lastplace=0;
public String _define_matchup_playerid="";
public String _define_matchup_totalscore="";
public String _define_db_matchupstablename="";
public String _define_db_tagmatchupsrecordid="";
public String _define_db_tagmatchupsfwid="";
public String _define_db_tagmatchupsfwtypeid="";
public String _define_db_tagmatchupsstatus="";
public String _define_db_tagmatchupssubstatus="";
public String _define_db_tagmatchupsgame="";
public String _define_db_tagmatchupsnumber="";
public String _define_db_tagmatchupsbyes="";
public String _define_db_tagmatchupsmatchups="";
public String _define_db_tagmatchupslosers="";
public String _define_databasecreatematchupstable="";
public String _define_playerfielddelimiter="";
public String _define_playerdelimiter="";
public int _define_max_slot=0;
public String matchupText="";
public long matchupId=0L;
public long firstId=0L;
public long secondId=0L;
public int matchupCount=0;
public int _define_status_generated=0;
public int _define_status_scoresposted=0;
public int _define_status_payouts=0;
public int matchupFlags=0;
public int _define_substatus_zeroscores=0;
public int _define_substatus_rolloff_needed=0;
public int rollCount=0;
public int bracketNumber=0;
public int bracketSize=0;
public anywheresoftware.b4a.objects.collections.List matchupList=null;
public anywheresoftware.b4a.objects.collections.List byeList=null;
public com.TorviRo.BOBsCommon.cfileinfo fileInfo=null;
public com.TorviRo.BOBsCommon.ckey key=null;
public com.TorviRo.BOBsCommon.cgridx grid=null;
public com.TorviRo.BOBsCommon.cdirectory directory=null;
public com.TorviRo.BOBsCommon.csnapshot snapshot=null;
public com.TorviRo.BOBsCommon.ccolors colors=null;
public com.TorviRo.BOBsCommon.cradiobutton radioButton=null;
public com.TorviRo.BOBsCommon.crelativeposition relativePosition=null;
public com.TorviRo.BOBsCommon.cspecialcharacters specialCharacters=null;
public b4a.example.dateutils dateUtils=null;
public com.TorviRo.BBS.main main=null;
public com.TorviRo.BBS.cbbsglobals bbsGlobals=null;
public com.TorviRo.BBS.cagecheck ageCheck=null;
public com.TorviRo.BBS.cbitmaploader bitmapLoader=null;
public com.TorviRo.BBS.cdatabase database=null;
public com.TorviRo.BBS.cdecrypt decrypt=null;
public com.TorviRo.BBS.cdoubles doubles=null;
public com.TorviRo.BBS.cfile file=null;
public com.TorviRo.BBS.cgenfuncs genFuncs=null;
public com.TorviRo.BBS.chowto howTo=null;
public com.TorviRo.BBS.cleaguesecretarydb leagueSecretaryDb=null;
public com.TorviRo.BBS.cmapstuff mapStuff=null;
public com.TorviRo.BBS.cmessages messages=null;
public com.TorviRo.BBS.cnamesdb namesDb=null;
public com.TorviRo.BBS.cplayervsplayer playerVsPlayer=null;
public com.TorviRo.BBS.cpropercase properCase=null;
public com.TorviRo.BBS.cqrcode qrCode=null;
public com.TorviRo.BBS.creplay replay=null;
public com.TorviRo.BBS.ctournaments tournaments=null;
public com.TorviRo.BBS.ctree tree=null;
public com.TorviRo.BBS.cuserpreferences userPreferences=null;
public com.TorviRo.BBS.starter starter=null;
public com.TorviRo.BBS.b4xpages b4xPages=null;
public com.TorviRo.BBS.b4xcollections b4xCollections=null;
public com.TorviRo.BBS.chttpcodes httpCodes=null;
public com.TorviRo.BBS.httputils2service httpUtils2Service=null;
public com.TorviRo.BBS.xuiviewsutils xuiViewsUtils=null;

/**
 * Stores both ids and the bracket values on this instance before delegating, so addMatchupToSlot
 * sees them; returns whatever that call returns.
 */
public boolean  addBracketMatchup(long _firstid,long _secondid,int _slot,int _bracketnumber,int _bracketsize,anywheresoftware.b4a.objects.collections.List _theplayers,boolean _fresh) throws Exception{
firstId = _firstid;
secondId = _secondid;
bracketSize = _bracketsize;
// The given bracket number is kept unless it is 0, the one value overridden below.
bracketNumber = _bracketnumber;
// A bracket number of 0 is unexpected: fall back to 1 and report it
if (_bracketnumber==0) { 
// Forcing 1 lets the matchup still be added instead of aborting, while the toast and error report
// flag the bad input.
bracketNumber = (int) (1);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Possible Error in Bracket Generation mNumber = 0 - AddBracketMatchup"+"\n"+"Notify Support"),anywheresoftware.b4a.keywords.Common.True);
com.TorviRo.BBS.cgenfuncs._reporterror(getActivityBA());
 };
// The slot and player list pass through unchanged; bracketNumber and bracketSize are not checked
// for range here.
return (addMatchupToSlot(_slot,_theplayers,_fresh));
}
/**
 * Unlike addBracketMatchup, this leaves bracketNumber and bracketSize as they were, so values from
 * an earlier bracket call stay on the instance.
 */
public boolean  addMatchup(long _firstid,long _secondid,int _slot,anywheresoftware.b4a.objects.collections.List _theplayers,boolean _fresh) throws Exception{
firstId = _firstid;
secondId = _secondid;
return (addMatchupToSlot(_slot,_theplayers,_fresh));
}
/**
 * Starts from a new, empty, initialized contestant list and passes True; only the flag differs
 * from addMatchupsPlain.
 */
public boolean  addMatchupsFlagged() throws Exception{
anywheresoftware.b4a.objects.collections.List _thecontestants = null;
_thecontestants = new anywheresoftware.b4a.objects.collections.List();
_thecontestants.Initialize();
return (addMatchups(_thecontestants,anywheresoftware.b4a.keywords.Common.True));
}
/**
 * Same as addMatchupsFlagged but passes False, so both always hand addMatchups an empty list
 * rather than null.
 */
public boolean  addMatchupsPlain() throws Exception{
anywheresoftware.b4a.objects.collections.List _thecontestants = null;
_thecontestants = new anywheresoftware.b4a.objects.collections.List();
_thecontestants.Initialize();
return (addMatchups(_thecontestants,anywheresoftware.b4a.keywords.Common.False));
}
}
