package unnamed;

/**
 * 数值转字节，高位在前
 */
public final class ByteUtils {

    public static byte[] shortToBytes(short value) {
        // Example: 0x1234 gives the bytes 0x12, 0x34.
        return new byte[]{(byte) (value >> 8), (byte) value};
    }

    public static byte[] byteToBytes(byte value) {
        return new byte[]{value};
    }

    public static byte[] intToBytes(int value) {
        return new byte[]{(byte) (value >> 24), (byte) (value >> 16), (byte) (value >> 8), (byte) value};
    }

    public static byte[] longToBytes(long value) {
        byte[] bytes = new byte[8];
        // Fills from the last byte backwards, taking the low 8 bits at each step. Example: 1L
        // gives seven zero bytes, then 1.
        for (int i = 7; i >= 0; i--) {
            bytes[i] = (byte) value;
            value >>= 8;
        }
        return bytes;
    }
}
