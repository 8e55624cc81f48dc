// Stand-in for the B4A RandomAccessFile library's CountingStreams: an output stream that counts the bytes written.
package anywheresoftware.b4a.randomaccessfile;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import anywheresoftware.b4a.AbsObjectWrapper;

public class CountingStreams {
    public static class CountingOutput extends AbsObjectWrapper<OutputStream> {
        private long count;

        public void Initialize(OutputStream target) {
            count = 0;
            setObject(new FilterOutputStream(target) {
                @Override
                public void write(int b) throws IOException {
                    out.write(b);
                    count++;
                }

                @Override
                public void write(byte[] b, int off, int len) throws IOException {
                    out.write(b, off, len);
                    count += len;
                }
            });
        }

        public long getCount() {
            return count;
        }
    }
}
