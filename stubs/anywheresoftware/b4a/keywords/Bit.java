// Stand-in for the B4A runtime (anywheresoftware.b4a.keywords.Bit): bitwise operations.
package anywheresoftware.b4a.keywords;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class Bit {
    public static int And(int a, int b) {
        return a & b;
    }

    public static long AndLong(long a, long b) {
        return a & b;
    }

    public static int Or(int a, int b) {
        return a | b;
    }

    public static long OrLong(long a, long b) {
        return a | b;
    }

    public static int Not(int a) {
        return ~a;
    }

    public static int ShiftLeft(int n, int shift) {
        return n << shift;
    }

    public static int ShiftRight(int n, int shift) {
        return n >> shift;
    }

    public static long ParseLong(String text, int radix) {
        return Long.parseLong(text, radix);
    }

    /** Reads the stream to its end. */
    public static byte[] InputStreamToBytes(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0)
            out.write(buffer, 0, n);
        in.close();
        return out.toByteArray();
    }
}
