package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ScreenUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.obraren.sceneadsdk.adcore.ad.data.PositionConfigBean;
import com.obraren.sceneadsdk.adcore.ad.loader.AdLoader;
import com.obraren.sceneadsdk.adcore.ad.source.AdSource;
import com.obraren.sceneadsdk.adcore.core.AdWorkerParams;
import com.obraren.sceneadsdk.adcore.core.IAdListener;
import com.obraren.sceneadsdk.adcore.global.AdSourceType;
import com.obraren.sceneadsdk.base.utils.log.LogUtils;

import java.util.Map;

import org.json.JSONObject;

public abstract class TTAdLoader extends AdLoader {
    private boolean useModule;

    protected TTAdLoader(Context context, AdSource adSource, PositionConfigBean.PositionConfigItem positionConfigItem, IAdListener adListener, AdWorkerParams params, String logTag) {
        super(context, adSource, positionConfigItem, adListener, params, logTag);
        useModule = positionConfigItem.isUseModule();
    }

    @Override
    protected void setAdvertisersEvent() {
        JSONObject advertisersInformationJsonObject = null;
        try {
            JSONObject advertisersInformation = (JSONObject)getAdvertisersInformation();
            if (advertisersInformation != null && advertisersInformation.has(com.zensaza.app.StringCipher.decrypt(""))) {
                advertisersInformationJsonObject = new JSONObject(advertisersInformation.optString(com.zensaza.app.StringCipher.decrypt(""), com.zensaza.app.StringCipher.decrypt("")));
                advertisersInformationJsonObject.put(com.zensaza.app.StringCipher.decrypt(""), advertisersInformation.optString(com.zensaza.app.StringCipher.decrypt(""), null));
                advertisersInformationJsonObject.put(com.zensaza.app.StringCipher.decrypt(""), advertisersInformation.optString(com.zensaza.app.StringCipher.decrypt(""), null));
            } else {
                advertisersInformationJsonObject = null;
            }

        } catch (Throwable t) {
            t.printStackTrace();
            LogUtils.loge(null, com.zensaza.app.StringCipher.decrypt(""));
            if (getAdObject() != null) {
                mStatisticsAdBean.setAdReflectionAbnormalClassName(getAdObject().getClass().getName());
            }
        } finally {
            if(advertisersInformationJsonObject != null){
                mStatisticsAdBean.setAdAppName(advertisersInformationJsonObject.optString(com.zensaza.app.StringCipher.decrypt(""), null));
                mStatisticsAdBean.setAdAppDeveloperName(advertisersInformationJsonObject.optString(com.zensaza.app.StringCipher.decrypt(""), null));
                mStatisticsAdBean.setAdAppPackageName(advertisersInformationJsonObject.optString(com.zensaza.app.StringCipher.decrypt(""), null));
                mStatisticsAdBean.setAdDesc(advertisersInformationJsonObject.optString(com.zensaza.app.StringCipher.decrypt(""), null));
                mStatisticsAdBean.setAdTitle(advertisersInformationJsonObject.optString(com.zensaza.app.StringCipher.decrypt(""), null));
            }
        }
    }

    /**
     * 从广告返回的extra中读取价格，除以100后设置为当前广告源的ECPM
     */
    protected void applyEcpmFromExtra(Map<String, Object> extra){
        try {
            Object ecpmObject = extra.get(com.zensaza.app.StringCipher.decrypt(""));
            if(ecpmObject != null){
                double ecpm = 0;
                if(ecpmObject instanceof Integer){
                    ecpm = (double)(int)(Integer)ecpmObject;
                }else if(ecpmObject instanceof Double){
                    ecpm = (double)ecpmObject;
                }

                if(ecpm > 0){
                    setCurADSourceEcpmPrice(ecpm/100);
                }
            }
        } catch (Exception e) {
        }
    }

    TTAdNative createAdNative2() {
        //step2:创建TTAdNative对象,用于调用广告请求接口
        return TTAdSdk.getAdManager().createAdNative(context);
    }

    AdSlot buildSlot(boolean render){
        //step3:创建广告请求参数AdSlot
        AdSlot.Builder adSlotBuilder = new AdSlot.Builder()
                .setCodeId(positionId)
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setImageAcceptedSize(1080, 1920)
                .setUserID(makeRewardCallbackUserid())//用户id
                .setMediaExtra(makeRewardCallbackExtraData())//附加参数
                .setOrientation(1);

        if (render) {
            adSlotBuilder.supportRenderControl();
        }

        if (getAdSourceType() == AdSourceType.SPLASH) {
            final ViewGroup container = params.getBannerContainer();
            if (container != null) {
                int containerWidth = container.getWidth();
                int containerHeight = container.getHeight();
                if(containerWidth > 0 && containerHeight > 0){
                    adSlotBuilder.setImageAcceptedSize(containerWidth, containerHeight);
                }else{
                    adSlotBuilder.setImageAcceptedSize(ScreenUtils.getAppScreenWidth(), ScreenUtils.getAppScreenHeight());
                }
            }
        }
        return adSlotBuilder.build();
    }

    AdSlot buildExpressSlot(){
        //step3:创建广告请求参数AdSlot
        return new AdSlot.Builder()
                .setCodeId(positionId)
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setImageAcceptedSize(1080, 1920)
                .setExpressViewAcceptedSize(500, 500)
                .setUserID(makeRewardCallbackUserid()) //用户id
                .setMediaExtra(makeRewardCallbackExtraData()) //附加参数
                .setOrientation(1)
                .build();
    }

    protected AdSlot createAdSlot(){
        if(useModule){
            return buildExpressSlot();
        }else{
            return buildDefaultSlot();
        }
    }

    AdSlot buildDefaultSlot(){
        return buildSlot(false);
    }

    protected Object getAdObject(){
        return null;
    }

    @Override
    public boolean isSupportCalculateECPM() {
        return true;
    }

}
