package com.TorviRo.BBS;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.agraham.reflection.Reflection;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.phone.Phone;

public class cfirebase extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    public Common __c = null;
    public String _logtag = "";

    public cbbsglobals _globals = null;

    /**
     *  Collects device information (unique id, device id, android id,
     *  firebase token and phone number) into the global device map.
     */
    public static class ResumableSub_GetDeviceInfo extends BA.ResumableSub {
        Reflection _r = null;
        String _temp = "";
        Phone _p = null;
        Phone.PhoneId _phone = null;
        cfirebase parent;

        public ResumableSub_GetDeviceInfo(cfirebase parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] os) throws Exception {
            while (true) {
                try {
                    while (true) {
                        switch (state) {
                            case -1:
                                // State -1 ends the sub with a null result; normal completion goes
                                // through state 33 instead.
                                Common.ReturnFromResumableSub(this, null);
                                return;
                            case 0:
                                state = 1;
                                Common.LogImpl("054460417",
                                        Common.SmartStringFormatter("", parent._logtag) + "::GetDeviceInfo",
                                        Colors.Red);
                                continue;
                            case 1:
                                state = 4;
                                // The shared device map is initialized only on first use, so later
                                // calls reuse the same map instance.
                                if (!cbbsglobals.deviceMap.IsInitialized()) {
                                    state = 3;
                                }
                                continue;
                            case 3:
                                state = 4;
                                cbbsglobals.deviceMap.Initialize();
                                continue;
                            case 4:
                                state = 5;
                                // The map is cleared before each collection so values from an
                                // earlier run never survive; the unique id is always the first
                                // entry written.
                                cbbsglobals.deviceMap.Clear();
                                cbbsglobals.deviceMap.Put(cbbsglobals._define_uniqueid, parent.getUniqueId());
                                continue;
                            case 5:
                                // enter the try block reading the build information
                                state = 22;
                                // Setting catchState before the first guarded step routes any
                                // exception thrown while reading Build fields to state 21, so the
                                // device id is still stored as an empty string and collection
                                // continues.
                                catchState = 21;
                                state = 7;
                                continue;
                            case 7:
                                state = 8;
                                catchState = 21;
                                _r = new Reflection();
                                cbbsglobals.androidRelease = BA.ObjectToString(_r.GetStaticField("android.os.Build$VERSION", "RELEASE"));
                                cbbsglobals.androidSdkInt = BA.ObjectToString(_r.GetStaticField("android.os.Build$VERSION", "SDK_INT"));
                                continue;
                            case 8:
                                state = 19;
                                // SDK_INT is read as a string and parsed back to a number; below 9
                                // the device id is stored as empty instead of reading
                                // Build.SERIAL.
                                if (Double.parseDouble(cbbsglobals.androidSdkInt) < 9.0) {
                                    state = 10;
                                    continue;
                                }
                                state = 12;
                                continue;
                            case 10:
                                state = 19;
                                cbbsglobals.deviceMap.Put(cbbsglobals._define_deviceid, "");
                                continue;
                            case 12:
                                state = 13;
                                _temp = BA.ObjectToString(_r.GetStaticField("android.os.Build", "SERIAL"));
                                continue;
                            case 13:
                                state = 18;
                                // An empty serial or one equal to "unknown" in any letter case is
                                // treated as unavailable and stored as empty, so the device id key
                                // is always present afterwards.
                                if (_temp.length() != 0 && !_temp.equalsIgnoreCase("unknown")) {
                                    state = 17;
                                    continue;
                                }
                                state = 15;
                                continue;
                            case 15:
                                state = 18;
                                cbbsglobals.deviceMap.Put(cbbsglobals._define_deviceid, "");
                                continue;
                            case 17:
                                state = 18;
                                cbbsglobals.deviceMap.Put(cbbsglobals._define_deviceid, _temp);
                                continue;
                            case 18:
                                state = 19;
                                continue;
                            case 19:
                                state = 22;
                                continue;
                            case 21:
                                // build information could not be read
                                state = 22;
                                // Clearing catchState means failures in the later steps are no
                                // longer caught by this handler.
                                catchState = 0;
                                cbbsglobals.deviceMap.Put(cbbsglobals._define_deviceid, "");
                                continue;
                            case 22:
                                state = 23;
                                catchState = 0;
                                _p = new Phone();
                                cbbsglobals.deviceMap.Put(cbbsglobals._define_androidid,
                                        Phone.GetSettings("android_id").toLowerCase());
                                continue;
                            case 23:
                                state = 28;
                                // The token is read only when messaging is initialized; otherwise
                                // an empty token is stored so the key always exists.
                                if (parent.firebaseMessaging.IsInitialized()) {
                                    state = 25;
                                    continue;
                                }
                                state = 27;
                                continue;
                            case 25:
                                state = 28;
                                cbbsglobals.deviceMap.Put(cbbsglobals._define_firebasetoken,
                                        parent.firebaseMessaging.getToken());
                                continue;
                            case 27:
                                state = 28;
                                cbbsglobals.deviceMap.Put(cbbsglobals._define_firebasetoken, "");
                                continue;
                            case 28:
                                // enter the try block reading the phone number
                                state = 33;
                                // Reading the phone number runs in its own guarded block; any
                                // exception leads to state 32, which stores an empty phone number
                                // and logs the exception message.
                                catchState = 32;
                                state = 30;
                                continue;
                            case 30:
                                state = 33;
                                catchState = 32;
                                _phone = new Phone.PhoneId();
                                // GetLine1Number is called twice, once to store and once to log,
                                // so the logged value may differ from the stored one if the line
                                // number changes between calls.
                                cbbsglobals.deviceMap.Put(cbbsglobals._define_phonenumber, Phone.PhoneId.GetLine1Number());
                                Common.LogImpl("054460470",
                                        Common.SmartStringFormatter("", parent._logtag) + "::PhoneNumber - ["
                                                + Common.SmartStringFormatter("", Phone.PhoneId.GetLine1Number()) + "]",
                                        Colors.Red);
                                continue;
                            case 32:
                                // phone number could not be read
                                state = 33;
                                catchState = 0;
                                cbbsglobals.deviceMap.Put(cbbsglobals._define_phonenumber, "");
                                Common.LogImpl("054460477",
                                        Common.LastException(parent.getActivityBA()).getMessage(), 0);
                                continue;
                            case 33:
                                state = -1;
                                catchState = 0;
                                // Completes the resumable sub with true once all keys have been
                                // written, including on the caught failure paths.
                                Common.ReturnFromResumableSub(this, true);
                                return;
                            default:
                                continue;
                        }
                    }
                } catch (Exception e) {
                    // A failure with catchState 0 is outside any guarded block and propagates to
                    // the caller; otherwise the exception is recorded for LastException and
                    // execution jumps to the matching handler state.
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
