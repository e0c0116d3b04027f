package unnamed;

import android.app.Activity;
import android.content.Context;

import com.blankj.utilcode.util.ActivityUtils;
import com.zensaza.app.StringDecoder;
import com.obraren.sceneadsdk.adcore.ad.data.PositionConfigBean;
import com.obraren.sceneadsdk.adcore.ad.loader.AdLoader;
import com.obraren.sceneadsdk.adcore.ad.source.AdSource;
import com.obraren.sceneadsdk.adcore.core.AdWorkerParams;
import com.obraren.sceneadsdk.adcore.core.IAdListener;
import com.obraren.sceneadsdk.adcore.core.IAdListener2;
import com.obraren.sceneadsdk.adcore.core.IAdListenerProxy;
import com.obraren.sceneadsdk.adcore.core.bean.ErrorInfo;
import com.obraren.sceneadsdk.base.utils.log.LogUtils;

public abstract class AbstractActivityAdLoader extends AdLoader {

    protected Activity activity;

    public AbstractActivityAdLoader(Context context, AdSource adSource, PositionConfigBean.PositionConfigItem positionConfigItem,
                                    IAdListener adListener, AdWorkerParams params, String ruleId) {
        super(context, adSource, positionConfigItem, adListener, params, ruleId);
        activity = ActivityUtils.getActivityByContext(context);
        if (activity == null) {
            activity = ActivityUtils.getTopActivity();
        }
    }

    protected void reportShowFailed(int code, String message) {
        StringBuilder reason = new StringBuilder();
        reason.append(code)
                .append(StringDecoder.decode(""))
                .append(message);
        String reasonStr = reason.toString();

        StringBuilder loggerMsgBuilder = new StringBuilder();
        loggerMsgBuilder.append(this.getClass().getSimpleName())
                .append(StringDecoder.decode(""))
                .append(reasonStr);
        LogUtils.logi(AD_LOG_TAG, loggerMsgBuilder.toString());

        showFailStat(reasonStr);

        Class IAdListener2Class = null;
        Class IAdListenerProxy = null;
        try {
            IAdListener2Class = Class.forName(StringDecoder.decode(""));
            IAdListenerProxy = Class.forName(StringDecoder.decode(""));
        } catch (ClassNotFoundException e) {
            LogUtils.loge(null, StringDecoder.decode(""));
        }

        // 1. 判断当前是否包含 IAdListener2
        // 2. 判断当前是否包含 IAdListenerProxy
        boolean containIAdListener2 = IAdListener2Class != null && IAdListenerProxy != null;

        if (containIAdListener2 && adListener instanceof IAdListenerProxy) {
            // 1. 必须要有 IAdListener2 和 IAdListenerProxy.class 对象
            // 2. 当前必须是 IAdListenerProxy 实现类
            IAdListener realAdListener = ((IAdListenerProxy) adListener).getSourceListener();
            if (realAdListener instanceof IAdListener2) {
                ((IAdListener2) realAdListener).onAdShowFailed(new ErrorInfo(code, message));
            } else if (realAdListener != null) {
                realAdListener.onAdShowFailed();
            }
        } else {
            if (adListener != null) {
                adListener.onAdShowFailed();
            }
        }
    }
}
