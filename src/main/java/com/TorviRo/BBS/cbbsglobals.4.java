package com.TorviRo.BBS;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;

public class cbbsglobals {
    public static Map cachedValues = null;
    public static Map _ggpa_ids = null;
    public static Map intValues = null;
    public static List cachedList = null;
    public static int _gdefine_wd_score = 0;
    public static String _gdefine_wd_score_text = "";
    public static int _gdefine_bye_score = 0;
    public static String _gdefine_bye_score_text = "";

    // Releases the standings tree lock and hands back the new (unlocked) state.
    public static class ResumableSub_StandingsLock_Release extends BA.ResumableSub {
        public ResumableSub_StandingsLock_Release(cbbsglobals parent, BA ba) {
            this.parent = parent;
            this._ba = ba;
        }
        cbbsglobals parent;
        BA _ba;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    // State -1 is the finished state; resuming again only returns null, so the
                    // release runs once.
                    case -1:
                        Common.ReturnFromResumableSub(this, null);
                        return;
                    case 0:
                        state = -1;
                        // The lock is cleared before the return so callers waiting on the sub see
                        // the tree already unlocked.
                        cbbsglobals._gfwstandings_treelocked = false;
                        Common.ReturnFromResumableSub(this, cbbsglobals._gfwstandings_treelocked);
                        return;
                }
            }
        }
    }

    // Bye and withdrawal scores show their own text; zero shows as blank.
    public static String getScoreText(BA ba, int score) throws Exception {
        // The bye check comes before the withdrawal and zero checks, so if the bye and withdrawal
        // scores share a value, the bye text wins.
        if (score == _gdefine_bye_score) {
            return _gdefine_bye_score_text;
        }
        if (score == _gdefine_wd_score) {
            return _gdefine_wd_score_text;
        }
        // A zero score shows as blank only when neither special score is zero; with both still at
        // their default of 0, zero shows the bye text.
        if (score == 0) {
            return "";
        }
        // Any other score is shown as its number, for example 7 becomes "7".
        return BA.NumberToString(score);
    }

    public static String setPendingScore(BA ba, int score) throws Exception {
        pendingScoreSet = true;
        pendingScore = score;
        return "";
    }

    /**
     * The cache is cleared and refilled, so keys missing from values do not survive; only the
     * values are put in, not the map itself.
     */
    public static String copyIntoCache(BA ba, Map values) throws Exception {
        // The map is initialized on first use so the calls below do not run on an uninitialized
        // map.
        if (!cachedValues.IsInitialized()) {
            cachedValues.Initialize();
        }
        cachedValues.Clear();
        BA.IterableList keys = values.Keys();
        int keyCount = keys.getSize();
        for (int index = 0; index < keyCount; index++) {
            String key = BA.ObjectToString(keys.Get(index));
            cachedValues.Put((Object) (key), values.Get((Object) (key)));
        }
        return "";
    }

    public static String setFlagOne(BA ba, boolean value) throws Exception {
        flagOne = value;
        return "";
    }

    public static String putIntValue(BA ba, String key, int value) throws Exception {
        // Putting an existing key replaces its earlier value.
        if (!intValues.IsInitialized()) {
            intValues.Initialize();
        }
        intValues.Put((Object) (key), (Object) (value));
        return "";
    }

    public static String putGgpaId(BA ba, String id, String textcontents) throws Exception {
        if (!_ggpa_ids.IsInitialized()) {
            _ggpa_ids.Initialize();
        }
        _ggpa_ids.Put((Object) (id), (Object) (textcontents));
        return "";
    }

    public static String setFlagTwo(BA ba, boolean value) throws Exception {
        flagTwo = value;
        return "";
    }

    public static String setFlagThree(BA ba, boolean value) throws Exception {
        flagThree = value;
        return "";
    }

    public static String setScoreValues(BA ba, int one, int two) throws Exception {
        scoreOne = one;
        scoreTwo = two;
        return "";
    }

    public static String setFlagFour(BA ba, boolean value) throws Exception {
        flagFour = value;
        return "";
    }

    public static String setFlagFive(BA ba, boolean value) throws Exception {
        flagFive = value;
        return "";
    }

    public static String replaceCachedList(BA ba, List newList) throws Exception {
        // Unlike the maps, the list is not initialized here, so it must be initialized before this
        // is called.
        cachedList.Clear();
        cachedList.AddAll(newList);
        return "";
    }

    public static String setFlagSix(BA ba, boolean value) throws Exception {
        flagSix = value;
        return "";
    }

    public static Common.ResumableSubWrapper _standingslock_get(BA ba) throws Exception {
        // The sub runs its first step at once on the process BA when one exists; the caller gets a
        // wrapper it can wait on.
        ResumableSub_StandingsLock_Get rsub = new ResumableSub_StandingsLock_Get(null, ba);
        rsub.resume(ba.processBA != null ? ba.processBA : ba, null);
        return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
    }

    public static Common.ResumableSubWrapper _standingslock_release(BA ba) throws Exception {
        ResumableSub_StandingsLock_Release rsub = new ResumableSub_StandingsLock_Release(null, ba);
        rsub.resume(ba.processBA != null ? ba.processBA : ba, null);
        return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
    }

    public static List getCachedList(BA ba) throws Exception {
        return cachedList;
    }
}
