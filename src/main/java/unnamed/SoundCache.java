package unnamed;

import static com.zensaza.app.StringDecryptor.decrypt;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import com.obraren.sceneadsdk.base.utils.log.LogUtils;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class SoundCache {

    private static SoundCache instance;

    private File cacheDir;

    private Map<String, MediaPlayer> players;

    public static final int CACHE_TIMEOUT_MS = 5 * 60 * 1000;
    public static final String CACHE_DIR_NAME = decrypt("");

    private SoundCache(Context context) {
        String path = context.getCacheDir().getAbsolutePath();
        cacheDir = new File(path, CACHE_DIR_NAME);
        if (!cacheDir.exists()) {
            cacheDir.mkdirs();
        }

        players = new HashMap<>();
    }

    public static SoundCache getInstance(Context context) {
        if (instance == null) {
            instance = new SoundCache(context);
        }
        return instance;
    }

    public void clearFiles() {
        LogUtils.logw(null, decrypt(""));
        DownloadCacheManager.resumePausedTasks();
    }

    public boolean isFileCached(String url) {
        String filePath = DownloadCacheManager.buildFilePath(url);
        File cachedFile = new File(filePath);
        return cachedFile.exists() && cachedFile.canRead();
    }

    public boolean hasPlayer(String url) {
        return players.containsKey(url);
    }

    public void load(Context context, String url) {
        final MediaPlayer player = new BufferedMediaPlayer();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            AudioAttributes.Builder attrBuilder = new AudioAttributes.Builder();
            attrBuilder.setContentType(AudioAttributes.CONTENT_TYPE_MOVIE);
            player.setAudioAttributes(attrBuilder.build());
        } else {
            player.setAudioStreamType(AudioManager.STREAM_MUSIC);
        }
        boolean prepared;
        try {
            Uri uri = Uri.parse(url);
            Log.i(null, decrypt("") + uri);
            player.setDataSource(context, uri);
            prepared = true;
        } catch (IOException e) {
            e.printStackTrace();
            prepared = false;
        }
        if (prepared) {
            player.prepareAsync();
            players.put(url, player);
            ThreadHelper.postToMainDelayed(new RemovePlayerTask(url), CACHE_TIMEOUT_MS);
        }
    }

    public String getCachePath(String url) {
        String filePath = DownloadCacheManager.buildFilePath(url);
        return filePath;
    }

    public void clearAll() {
        LogUtils.logw(null, decrypt(""));
        DownloadCacheManager.pauseAllTasks();
    }

    public void download(String url) {
        LogUtils.logi(null, decrypt("") + url);
        String fileName = DownloadCacheManager.buildFileName(url);
        DownloadCacheManager.startDownload(url, fileName, callback -> {});
    }

    public void removePlayer(String url) {
        MediaPlayer removed = players.remove(url);
        if (removed != null) {
            removed.release();
        }
    }

    public MediaPlayer takePlayer(String url) {
        if (players.containsKey(url)) {
            return players.remove(url);
        } else {
            return null;
        }
    }

    private final class RemovePlayerTask implements Runnable {
        private final String key;

        public RemovePlayerTask(String key) {
            this.key = key;
            LogUtils.logi(null, decrypt(""));
        }

        @Override
        public void run() {
            LogUtils.logi(null, decrypt(""));
            removePlayer(key);
        }
    }

}
