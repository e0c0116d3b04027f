package unnamed;

import android.app.Application;

import com.tt.union.IComponentService;

public class NoOpComponentService implements IComponentService {
    @Override
    public void setWriteLogFile(boolean b) {

    }

    @Override
    public boolean canWriteLogFile() {
        return false;
    }

    @Override
    public void updateTestMode(boolean isTest) {

    }

    @Override
    public boolean isTestMode() {
        return false;
    }

    @Override
    public void init(Application application, String appId, String channelCode, boolean isTestMode, int apiHost) {

    }

    @Override
    public void init(Application application, String appId, String channelCode, String s, boolean isTestMode, int apiHost) {

    }

    @Override
    public void registerCallbacks(Application application) {

    }

    @Override
    public boolean isInitialized() {
        return false;
    }

    @Override
    public void setIsInstallGuideEnable(boolean isForeverFalse) {

    }

    @Override
    public void setWallpaperServiceName(String name) {

    }

    @Override
    public String getWallpaperServiceName() {
        return null;
    }

    @Override
    public void setSysShowSplashAd(boolean show) {

    }

    @Override
    public boolean isSysShowSplashAd() {
        return false;
    }

    @Override
    public void setSysCloseOldStyle(boolean enable) {

    }

    @Override
    public boolean isSysCloseOldStyle() {
        return false;
    }

    @Override
    public boolean isSysShowFlowAD() {
        return false;
    }

    @Override
    public void setSysShowFlowAD(boolean show) {

    }

    @Override
    public void useCustomLockScreenStyle() {

    }

    @Override
    public void setIsHalfTimes(boolean enable) {

    }

    @Override
    public boolean isIsHalfTimes() {
        return false;
    }

    @Override
    public boolean isDoubleDelayInitTime() {
        return false;
    }

    @Override
    public void setIsDoubleDelayInitTime(boolean enable) {

    }

    @Override
    public boolean isDoubleIntervalWhenWallpaperServiceAlive() {
        return false;
    }

    @Override
    public void setIsDoubleIntervalWhenWallpaperServiceAlive(boolean enable) {

    }

    @Override
    public void setNewSceneOSEnable(boolean enable) {

    }

    @Override
    public boolean isNewSceneOSEnable() {
        return false;
    }

    @Override
    public void setContentId(String contentId) {

    }

    @Override
    public String getContentId() {
        return null;
    }

    @Override
    public String getVersion() {
        return null;
    }

    @Override
    public void setOAEnabled(boolean enabled) {

    }

    @Override
    public boolean isOAEnabled() {
        return false;
    }

    @Override
    public void setLogcatEnabled(boolean enabled) {

    }

    @Override
    public boolean isLogcatEnabled() {
        return false;
    }

    @Override
    public void setTestHandler(ITestHandler handler) {

    }

    @Override
    public void setShownCountHandler(IShownCountHandler handler) {

    }

    @Override
    public void setTimeTaskHandler(ITimeTaskHandler handler) {

    }

    @Override
    public void requestConfigBySceneSdk() {

    }

    @Override
    public void setForegroundEnable(boolean isForeground) {

    }

    @Override
    public void setRandomUrlEnable(boolean enabled) {

    }

    @Override
    public void testPageResultReport() {

    }

    @Override
    public void setAutoStartHandler(IAutoStartHandler handler) {

    }

    @Override
    public Application getApplication() {
        return null;
    }
}
