// Stand-in for B4A's FileProvider class: a shared folder in the app's files and file:// uris for viewing intents.
package com.TorviRo.BBS;

import android.net.Uri;

import anywheresoftware.b4a.BA;

public class fileprovider {
    /** The folder whose files other apps are handed. */
    public String _sharedfolder = "";
    public String DownloadFolder = "", filePath = "", directory = "";

    public String _initialize(BA _ba) {
        java.io.File dir = new java.io.File(BA.applicationContext.getFilesDir(), "shared");
        dir.mkdirs();
        _sharedfolder = dir.getPath();
        DownloadFolder = filePath = directory = _sharedfolder;
        return "";
    }

    public Object _getfileuri(String _filename) {
        return Uri.fromFile(new java.io.File(_sharedfolder, _filename));
    }

    public Object getFileUri(String _filename) { return _getfileuri(_filename); }
    public Object GetFileUri(String _filename) { return _getfileuri(_filename); }
}
