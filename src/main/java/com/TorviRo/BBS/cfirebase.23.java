package com.TorviRo.BBS;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.FirebaseAuthWrapper;

public class cfirebase extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    public Common __c = null;
    public String _mmodule = "";
    public FirebaseAuthWrapper _fbauth = null;
    public boolean _is_signed_in = false;
    public cbbsglobals _globals = null;
    public cgenfuncs _genfuncs = null;

    // Signs the current user out of Google and returns whether a user is still signed in afterwards.
    public static class ResumableSub_SignUserOut extends BA.ResumableSub {
        cfirebase parent;

        public ResumableSub_SignUserOut(cfirebase parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] os) throws Exception {
            while (true) {
                switch (state) {
                    // State -1 is the end state of the generated state machine; reaching it yields
                    // a null result for a waiting caller.
                    case -1:
                        Common.ReturnFromResumableSub(this, null);
                        return;
                    case 0:
                        state = 1;
                        continue;
                    case 1:
                        state = 4;
                        // The display name is read only when a user is initialized, so logging
                        // never touches an absent user; sign-out below runs in both cases.
                        if (parent._fbauth.getCurrentUser().IsInitialized()) {
                            state = 3;
                        }
                        continue;
                    case 3:
                        {
                            state = 4;
                            String s = Common.SmartStringFormatter("", parent._mmodule) + "::SignUserOut  - "
                                    + Common.SmartStringFormatter("", parent._fbauth.getCurrentUser().getDisplayName());
                            Common.LogImpl("053870594", s, -65536);
                            continue;
                        }
                    case 4:
                        state = -1;
                        // The local flag is cleared before the sign-out call, so it reads false
                        // even if SignOutFromGoogle throws.
                        parent._is_signed_in = false;
                        parent._fbauth.SignOutFromGoogle();
                        // _bob_delete runs after the Google sign-out and before the current user
                        // is checked again.
                        parent._bob_delete();
                        // The result is the signed-in state read after sign-out, so true means a
                        // user is still present and the sign-out did not take effect; a successful
                        // sign-out returns false.
                        Common.ReturnFromResumableSub(this, parent._fbauth.getCurrentUser().IsInitialized());
                        return;
                    default:
                        continue;
                }
            }
        }
    }

    // Initializes FirebaseAuth and FirebaseMessaging; returns false when Firebase could not be started.
    public static class ResumableSub_StartFirebase extends BA.ResumableSub {
        Object _nothing = null;
        cfirebase parent;

        public ResumableSub_StartFirebase(cfirebase parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] os) throws Exception {
            while (true) {
                try {
                    while (true) {
                        switch (state) {
                            case -1:
                                {
                                    Common.ReturnFromResumableSub(this, null);
                                    return;
                                }
                            case 0:
                                state = 1;
                                continue;
                            case 1:
                                {
                                    state = 4;
                                    if (cbbsglobals._gis_user) {
                                        state = 3;
                                    }
                                    continue;
                                }
                            case 3:
                                {
                                    state = 4;
                                    cbbsglobals._trace_list.Add("Firebase - StartFirebase");
                                    continue;
                                }
                            case 4:
                                {
                                    state = 5;
                                    // The sub suspends here until _init_prerequisites raises
                                    // "complete"; state 34 is where it resumes, and it then routes
                                    // to state 5, so nothing below runs before the prerequisites
                                    // finish.
                                    Common.WaitFor("complete", ba, this, parent._init_prerequisites());
                                    state = 34;
                                    return;
                                }
                            case 5:
                                state = 33;
                                // Arming catchState = 26 before state 7 means any exception from
                                // the auth or messaging setup below is caught by the outer handler
                                // and resumes at state 26 instead of propagating.
                                catchState = 26;
                                state = 7;
                                continue;
                            case 7:
                                state = 8;
                                catchState = 26;
                                parent._fbauth.Initialize(ba, "FirebaseAuth");
                                continue;
                            case 8:
                                state = 17;
                                // Whether a user is signed in only changes what is logged; the sub
                                // goes on to state 17 either way.
                                if (parent._fbauth.getCurrentUser().IsInitialized()) {
                                    state = 10;
                                    continue;
                                }
                                state = 16;
                                continue;
                            case 10:
                                state = 11;
                                continue;
                            case 11:
                                {
                                    state = 14;
                                    // The signed-in user's display name is logged only for debug
                                    // users; for everyone else nothing is logged on this path.
                                    if (cbbsglobals._is_debug_user(parent.getActivityBA())) {
                                        state = 13;
                                    }
                                    continue;
                                }
                            case 13:
                                {
                                    state = 14;
                                    String s = Common.SmartStringFormatter("", parent._mmodule) + "::StartFirebase - "
                                            + Common.SmartStringFormatter("", parent._fbauth.getCurrentUser().getDisplayName());
                                    Common.LogImpl("053936143", s, -65536);
                                    continue;
                                }
                            case 14:
                                state = 17;
                                continue;
                            case 16:
                                {
                                    state = 17;
                                    String s = Common.SmartStringFormatter("", parent._mmodule)
                                            + "::StartFirebase - No one signed in";
                                    Common.LogImpl("053936146", s, -65536);
                                    continue;
                                }
                            case 17:
                                {
                                    state = 24;
                                    // FirebaseMessaging is initialized only once; on a later call
                                    // to StartFirebase an already initialized instance is left
                                    // untouched.
                                    if (!parent._fbmessaging.IsInitialized()) {
                                        state = 19;
                                    }
                                    continue;
                                }
                            case 19:
                                state = 20;
                                continue;
                            case 20:
                                {
                                    state = 23;
                                    if (cbbsglobals._gis_user) {
                                        state = 22;
                                    }
                                    continue;
                                }
                            case 22:
                                {
                                    state = 23;
                                    cbbsglobals._trace_list.Add("Firebase - Start FirebaseMessaging");
                                    continue;
                                }
                            case 23:
                                {
                                    state = 24;
                                    // This log line is written whether or not the trace entry
                                    // above was added; the trace list only receives entries when
                                    // _gis_user is set.
                                    String s = Common.SmartStringFormatter("", parent._mmodule)
                                            + "::StartFirebase - Start FirebaseMessaging";
                                    Common.LogImpl("053936154", s, -65536);
                                    parent._fbmessaging.Initialize(ba, "FirebaseMessaging");
                                    continue;
                                }
                            case 24:
                                state = 33;
                                continue;
                            case 26:
                                state = 27;
                                // Clearing catchState here makes an exception raised while
                                // handling the first one escape the sub rather than loop back into
                                // this handler.
                                catchState = 0;
                                continue;
                            case 27:
                                {
                                    state = 32;
                                    // Only this specific message is treated as fatal and ends the
                                    // app; every other exception is just logged and the sub
                                    // returns false with the app still running.
                                    if (Common.LastException(parent.getActivityBA()).getMessage()
                                            .contains("FirebaseApp is not initialized")) {
                                        state = 29;
                                        continue;
                                    }
                                    state = 31;
                                    continue;
                                }
                            case 29:
                                {
                                    state = 32;
                                    String s = Common.SmartStringFormatter("", parent._mmodule)
                                            + "::StartFirebase - FirebaseApp is not initialized Exiting App";
                                    Common.LogImpl("053936160", s, -65536);
                                    // The sub still completes with false after requesting the
                                    // exit, so any caller waiting on it is resumed rather than
                                    // left suspended.
                                    cgenfuncs._exit_app(parent.getActivityBA());
                                    Common.ReturnFromResumableSub(this, false);
                                    return;
                                }
                            case 31:
                                {
                                    state = 32;
                                    String s = Common.SmartStringFormatter("", parent._mmodule) + "::StartFirebase - LastExecption:"
                                            + Common.SmartStringFormatter("", Common.LastException(parent.getActivityBA()).getMessage());
                                    Common.LogImpl("053936166", s, -65536);
                                    Common.ReturnFromResumableSub(this, false);
                                    return;
                                }
                            case 32:
                                state = 33;
                                continue;
                            case 33:
                                {
                                    state = -1;
                                    catchState = 0;
                                    // Reaching state 33 means no exception was caught, so the sub
                                    // reports true even when nobody is signed in.
                                    Common.ReturnFromResumableSub(this, true);
                                    return;
                                }
                            case 34:
                                {
                                    state = 5;
                                    // The value passed with "complete" is kept only so the wait
                                    // has a receiver; its content is never read.
                                    _nothing = os[0];
                                    String s = Common.SmartStringFormatter("", parent._mmodule)
                                            + "::StartFirebase - Start FirebaseAuth";
                                    Common.LogImpl("053936136", s, -65536);
                                    continue;
                                }
                            default:
                                continue;
                        }
                    }
                } catch (Exception e) {
                    // A catchState of 0 means no try region is active, so the exception is
                    // rethrown to the caller; otherwise the exception is recorded for
                    // LastException and execution jumps to the catch state.
                    if (catchState == 0) {
                        throw e;
                    }
                    state = catchState;
                    ba.setLastException(e);
                }
            }
        }
    }
}
