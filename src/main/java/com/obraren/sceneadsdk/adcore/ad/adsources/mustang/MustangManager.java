package com.obraren.sceneadsdk.adcore.ad.adsources.mustang;

import android.content.Context;

import com.obraren.sceneadsdk.adcore.ad.adsources.zhike_ad.data.AdPlanDto;
import com.obraren.sceneadsdk.adcore.ad.adsources.zhike_ad.download.DownloadUtils;
import com.obraren.sceneadsdk.base.utils.log.LogUtils;
import com.obraren.sceneadsdk.statistics.StatisticsManager;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

import unnamed.ThreadHelper;

/**
 * Mustang广告：事件上报和应用下载
 */
public class MustangManager {

    private static final String TAG = "MustangManager";
    private static volatile MustangManager instance;
    private final Context context;

    private MustangManager(Context context) {
        // The application context keeps the singleton from holding an activity. The first caller's
        // context is the one used.
        this.context = context.getApplicationContext();
    }

    public static MustangManager getManager(Context context) {
        if (instance == null) {
            synchronized (MustangManager.class) {
                if (instance == null) {
                    instance = new MustangManager(context);
                }
            }
        }
        return instance;
    }

    public void report(String event, String packageName) {
        JSONObject params = new JSONObject();
        try {
            params.put("packageName", packageName);
        } catch (JSONException ignore) {
        }
        StatisticsManager.getInstance(context).trackEvent(event, params);
    }

    /**
     * 后台下载计划里的应用，已下载或下载中时不再下载
     */
    public void download(AdPlanDto plan) {
        String url = plan.getCommonAdDownloadInfo().getDownloadUrl();
        if (DownloadUtils.isDownloaded(url) || DownloadUtils.isDownloading(url)) {
            return;
        }
        File file = new File(DownloadUtils.getFilePath(url));
        // The copy goes to a .tmp file and is renamed only after it completes, so the final path
        // exists only for a finished file, which is what isDownloaded checks.
        File tmp = new File(file.getPath() + ".tmp");
        // The directory must exist before the worker opens the .tmp file.
        file.getParentFile().mkdirs();
        ThreadHelper.runOnWorker(() -> {
            try (InputStream in = new URL(url).openStream(); OutputStream out = new FileOutputStream(tmp)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
            } catch (Exception e) {
                LogUtils.loge(TAG, e);
                // A partial file is removed on any failure, so the next attempt starts from
                // scratch.
                tmp.delete();
                return;
            }
            tmp.renameTo(file);
        });
    }
}
