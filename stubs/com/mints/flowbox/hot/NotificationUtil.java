// Stand-in for a keep-alive library's notification helper (closed, not identified): the daemon's
// foreground notification on its own channel, for the running application; null before it runs.
package com.mints.flowbox.hot;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.os.Build;

import com.blankj.utilcode.util.Utils;

public class NotificationUtil {
    public static final String CHANNEL_ID = "daemon";

    public static Notification createForegroundNotification() {
        Application app = Utils.getApp();
        if (app == null) {
            return null;
        }
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = app.getSystemService(NotificationManager.class);
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, CHANNEL_ID, NotificationManager.IMPORTANCE_MIN));
            builder = new Notification.Builder(app, CHANNEL_ID);
        } else {
            builder = new Notification.Builder(app);
        }
        return builder.setSmallIcon(app.getApplicationInfo().icon != 0 ? app.getApplicationInfo().icon : android.R.drawable.stat_notify_sync)
                .setContentTitle(app.getApplicationInfo().loadLabel(app.getPackageManager()))
                .setOngoing(true)
                .build();
    }
}
