/*
 * Checks that GetImageDimensions reads a picture's size from its file. A 48-by-32 PNG gives a Map
 * with Width 48 and Height 32. A path with no file behind it gives an empty Map, not an exception.
 */
package flm.media.browser;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MediaBrowserTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void getImageDimensionsReadsThePictureSize() throws Exception {
        File png = new File(tmp.getRoot(), "logo.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(48, 32, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        MediaBrowser mb = new MediaBrowser();
        mb.Initialize(new BA(RuntimeEnvironment.getApplication(), null, null, "com.TorviRo.BBS", "test"), "mb");

        Map m = mb.GetImageDimensions(png.getPath());
        // The expected 48 is boxed to an Integer, so a Long or a Double stored under Width would
        // not be equal to it.
        assertEquals(48, m.Get("Width"));
        assertEquals(32, m.Get("Height"));
        assertEquals(0, mb.GetImageDimensions(tmp.getRoot() + "/none.png").getSize());
    }
}
