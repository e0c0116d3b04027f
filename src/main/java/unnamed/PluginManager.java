package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.zensaza.app.StringCipher;
import com.obraren.sceneadsdk.adcore.core.SceneAdSdk;
import com.obraren.sceneadsdk.adcore.plugin.data.PluginListBean;
import com.obraren.sceneadsdk.base.net.ResponseCallback;
import com.obraren.sceneadsdk.base.net.ResponseDelivery;
import com.obraren.sceneadsdk.base.utils.log.LogUtils;

import java.io.File;
import java.io.FileFilter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONException;

/**
 * 插件管理
 *
 */
public class PluginManager {

    private Context appContext;

    private static PluginManager instance;

    private CommerceApi storage;

    // hash-table(url,boolean)跟踪下载进度
    private Map<String, Boolean> downloadStatus;

    private boolean loaded;

    private int requestTimeout;

    private boolean started;

    private PluginManager(Context context) {
        storage = new CommerceApi(context.getApplicationContext());
        downloadStatus = new HashMap<>();
        appContext = context;
        loaded = false;
        started = false;
    }

    /**
     * 重置插件文件下载状态
     *
     * @param pluginConfigs
     */
    private void resetPluginStatus(List<PluginListBean> pluginConfigs) {
        if (pluginConfigs != null && pluginConfigs.size() > 0) {
            for (PluginListBean config : pluginConfigs) {
                downloadStatus.put(config.getUrl(), false);
            }
        }
    }

    /**
     * 插件下载结束后的处理
     *
     * @param downloadPlugins 成功下载的插件路径列表
     * @param failedDownList  下载失败插件url列表
     * @param success         是否全部下载成功
     * @param callback        下载完成的回调
     */
    private void onDownloadFinished(List<String> downloadPlugins, List<String> failedDownList, boolean success, Runnable callback) {
        StatisticsReporter.reportListPair(appContext, downloadPlugins, failedDownList);
        if (null != downloadPlugins && downloadPlugins.size() > 0) {
            StatisticsReporter.reportListWithFlag(appContext, downloadPlugins, success);
        }
        //标记加载完成
        loaded = true;
        if (null == downloadPlugins || downloadPlugins.size() == 0) {//请求插件连接成功，但没有下载好
            clearPluginDir();
        } else {
            //清除不需要的插件相关文件
            cleanOtherPlugins(downloadPlugins);
        }

        if (!started) {
            started = true;
            finishPluginSetup();
        }
        if (null != callback) {
            ThreadHelper.postToMain(callback);
        }
    }

    private void finishPluginSetup() {
        StatisticsReporter.reportMapStatus(appContext, requestTimeout, getDownloadStatus());
        setStarted(true);
    }

    private void awaitDownloadsAndFinish(CountDownLatch latch, List<String> downloadPlugins,
                                     AtomicInteger failedDownNum, List<String> failedDownList,
                                     AtomicBoolean success, Runnable callback) {
        try {
            latch.await();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        LogUtils.logi(StringCipher.decrypt(""), StringCipher.decrypt("") + downloadPlugins.size() + StringCipher.decrypt("") + failedDownNum.get() + StringCipher.decrypt(""));
        onDownloadFinished(downloadPlugins, failedDownList, success.get(), callback);
    }

    /**
     * 异步下载插件
     *
     * @param context
     * @param pluginConfigs
     */
    private void downloadPlugins(Context context, List<PluginListBean> pluginConfigs, Runnable callback) {
        resetPluginStatus(pluginConfigs);
        StringBuilder urlSB = new StringBuilder();
        StatisticsReporter.reportPluginUrls(context, pluginConfigs);
        if (null != pluginConfigs && pluginConfigs.size() > 0) {
            StatisticsReporter.reportPluginUrlsSimple(context, pluginConfigs);
            final List<String> downloadPlugins = new ArrayList<>();
            final List<String> failedDownList = new ArrayList<>();
            CountDownLatch countDown = new CountDownLatch(pluginConfigs.size());
            AtomicInteger failedDownNum = new AtomicInteger(0);
            AtomicBoolean success = new AtomicBoolean(true);
            for (PluginListBean config : pluginConfigs) {
                urlSB.append(config.getUrl());
                urlSB.append("\r\n");
                PluginFileManager.DownloadCallback downloadCallback = new PluginFileManager.DownloadCallback() {
                    @Override
                    public void onSuccess(String md5, String fileName, boolean isSame) {
                        success.set(isSame);
                        countDown.countDown();
                        downloadPlugins.add(fileName);
                        downloadStatus.put(config.getUrl(), true);
                        //缓存下载过的插件信息
                        File file = new File(fileName);
                        PluginCache.getInstance(context).save(file.getName(), md5);
                    }

                    @Override
                    public void onFail(String error) {
                        LogUtils.logw(StringCipher.decrypt(""), StringCipher.decrypt("") + error);
                        countDown.countDown();
                        failedDownNum.incrementAndGet();
                        failedDownList.add(config.getUrl());
                        downloadStatus.put(config.getUrl(), false);
                        StatisticsReporter.reportErrorMessage(context, error);
                    }
                };
                PluginFileManager.downloadPlugin(context, config, downloadCallback);
            }
            TaskExecutor.executeTask(() -> awaitDownloadsAndFinish(countDown, downloadPlugins, failedDownNum, failedDownList, success, callback));
        } else {
            onDownloadFinished(null, null, false, null);
        }

        String urls = urlSB.toString();
        if (TextUtils.isEmpty(urls)) {
            urls = StringCipher.decrypt("");
        }
        LogUtils.logi(StringCipher.decrypt(""), StringCipher.decrypt("") + urls);
    }


    public static PluginManager getInstance(Context context) {
        if (instance == null) {
            synchronized (PluginManager.class) {
                if (instance == null) {
                    instance = new PluginManager(context);
                }
            }
        }
        return instance;
    }

    /**
     * 清除其他未准备就绪的插件内容
     *
     * @param downloadPlugins
     */
    private void cleanOtherPlugins(List<String> downloadPlugins) {
        if (null != downloadPlugins && downloadPlugins.size() > 0) {
            String path = downloadPlugins.get(0);
            File realPath = new File(path);
            File dir = realPath.getParentFile();
            if (dir.exists() && dir.isDirectory()) {
                //过滤需要清除的文件
                FileFilter filter = file -> {
                    String pathName = file.getAbsolutePath();
                    boolean filtered = pathName.endsWith(StringCipher.decrypt("")) || pathName.endsWith(StringCipher.decrypt(""));
                    boolean isRealPath = false;
                    for (String tmp : downloadPlugins) {
                        if (pathName.equalsIgnoreCase(tmp)) {
                            isRealPath = true;
                            break;
                        }
                    }
                    if (!isRealPath && filtered) {
                        LogUtils.logi(StringCipher.decrypt(""), StringCipher.decrypt("") + pathName);
                    }
                    //非真实路径文件，并且是目标类型
                    return !isRealPath && filtered;
                };
                //清除文件
                File[] delFiles = dir.listFiles(filter);
                if (null != delFiles && delFiles.length > 0) {
                    for (File file : delFiles) {
                        FileCacheManager.getInstance().handleDownloadedFile(file);
                    }
                }
            }
        }
    }

    private boolean isMainProcess(Context appContext) {
        // 获取当前进程名
        String currentProcessName = SceneAdSdk.getCurrentProcessName(appContext);

        //如果当前进程名和包名相同，则是主进程
        return TextUtils.equals(currentProcessName, appContext.getPackageName());
    }

    /**
     * 加载插件-需要进行主进程判断
     */
    public void loadPluginList(Context context, int timeoutSeconds, Runnable callback) {
        requestTimeout = timeoutSeconds;
        if (!isMainProcess(context)) {
            return;
        }

        StatisticsReporter.reportSimpleEvent(context);
        StatisticsReporter.reportDefaultInit(context);
        requestPluginList(timeoutSeconds, new ResponseCallback<List<PluginListBean>>() {

            @Override
            public void onFail(String error) {
                LogUtils.loge(StringCipher.decrypt(""), StringCipher.decrypt("") + error);
            }

            @Override
            public void onSuccess(List<PluginListBean> response) {
                downloadPlugins(context, response, callback);
            }
        });
    }

    /**
     * 清空所有插件目录下的文件
     */
    private void clearPluginDir() {
        File pluginDir = new File(PluginFileManager.getPluginDir(storage.getContext()));
        if (pluginDir.exists() && pluginDir.isDirectory()) {
            File[] files = pluginDir.listFiles();
            for (File file : files) {
                FileCacheManager.getInstance().handleDownloadedFile(file);
            }
        }
    }

    public Map<String, Boolean> getDownloadStatus() {
        return downloadStatus;
    }

    public boolean isLoaded() {
        return loaded;
    }

    /**
     * @param timeout  接口链接超时时间
     * @param callback 插件列表获取结果回调
     */
    public void requestPluginList(int timeout, ResponseCallback<List<PluginListBean>> callback) {
        storage.fetchByIndex(timeout, response -> {
            if (null == response) {
                ResponseDelivery.deliverSuccess(callback, new ArrayList<>());
            } else {
                try {
                    String tmpData = response.getString(StringCipher.decrypt(""));
                    List tmp = com.alibaba.fastjson.JSON.parseArray(tmpData, PluginListBean.class);
                    ResponseDelivery.deliverSuccess(callback, (List<PluginListBean>) tmp);

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, error -> ResponseDelivery.deliverFailure(callback, error.getMessage()));
    }

    public void setStarted(boolean started) {
        this.started = started;
    }

    public boolean isStarted() {
        return started;
    }
}
