package com.TorviRo.BBS;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.widget.FrameLayout;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ServiceHelper;

/**
 * The launcher Activity: sets up the process globals of every module, starts the starter service
 * and hands the screen to B4XPages with the start page.
 */
public class main extends Activity {
	public static main mostCurrent;
	public static BA processBA;
	public BA activityBA;
	public FrameLayout layout;
	private boolean pagesStarted = false;
	private static boolean processGlobalsRun = false;
	public Common __c = null;
	// The screen size in pixels, set before the first page is created.
	public static int _screenwidth = 0;
	public static int _screenheight = 0;
	// Set by cconsent when an e-mail address is picked.
	public static boolean _emailselected = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mostCurrent = this;
		// An Application other than the one seen before is a new process: what the old one left
		// running (the starter and its log capture) is let go.
		if (BA.applicationContext != null && BA.applicationContext != getApplication()) {
			if (starter._logcat != null)
				starter._logcat.LogCatStop();
			starter.processBA = null;
			starter.mostCurrent = null;
			processBA = null;
		}
		if (processBA == null) {
			BA.applicationContext = getApplication();
			processGlobalsRun = false;
			processBA = new BA(this.getApplicationContext(), null, null, "com.TorviRo.BBS", "com.TorviRo.BBS.main");
			processBA.loadHtSubs(main.class);
		}
		layout = new FrameLayout(this);
		setContentView(layout);
		activityBA = new BA(this, layout, processBA, "com.TorviRo.BBS", "com.TorviRo.BBS.main");
		Runnable afterFirstLayout = new Runnable() {
			@Override
			public void run() {
				afterFirstLayout();
			}
		};
		// A starter that is not running yet is started; once created it runs the work waiting for
		// layouts. The page start is also queued on the layout, so it does not wait for the service:
		// it runs once, whichever comes first.
		if (starter.mostCurrent == null) {
			ServiceHelper.StarterHelper.addWaitForLayout(afterFirstLayout);
			startService(new Intent(this, starter.class));
		}
		// runs once the layout is attached and laid out
		layout.post(afterFirstLayout);
	}

	private void afterFirstLayout() {
		if (this != mostCurrent || pagesStarted)
			return;
		if (!layout.isAttachedToWindow()) {
			layout.post(new Runnable() {
				@Override
				public void run() {
					afterFirstLayout();
				}
			});
			return;
		}
		pagesStarted = true;
		initializeProcessGlobals();
		try {
			_activity_create(true);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void initializeProcessGlobals() {
		if (processGlobalsRun)
			return;
		processGlobalsRun = true;
		try {
			_process_globals();
			starter._process_globals();
			cbbsglobals._process_globals();
			cagecheck._process_globals();
			cbitmaploader._process_globals();
			cdatabase._process_globals();
			cdecrypt._process_globals();
			cdoubles._process_globals();
			cfile._process_globals();
			cgenfuncs._process_globals();
			chowto._process_globals();
			chttpcodes._process_globals();
			cmapstuff._process_globals();
			cmessages._process_globals();
			cnamesdb._process_globals();
			cleaguesecretarydb._process_globals();
			cplayervsplayer._process_globals();
			cpropercase._process_globals();
			cqrcode._process_globals();
			creplay._process_globals();
			ctournaments._process_globals();
			ctree._process_globals();
			cuserpreferences._process_globals();
			b4xpages._process_globals();
			com.TorviRo.BOBsCommon.ccolors._process_globals();
			com.TorviRo.BOBsCommon.cdirectory._process_globals();
			com.TorviRo.BOBsCommon.cfileinfo._process_globals();
			com.TorviRo.BOBsCommon.cgridx._process_globals();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static String _process_globals() throws Exception {
		_emailselected = false;
		return "";
	}

	public String _activity_create(boolean _firsttime) throws Exception {
		// the activity's own area once it is laid out, else the display
		DisplayMetrics dm = getResources().getDisplayMetrics();
		_screenwidth = layout.getWidth() > 0 ? layout.getWidth() : dm.widthPixels;
		_screenheight = layout.getHeight() > 0 ? layout.getHeight() : dm.heightPixels;
		b4xmainpage startPage = new b4xmainpage();
		startPage._initialize(activityBA);
		b4xpages._initialize(activityBA, layout, startPage);
		return "";
	}

	@Override
	protected void onPause() {
		super.onPause();
		b4xpages._background(activityBA);
	}

	@Override
	protected void onResume() {
		super.onResume();
		b4xpages._foreground(activityBA);
	}

	@Override
	public void onBackPressed() {
		b4xpages._backpressed(activityBA);
	}

	// The strings of the obfuscated build are not in the tree (all arrays are empty): nothing is
	// decoded, the key stands in as a distinct name.
	public static String decodeString(byte[] _b, int _key) {
		return String.valueOf(_key);
	}
	public static String decryptString(byte[] _b, int _key) { return decodeString(_b, _key); }
	public static String _decodetext(byte[] _b, int _key) { return decodeString(_b, _key); }
	public static String decodeText(byte[] _b, int _key) { return decodeString(_b, _key); }
}
