package unnamed;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * An ARouter IProvider, so implementations are found through ARouter's service lookup.
 */
public interface UserProvider extends IProvider {
    String getPrdId();

    boolean isDisableAndroidId();

    String getOppoAppKey();

    String getOppoAppSecret();

    String getXiaomiAppId();

    String getXiaomiAppKey();

    String getMeizuAppId();

    String getMeizuAppKey();
}
