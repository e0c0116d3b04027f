package unnamed;

import com.zensaza.app.StringCipher;
import com.obraren.sceneadsdk.adcore.ad.loader.AdLoader;
import com.obraren.sceneadsdk.base.utils.log.LogUtils;

/**
 * 上报ecpm回传给SDK
 */

public class PositionEcpmListener implements AdStrategy {

    private static final String TAG = StringCipher.decrypt("");

    @Override
    public void report(AdLoader adLoader, AdResultCallback callback) {
        if (adLoader == null) {
            return;
        }
        //广告位类型为5时需要向SDK回传ecpm
        if (adLoader.getPositionType() == 5) {
            String positionId = adLoader.getPositionId();
            //获取广告真实的收益金额
            AdRevenueManager.getInstance().getAmount(adLoader.getPositionType(),
                    adLoader.getSource().getSourceType(),
                    positionId, adLoader.getEcpm(),
                    amount -> {
                        LogUtils.logd(TAG, StringCipher.decrypt("") + positionId);
                        LogUtils.logd(TAG, StringCipher.decrypt("") + amount.toString());
                        callback.onResult(amount.toString());
                    });
        }
    }

    @Override
    public void setListener(AdResultCallback callback) {

    }

    @Override
    public int getPriority() {
        return 6;
    }
}
