package com.TorviRo.BOBsCommon;

/**
 * Debug snapshots: while enabled, jobs such as the import keep copies of what they read.
 */
public class csnapshot {
public static boolean _enabled = false;
public static boolean  isEnabled(anywheresoftware.b4a.BA _ba) throws Exception{
return _enabled;
}
public static String  _process_globals() throws Exception{
// Every process start turns snapshots off again.
_enabled = false;
return "";
}
}
