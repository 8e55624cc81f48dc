// Stand-in for the B4A runtime (anywheresoftware.b4a.objects.RuntimePermissions): the app's own external folder.
package anywheresoftware.b4a.objects;

import java.io.File;

import anywheresoftware.b4a.BA;

public class RuntimePermissions {
    /** The app's external files folder (no permission needed), with the given subfolder created in it. */
    public String GetSafeDirDefaultExternal(String subFolder) {
        File dir = new File(BA.applicationContext.getExternalFilesDir(null), subFolder);
        dir.mkdirs();
        return dir.getAbsolutePath();
    }
}
