package unnamed;

import android.content.Context;

public class UroiStatsSdk {

    private volatile static boolean hasInit;

    /**
     * 获取Sdk版本
     */
    public synchronized static String getVersion() {
        return "2.0.0_5.3.0";
    }

    /**
     * debug开关
     * @param on 是否开启
     */
    public synchronized static void setDebug(boolean on) {
        DebugConfig.setDebug(on);
    }

    /**
     * 初始化
     *
     * @param application 上下文
     */
    public synchronized static void init(final Context application,
                                         String chanel) {
        if (!hasInit) {
            try {
                StatsSdk.init(application, chanel);
                hasInit = true;
            } catch (Throwable e) {
                StatsLog.Console.error("UROIStatsSdk", "init", "exception", e);
            }
        }
        StatsLog.Console.info("UROIStatsSdk", "init", "success versionName【", "2.0.0_5.3.0", "】");
    }

    /**
     * 广告数据上报
     *
     * @param adEvent adEvent
     */
    public synchronized static void trackEvent(AdStatsEvent adEvent) {
        if (hasInit) {
            try {
                StatsSdk.report(adEvent);
            } catch (Throwable e) {
                StatsLog.error("UROIStatsSdk", "onAdEvent", "exception", e);
            }
        } else {
            StatsLog.info("UROIStatsSdk", "onAdEvent", "need init first");
        }
    }



}
