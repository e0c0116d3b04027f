package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.obraren.sceneadsdk.base.common.IConstants;
import com.obraren.sceneadsdk.base.utils.log.LogUtils;
import com.zensaza.app.StringCipher;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.charset.StandardCharsets;
import java.util.Collection;
import java.util.Hashtable;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;

public class PendingDownloads {

    private Map<String, com.liulishuo.filedownloader.BaseDownloadTask> downloadTasks;

    /**
     * 等待下载的文件列表
     */
    private Set<String> savedKeys = new LinkedHashSet<>();

    /**
     * 待下载文件的文件名
     */
    private static final String PENDING_FILE_NAME = StringCipher.decrypt("");

    /**
     * 将key持久化到文件中
     */
    private void persistKeyAsync(final String key) {
        synchronized (this) {
            savedKeys.add(key);
        }
        ThreadHelper.runOnWorker(new Runnable() {
            @Override
            public void run() {
                try {
                    File file = new File(IConstants.Path.DOWNLOAD_DIR, PENDING_FILE_NAME);
                    final RandomAccessFile raf = new RandomAccessFile(file, StringCipher.decrypt(""));
                    final FileChannel channel = raf.getChannel();
                    FileLock wl;
                    while (true) {
                        try {
                            wl = channel.tryLock();
                            if (wl != null) {
                                break;
                            }
                        } catch (IOException e) {
                            LogUtils.loge(StringCipher.decrypt(""), e);
                        }
                        try {
                            Thread.sleep(500);
                        } catch (InterruptedException e1) {
                            e1.printStackTrace();
                        }
                    }

                    synchronized (PendingDownloads.this) {
                        JSONArray json = new JSONArray(savedKeys);
                        raf.write(json.toString().getBytes(StandardCharsets.UTF_8.name()));
                        raf.setLength(raf.getFilePointer());
                    }

                    wl.release();
                    channel.close();
                    raf.close();
                } catch (IOException e) {
                    LogUtils.loge(StringCipher.decrypt(""), e);
                }
            }
        });
    }

    public void pauseTask(String key) {
        if (downloadTasks == null || TextUtils.isEmpty(key)) {
            return;
        }

        com.liulishuo.filedownloader.BaseDownloadTask task = downloadTasks.get(key);
        if (task == null) {
            return;
        }

        task.pause();
    }

    /**
     * 下载文件
     *
     * @param url      文件下载链接
     * @param name     文件名
     */
    public void startDownload(String url, String path, String name, com.liulishuo.filedownloader.FileDownloadListener downloadListener) {
        if (TextUtils.isEmpty(url)
                || TextUtils.isEmpty(path)
                || TextUtils.isEmpty(name)) {
            return;
        }

        com.liulishuo.filedownloader.BaseDownloadTask downloadTask = com.liulishuo.filedownloader.FileDownloader.getImpl().create(url)
                .setPath(path)
                .setTag(name)
                .setCallbackProgressTimes(100)
                .setAutoRetryTimes(5)
                .setListener(downloadListener);
        if (downloadTasks == null) {
            downloadTasks = new Hashtable<>();
        }
        downloadTasks.put(name, downloadTask);
        downloadTask.start();
        persistKeyAsync(name);
    }

    /**
     * 加载持久化在本地的待下载的key列表
     *
     * @return set of key, return null when context is null or permission denied.
     */
    public Set<String> loadSavedKeys(Context context) {
        if (context == null
                || ContextCompat.checkSelfPermission(context, StringCipher.decrypt("")) != PackageManager.PERMISSION_GRANTED) {
            return null;
        }

        Set<String> savedKeys = new LinkedHashSet<>();
        File file = new File(IConstants.Path.DOWNLOAD_DIR, PENDING_FILE_NAME);
        if (file.exists() && file.isFile()) {
            String content = com.obraren.sceneadsdk.base.utils.FileReadUtils.readText(file.getPath());
            try {
                JSONArray json = new JSONArray(content.trim());
                for (int i = 0; i < json.length(); i++) {
                    savedKeys.add(json.optString(i));
                }
            } catch (JSONException e) {
                LogUtils.loge(StringCipher.decrypt(""), e);
            }
        }

        return savedKeys;
    }

    public void release() {
        if (downloadTasks != null) {
            Collection<com.liulishuo.filedownloader.BaseDownloadTask> tasks = downloadTasks.values();
            for (com.liulishuo.filedownloader.BaseDownloadTask task : tasks) {
                if (task != null) {
                    task.pause();
                }
            }
            downloadTasks.clear();
            downloadTasks = null;
        }

        if (savedKeys != null) {
            savedKeys.clear();
            savedKeys = null;
        }
    }
}
