package com.obraren.sceneadsdk.adcore.ad.reward_download.data;

/**
 * 激励视频里下载的应用：下载 id 即下载地址；状态 0 下载中、-2 下载完成、-1 下载失败、1 已安装
 */
public class RewardDownloadInfo {

    private final String downloadUrl;

    private final String appName;

    private final String packageName;

    /**
     * Starts at 0, meaning downloading, until changeStatus() is called.
     */
    private int status;

    public RewardDownloadInfo(String downloadUrl, String appName, String packageName) {
        this.downloadUrl = downloadUrl;
        this.appName = appName;
        this.packageName = packageName;
    }

    /**
     * The URL doubles as the id, so infos with the same URL share an id.
     */
    public String getDownloadId() {
        return downloadUrl;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public String getAppName() {
        return appName;
    }

    public String getPackageName() {
        return packageName;
    }

    public int getStatus() {
        return status;
    }

    public void changeStatus(int status) {
        // Any int is accepted, with no check against the listed states.
        this.status = status;
    }
}
