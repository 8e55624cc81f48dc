package com.TorviRo.BOBsCommon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.media.MediaMetadataRetriever;

import anywheresoftware.b4a.BA;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class cmediadataTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void processMediaFileReadsTheTagsOfThatFile() throws Exception {
        File song = tmp.newFile("song.mp3");
        ShadowMediaMetadataRetriever.addMetadata(song.getPath(), MediaMetadataRetriever.METADATA_KEY_TITLE, "Strike Song");
        ShadowMediaMetadataRetriever.addMetadata(song.getPath(), MediaMetadataRetriever.METADATA_KEY_ARTIST, "The Pins");
        cmediadata md = new cmediadata();
        md._initialize(new BA(RuntimeEnvironment.getApplication(), null, null, "com.TorviRo.BBS", "test"));
        assertEquals("ProcessMediaFile has not been called", md._gettitle());

        assertFalse(md._processmediafile(tmp.getRoot().getPath(), "missing.mp3"));
        assertTrue(md._processmediafile(tmp.getRoot().getPath(), "song.mp3"));
        assertEquals("Strike Song", md._gettitle());
        assertEquals("The Pins", md._getartist());
    }
}
