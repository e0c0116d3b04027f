package com.obraren.sceneadsdk.base.utils.device;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Process;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.obraren.sceneadsdk.base.common.IConstants;
import com.obraren.sceneadsdk.base.utils.log.LogUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 设备上的应用：进程名、版本名、是否安装、打开、安装安装包、清理安装包
 */
public class DeviceUtils {

    private static final String TAG = "DeviceUtils";

    private static final String APK_MIME_TYPE = "application/vnd.android.package-archive";

    public static boolean isAppInstalled(Context context, String packageName) {
        // A null context or an empty name gives false without asking the package manager.
        if (context == null || packageName == null || packageName.isEmpty()) {
            return false;
        }
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * 打开应用的启动页，打不开时返回 false
     */
    public static boolean launchApp(Context context, String packageName) {
        // Null when the package is not installed or has no launcher activity.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        if (intent == null) {
            return false;
        }
        // Needed because the context may be a non-Activity context such as the application.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return startActivitySafely(context, intent);
    }

    /**
     * 启动页面，找不到页面或启动出错时返回 false
     */
    public static boolean startActivitySafely(Context context, Intent intent) {
        // Catches every exception, including ActivityNotFoundException and SecurityException, and
        // logs it.
        try {
            context.startActivity(intent);
            return true;
        } catch (Exception e) {
            LogUtils.loge(TAG, e);
            return false;
        }
    }

    /**
     * 打开系统安装界面安装安装包（经 FileProvider 给出文件）
     */
    public static void installApk(Context context, File file) {
        // Does nothing for a missing file or a directory.
        if (context == null || file == null || !file.isFile()) {
            return;
        }
        try {
            // The authority must match a FileProvider declared for this package. If it does not,
            // getUriForFile throws, the error is logged and no installer opens.
            Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".sceneadsdk.fileProvider", file);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(uri, APK_MIME_TYPE);
            // The read grant lets the installer open the content URI. A new task is needed because
            // the context may not be an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            context.startActivity(intent);
        } catch (Exception e) {
            LogUtils.loge(TAG, e);
        }
    }

    /**
     * 删除公共下载目录里这个包的安装包
     */
    public static void clearPackageCache(Context context, String packageName) {
        // Matches by name prefix, so "com.a" also removes "com.ab.apk" and any other file whose
        // name starts with the package name.
        File[] files = Environment.getExternalStoragePublicDirectory(IConstants.FilePath.DOWNLOAD_DIR)
                .listFiles((dir, name) -> name.startsWith(packageName));
        // Null when the download directory is missing or cannot be read.
        if (files != null) {
            for (File file : files) {
                // A failed delete is ignored.
                file.delete();
            }
        }
    }

    /**
     * 引导安装的应用装好或更新后，清掉它的安装包
     */
    public static void handlePackageChange(Context context, String packageName) {
        clearPackageCache(context, packageName);
    }

    public static List<String> getInstalledPackages(Context context) {
        List<String> names = new ArrayList<>();
        // Flags 0 is enough because only package names are read. Newer Android versions list only
        // the packages visible to this app.
        for (PackageInfo info : context.getPackageManager().getInstalledPackages(0)) {
            names.add(info.packageName);
        }
        return names;
    }

    public static boolean isAlreadyGranted(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * 未授予且本应用没有申明、无法申请的权限
     */
    public static boolean isPermissionBlocked(Context context, String permission) {
        // A permission that is already granted is never reported as blocked.
        if (isAlreadyGranted(context, permission)) {
            return false;
        }
        try {
            String[] requested = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
            // Blocked when the app declares no permissions at all, or does not declare this one,
            // since an undeclared permission cannot be requested at runtime.
            return requested == null || !Arrays.asList(requested).contains(permission);
        } catch (PackageManager.NameNotFoundException e) {
            // If the app's own package cannot be found, the permission is treated as blocked.
            return true;
        }
    }

    /**
     * 是一个完整可解析的安装包
     */
    public static boolean isFileComplete(Context context, File file) {
        // getPackageArchiveInfo returns null for a partial or corrupt archive, so a
        // half-downloaded file fails this check.
        return context != null && file != null && file.isFile()
                && context.getPackageManager().getPackageArchiveInfo(file.getPath(), 0) != null;
    }

    /**
     * 当前进程名，取不到时为 null
     */
    public static String getProcessName(Context context) {
        // Android 9 and later read the name directly. Older versions scan the running processes
        // for this pid.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return Application.getProcessName();
        }
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am != null && am.getRunningAppProcesses() != null) {
            for (ActivityManager.RunningAppProcessInfo info : am.getRunningAppProcesses()) {
                if (info.pid == Process.myPid()) {
                    return info.processName;
                }
            }
        }
        // No process matching this pid, or no process list, gives null.
        return null;
    }

    /**
     * 应用的版本名，没有装时为空串
     */
    public static String getVersionName(Context context, String packageName) {
        try {
            // versionName can itself be null even when the app is installed.
            return context.getPackageManager().getPackageInfo(packageName, 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
