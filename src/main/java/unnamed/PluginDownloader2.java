package unnamed;

import android.content.Context;

import com.zensaza.app.StringCipher;
import com.obraren.sceneadsdk.adcore.plugin.data.PluginListBean;
import com.obraren.sceneadsdk.base.utils.log.LogUtils;

import java.io.File;

/**
 * 下载器的模板实现
 *
 */
public abstract class PluginDownloader2 implements DownloadTask {

    static final int MAX_RETRY_COUNT = 3;
    /**
     * 下载的目标文件位置
     */
    private String filePath;
    /**
     * 插件信息配置
     */
    private PluginListBean pluginInfo;
    /**
     * 关联上下文
     */
    protected Context context;
    /**
     * 下载完毕之后的处理
     */
    private EventCallback listener;
    /**
     * 当前的重试次数
     */
    private int retryCount;

    private static final String CONFIG_KEY = StringCipher.decrypt("");

    PluginDownloader2(Context context, PluginListBean pluginInfo, String filePath) {
        this.filePath = filePath;
        this.pluginInfo = pluginInfo;
        this.context = context;
        retryCount = 0;
    }


    void startDownload() {
        boolean notifyDownloadSuccess = false;
        boolean couldRetry = canRetry();
        boolean fileValid = isFileValid();
        if (!fileValid) {
            //文件不合法，需要删除文件后重新下载
            deleteFile();
            notifyDownloadSuccess = false;
            //重新请求下载
            if (couldRetry) {
                notifyDownloadSuccess = true;
                restartDownload();
            }
        }

        if (!notifyDownloadSuccess) {
            if (fileValid) {
                if (listener != null) {
                    listener.onEventWithValue(getId(), filePath);
                }
            } else {
                notifyError(StringCipher.decrypt(""));
            }
        }
    }

    protected void restartDownload() {
        retry();
    }

    void deleteFile() {
        final File file = new File(filePath);
        if (file.exists() && file.canWrite()) {
            file.delete();
        }
    }

    boolean isFileValid() {
        final File file = new File(filePath);
        if (file.exists() && file.canRead()) {
            final String computedMD5 = PluginFileManager.computeMd5(file);
            return getMd5().equalsIgnoreCase(computedMD5);
        }
        return false;
    }

    protected String getUrl() {
        return pluginInfo.getUrl();
    }

    protected boolean canRetry() {
        return retryCount <= MAX_RETRY_COUNT;
    }

    String getMd5() {
        return pluginInfo.getMd5();
    }

    @Override
    public void retry() {
        retryCount++;
        doDownload(getUrl(), filePath);
    }

    @Override
    public void setListener(EventCallback listener) {
        this.listener = listener;
    }


    /**
     * 执行实际的下载，由子类实现
     *
     * @param url  下载地址
     * @param path 下载文件的本地位置
     */
    abstract void doDownload(String url, String path);

    protected int getRetryCount() {
        return retryCount;
    }

    String getId() {
        return pluginInfo.getId();
    }

    void notifyError(String failReason) {
        logWarning(StringCipher.decrypt("") + getUrl());
        if (listener != null) {
            listener.onEvent(failReason);
        }
    }

    void logInfo(String msg) {
        LogUtils.logi(StringCipher.decrypt(""), msg);
    }

    void logWarning(String msg) {
        LogUtils.logw(StringCipher.decrypt(""), msg );
    }
}
