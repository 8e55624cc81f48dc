/*
 * Static file-system helpers that pick the app's storage root and work on files and folders below
 * it. The rootExternal flag chooses between the device's root external folder and the safe default
 * external folder from RuntimePermissions. getBobsDirectory reads that flag, and most path helpers
 * and the many aliases end in it. _process_globals must run first, because it creates the
 * RuntimePermissions instance that the safe-folder branch uses. Relative helpers join Directory
 * and FileName with no separator, and the recursive copy and delete walk folders depth first.
 */
package com.TorviRo.BBS;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.RuntimePermissions;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4j.object.JavaObject;

import b4a.example.dateutils;

import com.TorviRo.BOBsCommon.ccolors;
import com.TorviRo.BOBsCommon.cdirectory;
import com.TorviRo.BOBsCommon.cfileinfo;
import com.TorviRo.BOBsCommon.cgridx;
import com.TorviRo.BOBsCommon.ckey;
import com.TorviRo.BOBsCommon.cradiobutton;
import com.TorviRo.BOBsCommon.crelativeposition;
import com.TorviRo.BOBsCommon.csnapshot;
import com.TorviRo.BOBsCommon.cspecialcharacters;
import com.TorviRo.BOBsCommon.xuiviewsutils;

public class cfile {
	private static cfile mostCurrent = new cfile();
	public static B4XViewWrapper.XUI xui;
	public static boolean initialized;
	/**
	 * Chooses the root for getBobsDirectory: true gives File.getDirRootExternal, false the safe
	 * default external folder. It starts false and is set false by _process_globals,
	 * resetRootExternal and checkRootExternal.
	 */
	public static boolean rootExternal;
	/**
	 * Stays null until _process_globals runs. getDirDefaultExternal, checkRootExternal and the
	 * false branch of getBobsDirectory all call through it.
	 */
	public static RuntimePermissions runtimePermissions;
	public Common __c = null;
	public cfileinfo fileInfo = null;
	public ckey key = null;
	public cgridx gridX = null;
	public cdirectory directory = null;
	public csnapshot snapshot = null;
	public ccolors colors = null;
	public cradiobutton radioButton = null;
	public crelativeposition relativePosition = null;
	public cspecialcharacters specialCharacters = null;
	public dateutils dateUtils = null;
	public main main = null;
	public cbbsglobals bbsGlobals = null;
	public cagecheck ageCheck = null;
	public cbitmaploader bitmapLoader = null;
	public cdatabase database = null;
	public cdecrypt decrypt = null;
	public cdoubles doubles = null;
	public cgenfuncs genFuncs = null;
	public chowto howTo = null;
	public cleaguesecretarydb leagueSecretaryDb = null;
	public cmapstuff mapStuff = null;
	public cmessages messages = null;
	public cnamesdb namesDb = null;
	public cplayervsplayer playerVsPlayer = null;
	public cpropercase properCase = null;
	public cqrcode qrCode = null;
	public creplay replay = null;
	public ctournaments tournaments = null;
	public ctree tree = null;
	public cuserpreferences userPreferences = null;
	public starter starter = null;
	public b4xpages b4xPages = null;
	public b4xcollections b4xCollections = null;
	public chttpcodes httpCodes = null;
	public httputils2service httpUtils2Service = null;
	public xuiviewsutils xuiViewsUtils = null;

	/**
	 * This is a static code module with no instance to hand out, so the call always throws.
	 */
	public static Object getObject() {
		throw (new RuntimeException("Code module does not support this method."));
	}

	/**
	 * Ignores rootExternal, unlike getBobsDirectory. The empty argument asks for the base folder
	 * with no sub folder added.
	 */
	public static String getDirDefaultExternal(BA ba) throws Exception {
		return runtimePermissions.GetSafeDirDefaultExternal("");
	}

	public static String getBobsDirectory(BA ba) throws Exception {
		if ((rootExternal)) {
			return File.getDirRootExternal();
		} else {
			return runtimePermissions.GetSafeDirDefaultExternal("");
		}
	}

	/**
	 * Empties Directory but keeps the folder itself. A sub folder is cleared and removed by
	 * deleteDirectory, and File.Delete then runs on every entry, whether file or folder. Directory
	 * is a full path, not relative to getBobsDirectory.
	 */
	public static String deleteFilesIn(BA ba, String Directory) throws Exception {
		BA.IterableList group1;
		int index1, limit1;
		String fileName;

		group1 = File.ListFiles(Directory);
		index1 = 0;
		// The listing and its size are taken once, so entries added during the loop are not
		// visited.
		limit1 = group1.getSize();

		while (index1 < limit1) {
			fileName = BA.ObjectToString(group1.Get(index1));
			if ((File.IsDirectory(Directory, fileName)) == true) {
				deleteDirectory(ba, File.Combine(Directory, fileName));
			}
			File.Delete(Directory, fileName);

			index1 = (index1 + 1);
		}

		return "";
	}

	/**
	 * Copies the tree under source into target depth first. Target and each nested folder are
	 * created before their files are copied in. Both arguments are full paths.
	 */
	public static String copyDirectory(BA ba, String source, String target) throws Exception {
		BA.IterableList group1;
		int index1, limit1;
		String fileName;

		// An empty file name makes Exists and MakeDir act on the folder itself. Through the
		// recursion, this creates each nested target folder.
		if (!(File.Exists(target, ""))) {
			File.MakeDir(target, "");
		}

		group1 = File.ListFiles(source);
		index1 = 0;
		limit1 = group1.getSize();

		while (index1 < limit1) {
			fileName = BA.ObjectToString(group1.Get(index1));
			if ((File.IsDirectory(source, fileName)) == true) {
				copyDirectory(ba, File.Combine(source, fileName), File.Combine(target, fileName));
			} else {
				File.Copy(source, fileName, target, fileName);
			}

			index1 = (index1 + 1);
		}

		return "";
	}

	/**
	 * Directory and FileName are concatenated, so Directory "Data/" with FileName "a.db" deletes
	 * Data/a.db under getBobsDirectory. The result is File.Delete's success flag.
	 */
	public static boolean deleteFile(BA ba, String Directory, String FileName) throws Exception {
		return (File.Delete(getBobsDirectory(ba), (Directory + FileName)));
	}

	/**
	 * Removes a whole tree below a full path. Files are deleted, sub folders are recursed into,
	 * and the folder itself is deleted last, after its contents.
	 */
	public static String deleteDirectory(BA ba, String Directory) throws Exception {
		BA.IterableList group3;
		int index3, limit3;
		String fileName;

		group3 = File.ListFiles(Directory);
		index3 = 0;
		limit3 = group3.getSize();

		while (index3 < limit3) {
			fileName = BA.ObjectToString(group3.Get(index3));
			if ((File.IsDirectory(Directory, fileName)) == true) {
				deleteDirectory(ba, File.Combine(Directory, fileName));
			} else {
				File.Delete(Directory, fileName);
			}

			index3 = (index3 + 1);
		}

		// An empty file name makes File.Delete act on Directory itself.
		File.Delete(Directory, "");
		return "";
	}

	public static boolean doesFileExist(BA ba, String Directory, String FileName) throws Exception {
		// Logs the resolved root and both parts before the check, so a wrong path shows up in the
		// log.
		Common.LogImpl("050266113", ("cFile::DoesFileExist - BOBsDirectory:" + Common.SmartStringFormatter("", getBobsDirectory(ba))
				+ "  Directory:" + Common.SmartStringFormatter("", Directory)
				+ "  FileName:" + Common.SmartStringFormatter("", FileName)), 0);

		// Uses the same concatenation as deleteFile, so Directory needs its own trailing
		// separator.
		return (File.Exists(getBobsDirectory(ba), (Directory + FileName)));
	}

	public static String resetRootExternal(BA ba) throws Exception {
		rootExternal = false;
		return "";
	}

	public static String getHelpUrl(BA ba, String htmlFile) throws Exception {
		xui = new B4XViewWrapper.XUI();

		JavaObject jo = new JavaObject();
		jo.InitializeStatic("anywheresoftware.b4a.objects.streams.File");
		// The field is read by reflection on the library's File class, because it is not exposed
		// as a normal member.
		if (jo.GetField("virtualAssetsFolder") == null) {
			return "file:///android_asset/help/" + htmlFile.toLowerCase();
		} else {
			String dirstr = BA.ObjectToString(jo.GetField("virtualAssetsFolder"));
			String relativeFile = BA.ObjectToString(jo.RunMethod("getUnpackedVirtualAssetFile", new Object[]{"Help/" + htmlFile}));

			return "file://" + File.Combine(dirstr, relativeFile);
		}
	}

	/**
	 * Sets only the flag; no folder is checked or created here.
	 */
	public static String _initialize(BA ba) throws Exception {
		initialized = true;
		return "";
	}

	/**
	 * Resets every shared field. The RuntimePermissions created here is what getBobsDirectory
	 * needs whenever rootExternal is false.
	 */
	public static String _process_globals() throws Exception {
		xui = new B4XViewWrapper.XUI();
		initialized = false;
		rootExternal = false;
		runtimePermissions = new RuntimePermissions();
		return "";
	}

	/**
	 * Renames orgFileName to newFileName inside fromFolderName by running the shell mv command.
	 * Output is not captured, the exit code Phone.Shell returns is not used, and the method always
	 * returns an empty string.
	 */
	public static String moveFile(BA ba,String fromFolderName
			, String orgFileName, String newFileName) throws Exception {
		new Phone();
		Phone.Shell("mv", new String[]{File.Combine(fromFolderName,orgFileName),File.Combine(fromFolderName,newFileName)},(StringBuilder)(Common.Null),(StringBuilder)(Common.Null));
		return "";
	}

	/**
	 * Gives a text label for whichever root getBobsDirectory currently resolves to.
	 */
	public static String getRootType(BA ba) throws Exception {
		if ((rootExternal)) {
			return "Root-External";
		} else {
			return "Safe-Dir";
		}
	}

	/**
	 * Both probes look for cbbsglobals._datasubfolder as an entry directly under each candidate
	 * root.
	 */
	public static String checkRootExternal(BA ba) throws Exception {
		// Every branch leaves rootExternal false, so the safe folder is used whichever location
		// holds _datasubfolder.
		if ((File.Exists(runtimePermissions.GetSafeDirDefaultExternal(""),cbbsglobals._datasubfolder))) {
			rootExternal = false;
		}
		else if ((File.Exists(File.getDirRootExternal(),cbbsglobals._datasubfolder))) {
			rootExternal = false;
		}
		else {
			rootExternal = false;
		}
		return "";
	}

	// ---- the app's folders: files live below getBobsDirectory, in the sub folders named in cbbsglobals ----
	public static String getDataDirectory(BA ba) throws Exception { return getBobsDirectory(ba); }
	public static String getDirectory(BA ba) throws Exception { return getBobsDirectory(ba); }
	public static String getDirPath(BA ba) throws Exception { return getBobsDirectory(ba); }
	public static String getFolder(BA ba) throws Exception { return getBobsDirectory(ba); }
	public static String getStoragePath(BA ba) throws Exception { return getBobsDirectory(ba); }
	public static String _data_directory(BA ba) throws Exception { return getBobsDirectory(ba); }
	public static String _getdirectory(BA ba) throws Exception { return getBobsDirectory(ba); }
	public static String _getdatafolder(BA ba) throws Exception { return getBobsDirectory(ba); }
	public static String _getbasedir(BA ba) throws Exception { return getBobsDirectory(ba); }
	public static String _getrootdirectory(BA ba) throws Exception { return getBobsDirectory(ba); }
	public static String _getrootpath(BA ba) throws Exception { return getBobsDirectory(ba); }
	public static String _getfolder(BA ba) throws Exception { return getBobsDirectory(ba); }
	public static String _getfolderpath(BA ba) throws Exception { return getBobsDirectory(ba); }
	public static String _getseatingfolder(BA ba) throws Exception { return getBobsDirectory(ba); }
	public static String _getattachmentdir(BA ba) throws Exception { return getBobsDirectory(ba); }
	public static String _pdffolder(BA ba) throws Exception { return getBobsDirectory(ba); }

	/** The app's own data folder (the database, the crash report): getBobsDirectory plus cbbsglobals._datasubfolder. */
	public static String _getprivatedir(BA ba) throws Exception {
		// This is plain concatenation with no separator added, so the root's ending or
		// _datasubfolder must supply one.
		return getBobsDirectory(ba) + cbbsglobals._datasubfolder;
	}

	public static String _getdatadir(BA ba) throws Exception { return _getprivatedir(ba); }

	/**
	 * Resolves to the internal files folder, not to getBobsDirectory.
	 */
	public static String _getfilespath(BA ba) throws Exception { return _dirinternal(ba); }

	/** The app's internal files folder. */
	public static String _dirinternal(BA ba) throws Exception { return BA.applicationContext.getFilesDir().getAbsolutePath(); }

	/** Directory and FileName are joined as in deleteFile: the path is relative to getBobsDirectory. */
	public static boolean fileExists(BA ba, String Directory, String FileName) throws Exception {
		return doesFileExist(ba, Directory, FileName);
	}

	public static boolean Exists(BA ba, String Directory, String FileName) throws Exception {
		return doesFileExist(ba, Directory, FileName);
	}

	public static String initialize(BA ba) throws Exception { return _initialize(ba); }

	/** Creates the sub folder when missing and an empty file in it when missing; true when the file exists. */
	public static boolean _createfile(BA ba, String Directory, String FileName) throws Exception {
		// The sub folder is created first so that WriteString has a parent folder. An existing
		// file is left untouched, because WriteString only runs when the file is missing.
		if (!File.Exists(getBobsDirectory(ba), Directory))
			File.MakeDir(getBobsDirectory(ba), Directory);
		if (!doesFileExist(ba, Directory, FileName))
			File.WriteString(getBobsDirectory(ba), Directory + FileName, "");
		// Checks again after the write, so the result reports whether creation actually succeeded.
		return doesFileExist(ba, Directory, FileName);
	}

	/** Files kept in the internal folder: Directory and FileName joined, relative to _dirinternal. */
	public static boolean _fileexists(BA ba, String Directory, String FileName) throws Exception {
		// Joins the parts as the other relative helpers do: Directory "" with FileName "x.txt"
		// checks x.txt directly in the internal folder.
		return File.Exists(_dirinternal(ba), Directory + FileName);
	}

	public static boolean _filedelete(BA ba, String Directory, String FileName) throws Exception {
		// Returns File.Delete's success flag for the concatenated path under the internal folder.
		return File.Delete(_dirinternal(ba), Directory + FileName);
	}

	public static String _deletefolder(BA ba, String Directory) throws Exception {
		// Directory is a full path here, passed on unchanged.
		return deleteDirectory(ba, Directory);
	}

	/** One line per file of the app's data folder: name and size. */
	public static String _getfilesummary(BA ba) throws Exception {
		// Each entry adds a newline, two spaces, the name, two spaces and its length in bytes, for
		// example "\n  a.db  4096". A missing data folder yields an empty string.
		StringBuilder sb = new StringBuilder();
		String dir = _getprivatedir(ba);
		if (File.Exists(dir, "")) {
			BA.IterableList files = File.ListFiles(dir);
			for (int i = 0; i < files.getSize(); i++) {
				String name = BA.ObjectToString(files.Get(i));
				sb.append("\n  ").append(name).append("  ").append(new java.io.File(dir, name).length());
			}
		}
		return sb.toString();
	}
}
