// Stand-in for B4X FirebaseStorage: a local folder (system property "bbs.storage.dir") stands for the bucket.
package anywheresoftware.b4x.objects;

import anywheresoftware.b4a.BA;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Arrays;

public class FirebaseStorageWrapper {
    /** The bucket's folder; JavaObject reaches it as "fs" for getReferenceFromUrl(...).listAll(). */
    public Bucket fs;
    private String eventName;

    /** The folder that stands for the bucket: the setting "bbs.storage.dir", else "bucket" in the app's files. */
    public static File bucketDir() {
        String dir = System.getProperty("bbs.storage.dir");
        if (dir == null || dir.isEmpty())
            dir = new File(BA.applicationContext.getFilesDir(), "bucket").getPath();
        return new File(dir);
    }

    public void Initialize(String EventName, String Bucket) {
        eventName = EventName.toLowerCase(BA.cul);
        fs = new Bucket(bucketDir(), Bucket);
    }

    private File serverFile(String serverPath) {
        return fs.file(serverPath);
    }

    private void raise(BA ba, String event, Object... params) {
        ba.raiseEventFromUI(this, eventName + "_" + event, params);
    }

    public void UploadFile(BA ba, String Dir, String FileName, String ServerPath) {
        boolean ok;
        try (InputStream in = new FileInputStream(new File(Dir, FileName))) {
            ok = write(in, ServerPath);
        } catch (IOException e) {
            ok = fail(ba, e);
        }
        raise(ba, "uploadcompleted", ServerPath, ok);
    }

    public void UploadStream(BA ba, InputStream In, String ServerPath) {
        boolean ok;
        try {
            ok = write(In, ServerPath);
            In.close();
        } catch (IOException e) {
            ok = fail(ba, e);
        }
        raise(ba, "uploadcompleted", ServerPath, ok);
    }

    private boolean write(InputStream in, String serverPath) throws IOException {
        File f = serverFile(serverPath);
        f.getParentFile().mkdirs();
        Files.copy(in, f.toPath(), StandardCopyOption.REPLACE_EXISTING);
        return true;
    }

    public void DownloadFile(BA ba, String ServerPath, String Dir, String FileName) {
        boolean ok = false;
        File f = serverFile(ServerPath);
        if (f.isFile()) {
            try {
                new File(Dir).mkdirs();
                Files.copy(f.toPath(), new File(Dir, FileName).toPath(), StandardCopyOption.REPLACE_EXISTING);
                ok = true;
            } catch (IOException e) {
                ok = fail(ba, e);
            }
        }
        raise(ba, "downloadcompleted", ServerPath, ok);
    }

    /** Copies the object into the stream and closes the stream. */
    public void DownloadStream(BA ba, String ServerPath, OutputStream Out) {
        boolean ok = false;
        File f = serverFile(ServerPath);
        try {
            if (f.isFile()) {
                Files.copy(f.toPath(), Out);
                ok = true;
            }
            Out.close();
        } catch (IOException e) {
            ok = fail(ba, e);
        }
        raise(ba, "downloadcompleted", ServerPath, ok);
    }

    public void DeleteFile(BA ba, String ServerPath) {
        File f = serverFile(ServerPath);
        boolean ok = f.isFile() && f.delete();
        raise(ba, "deletecompleted", ServerPath, ok);
    }

    public void GetMetadata(BA ba, String ServerPath) {
        File f = serverFile(ServerPath);
        StorageMetadataWrapper m = new StorageMetadataWrapper();
        if (f.isFile())
            m.setObject(new Metadata(ServerPath, f));
        raise(ba, "metadatacompleted", m, f.isFile());
    }

    private static boolean fail(BA ba, Exception e) {
        BA.LogInfo("FirebaseStorage: " + e);
        return false;
    }

    public static class Metadata {
        public final String path;
        public final File file;

        Metadata(String path, File file) {
            this.path = path;
            this.file = file;
        }
    }

    public static class StorageMetadataWrapper extends anywheresoftware.b4a.AbsObjectWrapper<Metadata> {
        public long getSize() {
            return getObject().file.length();
        }

        public String getName() {
            return getObject().file.getName();
        }

        public String getPath() {
            return getObject().path;
        }

        public long getUpdated() {
            return getObject().file.lastModified();
        }
    }

    /** The bucket: gs://name/path urls and /path server paths map to files under root. */
    public static class Bucket {
        final File root;
        final String name;

        Bucket(File root, String name) {
            this.root = root;
            this.name = name;
        }

        File file(String serverPath) {
            String p = serverPath;
            if (p.startsWith("gs://")) {
                int slash = p.indexOf('/', 5);
                p = slash < 0 ? "" : p.substring(slash);
            }
            StringBuilder clean = new StringBuilder();
            for (String part : p.split("/")) {
                if (part.isEmpty() || part.equals(".") || part.equals(".."))
                    continue;
                clean.append('/').append(part);
            }
            return new File(root, clean.toString());
        }

        public Reference getReferenceFromUrl(String url) {
            return new Reference(this, file(url));
        }
    }

    public static class Reference {
        final Bucket bucket;
        final File file;

        Reference(Bucket bucket, File file) {
            this.bucket = bucket;
            this.file = file;
        }

        public String getName() {
            return file.getName();
        }

        /** The path in the bucket, starting with "/". */
        public String getPath() {
            String p = bucket.root.toURI().relativize(file.toURI()).getPath();
            if (p.endsWith("/"))
                p = p.substring(0, p.length() - 1);
            return "/" + p;
        }

        public ListTask listAll() {
            ListResult r = new ListResult();
            File[] children = file.listFiles();
            if (children != null) {
                Arrays.sort(children);
                for (File c : children)
                    (c.isDirectory() ? r.prefixes : r.items).add(new Reference(bucket, c));
            }
            return new ListTask(r);
        }
    }

    /** A finished task, as the list call's result. */
    public static class ListTask {
        final ListResult result;

        ListTask(ListResult result) {
            this.result = result;
        }

        public boolean isComplete() {
            return true;
        }

        public boolean isSuccessful() {
            return true;
        }

        public ListResult getResult() {
            return result;
        }

        public Exception getException() {
            return null;
        }
    }

    public static class ListResult {
        final java.util.List<Reference> items = new ArrayList<>();
        final java.util.List<Reference> prefixes = new ArrayList<>();

        public java.util.List<Reference> getItems() {
            return items;
        }

        public java.util.List<Reference> getPrefixes() {
            return prefixes;
        }
    }
}
