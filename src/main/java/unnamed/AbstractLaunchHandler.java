package unnamed;

import android.content.Context;

/**
 * launch协议处理链的一环：自己处理不了时交给下一环，到链尾都没处理时返回false
 */
public abstract class AbstractLaunchHandler implements LaunchHandler {

    private LaunchHandler nextLaunchHandle;

    public AbstractLaunchHandler() {
    }

    public abstract boolean handleLaunch(Context context, String data);

    @Override
    public boolean doLaunch(Context context, String params) {
        // The first handler that returns true stops the chain.
        if (handleLaunch(context, params)) {
            return true;
        }
        // Without a next handler the result is false. A cycle in the chain would recurse forever.
        return nextLaunchHandle != null && nextLaunchHandle.doLaunch(context, params);
    }

    @Override
    public LaunchHandler getNextLaunchHandle() {
        return nextLaunchHandle;
    }

    @Override
    public void setNextLaunchHandle(LaunchHandler nextLaunchHandle) {
        this.nextLaunchHandle = nextLaunchHandle;
    }
}
