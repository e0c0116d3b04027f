package unnamed;

import android.content.Context;

/**
 * 描述：一个 NoOp 切面
 */
public class NoOpPolicy extends AbstractLaunchHandler {
	@Override
	public boolean handleLaunch(Context context, String componentName) {
		return false;
	}
}
