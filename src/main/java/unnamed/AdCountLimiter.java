/*
 * Keeps a persistent count of ad shows in an MMKV store, read once in the constructor and then
 * kept in memory. Each setListener call first checks the time from getUserInfoCTime and skips
 * counting when that time is more than a day old. Otherwise, under the write lock, it increments
 * the count, passes the new value to the callback as a string, and writes it back to the store.
 * report does nothing, and getPriority returns a fixed value.
 */
package unnamed;

import com.tencent.mmkv.MMKV;
import com.obraren.sceneadsdk.adcore.ad.loader.AdLoader;
import com.obraren.sceneadsdk.base.services.IUserService;
import com.obraren.sceneadsdk.base.services.ServiceManager;
import com.obraren.sceneadsdk.base.utils.SdkStorageHelper;
import com.obraren.sceneadsdk.base.utils.log.LogUtils;

import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * 控制观看广告次数
 *
 */
public class AdCountLimiter implements AdStrategy {

  private static final String TAG =
      com.zensaza.app.StringCipher.decrypt("eXB4YmJxdnlibHJ6bH5ibHF9fnJnfHZi");
  private final ReadWriteLock lock;
  private final MMKV store;
  /**
   * Holds the in-memory copy of the stored count. The store is read only in the constructor, so
   * writes made to it elsewhere afterwards are not seen.
   */
  private int showCount;
  private static final String STORE_NAME =
      com.zensaza.app.StringCipher.decrypt("eXB4YmJxdnlibHJ6bH5ibHF9fnJnfHZiaXBye352");
  private static final String COUNT_KEY =
      com.zensaza.app.StringCipher.decrypt("eXB4YmJxdnlibHJ6bH5i");

  public AdCountLimiter() {
    lock = new ReentrantReadWriteLock();
    store = SdkStorageHelper.getMmkv(STORE_NAME);
    // Falls back to 0 when the key has never been written.
    showCount = store.getInt(COUNT_KEY, 0);
  }

  @Override
  public int getPriority() {
    return 10030;
  }

  @Override
  public void setListener(AdResultCallback callback) {


    IUserService userService = ServiceManager.getService(IUserService.class);
    if (userService != null) {
      long time = userService.getUserInfoCTime();
      // 24*60*60*1000 = 86,400,000 ms, which fits in an int. A time 25 hours old gives 90,000,000,
      // which is over the limit, so the method returns. When no IUserService is registered, the
      // count always goes up.
      if (System.currentTimeMillis() - time > 24 * 60 * 60 * 1000) {
        //不是当天登陆的用户不处理
        LogUtils.logd(TAG,
            com.zensaza.app.StringCipher.decrypt(
                "2bKT1Zip14G/1o620YeF25K00ouL2oW8366tCgJb1LO82JiM2q+Y3I253Yi71rKi3p2B0ISl"));
        return;
      }
    }


    lock.writeLock().lock();
    try {
      showCount++;
      LogUtils.logd(TAG, com.zensaza.app.StringCipher.decrypt(
          "2bKT1Zip14G/1o620YeF25K00ouL2oW8046g3b++15mY1qOD3ISs") + showCount);
      callback.onResult(String.valueOf(showCount));
      // The value is saved after the callback runs. If the callback throws, the count is
      // incremented in memory but not stored, and the finally block still releases the lock.
      store.encode(COUNT_KEY, showCount);
    } finally {
      lock.writeLock().unlock();
    }
  }

  @Override
  public void report(AdLoader loader, AdResultCallback callback) {

  }
}
