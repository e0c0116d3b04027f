package unnamed;

import android.os.SystemClock;

import com.obraren.sceneadsdk.adcore.ad.loader.AdLoader;

/**
 * 缓存池中的一条：一个已加载的广告和它入池的时间
 * <p>
 * 排序即展示顺序：ecpm 高的在前，ecpm 相同时先建的在前；只有同一个广告才相等
 */
public class LoaderEntry implements Comparable<LoaderEntry> {

    /**
     * 入池后可展示的时长
     */
    public static final long EXPIRE_MILLIS = 30 * 60 * 1000L;

    final AdLoader loader;
    /**
     * elapsedRealtime is not affected by wall-clock changes and keeps counting during sleep.
     */
    private final long cachedTime = SystemClock.elapsedRealtime();

    private LoaderEntry(AdLoader loader) {
        this.loader = loader;
    }

    static LoaderEntry wrap(AdLoader loader) {
        return new LoaderEntry(loader);
    }

    boolean isExpired() {
        return SystemClock.elapsedRealtime() - cachedTime > EXPIRE_MILLIS;
    }

    @Override
    public int compareTo(LoaderEntry other) {
        // Returns 0 only for the same loader, so distinct ads with equal ecpm and serial are still
        // ordered.
        if (loader == other.loader) {
            return 0;
        }
        // The arguments are reversed so that higher ecpm sorts first.
        int byEcpm = Double.compare(other.loader.getEcpm(), loader.getEcpm());
        // On a tie, the lower serial (created earlier) comes first.
        return byEcpm != 0 ? byEcpm : Long.compare(loader.getSerial(), other.loader.getSerial());
    }

    @Override
    public String toString() {
        return loader.getPositionId() + "@" + loader.getEcpm();
    }
}
