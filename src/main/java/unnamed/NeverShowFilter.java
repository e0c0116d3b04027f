package unnamed;

import android.content.Context;

/**
 * 描述：总是不处理
 */
public class NeverShowFilter extends AbstractLaunchHandler {

    @Override
    public boolean handleLaunch(Context context, String launchUrl) {
        // 永远也不需要处理
        return false;
    }
}
