package unnamed;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface AppConfigProvider extends IProvider {

    String getChannelId();
    String getAppKey();
    String getAppSecret();
    boolean isDebugMode();
    boolean isTestMode();
    String getAppName();
    EventTracker getPushConfig();
}
