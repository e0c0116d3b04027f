package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.zensaza.app.StringCipher;
import com.obraren.sceneadsdk.adcore.ad.adsources.zhike_ad.download.DownloadUtils;
import com.obraren.sceneadsdk.adcore.ad.adsources.zhike_ad.view.ConfirmDownloadActivity;
import com.obraren.sceneadsdk.adcore.core.launch.strategy.data.CommonAdDownloadInfo;
import com.obraren.sceneadsdk.base.utils.device.DeviceUtils;

import org.json.JSONObject;

public class AdDownloadHandler extends AbstractLaunchHandler{

    private void handleDownload(Context context, CommonAdDownloadInfo info) {
        if (DownloadUtils.isDownloading(info.getDownloadUrl()) || !info.isNeedNotify()) {
            ZhikeDownloadManager.getInstance(context).startDownload(info.getDownloadUrl(), info.getAppName(), info.getPackageName(), info.isNeedNotify());
        }else if (!DownloadUtils.isDownloaded(info.getDownloadUrl())) {
            Intent intent = new Intent();
            intent.setClass(context, ConfirmDownloadActivity.class);
            intent.putExtra(StringCipher.decrypt(""), info);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            DeviceUtils.startActivitySafely(context, intent);
        }
    }

    @Override
    public boolean handleLaunch(Context context, String jsonStr) {
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            String action = jsonObject.optString(StringCipher.decrypt(""));
            if (!TextUtils.isEmpty(action) && action.equals(StringCipher.decrypt(""))) {
                CommonAdDownloadInfo info = JSON.parseObject(jsonObject.optString(StringCipher.decrypt("")), CommonAdDownloadInfo.class);
                if (info != null) {
                    if (DeviceUtils.isAppInstalled(context, info.getPackageName())) {
                        DeviceUtils.launchApp(context, info.getPackageName());
                        ZhikeDownloadManager.getInstance(context).reportPackageEvent(StringCipher.decrypt(""), info.getPackageName());
                    } else {
                        if (info.isJumpMarket()) {
                            try {
                                Uri uri = Uri.parse(StringCipher.decrypt("") + info.getPackageName());
                                Intent intent = new Intent(StringCipher.decrypt(""), uri);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                context.startActivity(intent);
                            } catch (Exception e) {
                                e.printStackTrace();
                                handleDownload(context, info);
                            }
                        } else {
                            handleDownload(context, info);
                        }
                    }
                }
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
}
