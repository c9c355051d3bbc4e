/*
 * Output stream that writes 16- and 32-bit integers to a wrapped stream in a selectable byte
 * order. Byte arrays are passed straight through to that stream.
 */
package media.exif;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteOrder;

public final class ByteOrderedOutputStream extends FilterOutputStream {
    /**
     * Mutable and read on every writeInt and writeShort call, so a change affects only later
     * values. If it is neither LITTLE_ENDIAN nor BIG_ENDIAN, those two methods write nothing.
     */
    public ByteOrder byteOrder;
    public final OutputStream out;

    public ByteOrderedOutputStream(OutputStream stream, ByteOrder byteOrder) {
        super(stream);
        this.out = stream;
        this.byteOrder = byteOrder;
    }

    @Override
    public final void write(byte[] bytes) throws IOException {
        // Goes directly to the wrapped stream instead of the inherited FilterOutputStream path,
        // which writes one byte at a time.
        this.out.write(bytes);
    }

    @Override
    public final void write(byte[] bytes, int offset, int length) throws IOException {
        this.out.write(bytes, offset, length);
    }

    /**
     * Example: 0x12345678 is written as 78 56 34 12 in little-endian order and as 12 34 56 78 in
     * big-endian order.
     */
    public final void writeInt(int value) throws IOException {
        if(this.byteOrder == ByteOrder.LITTLE_ENDIAN) {
            this.out.write(value & 0xFF);
            this.out.write(value >>> 8 & 0xFF);
            this.out.write(value >>> 16 & 0xFF);
            this.out.write(value >>> 24 & 0xFF);
        }
        else if(this.byteOrder == ByteOrder.BIG_ENDIAN) {
            this.out.write(value >>> 24 & 0xFF);
            this.out.write(value >>> 16 & 0xFF);
            this.out.write(value >>> 8 & 0xFF);
            this.out.write(value & 0xFF);
        }
    }

    /**
     * The short is sign-extended to int, and the masks keep only the wanted byte. For example,
     * (short) -2 is 0xFFFE and is written as FF FE in big-endian order.
     */
    public final void writeShort(short value) throws IOException {
        if(this.byteOrder == ByteOrder.LITTLE_ENDIAN) {
            this.out.write(value & 0xFF);
            this.out.write(value >>> 8 & 0xFF);
        }
        else if(this.byteOrder == ByteOrder.BIG_ENDIAN) {
            this.out.write(value >>> 8 & 0xFF);
            this.out.write(value & 0xFF);
        }
    }
}
