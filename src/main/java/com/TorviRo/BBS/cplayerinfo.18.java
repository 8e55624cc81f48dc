package com.TorviRo.BBS;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.LabelWrapper;

public class cplayerinfo extends B4AClass.ImplB4AClass implements BA.SubDelegator{
/**
 * Holds one row of alive counts; Initialize must run before use, since the labels start out null
 * otherwise.
 */
public static class _tpi_alivein{
        public boolean IsInitialized;
        public long FWID;
        public long FWTID;
        public LabelWrapper AliveIn;
        public int AliveTimes;
        public LabelWrapper AliveInEnteredIn;
        public int EnteredIn;
        /**
         * Sets IsInitialized and gives both labels fresh, unattached wrappers; IDs and counts
         * start at zero.
         */
        public void Initialize() {
            IsInitialized = true;
            FWID = 0L;
            FWTID = 0L;
            AliveIn = new LabelWrapper();
            AliveTimes = 0;
            AliveInEnteredIn = new LabelWrapper();
            EnteredIn = 0;
        }

        @Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
public static class _tpi_typeinfo{
        public boolean IsInitialized;
        public long FWTID;
        public LabelWrapper TypeInfoHCP;
        public LabelWrapper TypeInfoBP;
        public void Initialize() {
            IsInitialized = true;
            FWTID = 0L;
            TypeInfoHCP = new LabelWrapper();
            TypeInfoBP = new LabelWrapper();
        }

        @Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
	public anywheresoftware.b4a.keywords.Common __c = null;
// Waits for ShowPlayerInfoGame over all games (-1) and returns its result
public static class ResumableSub_ShowPlayerInfo extends BA.ResumableSub {
public ResumableSub_ShowPlayerInfo(com.TorviRo.BBS.cplayerinfo parent,long _playerid) {
this.parent = parent;
this._playerid = _playerid;
}
com.TorviRo.BBS.cplayerinfo parent;
long _playerid;
boolean _rc = false;

@Override
public void resume(anywheresoftware.b4a.BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
{
Common.ReturnFromResumableSub(this,null);return;}
case 0:
//C
this.state = -1;
// Game -1 is passed for all games; the caller resumes at state 1 only after the "complete" event
// from ShowPlayerInfoGame fires.
Common.WaitFor("complete", ba, this, parent._showplayerinfogame(_playerid,-1));
// State must be set before returning, so the next resume call continues with the result instead of
// waiting again.
this.state = 1;
return;
case 1:
//C
this.state = -1;
// The first element of the "complete" event's result is read as a Boolean; a different type there
// would throw a ClassCastException.
_rc = (Boolean) result[0];
Common.ReturnFromResumableSub(this,_rc);
return;
        }
    }
}
}
public static class ResumableSub_ShowPlayerInfoGame extends BA.ResumableSub {
public ResumableSub_ShowPlayerInfoGame(com.TorviRo.BBS.cplayerinfo parent,long _playerid,int _game) {
this.parent = parent;
this._playerid = _playerid;
this._game = _game;
}
com.TorviRo.BBS.cplayerinfo parent;
long _playerid;
int _game;
int _profitloss = 0;
com.TorviRo.BBS.cplayerinfo._tpi_enteredin _enteredin = null;
boolean _allowentries = false;
boolean _showenabled = false;
int _iloop = 0;
int _value = 0;
anywheresoftware.b4a.objects.drawable.ColorDrawable _entriesbackground = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _lockbackground = null;
long _textcolor = 0L;
int _average = 0;
com.TorviRo.BBS.cfwtrecord _fwtrecord = null;
com.TorviRo.BBS.cplayerinfo._tpi_alivein _aliveinentry = null;
com.TorviRo.BBS.cplayerrecord._tplayerentry _playerentry = null;
com.TorviRo.BBS.cplayerinfo._tpi_typeinfo _typeinfoentry = null;
boolean _enablesponsors = false;
com.TorviRo.BBS.csponsorsrecord._tsponsorrecord _sponsorrecord = null;
anywheresoftware.b4a.objects.collections.List _winningplaces = null;
anywheresoftware.b4a.objects.collections.List _winningplacesmoney = null;
String _winningplace = "";
int _linesadded = 0;
anywheresoftware.b4a.objects.PanelWrapper _playerstats_panel = null;
anywheresoftware.b4a.objects.LabelWrapper _playerstats_places = null;
anywheresoftware.b4a.objects.LabelWrapper _playerstats_place = null;
anywheresoftware.b4a.objects.LabelWrapper _playerstats_winnings = null;
anywheresoftware.b4j.object.JavaObject _jo = null;
/**
 * Each step/limit pair keeps a For loop's bounds across waits, so a loop that pauses resumes with
 * the same range.
 */
int step66;
int limit66;
int step96;
int limit96;
int step113;
int limit113;
int step330;
int limit330;
int step46;
int limit46;
}
}
