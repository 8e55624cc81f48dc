package com.TorviRo.BBS;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.B4XViewWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J35, J36: preferences changed on their page, saved and read back; Koofr credentials checked and saved. */
@RunWith(RobolectricTestRunner.class)
public class PreferencesTest {
	static void idle() {
		for (int i = 0; i < 10; i++)
			shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
	}

	static puserpreferences open() throws Exception {
		AppStartTest.start();
		BA ba = main.mostCurrent.activityBA;
		((b4xmainpage) b4xpages.getStartPage(ba))._openpage("puserpreferences");
		idle();
		return (puserpreferences) b4xpages.GetPage(ba, "puserpreferences");
	}

	static void tap(Object view) {
		BA.senderHolder.set(view);
	}

	/** The shown view with that text under the root. */
	static android.view.View find(android.view.View v, String text) {
		if (v instanceof android.widget.TextView && text.equals(((android.widget.TextView) v).getText().toString()))
			return v;
		if (v instanceof android.view.ViewGroup)
			for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
				android.view.View f = find(((android.view.ViewGroup) v).getChildAt(i), text);
				if (f != null)
					return f;
			}
		return null;
	}

	/** Answers the shown message box with its button of that text. */
	static void answer(cmsgbox box, android.view.View root, String button) throws Exception {
		tap(find(root, button));
		box._button_click();
		idle();
	}

	@Test
	public void changedPreferenceIsSavedAndReadBack() throws Exception {
		puserpreferences page = open();
		BA ba = main.mostCurrent.activityBA;
		// the section shown and the settings' names read as words
		assertEquals("General", page.dropdownModule.getLabel().getText());
		assertTrue(find((android.view.View) page.rootView.getObject(), "No beeping") != null);
		// each tick shows its stored value, and a tap turns that value over
		boolean sound = cuserpreferences.isNumberKeyPadSoundOn(ba);
		assertEquals(sound, ((android.view.View) page._suserpreferences_number_keypad.getObject()).getTag());
		tap(page._suserpreferences_number_keypad.getObject());
		page._suserpreferences_number_keypad_click();
		assertEquals(!sound, cuserpreferences.isNumberKeyPadSoundOn(ba));
		// auto-upload turned on without a paid subscription: told so, and it goes off again
		tap(page._suserpreferences_print_autoupload.getObject());
		page._suserpreferences_print_autoupload_click();
		idle();
		answer(page.messageBox, (android.view.View) page.rootView.getObject(), "OK");
		assertEquals(false, cuserpreferences._print_autoupload(ba));
		assertEquals(false, ((android.view.View) page._suserpreferences_print_autoupload.getObject()).getTag());
		boolean beeping = cuserpreferences.isNoBeeping(ba);
		tap(page._suserpreferences_nobeeping.getObject());
		page._suserpreferences_nobeeping_click();
		assertEquals(!beeping, cuserpreferences.isNoBeeping(ba));
		page._suserpreferences_back_click();
		idle();
		// the next start reads the saved file
		cuserpreferences.setNoBeeping(ba, beeping);
		cuserpreferences.readPreferences(ba);
		assertEquals(!beeping, cuserpreferences.isNoBeeping(ba));
	}

	@Test
	public void koofrCredentialsAreVerifiedAndSaved() throws Exception {
		puserpreferences page = open();
		BA ba = main.mostCurrent.activityBA;
		EditText password = page._suserpreferences_cloudstorage_koofrpassword.mBase;
		// a missing password is refused: nothing stored
		csystemrecord record = new csystemrecord();
		record._initialize(ba);
		String before = String.join(",", record._getcloudstoragearray(false));
		page._suserpreferences_cloudstorage_koofremail.setText("user@example.org");
		password.setText(" ");
		page._suserpreferences_cloudstorage_koofr_save_click();
		idle();
		assertEquals(before, String.join(",", record._getcloudstoragearray(false)));

		// the Koofr server holds this account: a wrong password is refused, nothing stored
		System.setProperty("bbs.koofr.email", "user@example.org");
		System.setProperty("bbs.koofr.password", "secret");
		password.setText("guess");
		page._suserpreferences_cloudstorage_koofr_save_click();
		idle();
		if (find((android.view.View) page.rootView.getObject(), "Yes") != null)
			answer(page.messageBox, (android.view.View) page.rootView.getObject(), "Yes");
		assertTrue(page.messageBox._isshowing());
		answer(page.messageBox, (android.view.View) page.rootView.getObject(), "OK");
		assertEquals(before, String.join(",", record._getcloudstoragearray(false)));

		password.setText("secret");
		page._suserpreferences_cloudstorage_koofr_save_click();
		idle();
		if (page.messageBox._isshowing())
			answer(page.messageBox, (android.view.View) page.rootView.getObject(), "Yes");
		String[] keys = record._getcloudstoragearray(false);
		assertEquals(1, keys.length);
		assertEquals("Basic " + java.util.Base64.getEncoder().encodeToString("user@example.org:secret".getBytes()), keys[0]);
		assertTrue(cbbsglobals._cloudstorage.isKoofrEnabled());
		assertTrue(new java.io.File(BA.applicationContext.getFilesDir(), "cloud/koofr/user@example.org/BBs/BBsViewer").isDirectory());
	}
}
