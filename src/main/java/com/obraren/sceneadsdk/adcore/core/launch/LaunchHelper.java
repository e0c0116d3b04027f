package com.obraren.sceneadsdk.adcore.core.launch;

import android.content.Intent;

import org.json.JSONObject;

import java.util.Iterator;

/**
 * launch协议跳转页面时，把协议参数和来源放进Intent
 */
public class LaunchHelper {

    public static final String KEY_LAUNCH_SOURCE = "launch_source";
    public static final String KEY_LAUNCH_ID = "launch_id";

    /**
     * 参数逐项放进extras：布尔、整数、小数照原类型，其余转成文本
     */
    public static void putExtras(Intent intent, JSONObject params) {
        if (intent == null || params == null) {
            return;
        }
        // JSON keys are unique, so no extra is written twice. The order in which extras are put is
        // not fixed.
        for (Iterator<String> keys = params.keys(); keys.hasNext(); ) {
            String key = keys.next();
            Object value = params.opt(key);
            // Each value keeps its JSON type, so readers must use the matching getter. For
            // example, 5 arrives as an Integer and needs getIntExtra, and "true" as text is not
            // read by getBooleanExtra.
            if (value instanceof Boolean) {
                intent.putExtra(key, (Boolean) value);
            } else if (value instanceof Integer) {
                intent.putExtra(key, (Integer) value);
            } else if (value instanceof Long) {
                intent.putExtra(key, (Long) value);
            } else if (value instanceof Double) {
                intent.putExtra(key, (Double) value);
            } else if (value != null && value != JSONObject.NULL) {
                intent.putExtra(key, value.toString());
            }
        }
    }

    /**
     * 记下这次跳转的来源和id
     */
    public static void putLaunchInfo(Intent intent, String source, String id) {
        // Unlike putExtras, this has no null check, so intent must not be null.
        intent.putExtra(KEY_LAUNCH_SOURCE, source);
        intent.putExtra(KEY_LAUNCH_ID, id);
    }
}
