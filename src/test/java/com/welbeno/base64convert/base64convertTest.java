/*
 * Writes a 6-by-4 red PNG to a temporary folder. It then checks that _filetobase64 gives text
 * whose decoded bytes equal the file's bytes. It also checks that _base64tobitmap turns that same
 * text back into a bitmap 6 pixels wide with red pixels.
 */
package com.welbeno.base64convert;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Color;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.Base64;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class base64convertTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void aPictureFileGoesToBase64AndBackToTheSameBitmap() throws Exception {
        Bitmap logo = Bitmap.createBitmap(6, 4, Bitmap.Config.ARGB_8888);
        logo.eraseColor(Color.RED);
        File png = new File(tmp.getRoot(), "logo.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            logo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        base64convert conv = new base64convert();
        conv._initialize(new BA(RuntimeEnvironment.getApplication(), null, null, "com.TorviRo.BBS", "test"));

        String text = conv._filetobase64(tmp.getRoot().getPath(), "logo.png");
        // Java's MIME decoder ignores line breaks and other characters outside the Base64
        // alphabet, so this passes whether or not the text is wrapped into lines.
        assertArrayEquals(Files.readAllBytes(png.toPath()), Base64.getMimeDecoder().decode(text));

        CanvasWrapper.BitmapWrapper back = conv._base64tobitmap(text);
        assertEquals(6, back.getObject().getWidth());
        // PNG is lossless, so the pixel at (2, 2) must come back exactly as Color.RED.
        assertEquals(Color.RED, back.getObject().getPixel(2, 2));
    }
}
