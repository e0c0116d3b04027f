/*
 * Gathers static helpers around the Android PackageManager, ActivityManager and activity starting.
 * They query installed packages, icons, labels and versions, detect the process name, foreground
 * state and running services, and open store pages, settings screens, installers and other apps.
 * Many lookups catch exceptions and turn them into a neutral result such as null, 0, "" or false.
 * Several starters go through startActivitySafely so that a missing handler yields false rather
 * than a crash. Some methods, such as openDialer, openCamera and getAppIcon, do not catch, and
 * platform exceptions reach the caller.
 */
package com.elravo.keeplivedemo.utils;

import android.Manifest;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Process;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;

/**
 * 应用工具类
 */
public class AppUtils {
    private static long cachedTime;

    /**
     * Returns null when either argument is null. Otherwise it returns whatever the package manager
     * reports, which is also null for a package without a launchable activity.
     */
    public static Intent getLaunchIntent(String pkgName, Context context) {
        return pkgName != null && context != null ? context.getPackageManager().getLaunchIntentForPackage(pkgName) : null;
    }

    /**
     * Tries three sources in order and returns the first usable one: the API 28+
     * Application.getProcessName, then the first line of /proc/<pid>/cmdline, then the
     * running-process list matched by pid. Only when that list is null does it fall back to
     * reflection through getCurrentProcessName. A non-null list with no matching pid yields null.
     */
    public static String getProcessName(Context context) {
        if (Build.VERSION.SDK_INT >= 28) {
            String processName = Application.getProcessName();
            if (!TextUtils.isEmpty(processName)) {
                return processName;
            }
        }

        try {
            int id = Process.myPid();
            // trim() strips leading and trailing characters up to space, including NUL, so a line
            // such as "com.example:remote\0" becomes "com.example:remote". A null first line
            // throws inside the try, is caught, and control moves on to the next source.
            BufferedReader reader = new BufferedReader(new FileReader(new File("/proc/" + id + "/cmdline")));
            String cmdLine = reader.readLine().trim();
            reader.close();
            if (!TextUtils.isEmpty(cmdLine)) {
                return cmdLine;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        int pid = Process.myPid();
        // This last source is reached only when both earlier attempts gave an empty result or
        // failed.
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List infos = am.getRunningAppProcesses();
        if (infos != null) {
            Iterator iterator = infos.iterator();

            while (iterator.hasNext()) {
                ActivityManager.RunningAppProcessInfo info = (ActivityManager.RunningAppProcessInfo) iterator.next();
                if (info.pid == pid) {
                    return info.processName;
                }
            }

            return null;
        } else {
            return getCurrentProcessName();
        }
    }

    public static String getCurrentProcessName() {
        String currentProcName = null;

        try {
            // Loads the hidden ActivityThread class by name without initializing it and calls its
            // static currentProcessName through reflection, so invoke receives null as the target.
            // Any Throwable, including hidden-API access restrictions, leaves the result null.
            @SuppressLint("PrivateApi") Class<?> clazz = Class.forName("android.app.ActivityThread", false, Application.class.getClassLoader());
            Method method = clazz.getDeclaredMethod("currentProcessName");
            method.setAccessible(true);
            Object result = method.invoke(null);
            if (result instanceof String) {
                currentProcName = (String) result;
            }
        } catch (Throwable ignored) {
            // Ignore any exception
        }

        return currentProcName;
    }


    /**
     * Tries the market: scheme first and switches to the web store URL only if no activity
     * resolves it. When neither resolves, nothing is started and nothing is reported to the
     * caller.
     */
    public static void openAppMarket(Context context, String pkgName) {
        String url = "market://details?id=" + pkgName;
        Uri u = Uri.parse(url);
        Intent it = new Intent("android.intent.action.VIEW");
        it.setData(u);
        it.setFlags(268435456);
        if (it.resolveActivity(context.getPackageManager()) != null) {
            startActivitySafely(context, it);
        } else {
            it.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + pkgName));
            it.setFlags(268435456);
            if (it.resolveActivity(context.getPackageManager()) != null) {
                startActivitySafely(context, it);
            }
        }

    }

    /**
     * Same two-step lookup as openAppMarket, using this app's own package name.
     */
    public static void openSelfInMarket(Context context) {
        String url = "market://details?id=" + context.getPackageName();
        Uri u = Uri.parse(url);
        Intent it = new Intent("android.intent.action.VIEW");
        it.setData(u);
        it.setFlags(268435456);
        if (it.resolveActivity(context.getPackageManager()) != null) {
            startActivitySafely(context, it);
        } else {
            it.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + context.getPackageName()));
            it.setFlags(268435456);
            if (it.resolveActivity(context.getPackageManager()) != null) {
                startActivitySafely(context, it);
            }
        }

    }


    /**
     * Prints the stack trace and returns false for any Exception thrown while starting, such as no
     * matching activity.
     */
    public static boolean startActivitySafely(Context context, Intent it) {
        try {
            context.startActivity(it);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
    /**
     * Returns the external storage root only when the state equals "mounted", ignoring case. Any
     * other state, such as removed media, gives null.
     */
    public static String getExternalStoragePath() {
        String state = Environment.getExternalStorageState();
        return state.equalsIgnoreCase("mounted") ? Environment.getExternalStorageDirectory().toString() : null;
    }

    /**
     * Not routed through startActivitySafely, so a device with no dialer makes this throw to the
     * caller.
     */
    public static void openDialer(Context context) {
        Intent dialIntent = new Intent("android.intent.action.DIAL");
        dialIntent.addFlags(268435456);
        context.startActivity(dialIntent);
    }

    /**
     * Queries the window from one calendar year ago until now with interval type 3, and returns
     * true only for a non-null, non-empty result. A failed query inside queryUsageStats comes back
     * as null and therefore false.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private static boolean hasUsageStats(Context context) {
        Calendar calendar = Calendar.getInstance();
        long end = calendar.getTimeInMillis();
        calendar.add(Calendar.YEAR, -1);
        List<UsageStats> stats = queryUsageStats(context, 3, calendar.getTimeInMillis(), end);
        return stats != null && stats.size() > 0;
    }

    /**
     * Opens the capture screen only when CAMERA is already granted. Otherwise, if the context is
     * an Activity, it requests the permission with code 1001, and the answer goes to that
     * Activity's onRequestPermissionsResult. The camera is not opened afterwards, so the caller
     * must call again. A non-Activity context without the permission gets no effect.
     */
    public static void openCamera(Context context) {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.addFlags(268435456);
            context.startActivity(intent);
        } else {
            if (context instanceof Activity) {
                ActivityCompat.requestPermissions((Activity) context, new String[]{Manifest.permission.CAMERA}, 1001);
            }
        }


    }

    /**
     * 判断app是否在前台
     */
    public static boolean isAppForeground(Context context) {
        try {
            ActivityManager mActivityManager = (ActivityManager) context.getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);
            if (mActivityManager == null) {
                return false;
            }
            List<ActivityManager.RunningAppProcessInfo> appProcessInfos = mActivityManager.getRunningAppProcesses();
            if (appProcessInfos == null) {
                return false;
            }
            final String packageName = context.getPackageName();
            // Only the process whose name equals the package name is checked, and the first such
            // entry decides the answer, so secondary processes such as "pkg:remote" are ignored. A
            // missing manager or list, no match, or any exception all give false.
            for (ActivityManager.RunningAppProcessInfo appProcessInfo : appProcessInfos) {
                if (appProcessInfo.processName.equals(packageName)) {
                    if (appProcessInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                        return true;
                    } else {
                        return false;
                    }
                }
            }
        } catch (Exception e) {
            return false;
        }
        return false;
    }

    /**
     * 根据appInfo获取应用名
     */
    public static String getAppLabel(Context context, ApplicationInfo app) {
        // Null inputs give "", and a null label also becomes "", so the result is never null.
        if (context == null || app == null) {
            return "";
        }
        PackageManager pm = context.getPackageManager();
        CharSequence sequence = app.loadLabel(pm);
        return sequence != null ? sequence.toString() : "";
    }

    /**
     * 以ACTION_VIEW打开指定的uri
     */
    public static boolean openUri(Context context, String url) {
        // Returns false for a null url, a null parse result or a failed start. The new-task flag
        // lets a non-activity context start the view.
        if (url == null) {
            return false;
        }
        Uri u = Uri.parse(url);
        if (u != null) {
            Intent it = new Intent("android.intent.action.VIEW", u);
            it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            try {
                context.startActivity(it);
                return true;
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        } else {
            return false;
        }
    }

    public static void openUsageAccessSettings(Context context) {
        // A device without this settings screen has no visible effect, since the boolean from
        // startActivitySafely is discarded.
        Intent it = new Intent("android.settings.USAGE_ACCESS_SETTINGS");
        it.setFlags(268435456);
        startActivitySafely(context, it);
    }

    public static void openAccessibilitySettings(Context context) {
        Intent it = new Intent("android.settings.ACCESSIBILITY_SETTINGS");
        it.setFlags(268435456);
        startActivitySafely(context, it);
    }

    /**
     * 判断是否安装支付宝
     */
    public static boolean isAlipayInstalled(Context context) {
        // Only checks whether some activity resolves the fixed VIEW URI. Nothing is started and
        // the package manager is not asked about any package by name.
        Uri uri = Uri.parse("alipays://platformapi/startApp");
        Intent it = new Intent("android.intent.action.VIEW", uri);
        ComponentName componentName = it.resolveActivity(context.getPackageManager());
        return componentName != null;
    }

    /**
     * Same contract as startActivitySafely, but the outcome is delivered to the activity's
     * onActivityResult under requestCode.
     */
    public static boolean startActivityForResultSafely(Activity activity, Intent it, int requestCode) {
        try {
            activity.startActivityForResult(it, requestCode);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 根据packagename 获取应用图标
     *
     * @param context     Context
     * @param packageName String 安装包名
     * @return int 应用图标的资源id
     */
    public static int getAppIconResId(Context context, String packageName) {
        // Returns 0 for missing input, an unknown package, any exception or OutOfMemoryError. 0 is
        // also what ApplicationInfo.icon holds when an app declares no icon, so callers cannot
        // tell these cases apart.
        if (context == null || packageName == null) {
            return 0;
        }
        int resId = 0;
        try {
            PackageManager pManager = context.getPackageManager();
            ApplicationInfo appInfo = pManager.getApplicationInfo(packageName, 0);
            resId = appInfo.icon;
        } catch (Exception e) {
            e.printStackTrace();
        } catch (OutOfMemoryError e) {
        }
        return resId;
    }

    /**
     * 通过包名获取应用的图标
     *
     * @param context     Context
     * @param packageName String   包名
     * @return Drawable     获取应用程序的图标
     */
    public static Drawable getAppIconByPackage(Context context, String packageName) {
        // Returns null for missing input, an unknown package, or a failure while loading the
        // drawable, including OutOfMemoryError.
        if (context == null || packageName == null) {
            return null;
        }
        Drawable appIcon = null;
        try {
            PackageManager pManager = context.getPackageManager();
            ApplicationInfo appInfo = pManager.getApplicationInfo(packageName, 0);
            appIcon = appInfo.loadIcon(pManager);
        } catch (Exception e) {
            e.printStackTrace();
        } catch (OutOfMemoryError e) {
        }
        return appIcon;
    }

    /**
     * Walks the running app processes until one has the given pid. The do-while checks hasNext
     * before each next(), so an exhausted list returns false and the loop ends early only on a
     * match.
     */
    public static boolean isProcessRunning(Context context, int pid) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> infos = am.getRunningAppProcesses();
        Iterator iterator = infos.iterator();

        ActivityManager.RunningAppProcessInfo info;
        do {
            if (!iterator.hasNext()) {
                return false;
            }

            info = (ActivityManager.RunningAppProcessInfo) iterator.next();
        } while (info.pid != pid);

        return true;
    }

    /**
     * 通过ComponentName获取ActivityIcon
     *
     * @param context       Context
     * @param componentName ComponentName
     * @return Drawable
     */
    public static Drawable getActivityIcon(Context context, ComponentName componentName) {
        // getActivityIcon throws for an unknown component, and the catch turns that into null.
        if (context == null || componentName == null) {
            return null;
        }

        Drawable activityIcon = null;
        try {
            PackageManager pManager = context.getPackageManager();
            activityIcon = pManager.getActivityIcon(componentName);
        } catch (Exception e) {
            e.printStackTrace();
        } catch (OutOfMemoryError e) {
        }
        return activityIcon;
    }

    /**
     * 获取应用程序的图标
     *
     * @param context Context
     * @param app     ApplicationInfo
     * @return 应用程序的图标
     */
    public static Drawable getAppIcon(Context context, ApplicationInfo app) {
        // Unlike getAppIconByPackage, loadIcon runs here with no exception handling.
        if (context == null || app == null) {
            return null;
        }
        PackageManager pm = context.getPackageManager();
        return app.loadIcon(pm);
    }

    /**
     * Returns 0 when the package is unknown or the lookup fails; otherwise it returns the int
     * versionCode field.
     */
    public static int getAppVersionCode(Context context, String packageName) {
        int versionCode = 0;
        try {
            PackageManager manager = context.getPackageManager();
            PackageInfo info = manager.getPackageInfo(packageName, 0);
            versionCode = info.versionCode;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    /**
     * Always returns a non-null intent, but sets the APK URI and MIME type only when the context
     * is non-null and the file exists as a regular file; otherwise the intent carries no data.
     * When both the app's targetSdkVersion and the device are at 24 or higher, it uses a
     * FileProvider content URI. That URI's authority, the package name plus
     * ".sceneadsdk.fileProvider", must match a provider declared in the manifest, or getUriForFile
     * throws. Older combinations use a plain file URI. The read-grant flag lets the installer open
     * the content URI.
     */
    public static Intent getInstallIntent(Context context, File apkFile) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        if (context != null && apkFile.exists() && apkFile.isFile()) {
            Uri uri = null;
            if (context.getApplicationInfo().targetSdkVersion >= 24 && Build.VERSION.SDK_INT >= 24) {
                uri = FileProvider.getUriForFile(context, context.getPackageName() + ".sceneadsdk.fileProvider", apkFile);
            } else {
                uri = Uri.fromFile(apkFile);
            }

            intent.setDataAndType(uri, "application/vnd.android.package-archive");
        }

        return intent;
    }

    /**
     * 判断应用程序是否是Launcher
     *
     * @param packageName String 安装包名
     * @return 判断应用程序是否是Launcher
     */
    public static boolean isDefaultLauncher(String packageName, Context context) {
        // Returns true when any activity of the package answers MAIN with category HOME, which
        // holds for every installed launcher, not only the one set as default. Null arguments or
        // no match give false.
        if (packageName != null && context != null) {
            Intent intent = new Intent();
            intent.addCategory("android.intent.category.HOME");
            intent.setAction("android.intent.action.MAIN");
            PackageManager pMgr = context.getPackageManager();
            List<ResolveInfo> appList = pMgr.queryIntentActivities(intent, 0);
            if (appList != null) {
                Iterator iterator = appList.iterator();

                while (iterator.hasNext()) {
                    ResolveInfo ra = (ResolveInfo) iterator.next();
                    if (ra.activityInfo != null && ra.activityInfo.packageName != null && ra.activityInfo.packageName.equals(packageName)) {
                        return true;
                    }
                }
            }
        }

        return false;
    }

    /**
     * 当前Activity是不是在前台显示
     *
     * @param context   Context
     * @param className String 类名
     * @return boolean 是不是在前台
     */
    public static boolean isTopActivity(Context context, String className) {
        // getRunningTasks(1) returns at most the top task. An empty list or a null topActivity
        // throws inside the try, and like any other exception it comes back as false.
        try {
            ActivityManager mAm = (ActivityManager) context
                    .getSystemService(Context.ACTIVITY_SERVICE);

            if (mAm.getRunningTasks(1).get(0).topActivity.getClassName().equals(className)) {
                return true;
            }
        } catch (Exception e) {
        }
        return false;
    }

    /**
     * 获取非系统应用（用户应用）包名
     *
     * @param context 上下文
     * @return 非系统应用（用户应用）包名
     */
    public static List<String> getNonSystemPackageNames(Context context) {
        // Skips packages with FLAG_SYSTEM, which includes updated system apps because they keep
        // that flag. A null context gives null rather than an empty list.
        if (context == null) {
            return null;
        }
        PackageManager pm = context.getPackageManager();
        List<PackageInfo> installedPackageInfoList = pm.getInstalledPackages(0);
        List<String> retList = new ArrayList<>();
        for (PackageInfo pi : installedPackageInfoList) {
            if ((pi.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0) {
                continue;
            }
            retList.add(pi.packageName);
        }
        return retList;
    }

    /**
     * Looks the service up by its string name and returns null on any exception. A successful call
     * can still return an empty list when the app lacks usage access.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public static List<UsageStats> queryUsageStats(Context context, int intervalType, long beginTime, long endTime) {
        List<UsageStats> stats = null;

        try {
            UsageStatsManager mUsageStatsManager = (UsageStatsManager) context.getSystemService("usagestats");
            stats = mUsageStatsManager.queryUsageStats(intervalType, beginTime, endTime);
        } catch (Exception e) {

        }
        return stats;
    }

    /**
     * 是否为栈顶包名
     *
     * @param context     Context
     * @param packageName String 安装包名
     * @return boolean 是否为栈顶包名
     */
    public static boolean isTopPackage(Context context, String packageName) {
        // Compares the package of the top task's top activity. Unlike isTopActivity it checks for
        // an empty list explicitly; exceptions still yield false.
        if (context == null || packageName == null) {
            return false;
        }
        try {
            ActivityManager am = (ActivityManager) context
                    .getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningTaskInfo> rti = am.getRunningTasks(1);

            if (!rti.isEmpty() && rti.get(0).topActivity.getPackageName().equals(packageName)) {
                return true;
            }
        } catch (Exception e) {
        }
        return false;
    }

    /**
     * 是否存在Activity
     *
     * @param context   Context
     * @param className ComponentName
     * @return boolean
     */
    public static boolean canResolveComponent(Context context,
                                              ComponentName className) {
        // An intent with an explicit component resolves only to that exact component, so a
        // non-empty query means the activity exists for the package manager. Null inputs or
        // exceptions give false.
        if (context == null || className == null) {
            return false;
        }
        try {
            PackageManager pm = context.getPackageManager();
            Intent intent = new Intent();
            intent.setComponent(className);
            List<ResolveInfo> resolveInfos = pm.queryIntentActivities(intent, 0);
            if (null != resolveInfos && !resolveInfos.isEmpty()) {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 获取applicationName
     *
     * @return String      应用程序名称
     */
    public static String getAppNameByPackage(Context context,
                                             String packageName) {
        // Stays "" when the package is unknown or any step of the lookup fails.
        String name = "";
        try {
            PackageManager pm = context.getPackageManager();
            ApplicationInfo appInfo = pm.getApplicationInfo(packageName, 0);
            name = pm.getApplicationLabel(appInfo).toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return name;
    }

    /**
     * 指定服务是否运行
     */
    public static boolean isServiceRunning(Context context, String className) {
        // Scans at most 100 running services, the cap passed to getRunningServices, and compares
        // each full class name with className. Entries with a null service are skipped.
        ActivityManager activityManager = (ActivityManager) context.getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);
        ArrayList<ActivityManager.RunningServiceInfo> taskService = (ArrayList<ActivityManager.RunningServiceInfo>) activityManager.getRunningServices(100);

        for (int i = 0; i < taskService.size(); i++) {
            if (taskService.get(i).service != null) {
                if (taskService.get(i).service.getClassName().toString().equals(className)) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * 安装应用
     *
     * @param file    apk文件
     */
    public static boolean installApk(Context context, File file) {
        // Starts from the application context, which works because getInstallIntent always sets
        // the new-task flag. Any start failure is reported as false.
        Intent localIntent = getInstallIntent(context, file);
        return startActivitySafely(context.getApplicationContext(), localIntent);
    }

    /**
     * 打开应用
     */
    public static boolean launchApp(Context context, String pkgName) {
        // Any exception from looking up or starting the launch intent is printed and reported as
        // false.
        try {
            PackageManager pm = context.getPackageManager();
            Intent appIntent = pm.getLaunchIntentForPackage(pkgName);
            context.startActivity(appIntent);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Returns "" when the lookup fails. The versionName read from the package can itself be null.
     */
    public static String getAppVersionName(Context context, String packageName) {
        String versionName = "";
        try {
            PackageManager pm = context.getPackageManager();
            PackageInfo pi = pm.getPackageInfo(packageName, 0);
            versionName = pi.versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return versionName;
    }

    public static boolean isAppInstalled(Context context, String packageName) {
        if (context == null || packageName == null) {
            return false;
        }
        PackageInfo info = null;
        // getPackageInfo throws for an unknown package, leaving info null and the result false.
        try {
            PackageManager pm = context.getPackageManager();
            info = pm.getPackageInfo(packageName, 0);
        } catch (Exception e) {
        }
        return info != null;
    }
}
