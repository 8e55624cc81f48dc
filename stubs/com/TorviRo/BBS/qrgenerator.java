// Stand-in for the B4X QR code generator class (com.TorviRo.BBS.qrgenerator): ZXing encodes the text, its modules are drawn into a square bitmap.
package com.TorviRo.BBS;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.B4XViewWrapper;

public class qrgenerator extends B4AClass.ImplB4AClass {
    private int size;

    /** Bitmaps of size x size pixels. */
    public String _initialize(BA _ba, int size) {
        ba = new BA(_ba, this, null, "com.TorviRo.BBS.qrgenerator");
        this.size = size;
        return "";
    }

    /** The QR code of text: black modules on white, with the standard quiet zone. */
    public B4XViewWrapper.B4XBitmapWrapper createBitmap(String text) throws WriterException {
        BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size);
        int w = m.getWidth(), h = m.getHeight();
        int[] pixels = new int[w * h];
        for (int y = 0; y < h; y++)
            for (int x = 0; x < w; x++)
                pixels[y * w + x] = m.get(x, y) ? Color.BLACK : Color.WHITE;
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
        B4XViewWrapper.B4XBitmapWrapper b = new B4XViewWrapper.B4XBitmapWrapper();
        b.setObject(bitmap);
        return b;
    }
}
