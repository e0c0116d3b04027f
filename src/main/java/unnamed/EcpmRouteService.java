package unnamed;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.obraren.tool.bucket.ToolManager;

@Route(path = "/toolecpm/ecpm")
public class EcpmRouteService implements AppConfigProvider {

    @Override
    public void init(Context context) {

    }

    @Override
    public String getAppKey() {
        return ToolManager.getConfig().getAppKey();
    }

    @Override
    public String getAppSecret() {
        return ToolManager.getConfig().getAppSecret();
    }

    @Override
    public boolean isDebugMode() {
        return ToolManager.getConfig().isDebugMode();
    }

    @Override
    public EventTracker getPushConfig() {
        return ToolManager.getConfig().getCallback();
    }

    @Override
    public boolean isTestMode() {
        return ToolManager.getConfig().isTestMode();
    }

    @Override
    public String getChannelId() {
        return ToolManager.getConfig().getChannel();
    }

    @Override
    public String getAppName() {
        return ToolManager.getConfig().getAppName();
    }
}
