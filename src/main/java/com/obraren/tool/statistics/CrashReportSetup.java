package com.obraren.tool.statistics;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;

import com.zensaza.app.StringCipher;
import com.obraren.tool.statistics.internal.crashreport.CrashReportConfigurator;
import com.obraren.tool.statistics.internal.crashreport.CrashReporter;
import com.obraren.tool.statistics.internal.crashreport.ReportingInteractionMode;

public class CrashReportSetup implements SharedPreferences.OnSharedPreferenceChangeListener {
    public static final String KEY_TAG = StringCipher.decrypt("");
    public static final String KEY_ICON = StringCipher.decrypt("");
    public static final String KEY_TICKER_TEXT = StringCipher.decrypt("");
    public static final String KEY_NOTIFICATION_TITLE = StringCipher.decrypt("");
    public static final String KEY_NOTIFICATION_TEXT = StringCipher.decrypt("");
    public static final String KEY_DIALOG_ICON = StringCipher.decrypt("");
    public static final String KEY_DIALOG_TITLE = StringCipher.decrypt("");
    public static final String KEY_DIALOG_TEXT = StringCipher.decrypt("");
    public static final String KEY_REPORT_ENABLED = StringCipher.decrypt("");
    public static final String KEY_REPORT_MODE = StringCipher.decrypt("");
    public static final String KEY_REPORT_CHANNEL = StringCipher.decrypt("");

    private static final String KEY_CRASH_SWITCH = StringCipher.decrypt("");

    private Context appContext = null;
    SharedPreferences prefs = null;
    // SharedPreferences holds change listeners only weakly; this keeps the started one alive.
    private static CrashReportSetup sInstance = null;

    private void setupCrashReporter() {
        CrashReportConfigurator.configure(KEY_TAG, StringCipher.decrypt("") + appContext.getPackageName() + StringCipher.decrypt(""));
        CrashReporter reporter = CrashReporter.getInstance();
        reporter.setReportUri(getReportUri());
        reporter.setInteractionMode(getInteractionMode());
        reporter.setNotificationResources(getNotificationResources());
        reporter.init(appContext.getApplicationContext());
        reporter.enable();
    }

    public static void start(Context context) {
        CrashReportSetup settings = new CrashReportSetup();
        sInstance = settings;
        settings.initPreferences(context);
    }

    private void initPreferences(Context context) {
        boolean useCrashReporter = false;
        appContext = context;
        prefs = PreferenceManager.getDefaultSharedPreferences(appContext);
        prefs.registerOnSharedPreferenceChangeListener(this);
        try {
            useCrashReporter = prefs.getBoolean(KEY_CRASH_SWITCH, true);
        } catch (Exception ignored) {
        }

        if (useCrashReporter) {
            setupCrashReporter();
        } else {
            CrashReportConfigurator.configure(KEY_TAG, StringCipher.decrypt("") + appContext.getPackageName() + StringCipher.decrypt(""));
        }
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences p, String key) {
        if (KEY_CRASH_SWITCH.equals(key)) {
            Boolean useCrashReporter = Boolean.FALSE;
            try {
                useCrashReporter = prefs.getBoolean(KEY_CRASH_SWITCH, true);
            } catch (Exception ignored) {
            }
            if (useCrashReporter) {
                setupCrashReporter();
            } else {
                CrashReporter.getInstance().disable();
            }
        }
    }

    ReportingInteractionMode getInteractionMode() {
        return ReportingInteractionMode.NOTIFICATION;
    }

    public Uri getReportUri() {
        return Uri.parse(StringCipher.decrypt("") + getUploadPath() + StringCipher.decrypt(""));
    }

    public Bundle getNotificationResources() {
        Bundle resources = new Bundle();
        resources.putInt(KEY_ICON, android.R.drawable.stat_notify_error);
        resources.putInt(KEY_TICKER_TEXT, R.string.crash_notif_ticker_text);
        resources.putInt(KEY_NOTIFICATION_TITLE, R.string.crash_notif_title);
        resources.putInt(KEY_NOTIFICATION_TEXT, R.string.crash_notif_text);
        resources.putInt(KEY_DIALOG_ICON, android.R.drawable.ic_dialog_info);
        resources.putInt(KEY_DIALOG_TITLE, R.string.crash_dialog_title);
        resources.putInt(KEY_DIALOG_TEXT, R.string.crash_dialog_text);
        return resources;
    }

    public String getUploadPath() {
        return StringCipher.decrypt("");
    }
}
