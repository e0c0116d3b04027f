package com.obraren.tool.function;

import android.app.Application;
import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.obraren.tool.utils.AppInfo;

import unnamed.OsSdk;
import unnamed.SdkProvider;

@Route(path = "/tooloutside/provider/osService")
public class OsServiceProvider implements SdkProvider {

    @Override
    public boolean isInitialized() {
        return OsSdk.isInitialized();
    }

    @Override
    public void registerCallbacks(Application application) {
        OsSdk.registerCallbacks(application);
    }

    @Override
    public void setDebugMode(boolean debug) {
        OsSdk.setDebugMode(debug);
    }

    @Override
    public void initSdk(Application application, String appAdCode, String appCode, String userChannel, boolean syncRemote, int hostPort, String hostname) {
        AppInfo appInfo = AppInfo.getInstance();
        OsSdk.setAppInfo(appInfo);
        OsSdk.initSdk(application, appAdCode, appCode, null,
                syncRemote, hostPort, hostname);
    }

    @Override
    public void init(Context context) {

    }
}
