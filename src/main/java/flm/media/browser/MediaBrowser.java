package flm.media.browser;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.AudioManager;
import android.media.ExifInterface;
import android.media.MediaPlayer;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.provider.MediaStore;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.Map;

import java.io.IOException;

@BA.Author("J. Example")
@BA.Version(1.4f)
@BA.ShortName("MediaBrowser")
public class MediaBrowser {
	private String eventName;
	private BA mb_ba;
	private MediaPlayer mMediaPlayer;
	public Object Tag;

	/**
	 * Generic item field name constants
	 * 
	 * DateTaken is raw (long as string)
	 */
	public static final String FIELD_ID = "_id";
	/**
	 * These are the media table column names used in projections, selections and getColumnIndex. A
	 * misspelt name yields -1 from getColumnIndex or a failed query.
	 */
	public static final String FIELD_DATA = "_data";
	public static final String FIELD_DATE_ADDED = "date_added";
	public static final String FIELD_MIME_TYPE = "mime_type";
	public static final String FIELD_TITLE = "title";
	public static final String FIELD_SIZE =  "_size";
	public static final String FIELD_DATE_TAKEN = "datetaken";
	public static final String FIELD_DATE_MODIFIED = "date_modified";

	public static final String FIELD_DISPLAY_NAME = "_display_name";
	public static final String FIELD_DESCRIPTION = "description";
	public static final String FIELD_DURATION = "duration";

	public static final String FIELD_HEIGHT = "height";
	public static final String FIELD_WIDTH = "width";

	public static final String FIELD_RESOLUTION = "resolution";

	public static final String FIELD_ALBUM = "album";
	public static final String FIELD_ARTIST = "artist";
	public static final String FIELD_COMPOSER = "composer";
	public static final String FIELD_TRACK = "track";
	public static final String FIELD_YEAR = "year";

	/**
	 * Image specific constants
	 */
	public static final String FIELD_ORIENTATION = "orientation";



    /**
     * The prefix is lowercased once here. Every event name is built from it plus a lowercase
     * suffix such as "_scancompleted". Initialize must run before any method that queries, plays
     * or raises events.
     */
    public void Initialize(BA ba, String eventName){
        this.mb_ba = ba;
        this.eventName = eventName.toLowerCase(BA.cul);
    }


    /**
     * Reads one column of the first row matching the ID, as a string. Returns null when the query
     * fails or no row matches. The ID is bound as a selection argument rather than written into
     * the SQL text.
     */
    private String GetField(Uri contentUri, long ID, String field) {
		final String fieldlist[] = { field };
		String field_value = null;		
		Context context = mb_ba.context;
		ContentResolver resolver = context.getContentResolver();
		Cursor rec =
		    resolver.query(
		        contentUri,
		        fieldlist,
		        "_id = ?",
		        new String[] { String.valueOf(ID) },
		        null
		    );
		if (rec != null) {
			if (rec.moveToFirst()) {
				// The projection holds only the requested field, so it is always column 0.
				int col = 0;
				field_value =  rec.getString(col);
			} else {
				BA.Log("MediaBrowser: ID not found!");
			}
			rec.close();
		} else {
			BA.Log("MediaBrowser: query failed!");
		}
		return field_value;
	}

    /**
     * Get a specific field value of an audio file from its unique ID.
     *
     * @param external true for external storage, false for internal storage
     * @param ID the file _id value
     * @param field the field name
     *
     * @return the field value as string (null if the query failed or ID not found)
     */
	public String GetAudioFieldByID(boolean external, long ID, String field) {
		final Uri audioUri;
		if( external ) {
			audioUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
		} else {
			audioUri = MediaStore.Audio.Media.INTERNAL_CONTENT_URI;
		}
		return GetField(audioUri, ID, field);
	}

    /**
     * Get a specific field value of an image file from its unique ID.
     *
     * @param external true for external storage, false for internal storage
     * @param ID the file _id value
     * @param field the field name
     *
     * @return the field value as string (null if the query failed or ID not found)
     */
	public String GetImageFieldByID(boolean external, long ID, String field) {
		final Uri imageUri;
		if( external ) {
			imageUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
		} else {
			imageUri = MediaStore.Images.Media.INTERNAL_CONTENT_URI;
		}
		return GetField(imageUri, ID, field);
	}

    /**
     * Get a specific field value of a video file from its unique ID.
     *
     * @param external true for external storage, false for internal storage
     * @param ID the file _id value
     * @param field the field name
     *
     * @return the field value as string (null if the query failed or ID not found)
     */
	public String GetVideoFieldByID(boolean external, long ID, String field) {
		final Uri videoUri;
		if( external ) {
			videoUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
		} else {
			videoUri = MediaStore.Video.Media.INTERNAL_CONTENT_URI;
		}
		return GetField(videoUri, ID, field);
	}

    /**
     * Flattens all rows into one map by appending the row index to each field name. Row 0 gives
     * "ID0" … "Duration0", row 1 gives "ID1" … "Duration1", and so on. Each row adds nine entries
     * in this Put order, and callers index by position (GetValueAt(i*9 + k)), so the field order
     * and count must stay in step with the documented tables. A null cursor or no rows gives an
     * empty map, size 0. The cursor is closed on every path.
     */
    private static Map CommonAudioSub(Cursor querycursor) {
        Map m = new Map();
        m.Initialize();
        if (querycursor == null) {
    		BA.Log("MediaBrowser: query failed!");
    	} else {
    		if(!querycursor.moveToFirst()) {
    			BA.Log("MediaBrowser: no media found on the device!");
    		} else {
    			// getColumnIndex returns -1 for a column that is not in the cursor.
    			// GetMediaAudioList asks for all columns, and the other callers list exactly these
    			// nine fields.
    			int _ID = querycursor.getColumnIndex(FIELD_ID);
    			int _TITLE = querycursor.getColumnIndex(FIELD_TITLE);
    			int _ALBUM = querycursor.getColumnIndex(FIELD_ALBUM);
    			int _ARTIST = querycursor.getColumnIndex(FIELD_ARTIST);
    			int _TRACK = querycursor.getColumnIndex(FIELD_TRACK);
    			int _YEAR = querycursor.getColumnIndex(FIELD_YEAR);
    			int _LOCATION = querycursor.getColumnIndex(FIELD_DATA);
    			int _NAME = querycursor.getColumnIndex(FIELD_DISPLAY_NAME);
    			int _DURATION = querycursor.getColumnIndex(FIELD_DURATION);
    			int i = 0;
    			String suffix;
    			do {
    				// Only the ID is read as a long. Every other field is read as a string,
    				// whatever its column type.
    				long thisID = querycursor.getLong(_ID);
    				String thisTitle = querycursor.getString(_TITLE);
    				String thisAlbum = querycursor.getString(_ALBUM);
    				String thisArtist = querycursor.getString(_ARTIST);
    				String thisTrack = querycursor.getString(_TRACK);
    				String thisYear = querycursor.getString(_YEAR);
    				String thisLocation = querycursor.getString(_LOCATION);
    				String thisName = querycursor.getString(_NAME);
    				String thisDuration = querycursor.getString(_DURATION);

    				// The suffix is the decimal row index. Row 10 gives "Title10", which cannot
    				// collide with "Title1", because every key of row 1 ends in exactly "1".
    				suffix = String.valueOf(i);

    				m.Put("ID" + suffix, thisID);
    				m.Put("Title" + suffix, thisTitle);
    				m.Put("Album" + suffix, thisAlbum);
    				m.Put("Artist" + suffix, thisArtist);
    				m.Put("Track" + suffix, thisTrack);
    				m.Put("Year" + suffix, thisYear);
    				m.Put("Location" + suffix, thisLocation);
    				m.Put("DisplayName" + suffix, thisName);
    				m.Put("Duration" + suffix, thisDuration);
    				i += 1;
    			} while (querycursor.moveToNext());
    		}
    	}
    	if (querycursor != null) {
    		querycursor.close();
    	}
    	return m;
    }

    /**
     * Get a list of all the media audio files of the chosen storage, with
     * some useful fields.
     * @param external true for external storage, false for internal storage
     * @param orderby the sort order passed to the content query
     * @return an array-like map structure with nine fields for each entry:<br>
     * <table border="1">
     *   <tr><th colspan="2">Map Fields</th></tr>
     *   <tr><td>ID</td><td>media unique ID</td></tr>
     *   <tr><td>Title</td><td>title of the media</td></tr>
     *   <tr><td>Album</td><td>album name</td></tr>
     *   <tr><td>Artist</td><td>artist name</td></tr>
     *   <tr><td>Track</td><td>track no.</td></tr>
     *   <tr><td>Year</td><td>year</td></tr>
     *   <tr><td>Location</td><td>full path of the media file</td></tr>
     *   <tr><td>DisplayName</td><td>Display name of the media file</td></tr>
     *   <tr><td>Duration</td><td>duration in msec</td></tr>
     * </table>
     * All the map values are strings, except the media ID (long). An example:
     * File f As Map = GetMediaAudioList(True, "_id DESC")
     * Log(f.Size) ' file series size
     * For i = 0 To (f.Size)/9 - 1
     *    Log(f.GetValueAt(i*9)) ' file media ID
     *    Log(f.GetValueAt(i*9 + 1)) ' file title
     * Next
     */
    public Map GetMediaAudioList( boolean external, String orderby) {
   		// return an array-like map structure with nine fields for
    	// each entry.
    	final Uri audioFile;
		if(external) {
			audioFile = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
		} else {
			audioFile = MediaStore.Audio.Media.INTERNAL_CONTENT_URI;
		}
		Context context = mb_ba.context;
		ContentResolver resolver = context.getContentResolver();
		// A null projection returns every column, so the nine names looked up in CommonAudioSub
		// are present. orderby is passed as the SQL sort clause, for example "_id DESC". Null
		// leaves the order to the provider.
		Cursor rec =
		    resolver.query(
		    audioFile,
		        null,
		        null,
		        null,
		        orderby
		    );

		return CommonAudioSub(rec);
    }

    /**
     * Get information about a specific audio file identified by its name
     * and path, with some useful fields.
     *
     * @param path the file path, used to select the media storage
     * @param displayname the name of the file
     *
     * @return an array-like map structure with nine fields for each entry:<br>
     * <table border="1">
     *   <tr><th colspan="2">Map Fields</th></tr>
     *   <tr><td>ID</td><td>media unique ID</td></tr>
     *   <tr><td>Title</td><td>title of the media</td></tr>
     *   <tr><td>Album</td><td>album name</td></tr>
     *   <tr><td>Artist</td><td>artist name</td></tr>
     *   <tr><td>Track</td><td>track no.</td></tr>
     *   <tr><td>Year</td><td>year</td></tr>
     *   <tr><td>Location</td><td>full path of the media file</td></tr>
     *   <tr><td>DisplayName</td><td>Display name of the media file</td></tr>
     *   <tr><td>Duration</td><td>duration in msec</td></tr>
     * </table>
     * All the map values are strings, except the media ID (long).
     * If no file matches, the map size is zero.
     */
    public Map GetAudioFileInfo(String path, String displayname) {
		// The path only chooses between the internal and external audio tables. Filtering is by
		// display name alone, so files with the same name in different folders all come back as
		// separate rows.
		Uri uri = MediaStore.Audio.Media.getContentUriForPath(path);
		final String[] eprojection = new String[] {
			FIELD_ID, FIELD_TITLE, FIELD_ALBUM, FIELD_ARTIST,
			FIELD_TRACK, FIELD_YEAR, FIELD_DATA, FIELD_DISPLAY_NAME,
			FIELD_DURATION
		};
		// The name is bound to the "?" placeholder, so quotes or other SQL characters in it need
		// no escaping.
		final String where = "_display_name = ?";
		final String[] name = new String[] { displayname };
		Cursor querycursor =
			mb_ba.context.getContentResolver().query(
		        uri,
		        eprojection,
		        where,
		        name,
		        null
		    );
		return CommonAudioSub(querycursor);
    }

    /**
     * Get information about a specific audio file identified by its media
     * unique ID, with some useful fields.
     *
     * @param external true for external storage, false for internal storage
     * @param ID the file _id value
     *
     * @return an array-like map structure with nine fields:<br>
     * <table border="1">
     *   <tr><th colspan="2">Map Fields</th></tr>
     *   <tr><td>ID</td><td>media unique ID</td></tr>
     *   <tr><td>Title</td><td>title of the media</td></tr>
     *   <tr><td>Album</td><td>album name</td></tr>
     *   <tr><td>Artist</td><td>artist name</td></tr>
     *   <tr><td>Track</td><td>track no.</td></tr>
     *   <tr><td>Year</td><td>year</td></tr>
     *   <tr><td>Location</td><td>full path of the media file</td></tr>
     *   <tr><td>DisplayName</td><td>Display name of the media file</td></tr>
     *   <tr><td>Duration</td><td>duration in msec</td></tr>
     * </table>
     * All the map values are strings, except the media ID (long).
     * 
     */
    public Map GetAudioFileInfoByID(boolean external, long ID) {
		final Uri audioFile;
		if(external) {
			audioFile = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
		} else {
			audioFile = MediaStore.Audio.Media.INTERNAL_CONTENT_URI;
		}
		final String[] eprojection = new String[] {
			FIELD_ID, FIELD_TITLE, FIELD_ALBUM, FIELD_ARTIST,
			FIELD_TRACK, FIELD_YEAR, FIELD_DATA, FIELD_DISPLAY_NAME,
			FIELD_DURATION
		};
		final String where = "_id = ?";
		final String[] mIDarray = new String[] { String.valueOf(ID) };
		Cursor querycursor =
			mb_ba.context.getContentResolver().query(
				audioFile,
		        eprojection,
		        where,
		        mIDarray,
		        null
		    );
		return CommonAudioSub(querycursor);
	}

    /**
     * Get a cached image thumbnail directly from its media ID.
     * @param ID the image _id value
     * @param min true for the mini thumb, false for the micro thumb.
     * @return a Bitmap containing the desired thumbnail
     */
    public Bitmap GetImgThumbnailByID(long ID, boolean min) {
    	ContentResolver crThumb = mb_ba.context.getContentResolver(); 
    	// MINI_KIND is the larger of the two cached thumbnail kinds and MICRO_KIND the smaller. No
    	// decoding options are passed.
    	if( min ) {
    		return MediaStore.Images.Thumbnails.getThumbnail( crThumb, ID, MediaStore.Images.Thumbnails.MINI_KIND, null);
    	}
    	return MediaStore.Images.Thumbnails.getThumbnail( crThumb, ID, MediaStore.Images.Thumbnails.MICRO_KIND, null);
    }
    
    /**
     * Get a cached video thumbnail directly from its media ID.
     * @param ID the video _id value
     * @param min true for the mini thumb, false for the micro thumb.
     * @return a Bitmap containing the desired thumbnail
     */
    public Bitmap GetVideoThumbnailByID(long ID, boolean min) {
    	ContentResolver crThumb = mb_ba.context.getContentResolver();
    	if( min ) {
    		return MediaStore.Video.Thumbnails.getThumbnail( crThumb, ID, MediaStore.Video.Thumbnails.MINI_KIND, null);
    	}
    	return MediaStore.Video.Thumbnails.getThumbnail( crThumb, ID, MediaStore.Video.Thumbnails.MICRO_KIND, null);    	
    }

    /**
     * Get the Exif attribute of a picture file.
     * @param file -> the picture file path + name (String)
     * @param attribute -> the name of the attribute to get (String), as
     * defined in android.media.ExifInterface
     * @return the value of the requested attribute.
     * @throws IOException
     */
	public String GetExifAttribute(String file, String attribute)
			throws IOException {
		// Throws IOException when the file cannot be read. An attribute the file does not hold
		// comes back as null.
		ExifInterface eI = new ExifInterface(file);
		return eI.getAttribute(attribute);
	}

    /**
     * Get the latitude and longitude values from the Exif data in a picture
     * file.
     * @param file the picture file path + name
     * @param data a float array where latitude and longitude values will be
     * returned if the picture file contains Exif latitude and longitude tags.
     * @return false if there are no latitude and longitude info in the Exif
     * tags, true otherwise
     * @throws IOException
     */
	public boolean GetExifLatLong(String file, float[] data) throws IOException {
		// data needs room for at least two floats: index 0 receives the latitude and index 1 the
		// longitude. They are written only when this returns true.
		ExifInterface eI = new ExifInterface(file);
		return eI.getLatLong(data);
	}

    /**
     * Get the image dimensions of a file path.
     *
     * @param file the image file path
     * @return an array-like map structure with two fields: "Height", "Width".
     * The values are integers, or nothing in case of failure (i.e. the image
     * doesn't exist).
     */
	public Map GetImageDimensions(String file) {
    	Map m = new Map();
    	m.Initialize();
    	final BitmapFactory.Options options = new BitmapFactory.Options();
    	// Only the header is decoded and no pixel memory is allocated. decodeFile returns no
    	// bitmap here, but it fills outHeight and outWidth.
    	options.inJustDecodeBounds = true;
    	BitmapFactory.decodeFile(file, options);
    	// For a missing or undecodable file neither value is positive, so the map stays empty. If
    	// either one is positive, both are stored.
    	if(options.outHeight > 0 || options.outWidth > 0) {
    		m.Put("Height", options.outHeight);
    		m.Put("Width", options.outWidth);
    	}
    	return m;
    }

	/**
	 * Same flattening as CommonAudioSub, with seven entries per row in this Put order. ID and Size
	 * are longs, and the rest are strings.
	 */
	private static Map CommonImageSub(Cursor querycursor) {
        Map m = new Map();
        m.Initialize();
        if (querycursor == null) {
    		BA.Log("MediaBrowser: query failed!");
    	} else {
    		if(!querycursor.moveToFirst()) {
    			BA.Log("MediaBrowser: no media found on the device!");
    		} else {
    			int _ID = querycursor.getColumnIndex(FIELD_ID);
    			int _LOCATION = querycursor.getColumnIndex(FIELD_DATA);
    			int _NAME = querycursor.getColumnIndex(FIELD_DISPLAY_NAME);
    			int _DATE_TAKEN = querycursor.getColumnIndex(FIELD_DATE_TAKEN);
    			int _HEIGHT = querycursor.getColumnIndex(FIELD_HEIGHT);
    			int _WIDTH = querycursor.getColumnIndex(FIELD_WIDTH);
    			int _SIZE = querycursor.getColumnIndex(FIELD_SIZE);
    			int i = 0;
    			String suffix;
    			do {
    				long thisID = querycursor.getLong(_ID);
    				String thisLocation = querycursor.getString(_LOCATION);
    				String thisName = querycursor.getString(_NAME);
    				String thisDate = querycursor.getString(_DATE_TAKEN);
    				String thisHeight = "", thisWidth = "";
    				// Only height and width are checked for -1. When a column is missing its entry
    				// becomes an empty string, so each row still adds exactly seven entries and
    				// the positional indexing holds.
    				if(_HEIGHT != -1) {
   						thisHeight = querycursor.getString(_HEIGHT);
    				}
    				if(_WIDTH != -1) {
   						thisWidth = querycursor.getString(_WIDTH);
    				}
    				long thisSize = querycursor.getLong(_SIZE);
    				
    				suffix = String.valueOf(i);

    				m.Put("ID" + suffix, thisID);
    				m.Put("Location" + suffix, thisLocation);
    				m.Put("DisplayName" + suffix, thisName);
    				m.Put("DateTaken" + suffix, thisDate);
    				m.Put("Height" + suffix, thisHeight);
    				m.Put("Width" + suffix, thisWidth);
    				m.Put("Size" + suffix, thisSize);
    				
    				i += 1;
    			} while (querycursor.moveToNext());
    		}
    	}
    	if (querycursor != null) {
    		querycursor.close();
    	}
    	return m;
    }

    /**
     * Get a list of all the media image files of the chosen storage, and
     * some useful fields.
     *
     * @param external true for external storage, false for internal storage
     * @param orderby the sort order passed to the content query
     * @return an array-like map structure with seven fields for each entry:<br>
     * <table border="1">
     *   <tr><th colspan="2">Map Fields</th></tr>
     *   <tr><td>ID</td><td>media unique ID</td></tr>
     *   <tr><td>Location</td><td>full path of the media file</td></tr>
     *   <tr><td>DisplayName</td><td>name of the media file</td></tr>
     *   <tr><td>DateTaken</td><td>raw capture date like 1365768096000</td></tr>
     *   <tr><td>Height</td><td>vertical number of pixels</td></tr>
     *   <tr><td>Width</td><td>horizontal number of pixels</td></tr>
     *   <tr><td>Size</td><td>file size in bytes</td></tr>
     * </table>
     * All the map values are strings, except the media ID and the size (long).
     * An example:
     * File f As Map = GetMediaImageList(True, "_id DESC")
     * Log(f.Size) ' file series size
     * For i = 0 To (f.Size)/7 - 1
     *    Log(f.GetValueAt(i*7)) ' file media ID
     *    Log(f.GetValueAt(i*7 + 1)) ' file location
     * Next
     */
    public Map GetMediaImageList( boolean external, String orderby) {
    	final Uri imageUri;
		if(external) {
			imageUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
		} else {
			imageUri = MediaStore.Images.Media.INTERNAL_CONTENT_URI;
		}
		final String[] eprojection = new String[] {
			FIELD_ID, FIELD_DATA, FIELD_DISPLAY_NAME, FIELD_DATE_TAKEN,
			FIELD_HEIGHT, FIELD_WIDTH, FIELD_SIZE
		};
		Context context = mb_ba.context;
		ContentResolver resolver = context.getContentResolver();
		Cursor rec =
		    resolver.query(
		    	imageUri,
		        eprojection,
		        null,
		        null,
		        orderby
		    );
		return CommonImageSub(rec);
    }

    /**
     * Get information about a specific image external media file.
     *
     * @param filename the full path of the file
     *
     * @return an array-like map structure with seven fields for each entry:<br>
     * <table border="1">
     *   <tr><th colspan="2">Map Fields</th></tr>
     *   <tr><td>ID</td><td>media unique ID</td></tr>
     *   <tr><td>Location</td><td>full path of the media file</td></tr>
     *   <tr><td>DisplayName</td><td>name of the media file</td></tr>
     *   <tr><td>DateTaken</td><td>raw capture date like 1365768096000</td></tr>
     *   <tr><td>Height</td><td>vertical number of pixels</td></tr>
     *   <tr><td>Width</td><td>horizontal number of pixels</td></tr>
     *   <tr><td>Size</td><td>file size in bytes</td></tr>
     * </table>
     * All the map values are strings, except the media ID and the size (long).
     * If no file matches, the map size is zero.
     */
    public Map GetExtImageFileInfo(String filename) {
		final Uri imageUri;
		imageUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
		final String[] eprojection = new String[] {
			FIELD_ID, FIELD_DATA, FIELD_DISPLAY_NAME, FIELD_DATE_TAKEN,
			FIELD_HEIGHT, FIELD_WIDTH, FIELD_SIZE
		};
		// Matches the stored _data path exactly. A path that differs in case or separators finds
		// nothing, and the map is then empty. Only external storage is searched.
		final String where = FIELD_DATA + " = ?";
		final String[] name = new String[] { filename };
		Cursor querycursor =
			mb_ba.context.getContentResolver().query(
				imageUri,
		        eprojection,
		        where,
		        name,
		        null
		    );
		return CommonImageSub(querycursor);
    }

    /**
     * Get information about a specific image file.
     *
     * @param external true for external storage, false for internal storage
     * @param ID the file _id value
     * 
     * @return an array-like map structure with seven fields.
     * All the map values are strings, except the media ID and the size (long).<br>
     * <table border="1">
     *   <tr><th colspan="2">Map Fields</th></tr>
     *   <tr><td>ID</td><td>media unique ID</td></tr>
     *   <tr><td>Location</td><td>full path of the media file</td></tr>
     *   <tr><td>DisplayName</td><td>name of the media file</td></tr>
     *   <tr><td>DateTaken</td><td>raw capture date</td></tr>
     *   <tr><td>Height</td><td>vertical number of pixels</td></tr>
     *   <tr><td>Width</td><td>horizontal number of pixels</td></tr>
     *   <tr><td>Size</td><td>file length in bytes</td></tr>
     * </table>
     */
    public Map GetImageFileInfoByID(boolean external, long ID) {
		final Uri imageUri;
		if(external) {
			imageUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
		} else {
			imageUri = MediaStore.Images.Media.INTERNAL_CONTENT_URI;
		}
		final String[] eprojection = new String[] {
			FIELD_ID, FIELD_DATA, FIELD_DISPLAY_NAME, FIELD_DATE_TAKEN,
			FIELD_HEIGHT, FIELD_WIDTH, FIELD_SIZE
		};
		// The ID is bound as text to "_id = ?", so at most one row is expected and the map then
		// holds seven entries or none.
		final String where =  FIELD_ID + " = ?";
		final String[] name = new String[] { String.valueOf(ID) };
		Cursor querycursor = 
			mb_ba.context.getContentResolver().query(
				imageUri,
		        eprojection,
		        where,
		        name,
		        null
		    );
		return CommonImageSub(querycursor);
	}

	/**
	 * Same flattening with six entries per row. A null cursor or no rows returns an empty map
	 * straight away.
	 */
	private static Map CommonVideoSub(Cursor querycursor) {
        Map m = new Map();
        m.Initialize();
        if (querycursor == null) {
    		BA.Log("MediaBrowser: query failed!");
    		return m;
    	}
   		if(!querycursor.moveToFirst()) {
   			BA.Log("MediaBrowser: no media found on the device!");
   			querycursor.close();
   			return m;
   		}
   		int _ID = querycursor.getColumnIndex(FIELD_ID);
   		int _LOCATION = querycursor.getColumnIndex(FIELD_DATA);
   		int _NAME = querycursor.getColumnIndex(FIELD_DISPLAY_NAME);
   		int _DATE_TAKEN = querycursor.getColumnIndex(FIELD_DATE_TAKEN);
   		int _SIZE = querycursor.getColumnIndex(FIELD_SIZE);
   		int _RESOLUTION = querycursor.getColumnIndex(FIELD_RESOLUTION);
   		int i = 0;
   		String suffix, thisDate;
   		do {
   			long thisID = querycursor.getLong(_ID);
   			String thisLocation = querycursor.getString(_LOCATION);
   			String thisName = querycursor.getString(_NAME);
   			thisDate = querycursor.getString(_DATE_TAKEN);
   			String thisResolution = querycursor.getString(_RESOLUTION);
   			long thisSize = querycursor.getLong(_SIZE);
    				
   			suffix = String.valueOf(i);

   			m.Put("ID" + suffix, thisID);
   			m.Put("Location" + suffix, thisLocation);
   			m.Put("DisplayName" + suffix, thisName);
   			m.Put("DateTaken" + suffix, thisDate);
   			m.Put("Resolution" + suffix, thisResolution);
   			m.Put("Size" + suffix, thisSize);
   			i += 1;
   		} while (querycursor.moveToNext());
   		querycursor.close();
    	return m;
    }

    /**
     * Get a list of all the media video files of the chosen storage, with
     * some useful fields.
     *
     * @param external true for external storage, false for internal storage
     * @param orderby the sort order passed to the content query
     * @return an array-like map structure with six fields for each entry:<br>
     * <table border="1">
     *   <tr><th colspan="2">Map Fields</th></tr>
     *   <tr><td>ID</td><td>media unique ID</td></tr>
     *   <tr><td>Location</td><td>full path of the media file</td></tr>
     *   <tr><td>DisplayName</td><td>name of the media file</td></tr>
     *   <tr><td>DateTaken</td><td>raw capture date like 1365768096000</td></tr>
     *   <tr><td>Resolution</td><td>resolution like "1920x1080"</td></tr>
     *   <tr><td>Size</td><td>file size in bytes</td></tr>
     * </table>
     * All the map values are strings, except the media ID and the size (long).
     * File f As Map = GetMediaVideoList(True, "_id DESC")
     * Log(f.Size) ' file series size
     * For i = 0 To (f.Size)/6 - 1
     *    Log(f.GetValueAt(i*6)) ' file media ID
     *    Log(f.GetValueAt(i*6 + 1)) ' file location
     * Next
     */
    public Map GetMediaVideoList( boolean external, String orderby) {
    	final Uri videoUri;
		if(external) {
			videoUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
		} else {
			videoUri = MediaStore.Video.Media.INTERNAL_CONTENT_URI;
		}
		final String[] eprojection = new String[] {
			FIELD_ID, FIELD_DATA, FIELD_DISPLAY_NAME,
			FIELD_DATE_TAKEN, FIELD_RESOLUTION, FIELD_SIZE
		};
		Context context = mb_ba.context;
		ContentResolver resolver = context.getContentResolver();
		Cursor rec =
		    resolver.query(
		    	videoUri,
		        eprojection,
		        null,
		        null,
		        orderby
		    );
    	return CommonVideoSub(rec);
    }

    /**
     * Get information about a specific video external media file.
     *
     * @param filename the full path of the file
     *
     * @return an array-like map structure with six fields for each entry:<br>
     * <table border="1">
     *   <tr><th colspan="2">Map Fields</th></tr>
     *   <tr><td>ID</td><td>media unique ID</td></tr>
     *   <tr><td>Location</td><td>full path of the media file</td></tr>
     *   <tr><td>DisplayName</td><td>name of the media file</td></tr>
     *   <tr><td>DateTaken</td><td>raw capture date like 1365768096000</td></tr>
     *   <tr><td>Resolution</td><td>resolution like "1920x1080"</td></tr>
     *   <tr><td>Size</td><td>file size in bytes</td></tr>
     * </table>
     * All the map values are strings, except the media ID and the size (long).
     * If no file matches, the map size is zero.
     */
    public Map GetExtVideoFileInfo(String filename) {
		final Uri videoUri;
		videoUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
		final String[] eprojection = new String[] {
			FIELD_ID, FIELD_DATA, FIELD_DISPLAY_NAME,
			FIELD_DATE_TAKEN, FIELD_RESOLUTION, FIELD_SIZE
		};
		final String where = FIELD_DATA + " = ?";
		final String[] name = new String[] { filename };
		Cursor querycursor =
			mb_ba.context.getContentResolver().query(
				videoUri,
		        eprojection,
		        where,
		        name,
		        null
		    );
    	return CommonVideoSub(querycursor);
    }


    /**
     * Get information about a specific video file media.
     *
     * @param external true for external storage, false for internal storage
     * @param ID the file _id value
     *
     * @return an array-like map structure with six fields.
     * All the map values are strings, except the media ID and the size (long).<br>
     * <table border="1">
     *   <tr><th colspan="2">Map Fields</th></tr>
     *   <tr><td>ID</td><td>media unique ID</td></tr>
     *   <tr><td>Location</td><td>full path of the media file</td></tr>
     *   <tr><td>DisplayName</td><td>name of the media file</td></tr>
     *   <tr><td>DateTaken</td><td>raw capture date</td></tr>
     *   <tr><td>Resolution</td><td>resolution like "1920x1080"</td></tr>
     *   <tr><td>Size</td><td>file length in bytes</td></tr>
     * </table>
     */
    public Map GetVideoFileInfoByID(boolean external, long ID) {
		final Uri videoUri;
		if(external) {
			videoUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
		} else {
			videoUri = MediaStore.Video.Media.INTERNAL_CONTENT_URI;
		}
		final String[] eprojection = new String[] {
			FIELD_ID, FIELD_DATA, FIELD_DISPLAY_NAME,
			FIELD_DATE_TAKEN, FIELD_RESOLUTION, FIELD_SIZE
		};
		// A single _id match, so the map holds six entries or none.
		final String where =  FIELD_ID + " = ?";
		final String[] name = new String[] { String.valueOf(ID) };
		Cursor querycursor =
			mb_ba.context.getContentResolver().query(
				videoUri,
		        eprojection,
		        where,
		        name,
		        null
		    );
		return CommonVideoSub(querycursor);
	}

    /**
     * Stop and release the media player started by MediaAudioPlay().
     */
	public void MediaStop() { 	
		// Release must come last. Setting the field to null afterwards makes MediaIsPlaying return
		// false. Every other Media* method except MediaIsPlaying expects a player from
		// MediaAudioPlay that has not been stopped since.
		mMediaPlayer.stop();
		mMediaPlayer.reset();
		mMediaPlayer.release();
		mMediaPlayer = null;
	}

    /**
     * Get the duration of the media opened by MediaAudioPlay().
     * @return the MediaPlayer file stream duration in milliseconds.
     */
    public int MediaLength() {
		return mMediaPlayer.getDuration();
    }

    /**
     * Get the playing position of the media opened by MediaAudioPlay().
     * @return the MediaPlayer file stream playing position in milliseconds.
     */
    public int MediaPosition(){
		return mMediaPlayer.getCurrentPosition();
    }

    /**
     * Get the current status of the media opened by MediaAudioPlay().
     * @return true if the MediaPlayer is instantiated and playing,
     * false otherwise.
     */
	public boolean MediaIsPlaying() {
		// This is the only playback query that tolerates no player.
		if (mMediaPlayer == null){
    		return false;
    	} else {
        	return mMediaPlayer.isPlaying();
    	}
    }

    /**
     * Query the looping flag of the media opened by MediaAudioPlay().
     * @return true if the MediaPlayer is looping, false otherwise.
     */
    public boolean MediaIsLooping() {
		return mMediaPlayer.isLooping();
    }

    /**
     * Set the looping flag of the media opened by MediaAudioPlay().
     */
    public void MediaSetLooping(boolean loop) {
		mMediaPlayer.setLooping(loop);
    }

    /**
     * Pause the playing of the media opened by MediaAudioPlay().
     */
    public void MediaPause() {
		mMediaPlayer.pause();
    }

    /**
     * Start or resume the playing of the media opened by MediaAudioPlay().
     */
    public void MediaResume() {
		mMediaPlayer.start();
    }

    /**
     * Set the volume of the media opened by MediaAudioPlay(), for the left
     * and right speakers independently.
     * @param left volume of the left speaker as float: 0.0 <= left <= 1.0
     * @param right volume of the right speaker as float: 0.0 <= right <= 1.0
     */
    public void MediaSetVolume(float left, float right) {
		mMediaPlayer.setVolume(left, right);
    }

    /**
     * Seek into the media opened by MediaAudioPlay(). The "seekcompleted"
     * event is raised when the seek is complete.
     * @param msec the offset in milliseconds from the start of the stream.
     */
	public void MediaSeek(int msec) {
		// The listener is replaced on every call, so each seek raises "<prefix>_seekcompleted"
		// once, through the listener of the latest call.
		mMediaPlayer.setOnSeekCompleteListener(new MediaPlayer.OnSeekCompleteListener() {  
	      @Override
	      public void onSeekComplete(MediaPlayer mp) {  
	        mb_ba.raiseEvent(null, eventName + "_seekcompleted");
	      }  
	    });  
		mMediaPlayer.seekTo(msec);
	}

    /**
     * Start the playing of an audio file. The "mediacompleted" event is
     * raised when the playback ends.
     * @param external true for external storage, false for internal storage
     * @param ID the file _id value
     * @throws IllegalArgumentException
     * @throws SecurityException
     * @throws IllegalStateException
     * @throws IOException
     */
	public void MediaAudioPlay(boolean external, int ID) throws IllegalArgumentException,
		SecurityException, IllegalStateException, IOException {
	  	// initialize player and prepare the media to be played
        Uri mediaf; 
		// The ID is appended as the last path segment of the content URI, so 42 addresses row _id
		// 42 of the chosen audio table.
		if(external) {
        	mediaf = ContentUris.withAppendedId(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, ID);
		} else {
        	mediaf = ContentUris.withAppendedId(MediaStore.Audio.Media.INTERNAL_CONTENT_URI, ID);
		}
		Context c = mb_ba.context.getApplicationContext(); 
		// Each call creates a new player and overwrites mMediaPlayer. Call MediaStop first to
		// release a player started earlier.
		mMediaPlayer = new MediaPlayer();
		// The stream type must be set before prepare() to take effect.
		mMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
		mMediaPlayer.setDataSource(c, mediaf);
		// Both listeners are attached before start(), so the completion event cannot be missed.
		// With eventName "mb" the handler is "mb_mediacompleted".
		mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
	        @Override
	        public void onCompletion(MediaPlayer mp) {
		        mb_ba.raiseEvent(null, eventName + "_mediacompleted");
	        }
	    });
	    // prepare() is synchronous. It blocks the calling thread until the source is ready and
	    // throws IOException if the URI cannot be opened. It must come before start().
	    mMediaPlayer.prepare();
	    mMediaPlayer.start();
	}


    /**
     * Scan the given files so that the media database is updated after
     * creating, moving or deleting media files. The "scancompleted" event is
     * raised with the path of each scanned file.
     * @param ba the BA object used to raise the event
     * @param paths an array of file full pathname strings
     */
    public void ScanNewMedia(final BA ba, final String[] paths) {
    	// Null MIME types let the scanner infer the type from each file's extension. The callback
    	// runs once per path.
    	MediaScannerConnection.scanFile(ba.context, paths, null, new MediaScannerConnection.OnScanCompletedListener() {

			@Override
			public void onScanCompleted(String path, Uri uri) {
	    	    // The event is raised through the ba passed in, not mb_ba, but with the prefix set
	    	    // in Initialize. "this" here is the listener, which becomes the event sender, not
	    	    // the MediaBrowser.
	    	    ba.raiseEvent(this, eventName + "_scancompleted", path);
			}
    	});
	}

}
