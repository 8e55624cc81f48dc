package com.TorviRo.BBS;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

/**
 * Holds one player's counters, timestamps and four lists; reset returns all of them to zero or
 * empty.
 */
public class cplayerrecord extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    public long xpValue = 0L;
    public long scoreValue = 0L;
    public String lastKey = "";

    /** Resets every value to its default and empties the four collections, initializing them first where needed. */
    public String reset() throws Exception {
        xpValue = 0L;
        scoreValue = 0L;
        elapsedMillis = 0L;
        slotIndex = 0;
        lastKey = "";
        levelIndex = 0;
        pageIndex = 0;
        rowIndex = 0;
        colIndex = 0;
        retryCount = 0;
        streakCount = 0;
        bytesSent = 0L;
        bestStreak = 0;
        bytesReceived = 0L;
        bytesTotal = 0L;
        startMillis = 0L;
        endMillis = 0L;
        lastSeenMillis = 0L;
        pauseMillis = 0L;
        idleMillis = 0L;
        bestScore = 0L;
        totalScore = 0L;

        // Clear on a list that was never initialized would fail, so each list is initialized
        // first; an already initialized list keeps its object and is only emptied below.
        if (!firstList.IsInitialized()) firstList.Initialize();
        if (!secondList.IsInitialized()) secondList.Initialize();
        if (!thirdList.IsInitialized()) thirdList.Initialize();
        if (!fourthList.IsInitialized()) fourthList.Initialize();
        
        firstList.Clear();
        secondList.Clear();
        thirdList.Clear();
        fourthList.Clear();

        // The empty string is the only return value; callers get nothing from it.
        return "";
    }
}
