// Stand-in for the Alipay SDK's OpenAuthTask (closed; a payment/sign-in service that is not rebuilt).
// When the Alipay package (com.eg.android.AlipayGphone) is installed it answers 9000 with the
// auth code this stand-in holds (set by a test; "" answers no code), otherwise 4001 with no bundle.
package com.alipay.sdk.app;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.Map;

public class OpenAuthTask {
    public static final String ALIPAY_PACKAGE = "com.eg.android.AlipayGphone";
    public static final int OK = 9000;
    public static final int NOT_INSTALLED = 4001;

    private static String authCode = "";

    private final Activity activity;

    public enum BizType {
        AccountAuth
    }

    public interface Callback {
        void onResult(int resultCode, String memo, Bundle bundle);
    }

    public OpenAuthTask(Activity activity) {
        this.activity = activity;
    }

    /** The auth code the next authorisation answers with; "" answers a result without one. */
    public static void setAuthCode(String code) {
        authCode = code == null ? "" : code;
    }

    /**
     * The scheme, params and showLoading are ignored; no Alipay page opens, and the answer comes
     * from the held code.
     */
    public void execute(String scheme, BizType bizType, Map<String, String> params, Callback callback, boolean showLoading) {
        boolean installed;
        try {
            activity.getPackageManager().getPackageInfo(ALIPAY_PACKAGE, 0);
            installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            installed = false;
        }
        String code = authCode;
        boolean found = installed;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!found) {
                callback.onResult(NOT_INSTALLED, "Alipay is not installed", null);
                return;
            }
            Bundle bundle = new Bundle();
            if (!code.isEmpty()) {
                bundle.putString("auth_code", code);
            }
            bundle.putString("authStatus", code.isEmpty() ? "USER_CANCEL" : "SUCCESS");
            callback.onResult(OK, "success", bundle);
        });
    }
}
