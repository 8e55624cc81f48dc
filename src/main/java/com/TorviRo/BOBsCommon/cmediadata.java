/*
 * Reads tags and cover art from one media file at a time, and reads or rewrites the ID3 tags of
 * mp3 files. _initialize must run first: it resets the fields through class_globals, sets up the
 * MediaBrowser and records the SDK level. _processmediafile then points a MediaMetadataRetriever,
 * held as the Reflection target, at one file and sets isProcessed; below SDK 30 it also fills
 * _mb_map from MediaBrowser. The text getters go through _getmetadata, which falls back to _mb_map
 * when the retriever gives nothing, and the cover getters ask the same retriever for its embedded
 * picture. _readmp3file and _fixmp3file work on paths directly with mp3agic and do not touch this
 * shared state.
 */
package com.TorviRo.BOBsCommon;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.agraham.reflection.Reflection;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.BitmapDrawable;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4j.object.JavaObject;

import b4a.example.dateutils;

import flm.media.browser.MediaBrowser;

import java.lang.reflect.Method;
import java.util.HashMap;

public class cmediadata extends B4AClass.ImplB4AClass implements BA.SubDelegator {

    /**
     * Sub lookup table shared by all instances; it is filled by the first instance that
     * initializes and reused after that.
     */
    private static HashMap<String, Method> htSubs;
    public Common __c = null;

    public boolean debugLogging = false; // Enables extra logging while processing media files
    // MediaMetadataRetriever keys passed to extractMetadata
    public int _metadata_key_album = 0;
    public int _metadata_key_albumartist = 0;
    public int _metadata_key_artist = 0;
    public int _metadata_key_author = 0;
    public int _metadata_key_bitrate = 0;
    public int _metadata_key_cd_track_number = 0;
    public int _metadata_key_compilation = 0;
    public int _metadata_key_composer = 0;
    public int _metadata_key_date = 0;
    public int _metadata_key_disc_number = 0;
    public int _metadata_key_duration = 0;
    public int _metadata_key_genre = 0;
    public int _metadata_key_has_audio = 0;
    public int _metadata_key_has_video = 0;
    public int _metadata_key_location = 0;
    public int _metadata_key_mimetype = 0;
    public int _metadata_key_num_tracks = 0;
    public int _metadata_key_title = 0;
    public int _metadata_key_video_height = 0;
    public int _metadata_key_video_rotation = 0;
    public int _metadata_key_video_width = 0;
    public int _metadata_key_writer = 0;
    public int _metadata_key_year = 0;

    // mp3agic tag setter names accepted by FixMP3File
    public String _metadata_set_mp3_field_track = "";
    public String _metadata_set_mp3_field_artist = "";
    public String _metadata_set_mp3_field_title = "";
    public String _metadata_set_mp3_field_album = "";
    public String _metadata_set_mp3_field_year = "";
    /**
     * Returned by _getmetadata in place of a value while isProcessed is false, so callers get this
     * text rather than an empty string.
     */
    public String notProcessedMessage = "";
    public String _fd_path = ""; // The current Directory
    public String _fd_file = ""; // The current FileName
    public String _fd_combined = ""; // The current Path and FileName combined for the Java Metadata
    public boolean isProcessed = false; // Set once a data source has been opened by ProcessMediaFile
    public Reflection reflection = null; // Wraps the MediaMetadataRetriever

    public MediaBrowser _media_browser = null;
    /**
     * Result of MediaBrowser.GetAudioFileInfo for the current file; _getmetadata reads its
     * "Album0", "Artist0", "Track0", "Year0", "Duration0" and "Title0" entries as fallbacks. It is
     * only refreshed below SDK 30.
     */
    public Map _mb_map = null;
    /**
     * Build.VERSION.SDK_INT as text, set in _initialize and parsed as a number by
     * _processmediafile, where an empty value makes Double.parseDouble throw.
     */
    public String sdkVersion = "";
    public dateutils dateUtils = null;
    public cfileinfo fileInfo = null;
    public ckey key = null;
    public cgridx grid = null;
    public cdirectory directory = null;
    public csnapshot snapshot = null;
    public ccolors colors = null;
    public cradiobutton radioButton = null;
    public crelativeposition relativePosition = null;
    public cspecialcharacters specialCharacters = null;
    public xuiviewsutils uiViews = null;

    /**
     * Result record of _readmp3file. Number and Year hold "0" when the tag value is missing or not
     * numeric, and Duration is in seconds.
     */
    public static class _ttrackinfo {
        public boolean IsInitialized;
        public boolean IsValid;
        public boolean FileExists;
        public String FilePath;
        public String FileName;
        public String Album;
        public String AlbumArtist;
        public String Artist;
        public String Number;
        public long Duration;
        public String Song;
        public String Year;
        public CanvasWrapper.BitmapWrapper CoverArt;

        /**
         * Sets every text field to empty and both flags to false; CoverArt gets a fresh wrapper
         * that holds no bitmap until _readmp3file loads one.
         */
        public void Initialize() {
            IsInitialized = true;
            IsValid = false;
            FileExists = false;
            FilePath = "";
            FileName = "";
            Album = "";
            AlbumArtist = "";
            Artist = "";
            Song = "";
            Number = "";
            Year = "";
            Duration = 0L;
            CoverArt = new CanvasWrapper.BitmapWrapper();
        }

        @Override
        public String toString() {
            return BA.TypeToString(this, false);
        }
    }

    private void innerInitialize(BA _ba) throws Exception {
        // The BA is created only once per instance; the static htSubs table is loaded by
        // reflection the first time any instance gets here.
        if (this.ba == null) {
            this.ba = new BA(_ba, this, htSubs, "com.TorviRo.BOBsCommon.cmediadata");
            if (htSubs == null) {
                this.ba.loadHtSubs(this.getClass());
                htSubs = this.ba.htSubs;
            }
        }
        if (BA.isShellModeRuntimeCheck(this.ba)) {
            this.getClass().getMethod("_class_globals", cmediadata.class).invoke(this, new Object[] {null});
            return;
        }
        this.ba.raiseEvent2(null, true, "class_globals", false);
    }

    /**
     * Resets every setting to its starting value and creates new Reflection, MediaBrowser and Map
     * objects, so any earlier retriever target or MediaBrowser result is dropped. The key numbers
     * set here are the ones later passed to extractMetadata.
     */
    public String _class_globals() throws Exception {
        debugLogging = false;
        _metadata_key_album = 1;
        _metadata_key_albumartist = 13;
        _metadata_key_artist = 2;
        _metadata_key_author = 3;
        _metadata_key_bitrate = 20;
        _metadata_key_cd_track_number = 0;
        _metadata_key_compilation = 15;
        _metadata_key_composer = 4;
        _metadata_key_date = 5;
        _metadata_key_disc_number = 14;
        _metadata_key_duration = 9;
        _metadata_key_genre = 6;
        _metadata_key_has_audio = 16;
        _metadata_key_has_video = 17;
        _metadata_key_location = 23;
        _metadata_key_mimetype = 12;
        _metadata_key_num_tracks = 10;
        _metadata_key_title = 7;
        _metadata_key_video_height = 19;
        _metadata_key_video_rotation = 24;
        _metadata_key_video_width = 18;
        _metadata_key_writer = 11;
        _metadata_key_year = 8;
        _metadata_set_mp3_field_track = "setTrack";
        _metadata_set_mp3_field_artist = "setArtist";
        _metadata_set_mp3_field_title = "setTitle";
        _metadata_set_mp3_field_album = "setAlbum";
        _metadata_set_mp3_field_year = "setYear";
        notProcessedMessage = "ProcessMediaFile has not been called";
        _fd_path = "";
        _fd_file = "";
        _fd_combined = "";
        isProcessed = false;
        reflection = new Reflection();
        _media_browser = new MediaBrowser();
        _mb_map = new Map();
        sdkVersion = "";
        return "";
    }

    // Applies the map's setter/value pairs to the ID3v1 and ID3v2 tags and saves the result to _mp3newname.
    // Returns 0 on success or a negative error code.
    public int _fixmp3file(String _mp3file, String _mp3newname, Map _m) throws Exception {
        // Mp3File is constructed outside any try, so a bad path or unreadable file throws to the
        // caller instead of returning a code. Each key of _m must be one of the five
        // _metadata_set_mp3_field_* setter names and is invoked with its map value as the only
        // argument; for example {"setTitle": "Intro"} calls setTitle("Intro") on each tag present,
        // then saves.
        JavaObject mp3 = new JavaObject();
        mp3.InitializeNewInstance("com.mpatric.mp3agic.Mp3File", new Object[] {_mp3file});
        new JavaObject();
        // Set only when at least one setter ran; a file with neither tag, or an empty map, returns
        // 0 without writing _mp3newname.
        boolean isChange = false;
        Common.LogImpl("450069523", "FixMP3File - Checking for hasId3v1Tag", 0);
        if (BA.ObjectToBoolean(mp3.RunMethod("hasId3v1Tag", (Object[]) Common.Null))) {
            try {
                Common.LogImpl("450069527", "FixMP3File - Has hasId3v1Tag", 0);
                JavaObject id1 = mp3.RunMethodJO("getId3v1Tag", (Object[]) Common.Null);
                BA.IterableList keys = _m.Keys();
                int groupLen = keys.getSize();
                for (int index = 0; index < groupLen; index++) {
                    String _s = BA.ObjectToString(keys.Get(index));
                    // An unknown key aborts before the save, so no output file is written; when a
                    // v1 tag is present this returns -1 before the v2 tag is examined.
                    if (!_ismp3field(_s)) {
                        return -1;
                    }
                    // A setter that throws, for example on a value it cannot take, ends in the
                    // catch below with -2.
                    id1.RunMethod(_s, new Object[] {_m.Get(_s)});
                    isChange = true;
                }
            } catch (Exception e) {
                ba.setLastException(e);
                Common.LogImpl("450069546", Common.LastException(getActivityBA()).getMessage(), 0);
                return -2;
            }
        }
        Common.LogImpl("450069555", "FixMP3File - Checking for hasId3v2Tag", 0);
        if (BA.ObjectToBoolean(mp3.RunMethod("hasId3v2Tag", (Object[]) Common.Null))) {
            try {
                Common.LogImpl("450069559", "FixMP3File - Has hasId3v2Tag", 0);
                JavaObject id2 = mp3.RunMethodJO("getId3v2Tag", (Object[]) Common.Null);
                // Same pass as for the v1 tag, repeated on the v2 tag; codes -3 and -4 show that
                // the failure happened here.
                BA.IterableList keys = _m.Keys();
                int groupLen = keys.getSize();
                for (int index = 0; index < groupLen; index++) {
                    String _s = BA.ObjectToString(keys.Get(index));
                    if (!_ismp3field(_s)) {
                        return -3;
                    }
                    id2.RunMethod(_s, new Object[] {_m.Get(_s)});
                    isChange = true;
                }
            } catch (Exception e) {
                ba.setLastException(e);
                Common.LogImpl("450069578", Common.LastException(getActivityBA()).getMessage(), 0);
                return -4;
            }
        }
        // The one Mp3File object carries both edited tags, so a single save writes them together;
        // a failing save gives -5.
        if (isChange) {
            Common.LogImpl("450069586", "FixMP3File - Saving File", 0);
            try {
                mp3.RunMethod("save", new Object[] {_mp3newname});
            } catch (Exception e) {
                ba.setLastException(e);
                Common.LogImpl("450069591", Common.LastException(getActivityBA()).getMessage(), 0);
                return -5;
            }
        }
        return 0;
    }

    /**
     * Each text getter passes its own name, which is used only for the "Error on ..." text, and
     * the key number that selects the field.
     */
    public String _getalbumartist() throws Exception {
        return _getmetadata("GetAlbumArtist", _metadata_key_albumartist);
    }

    public String _getalbum() throws Exception {
        return _getmetadata("GetAlbumName", _metadata_key_album);
    }

    public String _getartist() throws Exception {
        return _getmetadata("GetArtist", _metadata_key_artist);
    }

    public String _getauthor() throws Exception {
        return _getmetadata("GetAuthor", _metadata_key_author);
    }

    public String _getbitrate() throws Exception {
        return _getmetadata("GetBitRate", _metadata_key_bitrate);
    }

    public String _getcdtracknumber() throws Exception {
        return _getmetadata("GetCDTrackNumber", _metadata_key_cd_track_number);
    }

    public String _getcompilation() throws Exception {
        return _getmetadata("GetCompliation", _metadata_key_compilation);
    }

    public String _getcomposer() throws Exception {
        return _getmetadata("GetComposer", _metadata_key_composer);
    }

    public String _getdate() throws Exception {
        return _getmetadata("GetDate", _metadata_key_date);
    }

    public String _getdiscnumber() throws Exception {
        return _getmetadata("GetDiscNumber", _metadata_key_disc_number);
    }

    /**
     * Duration comes back as text from the retriever; when only the MediaBrowser fallback is
     * available it is taken from "Duration0", and only if that entry is a String.
     */
    public String _getduration() throws Exception {
        return _getmetadata("GetDuration", _metadata_key_duration);
    }

    // Returns the embedded picture as a Bitmap, or Null if there is none
    public Object _getcoverbitmap() throws Exception {
        // Without a successful _processmediafile the retriever has no data source, so Null is
        // returned without calling it.
        if (!isProcessed) {
            return Common.Null;
        }
        try {
            // getEmbeddedPicture runs on the retriever set as reflection.Target; a null or empty
            // array means there is no picture. Decode errors are stored as the last exception and
            // also give Null.
            byte[] _alldata = (byte[]) reflection.RunMethod("getEmbeddedPicture");
            if (_alldata != null && _alldata.length != 0) {
                File.InputStreamWrapper _ins = new File.InputStreamWrapper();
                CanvasWrapper.BitmapWrapper _bmp = new CanvasWrapper.BitmapWrapper();
                _ins.InitializeFromBytesArray(_alldata, 0, _alldata.length);
                _bmp.Initialize2(_ins.getObject());
                return _bmp.getObject();
            }
            return Common.Null;
        } catch (Exception e) {
            ba.setLastException(e);
            return Common.Null;
        }
    }

    // Returns the embedded picture as a BitmapDrawable, or Null if there is none
    public Object _getcoverdrawable() throws Exception {
        // Same steps as _getcoverbitmap, with the decoded Bitmap wrapped in a BitmapDrawable at
        // the end.
        if (!isProcessed) {
            return Common.Null;
        }
        try {
            byte[] _alldata = (byte[]) reflection.RunMethod("getEmbeddedPicture");
            if (_alldata != null && _alldata.length != 0) {
                File.InputStreamWrapper _ins = new File.InputStreamWrapper();
                CanvasWrapper.BitmapWrapper _bmp = new CanvasWrapper.BitmapWrapper();
                _ins.InitializeFromBytesArray(_alldata, 0, _alldata.length);
                _bmp.Initialize2(_ins.getObject());
                BitmapDrawable _bmpd = new BitmapDrawable();
                _bmpd.Initialize(_bmp.getObject());
                return _bmpd.getObject();
            }
            return Common.Null;
        } catch (Exception e) {
            ba.setLastException(e);
            return Common.Null;
        }
    }

    public String _getgenre() throws Exception {
        return _getmetadata("GetGenre", _metadata_key_genre);
    }

    public String _gethasaudio() throws Exception {
        return _getmetadata("GetHasAudio", _metadata_key_has_audio);
    }

    public String _gethasvideo() throws Exception {
        return _getmetadata("GetHasVideo", _metadata_key_has_video);
    }

    public String _getlocation() throws Exception {
        return _getmetadata("GetLocation", _metadata_key_location);
    }

    /**
     * Gets a tag as text for any metadata key. Outcomes are checked in this order: the
     * not-processed message, then the retriever's value, then a MediaBrowser fallback. Anything
     * that is not a String, or is the text "null", gives "", and a throwing retriever call gives
     * "Error on " plus _xcaller.
     */
    public String _getmetadata(String _xcaller, int _xkey) throws Exception {
        if (!isProcessed) {
            return notProcessedMessage;
        }
        String _xval;
        boolean isNullText;
        try {
            // The key is passed as a string, and RunMethod2 converts it to the int parameter type
            // named after it.
            Object _o = reflection.RunMethod2("extractMetadata", BA.NumberToString(_xkey), "java.lang.int");
            if (_o == null || !(_o instanceof String)) {
                Common.LogImpl("449741836", "MediaMetadataRetriever Returned Null:" + _fd_combined, 0);
                // An uninitialized map, the state class_globals leaves it in, means there is
                // nothing to fall back on.
                if (!_mb_map.IsInitialized()) {
                    return "";
                }
                // Fall back to the values read by MediaBrowser
                switch (BA.switchObjectToInt(_xkey, _metadata_key_album, _metadata_key_albumartist,
                        _metadata_key_artist, _metadata_key_author, _metadata_key_composer,
                        _metadata_key_cd_track_number, _metadata_key_date, _metadata_key_duration,
                        _metadata_key_title)) {
                    // switchObjectToInt gives the position of _xkey in the list above: album is 0,
                    // the next four keys share "Artist0", and title, the ninth, is 8. Example:
                    // albumartist key 13 is at position 1, so "Artist0" is read. A key not in the
                    // list, such as genre, leaves _o null and ends as "".
                    case 0:
                        _o = _mb_map.Get("Album0");
                        break;
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                        _o = _mb_map.Get("Artist0");
                        break;
                    case 5:
                        _o = _mb_map.Get("Track0");
                        break;
                    case 6:
                        _o = _mb_map.Get("Year0");
                        break;
                    case 7:
                        _o = _mb_map.Get("Duration0");
                        break;
                    case 8:
                        _o = _mb_map.Get("Title0");
                        break;
                    default:
                        break;
                }
            }
            // Fallback entries that are not Strings also end as "".
            if (!(_o instanceof String)) {
                return "";
            }
            _xval = BA.ObjectToString(_o);
            isNullText = _xval.equals("null");
        } catch (Exception e) {
            ba.setLastException(e);
            return "Error on " + _xcaller;
        }
        // Do not show "null" as a string
        if (isNullText) {
            return "";
        }
        return _xval;
    }

    public String _getmimetype() throws Exception {
        return _getmetadata("GetMimeType", _metadata_key_mimetype);
    }

    public String _getnumbertracks() throws Exception {
        return _getmetadata("GetNumberTracks", _metadata_key_num_tracks);
    }

    public String _gettitle() throws Exception {
        return _getmetadata("GetTitle", _metadata_key_title);
    }

    public String _getvideoheight() throws Exception {
        return _getmetadata("GetVideoHeight", _metadata_key_video_height);
    }

    public String _getvideorotation() throws Exception {
        return _getmetadata("GetVideoRotation", _metadata_key_video_rotation);
    }

    public String _getvideowidth() throws Exception {
        return _getmetadata("GetVideoWidth", _metadata_key_video_width);
    }

    public String _getwriter() throws Exception {
        return _getmetadata("GetWriter", _metadata_key_writer);
    }

    public String _getyear() throws Exception {
        return _getmetadata("GetYear", _metadata_key_year);
    }

    /**
     * Must be called before _processmediafile. innerInitialize runs class_globals, which replaces
     * the MediaBrowser and the Map, so the browser can only be initialized after it; its events
     * use the prefix "Media_Browser". Example: an SDK_INT of 29 gives sdkVersion "29".
     */
    public String _initialize(BA _ba) throws Exception {
        innerInitialize(_ba);
        _fd_path = "";
        _fd_file = "";
        _fd_combined = "";
        _media_browser.Initialize(this.ba, "Media_Browser");
        isProcessed = false;
        sdkVersion = BA.ObjectToString(new Reflection().GetStaticField("android.os.Build$VERSION", "SDK_INT"));
        return "";
    }

    /**
     * Exact, case-sensitive match against the five setter names; "setTrack" passes, while
     * "settrack" and "setGenre" do not.
     */
    public boolean _ismp3field(String _s) throws Exception {
        if (_s.compareTo(_metadata_set_mp3_field_track) == 0) {
            return true;
        }
        if (_s.compareTo(_metadata_set_mp3_field_artist) == 0) {
            return true;
        }
        if (_s.compareTo(_metadata_set_mp3_field_title) == 0) {
            return true;
        }
        if (_s.compareTo(_metadata_set_mp3_field_album) == 0) {
            return true;
        }
        return _s.compareTo(_metadata_set_mp3_field_year) == 0;
    }

    /**
     * Keeps _s only if it is non-null, is not the text "null" and parses as a number; "2004" stays
     * as it is, while "", "null" and "3/12" become "0".
     */
    public String _numberorzero(String _s) throws Exception {
        if (_s != null && !_s.equals("null") && Common.IsNumber(_s)) {
            return _s;
        }
        return "0";
    }

    /**
     * Returns true only after setDataSource succeeds on a new MediaMetadataRetriever. A missing
     * file returns false before any field changes, so _fd_* and isProcessed keep the values from
     * an earlier call.
     */
    public boolean _processmediafile(String _xfile, String _xfilename) throws Exception {
        if (debugLogging) {
            Common.LogImpl("448168963", "cMediaData::ProcessMediaFile  " + Common.SmartStringFormatter("", _xfile)
                    + "  " + Common.SmartStringFormatter("", _xfilename), 0);
        }
        if (!File.Exists(_xfile, _xfilename)) {
            return false;
        }
        _fd_path = _xfile;
        _fd_file = _xfilename;
        _fd_combined = File.Combine(_fd_path, _fd_file);
        // Parses the SDK level recorded by _initialize; below 30 the tag values are also read
        // through MediaBrowser so that _getmetadata has something to fall back on.
        if (Double.parseDouble(sdkVersion) < 30.0) {
            if (debugLogging) {
                Common.LogImpl("448168982", "cMediaData::ProcessMediaFile  GetAudioFileInfo", 0);
            }
            _mb_map = _media_browser.GetAudioFileInfo(_fd_path, _fd_file);
            if (debugLogging) {
                Common.LogImpl("448168988", "ProcessMediaFile - FilePath:" + Common.SmartStringFormatter("", _xfile)
                        + "  FileName:" + Common.SmartStringFormatter("", _xfilename) + "  Map:"
                        + Common.SmartStringFormatter("", _mb_map.IsInitialized()) + "  "
                        + Common.SmartStringFormatter("", _mb_map.getSize()), 0);
                if (!_mb_map.IsInitialized() || _mb_map.getSize() == 0) {
                    Common.LogImpl("448168991", "ProcessMediaFile::ScanNewMedia", 0);
                    _media_browser.ScanNewMedia(ba, new String[] {_fd_combined});
                    _mb_map = _media_browser.GetAudioFileInfo(_fd_path, _fd_file);
                }
            }
        }
        try {
            if (debugLogging) {
                Common.LogImpl("448169006", "cMediaData::ProcessMediaFile  MediaMetadataRetriever", 0);
            }
            // A new retriever is created for each file and set as the Reflection target, so every
            // later RunMethod call, including those in the getters, goes to it.
            Object _o = reflection.CreateObject("android.media.MediaMetadataRetriever");
            reflection.Target = _o;
            try {
                if (debugLogging) {
                    Common.LogImpl("448169015", "cMediaData::ProcessMediaFile  setDataSource", 0);
                }
                // Only a successful setDataSource sets isProcessed, the flag the getters check
                // before they use the retriever.
                reflection.RunMethod2("setDataSource", _fd_combined, "java.lang.String");
                isProcessed = true;
                return true;
            } catch (Exception e) {
                // Failures of setDataSource, such as a file that is not a valid media file, land
                // here; the outer handler covers creating the retriever.
                ba.setLastException(e);
                Common.LogImpl("448169023",
                        "ProcessMediaFile - File cannot be read. Is it a valid Media File? [" + _xfile + _xfilename + "]", 0);
                return false;
            }
        } catch (Exception e) {
            ba.setLastException(e);
            Common.LogImpl("448169028", "ProcessMediaFile - Unknown Error? [" + _xfile + _xfilename + "]", 0);
            return false;
        }
    }

    // Reads the ID3 tags (v2 preferred, v1 otherwise) of an mp3 file with mp3agic
    public _ttrackinfo _readmp3file(String _xfile) throws Exception {
        JavaObject mp3File = new JavaObject();
        // cfileinfo splits the path into Drive, Path, FileName and Extension; the record's
        // FilePath and FileName are rebuilt from those parts, and the existence check uses them
        // too. For a missing file the record comes back with FileExists and IsValid both false.
        cfileinfo._tfileinfo _fi = cfileinfo._parsefileinfo(getActivityBA(), _xfile);
        _ttrackinfo _ti = new _ttrackinfo();
        _ti.Initialize();
        _ti.FileName = _fi.FileName + _fi.Extension;
        _ti.FilePath = _fi.Drive + _fi.Path;
        if (File.Exists(_fi.Drive + _fi.Path, _fi.FileName + _fi.Extension)) {
            _ti.FileExists = true;
            Common.LogImpl("449938456", "ReadMP3File - Init New Instance " + Common.SmartStringFormatter("", _xfile), 0);
            // Mp3File is constructed outside the try, so a file that mp3agic cannot parse throws
            // to the caller.
            mp3File.InitializeNewInstance("com.mpatric.mp3agic.Mp3File", new Object[] {_xfile});
            new JavaObject();
            JavaObject tag;
            // The v2 tag is preferred; with neither tag present the record returns with FileExists
            // true and IsValid false.
            boolean isV2 = BA.ObjectToBoolean(mp3File.RunMethod("hasId3v2Tag", (Object[]) Common.Null));
            if (isV2) {
                tag = mp3File.RunMethodJO("getId3v2Tag", (Object[]) Common.Null);
            } else {
                if (!BA.ObjectToBoolean(mp3File.RunMethod("hasId3v1Tag", (Object[]) Common.Null))) {
                    return _ti;
                }
                tag = mp3File.RunMethodJO("getId3v1Tag", (Object[]) Common.Null);
            }
            try {
                // IsValid is set before any field is read, so an exception part way through still
                // leaves it true, with the fields read so far filled and the rest empty.
                _ti.IsValid = true;
                _ti.Album = BA.ObjectToString(tag.RunMethod("getAlbum", (Object[]) Common.Null));
                _ti.Artist = BA.ObjectToString(tag.RunMethod("getArtist", (Object[]) Common.Null));
                // The v1 tag has no album artist or album image.
                if (isV2) {
                    _ti.AlbumArtist = BA.ObjectToString(tag.RunMethod("getAlbumArtist", (Object[]) Common.Null));
                }
                // The length comes from the Mp3File, not from the tag, so it is filled for v1 and
                // v2 alike.
                _ti.Duration = BA.ObjectToLongNumber(mp3File.RunMethod("getLengthInSeconds", (Object[]) Common.Null));
                _ti.Number = _numberorzero(BA.ObjectToString(tag.RunMethod("getTrack", (Object[]) Common.Null)));
                _ti.Song = BA.ObjectToString(tag.RunMethod("getTitle", (Object[]) Common.Null));
                _ti.Year = _numberorzero(BA.ObjectToString(tag.RunMethod("getYear", (Object[]) Common.Null)));
                // Only a v2 tag can carry an image; when there is none, CoverArt stays the empty
                // wrapper from Initialize.
                byte[] _art = isV2 ? (byte[]) tag.RunMethod("getAlbumImage", (Object[]) Common.Null) : null;
                if (_art != null) {
                    File.InputStreamWrapper _in = new File.InputStreamWrapper();
                    _in.InitializeFromBytesArray(_art, 0, _art.length);
                    _ti.CoverArt.Initialize2(_in.getObject());
                    return _ti;
                }
            } catch (Exception e) {
                // Read errors are logged with the path and whatever album was read, and the partly
                // filled record is returned.
                ba.setLastException(e);
                Common.LogImpl("449938502", "TrackError:" + _xfile, 0);
                Common.LogImpl("449938503", "TrackInfo :" + _ti.Album, 0);
            }
        }
        return _ti;
    }

    @Override
    public Object callSub(String sub, Object sender, Object[] args) throws Exception {
        BA.senderHolder.set(sender);
        return BA.SubDelegator.SubNotFound;
    }
}
