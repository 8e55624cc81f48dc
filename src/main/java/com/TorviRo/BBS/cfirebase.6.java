package com.TorviRo.BBS;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

/**
 * Wraps the resumable sub that uploads this device's license and user info to cloud storage and
 * returns the map that was cached.
 */
public class cfirebase extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    public Common __c = null;
    public String _logging_tag = "";
    public cbbsglobals _bglobs = null;
    public cgenfuncs _genfuncs = null;
/**
 * State machine for DeviceLicenseInfo; each WaitFor saves the next state and returns, and resume
 * is called again with the awaited event's parameters in result.
 */
public static class ResumableSub_DeviceLicenseInfo extends BA.ResumableSub {
com.TorviRo.BBS.csystemrecord _systemrecord = null;
_tfirebaseinfo _userinfo = null;
String _gpakey = "";
anywheresoftware.b4a.objects.collections.Map _map_empty = null;
anywheresoftware.b4a.objects.collections.Map _map_userinfo = null;
anywheresoftware.b4a.objects.collections.Map _dlmap = null;
anywheresoftware.b4a.objects.collections.Map _emptydlmap = null;
anywheresoftware.b4a.objects.collections.Map _dlmapback = null;
anywheresoftware.b4a.randomaccessfile.B4XSerializator _serializator = null;
byte[] _dlbytes = null;
anywheresoftware.b4a.objects.streams.File.InputStreamWrapper _uploadstream = null;
String _bbspath = "";
String _serverpath = "";
boolean _success = false;
anywheresoftware.b4x.objects.FirebaseStorageWrapper _storage = null;
com.TorviRo.BBS.cfirebase parent;
String _xgooglegpa;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // The loop runs states until one returns, either to wait on an event or to hand back the final
    // map.
    while (true) {
        switch (state) {
            case -1:
{
parent.__c.ReturnFromResumableSub(this,null);
return;
}
case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 4;
if (parent._bglobs._gis_user) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
parent._bglobs.entries.Add((Object)("Firebase - DeviceLicenseInfo"));
 if (true) break;

case 4:
this.state = 5;
_systemrecord = new com.TorviRo.BBS.csystemrecord();
_systemrecord._initialize(ba);
_systemrecord.refresh();
_userinfo = parent.getUserInfo();
_gpakey = _xgooglegpa.trim();
_map_empty = new anywheresoftware.b4a.objects.collections.Map();
_map_empty.Initialize();
_map_userinfo = new anywheresoftware.b4a.objects.collections.Map();
// createMap takes alternating key and value entries, so each define_* key must stay directly
// before its value.
_map_userinfo = parent.__c.createMap(new Object[]{(Object)(parent._bglobs._define_googlegpa),(Object)(_xgooglegpa),(Object)(parent._bglobs._define_user_name),(Object)(_userinfo.DisplayName),(Object)(parent._bglobs._define_user_email),(Object)(_userinfo.Email),(Object)(parent._bglobs._define_user_uid),(Object)(_userinfo.UID),(Object)(parent._bglobs._define_user_bbsversion),(Object)(parent._bglobs.userBbsVersionKey),(Object)(parent._bglobs._define_user_androidversion),(Object)(parent._bglobs.userAndroidVersionKey),(Object)(parent._bglobs._define_user_sdk),(Object)(parent._bglobs.userSdkKey),(Object)(parent._bglobs._define_installedfrom),(Object)(parent._genfuncs._getinstalledfrom(parent.getActivityBA())),(Object)(parent._bglobs._define_uniqueid),(Object)(parent.getUniqueId()),(Object)(parent._bglobs._define_devicemodel),(Object)(parent.getDeviceModel(parent.__c.True,parent.__c.True,parent.__c.True)),(Object)(parent._bglobs._define_leaguesecretary),(Object)(parent._bglobs.fwRecord.getLeagueSecretary()),(Object)(parent._bglobs._define_cloudstorageauthorization),(Object)(_systemrecord.getStorageAuthorization(_systemrecord.getStorageAuthorizationKey(parent.__c.False))),(Object)(parent._bglobs._define_cloudstorageauthorizationbbs),(Object)(_systemrecord.getStorageAuthorization(_systemrecord.getStorageAuthorizationKey(parent.__c.True)))});
_dlmap = new anywheresoftware.b4a.objects.collections.Map();
// The GPA ids and generated values are added only in state 15, just before serializing.
_dlmap = parent.__c.createMap(new Object[]{(Object)(parent._bglobs._define_map_devicelicense),parent._bglobs.deviceMap.getObject(),(Object)(parent._bglobs._define_map_userinfo),_map_userinfo.getObject()});
_emptydlmap = new anywheresoftware.b4a.objects.collections.Map();
// Unlike dlmap, the empty fallback has all three sections, each holding the same empty map.
_emptydlmap = parent.__c.createMap(new Object[]{(Object)(parent._bglobs._define_map_devicelicense),_map_empty.getObject(),(Object)(parent._bglobs._define_map_userinfo),_map_empty.getObject(),(Object)(parent._bglobs._define_map_gpa_ids),_map_empty.getObject()});
_dlmapback = new anywheresoftware.b4a.objects.collections.Map();
_serializator = new anywheresoftware.b4a.randomaccessfile.B4XSerializator();
_dlbytes = new byte[(int) (0)];
_dlmapback.Initialize();
 if (true) break;

case 5:
this.state = 12;
// A GPA key still empty here is left empty only when the network is not ready; that is the one
// case that reaches the empty result in state 24.
if (parent._bglobs.isNetworkReady(parent.getActivityBA())) { 
this.state = 7;
}if (true) break;

case 7:
this.state = 8;
if (true) break;

case 8:
this.state = 11;
if (_gpakey.length() == 0) { 
this.state = 10;
}if (true) break;

case 10:
this.state = 11;
// Without a GPA key a fixed fallback key names the uploaded file
_gpakey = "GPA.Sample-GPAKey";
 if (true) break;

case 11:
this.state = 12;
 if (true) break;

case 12:
this.state = 15;
if (parent._bglobs._gis_user) { 
this.state = 14;
}if (true) break;

case 14:
this.state = 15;
parent._bglobs.entries.Add((Object)("Firebase - Doesn't Exist or Update Needed"));
 if (true) break;

case 15:
this.state = 16;
_uploadstream = new anywheresoftware.b4a.objects.streams.File.InputStreamWrapper();
// These entries must be in dlmap before it is serialized, or they are missing from both the upload
// and the cache.
_dlmap.Put((Object)(parent._bglobs._define_map_gpa_ids),parent._bglobs._ggpa_ids.getObject());
_dlmap.Put((Object)(parent._bglobs._define_map_generated),parent._bglobs.intValues.getObject());
_dlbytes = _serializator.ConvertObjectToBytes(_dlmap.getObject());
parent.__c.LogImpl("052363678",parent.__c.SmartStringFormatter("",(Object)(parent._logging_tag))+"::DeviceLicenseInfo["+parent.__c.SmartStringFormatter("",(Object)(_gpakey))+".txt]",parent.__c.Colors.Red);
 if (true) break;

case 16:
this.state = 21;
// A connected cloudStorage uploads to /BBs/dlinfo/, while the fallback storage path writes to
// /dlinfo/, so the same key can land in two places.
if (parent._bglobs.cloudStorage.isConnected()) { 
this.state = 18;
}else {
this.state = 20;
}if (true) break;

case 18:
this.state = 21;
_bbspath = "/BBs/";
_serverpath = parent.__c.SmartStringFormatter("",(Object)(_bbspath))+"dlinfo/"+parent.__c.SmartStringFormatter("",(Object)(_gpakey))+".txt";
// The uploadBytes completion passes one value, the success flag read in state 26.
parent.__c.WaitFor("complete", ba, this, (Object)(parent._bglobs.cloudStorage.uploadBytes(_dlbytes,_serverpath)));
this.state = 26;
return;
case 20:
this.state = 21;
parent.__c.WaitFor("complete", ba, this, (Object)(parent.getStorage()));
this.state = 27;
return;
case 26:
this.state = 21;
_success = (Boolean) result[0];
 if (true) break;

case 27:
this.state = 21;
_storage = (anywheresoftware.b4x.objects.FirebaseStorageWrapper) result[0];
// The stream is built over the whole serialized array, from offset 0 to its full length.
_uploadstream.InitializeFromBytesArray(_dlbytes,(int) (0),_dlbytes.length);
_storage.UploadStream(ba,(java.io.InputStream)(_uploadstream.getObject()),"/dlinfo/"+parent.__c.SmartStringFormatter("",(Object)(_gpakey))+".txt");
// storage_uploadcompleted passes the server path and then the success flag, read in that order in
// state 28.
parent.__c.WaitFor("storage_uploadcompleted", ba, this, (Object)(_storage));
this.state = 28;
return;
case 28:
this.state = 21;
_serverpath = (String) result[0];
_success = (Boolean) result[1];
 if (true) break;

case 21:
this.state = 22;
parent.__c.LogImpl("052363696",parent.__c.SmartStringFormatter("",(Object)(parent._logging_tag))+"::DeviceLicenseInfo - Success = "+parent.__c.SmartStringFormatter("",(Object)(_success)),parent.__c.Colors.Red);
 if (true) break;

case 22:
this.state = 25;
// When the key is empty, the three-section empty map is cached and returned instead of dlmap.
if (_gpakey.length() == 0) { 
this.state = 24;
}if (true) break;

case 24:
this.state = 25;
// The cache is written before returning, so callers can read the same map from the cache.
parent._bglobs.copyIntoCache(parent.getActivityBA(),_emptydlmap);
parent.__c.ReturnFromResumableSub(this,_emptydlmap);
return;

case 25:
this.state = -1;
parent._bglobs.copyIntoCache(parent.getActivityBA(),_dlmap);
parent.__c.ReturnFromResumableSub(this,_dlmap);
return;

            }
        }
        
    }
}
}
