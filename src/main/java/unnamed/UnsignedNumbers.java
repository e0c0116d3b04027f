package unnamed;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.math.BigInteger;
import java.nio.ByteBuffer;
import java.nio.IntBuffer;

public final class UnsignedNumbers {

    private UnsignedNumbers() {
        throw new Error("Do not instantiate");
    }


    ////////////////////////////////////////////////////////////////////////////////////////////////
    //// Unsigned comparison
    ////////////////////////////////////////////////////////////////////////////////////////////////

    /**
     * Compares 2 unsigned bytes.
     */
    public static int compareUnsignedByte(byte lhs, byte rhs) {
        return compareUnsignedInt(unsignedByteToInt(lhs), unsignedByteToInt(rhs));
    }

    /**
     * Compares 2 unsigned shorts.
     */
    public static int compareUnsignedShort(short lhs, short rhs) {
        return compareUnsignedInt(unsignedShortToInt(lhs), unsignedShortToInt(rhs));
    }

    /**
     * Compares 2 unsigned ints.
     */
    public static int compareUnsignedInt(int lhs, int rhs) {
        return Integer.compare(lhs + Integer.MIN_VALUE, rhs + Integer.MIN_VALUE);
    }

    /**
     * Compares 2 unsigned longs.
     */
    public static int compareUnsignedLong(long lhs, long rhs) {
        return Long.compare(lhs + Long.MIN_VALUE, rhs + Long.MIN_VALUE);
    }


    ////////////////////////////////////////////////////////////////////////////////////////////////
    //// Signed bytes to other unsigned types
    ////////////////////////////////////////////////////////////////////////////////////////////////

    /**
     * Unsigned byte to unsigned (16 bit) short, as a short
     */
    public static short unsignedByteToShort(byte b) {
        return ((short) (b & 0xFF));
    }

    /**
     * Unsigned byte, as an int
     */
    public static int unsignedByteToInt(byte b) {
        return b & 0xFF;
    }

    /**
     * Unsigned byte, as a long
     */
    public static long unsignedByteToLong(byte b) {
        return ((long) b) & 0xFF;
    }


    ////////////////////////////////////////////////////////////////////////////////////////////////
    //// Unsigned shorts
    ////////////////////////////////////////////////////////////////////////////////////////////////

    /**
     * Unsigned short, as an int.
     */
    public static int unsignedShortToInt(short s) {
        return s & 0xFFFF;
    }

    /**
     * Unsigned short, as a long
     */
    public static long unsignedShortToLong(short s) {
        return ((long) s) & 0xFFFF;
    }

    /**
     * Short to decimal String (lowercase)
     */
    public static String unsignedShortToLongString(short s) {
        return Long.toString(unsignedShortToLong(s));
    }

    public static String unsignedShortToRadixString(short v, int radix) {
        return Long.toString(UnsignedNumbers.unsignedShortToLong(v), radix);
    }



    ////////////////////////////////////////////////////////////////////////////////////////////////
    //// Unsigned ints
    ////////////////////////////////////////////////////////////////////////////////////////////////
    /**
     * @return The relevant unsigned int, in a long.
     */
    public static long unsignedIntToLong(int i) {
        return i & 0x00000000FFFFFFFFL;
    }

    /**
     * Unsigned int to decimal String
     */
    public static String unsignedIntToString(int i) {
        return Long.toString(unsignedIntToLong(i));
    }


    public static double unsignedLongToDouble(long v) {
        return toUnsignedBigInteger(v).doubleValue();
    }

    public static float unsignedLongToFloat(long v) {
        return toUnsignedBigInteger(v).floatValue();
    }

    public static String unsignedLongToDecimal(long v) {
        return toUnsignedBigInteger(v).toString();
    }

    public static String unsignedLongToRadixString(long v, int radix) {
        return toUnsignedBigInteger(v).toString(radix);
    }


    /**
     * Returns a {@link BigInteger} equivalent, interpreting the bits of {@code value} as an
     * unsigned long.
     *
     * @param value The long to convert
     * @return a {@link BigInteger} interpreting the bits of {@code value} as an unsigned long
     */
    private static BigInteger toUnsignedBigInteger(long value) {
        if (value >= 0) return BigInteger.valueOf(value);
        return BigInteger.valueOf(unsignedIntToLong((int) (value >>> 32))).shiftLeft(32)
                .add(BigInteger.valueOf(unsignedIntToLong((int) value)));
    }


    ////////////////////////////////////////////////////////////////////////////////////////////////
    //// Unsigned ints as other unsigned formats
    ////////////////////////////////////////////////////////////////////////////////////////////////
    public static float unsignedIntToFloat(int value) {
        return toUnsignedBigInteger(unsignedIntToLong(value)).floatValue();
    }

    public static double unsignedIntToDouble(int value) {
        return toUnsignedBigInteger(unsignedIntToLong(value)).doubleValue();
    }

    public static float unsignedByteToFloat(byte value) {
        return toUnsignedBigInteger(unsignedByteToLong(value)).floatValue();
    }

    public static double unsignedByteToDouble(byte value) {
        return toUnsignedBigInteger(unsignedByteToLong(value)).doubleValue();
    }

    public static String unsignedIntToRadixString(int v, int radix) {
        return Long.toString(UnsignedNumbers.unsignedIntToLong(v), radix);
    }

    public static String unsignedByteToRadixString(byte v, int radix) {
        return Long.toString(UnsignedNumbers.unsignedByteToLong(v), radix);
    }

    /**
     * Byte to decimal String (lowercase)
     */
    public static String unsignedByteToDecimalString(byte b) {
        return Long.toString(unsignedByteToLong(b));
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////
    //// Basic conversions
    ////////////////////////////////////////////////////////////////////////////////////////////////
    public static short charToShort(char s) {
        return (short) (s & 0x00FF);
    }

    public static int charToInt(char i) {
        return i & 0x000000FF;
    }

    public static long charToLong(char l) {
        return l & 0x00000000000000FFL;
    }


    public static short floatToShort(float f) {
        return (short) f;
    }

    public static short doubleToShort(double d) {
        return (short) d;
    }


    public static int doubleToInt(double d) {
        return (int) d;
    }

    public static int floatToInt(float f) {
        return (int) f;
    }

    public static long floatToLong(float f) {
        return (long) f;
    }

    public static long doubleToLong(double d) {
        return (long) d;
    }

    public static byte floatToByte(float i) {
        return (byte) i;
    }

    public static byte doubleToByte(double i) {
        return (byte) i;
    }
    ////////////////////////////////////////////////////////////////////////////////////////////////
    //// Buffers and files
    ////////////////////////////////////////////////////////////////////////////////////////////////

    public static byte getByte(ByteBuffer b) {
        return b.get();
    }

    public static ByteBuffer putByte(ByteBuffer b, byte value) {
        return b.put(value);
    }
    public static ByteBuffer putByteAt(ByteBuffer b, int index, byte value) {
        return b.put(index, value);
    }
    public static byte getByteAt(ByteBuffer b, int index) {
        return b.get(index);
    }

    public static ByteBuffer wrapByteArray(byte[] array) {
        return ByteBuffer.wrap(array);
    }

    public static ByteBuffer wrapBytesRange(byte[] array, int offset, int length) {
        return ByteBuffer.wrap(array, offset, length);
    }
    public static ByteBuffer getBytesRange(ByteBuffer b, byte[] result, int offset, int length) {
        return b.get(result, offset, length);
    }

    public static void readBytes(ByteBuffer header, byte[] fileName) {
        header.get(fileName);
    }

    public static ByteBuffer putShortValue(ByteBuffer b, short value) {
        return b.putShort(value);
    }
    public static ByteBuffer putShortAt(ByteBuffer b, int index, short value) {
        return b.putShort(index, value);
    }

    public static short readShort(ByteBuffer b) {
        return b.getShort();
    }

    public static short readFileShort(RandomAccessFile raf) throws IOException {
        return raf.readShort();
    }
    public static byte readFileByte(RandomAccessFile raf) throws IOException {
        return raf.readByte();
    }
    public static void writeFileBytes(RandomAccessFile raf, byte[] bytes, int offset, int length)
            throws IOException {
        raf.write(bytes, offset, length);
    }
    public static ByteBuffer putIntValue(ByteBuffer byteBuffer, int value) {
        return byteBuffer.putInt(value);
    }
    public static ByteBuffer putIntAt(ByteBuffer byteBuffer, int index, int value) {
        return byteBuffer.putInt(index, value);
    }
    public static ByteBuffer putLongAt(ByteBuffer byteBuffer, int index, long value) {
        return byteBuffer.putLong(index, value);
    }
    public static int readInt(ByteBuffer header) {
        return header.getInt();
    }

    public static float unsignedShortToFloat(short shortValue) {
        return toUnsignedBigInteger(unsignedShortToLong(shortValue)).floatValue();
    }

    public static double unsignedShortToDouble(short shortValue) {
        return toUnsignedBigInteger(unsignedShortToLong(shortValue)).doubleValue();
    }

    public static void writeUnsignedByte(RandomAccessFile raf, byte b) throws IOException {
        raf.writeByte(unsignedByteToInt(b));
    }
    public static void readFileFully(RandomAccessFile raf, byte[] data) throws IOException {
        raf.readFully(data);
    }

    public static void writeFileInt(RandomAccessFile raf, int toRead)throws IOException {
        raf.writeInt(toRead);
    }

    public static int readFileInt(RandomAccessFile raf) throws IOException {
        return raf.readInt();
    }

    public static void writeUnsignedShort(RandomAccessFile raf, short value) throws IOException {
        raf.writeShort(unsignedShortToInt(value));
    }

    public static int readFileBytes(RandomAccessFile raf, byte[] datBuf, int i, int j) throws IOException {
        return raf.read(datBuf, i, j);
    }
    public static IntBuffer putIntArrayRange(IntBuffer intBuffer, int[] intArray, int offset,
                                             int length) {
        return intBuffer.put(intArray, offset, length);
    }
    public static IntBuffer putIntArray(IntBuffer intBuffer, int[] intArray) {
        return intBuffer.put(intArray);
    }

    public static IntBuffer putIntElement(IntBuffer intBuffer, int index) {
        return intBuffer.put(index);
    }
    public static int getIntAt(IntBuffer intBuffer, int index) {
        return intBuffer.get(index);
    }
    public static IntBuffer setIntAt(IntBuffer intBuffer, int index, int value) {
        return intBuffer.put(index, value);
    }

    public static char readFileChar(RandomAccessFile raf) throws IOException {
        return raf.readChar();
    }
    public static void writeFileLong(RandomAccessFile raf, long longValue) throws IOException {
        raf.writeLong(longValue);
    }
    public static long readFileLong(RandomAccessFile raf) throws IOException {
        return raf.readLong();
    }
    public static void writeFileChar(RandomAccessFile raf, char file)throws IOException {
        raf.writeChar(file);
    }
}
