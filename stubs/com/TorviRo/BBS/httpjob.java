// Stand-in for B4A's OkHttpUtils2 HttpJob: downloads with java.net and raises JobDone through the caller's BA.
package com.TorviRo.BBS;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.streams.File;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class httpjob {
    public String _jobname = "";
    public boolean _success = false;
    public String _errormessage = "";
    private BA ba;
    private Object target;
    /**
     * The response body is held in memory in this stub, whereas HttpJob writes it to a temporary
     * file that Release deletes.
     */
    private byte[] data;

    public String _initialize(BA _ba, String _name, Object _target) {
        ba = _ba;
        _jobname = _name;
        target = _target;
        return "";
    }

    /** Fetches the url on a worker thread; JobDone(job) is raised on the main thread when it ends. */
    public String _download(String _link) {
        Thread t = new Thread(() -> {
            try {
                HttpURLConnection c = (HttpURLConnection) new URL(_link).openConnection();
                c.setConnectTimeout(15000);
                c.setReadTimeout(30000);
                int code = c.getResponseCode();
                if (code >= 200 && code < 300) {
                    try (InputStream in = c.getInputStream()) {
                        ByteArrayOutputStream out = new ByteArrayOutputStream();
                        in.transferTo(out);
                        data = out.toByteArray();
                    }
                    _success = true;
                } else {
                    _errormessage = code + " " + c.getResponseMessage();
                }
                c.disconnect();
            } catch (Exception e) {
                _errormessage = String.valueOf(e);
            }
            BA targetBA = target instanceof B4AClass && ((B4AClass) target).getBA() != null ? ((B4AClass) target).getBA() : ba;
            targetBA.raiseEventFromUI(this, "jobdone", this);
        }, "httpjob " + _jobname);
        t.setDaemon(true);
        t.start();
        return "";
    }

    public String _getstring() {
        return data == null ? "" : new String(data, StandardCharsets.UTF_8);
    }

    public File.InputStreamWrapper _getinputstream() {
        File.InputStreamWrapper in = new File.InputStreamWrapper();
        in.setObject(new ByteArrayInputStream(data == null ? new byte[0] : data));
        return in;
    }

    public String _release() {
        data = null;
        return "";
    }

    /** Clears the last result so that the job can run again. */
    public String _reset() {
        data = null;
        _success = false;
        _errormessage = "";
        return "";
    }
}
