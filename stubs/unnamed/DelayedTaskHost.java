// Stand-in for MobTech MCL's start-up host (closed SDK; the copy in the app names it in its own
// package): start keeps the app key and runs a DeferredInvoker later, which dispatches to the
// listeners registered for its mode unless MCL may not run.
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class DelayedTaskHost {
    static final int MODE_START = 1;
    static final long START_DELAY_MILLIS = 1000;

    private static final String SDK_ID = UUID.randomUUID().toString();
    private static final Map<Integer, ConfigListener> LISTENERS = new ConcurrentHashMap<>();
    private static SdkFacade.ResultListener resultListener;

    private String appKey;

    public void start(Context context, String key, String secret) {
        appKey = key;
        new Handler(Looper.getMainLooper()).postDelayed(new DeferredInvoker(this, MODE_START), START_DELAY_MILLIS);
    }

    public static String sdkId() {
        return SDK_ID;
    }

    public static long currentTimestamp() {
        return System.currentTimeMillis();
    }

    public static void registerConfigListener(int code, ConfigListener listener) {
        LISTENERS.put(code, listener);
    }

    public static void setResultListener(SdkFacade.ResultListener listener) {
        resultListener = listener;
    }

    public static boolean validate(String value, long time) {
        return !TextUtils.isEmpty(value) && time > 0 && time <= currentTimestamp();
    }

    public static void dispatch(DelayedTaskHost owner, int mode) {
        ConfigListener listener = LISTENERS.get(mode);
        if (listener != null) {
            listener.onResult(mode, owner.appKey, SDK_ID);
        }
        if (resultListener != null) {
            Bundle params = new Bundle();
            params.putInt("mode", mode);
            params.putString("appKey", owner.appKey);
            resultListener.onResult(params);
        }
    }
}
