package com.squareup.module.account.daemon;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.PowerManager;

import net.app.AppContext;

/**
 * 监测亮屏、灭屏
 */
public class ScreenStatusMonitor extends BroadcastReceiver {

    private static final ScreenStatusMonitor INSTANCE = new ScreenStatusMonitor();

    private boolean registered;
    private volatile boolean screenOn;

    public static ScreenStatusMonitor getInstance() {
        return INSTANCE;
    }

    /**
     * 开始监测
     */
    public synchronized void start() {
        if (!registered) {
            IntentFilter filter = new IntentFilter(Intent.ACTION_SCREEN_ON);
            filter.addAction(Intent.ACTION_SCREEN_OFF);
            AppContext.get().registerReceiver(this, filter);
            registered = true;
        }
        refresh();
    }

    /**
     * 结束监测
     */
    public synchronized void stop() {
        if (registered) {
            AppContext.get().unregisterReceiver(this);
            registered = false;
        }
    }

    /**
     * 按当前屏幕状态刷新
     */
    public void refresh() {
        PowerManager pm = (PowerManager) AppContext.get().getSystemService(Context.POWER_SERVICE);
        screenOn = pm != null && pm.isInteractive();
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        screenOn = Intent.ACTION_SCREEN_ON.equals(intent.getAction());
    }
}
