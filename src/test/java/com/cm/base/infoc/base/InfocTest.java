package com.cm.base.infoc.base;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;

import com.quavafen.launch.App;
import com.quavafen.launch.BuildInfo;
import com.quavafen.launch.Host;

import localserver.LocalServer;
import localserver.StatsEndpoints;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayInputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.zip.CRC32;

import com.cm.base.infoc.for_.LogFormat;

import unnamed.InfocDataProvider;
import unnamed.LookupMap;

@RunWith(RobolectricTestRunner.class)
public class InfocTest {
    /**
     * Table definition as LogFormat.parse takes it: the table name, then name:type fields, encoded
     * in this order.
     */
    private static final String TABLE = "step_report user:string steps:int flag:byte code:short at:long\n";

    @BeforeClass
    public static void server() {
        System.setProperty(App.HOST_PROPERTY, LocalServer.start());
    }

    private static String readString(ByteBuffer buffer) {
        // A string is a big-endian short byte length followed by that many UTF-8 bytes.
        byte[] bytes = new byte[buffer.getShort()];
        buffer.get(bytes);
        return new String(bytes, StandardCharsets.UTF_8);
    }

    /**
     * 跳过包头和预置的公共字段（品牌、机型、系统版本、渠道）
     */
    private static ByteBuffer body(byte[] packet) {
        ByteBuffer buffer = ByteBuffer.wrap(packet);
        // Header is 13 bytes: unsigned short total length, byte 1, int versionCode, short 2, int
        // CRC32 of everything from offset 13 (2+1+4+2+4).
        assertEquals(packet.length, buffer.getShort() & 0xffff);
        assertEquals(1, buffer.get());
        assertEquals(BuildInfo.versionCode, buffer.getInt());
        assertEquals(2, buffer.getShort());
        CRC32 crc = new CRC32();
        crc.update(packet, 13, packet.length - 13);
        assertEquals((int) crc.getValue(), buffer.getInt());
        for (int i = 0; i < 4; i++) {
            readString(buffer);
        }
        return buffer;
    }

    private static ContentValues values() {
        ContentValues values = new ContentValues();
        values.put("user", "用户1");
        values.put("steps", 8042);
        values.put("flag", 3);
        values.put("code", -2);
        values.put("at", 1700000000123L);
        return values;
    }

    @Test
    public void reportedPacketReachesServerAndDecodesBack() throws Exception {
        // The list the server fills; cleared so stored.get(0) is this test's packet.
        List<byte[]> stored = StatsEndpoints.packets("");
        stored.clear();
        InfocDataProvider.setConfigStream(new ByteArrayInputStream(TABLE.getBytes(StandardCharsets.UTF_8)));
        InfocDataProvider.report("step_report", values(), true);
        // Sending is asynchronous, so wait until the server has stored a packet.
        assertTrue(Host.idleUntil(() -> !stored.isEmpty()));
        ByteBuffer body = body(stored.get(0));
        assertEquals("用户1", readString(body));
        assertEquals(8042, body.getInt());
    }

    @Test
    public void eachFieldTypeIsEncodedBigEndianAndUnknownInputsGiveNull() {
        DataParseHandler parser = DataParseHandler.getInstance();
        LookupMap<String, LogFormat> formats = new LookupMap<>();
        formats.put("step_report", LogFormat.parse(TABLE));
        parser.formatMap = formats;
        // Fields come back in table order at their declared widths: int 4, byte 1, short 2, long 8
        // bytes.
        ByteBuffer body = body(parser.encodeEvent("step_report", values()));
        assertEquals("用户1", readString(body));
        assertEquals(8042, body.getInt());
        assertEquals(3, body.get());
        assertEquals(-2, body.getShort());
        assertEquals(1700000000123L, body.getLong());
        // Nothing follows the last field.
        assertEquals(0, body.remaining());

        // A table absent from formatMap gives null rather than a packet.
        assertNull(parser.encodeEvent("no_such_table", values()));
        // 86：页面名、进入和离开时间
        ContentValues page = new ContentValues();
        page.put("activity_name", "Main");
        page.put("resume_time", 5L);
        page.put("pause_time", 9L);
        ByteBuffer typed = body(parser.encodeTypedEvent(86, page));
        assertEquals(86, typed.getShort());
        assertEquals("Main", readString(typed));
        assertEquals(5L, typed.getLong());
        assertEquals(9L, typed.getLong());
        // 85 缺少 err_code
        assertNull(parser.encodeTypedEvent(85, new ContentValues()));
    }

    @Test
    public void queueHandsMessagesOnInOrder() throws Exception {
        List<Integer> seen = Collections.synchronizedList(new ArrayList<>());
        AsyncMessageQueue.QueueConfig<Integer> config = new AsyncMessageQueue.QueueConfig<>();
        config.listener = seen::add;
        AsyncMessageQueue<Integer> queue = config.build();
        for (int i = 0; i < 5; i++) {
            queue.enqueue(i);
        }
        // Null is enqueued as well, yet only the five integers reach the listener, in enqueue
        // order.
        queue.enqueue(null);
        assertTrue(Host.idleUntil(() -> seen.size() == 5));
        assertArrayEquals(new Object[]{0, 1, 2, 3, 4}, seen.toArray());
    }
}
