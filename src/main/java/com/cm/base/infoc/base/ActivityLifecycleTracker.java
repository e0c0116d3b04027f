package com.cm.base.infoc.base;

import android.app.Activity;
import android.app.Application;
import android.content.ContentValues;
import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

/**
 * 页面停留：每个页面暂停时，以 86 号固定格式上报页面名、进入和离开时间（秒）
 */
public class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {
    /**
     * The encoder picks the packet layout by this number, so changing it changes how page-stay
     * packets are encoded.
     */
    static final int TYPE_ACTIVITY = 86;

    private final Map<Activity, Long> resumeTimes = new HashMap<>();

    @Override
    public void onActivityResumed(Activity activity) {
        // Stored in seconds to match pause_time; the two values are reported as a pair.
        resumeTimes.put(activity, System.currentTimeMillis() / 1000);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        // Removing, not reading, means each resume pairs with at most one pause and the map stops
        // holding the activity. A pause with no recorded resume sends nothing.
        Long resumeTime = resumeTimes.remove(activity);
        if (resumeTime == null) {
            return;
        }
        ContentValues values = new ContentValues();
        values.put("activity_name", activity.getClass().getName());
        values.put("resume_time", resumeTime);
        values.put("pause_time", System.currentTimeMillis() / 1000);
        InfocReporter.getInstance().addPacket(DataParseHandler.getInstance().encodeTypedEvent(TYPE_ACTIVITY, values));
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
