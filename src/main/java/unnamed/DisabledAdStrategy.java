package unnamed;

import android.content.Context;

/**
 * 不处理任何启动请求的处理器
 */
public class DisabledAdStrategy extends AbstractLaunchHandler {

    @Override
    public boolean handleLaunch(Context context, String flag) {
        return false;
    }
}
