package unnamed;

public class HexStringDecoder {
    private static final String TAG = "ALIVE2." + HexStringDecoder.class.getSimpleName();

    /**
     * 16进制转字符串
     */
    public static String decodeHex(String hexStr) {
        byte[] baKeyword = null;
        if (!hexStr.equals("")) {
            hexStr = hexStr.toUpperCase();
            int iLen = hexStr.length();
            int iLen2 = iLen / 2;
            char[] arrBuff = hexStr.toCharArray();
            baKeyword = new byte[iLen2];
            for (int j = 0; j < iLen2; ++j) {
                baKeyword[j] = ((byte) "0123456789ABCDEF".indexOf(arrBuff[j * 2 + 1]));
                baKeyword[j] = ((byte) ((byte) "0123456789ABCDEF".indexOf(arrBuff[j * 2])
                    << 4 | baKeyword[j]));
            }
        }
        return baKeyword != null ? new String(baKeyword) : null;
    }
}
