package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.obraren.sceneadsdk.base.services.function.insideguide.InsideGuideDetail;
import com.obraren.sceneadsdk.base.utils.device.DeviceUtils;

/**
 * 应用下载信息
 */
public final class AppDownloadInfo implements InsideGuideDetail {

    /**
     * 横幅图片链接
     */
    String bannerUrl;
    /**
     * 下载链接
     */
    String url;
    /**
     * 本地路径
     */
    String localPath;
    /**
     * 包名
     */
    String packageName;
    /**
     * 应用名称
     */
    String appName;
    /**
     * 标题
     */
    String title;
    /**
     * 描述
     */
    String description;
    /**
     * 图标
     */
    String iconUrl;


    AppDownloadInfo() {
    }

    @Override
    public String getAppName() {
        return appName;
    }

    @Override
    public String getBannerUrl() {
        return bannerUrl;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    @Override
    public String getLocalPath() {
        return localPath;
    }

    @Override
    public String getPackageName() {
        return packageName;
    }

    @Override
    public String getUrl() {
        return url;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setBannerUrl(String bannerUrl) {
        this.bannerUrl = bannerUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    /**
     * 下载完成
     *
     * @return true:下载完成
     */
    @Override
    public boolean isDownloadFinish() {
        return SceneAdCacheUtils.isValidFile(localPath);
    }

    /**
     * 是否已安装该应用
     *
     * @return true:已安装该应用
     */
    @Override
    public boolean isInstall() {
        Context context = SceneAdCacheUtils.getAppContext();
        if (context == null) {
            return false;
        }
        AppInfo appInfo = InsideGuideManager.getInstance(context).getAppInfo();
        return appInfo != null && !TextUtils.isEmpty(appInfo.getName()) && DeviceUtils.isAppInstalled(context, packageName);
    }
}
