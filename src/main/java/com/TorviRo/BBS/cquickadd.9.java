package com.TorviRo.BBS;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.CompoundButtonWrapper;
import anywheresoftware.b4a.objects.collections.List;

import com.TorviRo.BOBsCommon.ccolors;
import com.TorviRo.BOBsCommon.cdropdown;

/**
 * Builds the quick-add player dropdown from the active players of the current filter, sorted by
 * the chosen sort type and direction, with an add-new entry always at index 0.
 */
public class cquickadd extends B4AClass.ImplB4AClass implements BA.SubDelegator {

    public static class _tqa_playerinfo {
        public boolean IsInitialized;
        public long PlayerID;
        public String SortFirstLast;
        public String SortLastFirst;
        public void Initialize() {
            IsInitialized = true;
            PlayerID = 0L;
            SortFirstLast = "";
            SortLastFirst = "";
        }
        @Override
        public String toString() {
            return BA.TypeToString(this, false);
        }}
    public CompoundButtonWrapper.ToggleButtonWrapper _sqa_sort_direction = null;
    public long selectedPlayerId = 0L;
    public cdropdown playerDropdown = null;
    public cfwrecord fwRecord = null;
    public cplayerrecord playerRecord = null;
    public String _define_addnewplayer = "";
    public String _define_sort_lastname = "";
    public String _define_sort_age_lastname = "";

    public String sortPlayers() throws Exception {
        new List();
        BA.IterableList playerIdList;
        int limit13;
        long _thisplayerid = 0L;
        cquickadd._tqa_playerinfo thisPlayer = null;
        Object _lastfirst = null;
        Object _firstlast = null;
        String sortType = "";
        boolean sortFlag = false;
        long sel2 = 0L;
        cquickadd._tqa_playerinfo thisPlayer2 = null;

        playerIdList = playerRecord.getPlayers((int) fwRecord.getFilterIndex(), true);

        thisPlayer = new _tqa_playerinfo();

        sortFlag = _sqa_sort_direction.getChecked();

        // The refreshing flag is set for the whole rebuild and cleared only on normal return; an
        // exception leaves it set.
        refreshing = true;
        sortedList.Clear();

        playerDropdown.clearItems();

        // Create a list of sorted players
        Common.LogImpl("0122814479", "Sort Direction:" + Common.SmartStringFormatter("", (sortFlag)), 0);

        sortType = sortTypeSelector.getSelectedText();

        limit13 = playerIdList.getSize();
        for (int i = 0; i < limit13; i++) {
            _thisplayerid = BA.ObjectToLongNumber(playerIdList.Get(i));

            if (!playerRecord.isActivePlayer(_thisplayerid)) continue;

            thisPlayer = new _tqa_playerinfo();
            thisPlayer.Initialize();
            // The id is read from playerRecord rather than the loop id; this relies on
            // isActivePlayer having positioned the record on that player.
            thisPlayer.PlayerID = playerRecord.getPlayerId();
            _firstlast = playerRecord.getSortFirstLast();
            thisPlayer.SortFirstLast = (String) _firstlast;
            if (sortType.equalsIgnoreCase(_define_sort_age_lastname)) {
                // The age is formatted to 3 places so the text sort orders it numerically, e.g.
                // age 7 becomes "007 - " followed by the formatted name, and ages sort before
                // names.
                thisPlayer.SortLastFirst = Common.SmartStringFormatter("", cgenfuncs.formatNumber(ba, cagecheck.ageInYears(ba, playerRecord.getBirthDate()), 3, false)) + " - " + Common.SmartStringFormatter("", cgenfuncs.formatPlayerId(ba, playerRecord.getSortLastFirst()));
            } else {
                // The fixed "000 - " prefix keeps the same layout as the age form, so the
                // dropdown's replace and the last-name sort treat both alike.
                _lastfirst = "000 - " + Common.SmartStringFormatter("", cgenfuncs.formatPlayerId(ba, playerRecord.getSortLastFirst()));
                thisPlayer.SortLastFirst = (String) _lastfirst;
            }

            sortedList.Add(thisPlayer);
        }
        // Last-name and age sorts both use SortLastFirst, which differs only by its prefix; any
        // other sort type falls back to first-last order.
        if (sortType.equalsIgnoreCase(_define_sort_lastname)) {
            sortedList.SortTypeCaseInsensitive("SortLastFirst", sortFlag);
        } else if (sortType.equalsIgnoreCase(_define_sort_age_lastname)) {
            sortedList.SortTypeCaseInsensitive("SortLastFirst", sortFlag);
        } else {
            sortedList.SortTypeCaseInsensitive("SortFirstLast", sortFlag);
        }

        // The first entry lets the user add a new player
        thisPlayer = new _tqa_playerinfo();
        thisPlayer.Initialize();
        thisPlayer.PlayerID = 0L;
        thisPlayer.SortFirstLast = _define_addnewplayer;
        if (sortType.equalsIgnoreCase(_define_sort_age_lastname)) {
            thisPlayer.SortLastFirst = _define_addnewplayer;
        } else {
            thisPlayer.SortLastFirst = _define_addnewplayer;
        }
        // The add-new entry is inserted after sorting so it stays first whatever the sort
        // direction.
        sortedList.InsertAt(
                0,
                thisPlayer);

        // Set the dropdown text style: left-aligned when sorting by age, centered otherwise
        if (sortType.equalsIgnoreCase(_define_sort_age_lastname)) {
            cdropdown dd1 = playerDropdown;
            int i1 = anywheresoftware.b4a.keywords.Common.DipToCurrent(5);
            int i2 = ccolors.gray;
            int i3 = ccolors.white;
            TypefaceWrapper tf1 = new TypefaceWrapper();
            tf1 = (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(
                    tf1, anywheresoftware.b4a.keywords.constants.TypefaceWrapper.DEFAULT_BOLD);

            dd1.setTextStyle(
                    dd1._maketdropdown_text(
                            i1, 18, i2, i3, tf1, Gravity.LEFT));
        } else {
            cdropdown dd2 = playerDropdown;
            int i1 = anywheresoftware.b4a.keywords.Common.DipToCurrent(5);
            int i2 = ccolors.gray;
            int i3 = ccolors.white;
            TypefaceWrapper tf1 = new TypefaceWrapper();
            tf1 = (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(
                    tf1, anywheresoftware.b4a.keywords.constants.TypefaceWrapper.DEFAULT_BOLD);

            dd2.setTextStyle(
                    dd2._maketdropdown_text(
                            i1, 18, i2, i3, tf1, Gravity.CENTER));
        }

        // Fill the dropdown with players
        limit13 = (sortedList.getSize() - 1);
        sel2 = 0;

        for (int i = 0; i <= limit13; i += 1) {
            thisPlayer2 = (_tqa_playerinfo) (sortedList.Get(i));
            // If several entries share the selected id, the last match wins. An id of 0 matches
            // the add-new entry, since its PlayerID is 0.
            if (thisPlayer2.PlayerID == selectedPlayerId) {
                sel2 = i;
            }
            if (sortType.equalsIgnoreCase(_define_sort_age_lastname)) {
                // Double spaces are removed from the age-prefixed label before it is shown; the
                // stored sort key keeps them.
                playerDropdown.addItem(i, (thisPlayer2.SortLastFirst).replace("  ", ""), thisPlayer2.PlayerID);
            } else {
                playerDropdown.addItem(i, thisPlayer2.SortFirstLast, thisPlayer2.PlayerID);
            }
        }
        // A selected id of -1 forces the add-new entry; any other id that matches no player also
        // falls back to index 0, because sel2 starts at 0.
        if (selectedPlayerId == -1) {
            playerDropdown.selectItem(0);
        } else {
            playerDropdown.selectItem((int) (sel2));
        }

        refreshing = false;
        return "";
    }
}
