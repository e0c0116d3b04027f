package unnamed;

import android.content.pm.PackageInfo;
import android.graphics.Point;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.JsonUtils;
import com.zensaza.app.StringCipher;
import com.obraren.sceneadsdk.adcore.ad.controller.AdController;
import com.obraren.sceneadsdk.adcore.ad.loader.config.AdLoaderConfig;
import com.obraren.sceneadsdk.adcore.ad.statistics.bean.SerializableStatisticsBean;
import com.obraren.sceneadsdk.adcore.ad.statistics.bean.StatisticsAdBean;
import com.obraren.sceneadsdk.adcore.core.SceneAdSdk;
import com.obraren.sceneadsdk.base.beans.wx.WxUserLoginResult;
import com.obraren.sceneadsdk.base.services.ISdkConfigService;
import com.obraren.sceneadsdk.base.services.IUserService;
import com.obraren.sceneadsdk.base.services.ServiceLocator;
import com.obraren.sceneadsdk.base.utils.SdkUtils;
import com.obraren.sceneadsdk.base.utils.device.Machine;
import com.obraren.sceneadsdk.base.utils.log.LogUtils;
import com.obraren.sceneadsdk.sensorsdata.StatisticsDataAUtils;
import com.obraren.sceneadsdk.statistics.third_party.ThirdPartyStatistics;

import java.sql.Timestamp;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 统计日志上报类
 */
public class AdStatisticsReporter2 {

    private final Map<String, Object> commonParams;

    public static String logTag = StringCipher.decrypt("");
    private static final Map<Integer, String> codeMessages = new HashMap<>();

    static {
        codeMessages.put(310001, StringCipher.decrypt(""));
        codeMessages.put(40021, StringCipher.decrypt(""));
        codeMessages.put(40006, StringCipher.decrypt(""));
        codeMessages.put(40004, StringCipher.decrypt(""));
        codeMessages.put(40003, StringCipher.decrypt(""));
        codeMessages.put(20001, StringCipher.decrypt(""));
        codeMessages.put(6000, StringCipher.decrypt(""));
        codeMessages.put(5004, StringCipher.decrypt(""));
        codeMessages.put(200, "");
    }

    private static class InstanceHolder {
        private static final AdStatisticsReporter2 INSTANCE = new AdStatisticsReporter2();
    }

    private static AdStatisticsReporter2 getInstance() {
        return InstanceHolder.INSTANCE;
    }

    private AdStatisticsReporter2() {
        commonParams = buildCommonParams();
    }

    private Map<String, Object> buildCommonParams() {
        Map<String, Object> params = new HashMap<>();
        params.put(StringCipher.decrypt(""), StringCipher.decrypt(""));
        params.put(StringCipher.decrypt(""), StringCipher.decrypt(""));
        String osVersion = android.os.Build.VERSION.RELEASE;
        params.put(StringCipher.decrypt(""), osVersion == null ? StringCipher.decrypt("") : osVersion);
        params.put(StringCipher.decrypt(""), osVersion == null ? StringCipher.decrypt("") : osVersion);
        params.put(StringCipher.decrypt(""), com.obraren.sceneadsdk.sensorsdata.StatisticsDataAUtils.getDeviceIdA());
        params.put(StringCipher.decrypt(""), com.obraren.sceneadsdk.sensorsdata.StatisticsDataAUtils.getDeviceIdA());
        params.put(StringCipher.decrypt(""), Build.BRAND);

        String buildModel = Build.MODEL;
        if (TextUtils.isEmpty(buildModel)) {
            params.put(StringCipher.decrypt(""), StringCipher.decrypt(""));
            params.put(StringCipher.decrypt(""), StringCipher.decrypt(""));
        } else {
            params.put(StringCipher.decrypt(""), buildModel.trim());
            params.put(StringCipher.decrypt(""), buildModel.trim());
        }
        try {
            PackageInfo pkg = SceneAdSdk.getApplication().getPackageManager().getPackageInfo(SceneAdSdk.getApplication().getPackageName(), 0);
            params.put(StringCipher.decrypt(""), pkg.versionName);
            params.put(StringCipher.decrypt(""), pkg.versionCode);
            params.put(StringCipher.decrypt(""), pkg.versionName);
        } catch (Exception e) {
        }

        DisplayMetrics dm = SceneAdSdk.getApplication().getResources().getDisplayMetrics();
        int width = dm.widthPixels;
        int height = dm.heightPixels;
        try {
            WindowManager wm = (WindowManager) SceneAdSdk.getApplication().getSystemService(StringCipher.decrypt(""));
            Display display = wm.getDefaultDisplay();
            int rotation = display.getRotation();
            Point point = new Point();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                display.getRealSize(point);
                width = point.x;
                height = point.y;
            }
            params.put(StringCipher.decrypt(""), com.obraren.sceneadsdk.sensorsdata.StatisticsDataAUtils.getScreenWidth(rotation, width, height));
            params.put(StringCipher.decrypt(""), com.obraren.sceneadsdk.sensorsdata.StatisticsDataAUtils.getScreenHeight(rotation, width, height));

            params.put(StringCipher.decrypt(""), com.obraren.sceneadsdk.sensorsdata.StatisticsDataAUtils.getScreenWidth(rotation, width, height));
            params.put(StringCipher.decrypt(""), com.obraren.sceneadsdk.sensorsdata.StatisticsDataAUtils.getScreenHeight(rotation, width, height));
        } catch (Exception e) {
            params.put(StringCipher.decrypt(""), width);
            params.put(StringCipher.decrypt(""), height);

            params.put(StringCipher.decrypt(""), width);
            params.put(StringCipher.decrypt(""), height);
        }


        // 设备id
        String android_id = Machine.getDeviceAndroidId(SceneAdSdk.getApplication());
        if (!TextUtils.isEmpty(android_id)) {
            params.put(StringCipher.decrypt(""), android_id);
            params.put(StringCipher.decrypt(""), android_id);
        }

        params.put(StringCipher.decrypt(""), SceneAdSdk.getPrdid());

        params.put(StringCipher.decrypt(""), 636);
        params.put(StringCipher.decrypt(""), StringCipher.decrypt(""));

        params.put(StringCipher.decrypt(""), StringCipher.decrypt(""));
        params.put(StringCipher.decrypt(""), StringCipher.decrypt(""));
        return Collections.unmodifiableMap(params);
    }


    /**
     * 统计点：广告请求结果
     *
     * @param adBean    广告统计bean
     * @param errorCode 二方错误码
     * @param errorMessage 二方错误信息
     */
    public static void reportAdRequestError(StatisticsAdBean adBean, int errorCode, String errorMessage) {
        if (adBean == null) {
            return;
        }

        boolean sourceRequestUpload = adBean.isSourceRequestUpload();
        if (!sourceRequestUpload) {
            if (SceneAdSdk.isDebug()) {
                try {
                    JSONObject jsonObject = new JSONObject();
                    fillAdBeanFields(adBean, jsonObject);
                    jsonObject.put(StringCipher.decrypt(""), errorCode);
                    jsonObject.put(StringCipher.decrypt(""), errorMessage);
                    jsonObject.put(StringCipher.decrypt(""), adBean.getStartRequestTime());
                    jsonObject.put(StringCipher.decrypt(""), adBean.getFinishRequestTime());
                    jsonObject.put(StringCipher.decrypt(""), adBean.getAdRequestTake());

                    JSONObject debugObject = new JSONObject();
                    debugObject.put(StringCipher.decrypt(""), StringCipher.decrypt(""));
                    debugObject.put(StringCipher.decrypt(""), jsonObject);
                    LogUtils.logd(logTag, JsonUtils.formatJson(debugObject.toString()));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            return;
        }

        String stgType = adBean.getStgType();
        if (stgType.equals(StringCipher.decrypt("")) && !isIgnoredError(errorCode, errorMessage)) {
            if (SceneAdSdk.isDebug()) {
                try {
                    JSONObject jsonObject = new JSONObject();
                    fillAdBeanFields(adBean, jsonObject);
                    jsonObject.put(StringCipher.decrypt(""), errorCode);
                    jsonObject.put(StringCipher.decrypt(""), errorMessage);
                    jsonObject.put(StringCipher.decrypt(""), adBean.getStartRequestTime());
                    jsonObject.put(StringCipher.decrypt(""), adBean.getFinishRequestTime());
                    jsonObject.put(StringCipher.decrypt(""), adBean.getAdRequestTake());

                    JSONObject debugObject = new JSONObject();
                    debugObject.put(StringCipher.decrypt(""), StringCipher.decrypt(""));
                    debugObject.put(StringCipher.decrypt(""), jsonObject);
                    LogUtils.logd(logTag, JsonUtils.formatJson(debugObject.toString()));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            return;
        }


        JSONObject jsonObject = new JSONObject();
        try {
            fillAdBeanFields(adBean, jsonObject);
            jsonObject.put(StringCipher.decrypt(""), errorCode);
            jsonObject.put(StringCipher.decrypt(""), errorMessage);
            jsonObject.put(StringCipher.decrypt(""), adBean.getStartRequestTime());
            jsonObject.put(StringCipher.decrypt(""), adBean.getFinishRequestTime());
            jsonObject.put(StringCipher.decrypt(""), adBean.getAdRequestTake());

            getInstance().recordAndUpload(StringCipher.decrypt(""), jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 统计点：请求结果确认
     *
     * @param adBean    广告统计bean
     * @param takeTime  耗时
     */
    public static void reportAdLoadDetail(StatisticsAdBean adBean, long takeTime) {
        JSONObject jsonObject = new JSONObject();
        try {
            fillPositionFields(adBean, jsonObject);
            jsonObject.put(StringCipher.decrypt(""), adBean.getSourceId());
            jsonObject.put(StringCipher.decrypt(""), adBean.getPlacementId());
            jsonObject.put(StringCipher.decrypt(""), adBean.getStgId());
            jsonObject.put(StringCipher.decrypt(""), adBean.getStgName());
            jsonObject.put(StringCipher.decrypt(""), adBean.getCrowdId());
            jsonObject.put(StringCipher.decrypt(""), adBean.getAdModule());
            jsonObject.put(StringCipher.decrypt(""), adBean.getAdModuleName());
            jsonObject.put(StringCipher.decrypt(""), adBean.getStgType());

            jsonObject.put(StringCipher.decrypt(""), adBean.getAdEcpm());
            jsonObject.put(StringCipher.decrypt(""), adBean.getAdEcpmReveal());

            jsonObject.put(StringCipher.decrypt(""), adBean.getFillCount());

            jsonObject.put(StringCipher.decrypt(""), adBean.getUnitRequestNum());
            jsonObject.put(StringCipher.decrypt(""), adBean.getUnitRequestType());


            jsonObject.put(StringCipher.decrypt(""), adBean.getPriority());
            jsonObject.put(StringCipher.decrypt(""), adBean.getWeight());

            jsonObject.put(StringCipher.decrypt(""), adBean.getStratifyBestWaiting());

            jsonObject.put(StringCipher.decrypt(""), adBean.getStartRequestTime());
            jsonObject.put(StringCipher.decrypt(""), adBean.getFinishRequestTime());
            jsonObject.put(StringCipher.decrypt(""), takeTime);

            jsonObject.put(StringCipher.decrypt(""), adBean.getSessionId());

            jsonObject.put(StringCipher.decrypt(""), adBean.getCachePlacementId());
            jsonObject.put(StringCipher.decrypt(""), adBean.getCacheSourceId());
            if (adBean.getCachePlacementEcpm() != -1) {
                jsonObject.put(StringCipher.decrypt(""), adBean.getCachePlacementEcpm());
            }
            jsonObject.put(StringCipher.decrypt(""), adBean.getCachePlacementPriority());

            jsonObject.put(StringCipher.decrypt(""), adBean.getCurrentPlacementId());
            jsonObject.put(StringCipher.decrypt(""), adBean.getCurrentSourceId());
            if (adBean.getCurrentPlacementEcpm() != -1) {
                jsonObject.put(StringCipher.decrypt(""), adBean.getCurrentPlacementEcpm());
            }
            jsonObject.put(StringCipher.decrypt(""), adBean.getCurrentPlacementPriority());
            if(adBean.getCacheTake()>0){
                jsonObject.put(StringCipher.decrypt(""), adBean.getCacheTake());
            }
            getInstance().recordAndUpload(StringCipher.decrypt(""), jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 统计点：激励视频奖励
     */
    public static void reportAdRewardRequest(StatisticsAdBean adBean) {
        if (adBean == null) {
            return;
        }

        JSONObject jsonObject = new JSONObject();
        try {
            fillAdBeanFields(adBean, jsonObject);

            jsonObject.put(StringCipher.decrypt(""), adBean.getUnitRequestNum());
            jsonObject.put(StringCipher.decrypt(""), adBean.getUnitRequestType());
            jsonObject.put(StringCipher.decrypt(""), adBean.getStartRequestTime());
            jsonObject.put(StringCipher.decrypt(""), adBean.getFinishRequestTime());
            jsonObject.put(StringCipher.decrypt(""), adBean.getAdRewardTake());

            getInstance().recordAndUpload(StringCipher.decrypt(""), jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 统计点：广告配置拉取
     */
    public static void reportAdConfigLoad(StatisticsAdBean adBean) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(StringCipher.decrypt(""), adBean.getStartRequestTime());
            jsonObject.put(StringCipher.decrypt(""), adBean.getFinishRequestTime());
            jsonObject.put(StringCipher.decrypt(""), adBean.getAdRequestTake());
            jsonObject.put(StringCipher.decrypt(""), adBean.getConfigResultCode());
            jsonObject.put(StringCipher.decrypt(""), AdLoaderConfig.getInstance().getGroupId());
            jsonObject.put(StringCipher.decrypt(""), SceneAdSdk.getParams().isSupportGroupPackages());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        getInstance().recordAndUpload(StringCipher.decrypt(""), jsonObject);
    }

    private JSONObject buildEventParams(String eventType, JSONObject fields) throws JSONException {
        JSONObject params = new JSONObject(commonParams);
        String networkTypeName = NetworkTypeHelper.getNetworkTypeName(SceneAdSdk.getApplication());     //联网类型
        params.put(StringCipher.decrypt(""), networkTypeName);
        params.put(StringCipher.decrypt(""), ServiceLocator.getService(ISdkConfigService.class).getCity());
            params.put(StringCipher.decrypt(""), (new Timestamp(System.currentTimeMillis())).toString());

        com.obraren.sceneadsdk.sensorsdata.StatisticsDataAUtils.mergeParams(fields, params);

        params.put(StringCipher.decrypt(""), networkTypeName.equals(StringCipher.decrypt("")));
        params.put(StringCipher.decrypt(""), networkTypeName);
        params.put(StringCipher.decrypt(""), true);

        if(SceneAdSdk.isDebug()){
            JSONObject jsonObject = new JSONObject();
            if (eventType.startsWith(StringCipher.decrypt(""))) {
                jsonObject.put(eventType, fields);
            } else {
                jsonObject.put(eventType, params);
            }

            LogUtils.logd(logTag, JsonUtils.formatJson(jsonObject.toString()));
        }

        return params;
    }

    /**
     * 统计点：广告展示
     *
     * @param adBean    广告统计bean
     */
    public static void reportAdImpression(StatisticsAdBean adBean) {
        if (adBean == null) {
            return;
        }

        JSONObject jsonObject = new JSONObject();
        try {
            fillAdBeanFields(adBean, jsonObject);

            jsonObject.put(StringCipher.decrypt(""), adBean.getImpressionType());
            jsonObject.put(StringCipher.decrypt(""), adBean.getImpressionOrder());
            jsonObject.put(StringCipher.decrypt(""), adBean.getStartRequestTime());
            jsonObject.put(StringCipher.decrypt(""), adBean.getFinishRequestTime());

            if (adBean.getAdpoolAdposId() != null) {
                jsonObject.put(StringCipher.decrypt(""), adBean.getAdpoolAdposId());
            }

            jsonObject.put(StringCipher.decrypt(""), adBean.getAdImpressionTake());

            if (adBean.getWinAdPoolCachePlacementEcpm() != -1) {
                jsonObject.put(StringCipher.decrypt(""), adBean.getWinAdPoolCachePlacementEcpm());
            }

            getInstance().recordAndUpload(StringCipher.decrypt(""), jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private static void fillAdBeanFields(StatisticsAdBean adBean, JSONObject jsonObject) {
        fillPositionFields(adBean, jsonObject);
        try {
            jsonObject.put(StringCipher.decrypt(""), adBean.getSourceId());
            jsonObject.put(StringCipher.decrypt(""), adBean.getPlacementId());

            jsonObject.put(StringCipher.decrypt(""), adBean.getMediation());
            jsonObject.put(StringCipher.decrypt(""), adBean.getMediationId());
            jsonObject.put(StringCipher.decrypt(""), adBean.getStgId());
            jsonObject.put(StringCipher.decrypt(""), adBean.getStgName());
            jsonObject.put(StringCipher.decrypt(""), adBean.getCrowdId());

            jsonObject.put(StringCipher.decrypt(""), adBean.getAdModule());
            jsonObject.put(StringCipher.decrypt(""), adBean.getAdModuleName());
            jsonObject.put(StringCipher.decrypt(""), adBean.getStgType());

            long stratifyBestWaiting = adBean.getStratifyBestWaiting();
            if (stratifyBestWaiting != -1) {
                // -1 表示未设置
                jsonObject.put(StringCipher.decrypt(""), stratifyBestWaiting);
            }
            if (!TextUtils.isEmpty(adBean.getAderIds())) {
                jsonObject.put(StringCipher.decrypt(""), adBean.getAderIds());
            }
            if (!TextUtils.isEmpty(adBean.getAdAppName())) {
                jsonObject.put(StringCipher.decrypt(""), adBean.getAdAppName());
            }
            if (!TextUtils.isEmpty(adBean.getAdAppPackageName())) {
                jsonObject.put(StringCipher.decrypt(""), adBean.getAdAppPackageName());
            }
            if (!TextUtils.isEmpty(adBean.getAdAppDeveloperName())) {
                jsonObject.put(StringCipher.decrypt(""), adBean.getAdAppDeveloperName());
            }
            if (!TextUtils.isEmpty(adBean.getAdReflectionAbnormalClassName())) {
                jsonObject.put(StringCipher.decrypt(""), adBean.getAdReflectionAbnormalClassName());
            }
            if (!TextUtils.isEmpty(adBean.getAdvertiser())) {
                jsonObject.put(StringCipher.decrypt(""), adBean.getAdvertiser());
            }
            if (!TextUtils.isEmpty(adBean.getAdTitle())) {
                jsonObject.put(StringCipher.decrypt(""), adBean.getAdTitle());
            }
            if (!TextUtils.isEmpty(adBean.getAdDesc())) {
                jsonObject.put(StringCipher.decrypt(""), adBean.getAdDesc());
            }
            if (!TextUtils.isEmpty(adBean.getAdIcon())) {
                jsonObject.put(StringCipher.decrypt(""), adBean.getAdIcon());
            }
            if (!TextUtils.isEmpty(adBean.getAdImage())) {
                jsonObject.put(StringCipher.decrypt(""), adBean.getAdImage());
            }
            if (adBean.getPromotionPrdEcpm() != null) {
                jsonObject.put(StringCipher.decrypt(""), adBean.getPromotionPrdEcpm());
            }

            jsonObject.put(StringCipher.decrypt(""), adBean.getAdEcpm());
            jsonObject.put(StringCipher.decrypt(""), adBean.getAdEcpmReveal());

            jsonObject.put(StringCipher.decrypt(""), adBean.getAdType());
            String adStyleName = adBean.getAdStyleName();
            if(!TextUtils.isEmpty(adStyleName)){
                jsonObject.put(StringCipher.decrypt(""), adStyleName);
            }
            jsonObject.put(StringCipher.decrypt(""), adBean.getAdStyle());
            jsonObject.put(StringCipher.decrypt(""), adBean.getAdMode());

            jsonObject.put(StringCipher.decrypt(""), adBean.getPriority());
            jsonObject.put(StringCipher.decrypt(""), adBean.getWeight());

            jsonObject.put(StringCipher.decrypt(""), adBean.getSessionId());

            if(!TextUtils.isEmpty(adBean.getAdSdkVersionName())){
                jsonObject.put(StringCipher.decrypt(""), adBean.getAdSdkVersionCode());
                jsonObject.put(StringCipher.decrypt(""), adBean.getAdSdkVersionName());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 统计点：广告配置结果
     */
    public static void reportAdConfigError(StatisticsAdBean adBean) {
        JSONObject jsonObject = new JSONObject();
        try {
            fillPositionFields(adBean, jsonObject);

            jsonObject.put(StringCipher.decrypt(""), adBean.getStgType());
            jsonObject.put(StringCipher.decrypt(""), adBean.getStgId());
            jsonObject.put(StringCipher.decrypt(""), adBean.getStgName());

            jsonObject.put(StringCipher.decrypt(""), adBean.getCrowdId());
            jsonObject.put(StringCipher.decrypt(""), adBean.getAdModule());
            jsonObject.put(StringCipher.decrypt(""), adBean.getAdModuleName());

            jsonObject.put(StringCipher.decrypt(""), adBean.getConfigResultCode());
            jsonObject.put(StringCipher.decrypt(""), adBean.getConfigResultMessage());
            jsonObject.put(StringCipher.decrypt(""), adBean.getStartRequestTime());
            jsonObject.put(StringCipher.decrypt(""), adBean.getFinishRequestTime());
            jsonObject.put(StringCipher.decrypt(""), adBean.getAdRequestTake());

            jsonObject.put(StringCipher.decrypt(""), adBean.getSessionId());

        } catch (JSONException e) {
            e.printStackTrace();
        }

        getInstance().recordAndUpload(StringCipher.decrypt(""), jsonObject);
    }

    /**
     * 记录事件
     */
    public static void reportEvent(String event, JSONObject data) {
        getInstance().recordEvent(event, data);
    }

    /**
     * 统计点：广告状态变化
     */
    public static void reportAdStateEvent(StatisticsAdBean bean) {
        if (bean == null) {
            return;
        }

        JSONObject jsonObject = new JSONObject();

        fillAdBeanFields(bean, jsonObject);

        getInstance().recordAndUpload(StringCipher.decrypt(""), jsonObject);
    }

    public static void reportSerializedBean(SerializableStatisticsBean bean) {
        String beanJson = JSON.toJSONString(bean, new AnnotatedFieldFilter(bean.getClass()));
        try {
            JSONObject jsonObject = new JSONObject(beanJson);
            getInstance().recordAndUpload(StringCipher.decrypt(""), jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 统计点：广告位信息
     */
    public static void reportAdPositionInfo(StatisticsAdBean adBean) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(StringCipher.decrypt(""), adBean.getAdPosId());

            jsonObject.put(StringCipher.decrypt(""), adBean.getSessionId());
                jsonObject.put(StringCipher.decrypt(""), AdLoaderConfig.getInstance().getGroupId());
                jsonObject.put(StringCipher.decrypt(""), SceneAdSdk.getParams().isSupportGroupPackages());

        } catch (JSONException e) {
            e.printStackTrace();
        }

        getInstance().recordAndUpload(StringCipher.decrypt(""), jsonObject);
    }

    /**
     * 根据二方请求错误码和错误信息，判断是否属于 codeMessages 中登记的情况
     *
     * @param code 错误码
     * @param msg  错误信息
     * @return 是否属于登记的情况
     * @see #codeMessages
     */
    private static boolean isIgnoredError(int code, String msg) {
        if (codeMessages.containsKey(code)) {
            String s = codeMessages.get(code);
            if (TextUtils.isEmpty(s)) {
                return true;
            }
            if (s != null && s.contains(StringCipher.decrypt(""))) {
                String[] split = s.split(StringCipher.decrypt(""));
                for (String s1 : split) {
                    if (s1.equals(msg)) {
                        return true;
                    }
                }
            } else {
                return s != null && s.equals(msg);
            }
        }
        return false;
    }

    /**
     * 统计点：广告收益确认
     *
     * @param result 收益确认结果
     */
    public static void reportAdRewardResult(StatisticsAdBean adBean, int result) {
        if (adBean == null) {
            return;
        }

        try {
            JSONObject jsonObject = new JSONObject();
            fillAdBeanFields(adBean, jsonObject);

            jsonObject.put(StringCipher.decrypt(""), adBean.getStartRequestTime());
            jsonObject.put(StringCipher.decrypt(""), adBean.getFinishRequestTime());
            jsonObject.put(StringCipher.decrypt(""), adBean.getAdRequestTake());
            jsonObject.put(StringCipher.decrypt(""), result);

            getInstance().recordAndUpload(StringCipher.decrypt(""), jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 统计点：广告展示结果
     *
     * @param adBean    广告统计bean
     * @param code      广告SDK返回信息
     * @param message   广告SDK提供的msg信息
     */
    public static void reportAdImpressionResult(StatisticsAdBean adBean, int code, String message) {
        if (adBean == null) {
            return;
        }

        JSONObject jsonObject = new JSONObject();
        try {
            fillAdBeanFields(adBean, jsonObject);

            jsonObject.put(StringCipher.decrypt(""), code);
            jsonObject.put(StringCipher.decrypt(""), message);

            jsonObject.put(StringCipher.decrypt(""), adBean.getImpressionType());
            jsonObject.put(StringCipher.decrypt(""), adBean.getImpressionOrder());
            jsonObject.put(StringCipher.decrypt(""), adBean.getStartRequestTime());
            jsonObject.put(StringCipher.decrypt(""), adBean.getFinishRequestTime());

            if (adBean.getAdpoolAdposId() != null) {
                jsonObject.put(StringCipher.decrypt(""), adBean.getAdpoolAdposId());
            }

            jsonObject.put(StringCipher.decrypt(""), adBean.getAdImpressionTake());

            if (adBean.getAdPoolCachePlacementEcpm() != -1) {
                jsonObject.put(StringCipher.decrypt(""), adBean.getAdPoolCachePlacementEcpm());
            }
            jsonObject.put(StringCipher.decrypt(""), adBean.getTodayImpTimes());
            jsonObject.put(StringCipher.decrypt(""), adBean.getTotalImpTimes());

            if (code == 200) {    //状态码是200 才上报给第三方
                getInstance().recordAndUpload(StringCipher.decrypt(""), jsonObject);
            } else {
                getInstance().recordAndUpload(StringCipher.decrypt(""), jsonObject);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 统计点：激励视频关闭
     */
    public static void reportAdRewardClose(StatisticsAdBean adBean) {
        if (adBean == null) {
            return;
        }

        JSONObject jsonObject = new JSONObject();
        try {
            fillAdBeanFields(adBean, jsonObject);

            jsonObject.put(StringCipher.decrypt(""), adBean.getUnitRequestNum());
            jsonObject.put(StringCipher.decrypt(""), adBean.getUnitRequestType());
            jsonObject.put(StringCipher.decrypt(""), adBean.getStartRequestTime());
            jsonObject.put(StringCipher.decrypt(""), adBean.getFinishRequestTime());
            jsonObject.put(StringCipher.decrypt(""), adBean.getAdRewardCloseTake());

            getInstance().recordAndUpload(StringCipher.decrypt(""), jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private static void fillPositionFields(StatisticsAdBean adBean, JSONObject jsonObject) {
        try {
            jsonObject.put(StringCipher.decrypt(""), adBean.getPositionId());

            jsonObject.put(StringCipher.decrypt(""), adBean.getAdPosId());
            jsonObject.put(StringCipher.decrypt(""), adBean.getAdPosDbId());

                String vAdPosId = adBean.getvAdPosId();
                if (TextUtils.isEmpty(vAdPosId)) {
                    jsonObject.put(StringCipher.decrypt(""), adBean.getAdPosId());
                    jsonObject.put(StringCipher.decrypt(""), adBean.getAdPosName());
                } else {
                    jsonObject.put(StringCipher.decrypt(""), vAdPosId);
                    jsonObject.put(StringCipher.decrypt(""), adBean.getvAdPosName());
                }


            jsonObject.put(StringCipher.decrypt(""), adBean.getAdPosName());

            jsonObject.put(StringCipher.decrypt(""), adBean.getAdPositionType());
            jsonObject.put(StringCipher.decrypt(""), adBean.getAdPositionTypeName());
            jsonObject.put(StringCipher.decrypt(""), adBean.getShowLimit());
            jsonObject.put(StringCipher.decrypt(""), adBean.getEcpmLimit());
            jsonObject.put(StringCipher.decrypt(""), AdLoaderConfig.getInstance().getGroupId());
            jsonObject.put(StringCipher.decrypt(""), SceneAdSdk.getParams().isSupportGroupPackages());
            jsonObject.put(StringCipher.decrypt(""), adBean.getLoadMode());

            IUserService iUserService = ServiceLocator.getService(IUserService.class);
            if (iUserService != null) {
                WxUserLoginResult wxUserInfo = iUserService.getWxUserInfo();
                if (wxUserInfo != null) {
                    String ip = wxUserInfo.getCurrentIp();
                    String city = wxUserInfo.getCurrentCity();
                    jsonObject.put(StringCipher.decrypt(""), ip);
                    jsonObject.put(StringCipher.decrypt(""), city);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 统计点：广告位展示完成
     *
     * @param adBean    广告统计bean
     */
    public static void reportAdPositionShow(StatisticsAdBean adBean) {
        if (adBean == null) {
            return;
        }

        JSONObject jsonObject = new JSONObject();
        fillAdBeanFields(adBean, jsonObject);
        getInstance().recordAndUpload(StringCipher.decrypt(""), jsonObject);
    }

    /**
     * 统计点：广告点击
     *
     * @param adBean    广告统计bean
     */
    public static void reportAdClick(StatisticsAdBean adBean) {
        if (adBean == null) {
            return;
        }

        JSONObject jsonObject = new JSONObject();
        try {
            fillAdBeanFields(adBean, jsonObject);
            jsonObject.put(StringCipher.decrypt(""), adBean.getUnitRequestNum());
            jsonObject.put(StringCipher.decrypt(""), adBean.getUnitRequestType());
            jsonObject.put(StringCipher.decrypt(""), adBean.getStartRequestTime());
            jsonObject.put(StringCipher.decrypt(""), adBean.getFinishRequestTime());

            if (adBean.getAdpoolAdposId() != null) {
                jsonObject.put(StringCipher.decrypt(""), adBean.getAdpoolAdposId());
            }

            jsonObject.put(StringCipher.decrypt(""), adBean.getAdClickTake());

            getInstance().recordAndUpload(StringCipher.decrypt(""), jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 统计点：广告关闭
     */
    public static void reportAdClose(StatisticsAdBean adBean) {
        if (adBean == null) {
            return;
        }

        JSONObject jsonObject = new JSONObject();
        try {
            fillAdBeanFields(adBean, jsonObject);

            jsonObject.put(StringCipher.decrypt(""), adBean.getUnitRequestNum());
            jsonObject.put(StringCipher.decrypt(""), adBean.getUnitRequestType());
            jsonObject.put(StringCipher.decrypt(""), adBean.getStartRequestTime());
            jsonObject.put(StringCipher.decrypt(""), adBean.getFinishRequestTime());
            jsonObject.put(StringCipher.decrypt(""), adBean.getAdCloseTake());

            getInstance().recordAndUpload(StringCipher.decrypt(""), jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    public static String getSdkVersion() {
        return SdkUtils.getVersion();
    }

    /**
     * 统计点：广告请求失败
     *
     * @param adBean    广告统计bean
     */
    public static void reportAdLoadFailure(StatisticsAdBean adBean) {
        if (adBean == null) {
            return;
        }

        JSONObject jsonObject = new JSONObject();
        fillAdBeanFields(adBean, jsonObject);

        getInstance().recordAndUpload(StringCipher.decrypt(""), jsonObject);
    }

    /**
     * 统计点：广告位事件
     * @param adBean    广告统计bean
     */
    public static void reportAdPlacementEvent(StatisticsAdBean adBean) {
        if (adBean == null) {
            return;
        }

        JSONObject jsonObject = new JSONObject();
        fillAdBeanFields(adBean, jsonObject);

        getInstance().recordAndUpload(StringCipher.decrypt(""), jsonObject);
    }

    public void recordEvent(String eventType, JSONObject fields) {
        try {
            JSONObject params = buildEventParams(eventType, fields);
            AdController.getInstance(SceneAdSdk.getApplication()).sendEvent(eventType, params);
        } catch (JSONException e) {
        }
    }

    public void recordAndUpload(String eventType, JSONObject fields) {
        try {
            JSONObject params = buildEventParams(eventType, fields);
            AdController.getInstance(SceneAdSdk.getApplication()).sendEvent(eventType, params);
            if(eventType.equals(StringCipher.decrypt("")) || eventType.equals(StringCipher.decrypt(""))){
                ThirdPartyStatistics.getInstance().execUpload(SceneAdSdk.getApplication(), eventType, params);
            }
        } catch (JSONException e) {
        }
    }

}
