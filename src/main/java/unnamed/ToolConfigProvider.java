package unnamed;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zensaza.app.StringCipher;
import com.obraren.sceneadsdk.adcore.core.MdidInfo;
import com.obraren.sceneadsdk.adcore.core.SceneAdSdk;
import com.obraren.tool.bucket.ToolManager;

import java.util.List;

import net.keep.NotificationConfig;

/**
 * 工具配置提供者
 *
 */
@Route(path = "/toolconfig/config")
public class ToolConfigProvider implements SdkConfigProvider {

    @Override
    public int getFlags() {
        return 0;
    }

    @Override
    public void init(Context context) {

    }

    @Override
    public int getNetMode() {
        return ToolManager.getConfig().getNetMode();
    }

    @Override
    public String getOaid() {
        MdidInfo mdidInfo = SceneAdSdk.getMdidInfo();
        if (mdidInfo != null) {
            return mdidInfo.getOaid();
        }
        return "";
    }

    @Override
    public String getPrdId() {
        return ToolManager.getConfig().getPrdId();
    }

    @Override
    public boolean isDisableAndroidId() {
        return com.obraren.sceneadsdk.adcore.core.SceneAdSdk.isDisableAndroidId();
    }

    @Override
    public String getChannel() {
        return ToolManager.getConfig().getChannel();
    }

    @Override
    public int getVersionCode() {
        return ToolManager.getConfig().getVersionCode();
    }

    @Override
    public String getAppName() {
        return ToolManager.getConfig().getAppName();
    }

    @Override
    public NotificationConfig getNotificationConfig() {
        return ToolManager.getConfig().getNotificationConfig();
    }

    @Override
    public String getUserAgent() {
        return ToolManager.getConfig().getUserAgent();
    }

    @Override
    public String getPackageSuffix() {
        return StringCipher.decrypt("");
    }

    @Override
    public Class<?> getMainActivityClass() {
        return ToolManager.getConfig().getMainActivityClass();
    }

    @Override
    public String getCdid() {
        MdidInfo mdidInfo = SceneAdSdk.getMdidInfo();
        if (mdidInfo != null) {
            return mdidInfo.getCdid();
        }
        return "";
    }

    @Override
    public String getAppKey() {
        return ToolManager.getConfig().getAppKey();
    }

    @Override
    public String getUmengKey() {
        return ToolManager.getConfig().getUmengKey();
    }

    @Override
    public String getChannelName() {
        return ToolManager.getConfig().getChannelName();
    }

    @Override
    public String getUserId() {
        return ToolManager.getConfig().getUserId();
    }

    @Override
    public List<Class<?>> getActivityClasses() {
        return ToolManager.getConfig().getActivityClasses();
    }

    @Override
    public String getBaseUrl() {
        return StringCipher.decrypt("");
    }

    @Override
    public int getTypeId() {
        return 329;
    }

    @Override
    public int getCodeId() {
        return 636;
    }

    @Override
    public String getServerHost() {
        return ToolManager.getConfig().getServerHost();
    }

    @Override
    public String getSecretKey() {
        return ToolManager.getConfig().getSecretKey();
    }

    @Override
    public String getAppSecret() {
        return ToolManager.getConfig().getAppSecret();
    }

    @Override
    public String getDeviceModel() {
        return ToolManager.getConfig().getDeviceModel();
    }

    @Override
    public String getBrand() {
        return ToolManager.getConfig().getBrand();
    }

    @Override
    public String getPayScheme() {
        return ToolManager.getConfig().getPayScheme();
    }

    @Override
    public String getWebHost() {
        return ToolManager.getConfig().getWebHost();
    }

    @Override
    public Class<?> getLoginActivityClass() {
        return ToolManager.getConfig().getLoginActivityClass();
    }

    @Override
    public String getAccountHost() {
        return ToolManager.getConfig().getAccountHost();
    }

    @Override
    public String getStatHost() {
        return ToolManager.getConfig().getStatHost();
    }

}
