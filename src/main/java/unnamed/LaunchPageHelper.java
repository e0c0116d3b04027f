package unnamed;

import com.obraren.sceneadsdk.adcore.core.SceneAdSdk;

/**
 * 描述     : 打开页的校验类
 */
public class LaunchPageHelper {

    private static Predicate2<Runnable> launchPageChecker;

    /**
     * 交给配置的打开页校验器检查；没有可用的校验器时返回 false
     */
    public static boolean checkLaunchPage(Runnable runnable) {
        if (runnable != null) {
            if (launchPageChecker == null
                    && SceneAdSdk.getParams() != null
                    && SceneAdSdk.getParams().getLaunchPageChecker() != null) {
                try {
                    launchPageChecker = (Predicate2<Runnable>) SceneAdSdk.getParams().getLaunchPageChecker().newInstance();
                } catch (Exception e) {
                }
            }
            if (launchPageChecker != null) {
                return launchPageChecker.test(runnable);
            }
        }

        return false;
    }
}
