package com.TorviRo.BBS;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4x.objects.FirebaseStorageWrapper;

public class cfirebase extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    public Common __c = null;
    public cbbsglobals _bbsglobals = null;
    public cmessages _messages = null;

    /**
     * This is the result of GetUserMessage. IsValid is true only for a "#", "#PDF" or "#Txt"
     * message with a numeric message number.
     */
    public static class _tfirebaseusermessage {
        public boolean IsInitialized;
        public boolean IsValid;
        public String Msg;
        public int MsgCount;
        public int MsgNumber;
        public boolean ShowPDF;

        public void Initialize() {
            IsInitialized = true;
            IsValid = false;
            ShowPDF = false;
            MsgNumber = 0;
            MsgCount = 0;
            Msg = "";
        }

        @Override
        public String toString() {
            return BA.TypeToString(this, false);
        }
    }

    /**
     * Signed-in state starts false and the text fields start empty rather than null.
     */
    public static class _tfirebaseinfo {
        public String DisplayName;
        public String Email;
        public boolean IsInitialized;
        public boolean IsSignedIn;
        public String UID;

        public void Initialize() {
            IsInitialized = true;
            IsSignedIn = false;
            DisplayName = "";
            Email = "";
            UID = "";
        }

        @Override
        public String toString() {
            return BA.TypeToString(this, false);
        }
    }

    // Downloads UserMessage.txt; the first line holds the message parameters, the rest is the message text
    public static class ResumableSub_GetUserMessage extends BA.ResumableSub {
        _tfirebaseusermessage _usermessage = null;
        boolean _success = false;
        boolean _connected = false;
        File.OutputStreamWrapper _downloadstream = null;
        String _bbspath = "";
        String _downloadpath = "";
        FirebaseStorageWrapper _storage = null;
        /**
         * The flag is a one-element array so the monitor and this routine share the same flag.
         */
        boolean[] _stop = null;
        String _serverpath = "";
        byte[] _b = null;
        String _tempmessage = "";
        int _crlf_at = 0;
        String _messageparms = "";
        String[] _parms = null;
        int _resetfrom = 0;
        int _resetto = 0;
        cfirebase parent;

        public ResumableSub_GetUserMessage(cfirebase parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] os) throws Exception {
            // Each case sets the next state before doing work, so a `continue` runs it at once and
            // a `return` after WaitFor resumes here with the awaited results in os.
            while (true) {
                switch (state) {
                    case -1:
                        Common.ReturnFromResumableSub(this, null);
                        return;
                    case 0:
                        state = 1;
                        (_usermessage = new _tfirebaseusermessage()).Initialize();
                        // The message starts invalid, so every early return reports "no message".
                        _usermessage.IsValid = false;
                        continue;
                    case 1:
                        state = 4;
                        if (cbbsglobals._gis_user) {
                            state = 3;
                        }
                        continue;
                    case 3:
                        state = 4;
                        cbbsglobals._calltrace.Add("Firebase - GetUserMessage");
                        continue;
                    case 4:
                        state = 5;
                        _success = false;
                        Common.WaitFor("complete", ba, this, parent._isconnected());
                        // This is set after WaitFor, so the next resume goes to 58, which reads
                        // the connection flag from os[0] and then goes to 5.
                        state = 58;
                        return;
                    case 5:
                        state = 8;
                        // When there is no connection, nothing is downloaded and an invalid
                        // message is returned.
                        if (!_connected) {
                            state = 7;
                        }
                        continue;
                    case 7:
                        state = 8;
                        Common.ReturnFromResumableSub(this, _usermessage);
                        return;
                    case 8:
                        state = 9;
                        (_downloadstream = new File.OutputStreamWrapper()).InitializeToBytesArray(0);
                        continue;
                    case 9:
                        state = 14;
                        // Cloud storage is used when available, Firebase storage otherwise
                        if (cbbsglobals._cloudstorage._isavailable()) {
                            state = 11;
                            continue;
                        }
                        state = 13;
                        continue;
                    case 11:
                        {
                            state = 14;
                            _bbspath = "/BBs/";
                            _downloadpath = Common.SmartStringFormatter("", _bbspath) + "download/UserMessage.txt";
                            ccloudstorage cloudstorage = cbbsglobals._cloudstorage;
                            Common.WaitFor("complete", ba, this,
                                    cloudstorage._downloadtostream(""
                                    + Common.SmartStringFormatter("", _downloadpath), _downloadstream));
                            state = 59;
                            return;
                        }
                    case 13:
                        state = 14;
                        Common.WaitFor("complete", ba, this, parent._getstorage());
                        state = 60;
                        return;
                    case 14:
                        state = 57;
                        if (_success) {
                            state = 16;
                        }
                        continue;
                    case 16:
                        state = 17;
                        Common.LogImpl("054657072", "Done Download", 0);
                        _b = _downloadstream.ToBytesArray();
                        _tempmessage = Common.BytesToString(_b, 0, _b.length, "UTF-8");
                        // Only "\n" is searched for. A trailing "\r" from CRLF text stays on the
                        // first line and is removed by the trim in state 19.
                        _crlf_at = _tempmessage.indexOf("\n");
                        continue;
                    case 17:
                        state = 56;
                        // With no newline there is no parameter line, so the message is returned
                        // with IsValid false.
                        if (_crlf_at != -1) {
                            state = 19;
                        }
                        continue;
                    case 19:
                        state = 20;
                        _messageparms = _tempmessage.substring(0, _crlf_at).trim();
                        // The separator is a comma followed by one space. For example, "#, 3, 10"
                        // gives three fields, but "#,3,10" stays one field and fails every tag
                        // match.
                        _parms = Regex.Split("\\, ", _messageparms);
                        continue;
                    case 20:
                        state = 23;
                        if (_parms.length == 0) {
                            state = 22;
                        }
                        continue;
                    case 22:
                        Common.ReturnFromResumableSub(this, _usermessage);
                        return;
                    case 23:
                        {
                            state = 55;
                            // "#", "#PDF" and "#Txt" carry a message, "~RF" resets a range, "~RA" resets all
                            int switchObjectToInt = BA.switchObjectToInt(_parms[0], "#", "#PDF", "#Txt", "~RF", "~RA");
                            // An unrecognised first field leaves state at 55, so the message is
                            // returned unchanged with IsValid false.
                            if (switchObjectToInt != 0 && switchObjectToInt != 1 && switchObjectToInt != 2) {
                                if (switchObjectToInt != 3) {
                                    if (switchObjectToInt != 4) {
                                        continue;
                                    }
                                    state = 54;
                                    continue;
                                }
                                state = 44;
                                continue;
                            }
                            state = 25;
                            continue;
                        }
                    case 25:
                        state = 26;
                        continue;
                    case 26:
                        state = 29;
                        // The case-insensitive compare adds nothing here, because the switch above
                        // already required the exact "#PDF".
                        if (_parms[0].equalsIgnoreCase("#PDF")) {
                            state = 28;
                        }
                        continue;
                    case 28:
                        state = 29;
                        _usermessage.ShowPDF = true;
                        continue;
                    case 29:
                        state = 32;
                        if (_parms[0].equals("#Txt")) {
                            // A "#Txt" message is dropped, still invalid, when text messages are
                            // turned off. "#" and "#PDF" skip this check.
                            if (!cbbsglobals._showtextmessages(parent.getActivityBA())) {
                                state = 31;
                            }
                        }
                        continue;
                    case 31:
                        Common.ReturnFromResumableSub(this, _usermessage);
                        return;
                    case 32:
                        state = 42;
                        if (_parms.length > 1) {
                            state = 34;
                        }
                        continue;
                    case 34:
                        state = 35;
                        continue;
                    case 35:
                        state = 38;
                        if (Common.IsNumber(_parms[1])) {
                            state = 37;
                        }
                        continue;
                    case 37:
                        state = 38;
                        // The number is parsed as a double and truncated, so "3.9" gives 3.
                        // IsValid is set only when this field is numeric.
                        _usermessage.MsgNumber = (int) Double.parseDouble(_parms[1]);
                        _usermessage.IsValid = true;
                        continue;
                    case 38:
                        state = 41;
                        if (_parms.length > 2) {
                            if (Common.IsNumber(_parms[2])) {
                                state = 40;
                            }
                        }
                        continue;
                    case 40:
                        state = 41;
                        // MsgCount is optional and stays 0 when the third field is missing or not
                        // numeric.
                        _usermessage.MsgCount = (int) Double.parseDouble(_parms[2]);
                        continue;
                    case 41:
                        // Msg is everything after the first newline, trimmed. It is filled even
                        // when the message number was missing, so callers must check IsValid.
                        _usermessage.Msg = _tempmessage.substring(_crlf_at + 1).trim();
                        Common.ReturnFromResumableSub(this, _usermessage);
                        return;
                    case 42:
                        state = 55;
                        continue;
                    case 44:
                        state = 45;
                        continue;
                    case 45:
                        state = 52;
                        // A range reset needs exactly three fields, such as "~RF, 2, 5", which
                        // resets messages 2 through 5. Any other field count is ignored.
                        if (_parms.length == 3) {
                            state = 47;
                        }
                        continue;
                    case 47:
                        state = 48;
                        continue;
                    case 48:
                        state = 51;
                        if (Common.IsNumber(_parms[1])) {
                            if (Common.IsNumber(_parms[2])) {
                                state = 50;
                            }
                        }
                        continue;
                    case 50:
                        // Both bounds are truncated like MsgNumber. Their order is passed through
                        // as given, without any swap.
                        _resetfrom = (int) Double.parseDouble(_parms[1]);
                        _resetto = (int) Double.parseDouble(_parms[2]);
                        cmessages._resetmessages(parent.getActivityBA(), _resetfrom, _resetto);
                        Common.ReturnFromResumableSub(this, _usermessage);
                        return;
                    case 51:
                        state = 52;
                        continue;
                    case 52:
                        state = 55;
                        continue;
                    case 54:
                        // "~RA" ignores any further fields. Like "~RF", it returns a message with
                        // IsValid false, so nothing is shown.
                        cmessages._resetallmessages(parent.getActivityBA());
                        Common.ReturnFromResumableSub(this, _usermessage);
                        return;
                    case 55:
                        state = 56;
                        continue;
                    case 56:
                        state = 57;
                        Common.ReturnFromResumableSub(this, _usermessage);
                        return;
                    case 57:
                        state = -1;
                        Common.ReturnFromResumableSub(this, _usermessage);
                        return;
                    case 58:
                        state = 5;
                        _connected = (Boolean) os[0];
                        continue;
                    case 59:
                        state = 14;
                        _success = (Boolean) os[0];
                        continue;
                    case 60:
                        state = 14;
                        (_storage = (FirebaseStorageWrapper) os[0])
                                .DownloadStream(ba, "/download/UserMessage.txt", _downloadstream.getObject());
                        Common.LogImpl("054657060", "Setting Monitor Download", 0);
                        // The monitor runs until _stop[0] is set once the download completes
                        _stop = new boolean[]{false};
                        parent._monitor_usermessage_download(_stop);
                        // Execution resumes in 61 with the server path in os[0] and the success
                        // flag in os[1].
                        Common.WaitFor("storage_downloadcompleted", ba, this, _storage);
                        state = 61;
                        return;
                    case 61:
                        state = 14;
                        _serverpath = (String) os[0];
                        _success = (Boolean) os[1];
                        // The monitor is stopped whether or not the download succeeded. It depends
                        // on this flag to end.
                        _stop[0] = true;
                        continue;
                    default:
                        continue;
                }
            }
        }
    }

    public static class ResumableSub_IsConnected extends BA.ResumableSub {
        httpjob _downloadjob = null;
        boolean _connected = false;
        Phone _phonesdk = null;
        cfirebase parent;

        public ResumableSub_IsConnected(cfirebase parent) {
            this.parent = parent;
        }
    }
}
