package unnamed;

import com.obraren.sceneadsdk.adcore.ad.loader.AdLoader;
import com.obraren.sceneadsdk.deviceActivate.DeviceActivateManager;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description 广告源策略管理类
 */
public class AdStrategyManager implements AdLoadCallback {

    private final List<AdStrategy> strategies = new ArrayList<>();

    private void dispatchClose(AdStrategy strategy) {
        strategy.setListener(new AdStrategy.AdResultCallback() {
            @Override
            public void onResult(String result) {
                DeviceActivateManager.getInstance().updateStrategyResult(strategy.getPriority(), result);
            }
        });
    }

    private void dispatchLoad(AdStrategy strategy, AdLoader adLoader) {
        strategy.report(adLoader, new AdStrategy.AdResultCallback() {
            @Override
            public void onResult(String result) {
                DeviceActivateManager.getInstance().updateStrategyResult(strategy.getPriority(), result);
            }
        });
    }

    public static AdStrategyManager getInstance() {
        return AdStrategyManager.InstanceHolder.INSTANCE;
    }

    @Override
    public void onClose() {
        for (AdStrategy strategy : strategies) {
            TaskExecutor.executeTask(() -> dispatchClose(strategy));
        }
    }

    @Override
    public void onLoad(AdLoader adLoader) {
        if (adLoader == null) {
            return;
        }

        for (final AdStrategy strategy : strategies) {
            TaskExecutor.executeTask(() -> dispatchLoad(strategy, adLoader));
        }
    }

    private AdStrategyManager() {
        strategies.add(AdRevenueManager.getInstance());
        strategies.add(new AdEcpmRecorder());
        strategies.add(new PositionEcpmListener());
        // 日志上报广告收入数据
        strategies.add(new EcpmReporter());
        // 日志上报广告显示次数策略
        strategies.add(new AdCountTracker());
        strategies.add(new AdCountLimiter());

    }

    private static class InstanceHolder {
        private static final AdStrategyManager INSTANCE = new AdStrategyManager();
    }
}
