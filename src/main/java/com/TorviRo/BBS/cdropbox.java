package com.TorviRo.BBS;

import anywheresoftware.b4a.BA;

/**
 * Dropbox cloud storage behind ccloudstorage: the same calls as ckoofr, with Dropbox's app key,
 * app secret and access token. No Dropbox server stands here: its calls go the way of ckoofr's,
 * to the Koofr server, which refuses them.
 */
public class cdropbox extends ckoofr {
    public String _appkey = "";
    public String _appsecret = "";

    /**
     * One entry of a listing. Initialize gives empty strings, false and 0.
     */
    public static class _cdropbox_listitemtype{
        public boolean IsInitialized;
        public String HRef;
        public String Name;
        public boolean IsDirectory;
        public long LastModified;
        public void Initialize() {
            IsInitialized = true;
            HRef = "";
            Name = "";
            IsDirectory = false;
            LastModified = 0L;
        }
        @Override
        public String toString() {
            return BA.TypeToString(this, false);
        }
    }

    @Override
    public int  _getproviderid() throws Exception{
        // Overrides ckoofr's provider id, so this provider is told apart by 2.
        return 2;
    }

    // The account's folder is named by the app key; the token goes with it.
    public String  _setauthorization(String _key,String _secret,String _token) throws Exception{
        _appkey = _key;
        _appsecret = _secret;
        _account = _key;
        return "";
    }

    @Override
    public Object newListItem(String _href, String _name, boolean _isdirectory, long _lastmodified) {
        // Items are this class's own type, with the fields copied as given and no null check.
        _cdropbox_listitemtype _li = new _cdropbox_listitemtype();
        _li.Initialize();
        _li.HRef = _href;
        _li.Name = _name;
        _li.IsDirectory = _isdirectory;
        _li.LastModified = _lastmodified;
        return _li;
    }
}
