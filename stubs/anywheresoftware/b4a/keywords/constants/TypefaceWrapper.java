// Stand-in for the B4A runtime (anywheresoftware.b4a.keywords.constants.TypefaceWrapper): typefaces, their styles and fonts from the assets.
package anywheresoftware.b4a.keywords.constants;

import android.graphics.Typeface;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

/** Static members because the code reaches them both through the class and through Common.Typeface. */
public class TypefaceWrapper extends AbsObjectWrapper<Typeface> {
    public static final Typeface DEFAULT = Typeface.DEFAULT;
    public static final Typeface DEFAULT_BOLD = Typeface.DEFAULT_BOLD;
    public static final Typeface MONOSPACE = Typeface.MONOSPACE;
    public static final Typeface SANS_SERIF = Typeface.SANS_SERIF;
    public static final int STYLE_NORMAL = Typeface.NORMAL;
    public static final int STYLE_BOLD = Typeface.BOLD;
    public static final int STYLE_ITALIC = Typeface.ITALIC;
    public static final int STYLE_BOLD_ITALIC = Typeface.BOLD_ITALIC;

    public static Typeface CreateNew(Typeface typeface, int style) {
        return Typeface.create(typeface, style);
    }

    /** A font file of the app's assets (the name as given, else in lower case). */
    public static Typeface LoadFromAssets(String fileName) {
        try {
            BA.applicationContext.getAssets().open(fileName).close();
            return Typeface.createFromAsset(BA.applicationContext.getAssets(), fileName);
        } catch (java.io.IOException e) {
            return Typeface.createFromAsset(BA.applicationContext.getAssets(), fileName.toLowerCase(BA.cul));
        }
    }

    /** FontAwesome from the assets, under the name the B4A runtime loads it by. */
    public static Typeface getFONTAWESOME() {
        return LoadFromAssets("b4x_fontawesome.otf");
    }

    /** The material icons font is not shipped: the default typeface stands in for it. */
    public static Typeface getMATERIALICONS() {
        return Typeface.DEFAULT;
    }
}
