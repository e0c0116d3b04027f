package unnamed;

import android.content.Context;

/**
 * 按引导应用的配置开关展示：开始时应用启用引导才可展示，停止后不可展示
 */
class ConfigModule implements ComponentLifecycle {

    private final AdPlaybackState state;

    ConfigModule(AdPlaybackState state) {
        this.state = state;
    }

    @Override
    public void init(Context context) {
    }

    @Override
    public void start() {
        AppInfo appInfo = state.b();
        // Showable only when an app is set and it is enabled; a null app turns showing off.
        state.a(appInfo != null && appInfo.isEnabled());
    }

    @Override
    public void stop() {
        // stop and destroy both turn showing off.
        state.a(false);
    }

    @Override
    public void destroy() {
        state.a(false);
    }
}
