// Stand-in for the B4A Phone library (anywheresoftware.b4a.phone.Phone): device facts, settings, shell, e-mail and browser intents, vibration, the app's log.
package anywheresoftware.b4a.phone;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Vibrator;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;

public class Phone {
    public static int getSdkVersion() {
        return Build.VERSION.SDK_INT;
    }

    /** A value of Settings.Secure, e.g. "android_id". */
    public static String GetSettings(String setting) {
        return Settings.Secure.getString(BA.applicationContext.getContentResolver(), setting);
    }

    /** Runs a command and waits for it; its output goes to stdOut and stdErr when they are given. Returns the exit code. */
    public static int Shell(String command, String[] args, StringBuilder stdOut, StringBuilder stdErr) throws IOException, InterruptedException {
        ArrayList<String> cmd = new ArrayList<>();
        cmd.add(command);
        if (args != null)
            java.util.Collections.addAll(cmd, args);
        Process p = new ProcessBuilder(cmd).start();
        String out = read(p.getInputStream()), err = read(p.getErrorStream());
        int code = p.waitFor();
        if (stdOut != null)
            stdOut.append(out);
        if (stdErr != null)
            stdErr.append(err);
        return code;
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        while ((n = in.read(buffer)) > 0)
            out.write(buffer, 0, n);
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    public static class Email {
        public List To = newList(), CC = newList(), BCC = newList(), Attachments = newList();
        public String Subject = "", Body = "";

        private static List newList() {
            List l = new List();
            l.Initialize();
            return l;
        }

        private static String[] strings(List l) {
            String[] s = new String[l.getSize()];
            for (int i = 0; i < s.length; i++)
                s[i] = String.valueOf(l.Get(i));
            return s;
        }

        /** An intent that sends this mail through an e-mail app; attachments are file paths. */
        public Intent GetIntent() {
            Intent i = new Intent(Attachments.getSize() > 1 ? Intent.ACTION_SEND_MULTIPLE : Intent.ACTION_SEND);
            i.setType("message/rfc822");
            i.putExtra(Intent.EXTRA_EMAIL, strings(To));
            i.putExtra(Intent.EXTRA_CC, strings(CC));
            i.putExtra(Intent.EXTRA_BCC, strings(BCC));
            i.putExtra(Intent.EXTRA_SUBJECT, Subject);
            i.putExtra(Intent.EXTRA_TEXT, Body);
            ArrayList<Uri> uris = new ArrayList<>();
            for (String path : strings(Attachments))
                uris.add(Uri.fromFile(new java.io.File(path)));
            if (uris.size() == 1)
                i.putExtra(Intent.EXTRA_STREAM, uris.get(0));
            else if (uris.size() > 1)
                i.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
            return i;
        }
    }

    /** The app's own log lines (those written through BA's log), raised as <event>_logcatdata(bytes, count). */
    public static class LogCat {
        /**
         * args is ignored here. B4A starts a logcat process with these arguments and reads the
         * device log, but this stub only forwards the lines that pass through BA.logListener.
         */
        public void LogCatStart(BA ba, String[] args, String eventName) {
            String event = eventName.toLowerCase(BA.cul) + "_logcatdata";
            BA.logListener = line -> {
                byte[] data = (line + "\n").getBytes(StandardCharsets.UTF_8);
                ba.raiseEventFromUI(null, event, data, data.length);
            };
        }

        public void LogCatStop() {
            BA.logListener = null;
        }
    }

    public static class PhoneId {
        public static String GetLine1Number() {
            return ((TelephonyManager) BA.applicationContext.getSystemService(Context.TELEPHONY_SERVICE)).getLine1Number();
        }
    }

    public static class PhoneIntents {
        public Intent OpenBrowser(String url) {
            return new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        }
    }

    public static class PhoneVibrate {
        public static void Vibrate(BA ba, long milliseconds) {
            ((Vibrator) ba.context.getSystemService(Context.VIBRATOR_SERVICE)).vibrate(milliseconds);
        }
    }
}
