package com.obraren.sceneadsdk.statistics;

import android.text.TextUtils;

import com.obraren.sceneadsdk.base.common.ad.SceneAdPath;

/**
 * 统计id带上广告来源路径
 */
public class StatisticsIdUtils {

    public static String attachAdPath(String id, SceneAdPath path) {
        // A null or empty id comes back unchanged. Otherwise id "a" with entrance e and source s
        // gives "a_e_s".
        if (TextUtils.isEmpty(id) || path == null) {
            return id;
        }
        return id + "_" + path.getEntrance() + "_" + path.getSource();
    }
}
