package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * <p>
 * 广告工厂
 * </p>
 *
 */
public interface AdWorkerFactory {
    /**
     * 创建广告
     *
     * @param context {@link Context}
     * @param adConfig {@link AdConfig}
     *
     * @return {@link AdWorker3}
     */
    @NonNull
    AdWorker3 createAdWorker(@NonNull Context context, @NonNull AdConfig adConfig);
}
