package unnamed;

import android.content.Context;

public class DefaultInstallChecker extends AbstractLaunchHandler {
    @Override
    public boolean handleLaunch(Context context, String packageName) {
        // 默认实现：不处理
        return false;
    }

}
