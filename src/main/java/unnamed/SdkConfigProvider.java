package unnamed;

import com.alibaba.android.arouter.facade.template.IProvider;

import java.util.List;

import net.keep.NotificationConfig;

/**
 * 给SDK模块提供配置
 */
public interface SdkConfigProvider extends IProvider {
    /**
     * Extends ARouter's IProvider, so SDK modules obtain this configuration as a service.
     */
    int getFlags();

    int getNetMode();

    int getVersionCode();

    int getTypeId();

    int getCodeId();

    boolean isDisableAndroidId();

    String getOaid();

    String getPrdId();

    String getChannel();

    String getAppName();

    String getUserAgent();

    String getPackageSuffix();

    String getCdid();

    String getAppKey();

    String getUmengKey();

    String getChannelName();

    String getUserId();

    String getBaseUrl();

    String getServerHost();

    String getSecretKey();

    String getAppSecret();

    String getDeviceModel();

    String getBrand();

    String getPayScheme();

    String getWebHost();

    String getAccountHost();

    String getStatHost();

    NotificationConfig getNotificationConfig();

    Class<?> getMainActivityClass();

    Class<?> getLoginActivityClass();

    List<Class<?>> getActivityClasses();
}
