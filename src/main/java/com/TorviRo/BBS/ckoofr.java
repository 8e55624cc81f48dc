package com.TorviRo.BBS;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.streams.File;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/**
 * Koofr cloud storage behind ccloudstorage. Each call is awaited with WaitFor "complete". The
 * Koofr server is stood for by a local folder: the setting "bbs.cloud.dir" (else "cloud" in the
 * app's files) holds one folder per provider and account.
 */
public class ckoofr extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.TorviRo.BBS." + getClass().getSimpleName());
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        ba.raiseEvent2(null, true, "class_globals", false);
    }

    public Common __c = null;
    public int _define_provider_koofr = 0;
    public String _account = "";

    public static class _ckoofr_listitemtype{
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

    public String  _class_globals() throws Exception{
        _define_provider_koofr = 1;
        _account = "";
        return "";
    }

    public String  _initialize(BA _ba) throws Exception{
        innerInitialize(_ba);
        return "";
    }

    public int  _getproviderid() throws Exception{
        return _define_provider_koofr;
    }

    // The Basic authorization value "email:password" in Base64, as Koofr takes it.
    public String  _setauthorizationvalue(String _value) throws Exception{
        String _pair = new String(java.util.Base64.getDecoder().decode(_value), StandardCharsets.UTF_8);
        _account = _pair.contains(":") ? _pair.substring(0, _pair.indexOf(":")) : _pair;
        return "";
    }

    public String  _setauthorization(String _email,String _password) throws Exception{
        return _setauthorizationvalue(java.util.Base64.getEncoder().encodeToString((_email + ":" + _password).getBytes(StandardCharsets.UTF_8)));
    }

    /** The account's folder on the server. */
    public java.io.File getAccountFolder() {
        String _dir = System.getProperty("bbs.cloud.dir");
        if (_dir == null || _dir.length() == 0)
            _dir = new java.io.File(BA.applicationContext.getFilesDir(), "cloud").getPath();
        return new java.io.File(new java.io.File(_dir, getClass().getSimpleName().substring(1)), _account);
    }

    public java.io.File getServerFile(String _path) {
        java.io.File _f = getAccountFolder();
        for (String _part : _path.split("/")) {
            if (_part.length() > 0 && !_part.equals(".") && !_part.equals(".."))
                _f = new java.io.File(_f, _part);
        }
        return _f;
    }

    /** Hands the result to the caller's WaitFor "complete". */
    public Common.ResumableSubWrapper complete(Object _result) {
        ResumableSub_Complete rsub = new ResumableSub_Complete(_result);
        rsub.resume(ba, null);
        return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
    }

    public static class ResumableSub_Complete extends BA.ResumableSub {
        Object _result;
        public ResumableSub_Complete(Object _result) {
            this._result = _result;
        }
        @Override
        public void resume(BA ba, Object[] result) {
            Common.ReturnFromResumableSub(this, _result);
        }
    }

    public Common.ResumableSubWrapper  _createdirectory(String _folderpath) throws Exception{
        java.io.File _f = getServerFile(_folderpath);
        return complete(_f.isDirectory() || _f.mkdirs());
    }

    public Common.ResumableSubWrapper  _deletefile(String _remotepath) throws Exception{
        java.io.File _f = getServerFile(_remotepath);
        boolean _ok = _f.exists();
        if (_ok && _f.isDirectory()) {
            try (java.util.stream.Stream<java.nio.file.Path> _walk = Files.walk(_f.toPath())) {
                for (java.nio.file.Path _p : (Iterable<java.nio.file.Path>) _walk.sorted(java.util.Comparator.reverseOrder())::iterator)
                    _ok &= _p.toFile().delete();
            }
        } else if (_ok) {
            _ok = _f.delete();
        }
        return complete(_ok);
    }

    public Common.ResumableSubWrapper  _exists(String _path) throws Exception{
        return complete(getServerFile(_path).exists());
    }

    public Common.ResumableSubWrapper  _downloadfile(String _remotepath,String _localpath,String _localfile) throws Exception{
        java.io.File _f = getServerFile(_remotepath);
        if (!_f.isFile())
            return complete(false);
        Files.copy(_f.toPath(), new java.io.File(_localpath, _localfile).toPath(), StandardCopyOption.REPLACE_EXISTING);
        return complete(true);
    }

    public Common.ResumableSubWrapper  _uploadfile(String _localpath,String _localfile,String _remotepath) throws Exception{
        java.io.File _src = new java.io.File(_localpath, _localfile);
        if (!_src.isFile())
            return complete(false);
        java.io.File _f = getServerFile(_remotepath);
        _f.getParentFile().mkdirs();
        Files.copy(_src.toPath(), _f.toPath(), StandardCopyOption.REPLACE_EXISTING);
        return complete(true);
    }

    public Common.ResumableSubWrapper  _downloadstream(String _remotepath,File.OutputStreamWrapper _downloadstream) throws Exception{
        java.io.File _f = getServerFile(_remotepath);
        if (!_f.isFile())
            return complete(false);
        Files.copy(_f.toPath(), _downloadstream.getObject());
        _downloadstream.getObject().flush();
        return complete(true);
    }

    public Common.ResumableSubWrapper  _uploadstream(byte[] _stream,String _remotepath) throws Exception{
        java.io.File _f = getServerFile(_remotepath);
        _f.getParentFile().mkdirs();
        Files.write(_f.toPath(), _stream);
        return complete(true);
    }

    public Common.ResumableSubWrapper  _listfiles(String _folderpath,boolean _recursive) throws Exception{
        List _items = new List();
        _items.Initialize();
        listInto(_items, _folderpath, _recursive);
        return complete(_items);
    }

    public void listInto(List _items, String _folderpath, boolean _recursive) throws Exception{
        java.io.File[] _children = getServerFile(_folderpath).listFiles();
        if (_children == null)
            return;
        java.util.Arrays.sort(_children);
        for (java.io.File _c : _children) {
            String _href = (_folderpath.endsWith("/") ? _folderpath : _folderpath + "/") + _c.getName();
            _items.Add(newListItem(_href, _c.getName(), _c.isDirectory(), _c.lastModified()));
            if (_recursive && _c.isDirectory())
                listInto(_items, _href, true);
        }
    }

    public Object newListItem(String _href, String _name, boolean _isdirectory, long _lastmodified) {
        _ckoofr_listitemtype _li = new _ckoofr_listitemtype();
        _li.Initialize();
        _li.HRef = _href;
        _li.Name = _name;
        _li.IsDirectory = _isdirectory;
        _li.LastModified = _lastmodified;
        return _li;
    }

    @Override
    public Object callSub(String sub, Object sender, Object[] args) throws Exception {
        BA.senderHolder.set(sender);
        return BA.SubDelegator.SubNotFound;
    }
}
