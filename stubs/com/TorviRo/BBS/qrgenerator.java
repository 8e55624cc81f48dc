// Stand-in for the B4X QRGenerator class (compiled into the app's package): ZXing (com.google.zxing:core) encodes the text, the modules are drawn black on white into a square bitmap.
package com.TorviRo.BBS;

import android.graphics.Bitmap;
import android.graphics.Color;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.B4XViewWrapper;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

public class qrgenerator {
	private int size;

	/** size: the width and height of the bitmaps, in pixels. */
	public String _initialize(BA ba, int size) {
		this.size = size;
		return "";
	}

	public B4XViewWrapper.B4XBitmapWrapper createBitmap(String text) throws Exception {
		BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size);
		int w = m.getWidth(), h = m.getHeight();
		int[] pixels = new int[w * h];
		for (int y = 0; y < h; y++)
			for (int x = 0; x < w; x++)
				pixels[y * w + x] = m.get(x, y) ? Color.BLACK : Color.WHITE;
		Bitmap bmp = Bitmap.createBitmap(pixels, w, h, Bitmap.Config.ARGB_8888);
		return (B4XViewWrapper.B4XBitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper.B4XBitmapWrapper(), bmp);
	}
}
