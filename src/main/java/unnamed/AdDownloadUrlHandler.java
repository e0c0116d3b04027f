package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.zensaza.app.StringDecoder;
import com.obraren.sceneadsdk.adcore.ad.adsources.mustang.ConfirmDownloadActivity;
import com.obraren.sceneadsdk.adcore.ad.adsources.mustang.MustangManager;
import com.obraren.sceneadsdk.adcore.ad.adsources.zhike_ad.data.AdPlanDto;
import com.obraren.sceneadsdk.adcore.ad.adsources.zhike_ad.download.DownloadUtils;
import com.obraren.sceneadsdk.adcore.core.launch.strategy.data.CommonAdDownloadInfo;
import com.obraren.sceneadsdk.base.utils.device.DeviceUtils;

import org.json.JSONObject;

/**
 * 尝试处理广告下载地址
 *
 */
public class AdDownloadUrlHandler extends AbstractLaunchHandler {
    @Override
    public boolean handleLaunch(Context context, String url) {
        try {
            JSONObject data = new JSONObject(url);
            String action = data.optString(StringDecoder.decode(""));
            if (!TextUtils.isEmpty(action) && action.equals(StringDecoder.decode(""))) {
                AdPlanDto adPlanDto = JSON.parseObject(data.optString(StringDecoder.decode("")), AdPlanDto.class);
                CommonAdDownloadInfo info = adPlanDto.getCommonAdDownloadInfo();
                if (info == null) {
                    return true;
                }
                if (DeviceUtils.isAppInstalled(context, info.getPackageName())) {
                    DeviceUtils.launchApp(context, info.getPackageName());
                    MustangManager.getManager(context).report(StringDecoder.decode(""), info.getPackageName());
                    return true;
                }

                boolean isJump = info.isJumpMarket();
                if (isJump) {
                    try {
                        String marketUrl = StringDecoder.decode("") + info.getPackageName();
                        Uri uri = Uri.parse(marketUrl);
                        Intent intent = new Intent(StringDecoder.decode(""), uri);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                        handleDownloadConfirm(context, adPlanDto);
                    }
                } else {
                    handleDownloadConfirm(context, adPlanDto);
                }
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    private void handleDownloadConfirm(Context context, AdPlanDto adPlanDto) {
        CommonAdDownloadInfo info = adPlanDto.getCommonAdDownloadInfo();
        if (!DownloadUtils.isDownloading(info.getDownloadUrl()) && info.isNeedNotify()) {
            if (!DownloadUtils.isDownloaded(info.getDownloadUrl())) {
                Intent intent = new Intent();
                intent.setClass(context, ConfirmDownloadActivity.class);
                intent.putExtra(StringDecoder.decode(""), adPlanDto);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                DeviceUtils.startActivitySafely(context, intent);
            }
        } else {
            MustangManager.getManager(context).download(adPlanDto);
        }
    }
}
