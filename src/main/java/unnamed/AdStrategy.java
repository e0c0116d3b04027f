package unnamed;

import com.obraren.sceneadsdk.adcore.ad.loader.AdLoader;

/**
 * 广告源策略：广告展示时上报结果，关闭时可再上报
 */
public interface AdStrategy {

    /**
     * Called when the ad is shown; the result comes back through callback.
     */
    void report(AdLoader adLoader, AdResultCallback callback);

    void setListener(AdResultCallback callback);

    /**
     * 策略编号，上报结果时随结果送出
     */
    int getPriority();

    interface AdResultCallback {
        void onResult(String result);
    }
}
