/*
 * Base for wakeup listeners. onWakeup sets a flag that isWakeup reads and sends a tracking event
 * carrying the subclass's getType value. In debug builds it also shows a toast with that type and
 * the app version name. reportEvent wraps the type into a one-field JSON object and hands it to
 * StatisticsTracker, and returns quietly when there is no application.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

import com.obraren.sceneadsdk.adcore.core.SceneAdSdk;
import com.obraren.sceneadsdk.base.services.function.FunctionWakeup;
import com.obraren.sceneadsdk.base.utils.device.DeviceUtils;
import com.obraren.sceneadsdk.base.utils.log.LogUtils;
import com.obraren.sceneadsdk.statistics.StatisticsTracker;

import org.json.JSONObject;

abstract class WakeupListenerBase implements FunctionWakeup.Listener {

    /**
     * Once set by onWakeup, the flag is never cleared.
     */
    private boolean woken;

    public boolean isWakeup() {
        return this.woken;
    }

    @Override
    public void wakeupOther() {

    }

    protected abstract String getType();

    public abstract void setEnable(boolean enable);

    @Override
    public void onWakeup() {

        this.woken = true;

        // 统计
        this.reportEvent(com.zensaza.app.StringCipher.decrypt("QlFSb0ZGX1RpUl1cT1U="), this.getType());

        // 调试
        Context context = SceneAdSdk.getApplication();
        if (SceneAdSdk.isDebug()) {
            // The toast is skipped when no application context is available.
            if (context != null) {
                ToastUtils2.showLongToast(context,
                        this.getType() + com.zensaza.app.StringCipher.decrypt("1KGd2bChEw==") + DeviceUtils.getVersionName(context, context.getPackageName()));
            }
        }
    }

    protected final void reportEvent(String eventName, String typeOfMode) {
        Application application = SceneAdSdk.getApplication();
        if (application == null) {
            return;
        }
        JSONObject jsonObject = new JSONObject();

        try {
            // With org.json, put with a null value removes the key, so a null type sends an empty
            // object.
            jsonObject.put(com.zensaza.app.StringCipher.decrypt("RlRA"), typeOfMode);
            StatisticsTracker.getInstance(application).track(eventName, jsonObject);
        } catch (Exception e) {
            // Catches JSONException along with any failure from the tracker, so onWakeup does not
            // throw from reporting.
            LogUtils.loge(null, e);
        }


    }

}
