// Stand-in for the lock-screen / outside-scene component SDK's service interface (closed SDK, vendor
// not identified): every member the app's NoOpComponentService implements, and the handler types the
// app hands it.
package com.tt.union;

import android.app.Application;

public interface IComponentService {
    void setWriteLogFile(boolean b);

    boolean canWriteLogFile();

    void updateTestMode(boolean isTest);

    boolean isTestMode();

    void init(Application application, String appId, String channelCode, boolean isTestMode, int apiHost);

    void init(Application application, String appId, String channelCode, String s, boolean isTestMode, int apiHost);

    void registerCallbacks(Application application);

    boolean isInitialized();

    void setIsInstallGuideEnable(boolean isForeverFalse);

    void setWallpaperServiceName(String name);

    String getWallpaperServiceName();

    void setSysShowSplashAd(boolean show);

    boolean isSysShowSplashAd();

    void setSysCloseOldStyle(boolean enable);

    boolean isSysCloseOldStyle();

    boolean isSysShowFlowAD();

    void setSysShowFlowAD(boolean show);

    void useCustomLockScreenStyle();

    void setIsHalfTimes(boolean enable);

    boolean isIsHalfTimes();

    boolean isDoubleDelayInitTime();

    void setIsDoubleDelayInitTime(boolean enable);

    boolean isDoubleIntervalWhenWallpaperServiceAlive();

    void setIsDoubleIntervalWhenWallpaperServiceAlive(boolean enable);

    void setNewSceneOSEnable(boolean enable);

    boolean isNewSceneOSEnable();

    void setContentId(String contentId);

    String getContentId();

    String getVersion();

    void setOAEnabled(boolean enabled);

    boolean isOAEnabled();

    void setLogcatEnabled(boolean enabled);

    boolean isLogcatEnabled();

    void setTestHandler(ITestHandler handler);

    void setShownCountHandler(IShownCountHandler handler);

    void setTimeTaskHandler(ITimeTaskHandler handler);

    void requestConfigBySceneSdk();

    void setForegroundEnable(boolean isForeground);

    void setRandomUrlEnable(boolean enabled);

    void testPageResultReport();

    void setAutoStartHandler(IAutoStartHandler handler);

    Application getApplication();

    interface ITestHandler {
    }

    interface IShownCountHandler {
    }

    interface ITimeTaskHandler {
        void gotoPage(int type, String value);
    }

    interface IAutoStartHandler {
        void autoStart(String protocol);
    }
}
