package unnamed;

import android.content.Context;

import com.obraren.sceneadsdk.adcore.ad.controller.AdController;
import com.obraren.sceneadsdk.adcore.plugin.data.PluginListBean;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 插件加载的统计事件，上报到广告服务端
 */
public class StatisticsReporter {

    private static void send(Context context, String event, Object... keysAndValues) {
        JSONObject params = new JSONObject();
        try {
            // Arguments are read as key, value pairs, e.g. ("url", u) gives {"url":u}. An unpaired
            // last key is dropped.
            for (int i = 0; i + 1 < keysAndValues.length; i += 2) {
                // A non-String key or an invalid value throws. Pairs added before it are kept, and
                // the event is still sent.
                params.put((String) keysAndValues[i], keysAndValues[i + 1]);
            }
        } catch (Exception ignore) {
        }
        // The event is sent even when params is empty or partly filled.
        AdController.getInstance(context).sendEvent(event, params);
    }

    private static JSONArray urls(List<PluginListBean> plugins) {
        List<String> urls = new ArrayList<>();
        // A null list gives an empty array.
        if (plugins != null) {
            for (PluginListBean plugin : plugins) {
                urls.add(plugin.getUrl());
            }
        }
        return new JSONArray(urls);
    }

    public static void reportSourceEvent(Context context, String url) {
        send(context, "plugin_download_failed", "url", url);
    }

    public static void reportListPair(Context context, List<String> downloaded, List<String> failed) {
        // Null lists are sent as empty arrays.
        send(context, "plugin_download_result", "downloaded", new JSONArray(downloaded == null ? new ArrayList<>() : downloaded),
                "failed", new JSONArray(failed == null ? new ArrayList<>() : failed));
    }

    public static void reportListWithFlag(Context context, List<String> downloaded, boolean success) {
        send(context, "plugin_downloaded", "files", new JSONArray(downloaded), "success", success);
    }

    public static void reportMapStatus(Context context, int timeout, Map<String, Boolean> status) {
        send(context, "plugin_status", "timeout", timeout, "status", new JSONObject(status));
    }

    public static void reportPluginUrls(Context context, List<PluginListBean> plugins) {
        send(context, "plugin_list", "urls", urls(plugins));
    }

    public static void reportPluginUrlsSimple(Context context, List<PluginListBean> plugins) {
        // plugins must be non-null here, because size is read directly.
        send(context, "plugin_list_count", "count", plugins.size());
    }

    public static void reportErrorMessage(Context context, String error) {
        send(context, "plugin_error", "error", error);
    }

    public static void reportSimpleEvent(Context context) {
        // Sent with empty params.
        send(context, "plugin_request");
    }

    public static void reportDefaultInit(Context context) {
        send(context, "plugin_init");
    }
}
