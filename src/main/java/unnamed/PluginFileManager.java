package unnamed;

import android.content.Context;

import com.obraren.sceneadsdk.adcore.plugin.data.PluginListBean;
import com.obraren.sceneadsdk.base.utils.log.LogUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.security.MessageDigest;

/**
 * 插件文件：目录、MD5、内置插件的复制、插件的下载
 */
public class PluginFileManager {

    private static final String TAG = "PluginFileManager";

    /**
     * 内置插件在 assets 里的目录
     */
    private static final String ASSET_DIR = "plugins";

    public interface DownloadCallback {

        void onSuccess(String md5, String fileName, boolean isSame);

        void onFail(String error);
    }

    public static String getPluginDir(Context context) {
        File dir = new File(context.getFilesDir(), "plugins");
        // The mkdirs result is ignored, so the path is returned even if the directory could not be
        // created.
        dir.mkdirs();
        return dir.getPath();
    }

    /**
     * 文件的 MD5（32 位小写十六进制），读不了时为 null
     */
    public static String computeMd5(File file) {
        try (InputStream in = new FileInputStream(file)) {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] buffer = new byte[8192];
            int read;
            // read returns -1 at end of stream, which ends the loop.
            while ((read = in.read(buffer)) > 0) {
                digest.update(buffer, 0, read);
            }
            // The signum of 1 keeps the value positive, and %032x restores leading zeros. A digest
            // starting with byte 0x0a gives "0a…", not "a…".
            return String.format("%032x", new BigInteger(1, digest.digest()));
        } catch (Exception e) {
            LogUtils.loge(TAG, e);
            return null;
        }
    }

    /**
     * 把 assets 里内置的插件复制到插件目录
     */
    public static void copyAssets(Context context) {
        try {
            String[] names = context.getAssets().list(ASSET_DIR);
            // list can return null, which is treated as having no built-in plugins.
            if (names == null) {
                return;
            }
            for (String name : names) {
                try (InputStream in = context.getAssets().open(ASSET_DIR + "/" + name);
                     OutputStream out = new FileOutputStream(new File(getPluginDir(context), name))) {
                    byte[] buffer = new byte[8192];
                    int read;
                    while ((read = in.read(buffer)) > 0) {
                        out.write(buffer, 0, read);
                    }
                }
            }
        } catch (IOException e) {
            LogUtils.loge(TAG, e);
        }
    }

    /**
     * 下载插件到插件目录，文件名取自插件 id；校验过 MD5 后回调
     */
    public static void downloadPlugin(Context context, PluginListBean bean, DownloadCallback callback) {
        // The file name is the plugin id, so a newer download replaces the older file.
        String path = new File(getPluginDir(context), bean.getId()).getPath();
        PluginDownloader downloader = new PluginDownloader(context, bean, path);
        downloader.setListener(new EventCallback() {
            @Override
            public void onEvent(String event) {
                // The event text is passed on as the error message.
                callback.onFail(event);
            }

            @Override
            public void onEventWithValue(String id, String filePath) {
                String md5 = computeMd5(new File(filePath));
                // If the MD5 could not be computed it is null, and isSame is false. The comparison
                // ignores case.
                callback.onSuccess(md5, filePath, bean.getMd5().equalsIgnoreCase(md5));
            }
        });
        downloader.retry();
    }
}
