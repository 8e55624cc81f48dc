/*
 * Holds the signed-in scorer's id and derives a database file name from it. _initialize creates
 * the BA on the first call only, shares the sub table across instances through the static htSubs,
 * and then raises class_globals, which reads the id from the Firebase current user.
 * getDatabaseName returns a name with the id only after _initialize has run.
 */
package com.TorviRo.BBS;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.FirebaseAuthWrapper;

/**
 * The score collector's side of the scorers database: cscorersimport's counterpart. The rows are
 * _tscorersplayerschanged entries saved with cscorersimport._savescorers; the file is named for
 * the signed-in scorer, as ScorerDelete removes it (SC<id>.db).
 */
public class cscorersexport extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.TorviRo.BBS.cscorersexport");
            // The sub table is loaded by reflection for the first instance only; later instances
            // reuse the static copy.
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        // This runs on every _initialize call, so each call reads the scorer id again from the
        // current user.
        ba.raiseEvent2(null, true, "class_globals", false);
    }

    public Common __c = null;
    public String _scorerid = "";

    public static class _tscorersplayerschanged{
        public boolean IsInitialized;
        public long PlayerID;
        public String Scores;
        public void Initialize() {
            IsInitialized = true;
            PlayerID = 0L;
            Scores = "";
        }
        @Override
        public String toString() {
            return BA.TypeToString(this, false);
        }
    }

    public String  _class_globals() throws Exception{
        FirebaseAuthWrapper _auth = new FirebaseAuthWrapper();
        _auth.Initialize(ba, "auth");
        // When no user is signed in the id stays empty, which makes the name "SC.db"; a uid of abc
        // gives "SCabc.db".
        _scorerid = _auth.getCurrentUser().IsInitialized() ? _auth.getCurrentUser().getUid() : "";
        return "";
    }

    public String  _initialize(BA _ba) throws Exception{
        innerInitialize(_ba);
        return "";
    }

    public String getDatabaseName() {
        return "SC" + _scorerid + ".db";
    }

    @Override
    public Object callSub(String sub, Object sender, Object[] args) throws Exception {
        BA.senderHolder.set(sender);
        // No sub is dispatched by name here: every call records the sender and reports
        // SubNotFound.
        return BA.SubDelegator.SubNotFound;
    }
}
