package unnamed;

import android.app.AlarmManager;
import android.app.Application;
import android.app.PendingIntent;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;

import com.cm.base.infoc.base.ActivityLifecycleTracker;
import com.cm.base.infoc.base.DataParseHandler;
import com.cm.base.infoc.base.InfocReporter;
import com.cm.base.infoc.model.InfocCallback;
import com.cm.base.infoc.model.ReportItem;
import com.cm.base.infoc.model.ReportState;
import com.cm.base.infoc.model.UploadMode;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.io.InputStream;

public class InfocDataProvider {

    private static String version = "3.0.1_s";
    private static InfocCallback callback;
    private static boolean callbackEnabled = true;
    private static boolean initialized;
    private static int sendInterval = 30;
    private static int cacheDays = 7;
    private static UploadMode uploadMode = UploadMode.All;
    private static String onResumeEvent = "sdk_onResume";
    private static String onPauseEvent = "sdk_onPause";
    private static String channel;
    private static final InfocDataProvider instance = new InfocDataProvider();
    private final ContentValues extraValues = new ContentValues();

    public static InfocDataProvider getInstance() {
        return instance;
    }

    /**
     * 初始化后公共字段里加入附加字段、开机时间和会话 id
     */
    public static boolean isEnabled() {
        return initialized;
    }

    /**
     * 重新取附加字段：渠道和 SDK 版本
     */
    public synchronized void refresh() {
        extraValues.put("channel", channel);
        extraValues.put("sdk_ver", version);
    }

    public synchronized ContentValues getExtraValues() {
        return new ContentValues(extraValues);
    }

    public static String getChannel() {
        return channel;
    }

    public static void setChannel(String channel) {
        InfocDataProvider.channel = channel;
    }

    public static int getCacheDays() {
        return cacheDays;
    }

    public static UploadMode getUploadMode() {
        return uploadMode;
    }

    public static int getSendInterval() {
        return sendInterval;
    }

    public static void setConfigStream(InputStream configStream) {
        InfocReporter.getInstance().configStream = configStream;
    }

    public static ReportState getReportState() {
        return InfocReporter.getInstance().reportState;
    }

    /**
     * init with callback. init log uploader
     *
     * @param application the application
     * @param channel    the channel
     * @param globalValues the global values
     * @param version the version of the global values
     * @param callback  the callback, may be null
     */
    public static void init(Application application, String channel, ContentValues globalValues,
                            int version, InfocCallback callback) {
        if (callback == null) {
            callbackEnabled = false;
        } else {
            InfocDataProvider.callback = callback;
        }
        DataParseHandler parseHandler = DataParseHandler.getInstance();
        parseHandler.publicName = channel;
        parseHandler.commonValues = globalValues;
        parseHandler.version = version;
        parseHandler.initialized = true;
        initialized = true;
        InfocReporter reporter = InfocReporter.getInstance();
        reporter.context = application.getBaseContext();
        InfocContextHolder.init(application.getBaseContext());
        if (reporter.context != null && reporter.handler == null && reporter.autoPostEnabled) {
            reporter.handler = new Handler(reporter.context.getMainLooper());
            try {
                Logger2.info("initAutoPoster");
                IntentFilter connectivityFilter = new IntentFilter();
                connectivityFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
                reporter.context.registerReceiver(reporter.receiver, connectivityFilter);
                IntentFilter localeFilter = new IntentFilter();
                localeFilter.addAction("android.intent.action.LOCALE_CHANGED");
                reporter.context.registerReceiver(reporter.receiver, localeFilter);
                IntentFilter timerFilter = new IntentFilter();
                timerFilter.addAction("com.cm.base.infoc.kinfoc.ActivityTimer");
                reporter.context.registerReceiver(reporter.receiver, timerFilter);
                Intent timerIntent = new Intent();
                timerIntent.setAction("com.cm.base.infoc.kinfoc.ActivityTimer");
                Context context = reporter.context;
                PushAutoTrackHelper.hookIntentGetBroadcast(context, 0, timerIntent, 0);
                PendingIntent broadcast = PendingIntent.getBroadcast(context, 0, timerIntent, PendingIntent.FLAG_IMMUTABLE);
                PushAutoTrackHelper.hookPendingIntentGetBroadcast(broadcast, context, 0, timerIntent, 0);
                AlarmManager alarmManager = (AlarmManager) reporter.context.getSystemService("alarm");
                if (alarmManager != null) {
                    // 12 秒后首次触发，之后每小时触发一次
                    alarmManager.setRepeating(1, System.currentTimeMillis() + 12000L, 3600000L, broadcast);
                }
                reporter.scheduleUpload();
            } catch (Exception e) {
                Logger2.error(e);
            }
        }

        application.registerActivityLifecycleCallbacks(new ActivityLifecycleTracker());
    }

    public static void setDebug(boolean debug) {
        Logger2.debug = debug;
    }

    public static boolean isInitialized() {
        return initialized;
    }

    /**
     *
     * @param tableKey 业务方上传的key
     * @param values 属性值
     * @param important 是否为重要数据
     */
    public static void report(String tableKey, ContentValues values, boolean important) {
        InfocReporter instance = InfocReporter.getInstance();
        if (instance.reportState == ReportState.CLOSED) {
            Logger2.info("上报被关闭");
            return;
        }
        Logger2.info("上报数据：tableName:"+tableKey);
        ReportItem log = new ReportItem();
        if (important) {
            log.flag = 4;
        } else {
            log.flag = 1;
        }
        log.values = values;
        log.tableName = tableKey;
        instance.enqueue(log);
    }

    @Deprecated
    public static void reportWithJson(String tableKey, String json, boolean important) {
        report(tableKey, UrlParamsUtil.parseToContentValues(json), important);
    }

    public static String getVersion() {
        return version;
    }

    public static InfocCallback getCallback() {
        return callback;
    }

    public static boolean isCallbackEnabled() {
        return callbackEnabled;
    }
}
