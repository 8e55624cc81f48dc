// Stand-in for the B4A RandomAccessFile library (anywheresoftware.b4a.randomaccessfile.RandomAccessFile): values and serialized objects at positions of a file.
package anywheresoftware.b4a.randomaccessfile;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.GeneralSecurityException;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.InflaterInputStream;

import anywheresoftware.b4a.object.B4XEncryption;

/**
 * Positions are passed on each call; this stub keeps no CurrentPosition field, whereas B4A's
 * RandomAccessFile has one that advances after each read or write.
 */
public class RandomAccessFile {
    private java.io.RandomAccessFile file;

    public void Initialize(String dir, String fileName, boolean readOnly) throws IOException {
        file = new java.io.RandomAccessFile(new java.io.File(dir, fileName), readOnly ? "r" : "rw");
    }

    public void Close() throws IOException {
        file.close();
    }

    public void Flush() throws IOException {
        file.getFD().sync();
    }

    public long ReadLong(long position) throws IOException {
        file.seek(position);
        return file.readLong();
    }

    public void WriteLong(long value, long position) throws IOException {
        file.seek(position);
        file.writeLong(value);
    }

    public void WriteBytes(byte[] buffer, int start, int length, long position) throws IOException {
        file.seek(position);
        file.write(buffer, start, length);
    }

    // an object is stored as its length, then its bytes
    private void writeBlock(byte[] data, long position) throws IOException {
        file.seek(position);
        file.writeInt(data.length);
        file.write(data);
    }

    private byte[] readBlock(long position) throws IOException {
        file.seek(position);
        byte[] data = new byte[file.readInt()];
        file.readFully(data);
        return data;
    }

    public void WriteB4XObject(Object o, long position) throws IOException {
        writeBlock(new B4XSerializator().ConvertObjectToBytes(o), position);
    }

    public Object ReadB4XObject(long position) throws IOException {
        return new B4XSerializator().ConvertBytesToObject(readBlock(position));
    }

    /** The first byte says whether the rest is zlib-compressed. */
    public void WriteObject(Object o, boolean compress, long position) throws IOException {
        byte[] data = new B4XSerializator().ConvertObjectToBytes(o);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(compress ? 1 : 0);
        if (compress) {
            DeflaterOutputStream z = new DeflaterOutputStream(out);
            z.write(data);
            z.close();
        } else
            out.write(data);
        writeBlock(out.toByteArray(), position);
    }

    public Object ReadObject(long position) throws IOException {
        byte[] block = readBlock(position);
        InputStream in = new ByteArrayInputStream(block, 1, block.length - 1);
        if (block[0] == 1)
            in = new InflaterInputStream(in);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0)
            out.write(buffer, 0, n);
        return new B4XSerializator().ConvertBytesToObject(out.toByteArray());
    }

    public void WriteEncryptedObject(Object o, String password, long position) throws IOException, GeneralSecurityException {
        writeBlock(new B4XEncryption().Encrypt(new B4XSerializator().ConvertObjectToBytes(o), password), position);
    }

    public Object ReadEncryptedObject(String password, long position) throws IOException, GeneralSecurityException {
        return new B4XSerializator().ConvertBytesToObject(new B4XEncryption().Decrypt(readBlock(position), password));
    }
}
