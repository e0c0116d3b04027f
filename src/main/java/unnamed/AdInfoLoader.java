/*
 * Base loader for ads whose advertiser object is a Kuaishou AdInfo. setAdvertisersEvent copies app
 * and description details from that object into the inherited statistics bean. buildRewardScene
 * turns the numeric position id and the loader's reward-callback values into a KsScene for reward
 * ads.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.core.response.model.AdInfo;
import com.zensaza.app.StringCipher;
import com.obraren.sceneadsdk.adcore.ad.data.PositionConfigBean;
import com.obraren.sceneadsdk.adcore.ad.loader.AdLoader;
import com.obraren.sceneadsdk.adcore.ad.source.AdSource;
import com.obraren.sceneadsdk.adcore.core.AdWorkerParams;
import com.obraren.sceneadsdk.adcore.core.IAdListener;
import com.obraren.sceneadsdk.base.utils.log.LogUtils;

import java.util.HashMap;
import java.util.Map;

public abstract class AdInfoLoader extends AdLoader {

    public AdInfoLoader(Context context, AdSource adSource, PositionConfigBean.PositionConfigItem positionConfigItem, IAdListener iAdListener, AdWorkerParams adWorkerParams, String positionId) {
        super(context, adSource, positionConfigItem, iAdListener, adWorkerParams, positionId);
    }

    @Override
    protected void setAdvertisersEvent() {
        AdInfo adInfo;
        // Any failure in getting or casting the advertiser object, including a ClassCastException,
        // is logged and ends the method with the statistics bean untouched.
        try {
            adInfo = (AdInfo) getAdvertisersInformation();
            if (null == adInfo) {
                return;
            }
        } catch (Throwable e) {
            e.printStackTrace();
            LogUtils.loge(null, StringCipher.decrypt("1Lq01Ya31oed1bi+1oy61rSC0b2B0IWy04uL"));
            return;
        }
        if (adInfo.adBaseInfo != null) {
            // With an app name present, the app name, developer and package are copied. Otherwise
            // the product name stands in as the app name and the developer and package stay unset.
            // The description is copied in both cases.
            if (!TextUtils.isEmpty(adInfo.adBaseInfo.appName)) {
                mStatisticsAdBean.setAdAppName(adInfo.adBaseInfo.appName);
                mStatisticsAdBean.setAdAppDeveloperName(adInfo.adBaseInfo.corporationName);
                mStatisticsAdBean.setAdAppPackageName(adInfo.adBaseInfo.appPackageName);
            } else {
                mStatisticsAdBean.setAdAppName(adInfo.adBaseInfo.productName);
            }
            mStatisticsAdBean.setAdDesc(adInfo.adBaseInfo.adDescription);
        }
    }

    KsScene buildRewardScene() {
        // Long.parseLong throws NumberFormatException when positionId is null or not a decimal
        // number.
        KsScene.Builder builder = new KsScene.Builder(Long.parseLong(positionId));
        Map<String, String> stringStringMap = new HashMap<>();
        // Two cipher-decoded keys carry the user id and extra data from makeRewardCallbackUserid
        // and makeRewardCallbackExtraData.
        stringStringMap.put(StringCipher.decrypt("RV1QQlJmQF1EelU="), makeRewardCallbackUserid());
        stringStringMap.put(StringCipher.decrypt("VE1NQld3UkxX"), makeRewardCallbackExtraData());
        builder.rewardCallbackExtraData(stringStringMap);
        return builder.build();
    }
}
