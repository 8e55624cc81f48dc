/*
 * Shows modal Android alert dialogs for B4A code. Two variants build a title, message, up to three
 * buttons and an optional icon, and one of them does not dim the screen behind. A third variant
 * hosts a view supplied through AddView before Show is called. Each Show wires every button to one
 * Msgbox.DialogResponse, passes the dialog to Msgbox.msgbox and returns that response's res.
 */
package anywheresoftware.b4a.specci48.spdialogs;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.Msgbox;

@BA.Version(1.01f)
@BA.ShortName("SPDialogs")
public class SPDialogs {

	public void LIBRARY_DOC() {
	}
	
	/**
	 * Modal message box with up to three buttons (positive, neutral, negative) and an optional icon.
	 * Returns the result of the pressed button.
	 */
	@BA.ShortName("Msgbox3")
	public static class Msgbox3{
		/**
		 * Button labels map to positions out of argument order: button1 is positive, button2 is
		 * neutral and button3 is negative. An empty label leaves that button out, and a null
		 * bitmap leaves out the icon.
		 */
		public int Show(CharSequence msg, CharSequence title, CharSequence button1, CharSequence button2, CharSequence button3,Bitmap bmp, BA ba) {
			AlertDialog.Builder builder = new AlertDialog.Builder(ba.context);
			Msgbox.DialogResponse dr = new Msgbox.DialogResponse(false);
			builder.setTitle(title).setMessage(msg);
			if (button1.length() > 0)
				builder.setPositiveButton(button1, dr);
			if (button3.length() > 0)
				builder.setNegativeButton(button3, dr);
			if (button2.length() > 0)
				builder.setNeutralButton(button2, dr);
			if (bmp != null)
				builder.setIcon(new BitmapDrawable(bmp));
			Msgbox.msgbox(builder.create(), false);
			return dr.res;
		}
		public double getVersion() {
			return 1.01;
		}
	}
	
	/**
	 * This class has no dim functionality for those ocassions when needed
	 */
	@BA.ShortName("Msgbox3WithoutDim")
	public static class Msgbox3WithoutDim{
		public int Show(CharSequence msg, CharSequence title, CharSequence button1, CharSequence button2, CharSequence button3,Bitmap bmp, BA ba) {
			AlertDialog.Builder builder = new AlertDialog.Builder(ba.context);
			Msgbox.DialogResponse dr = new Msgbox.DialogResponse(false);
			builder.setTitle(title).setMessage(msg);
			if (button1.length() > 0)
				builder.setPositiveButton(button1, dr);
			if (button3.length() > 0)
				builder.setNegativeButton(button3, dr);
			if (button2.length() > 0)
				builder.setNeutralButton(button2, dr);
			if (bmp != null)
				builder.setIcon(new BitmapDrawable(bmp));
			AlertDialog alertDialog = builder.create();
			// Clearing FLAG_DIM_BEHIND on the created dialog's window keeps the screen behind the
			// dialog at full brightness.
			alertDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);  
			Msgbox.msgbox(alertDialog, false);
			return dr.res;
		}
		public double getVersion() {
			return 1.01;
		}
	}
	
	@BA.ShortName("CustomDialog3")
	public static class CustomDialog3 {
		private View cview;
		private int response;
		/**
		 * AddView must run first, because cview becomes the child of a centered, full-size
		 * LinearLayout that serves as the dialog's content.
		 */
		public int Show(CharSequence title, CharSequence button1, CharSequence button2, CharSequence button3, BA ba, Bitmap bmp)
				throws RuntimeException {
			AlertDialog ad = new AlertDialog.Builder(ba.context).create();
			LinearLayout ll = new LinearLayout(ba.context);
			ViewGroup.LayoutParams ll2 = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
			ll.setGravity(Gravity.CENTER);
			ll.setLayoutParams(ll2);
			ll.addView(cview);
			ad.setView(ll);
			Msgbox.DialogResponse dr = new Msgbox.DialogResponse(false);
			ad.setTitle(title);
			if (button1.length() > 0)
				ad.setButton(DialogInterface.BUTTON_POSITIVE, button1, dr);
			if (button3.length() > 0)
				ad.setButton(DialogInterface.BUTTON_NEGATIVE, button3, dr);
			if (button2.length() > 0)
				ad.setButton(DialogInterface.BUTTON_NEUTRAL, button2, dr);
			if (bmp != null)
				ad.setIcon(new BitmapDrawable(bmp));
			Msgbox.msgbox(ad, false);
			// After the dialog returns, detaching cview frees it for reuse, since an Android view
			// can have only one parent and Show may run again with the same view.
			ll.removeView(cview);
			// The result is kept so that getResponse can report it after Show has returned.
			response = dr.res;
			Msgbox.sendCloseMyLoopMessage();
			Msgbox.waitForMessage(false, true);
			
			// Hides any soft keyboard left open by the custom view, using the window token of
			// ba.vg.
			InputMethodManager imm = (InputMethodManager) BA.applicationContext.getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(ba.vg.getWindowToken(), 0);
			return dr.res;
		}
		
		/**
		 * The size goes into LinearLayout parameters because the view is later added to a
		 * LinearLayout. A second call replaces the stored view.
		 */
		public void AddView(View view, int width, int height) {
			cview = view;
			LinearLayout.LayoutParams ll = new LinearLayout.LayoutParams(width, height);
			cview.setLayoutParams(ll);
		}
		public int getResponse() {
			return response;
		}
		public double getVersion() {
			return 1.01;
		}
	}
}
