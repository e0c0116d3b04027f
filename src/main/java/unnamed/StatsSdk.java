package unnamed;

import android.content.Context;

public class StatsSdk {

    public static void report(AdStatsEvent event) {
        StatsPayload payload = StatsPayload.from(event);
        sendStatistics(payload);
    }

    public static void init(Context context, String appKey) {
        StatsConfig.appKey = appKey + "";
        StatsInitializer.initialize(context);
        ObjectCache.init();
        StatsScheduler.start();
    }

    public static void sendStatistics(StatsPayload payload) {
        com.bytedance.applog.u18d5.Ꮲ("statisticssdk_uroi_ad", payload.toJson());
    }
}
