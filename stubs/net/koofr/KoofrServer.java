// Stand-in for the Koofr server (its WebDAV files API): it holds the one account named by the settings "bbs.koofr.email" and "bbs.koofr.password", whose files are kept in a local folder ("bbs.cloud.dir", else "cloud" in the app's files); a request with another account or password is refused (401).
package net.koofr;

import anywheresoftware.b4a.BA;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;

public class KoofrServer {
    /** One entry of a PROPFIND answer. */
    public static class Entry {
        public final String href;
        public final String name;
        public final boolean isDirectory;
        public final long lastModified;

        Entry(String href, File f) {
            this.href = href;
            this.name = f.getName();
            this.isDirectory = f.isDirectory();
            this.lastModified = f.lastModified();
        }
    }

    /** The account's folder when the Basic authorization names the account and its password, else null. */
    static File account(String authorization) {
        String email = System.getProperty("bbs.koofr.email", "");
        String expected = "Basic " + Base64.getEncoder().encodeToString((email + ":" + System.getProperty("bbs.koofr.password", "")).getBytes(StandardCharsets.UTF_8));
        if (email.isEmpty() || !expected.equals(authorization))
            return null;
        String dir = System.getProperty("bbs.cloud.dir", "");
        File folder = new File(new File(dir.isEmpty() ? new File(BA.applicationContext.getFilesDir(), "cloud").getPath() : dir, "koofr"), email);
        folder.mkdirs();
        return folder;
    }

    static File file(File account, String path) {
        File f = account;
        for (String part : path.split("/"))
            if (!part.isEmpty() && !part.equals(".") && !part.equals(".."))
                f = new File(f, part);
        return f;
    }

    /** MKCOL: 201 made, 405 already there, 409 no parent folder. */
    public static int mkcol(String authorization, String path) {
        File account = account(authorization);
        if (account == null)
            return 401;
        File f = file(account, path);
        return f.exists() ? 405 : f.getParentFile().isDirectory() && f.mkdir() ? 201 : 409;
    }

    /** DELETE of a file or a folder with all it holds: 204, or 404. */
    public static int delete(String authorization, String path) throws IOException {
        File account = account(authorization);
        if (account == null)
            return 401;
        File f = file(account, path);
        if (!f.exists() || f.equals(account))
            return 404;
        try (java.util.stream.Stream<java.nio.file.Path> walk = Files.walk(f.toPath())) {
            for (java.nio.file.Path p : (Iterable<java.nio.file.Path>) walk.sorted(java.util.Comparator.reverseOrder())::iterator)
                Files.delete(p);
        }
        return 204;
    }

    /** PROPFIND: 207 with the entries under the folder (all levels when recursive) added to entries, or 404. */
    public static int propfind(String authorization, String path, boolean recursive, List<Entry> entries) {
        File account = account(authorization);
        if (account == null)
            return 401;
        File f = file(account, path);
        if (!f.exists())
            return 404;
        if (entries != null)
            list(f, path.endsWith("/") ? path : path + "/", recursive, entries);
        return 207;
    }

    private static void list(File folder, String href, boolean recursive, List<Entry> entries) {
        File[] children = folder.listFiles();
        if (children == null)
            return;
        Arrays.sort(children);
        for (File c : children) {
            entries.add(new Entry(href + c.getName(), c));
            if (recursive && c.isDirectory())
                list(c, href + c.getName() + "/", true, entries);
        }
    }

    /** GET: 200 with the file's bytes written to out, or 404. */
    public static int get(String authorization, String path, OutputStream out) throws IOException {
        File account = account(authorization);
        if (account == null)
            return 401;
        File f = file(account, path);
        if (!f.isFile())
            return 404;
        Files.copy(f.toPath(), out);
        return 200;
    }

    /** PUT: 201 a new file (its folders made as needed), 204 one replaced. */
    public static int put(String authorization, String path, byte[] data) throws IOException {
        File account = account(authorization);
        if (account == null)
            return 401;
        File f = file(account, path);
        // Missing folders are made, where WebDAV answers 409 to a PUT without its parent folder.
        f.getParentFile().mkdirs();
        boolean existed = f.exists();
        Files.write(f.toPath(), data);
        return existed ? 204 : 201;
    }
}
