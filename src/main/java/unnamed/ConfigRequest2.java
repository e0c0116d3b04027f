package unnamed;

import com.obraren.sceneadsdk.adcore.config.data.ConfigBean;
import com.obraren.sceneadsdk.base.common.BaseEvent;

/**
 * 携带 {@link ConfigBean} 数据的对象
 *
 */
public class ConfigRequest2 extends BaseEvent<ConfigBean> {

    public static final int TYPE_CONFIG = 1;

    public ConfigRequest2(int code, ConfigBean data) {
        super(code, data);
    }

    public ConfigRequest2() {
        super();
    }

    public ConfigRequest2(int code) {
        super(code);
    }
}
