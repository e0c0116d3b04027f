package unnamed;

import com.zensaza.app.StringCipher;
import com.obraren.sceneadsdk.adcore.ad.loader.AdLoader;
import com.obraren.sceneadsdk.base.utils.log.LogUtils;

import java.math.BigDecimal;

/**
 * @Description 日志上报广告收入数据
 */
public class EcpmReporter implements AdStrategy {

    private static final String TAG = StringCipher.decrypt("");

    @Override
    public void report(AdLoader adLoader, AdResultCallback callback) {
        if (adLoader == null) {
            return;
        }

        int positionType = adLoader.getPositionType();
        if (positionType != 6 && positionType != 4) {
            return;
        }

        AdRevenueManager.getInstance().getAmount(adLoader.getPositionType(), adLoader.getSource().getSourceType(),
                adLoader.getPositionId(), adLoader.getEcpm(), new AdRevenueManager.PriceCallback() {
                    @Override
                    public void onPrice(BigDecimal amount) {
                        final String positionId = adLoader.getPositionId();
                        LogUtils.logd(TAG, StringCipher.decrypt("") + positionId);
                        LogUtils.logd(TAG, StringCipher.decrypt("") + amount.toString());
                        callback.onResult(amount.toString());
                    }
                });
    }

    @Override
    public void setListener(AdResultCallback callback) {
    }

    @Override
    public int getPriority() {
        return 7;
    }

}
