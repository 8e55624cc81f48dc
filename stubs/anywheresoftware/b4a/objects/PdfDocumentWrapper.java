// Stand-in for the B4A runtime (anywheresoftware.b4a.objects.PdfDocumentWrapper): what is drawn on a page's canvas goes into a PDF written with Apache PDFBox, text as PDF text.
package anywheresoftware.b4a.objects;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.OutputStream;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.font.PDType1Font;
import org.apache.pdfbox.pdmodel.font.Standard14Fonts;
import org.apache.pdfbox.pdmodel.graphics.image.LosslessFactory;

import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

/**
 * As android's PdfDocument: StartPage(width, height) opens a page of that many points, getCanvas draws on it (y
 * grows downwards, one unit a point), FinishPage closes it, WriteToStream saves the pages and Close frees the document.
 */
public class PdfDocumentWrapper {
    private PDDocument document;
    private PageCanvas page;
    /** One font object per standard font, so each page names it once. */
    private final java.util.EnumMap<Standard14Fonts.FontName, PDType1Font> fonts = new java.util.EnumMap<>(Standard14Fonts.FontName.class);

    public void Initialize() {
        document = new PDDocument();
    }

    public void StartPage(int width, int height) throws IOException {
        PDPage p = new PDPage(new PDRectangle(width, height));
        document.addPage(p);
        page = new PageCanvas(new PDPageContentStream(document, p), height);
    }

    /** The open page's canvas. */
    public CanvasWrapper getCanvas() {
        CanvasWrapper c = new CanvasWrapper();
        c.canvas = page;
        return c;
    }

    public void FinishPage() throws IOException {
        page.stream.close();
    }

    public void WriteToStream(OutputStream out) throws IOException {
        document.save(out);
    }

    public void Close() throws IOException {
        document.close();
    }

    /** A canvas that hands text, rectangles and bitmaps to the page's PDF content stream. */
    class PageCanvas extends Canvas {
        final PDPageContentStream stream;
        private final float height;

        PageCanvas(PDPageContentStream stream, float height) {
            this.stream = stream;
            this.height = height;
        }

        /** False for a fully transparent colour, which draws nothing. */
        private boolean color(int color, boolean fill) throws IOException {
            // Only a fully transparent colour is skipped; any other alpha is drawn fully opaque
            // here, where an Android canvas would blend it.
            if ((color >>> 24) == 0)
                return false;
            float r = ((color >> 16) & 0xff) / 255f, g = ((color >> 8) & 0xff) / 255f, b = (color & 0xff) / 255f;
            if (fill)
                stream.setNonStrokingColor(r, g, b);
            else
                stream.setStrokingColor(r, g, b);
            return true;
        }

        private PDType1Font font(Typeface typeface) {
            int style = typeface == null ? Typeface.NORMAL : typeface.getStyle();
            boolean mono = typeface != null && (typeface.equals(Typeface.MONOSPACE) || typeface.equals(Typeface.create(Typeface.MONOSPACE, style)));
            // Any typeface other than monospace becomes Helvetica here, so serif or custom fonts
            // are not kept as they would be on an Android canvas.
            Standard14Fonts.FontName[] names = mono
                    ? new Standard14Fonts.FontName[] {Standard14Fonts.FontName.COURIER, Standard14Fonts.FontName.COURIER_BOLD,
                            Standard14Fonts.FontName.COURIER_OBLIQUE, Standard14Fonts.FontName.COURIER_BOLD_OBLIQUE}
                    : new Standard14Fonts.FontName[] {Standard14Fonts.FontName.HELVETICA, Standard14Fonts.FontName.HELVETICA_BOLD,
                            Standard14Fonts.FontName.HELVETICA_OBLIQUE, Standard14Fonts.FontName.HELVETICA_BOLD_OBLIQUE};
            return fonts.computeIfAbsent(names[style & 3], PDType1Font::new);
        }

        /** Characters the font cannot write become '?', control characters spaces. */
        private static String encodable(PDType1Font font, String text) {
            StringBuilder sb = new StringBuilder(text.length());
            for (int i = 0; i < text.length(); i++) {
                char c = text.charAt(i);
                if (Character.isISOControl(c)) {
                    sb.append(' ');
                    continue;
                }
                try {
                    font.encode(String.valueOf(c));
                    sb.append(c);
                } catch (IOException | IllegalArgumentException e) {
                    sb.append('?');
                }
            }
            return sb.toString();
        }

        @Override
        public void drawText(String text, float x, float y, Paint paint) {
            try {
                PDType1Font font = font(paint.getTypeface());
                String s = encodable(font, text);
                float size = paint.getTextSize();
                float width = font.getStringWidth(s) / 1000f * size;
                if (paint.getTextAlign() == Paint.Align.CENTER)
                    x -= width / 2;
                else if (paint.getTextAlign() == Paint.Align.RIGHT)
                    x -= width;
                if (!color(paint.getColor(), true))
                    return;
                stream.beginText();
                stream.setFont(font, size);
                stream.newLineAtOffset(x, height - y);
                stream.showText(s);
                stream.endText();
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        }

        @Override
        public void drawRect(Rect r, Paint paint) {
            drawRect(r.left, r.top, r.right, r.bottom, paint);
        }

        @Override
        public void drawRect(float left, float top, float right, float bottom, Paint paint) {
            try {
                // FILL_AND_STROKE only fills here, while an Android canvas would also stroke the
                // outline for that style.
                boolean fill = paint.getStyle() != Paint.Style.STROKE;
                if (!color(paint.getColor(), fill))
                    return;
                stream.setLineWidth(paint.getStrokeWidth());
                stream.addRect(left, height - bottom, right - left, bottom - top);
                if (fill)
                    stream.fill();
                else
                    stream.stroke();
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        }

        /** The src part of the bitmap (all of it when src is null), scaled into dst. */
        @Override
        public void drawBitmap(Bitmap bitmap, Rect src, Rect dst, Paint paint) {
            // The paint is ignored here, so its alpha and filtering have no effect, unlike on an
            // Android canvas.
            Rect s = src != null ? src : new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
            int w = s.width(), h = s.height();
            int[] pixels = new int[w * h];
            bitmap.getPixels(pixels, 0, w, s.left, s.top, w, h);
            BufferedImage image = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
            image.setRGB(0, 0, w, h, pixels, 0, w);
            try {
                stream.drawImage(LosslessFactory.createFromImage(document, image), dst.left, height - dst.bottom, dst.width(), dst.height());
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        }
    }
}
