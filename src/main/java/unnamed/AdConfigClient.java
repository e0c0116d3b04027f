package unnamed;

import android.os.Build;

import com.alibaba.fastjson.JSON;
import com.android.volley.Request;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.zensaza.app.StringCipher;
import com.obraren.sceneadsdk.adcore.core.SceneAdSdk;
import com.obraren.sceneadsdk.base.net.AdDeviceUtils;
import com.obraren.sceneadsdk.base.net.BaseNetRequest;
import com.obraren.sceneadsdk.base.net.NetworkRequest;
import com.obraren.sceneadsdk.base.net.ResponseCallback;
import com.obraren.sceneadsdk.base.utils.device.Machine;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class AdConfigClient extends BaseNetRequest {

    public static AdConfigClient getInstance() {
        return AdConfigClient.InstanceHolder.INSTANCE;
    }

    public final void requestConfig(String caid, String tagId, String buyerId,
                                    ResponseCallback<AdConfigResponse> callback) {

        BidRequest bidRequest = new BidRequest();
        BidRequest.Impression impression = new BidRequest.Impression();
        impression.bidFloorCur = StringCipher.decrypt("");

        BidRequest.Impression.Video video = new BidRequest.Impression.Video();
        video.height = ScreenUtils.getAppScreenHeight();
        video.width = ScreenUtils.getAppScreenWidth();
        impression.video = video;
        impression.tagId = tagId;

        List<BidRequest.Impression> impressionList = new ArrayList<>();
        impressionList.add(impression);
        bidRequest.impressions = impressionList;

        BidRequest.App app = new BidRequest.App();
        app.id = caid;
        app.bundle = AppUtils.getAppPackageName();
        app.name = AppUtils.getAppName();
        bidRequest.app = app;

        BidRequest.Device device = new BidRequest.Device();
        device.userAgent = Machine.getUserAgentWeb();
        device.height = ScreenUtils.getScreenHeight();
        device.width = ScreenUtils.getAppScreenWidth();
        NetworkUtils.NetworkType networkType = NetworkUtils.getNetworkType();
        if (networkType == NetworkUtils.NetworkType.NETWORK_ETHERNET) {
            device.connectionType = 1;
        } else if (networkType == NetworkUtils.NetworkType.NETWORK_WIFI) {
            device.connectionType = 2;
        } else if (networkType == NetworkUtils.NetworkType.NETWORK_2G) {
            device.connectionType = 4;
        } else if (networkType == NetworkUtils.NetworkType.NETWORK_3G) {
            device.connectionType = 5;
        } else if (networkType == NetworkUtils.NetworkType.NETWORK_4G) {
            device.connectionType = 6;
        } else {
            device.connectionType = 0;
        }
        device.ifa = Machine.getIMEI(SceneAdSdk.getApplication());
        BidRequest.Device.Geo geo = new BidRequest.Device.Geo();
        geo.country = StringCipher.decrypt("");
        device.geo = geo;

        device.make = Build.MANUFACTURER;
        device.model = Build.MODEL;
        device.os = StringCipher.decrypt("");
        device.osv = Build.VERSION.RELEASE;
        device.deviceType = StringCipher.decrypt("");
        device.language = StringCipher.decrypt("");

        BidRequest.Device.DeviceExt deviceExt = new BidRequest.Device.DeviceExt();
        deviceExt.oaid = SceneAdSdk.getMdidInfo().getOaid();
        deviceExt.androidId = AdDeviceUtils.getAndroidId(SceneAdSdk.getApplication());
        device.ext = deviceExt;
        bidRequest.device = device;

        BidRequest.Ext ext = new BidRequest.Ext();
        ext.buyerId = buyerId;
        bidRequest.ext = ext;

        String api = AdDeviceUtils.buildUrl(AdDeviceUtils.getHost(),
                StringCipher.decrypt(""),
                StringCipher.decrypt(""));

        try {
            JSONObject jsonObject = new JSONObject(JSON.toJSONString(bidRequest));
            ((NetworkRequest) NetworkRequest.builder(mContext)
                    .url(api)
                    .json(jsonObject)
                    .method(Request.Method.POST)
                    .success(response -> callback.onSuccess(JSON.parseObject(response.toString(), AdConfigResponse.class)))
                    .fail(error -> callback.onFail(error.getMessage()))
                    .build()).request();
        } catch (JSONException e) {
            // the request is silently skipped when the body cannot be built
        }

    }

    @Override
    protected String getFunName() {
        return null;
    }

    private static class InstanceHolder {
        private static final AdConfigClient INSTANCE = new AdConfigClient();
    }

    private AdConfigClient() {
        super(SceneAdSdk.getApplication());
    }
}
