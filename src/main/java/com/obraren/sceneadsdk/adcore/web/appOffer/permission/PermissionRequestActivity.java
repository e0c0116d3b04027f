package com.obraren.sceneadsdk.adcore.web.appOffer.permission;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 透明的权限申请页：申请给定权限，结束时回调是否授予、是否应说明原因
 */
public class PermissionRequestActivity extends Activity {

    public interface Callback {
        void onResult(Boolean granted, Boolean shouldShowRationale);
    }

    private static final String KEY_PERMISSIONS = "permissions";
    private static final String KEY_REQUEST = "request";
    private static final AtomicInteger NEXT_REQUEST = new AtomicInteger();
    private static final ConcurrentHashMap<Integer, Callback> CALLBACKS = new ConcurrentHashMap<>();

    /**
     * 申请权限；都已授予时直接回调
     */
    public static void requestPermissions(Context context, String[] permissions, Callback callback) {
        boolean granted = true;
        for (String permission : permissions) {
            granted &= ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
        }
        if (granted) {
            callback.onResult(true, false);
            return;
        }
        int request = NEXT_REQUEST.incrementAndGet();
        CALLBACKS.put(request, callback);
        context.startActivity(new Intent(context, PermissionRequestActivity.class)
                .putExtra(KEY_PERMISSIONS, permissions).putExtra(KEY_REQUEST, request)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityCompat.requestPermissions(this, getIntent().getStringArrayExtra(KEY_PERMISSIONS),
                getIntent().getIntExtra(KEY_REQUEST, 0));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        boolean granted = grantResults.length > 0;
        boolean rationale = false;
        for (int i = 0; i < grantResults.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                granted = false;
                rationale |= ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[i]);
            }
        }
        Callback callback = CALLBACKS.remove(requestCode);
        if (callback != null) {
            callback.onResult(granted, rationale);
        }
        finish();
    }
}
