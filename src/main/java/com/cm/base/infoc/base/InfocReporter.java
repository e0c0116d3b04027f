package com.cm.base.infoc.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.util.Base64;

import com.android.volley.Request;
import com.cm.base.infoc.for_.LogFormat;
import com.cm.base.infoc.model.ReportItem;
import com.cm.base.infoc.model.ReportState;
import com.obraren.sceneadsdk.base.net.AdDeviceUtils;
import com.obraren.sceneadsdk.base.net.NetRequest;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import unnamed.Logger;
import unnamed.LookupMap;
import unnamed.NetworkUtils;

/**
 * 上报器：数据进入队列，在队列线程里按格式表编码成数据包，网络允许时把攒下的包一起上报
 */
public class InfocReporter {
    /**
     * 上报地址（在服务端地址下）
     */
    public static final String UPLOAD_PATH = "infoc/api/report";

    /**
     * Created eagerly with the class, so the queue and its listener exist before any caller sets
     * context or configStream.
     */
    private static final InfocReporter instance = new InfocReporter();

    public InputStream configStream;
    public ReportState reportState;
    public Context context;
    public Handler handler;
    public boolean autoPostEnabled = true;
    /**
     * Any broadcast this receiver gets only retries the upload of stored packets.
     */
    public final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            scheduleUpload();
        }
    };

    /**
     * Packets stay here until an upload that carried them succeeds. Locking on this list also
     * guards uploading.
     */
    private final List<byte[]> packets = new ArrayList<>();
    private final AsyncMessageQueue<ReportItem> queue;
    private boolean uploading;

    private InfocReporter() {
        AsyncMessageQueue.QueueConfig<ReportItem> config = new AsyncMessageQueue.QueueConfig<>();
        // Items are encoded as they leave the queue; a null encoding is dropped in addPacket.
        config.listener = item -> addPacket(encode(item));
        queue = config.build();
    }

    public static InfocReporter getInstance() {
        return instance;
    }

    public void enqueue(ReportItem item) {
        queue.enqueue(item);
    }

    private byte[] encode(ReportItem item) {
        DataParseHandler parser = DataParseHandler.getInstance();
        // configStream is a public field, so it is read and cleared under a lock. The stream is
        // consumed at most once, and later items reuse the parser's formats.
        synchronized (this) {
            if (configStream != null) {
                parser.formatMap = readFormats(configStream);
                configStream = null;
                parser.loadFormat();
            }
        }
        return parser.encodeEvent(item.tableName, item.values);
    }

    /**
     * 读格式表，见 {@link LogFormat}
     */
    private static LookupMap<String, LogFormat> readFormats(InputStream in) {
        LookupMap<String, LogFormat> formats = new LookupMap<>();
        // The reader closes the stream. After an IOException, the formats read before the failure
        // are still returned.
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                LogFormat format = LogFormat.parse(line);
                if (format != null) {
                    formats.put(format.name, format);
                }
            }
        } catch (IOException e) {
            Logger.logException(e);
        }
        return formats;
    }

    /**
     * 收下编码好的包（null 表示无可上报）并安排上报
     */
    void addPacket(byte[] packet) {
        if (packet == null) {
            return;
        }
        synchronized (packets) {
            packets.add(packet);
        }
        scheduleUpload();
    }

    /**
     * 网络允许时上报攒下的包；成功后移除，失败的留到下次
     */
    public void scheduleUpload() {
        final List<byte[]> batch;
        synchronized (packets) {
            // At most one upload is in flight. With no context, or a network that is not allowed,
            // it returns and the packets wait for the next call.
            if (uploading || packets.isEmpty() || context == null || !NetworkUtils.isNetworkAllowed(context)) {
                return;
            }
            uploading = true;
            // The batch is a copy, so packets added during the request are sent by a later call,
            // not lost.
            batch = new ArrayList<>(packets);
        }
        JSONArray encoded = new JSONArray();
        for (byte[] packet : batch) {
            // NO_WRAP keeps each packet as a single-line string with no embedded newlines.
            encoded.put(Base64.encodeToString(packet, Base64.NO_WRAP));
        }
        JSONObject body = new JSONObject();
        try {
            body.put("packets", encoded);
        } catch (Exception ignored) {
        }
        new NetRequest.Builder(context)
                .url(AdDeviceUtils.buildUrl(AdDeviceUtils.getHost(), UPLOAD_PATH, null))
                .json(body)
                .method(Request.Method.POST)
                .success(response -> finishUpload(batch))
                .fail(error -> {
                    Logger.warn("上报失败：" + error.getMessage());
                    // The flag is cleared but the packets are kept. No retry starts here; the next
                    // addPacket or broadcast tries again.
                    finishUpload(null);
                })
                .build().send();
    }

    private void finishUpload(List<byte[]> sent) {
        synchronized (packets) {
            uploading = false;
            if (sent == null) {
                return;
            }
            // byte[] equality is identity, so only the exact arrays in the sent batch are removed,
            // even when another packet has the same bytes.
            packets.removeAll(sent);
        }
        // Sends whatever arrived while the last request was running.
        scheduleUpload();
    }
}
