package unnamed;

import android.app.Activity;
import android.app.Service;

import appcore.annotation.Keep;

/**
 * 组件的配置类。
 */
@Keep
public class ComponentConfig {
    public boolean autoClose = false;

    /**
     * 延迟启动的时长
     */
    public long delayMillis;

    public boolean autoStart = false;

    /**
     * 组件对应的 Service
     */
    public Class<? extends Service> serviceClass;

    /**
     * 组件对应的 Activity
     */
    public Class<? extends Activity> activityClass;
}
