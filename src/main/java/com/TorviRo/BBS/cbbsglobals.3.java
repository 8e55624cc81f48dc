package com.TorviRo.BBS;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4j.object.JavaObject;

public class cbbsglobals {
public static String[] pathList = null;
    public static String _ggpa_isme = "";

    public static cfirebase firebase = null;

    public static boolean isDeviceFoldable(BA ba) throws Exception {

	
 	// Cleared first, so isFoldable reports false until a check on API 30 or later succeeds.
 	foldable = false;
	anywheresoftware.b4a.phone.Phone _p = new anywheresoftware.b4a.phone.Phone();
	 if (_p.getSdkVersion() >= 30) {
		 try{
		 JavaObject jo = new JavaObject();
		  // Uses the process-level BA when there is one, so the package manager comes from the
		  // process context.
		  jo.InitializeContext((ba.processBA == null ? ba : ba.processBA));
		  jo = (JavaObject) jo.RunMethodJO("getPackageManager",(Object[])(Common.Null));
		  // A hinge-angle sensor is taken as the sign of a foldable device.
		  boolean o = (boolean)BA.ObjectToBoolean( jo.RunMethod("hasSystemFeature", new Object[] {"android.hardware.sensor.hinge_angle"}));
		  String msg = "IsDeviceFoldable " + Common.SmartStringFormatter("", o); Common.LogImpl("02883602", msg, Colors.Magenta);
		  foldable = o;
		  return o;
		 } catch (Exception e) {
			  (ba.processBA == null ? ba : ba.processBA).setLastException(e);
			  String msg = "IsDeviceFoldable Failed - " + Common.SmartStringFormatter("", Common.LastException(ba).getMessage()); Common.LogImpl("02883608", msg, Colors.Magenta);
		  return false;
		 }
	 } else {
		 String msg = "IsDeviceFoldable SDK is Less than 30"; Common.LogImpl("02883613", msg, Colors.Magenta);
		 return false;
	 }
}

/**
 * Returns the value cached by isDeviceFoldable without querying the device again.
 */
public static boolean isFoldable(BA ba) throws Exception{
	

	
	return foldable;
}

// When set, seeds an empty system record with pathList and saves it.
public static boolean checkSystemRecord(BA ba) throws Exception {
	

	if (recordChecked == true) {
		csystemrecord sr = new csystemrecord();
		sr._initialize(ba.processBA == null?ba:ba.processBA);
		// Seeds only an empty saved path list, so paths already stored are never overwritten;
		// pathList must be non-null here, since its length is read.
		if (sr.isReady() && sr.getPaths(false).length == 0 && (pathList.length > 0)) {
			sr.setPaths(false,pathList);
			sr.save();
		}
	}
	return recordChecked;
}

public static boolean isFlag2(BA ba) throws Exception {
	

	
	return flag2;
}
public static boolean isFlag3(BA ba) throws Exception {
	

	
	return flag3;
}

public static boolean isFlag4(BA ba) throws Exception {
	

	
	return flag4;
}

public static boolean isFlag5(BA ba) throws Exception {
	

	
	return flag5;
}

public static boolean isFlagB(BA ba) throws Exception {
	

	
	return  levelEnabled;
}

// True when the level is enabled and has reached flagValue.
public static boolean isFlagAtLeast(BA ba,int flagValue) throws Exception {
	

	
	// Both conditions must hold; a reached level counts for nothing while levelEnabled is false.
	return  levelEnabled && levelValue>=flagValue;
}

public static boolean isFlag6(BA ba) throws Exception {
	

	
	return  flag6;
}

public static String getAccountName(BA ba) throws Exception {
	

	// The signed-in email always wins; the system record is consulted only when it is empty, and
	// its fallback name is returned only when recordChecked is set.
	if (firebase.getUserEmail().length() > 0) {
		
		return "GPA_" + Common.SmartStringFormatter("", firebase.getUserEmail());
	}
	else if (checkSystemRecord(ba)) {	
	
		return _ggpa_isme;
	}
	else
	
	return "GPA_NoEmail-UnknownUser";
}

}
