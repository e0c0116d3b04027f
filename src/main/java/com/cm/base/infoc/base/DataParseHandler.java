/*
 * Turns analytics events into framed byte packets, using formats looked up by name in a format
 * map. One lazily created instance holds the shared state: the initialized flag, the format map,
 * the common field values and the version. After initialization, loadFormat picks the common-field
 * format for publicName and merges provider values into commonValues. encodeEvent and
 * encodeTypedEvent then serialize an event body and hand it to buildPacket, which prepends the
 * common fields and a header carrying length, version and CRC32. Failures log and return null,
 * except use before initialization in debug mode, which throws.
 */
package com.cm.base.infoc.base;

import android.content.ContentValues;

import com.cm.base.infoc.for_.LogFormat;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.CRC32;

import unnamed.ByteUtils;
import unnamed.DatSerializer;
import unnamed.InfocDataProvider;
import unnamed.Logger;
import unnamed.LookupMap;

public class DataParseHandler {
    private static DataParseHandler instance;
    /**
     * Common field values serialized ahead of each body. loadFormat merges provider extras into it
     * and buildPacket adds _uptime and _sessionid, so it must be non-null before those calls.
     */
    public ContentValues commonValues;
    public boolean initialized;
    public String publicName;
    public int version;
    /**
     * Maps a name to its format; events are looked up by type and the common fields by publicName.
     */
    LookupMap<String, LogFormat> formatMap;
    /**
     * Common-field format chosen by loadFormat; while it is null, buildPacket falls back to
     * serialized device info.
     */
    private LogFormat format;

    private DataParseHandler() {

    }

    /**
     * Double-checked creation: the lock is taken only while the instance is still unset.
     */
    public static DataParseHandler getInstance() {
        if (instance == null) {
            synchronized (DataParseHandler.class) {
                if (instance == null) {
                    instance = new DataParseHandler();
                }
            }
        }
        return instance;
    }

    public final void loadFormat() {
        // Before initialization, debug mode throws; otherwise the call logs and does nothing.
        if (!initialized) {
            if (Logger.debugEnabled) {
                throw new RuntimeException("init fail ,please check !");
            } else {
                Logger.debug("DataParseHandler ,initJsonData fail");
                return;
            }
        }
        if (formatMap != null) {
            // A missing common format only warns, and packets then use device info instead.
            if ((this.format = formatMap.get(this.publicName)) == null) {
                Logger.warn("公共字段获取为空，请检查时是否放入.dat文件，或者init时传入的publicName是否正确，如果只使用分析功能，不上报数据，可以忽略该条日志");
            }
            InfocDataProvider.getInstance().refresh();
        }
        // Runs even when formatMap is null, as long as the provider is enabled.
        if (InfocDataProvider.isEnabled()) {
            commonValues.putAll(InfocDataProvider.getInstance().getExtraValues());
        }
    }

    private byte[] buildPacket(byte[] body) throws IOException {
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        byte[] publicField;
        if (this.format == null) {
            Logger.info("未解析成功.dat文件公共字段，将加载预置字段");
            publicField = DatSerializer.serializeDeviceInfo();
        } else {
            if (InfocDataProvider.isEnabled()) {
                // Uptime is wall-clock milliseconds divided by 1000 and cast to int; for example,
                // 5000 ms gives 5.
                commonValues.put("_uptime", (int) (System.currentTimeMillis() / 1000));
                commonValues.put("_sessionid", SessionManager.getInstance().sessionId);
            }
            // 序列化公共字段
            publicField = DatSerializer.serializeData(this.format, commonValues);
        }
        // A null serialization aborts the packet, and both encode methods pass that null on to
        // their callers.
        if (publicField == null) {
            Logger.warn("公共字段为空，不能上报");
            return null;
        }
        os.write(publicField);
        os.write(body);

        os.flush();
        // The payload length covers the common fields plus the body and is taken before any header
        // is written.
        int length = os.size();
        byte[] bytes = os.toByteArray();
        os.close();

        // If the checksum throws, crc stays null and a zero is written in its place.
        CRC32 crc = null;
        try {
            CRC32 checksum = new CRC32();
            checksum.update(bytes);
            crc = checksum;
        } catch (Exception e) {
            Logger.logException(e);
        }
        // 包头 + 公共字段与数据
        ByteArrayOutputStream os2 = new ByteArrayOutputStream();
        // 13 is added for the header fields written below. The total is cast to short, so only its
        // low 16 bits are stored.
        length = length + 13;
        os2.write(ByteUtils.shortToBytes((short) length));
        // Header order: length, the constant byte 1, version, the constant 2 as a short, then the
        // CRC32 of the payload.
        byte b = 1;
        os2.write(ByteUtils.byteToBytes(b));
        os2.write(ByteUtils.intToBytes(version));
        b = 2;
        os2.write(ByteUtils.shortToBytes((short) b));
        if (crc != null) {
            // getValue returns the unsigned 32-bit checksum in a long; the int cast keeps the same
            // bits, so 0xFFFFFFFF becomes -1.
            int crcValue = (int) crc.getValue();
            os2.write(ByteUtils.intToBytes(crcValue));
        } else {
            os2.write(ByteUtils.intToBytes(0));
        }
        os2.write(bytes);
        os2.flush();
        byte[] data = os2.toByteArray();
        os2.close();
        return data;
    }

    public final byte[] encodeEvent(String type, ContentValues values) {
        if (!initialized) {
            if (Logger.debugEnabled) {
                throw new RuntimeException("init fail ,请确保初始化后调用上报接口 !");
            } else {
                Logger.debug("DataParseHandler ,initJsonData fail");
                return null;
            }
        }
        try {
            // Without a format map no event can be encoded, and the type is logged for tracing.
            if (formatMap == null) {
                Logger.warn("未检查到kfmt.dat文件，不可上报数据，" + type);
                return null;
            }
            LogFormat logFormat = formatMap.get(type);
            if (logFormat == null) {
                Logger.warn("埋点表中未找到" + type);
                return null;
            }
            // The body is serialized with the event's own format and then wrapped with the common
            // fields.
            byte[] body = DatSerializer.serializeData(logFormat, values);
            if (body == null) {
                Logger.warn(logFormat.name + "序列化失败");
                return null;
            }
            return buildPacket(body);
        } catch (IOException e) {
            Logger.logException(e);
            return null;
        }
    }

    public final byte[] encodeTypedEvent(int type, ContentValues values) {
        if (!initialized) {
            if (Logger.debugEnabled) {
                throw new RuntimeException("init fail ,请确保初始化后调用上报接口 !");
            } else {
                Logger.debug("DataParseHandler ,initJsonData fail");
                return null;
            }
        }
        try {
            ByteArrayOutputStream os = new ByteArrayOutputStream();
            // The body starts with the numeric type, followed by fields that depend on the type.
            os.write(ByteUtils.shortToBytes((short) type));
            // Types other than 83 to 87 write only the type code; an exception while writing any
            // field is caught below and yields null.
            switch (type) {
                case 83:
                    DatSerializer.writeString(os, values.getAsString("extra"));
                    break;
                case 84:
                    DatSerializer.writeString(os, values.getAsString("extra"));
                    break;
                case 85:
                    os.write(ByteUtils.intToBytes(values.getAsInteger("err_code")));
                    DatSerializer.writeString(os, values.getAsString("msg"));
                    break;
                case 86:
                    DatSerializer.writeString(os, values.getAsString("activity_name"));
                    os.write(ByteUtils.longToBytes(values.getAsLong("resume_time")));
                    os.write(ByteUtils.longToBytes(values.getAsLong("pause_time")));
                    break;
                case 87:
                    os.write(ByteUtils.intToBytes(values.getAsInteger("dataid")));
                    DatSerializer.writeString(os, values.getAsString("expid"));
                    DatSerializer.writeString(os, values.getAsString("event"));
                    DatSerializer.writeString(os, values.getAsString("msg"));
                    break;
            }

            // Reading toByteArray after close is fine, because closing a ByteArrayOutputStream has
            // no effect on its contents.
            os.flush();
            os.close();
            byte[] body = os.toByteArray();
            if (body == null) {
                Logger.warn(type + "序列化失败");
                return null;
            }
            // Shares buildPacket with encodeEvent, so typed events get the same common fields and
            // header.
            return buildPacket(body);
        } catch (Exception e) {
            Logger.logException(e);
            return null;
        }
    }
}
