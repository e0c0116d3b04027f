package unnamed;

import com.tencent.mmkv.MMKV;
import com.zensaza.app.StringCipher;
import com.obraren.sceneadsdk.adcore.ad.loader.AdLoader;
import com.obraren.sceneadsdk.base.utils.SdkStorageHelper;
import com.obraren.sceneadsdk.base.utils.log.LogUtils;

import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * @Description 日志上报广告显示次数策略
 */
public class AdCountTracker implements AdStrategy {

    private static final String TAG = StringCipher.decrypt("");

    private final ReadWriteLock lock = new ReentrantReadWriteLock();
    private int count;
    private static final String MMKV_ID = StringCipher.decrypt("");
    private final MMKV store;
    private static final String COUNT_KEY = StringCipher.decrypt("");

    public AdCountTracker() {
        this.store = SdkStorageHelper.getMmkv(MMKV_ID);
        this.count = store.getInt(COUNT_KEY, 0);
    }

    @Override
    public void report(AdLoader adLoader, AdResultCallback callback) {
        if (adLoader == null) {
            return;
        }

        int positionType = adLoader.getPositionType();
        if (positionType != 6 && positionType != 4) {
            return;
        }

        lock.writeLock().lock();
        try {
            count++;

            final String positionId = adLoader.getPositionId();
            LogUtils.logd(TAG, StringCipher.decrypt("") + positionId);
            LogUtils.logd(TAG, StringCipher.decrypt("") + count);
            callback.onResult(String.valueOf(count));
            store.encode(COUNT_KEY, count);
        } finally {
            lock.writeLock().unlock();
        }
    }

    @Override
    public void setListener(AdResultCallback callback) {
    }

    @Override
    public int getPriority() {
        return 5;
    }
}
