// Stand-in for the Alipay SDK's OpenAuthTask (com.alipay.sdk.app), a closed sign-in SDK: with the
// Alipay app installed it answers 9000 and an auth code made from the request, else 4001 and no bundle.
package com.alipay.sdk.app;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.Map;

public class OpenAuthTask {
    public static final String ALIPAY_PACKAGE = "com.eg.android.AlipayGphone";

    public enum BizType { AccountAuth }

    public interface Callback {
        void onResult(int resultCode, String memo, Bundle bundle);
    }

    private final Activity activity;

    public OpenAuthTask(Activity activity) {
        this.activity = activity;
    }

    public void execute(String scheme, BizType bizType, Map<String, String> params, Callback callback, boolean showLoading) {
        boolean installed = isInstalled();
        Bundle bundle = null;
        if (installed) {
            bundle = new Bundle();
            bundle.putString("auth_code", Integer.toHexString((scheme + bizType + params).hashCode()));
            bundle.putString("authStatus", "SUCCESS");
        }
        int code = installed ? 9000 : 4001;
        Bundle result = bundle;
        new Handler(Looper.getMainLooper()).post(() -> callback.onResult(code, installed ? "" : "Alipay not installed", result));
    }

    private boolean isInstalled() {
        try {
            activity.getPackageManager().getPackageInfo(ALIPAY_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException | NullPointerException e) {
            return false;
        }
    }
}
