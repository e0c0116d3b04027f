package com.obraren.tool.statistics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.obraren.tool.statistics.internal.crashreport.CrashReporter;
import com.quavafen.launch.BuildInfo;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CrashReporterTest {
    /**
     * Captured when JUnit builds the test instance, before any test swaps the JVM-wide default, so
     * restore() can put it back.
     */
    private final Thread.UncaughtExceptionHandler original = Thread.getDefaultUncaughtExceptionHandler();

    @After
    public void restore() {
        // Disable first. Disabling hands the default back to the handler the reporter found, and
        // that would overwrite the restore on the next line if the order were swapped.
        CrashReporter.getInstance().disable();
        Thread.setDefaultUncaughtExceptionHandler(original);
    }

    @Test
    public void uncaughtExceptionNotifiesAndReachesPreviousHandler() {
        final List<Throwable> seen = new ArrayList<>();
        // Records what reaches it, so the test can check that the reporter passes on the very same
        // throwable.
        Thread.UncaughtExceptionHandler previous = (t, e) -> seen.add(e);
        Thread.setDefaultUncaughtExceptionHandler(previous);

        Context context = RuntimeEnvironment.getApplication();
        CrashReportSetup.start(context);
        Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
        // Start must install a new default handler in place of the one set just above.
        assertNotSame(previous, handler);

        RuntimeException crash = new IllegalStateException("boom");
        // Called directly on the test thread, so no thread actually dies.
        handler.uncaughtException(Thread.currentThread(), crash);

        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> posted = shadowOf(nm).getAllNotifications();
        // Exactly one notification, so a second post for the same crash fails here.
        assertEquals(1, posted.size());
        // 隐藏的键都是空串，Bundle 只剩最后放入的一项
        assertEquals(context.getString(R.string.crash_dialog_text),
                String.valueOf(posted.get(0).extras.getCharSequence(Notification.EXTRA_TITLE)));
        // The earlier handler is called once, with the same object, after the report.
        assertEquals(1, seen.size());
        assertSame(crash, seen.get(0));
        // 报告里的版本取自 PackageInfo
        assertTrue(ShadowLog.getLogsForTag("CrashReporter").stream()
                .anyMatch(log -> log.msg.contains("version: " + BuildInfo.versionName + " (" + BuildInfo.versionCode + ")")));

        // 关闭后交还原来的处理器
        CrashReporter.getInstance().disable();
        assertSame(previous, Thread.getDefaultUncaughtExceptionHandler());
    }

    @Test
    public void switchPreferenceTurnsReporterOffAndOn() {
        Thread.UncaughtExceptionHandler previous = (t, e) -> { };
        Thread.setDefaultUncaughtExceptionHandler(previous);
        Context context = RuntimeEnvironment.getApplication();
        CrashReportSetup.start(context);
        // The reporter itself is installed as the handler.
        assertSame(CrashReporter.getInstance(), Thread.getDefaultUncaughtExceptionHandler());
        // 开关的键是隐藏值（空串）
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        prefs.edit().putBoolean("", false).commit();
        // Switching off must hand the default back to the earlier handler, and switching on must
        // reinstall the reporter. commit() writes before each check.
        assertSame(previous, Thread.getDefaultUncaughtExceptionHandler());
        prefs.edit().putBoolean("", true).commit();
        assertSame(CrashReporter.getInstance(), Thread.getDefaultUncaughtExceptionHandler());
    }
}
