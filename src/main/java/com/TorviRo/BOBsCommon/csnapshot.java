package com.TorviRo.BOBsCommon;

import anywheresoftware.b4a.BA;

/** Code module: debug snapshots (copies of the files a job reads) are off unless switched on. */
public class csnapshot {
public static boolean enabled = false;
public static boolean isEnabled(BA _ba) {
return enabled;
}
}
