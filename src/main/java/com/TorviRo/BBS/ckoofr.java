/*
 * Wraps the storage calls of KoofrServer for ccloudstorage. Each method calls KoofrServer once,
 * keeps the answer code in _lastresult and wraps the outcome with complete, so callers WaitFor
 * "complete" as with any other resumable sub. _setauthorization or _setauthorizationvalue must run
 * first, because every request sends _authorization, which is empty until then. Subclasses reuse
 * these requests and override _getproviderid and newListItem to change the provider id and the
 * list item type.
 */
package com.TorviRo.BBS;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.streams.File;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import net.koofr.KoofrServer;

/**
 * Koofr cloud storage behind ccloudstorage. Each call is awaited with WaitFor "complete". Each
 * request goes to the Koofr server (its WebDAV files API) with the account's Basic authorization;
 * the server's answer code is kept in _lastresult.
 */
public class ckoofr extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * The BA is named after the runtime class, so a subclass gets its own name. The static htSubs
     * is one field for ckoofr and all its subclasses, loaded from whichever class is initialized
     * first. Unlike the other classes, class_globals is always raised as an event.
     */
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
    /**
     * Set to 1 by _class_globals and returned by _getproviderid.
     */
    public int _define_provider_koofr = 0;
    public String _account = "";
    public String _authorization = "";
    // the HTTP code of the server's last answer
    public int _lastresult = 0;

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
        _authorization = "";
        _lastresult = 0;
        return "";
    }

    public String  _initialize(BA _ba) throws Exception{
        innerInitialize(_ba);
        return "";
    }

    public int  _getproviderid() throws Exception{
        return _define_provider_koofr;
    }

    // The Basic authorization that Koofr takes: "Basic " and "email:password" in Base64.
    public String  _setauthorizationvalue(String _value) throws Exception{
        // A value that already carries the prefix is kept as is. For example "abc" becomes "Basic
        // abc", and "Basic abc" stays "Basic abc".
        _authorization = _value.startsWith("Basic ") ? _value : "Basic " + _value;
        return "";
    }

    public String  _setauthorization(String _email,String _password) throws Exception{
        // For example "ann" and "pw" give "ann:pw", which is UTF-8 encoded, turned into Base64 and
        // then prefixed.
        return _setauthorizationvalue(java.util.Base64.getEncoder().encodeToString((_email + ":" + _password).getBytes(StandardCharsets.UTF_8)));
    }

    /** Hands the result to the caller's WaitFor "complete". */
    public Common.ResumableSubWrapper complete(Object _result) {
        // resume runs at once and returns _result through ReturnFromResumableSub, so the caller's
        // WaitFor "complete" receives exactly _result.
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

    // A folder that is already there counts as made.
    public Common.ResumableSubWrapper  _createdirectory(String _folderpath) throws Exception{
        _lastresult = KoofrServer.mkcol(_authorization, _folderpath);
        // Any other code, such as a refused authorization, completes with false.
        return complete(_lastresult == 201 || _lastresult == 405);
    }

    public Common.ResumableSubWrapper  _deletefile(String _remotepath) throws Exception{
        _lastresult = KoofrServer.delete(_authorization, _remotepath);
        // Only 204 counts as deleted; any other answer, including a missing file, is false.
        return complete(_lastresult == 204);
    }

    public Common.ResumableSubWrapper  _exists(String _path) throws Exception{
        // A non-recursive query with no entry list. The WebDAV multistatus answer 207 means the
        // path exists; any other code means false.
        _lastresult = KoofrServer.propfind(_authorization, _path, false, null);
        return complete(_lastresult == 207);
    }

    public Common.ResumableSubWrapper  _downloadfile(String _remotepath,String _localpath,String _localfile) throws Exception{
        java.io.ByteArrayOutputStream _data = new java.io.ByteArrayOutputStream();
        // The whole file is buffered in memory first, so a failed download leaves the local file
        // untouched.
        _lastresult = KoofrServer.get(_authorization, _remotepath, _data);
        if (_lastresult != 200)
            return complete(false);
        // Creates or overwrites the file. A missing local folder throws instead of completing with
        // false.
        Files.write(new java.io.File(_localpath, _localfile).toPath(), _data.toByteArray());
        return complete(true);
    }

    public Common.ResumableSubWrapper  _uploadfile(String _localpath,String _localfile,String _remotepath) throws Exception{
        java.io.File _src = new java.io.File(_localpath, _localfile);
        // A missing path or a directory completes false without a request, and _lastresult keeps
        // its previous value.
        if (!_src.isFile())
            return complete(false);
        return _uploadstream(Files.readAllBytes(_src.toPath()), _remotepath);
    }

    public Common.ResumableSubWrapper  _downloadstream(String _remotepath,File.OutputStreamWrapper _downloadstream) throws Exception{
        java.io.ByteArrayOutputStream _data = new java.io.ByteArrayOutputStream();
        _lastresult = KoofrServer.get(_authorization, _remotepath, _data);
        if (_lastresult != 200)
            return complete(false);
        // The caller's stream is flushed but not closed; the caller keeps ownership of it.
        _data.writeTo(_downloadstream.getObject());
        _downloadstream.getObject().flush();
        return complete(true);
    }

    public Common.ResumableSubWrapper  _uploadstream(byte[] _stream,String _remotepath) throws Exception{
        _lastresult = KoofrServer.put(_authorization, _remotepath, _stream);
        // 201 means a new file was created and 204 means an existing one was replaced.
        return complete(_lastresult == 201 || _lastresult == 204);
    }

    // The folder's files and folders (all levels when recursive); none when the server answers no list.
    public Common.ResumableSubWrapper  _listfiles(String _folderpath,boolean _recursive) throws Exception{
        List _items = new List();
        _items.Initialize();
        java.util.ArrayList<KoofrServer.Entry> _entries = new java.util.ArrayList<>();
        // _lastresult is not checked here. A caller that must tell a failed query from an empty
        // folder reads it, with 207 being the success answer, as in _exists.
        _lastresult = KoofrServer.propfind(_authorization, _folderpath, _recursive, _entries);
        for (KoofrServer.Entry _e : _entries)
            _items.Add(newListItem(_e.href, _e.name, _e.isDirectory, _e.lastModified));
        return complete(_items);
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
