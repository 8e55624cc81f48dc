package com.TorviRo.BBS;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.object.B4XEncryption;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.StringUtils;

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
import com.TorviRo.BOBsCommon.xuiviewsutils;

public class cqrcode  {
    private static cqrcode mostCurrent = new cqrcode();
    public static boolean initialized = false;

    // PUBLIC CONSTANTS
    public static String _define_pagename = "";
    public Common __c = null;
    public cfileinfo fileInfo = null;
    public ckey key = null;
    public cgridx gridX = null;
    public cdirectory directory = null;
    public csnapshot snapshot = null;
    public ccolors colors = null;
    public cradiobutton radioButton = null;
    public crelativeposition relativePosition = null;
    public cspecialcharacters specialCharacters = null;
    public dateutils dateUtils = null;

    // Global wrapper fields for main class
    public main mainModule = null;
    public cbbsglobals bbsGlobals = null;

    // Global wrapper fields for main class and other modules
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
    public creplay replay = null;
    public ctournaments tournaments = null;
    public ctree tree = null;
    public cuserpreferences userPreferences = null;
    public starter starter = null;
    // Global wrapper fields for main class and other modules and submodules
    public b4xpages b4xPages = null;
    public b4xcollections b4xCollections = null;
    public chttpcodes httpCodes = null;
    public httputils2service httpUtils2Service = null;
    public xuiviewsutils xuiViewsUtils = null;

    public static Object getObject() {
        throw new RuntimeException("Code module does not support this method.");
    }

    public static String _process_globals() throws Exception {
        initialized = false;
        // PUBLIC CONSTANTS
        _define_pagename = main.decodeText(new byte[]{}, 365536);
        return "";
    }
    // (PUBLIC) - BBS - createEncodedQrBitmap
    public static B4XViewWrapper.B4XBitmapWrapper createEncodedQrBitmap(BA _ba__, int _actualwidth, String _seed) throws Exception{
 //BA.debugLine="Public Sub createEncodedQrBitmap(requiredWidth As";
 //BA.debugLine="If initialized = False Then Initialize(Application)";
if (!initialized)
{_initialize(_ba__);}
 //BA.debugLine="Dim B4XEncryption As B4XEncryption";
B4XEncryption _b4xencryption = new B4XEncryption();
 //BA.debugLine="Dim StringUtils As StringUtils";
StringUtils _stringutils = new StringUtils();
 //BA.debugLine="Dim qrGenerator As qrgenerator";
qrgenerator _qrgenerator = new qrgenerator();
 //BA.debugLine="qrGenerator.Initialize(Application, requiredWidth)";
_qrgenerator._initialize(_ba__.processBA != null ? _ba__.processBA : _ba__,_actualwidth);
 //BA.debugLine="If bbsGlobals.bbsGlobalsInstance.isEncryptionEnabled(";
if (cbbsglobals.bbsGlobalsInstance.isEncryptionEnabled()) { 
 //BA.debugLine="Dim Info() As String = bbsGlobals.bbsGlobalsInsta";
String[] _info = cbbsglobals.bbsGlobalsInstance.getInfoParts();
 //BA.debugLine="Dim Cs As String = \"\"";
String _cs = "";
 //BA.debugLine="For Each i As String In Info";
{
final String[] group14 = _info;
final int groupLen14 = group14.length
;int index14 = 0;
;
for (; index14 < groupLen14;index14++){
String _i = group14[index14];
 //BA.debugLine="If Cs.Length > 0 Then Cs = Cs & bbsGlobals._defi";
if (_cs.length()>0) { 
_cs = _cs+mostCurrent.bbsGlobals._define_bbs_qrcode_csparm /*String*/ ;};
 //BA.debugLine="Cs = Cs & i";
_cs = _cs+_i;
 }
};
 // only the length of the plain cloud storage info is logged
Common.LogImpl("","CloudStorageInfo["+Common.SmartStringFormatter("",(Object)(_cs.length()))+"]",0);
 //BA.debugLine="Dim RawInfo() As Byte = Cs.GetBytes(\"utf8\")";
final byte[] _rawinfo = _cs.getBytes("utf8");
 //BA.debugLine="Dim X As String = StringUtils.EncodeBase64(B4XEnc";
String _x = _stringutils.EncodeBase64(_b4xencryption.Encrypt(_rawinfo,mostCurrent.bbsGlobals.purchaseText /*byte[]*/ ));
 //BA.debugLine="Log(\"CloudStorageInfoEncrypt[\" & X & \"]\")";
Common.LogImpl("","CloudStorageInfoEncrypt["+Common.SmartStringFormatter("",(Object)(_x))+"]",0);
 //BA.debugLine="Dim Q As String =    bbsGlobals._define_bbs_qrcod";
String _q = Common.SmartStringFormatter("",(Object)(mostCurrent.bbsGlobals._define_bbs_qrcode_leadin /*String*/ ))+Common.SmartStringFormatter("",(Object)(_seed))+Common.SmartStringFormatter("",(Object)(mostCurrent.bbsGlobals._define_bbs_qrcode_cs /*String*/ ))+Common.SmartStringFormatter("",(Object)(_x))+Common.SmartStringFormatter("",(Object)(mostCurrent.bbsGlobals._define_bbs_qrcode_ending /*String*/ ));
 //BA.debugLine="Log(Q)";
Common.LogImpl("",_q,Colors.Blue);
 //BA.debugLine="Return qrGenerator.createBitmap(Q)";
return _qrgenerator.createBitmap(_q);
 }else {
 //BA.debugLine="Return qrGenerator.createBitmap(bbsGlobals._defin";
return _qrgenerator.createBitmap(Common.SmartStringFormatter("",(Object)(mostCurrent.bbsGlobals._define_bbs_qrcode_leadin /*String*/ ))+Common.SmartStringFormatter("",(Object)(_seed))+Common.SmartStringFormatter("",(Object)(mostCurrent.bbsGlobals._define_bbs_qrcode_ending /*String*/ )));
 }
}
    // (PUBLIC) - BBS - createQrBitmap: QR code of the plain text, without lead-in or ending
    public static B4XViewWrapper.B4XBitmapWrapper createQrBitmap(BA _ba__, int _actualwidth, String _text) throws Exception{
if (!initialized)
{_initialize(_ba__);}
qrgenerator _qrgenerator = new qrgenerator();
_qrgenerator._initialize(_ba__.processBA != null ? _ba__.processBA : _ba__,_actualwidth);
return _qrgenerator.createBitmap(""+Common.SmartStringFormatter("",(Object)(_text)));
}
public static String  _initialize(BA ba) throws Exception{
 //BA.debugLine="Public Sub Initialize()";
 //BA.debugLine="Log(define_pageName&\"::Initialize\")";
Common.LogImpl("",Common.SmartStringFormatter("",(Object)(_define_pagename))+"::Initialize",-12303292);
 //BA.debugLine="initialized = True";
initialized = true;
return "";
}

    public static B4XViewWrapper.B4XBitmapWrapper createPlainQrBitmap(BA _ba__, int _actualwidth, String _text) throws Exception {
        return createQrBitmap(_ba__, _actualwidth, _text);
    }
}
