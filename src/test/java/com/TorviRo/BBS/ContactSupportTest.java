/*
 * Checks that Contact Support sends its email with the database attached through the configured
 * SMTP server. A GreenMail server on localhost port 587 with one user stands in for the mail host,
 * and the app's mail settings are set to encrypted values that point at it. The test fills the
 * form, sends, answers Yes to the debug question, then reads the one message received for its
 * recipient, subject, body text and attachment. The server is stopped in finally whether or not
 * the checks pass.
 */
package com.TorviRo.BBS;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.object.B4XEncryption;

import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.ServerSetup;

import jakarta.mail.Multipart;
import jakarta.mail.Part;
import jakarta.mail.internet.MimeMessage;

import java.util.HexFormat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Contact support sends its email, the database attached, through the SMTP server the settings name. */
@RunWith(RobolectricTestRunner.class)
public class ContactSupportTest {
	/**
	 * The settings hold hex text of bytes encrypted with gdecrypt_key, so values are made the same
	 * way; the key must be set before this is called.
	 */
	static String encrypted(String text) throws Exception {
		return HexFormat.of().formatHex(new B4XEncryption().Encrypt(text.getBytes("UTF8"), cbbsglobals._gdecrypt_key));
	}

	@Test
	public void emailWithDatabaseReachesTheSmtpServer() throws Exception {
		// Port 587 is fixed, so the test fails to start if something else already listens there.
		GreenMail smtp = new GreenMail(new ServerSetup(587, "localhost", ServerSetup.PROTOCOL_SMTP));
		smtp.setUser("bbs", "secret");
		smtp.start();
		try {
			AppStartTest.start();
			BA ba = main.mostCurrent.activityBA;
			// the settings point the mail at this machine
			cbbsglobals._gdecrypt_key = "test key";
			cbbsglobals._gemail_server = encrypted("localhost");
			cbbsglobals._gemail_user = encrypted("bbs");
			cbbsglobals._gemail_pwd = encrypted("secret");
			cbbsglobals._gsupport_email = "support@example.org";

			((b4xmainpage) b4xpages.getStartPage(ba))._openpage("pcontactsupport");
			PreferencesTest.idle();
			pcontactsupport page = (pcontactsupport) b4xpages.GetPage(ba, "pcontactsupport");
			// the second phone field is inside the screen too
			assertTrue(page._contact_phone_alternate.getLeft() + page._contact_phone_alternate.getWidth() <= page._contact_panel.getWidth());
			page._contact_name.setText("Pat Bowler");
			page._contact_email.Add("pat@example.org");
			// The address just added is the last item, so the index is size minus one.
			page._contact_email.setSelectedIndex(page._contact_email.getSize() - 1);
			page._contact_info.setText("The brackets do not print");

			page._contact_send_click();
			PreferencesTest.idle();
			// "Send Debug Information?" Yes: the database goes along
			PreferencesTest.answer(page._messagebox, (android.view.View) page._pagemanager.getObject(), "Yes");
			// Waits up to ten seconds for one message to arrive.
			assertTrue(smtp.waitForIncomingEmail(10000, 1));
			PreferencesTest.idle();

			// The body is multipart: part 0 holds the typed text, part 1 the database file.
			MimeMessage mail = smtp.getReceivedMessages()[0];
			assertEquals("support@example.org", mail.getAllRecipients()[0].toString());
			assertTrue(mail.getSubject().endsWith("Version: 1.0"));
			assertTrue(((Multipart) mail.getContent()).getBodyPart(0).getContent().toString().contains("The brackets do not print"));
			Part db = ((Multipart) mail.getContent()).getBodyPart(1);
			// The attachment's file name must match the name of the app's database file.
			assertEquals(new java.io.File(cdatabase._getdbfilename(ba)).getName(), db.getFileName());
			assertTrue(db.getSize() > 0);
		} finally {
			smtp.stop();
		}
	}
}
