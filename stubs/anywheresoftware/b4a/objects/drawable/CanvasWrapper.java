// Stand-in for the B4A runtime (anywheresoftware.b4a.objects.drawable.CanvasWrapper): drawing on a bitmap or page, with BitmapWrapper and RectWrapper.
package anywheresoftware.b4a.objects.drawable;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

/** Text sizes are in dip, as for a label: they are multiplied by the screen density. */
public class CanvasWrapper {
    public Canvas canvas;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /** Draws on the bitmap (a mutable copy when it is not mutable). */
    public void Initialize2(Bitmap bitmap) {
        // B4A needs a mutable bitmap and throws otherwise; here an immutable one is copied, so the
        // passed bitmap never shows the drawing.
        canvas = new Canvas(bitmap.isMutable() ? bitmap : bitmap.copy(Bitmap.Config.ARGB_8888, true));
    }

    private static float density() {
        return BA.applicationContext.getResources().getDisplayMetrics().density;
    }

    public void DrawRect(Rect rect, int color, boolean filled, float strokeWidth) {
        paint.reset();
        paint.setColor(color);
        paint.setStyle(filled ? Paint.Style.FILL : Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        canvas.drawRect(rect, paint);
    }

    public void DrawBitmap(Bitmap bitmap, Rect src, Rect dest) {
        paint.reset();
        canvas.drawBitmap(bitmap, src, dest, paint);
    }

    public void DrawText(BA ba, String text, float x, float y, Typeface typeface, float textSize, int color, Paint.Align align) {
        textPaint(typeface, textSize);
        paint.setColor(color);
        paint.setTextAlign(align);
        canvas.drawText(text, x, y, paint);
    }

    private void textPaint(Typeface typeface, float textSize) {
        paint.reset();
        paint.setAntiAlias(true);
        paint.setTypeface(typeface);
        paint.setTextSize(textSize * density());
    }

    public float MeasureStringWidth(String text, Typeface typeface, float textSize) {
        textPaint(typeface, textSize);
        return paint.measureText(text);
    }

    public float MeasureStringHeight(String text, Typeface typeface, float textSize) {
        textPaint(typeface, textSize);
        Rect r = new Rect();
        paint.getTextBounds(text, 0, text.length(), r);
        return r.height();
    }

    public static class BitmapWrapper extends AbsObjectWrapper<Bitmap> {
        /** dir "AssetsDir" (File.getDirAssets()) reads the app's assets, else the file system. */
        static InputStream open(String dir, String fileName) throws IOException {
            if (dir.equals("AssetsDir")) {
                try {
                    return BA.applicationContext.getAssets().open(fileName);
                } catch (IOException e) {
                    return BA.applicationContext.getAssets().open(fileName.toLowerCase(BA.cul));
                }
            }
            return new FileInputStream(new java.io.File(dir, fileName));
        }

        public void Initialize(String dir, String fileName) throws IOException {
            try (InputStream in = open(dir, fileName)) {
                Initialize2(in);
            }
        }

        public void Initialize2(InputStream in) throws IOException {
            Bitmap b = BitmapFactory.decodeStream(in);
            if (b == null)
                throw new IOException("Error loading bitmap.");
            setObject(b);
        }

        public void InitializeResize(String dir, String fileName, int width, int height, boolean keepAspectRatio) throws IOException {
            Initialize(dir, fileName);
            setObject(scaled(getObject(), width, height, keepAspectRatio));
        }

        public void InitializeMutable(int width, int height) {
            setObject(Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888));
        }

        private static Bitmap scaled(Bitmap b, int width, int height, boolean keepAspectRatio) {
            if (keepAspectRatio) {
                float f = Math.min(width / (float) b.getWidth(), height / (float) b.getHeight());
                width = Math.max(1, Math.round(b.getWidth() * f));
                height = Math.max(1, Math.round(b.getHeight() * f));
            }
            return Bitmap.createScaledBitmap(b, width, height, true);
        }

        public BitmapWrapper Resize(int width, int height, boolean keepAspectRatio) {
            BitmapWrapper w = new BitmapWrapper();
            w.setObject(scaled(getObject(), width, height, keepAspectRatio));
            return w;
        }

        public int getWidth() {
            return getObject().getWidth();
        }

        public int getHeight() {
            return getObject().getHeight();
        }
    }

    public static class RectWrapper extends AbsObjectWrapper<Rect> {
        public void Initialize(int left, int top, int right, int bottom) {
            setObject(new Rect(left, top, right, bottom));
        }

        public int getLeft() {
            return getObject().left;
        }

        public void setLeft(int left) {
            getObject().left = left;
        }

        public int getTop() {
            return getObject().top;
        }

        public void setTop(int top) {
            getObject().top = top;
        }

        public int getRight() {
            return getObject().right;
        }

        public void setRight(int right) {
            getObject().right = right;
        }

        public int getBottom() {
            return getObject().bottom;
        }

        public void setBottom(int bottom) {
            getObject().bottom = bottom;
        }

        public int getWidth() {
            return getObject().width();
        }

        public int getHeight() {
            return getObject().height();
        }

        public int getCenterX() {
            return getObject().centerX();
        }

        public int getCenterY() {
            return getObject().centerY();
        }
    }
}
