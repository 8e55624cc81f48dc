/*
 * Exercises cmediadata through two routes: ProcessMediaFile reads title and artist through
 * Android's MediaMetadataRetriever, which Robolectric's shadow answers from preset metadata, while
 * ReadMp3File and FixMp3File work on real mp3 files built here with mp3agic. Each test makes its
 * own cmediadata and initializes it with a BA before any call, and the mp3 tests run
 * cfileinfo._process_globals first. The fix test writes new tags into a second file and reads that
 * file back, checking that a tag already present survives the change.
 */
package com.TorviRo.BOBsCommon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.media.MediaMetadataRetriever;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.Map;

import com.mpatric.mp3agic.ID3v1Tag;
import com.mpatric.mp3agic.ID3v24Tag;
import com.mpatric.mp3agic.Mp3File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class cmediadataTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void processMediaFileReadsTheTagsOfThatFile() throws Exception {
        File song = tmp.newFile("song.mp3");
        // The shadow looks metadata up by this exact path string, so the folder and name given to
        // _processmediafile must lead to the same string.
        ShadowMediaMetadataRetriever.addMetadata(song.getPath(), MediaMetadataRetriever.METADATA_KEY_TITLE, "Strike Song");
        ShadowMediaMetadataRetriever.addMetadata(song.getPath(), MediaMetadataRetriever.METADATA_KEY_ARTIST, "The Pins");
        cmediadata md = new cmediadata();
        md._initialize(new BA(RuntimeEnvironment.getApplication(), null, null, "com.TorviRo.BBS", "test"));
        // Before any file is processed, the getters return a placeholder message rather than an
        // empty value.
        assertEquals("ProcessMediaFile has not been called", md._gettitle());

        // A name with no file in the folder gives false, while the existing file gives true and
        // fills the fields the getters then return.
        assertFalse(md._processmediafile(tmp.getRoot().getPath(), "missing.mp3"));
        assertTrue(md._processmediafile(tmp.getRoot().getPath(), "song.mp3"));
        assertEquals("Strike Song", md._gettitle());
        assertEquals("The Pins", md._getartist());
    }

    /** An mp3 of 20 silent frames and no tags. */
    private Mp3File untaggedMp3() throws Exception {
        // Each frame is 417 bytes with only its first three header bytes set and the rest left
        // zero, and the loop steps by the same length so every header lands at the start of a
        // frame.
        byte[] frames = new byte[417 * 20];
        for (int i = 0; i < frames.length; i += 417) {
            frames[i] = (byte) 0xFF;
            frames[i + 1] = (byte) 0xFB;
            frames[i + 2] = (byte) 0x90;
        }
        // Mp3File opens from a path, so the frames are written to a file first.
        File raw = tmp.newFile("raw.mp3");
        Files.write(raw.toPath(), frames);
        return new Mp3File(raw.getPath());
    }

    @Test
    public void readMp3FileReadsAFileWithOnlyAV1Tag() throws Exception {
        Mp3File untagged = untaggedMp3();
        ID3v1Tag tag = new ID3v1Tag();
        tag.setTitle("Strike Song");
        // Only a v1 tag is set, so the title checked below can come from nowhere else.
        untagged.setId3v1Tag(tag);
        String tagged = tmp.getRoot() + "/v1.mp3";
        // Saved under a new name, since mp3agic refuses to save over the file it was read from.
        untagged.save(tagged);

        cfileinfo._process_globals();
        cmediadata md = new cmediadata();
        md._initialize(new BA(RuntimeEnvironment.getApplication(), null, null, "com.TorviRo.BBS", "test"));
        cmediadata._ttrackinfo ti = md._readmp3file(tagged);
        assertEquals("Strike Song", ti.Song);
    }

    @Test
    public void fixMp3FileWritesTheTagsThatReadMp3FileReadsBack() throws Exception {
        Mp3File untagged = untaggedMp3();
        ID3v24Tag tag = new ID3v24Tag();
        tag.setAlbum("League Night");
        // The album is set only here, so finding it after the fix shows that _fixmp3file keeps
        // tags it was not asked to change.
        untagged.setId3v2Tag(tag);
        String tagged = tmp.getRoot() + "/tagged.mp3", fixed = tmp.getRoot() + "/fixed.mp3";
        untagged.save(tagged);

        cfileinfo._process_globals();
        cmediadata md = new cmediadata();
        md._initialize(new BA(RuntimeEnvironment.getApplication(), null, null, "com.TorviRo.BBS", "test"));
        Map m = new Map();
        m.Initialize();
        // Keys are written as tag setter names and values as the text to set; only title and
        // artist are given, and the album is left alone.
        m.Put("setTitle", "Strike Song");
        m.Put("setArtist", "The Pins");
        // A return of 0 is what the test expects from a successful fix; tagged is the source and
        // the new tags go to fixed.
        assertEquals(0, md._fixmp3file(tagged, fixed, m));

        cmediadata._ttrackinfo ti = md._readmp3file(fixed);
        assertTrue(ti.IsValid);
        assertEquals("Strike Song", ti.Song);
        assertEquals("The Pins", ti.Artist);
        assertEquals("League Night", ti.Album);
        // FileName holds the bare name with its extension and no folder.
        assertEquals("fixed.mp3", ti.FileName);
    }
}
