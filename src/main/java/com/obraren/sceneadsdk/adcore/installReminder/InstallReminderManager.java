package com.obraren.sceneadsdk.adcore.installReminder;

import com.obraren.sceneadsdk.adcore.core.SceneAdSdk;
import com.obraren.sceneadsdk.adcore.installReminder.data.InstallAppData;
import com.obraren.sceneadsdk.base.utils.device.DeviceUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 安装提醒：记下已下载、尚未安装的应用，按包名，供提醒安装
 */
public class InstallReminderManager {

    /**
     * Eagerly created singleton. All access to pending goes through synchronized methods.
     */
    private static final InstallReminderManager INSTANCE = new InstallReminderManager();

    /**
     * Keyed by package name in first-insertion order. Rescanning a known package replaces its data
     * without moving it.
     */
    private final Map<String, InstallAppData> pending = new LinkedHashMap<>();

    public static InstallReminderManager getInstance() {
        return INSTANCE;
    }

    /**
     * 安装包存在且应用未安装时记下它，已安装的移出
     */
    public synchronized void scan(InstallAppData data) {
        if (data == null || data.getPackageName() == null) {
            return;
        }
        // Needs the SDK to be started so that the application context is available.
        boolean installed = DeviceUtils.isAppInstalled(SceneAdSdk.getApplication(), data.getPackageName());
        // A missing path, or a path that points to a directory, drops the entry just as an
        // installed app does.
        if (!installed && data.getFilePath() != null && new File(data.getFilePath()).isFile()) {
            pending.put(data.getPackageName(), data);
        } else {
            pending.remove(data.getPackageName());
        }
    }

    public synchronized List<InstallAppData> getPendingApps() {
        // Returns a copy so callers can iterate without holding the lock.
        return new ArrayList<>(pending.values());
    }
}
