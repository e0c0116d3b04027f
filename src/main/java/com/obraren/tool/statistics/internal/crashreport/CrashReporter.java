package com.obraren.tool.statistics.internal.crashreport;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import com.obraren.tool.statistics.CrashReportSetup;

import java.io.File;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.RandomAccessFile;
import java.io.StringWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 崩溃上报：开启后接管未捕获异常，生成文本报告，通知栏提示并在后台上报，最后交还给原来的处理器
 */
public class CrashReporter implements Thread.UncaughtExceptionHandler {
    private static final String CHANNEL_ID = "crash_report";
    /**
     * A fixed id, so a later crash notification replaces the earlier one.
     */
    private static final int NOTIFICATION_ID = 0x0c4a5;
    // 进程退出前最多等待上报的时间
    private static final long SEND_WAIT_MS = 3000;
    /**
     * Only the last 4096 bytes of the log go into the report. The cut may split a UTF-8 character,
     * which then decodes as a replacement character.
     */
    private static final int LOG_TAIL_BYTES = 4096;

    /**
     * Created lazily under the class lock in getInstance.
     */
    private static CrashReporter sInstance;

    private Context context;
    private Uri reportUri;
    /**
     * NOTIFICATION by default; setInteractionMode ignores null.
     */
    private ReportingInteractionMode mode = ReportingInteractionMode.NOTIFICATION;
    private Bundle resources = new Bundle();
    private Thread.UncaughtExceptionHandler previousHandler;
    /**
     * Gates reporting only. The previous handler is still called when this is false.
     */
    private boolean enabled;

    public static synchronized CrashReporter getInstance() {
        if (sInstance == null) {
            sInstance = new CrashReporter();
        }
        return sInstance;
    }

    public void setReportUri(Uri uri) {
        reportUri = uri;
    }

    public void setInteractionMode(ReportingInteractionMode interactionMode) {
        if (interactionMode != null) {
            mode = interactionMode;
        }
    }

    public void setNotificationResources(Bundle bundle) {
        resources = bundle != null ? bundle : new Bundle();
    }

    public void init(Context ctx) {
        // Keeps the application context when one is available, since the handler outlives any
        // Activity.
        context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
        // 8.0 以上通知需要渠道
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // Created only once, so an existing channel keeps its first name. The name comes from
            // the resources, so setNotificationResources must run before init for a custom name.
            if (nm != null && nm.getNotificationChannel(CHANNEL_ID) == null) {
                CharSequence name = text(CrashReportSetup.KEY_NOTIFICATION_TITLE, "崩溃报告");
                nm.createNotificationChannel(new NotificationChannel(CHANNEL_ID, name, NotificationManager.IMPORTANCE_DEFAULT));
            }
        }
    }

    public synchronized void enable() {
        Thread.UncaughtExceptionHandler current = Thread.getDefaultUncaughtExceptionHandler();
        // The guard keeps a second enable from storing this handler as its own previous one, which
        // would recurse forever.
        if (current != this) {
            previousHandler = current;
            Thread.setDefaultUncaughtExceptionHandler(this);
        }
        enabled = true;
    }

    public synchronized void disable() {
        // Restores the old handler only if nothing replaced this one after enable.
        if (Thread.getDefaultUncaughtExceptionHandler() == this) {
            Thread.setDefaultUncaughtExceptionHandler(previousHandler);
        }
        enabled = false;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        // Copied once, so the same handler is chained to throughout the report.
        Thread.UncaughtExceptionHandler previous = previousHandler;
        if (enabled && context != null) {
            // Any failure while reporting is caught, so the crash still reaches the previous
            // handler.
            try {
                String report = buildReport(thread, ex);
                Log.e(CrashReportConfigurator.sTag, report);
                if (mode == ReportingInteractionMode.NOTIFICATION) {
                    notifyCrash(ex);
                }
                // Waits up to SEND_WAIT_MS before chaining, because the process is expected to end
                // afterwards.
                sendInBackground(report);
            } catch (Throwable t) {
                Log.e(CrashReportConfigurator.sTag, "crash report failed", t);
            }
        }
        // With no previous handler, nothing here ends the process.
        if (previous != null) {
            previous.uncaughtException(thread, ex);
        }
    }

    private String buildReport(Thread thread, Throwable ex) {
        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);
        String versionName = "";
        int versionCode = 0;
        // If the version lookup fails, the report keeps "" and 0 instead of stopping.
        try {
            android.content.pm.PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            versionName = info.versionName;
            versionCode = info.versionCode;
        } catch (Exception ignored) {
        }
        pw.println("package: " + context.getPackageName());
        pw.println("version: " + versionName + " (" + versionCode + ")");
        // Locale.US keeps the digits ASCII. The time is in the device's time zone.
        pw.println("time: " + new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date()));
        pw.println("device: " + Build.MANUFACTURER + " " + Build.MODEL + ", Android " + Build.VERSION.RELEASE);
        pw.println("thread: " + (thread != null ? thread.getName() : ""));
        ex.printStackTrace(pw);
        String log = readLogTail();
        if (log != null) {
            pw.println("log:");
            pw.println(log);
        }
        pw.flush();
        return sw.toString();
    }

    // 附带日志文件的末尾部分；路径不是绝对路径或文件不存在时不附带
    private static String readLogTail() {
        String path = CrashReportConfigurator.sLogFilePath;
        // Relative paths are refused; e.g. "logs/app.log" attaches nothing.
        if (path == null || !path.startsWith("/")) {
            return null;
        }
        File file = new File(path);
        if (!file.isFile()) {
            return null;
        }
        try (RandomAccessFile raf = new RandomAccessFile(file, "r")) {
            // A 10000-byte file starts at 5904 and reads 4096 bytes; a 1000-byte file is read
            // whole from 0. The int cast holds because the size is at most 4096.
            long start = Math.max(0, raf.length() - LOG_TAIL_BYTES);
            byte[] buf = new byte[(int) (raf.length() - start)];
            raf.seek(start);
            raf.readFully(buf);
            return new String(buf, "UTF-8");
        } catch (Exception e) {
            return null;
        }
    }

    private void notifyCrash(Throwable ex) {
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (nm == null) {
            return;
        }
        // On 8.0 and above the builder must name the channel created in init.
        Notification.Builder builder = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? new Notification.Builder(context, CHANNEL_ID)
                : new Notification.Builder(context);
        // Fallbacks: the title is the exception's simple class name, the text is its message or
        // "null", and there is no ticker without a resource.
        builder.setSmallIcon(icon(CrashReportSetup.KEY_ICON))
                .setTicker(text(CrashReportSetup.KEY_TICKER_TEXT, null))
                .setContentTitle(text(CrashReportSetup.KEY_NOTIFICATION_TITLE, ex.getClass().getSimpleName()))
                .setContentText(text(CrashReportSetup.KEY_NOTIFICATION_TEXT, String.valueOf(ex.getMessage())))
                .setWhen(System.currentTimeMillis())
                .setAutoCancel(true);
        nm.notify(NOTIFICATION_ID, builder.build());
    }

    // 键取不到、为 0 或不是图片资源时用系统错误图标
    private int icon(String key) {
        // Bundle values are resource ids, with 0 meaning missing. The type check keeps a
        // non-drawable id out of setSmallIcon.
        int id = resources.getInt(key, 0);
        if (id != 0 && "drawable".equals(resourceType(id))) {
            return id;
        }
        return android.R.drawable.stat_notify_error;
    }

    // 键取不到、为 0 或不是字符串资源时用备用文本
    private CharSequence text(String key, CharSequence fallback) {
        int id = resources.getInt(key, 0);
        if (id != 0 && "string".equals(resourceType(id))) {
            // getText keeps any styling in the string resource.
            return context.getText(id);
        }
        return fallback;
    }

    private String resourceType(int id) {
        try {
            // An unknown id throws, and null makes the caller use its fallback.
            return context.getResources().getResourceTypeName(id);
        } catch (Exception e) {
            return null;
        }
    }

    // 后台上报；地址为空或不是 http(s) 绝对地址时不上报
    private void sendInBackground(final String report) {
        // Copied once, so a concurrent setReportUri cannot change this send.
        final Uri uri = reportUri;
        if (uri == null || uri.getHost() == null || uri.getHost().length() == 0
                || !("http".equals(uri.getScheme()) || "https".equals(uri.getScheme()))) {
            Log.w(CrashReportConfigurator.sTag, "no report uri, report not sent");
            return;
        }
        // Runs on its own thread, because the crashing thread may be the main thread.
        Thread sender = new Thread(new Runnable() {
            @Override
            public void run() {
                post(uri.toString(), report);
            }
        }, "crash-report");
        sender.start();
        try {
            // 进程随后会退出，稍等上报完成
            sender.join(SEND_WAIT_MS);
        } catch (InterruptedException ignored) {
        }
    }

    private static void post(String url, String report) {
        HttpURLConnection conn = null;
        try {
            // Fixed-length streaming needs the exact byte count, taken from the UTF-8 bytes rather
            // than the character count.
            byte[] body = report.getBytes("UTF-8");
            conn = (HttpURLConnection) new URL(url).openConnection();
            // The 5-second limits can outlast the 3-second join, so the process may end mid-send.
            conn.setConnectTimeout(5000);
            conn.setReadTimeout(5000);
            conn.setRequestMethod("POST");
            conn.setDoOutput(true);
            conn.setRequestProperty("Content-Type", "text/plain; charset=utf-8");
            conn.setFixedLengthStreamingMode(body.length);
            try (OutputStream os = conn.getOutputStream()) {
                os.write(body);
            }
            // getResponseCode waits for the server's answer. The code is only logged.
            Log.i(CrashReportConfigurator.sTag, "report sent: " + conn.getResponseCode());
        } catch (Exception e) {
            Log.w(CrashReportConfigurator.sTag, "report send failed", e);
        } finally {
            if (conn != null) {
                // Runs on every path, including after a failed send.
                conn.disconnect();
            }
        }
    }
}
