/*
 * Moves the players who made the cut for a tournament type into the matchups of the qualifier
 * events that list that type, and undoes that move. processQualifiers loads the record for
 * _fwtypeid and gets the qualifier FWIDs. For each qualifier with a matching entry, it splits
 * total scores at the cut, records ties at the cut line, resets each made-cut player and saves
 * them with the qualifier's existing matchups inside a transaction. unapplyQualifierScores
 * reactivates each qualifier and saves its matchups without the players who have entries for the
 * type. Both return the integer codes held in the _define_ fields, which _process_globals must
 * assign first and getErrorMessage turns into text.
 */
package com.TorviRo.BBS;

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

public class ctournaments {
    private static ctournaments mostCurrent = new ctournaments();

    public static boolean initialized = false;
    /**
     * The result codes are all 0 until _process_globals gives them the values 0 to 5; they are
     * returned by the two processing methods and mapped to text by getErrorMessage.
     */
    public static int _define_aok = 0;
    public static int _define_notinitialized = 0;
    public static int _define_cannotreadytypeid = 0;
    public static int _define_typeid_notfoundinqualifiers = 0;
    public static int _define_notknowntournamenttype = 0;
    public static int _define_tieshappened = 0;
    public Common __c = null;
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
    public ctree tree = null;
    public cuserpreferences userPreferences = null;
    public starter starter = null;
    public b4xpages b4xPages = null;
    public b4xcollections b4xCollections = null;
    public chttpcodes httpCodes = null;
    public httputils2service httpUtils2Service = null;
    public com.TorviRo.BOBsCommon.xuiviewsutils xuiViewsUtils = null;

    /**
     * switchObjectToInt gives the position of the first listed value equal to _error, so once the
     * codes hold 0 to 5 the case number equals the code. Before _process_globals runs, every code
     * is 0: an input of 0 gives "AOK" and any other input falls to the default text.
     */
    public static String getErrorMessage(BA ba, int _error) throws Exception {
        switch (BA.switchObjectToInt(_error, _define_aok, _define_notinitialized, _define_cannotreadytypeid,
                _define_typeid_notfoundinqualifiers, _define_notknowntournamenttype, _define_tieshappened)) {
            case 0:
                return "AOK";
            case 1:
                return "cTournament has not bee Initialized";
            case 2:
                return "Could not read FWTypeID";
            case 3:
                return "FWTypeID not found in any Qualifiers";
            case 4:
                return "Not known tournament type";
            case 5:
                return "This Qualifier had ties";
            default:
                return "Unknown Error(" + BA.NumberToString(_error) + ")";
        }
    }

    public static Object getObject() {
        // Always throws, for every caller.
        throw new RuntimeException("Code module does not support this method.");
    }

    /**
     * Only sets the flag and returns an empty string; no code is assigned here.
     */
    public static String _initialize(BA ba) throws Exception {
        initialized = true;
        return "";
    }

    /**
     * Must run before the other methods compare against the codes, because until then every
     * _define_ field is 0 and all results would look like AOK. It also clears the initialized
     * flag.
     */
    public static String _process_globals() throws Exception {

        initialized = false;
        _define_aok = 0;
        _define_notinitialized = 1;
        _define_cannotreadytypeid = 2;
        _define_typeid_notfoundinqualifiers = 3;
        _define_notknowntournamenttype = 4;
        _define_tieshappened = 5;

        return "";
    }

    /**
     * Returns a _define_ code. The early exits (type record unreadable, no qualifiers) happen
     * before any transaction is opened or any row is written.
     */
    public static int processQualifiers(BA ba, long _fwid, long _fwtypeid) throws Exception {
        cfwtrecord _tfwtrecord = new cfwtrecord();
        cmatchupsrecord _tmatchupsrecord = new cmatchupsrecord();
        cplayerrecord _tplayerrecord = new cplayerrecord();
        _tfwtrecord._initialize(ba.processBA == null ? ba : ba.processBA);
        _tmatchupsrecord._initialize(ba.processBA == null ? ba : ba.processBA);
        _tplayerrecord._initialize(ba.processBA == null ? ba : ba.processBA);
        // _loadrecord is given the type id here, and this record later supplies the cut size that
        // splits the players.
        if (_tfwtrecord._loadrecord(_fwtypeid) == false) {
            return _define_cannotreadytypeid;
        }
        List _fwids = new List();
        _fwids = _tfwtrecord._getqualifierfwids(_fwid, _fwtypeid);
        // An empty qualifier list returns code 3 at once, so nothing is changed in storage.
        if (_fwids.getSize() == 0) {
            return _define_typeid_notfoundinqualifiers;
        }
        // Stays NOTKNOWNTOURNAMENTTYPE if no qualifier record loads or none has an entry for
        // _fwtypeid, and that value is what gets returned.
        int _result = _define_notknowntournamenttype;
        int step12 = 1;
        int limit12 = _fwids.getSize() - 1;
        for (int index12 = 0; index12 <= limit12; index12 += step12) {
            long qualifierFWID = BA.ObjectToLongNumber(_fwids.Get(index12));
            cfwtrecord _tqualifierfwtrecord = new cfwtrecord();
            _tqualifierfwtrecord._initialize(ba.processBA == null ? ba : ba.processBA);
            // A qualifier FWID whose record fails to load is skipped without changing the result.
            if (_tqualifierfwtrecord._loadrecord(qualifierFWID)) {
                BA.IterableList _cutlines = _tqualifierfwtrecord._getcutlines();
                BA.IterableList _qualifiers = _tqualifierfwtrecord._get_tournament_qualifierentries();
                // When cut lines are ignored, _paylosers stays false, so the tie branch is never
                // taken and the qualifier reports AOK.
                boolean _ignorecutlines = _tqualifierfwtrecord._ignorecutlines();
                boolean _istiesincut = true;
                // Ties in the cut are only looked for when some cut line pays losers
                boolean _paylosers = false;
                if (_ignorecutlines == false) {
                    int cutLen = _cutlines.getSize();
                    for (int cx = 0; cx < cutLen; cx++) {
                        // One cut line with PayLosers above zero is enough to set the flag; the
                        // scan stops at that line.
                        if (((cfwtrecord._tfwcutline) _cutlines.Get(cx)).PayLosers > 0L) {
                            _paylosers = true;
                            break;
                        }
                    }
                }
                int step20 = 1;
                int limit20 = _qualifiers.getSize() - 1;
                for (int index20 = 0; index20 <= limit20; index20 += step20) {
                    cfwtrecord._ttournament_qualifierentry qualifier = (cfwtrecord._ttournament_qualifierentry) (_qualifiers.Get(index20));
                    // Only the first qualifier entry that matches is processed in each qualifier.
                    // The first result reached is kept and the remaining qualifier FWIDs in _fwids
                    // are still processed.
                    if (qualifier.FWTypeID == _fwtypeid) {
                        List _totalscores = new List();
                        // Totals are computed from the _fwid and _fwtypeid arguments, not from the
                        // qualifier's own FWID, so every qualifier gets the same score list.
                        _totalscores = _tmatchupsrecord._matchupslist_totalplayerscores(_fwid, _fwtypeid);
                        // The cut size comes from the record loaded for _fwtypeid. MadeCut holds
                        // the players at or above the cut and CutFrom holds the rest; the log line
                        // only reports the three counts.
                        cmatchupsrecord._tmatchup_returncutparms _madeAndMissedCut = _tmatchupsrecord._matchupslist_cutplayers(
                                _tfwtrecord._getcutsize(), _totalscores);
                        Common.LogImpl("0145621062",
                                "TotalPlayers: " + Common.SmartStringFormatter("", (_totalscores.getSize())) + "  CutPlayers Returned - MadeCut:"
                                        + Common.SmartStringFormatter("", (_madeAndMissedCut.MadeCut.getSize())) + "  MissedCut:"
                                        + Common.SmartStringFormatter("", (_madeAndMissedCut.CutFrom.getSize())), 0);
                        if (_paylosers == true && _madeAndMissedCut.MadeCut.getSize() > _tfwtrecord._getcutsize()) {//If there are more playerrs shown in the cut list than the number that have to pay losers there are ties in the cut
                            Common.LogImpl("0145621070", "==========================================================", 0);
                            Common.LogImpl("0145621071", "=======  TIES IN CUT =====================================", 0);
                            Common.LogImpl("0145621072", "==========================================================", 0);

                            ctiesrecord _ties = new ctiesrecord();
                            cplayerrecord _players = new cplayerrecord();
                            _ties._initialize(ba.processBA == null ? ba : ba.processBA);
                            _players._initialize(ba.processBA == null ? ba : ba.processBA);
                            List _topcut = new List();
                            _topcut.Initialize();
                            // A value of -1 marks that no score has been seen yet, so the first
                            // (lowest) player in the cut list is always taken.
                            int _letldavscore = -1;

                            // Collect the players at the bottom of the cut list who share the last score
                            for (int _lpx = _madeAndMissedCut.MadeCut.getSize() - 1; _lpx >= 0; _lpx--) {
                                cmatchupsrecord._tmatchup_player ms2 = (cmatchupsrecord._tmatchup_player) (_madeAndMissedCut.MadeCut.Get(_lpx));

                                // Worked case: the bottom of MadeCut reads 700, 650, 650, 650.
                                // Walking up from the end collects the three 650s and stops at
                                // 700. These same objects stay in MadeCut, so the fields set here
                                // are also set again below.
                                if (_letldavscore != -1 && ms2.TotalScore != _letldavscore) {
                                    break;
                                }

                                _letldavscore = ms2.TotalScore;
                                ms2.QualifiedFrom = _fwtypeid;
                                ms2.QualifierScore = ms2.TotalScore;
                                _topcut.Add(ms2);
                            }

                            if (_topcut.getSize() > 0) {
                                cfwtrecord _qpx = new cfwtrecord();
                                _qpx._initialize(ba.processBA == null ? ba : ba.processBA);
                                // The return value of _loadrecord is not checked; this record is
                                // used only for its cut size.
                                _qpx._loadrecord(_fwtypeid);
                                int _cx = 0;

                                int step67 = 1;
                                int limit67 = _topcut.getSize() - 1;
                                for (_cx = 0; _cx <= limit67; _cx += step67) {
                                    cmatchupsrecord._tmatchup_player tms = (cmatchupsrecord._tmatchup_player) (_topcut.Get(_cx));

                                    ctiesrecord._ttiedrecord ties2 = new ctiesrecord._ttiedrecord();
                                    ties2.Initialize();
                                    // Each tie row belongs to the qualifier (its FWID and
                                    // FWTypeID), while TiedTypeID names the type the players came
                                    // from.
                                    ties2.FWID = _tqualifierfwtrecord._getfwid();
                                    ties2.FWTypeID = _tqualifierfwtrecord._getfwtypeid();
                                    ties2.Game = tms.Game;
                                    ties2.PlayerID = tms.PlayerID;
                                    ties2.TiedTypeID = _fwtypeid;
                                    ties2.TiedScore = tms.TotalScore;
                                    // PickX is the number of tied players who still fit in the
                                    // cut. With a cut size of 8, 10 players in MadeCut and 3 tied
                                    // at the bottom, PickX = 3 - (10 - 8) = 1.
                                    ties2.PickX = _topcut.getSize() - (_madeAndMissedCut.MadeCut.getSize() - _qpx._getcutsize());
                                    ties2.RollOffStatus = _ties._define_rolloffstatus_tied;
                                    // A failed save is not reported in the result; only a success
                                    // is logged.
                                    if (_ties._savetiedrecord(ties2) == true) {
                                        Common.LogImpl("0145621123", "Ties Record Added", 0);
                                    }
                                }
                            }
                        } else {
                            // _istiesincut starts true and is cleared only here, so any qualifier
                            // that takes the tie branch reports TIESHAPPENED.
                            _istiesincut = false;
                        }
                        List _madecutmtps = new List();
                        // The transaction is opened before the existing matchups are read and is
                        // closed only after _saveplayers, so the read, the alive-in delete and the
                        // save all run inside it.
                        _tmatchupsrecord._begintransaction();
                        _madecutmtps.Initialize();
                        List _alpstdlist;
                        // When the qualifier already has matchups, its current players are copied
                        // and the made-cut players are appended to them. Otherwise the list starts
                        // empty.
                        if (_tmatchupsrecord._hasmatchups(qualifierFWID) == true) {
                            _alpstdlist = _tmatchupsrecord.copyPlayers(_tmatchupsrecord._getcursor(), false);
                        } else {
                            _alpstdlist = _madecutmtps;
                        }
                        BA.IterableList group57 = _madeAndMissedCut.MadeCut;
                        int index57 = 0;
                        int groupLen57 = group57.getSize();
                        while (index57 < groupLen57) {
                            cmatchupsrecord._tmatchup_player cutrecord = (cmatchupsrecord._tmatchup_player) group57.Get(index57);
                            index57++;
                            // Only players whose record loads get their fields reset. Every
                            // MadeCut entry is still appended below, including one whose record
                            // did not load, which keeps its fields unchanged.
                            if (_tplayerrecord._loadplayerrecord(cutrecord.PlayerID) == true) {
                                cutrecord.Game = _tqualifierfwtrecord._getstartinggame();
                                if (_tqualifierfwtrecord._usehandicap() == true) {
                                    // The handicap follows the qualifier's rules, using the
                                    // player's stored average, and is 0 when the qualifier uses no
                                    // handicap.
                                    cutrecord.Handicap = _tqualifierfwtrecord._computehandicap(_tplayerrecord._getaverage());
                                } else {
                                    cutrecord.Handicap = 0;
                                }
                                if (_tqualifierfwtrecord._usebonuspins() == true) {
                                    // Bonus pins are looked up for the qualifier's type id, not
                                    // for _fwtypeid.
                                    cutrecord.BonusPins = _tplayerrecord._getbonuspins(_tqualifierfwtrecord._getfwtypeid());
                                } else {
                                    cutrecord.BonusPins = 0;
                                }
                                // Scores, sponsors, prize and placing are zeroed so the player
                                // starts the qualifier with no carried-over results.
                                // QualifierScore keeps the total that earned the place.
                                cutrecord.Score = 0;
                                cutrecord.SponsorID1 = 0;
                                cutrecord.SponsorID2 = 0;
                                cutrecord.Prize = 0;
                                cutrecord.PlayersAt = 0;
                                cutrecord.Place = 0;
                                cutrecord.PrevSlot = 0;
                                cutrecord.Slot = 0;
                                cutrecord.QualifiedFrom = _fwtypeid;
                                cutrecord.QualifierScore = cutrecord.TotalScore;
                                cutrecord.Game = _tqualifierfwtrecord._getstartinggame();
                            }
                        }

                        caliveinrecord _al = new caliveinrecord();
                        _al._initialize(ba.processBA == null ? ba : ba.processBA);
                        // The qualifier's alive-in rows for its FWID and type are cleared before
                        // its matchups are rewritten.
                        _al._deletebyfwandtype(_tqualifierfwtrecord._getfwid(), _tqualifierfwtrecord._getfwtypeid());
                        // AddAll appends, so a player who is already in the qualifier's matchups
                        // would appear twice in the saved list.
                        _alpstdlist.AddAll(_madeAndMissedCut.MadeCut);
                        _tmatchupsrecord._initfields();
                        _tmatchupsrecord._resetstate();
                        // The final false is the opposite of the true that unapplyQualifierScores
                        // passes for the same call.
                        _tmatchupsrecord._saveplayers(_tqualifierfwtrecord._getfwid(), _tqualifierfwtrecord._getfwtypeid(),
                                _tqualifierfwtrecord._getstartinggame(), _alpstdlist, false);
                        _tmatchupsrecord._endtransaction();
                        // Worked case: if the first qualifier processed returns TIESHAPPENED and a
                        // later one returns AOK, the method still returns TIESHAPPENED.
                        if (_result == _define_notknowntournamenttype) {
                            _result = (_istiesincut == true) ? _define_tieshappened : _define_aok;
                        }
                        // The break ends the scan of this qualifier's entries only; the loop over
                        // _fwids carries on with the next FWID.
                        break;
                    }
                }
            }
        }

        return _result;
    }

    public static boolean isTiesHappened(BA ba, int _errorcode) throws Exception {
        // True only for code 5. Before _process_globals runs, that code is 0, so AOK would also
        // match.
        if (_errorcode == _define_tieshappened)
            return true;
        else
            return false;
    }

    /**
     * Reverses processQualifiers for the type. It sets each qualifier back to active and removes
     * from its matchups every player who has an entry for _fwid/_fwtypeid. Like
     * processQualifiers, it goes through every qualifier in _fwids; it always returns AOK unless
     * the list is empty.
     */
    public static int unapplyQualifierScores(BA ba, long _fwid, long _fwtypeid) throws Exception {
        cfwtrecord _tfwtrecord = new cfwtrecord();
        cmatchupsrecord _tmatchupsrecord = new cmatchupsrecord();
        cplayerrecord _tplayerrecord = new cplayerrecord();
        // The log is written before any record is loaded, so it appears even when the method
        // returns early.
        Common.LogImpl("0145752065", "UnApplyScoresOnQualifier for FWID:" + Common.SmartStringFormatter("", (_fwid)) + "  TypeID:" + Common.SmartStringFormatter("", (_fwtypeid)), 0);
        _tfwtrecord._initialize(ba.processBA == null ? ba : ba.processBA);
        _tmatchupsrecord._initialize(ba.processBA == null ? ba : ba.processBA);
        _tplayerrecord._initialize(ba.processBA == null ? ba : ba.processBA);
        List _fwids = new List();
        // The record used here is only initialized, not loaded, before it is asked for qualifier
        // FWIDs.
        _fwids = _tfwtrecord._getqualifierfwids(_fwid, _fwtypeid);
        if (_fwids.getSize() == 0) {
            return _define_typeid_notfoundinqualifiers;
        }
        int step5 = 1;
        int limit5 = _fwids.getSize() - 1;
        for (int index5 = 0; index5 <= limit5; index5 += step5) {
            long qualifierFWID = BA.ObjectToLongNumber(_fwids.Get(index5));
            cfwtrecord _tqualifierfwtrecord = new cfwtrecord();
            _tqualifierfwtrecord._initialize(ba.processBA == null ? ba : ba.processBA);
            if (_tqualifierfwtrecord._loadrecord(qualifierFWID)) {
                // The status is set to active and saved as soon as the qualifier loads, even when
                // none of its entries matches _fwtypeid.
                _tqualifierfwtrecord._makestatus_active();

                _tqualifierfwtrecord._saverecord();

                BA.IterableList _qualifiers = _tqualifierfwtrecord._get_tournament_qualifierentries();

                int step12 = 1;
                int limit12 = _qualifiers.getSize() - 1;
                for (int index12 = 0; index12 <= limit12; index12 += step12) {
                    cfwtrecord._ttournament_qualifierentry qualifier = (cfwtrecord._ttournament_qualifierentry) (_qualifiers.Get(index12));
                    // There is no break, so each entry that matches the type repeats the removal
                    // and the save.
                    if (qualifier.FWTypeID == _fwtypeid) {
                        List _alpstdlist = new List();
                        // The entries come from the _fwid and _fwtypeid arguments, not from the
                        // qualifier.
                        BA.IterableList _playerentries = _tplayerrecord._getentries(_fwid, _fwtypeid, false);
                        _tmatchupsrecord._begintransaction();
                        _alpstdlist.Initialize();
                        // With no existing matchups the list stays empty, and the save below is
                        // given an empty list.
                        if (_tmatchupsrecord._hasmatchups(qualifierFWID)) {
                            _alpstdlist = _tmatchupsrecord.copyPlayers(_tmatchupsrecord._getcursor(), false);
                        }

                        // Drop every matchup player who still has a player entry for this type
                        int index11 = 0;
                        int groupLen11 = _playerentries.getSize();
                        while (index11 < groupLen11) {
                            cplayerrecord._tplayerentry p = (cplayerrecord._tplayerentry) _playerentries.Get(index11);
                            index11++;
                            // The walk goes backwards so that RemoveAt does not shift unvisited
                            // items. Worked case: with [A, B, A] and an entry for A, index 2 is
                            // removed, B at index 1 is kept, index 0 is removed, leaving [B].
                            // Duplicates of a player are all removed.
                            for (int index14 = _alpstdlist.getSize() - 1; index14 >= 0; index14--) {
                                cmatchupsrecord._tmatchup_player ms = (cmatchupsrecord._tmatchup_player) _alpstdlist.Get(index14);
                                if (p.PlayerID == ms.PlayerID) {
                                    _alpstdlist.RemoveAt(index14);
                                }
                            }
                        }
                        caliveinrecord _al = new caliveinrecord();
                        _al._initialize(ba.processBA == null ? ba : ba.processBA);
                        // Alive-in rows for the qualifier are cleared before the reduced list is
                        // saved, the same order processQualifiers uses.
                        _al._deletebyfwandtype(_tqualifierfwtrecord._getfwid(), _tqualifierfwtrecord._getfwtypeid());
                        _tmatchupsrecord._saveplayers(_tqualifierfwtrecord._getfwid(), _tqualifierfwtrecord._getfwtypeid(),
                                _tqualifierfwtrecord._getstartinggame(), _alpstdlist, true);

                        _tmatchupsrecord._endtransaction();
                    }
                }
            }
        }
        // AOK is returned even when no qualifier record loaded or none matched the type.
        return _define_aok;
    }
}
