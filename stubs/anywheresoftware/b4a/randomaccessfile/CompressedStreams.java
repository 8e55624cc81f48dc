// Stand-in for the B4A RandomAccessFile library's CompressedStreams: zlib and gzip through java.util.zip.
package anywheresoftware.b4a.randomaccessfile;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.GZIPInputStream;
import java.util.zip.InflaterInputStream;

public class CompressedStreams {
    /** compressMethod: "zlib" or "gzip". */
    public byte[] DecompressBytes(byte[] compressedData, String compressMethod) throws IOException {
        InputStream raw = new ByteArrayInputStream(compressedData);
        InputStream in = "gzip".equalsIgnoreCase(compressMethod) ? new GZIPInputStream(raw) : new InflaterInputStream(raw);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0)
            out.write(buffer, 0, n);
        in.close();
        return out.toByteArray();
    }
}
