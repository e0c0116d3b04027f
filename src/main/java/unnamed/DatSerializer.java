package unnamed;

import android.content.ContentValues;
import android.os.Build;

import com.cm.base.infoc.for_.LogFormat;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * 按格式把字段写成字节：整数高位在前，字符串为 2 字节长度加 UTF-8 字节；缺少的字段写 0 或空串
 */
public final class DatSerializer {

    /**
     * 没有公共字段格式时的预置字段：品牌、机型、系统版本、渠道
     */
    public static byte[] serializeDeviceInfo() {
        // Writes four strings in a fixed order: brand, model, release, then channel. A reader must
        // use the same order.
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        try {
            writeString(os, Build.BRAND);
            writeString(os, Build.MODEL);
            writeString(os, Build.VERSION.RELEASE);
            writeString(os, InfocDataProvider.getChannel());
        } catch (IOException e) {
            Logger.logException(e);
            return null;
        }
        return os.toByteArray();
    }

    /**
     * 按格式写出各字段，类型不认识或值不合类型时返回 null
     */
    public static byte[] serializeData(LogFormat format, ContentValues values) {
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        try {
            // field[0] is the key and field[1] the type. A field with no type gets "" and returns
            // null through the default branch.
            for (String[] field : format.fields) {
                Object value = values == null ? null : values.get(field[0]);
                String type = field.length > 1 ? field[1] : "";
                if ("string".equals(type)) {
                    // A null value is written as a zero length, that is two zero bytes, with no
                    // text after it.
                    writeString(os, value == null ? "" : String.valueOf(value));
                    continue;
                }
                // The value is parsed as a long and then narrowed, so 300 written as a byte comes
                // out as 44 (300 minus 256). Text that is not a number throws
                // NumberFormatException, which is caught below and returns null.
                long number = value == null ? 0 : Long.parseLong(String.valueOf(value));
                switch (type) {
                    case "byte":
                        os.write(ByteUtils.byteToBytes((byte) number));
                        break;
                    case "short":
                        os.write(ByteUtils.shortToBytes((short) number));
                        break;
                    case "int":
                        os.write(ByteUtils.intToBytes((int) number));
                        break;
                    case "long":
                        os.write(ByteUtils.longToBytes(number));
                        break;
                    default:
                        // An unknown type drops the whole record, not just this field.
                        Logger.warn(format.name + " 字段类型未知：" + field[0]);
                        return null;
                }
            }
        } catch (IOException | NumberFormatException e) {
            Logger.logException(e);
            return null;
        }
        return os.toByteArray();
    }

    public static void writeString(ByteArrayOutputStream os, String value) throws IOException {
        byte[] bytes = (value == null ? "" : value).getBytes(StandardCharsets.UTF_8);
        // The length takes two bytes, high byte first. Example: 5 UTF-8 bytes write 0x00 0x05,
        // then the bytes.
        os.write(ByteUtils.shortToBytes((short) bytes.length));
        os.write(bytes);
    }
}
