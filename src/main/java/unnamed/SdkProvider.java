package unnamed;

import android.app.Application;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface SdkProvider extends IProvider {

    void initSdk(Application application, String userId, String token, String variable, boolean collection, int checkVersion, String xfrom);

    void setDebugMode(boolean isDebuggable);

    void registerCallbacks(Application application);

    boolean isInitialized();
}
