// Part of the replacement server (see LocalServer): the maker's statistics endpoints. It checks and keeps
// the infoc packets and the recorded events the app posts, per user.
package localserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.zip.CRC32;

/**
 * 统计接口：infoc 数据包（校验包头的长度和 CRC32 后存下）和记下的事件，按用户存下
 */
public final class StatsEndpoints {
    /**
     * infoc 数据包，请求体 {"packets": [Base64 的包...]}
     */
    public static final String INFOC_PATH = "infoc/api/report";

    /**
     * 记下的事件，请求体 {"events": [{"name", "param", "time"}...]}
     */
    public static final String RECORD_PATH = "statistics/api/record";

    private static final int HEADER_LENGTH = 13;

    private StatsEndpoints() {
    }

    static void register() {
        LocalServer.addEndpoint(INFOC_PATH, call -> {
            JSONArray posted = call.params.getJSONArray("packets");
            if (posted == null) {
                throw new LocalServer.ApiException(400, "no packets");
            }
            List<byte[]> checked = new ArrayList<>();
            for (Object item : posted) {
                byte[] packet = Base64.getDecoder().decode(String.valueOf(item));
                if (!valid(packet)) {
                    throw new LocalServer.ApiException(400, "bad packet");
                }
                checked.add(packet);
            }
            List<byte[]> packets = packets(call.token);
            packets.addAll(checked);
            return new JSONObject().fluentPut("count", packets.size());
        });
        LocalServer.addEndpoint(RECORD_PATH, call -> {
            JSONArray posted = call.params.getJSONArray("events");
            if (posted == null) {
                throw new LocalServer.ApiException(400, "no events");
            }
            List<JSONObject> events = records(call.token);
            posted.forEach(event -> events.add((JSONObject) event));
            return new JSONObject().fluentPut("count", events.size());
        });
    }

    /**
     * 包头：2 字节总长、1 字节 1、4 字节版本、2 字节 2、4 字节其后内容的 CRC32
     */
    private static boolean valid(byte[] packet) {
        if (packet.length < HEADER_LENGTH) {
            return false;
        }
        ByteBuffer header = ByteBuffer.wrap(packet);
        int length = header.getShort(0) & 0xffff;
        CRC32 crc = new CRC32();
        crc.update(packet, HEADER_LENGTH, packet.length - HEADER_LENGTH);
        return length == packet.length && header.get(2) == 1 && header.getShort(7) == 2
                && header.getInt(9) == (int) crc.getValue();
    }

    /**
     * 这个 token 的用户收到的 infoc 数据包
     */
    @SuppressWarnings("unchecked")
    public static List<byte[]> packets(String token) {
        return (List<byte[]>) LocalServer.user(token).computeIfAbsent(INFOC_PATH, k -> new java.util.concurrent.CopyOnWriteArrayList<byte[]>());
    }

    /**
     * 这个 token 的用户上报的事件
     */
    @SuppressWarnings("unchecked")
    public static List<JSONObject> records(String token) {
        return (List<JSONObject>) LocalServer.user(token).computeIfAbsent(RECORD_PATH, k -> new java.util.concurrent.CopyOnWriteArrayList<JSONObject>());
    }
}
