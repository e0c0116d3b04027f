package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.webkit.WebView;

import com.zensaza.app.StringCipher;
import com.obraren.sceneadsdk.adcore.web.appOffer.permission.PermissionRequestActivity;
import com.obraren.sceneadsdk.base.utils.log.LogUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import wendu.dsbridge.DWebView;

public class JsBridgeHandler extends com.obraren.sceneadsdk.base.common.BaseWebInterface implements VarargsCallback {

    private ResourceDownloader actionHelper;

    public JsBridgeHandler(Context context, WebView webView, com.obraren.sceneadsdk.base.common.FontScaleHandler fontScaleHandler) {
        super(context, webView, fontScaleHandler);
        actionHelper = new ResourceDownloader(context, this);
    }

    /**
     * 解析列表数据并交给actionHelper
     */
    public void handleItemList(JSONObject jsonObject) {
        LogUtils.logd(StringCipher.decrypt(""), StringCipher.decrypt(""));
        if (jsonObject == null) {
            return;
        }
        JSONArray listArray = jsonObject.optJSONArray(StringCipher.decrypt(""));
        if (listArray == null) {
            return;
        }

        List<AppOfferInfo> items = new ArrayList<>(listArray.length());

        for (int i = 0; i < listArray.length(); i++) {
            JSONObject item = listArray.optJSONObject(i);
            if (item != null) {
                AppOfferInfo info = new AppOfferInfo();
                info.setOfferDesc(item.optString(StringCipher.decrypt("")));
                info.setOfferTitle(item.optString(StringCipher.decrypt("")));
                info.setOfferId(item.optString(StringCipher.decrypt("")));
                items.add(info);
            }
        }

        actionHelper.setItems(items);
    }

    /**
     * 将参数回传给网页
     */
    @Override
    public void invoke(Object... args) {
        LogUtils.logd(StringCipher.decrypt(""), args.length == 0 ? StringCipher.decrypt("") : (String) args[0]);
        DWebView webView = (DWebView) webViewReference.get();
        if (webView == null) {
            return;
        }

        com.obraren.sceneadsdk.adcore.web.JsCallHelper.evaluate(webView,
                com.obraren.sceneadsdk.adcore.web.JsCallHelper.buildCall(StringCipher.decrypt(""), args));
    }

    /**
     * 根据action字段分发操作
     */
    public void dispatchAction(JSONObject jsonObject) {
        LogUtils.logd(StringCipher.decrypt(""), StringCipher.decrypt(""));
        if (jsonObject == null) {
            return;
        }

        String action = jsonObject.optString(StringCipher.decrypt(""));
        if (action == null) {
            return;
        }
        if (action.equals(StringCipher.decrypt(""))) {
            actionHelper.openAppSettings();
        } else if (action.equals(StringCipher.decrypt(""))) {
            String adId = jsonObject.optString(StringCipher.decrypt(""));
            String fileId = jsonObject.optString(StringCipher.decrypt(""));
            if (!TextUtils.isEmpty(fileId) && !TextUtils.isEmpty(adId)) {
                String[] perms = new String[]{StringCipher.decrypt("")};

                PermissionRequestActivity.requestPermissions(mContext, perms, (granted, shouldShowRationale) -> {
                    onPermissionResultPair(adId, fileId, granted, shouldShowRationale);
                });
            }
        } else if (action.equals(StringCipher.decrypt(""))) {
            String uid1 = jsonObject.optString(StringCipher.decrypt(""));
            if (!TextUtils.isEmpty(uid1)) {
                actionHelper.cancelDownload(uid1);
            }
        } else if (action.equals(StringCipher.decrypt(""))) {
            String uid = jsonObject.optString(StringCipher.decrypt(""));
            if (!TextUtils.isEmpty(uid)) {
                PermissionRequestActivity.requestPermissions(mContext, new String[]{StringCipher.decrypt("")}, (granted, shouldShowRationale) -> {
                    onPermissionResult(uid, granted, shouldShowRationale);

                });
            }
        } else if (action.equals(StringCipher.decrypt(""))) {
            String type = jsonObject.optString(StringCipher.decrypt(""));
            if (!TextUtils.isEmpty(type)) {
                actionHelper.reportPermissionStatus(type);
            }
        }
    }

    @Override
    public void destroy() {
        if (actionHelper != null) {
            actionHelper.release();
            actionHelper = null;
        }
        super.destroy();
    }

    private void onPermissionResult(String uid, Boolean granted, Boolean shouldShowRationale) {
        if (granted) {
            if (actionHelper != null) {
                actionHelper.checkResourceFile(uid);
            }
        } else {
            invoke(shouldShowRationale ? StringCipher.decrypt("") : StringCipher.decrypt(""));
        }
    }

    private void onPermissionResultPair(String adId, String fileId, Boolean granted, Boolean shouldShowRationale) {
        if (granted) {
            if (actionHelper != null) {
                actionHelper.startDownload(adId, fileId);
            }
        } else {
            invoke(shouldShowRationale ? StringCipher.decrypt("") : StringCipher.decrypt(""));
        }
    }



}
