package com.TorviRo.BBS;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.phone.Phone;

/**
 * Holds the connectivity state for the app, filled in by the IsConnected resumable sub below.
 */
public class cfirebase extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    public Common __c = null;
    public String _mlogtag = "";
    /**
     * Set to true once IsConnected has run to the end, whether the probe succeeded or failed.
     */
    public boolean _misconnectedcalled = false;
    /**
     * Last probe result. It is only trusted as a cached answer when it is true and
     * mIsConnectedCalled is also set.
     */
    public boolean _mconnected = false;
    public cbbsglobals _bbsglobals = null;
    public cgenfuncs _genfuncs = null;

/**
 * IsConnected as a state machine. Each case sets the next state before working, so a return after
 * WaitFor or Sleep resumes at the right place. catchState picks the case an exception jumps to; 0
 * means rethrow.
 */
public static class ResumableSub_IsConnected extends BA.ResumableSub {
cfirebase parent;
httpjob _downloadjob = null;
boolean _connected = false;
Phone _phonesdk = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
            while (true) {
                switch (state) {
                    case -1:
                        Common.ReturnFromResumableSub(this, null);
                        return;

                    case 0:
                        state = 1;
                        continue;

                    case 1:
                        state = 4;
                        if (cbbsglobals._gis_user) {
                            state = 3;
                        }
                        continue;

                    case 3:
                        state = 4;
                        cbbsglobals._loglist.Add("Firebase - IsConnected(In ) - mIsConnectedCalled:"
                                + Common.SmartStringFormatter("", parent._misconnectedcalled) + "  mConnected:"
                                + Common.SmartStringFormatter("", parent._mconnected));
                        continue;

                    case 4:
                        state = 5;
                        Common.LogImpl("053346311", Common.SmartStringFormatter("", parent._mlogtag)
                                + "::IsConnected(In ) - mIsConnectedCalled:"
                                + Common.SmartStringFormatter("", parent._misconnectedcalled) + "  mConnected:"
                                + Common.SmartStringFormatter("", parent._mconnected), Colors.Red);
                        continue;

                    case 5:
                        state = 8;
                        // Only a cached success ends the call early. A cached failure falls
                        // through and probes again, so a device that was offline is rechecked on
                        // every call.
                        if (parent._misconnectedcalled && parent._mconnected) {
                            state = 7;
                        }
                        continue;

                    case 7:
                        // Already checked and connected: return the cached result
                        state = 8;
                        Common.LogImpl("053346314", Common.SmartStringFormatter("", parent._mlogtag)
                                + "::IsConnected(In ) - Already Called Already Connected", Colors.Red);
                        Common.ReturnFromResumableSub(this, parent._mconnected);
                        return;

                    case 8:
                        state = 9;
                        _downloadjob = new httpjob();
                        _connected = false;
                        _downloadjob._initialize(ba, "", parent);
                        _downloadjob._download("https://www.google.com");
                        continue;

                    case 9:
                        // Overwritten at once. What matters is catchState 49, which sends any
                        // exception from either probe to the outer handler. The handler then still
                        // reaches state 54.
                        state = 54;
                        catchState = 49;
                        state = 11;
                        continue;

                    case 11:
                        state = 12;
                        catchState = 49;
                        // Suspends until the job raises jobdone. Setting state 59 after WaitFor
                        // makes resume continue with the finished job in result[0].
                        Common.WaitFor("jobdone", ba, this, _downloadjob);
                        state = 59;
                        return;

                    case 59:
                        state = 12;
                        _downloadjob = (httpjob) result[0];
                        Common.LogImpl("053346336", Common.SmartStringFormatter("", parent._mlogtag)
                                + "::IsConnected(In ):" + Common.SmartStringFormatter("", _downloadjob._success), Colors.Red);
                        // The first probe counts as connected only if the HTTP job reports
                        // success. Its error message is logged only on failure.
                        _connected = _downloadjob._success;
                        continue;

                    case 12:
                        state = 47;
                        if (!_connected) {
                            state = 14;
                        }
                        continue;

                    case 14:
                        state = 15;
                        continue;

                    case 15:
                        state = 18;
                        if (cbbsglobals._gis_user) {
                            state = 17;
                        }
                        continue;

                    case 17:
                        state = 18;
                        cbbsglobals._loglist.Add("Firebase - IsConnected - Failed Msg:"
                                + Common.SmartStringFormatter("", _downloadjob._errormessage));
                        continue;

                    case 18:
                        state = 21;
                        if (cbbsglobals._gis_user) {
                            state = 20;
                        }
                        continue;

                    case 20:
                        state = 21;
                        cbbsglobals._loglist.Add("Firebase - IsConnected - Trying NON Secure");
                        continue;

                    case 21:
                        // First probe failed: try a second host
                        state = 22;
                        // The job object is reused for the second probe. It is reset and
                        // re-initialised first so the earlier result does not carry over.
                        _downloadjob._reset();
                        _downloadjob._initialize(ba, "", parent);
                        _downloadjob._download("https://www.samsung.com/us/");
                        continue;

                    case 22:
                        state = 46;
                        // Inner handler for the second probe only. An exception here logs the
                        // message and continues to state 46, not the outer handler, so the result
                        // still reaches state 54.
                        catchState = 41;
                        state = 24;
                        continue;

                    case 24:
                        state = 25;
                        catchState = 41;
                        Common.WaitFor("jobdone", ba, this, _downloadjob);
                        state = 60;
                        return;

                    case 60:
                        state = 25;
                        _downloadjob = (httpjob) result[0];
                        Common.LogImpl("053346358", Common.SmartStringFormatter("", parent._mlogtag)
                                + "::IsConnected(In ):" + Common.SmartStringFormatter("", _downloadjob._success), Colors.Red);
                        _connected = _downloadjob._success;
                        continue;

                    case 25:
                        state = 39;
                        if (!_connected) {
                            state = 27;
                        }
                        continue;

                    case 27:
                        state = 28;
                        continue;

                    case 28:
                        state = 31;
                        if (cbbsglobals._gis_user) {
                            state = 30;
                        }
                        continue;

                    case 30:
                        state = 31;
                        cbbsglobals._loglist.Add("Firebase - IsConnected - Failed Msg:"
                                + Common.SmartStringFormatter("", _downloadjob._errormessage));
                        continue;

                    case 31:
                        state = 32;
                        _phonesdk = new Phone();
                        continue;

                    case 32:
                        state = 35;
                        // If both probes fail on SDK 24 or lower, the result is forced to
                        // connected. A dialog is shown and the sub pauses 5000 ms before going on.
                        if (Phone.getSdkVersion() <= 24) {
                            state = 34;
                        }
                        continue;

                    case 34:
                        // On older Android versions the probe is treated as connected anyway
                        state = 35;
                        cgenfuncs._showdialog(parent.getActivityBA(),
                                "YOUR device is showing as NOT connected to Internet" + "\n" + "\n"
                                        + "Because this is Android 7 we will continue as connected" + "\n" + "\n"
                                        + "Please send a contact support message",
                                true, 0, Colors.Red, Colors.White, true);
                        _connected = true;
                        Common.Sleep(ba, this, 5000);
                        state = 61;
                        return;

                    case 61:
                        state = 35;
                        continue;

                    case 35:
                        state = 38;
                        // This check runs even after the forced result above. It only shows a
                        // dialog and never changes _connected.
                        if (!cbbsglobals._isinternetavailable(parent.getActivityBA())) {
                            state = 37;
                        }
                        continue;

                    case 37:
                        state = 38;
                        cgenfuncs._showdialog(parent.getActivityBA(), "No internet connection",
                                false, 0, Colors.Red, Colors.White, false);
                        continue;

                    case 38:
                        state = 39;
                        continue;

                    case 39:
                        state = 46;
                        continue;

                    case 41:
                        state = 42;
                        // Leaving the inner handler puts back the outer handler, so later
                        // exceptions go to case 49 again.
                        catchState = 49;
                        continue;

                    case 42:
                        state = 45;
                        if (cbbsglobals._gis_user) {
                            state = 44;
                        }
                        continue;

                    case 44:
                        state = 45;
                        cbbsglobals._loglist.Add("Firebase - IsConnected - Failed Msg:"
                                + Common.SmartStringFormatter("", Common.LastException(parent.getActivityBA()).getMessage()));
                        continue;

                    case 45:
                        state = 46;
                        Common.LogImpl("053346388", Common.LastException(parent.getActivityBA()).getMessage(), 0);
                        continue;

                    case 46:
                        state = 47;
                        // Closes the inner try and restores the outer handler before joining the
                        // common exit.
                        catchState = 49;
                        continue;

                    case 47:
                        state = 54;
                        continue;

                    case 49:
                        state = 50;
                        // Inside the outer handler, catchState 0 makes any further exception
                        // rethrow instead of looping back here.
                        catchState = 0;
                        continue;

                    case 50:
                        state = 53;
                        if (cbbsglobals._gis_user) {
                            state = 52;
                        }
                        continue;

                    case 52:
                        state = 53;
                        cbbsglobals._loglist.Add("Firebase - IsConnected - Failed Msg:"
                                + Common.SmartStringFormatter("", Common.LastException(parent.getActivityBA()).getMessage()));
                        continue;

                    case 53:
                        state = 54;
                        continue;

                    case 54:
                        state = 55;
                        // From here on exceptions rethrow, because every path, including both
                        // handlers, ends in this shared exit.
                        catchState = 0;
                        // Every path ends here, so the job is always reset. The flags are always
                        // written: mIsConnectedCalled becomes true even when _connected is false.
                        _downloadjob._reset();
                        parent._misconnectedcalled = true;
                        // This is the value the next call checks for its early return.
                        parent._mconnected = _connected;
                        continue;

                    case 55:
                        state = 58;
                        if (cbbsglobals._gis_user) {
                            state = 57;
                        }
                        continue;

                    case 57:
                        state = 58;
                        cbbsglobals._loglist.Add("Firebase - IsConnected(Out) - mIsConnectedCalled:"
                                + Common.SmartStringFormatter("", parent._misconnectedcalled) + "  mConnected:"
                                + Common.SmartStringFormatter("", parent._mconnected));
                        continue;

                    case 58:
                        state = -1;
                        Common.LogImpl("053346406", Common.SmartStringFormatter("", parent._mlogtag)
                                + "::IsConnected(Out) - mIsConnectedCalled:"
                                + Common.SmartStringFormatter("", parent._misconnectedcalled) + "  mConnected:"
                                + Common.SmartStringFormatter("", parent._mconnected), Colors.Red);
                        // The caller receives the stored flag, the same value as _connected at
                        // this point.
                        Common.ReturnFromResumableSub(this, parent._mconnected);
                        return;

                    default:
                        continue;
                }
            }
        } catch (Exception e) {
            // With no handler active, the exception goes to the caller. Otherwise the state
            // machine jumps to the handler case and keeps the exception for LastException.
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
