package com.obraren.tool.bucket;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.zensaza.app.StringCipher;
import com.obraren.tool.utils.AppInfo;
import com.obraren.tool.utils.FeatureFlags;

import java.util.List;

import net.keep.NotificationConfig;

import unnamed.ActivityShowCondition;
import unnamed.EventTracker;

/**
 * 工具类配置项
 */
public class ToolConfig {
    /**
     * 应用ID
     */
    private String appId = "";

    private com.elravo.keeplivedemo.NotificationConfig fullConfig;
    private boolean autoStart = false;
    private String url = "";
    private String iconUrl;

    private EventTracker callback;

    private boolean showNotification;

    /**
     * 版本名
     */
    private String versionName = "";

    @NonNull
    private Class<?> fallbackClass;

    private String remark = "";

    private String deepLink = StringCipher.decrypt("");

    private String packageName;

    @NonNull
    private Class<?> serviceClass;

    private List<Class<?>> classList;

    private String baseUrl = StringCipher.decrypt("");

    private int mode;

    private String summary = "";

    private String description = "";

    private String sdkVersion = "";

    /**
     * 前缀
     */
    private String prefix = "";

    private String pageUrl;

    private String action = "";

    private boolean keepAlive;

    private String title;

    @NonNull
    private String params = "";

    private String host = "";

    private String downloadUrl = StringCipher.decrypt("");

    private int interval;

    private ActivityShowCondition pushHandler;
    private String fallbackUrl = "";

    private String content;

    private String logoUrl = StringCipher.decrypt("");

    private NotificationConfig notificationConfig;

    private boolean foreground;

    private boolean silent = false;

    private String scheme;

    private String region = StringCipher.decrypt("");

    private String imageUrl = StringCipher.decrypt("");

    private String subtitle = "";

    private int count = 0;

    private String appName = "";
    /**
     * 额外参数
     */
    private Object extra;

    private String channel = StringCipher.decrypt("");

    private String path = "";

    private String shareUrl = StringCipher.decrypt("");

    private String key = StringCipher.decrypt("");

    private String origin = StringCipher.decrypt("");

    private int netMode;

    private int versionCode;

    private String prdId;

    private String userAgent;

    private String appKey;

    private String umengKey;

    private String channelName;

    private String userId;

    private String serverHost;

    private String secretKey;

    private String appSecret;

    private String deviceModel;

    private String brand;

    private String payScheme;

    private String webHost;

    private String accountHost;

    private String statHost;

    private Class<?> mainActivityClass;

    private Class<?> loginActivityClass;

    private List<Class<?>> activityClasses;

    public int getNetMode() {
        return netMode;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public String getPrdId() {
        return prdId;
    }

    public String getUserAgent() {
        return userAgent;
    }

    public String getAppKey() {
        return appKey;
    }

    public String getUmengKey() {
        return umengKey;
    }

    public String getChannelName() {
        return channelName;
    }

    public String getUserId() {
        return userId;
    }

    public String getServerHost() {
        return serverHost;
    }

    public String getSecretKey() {
        return secretKey;
    }

    public String getAppSecret() {
        return appSecret;
    }

    public String getDeviceModel() {
        return deviceModel;
    }

    public String getBrand() {
        return brand;
    }

    public String getPayScheme() {
        return payScheme;
    }

    public String getWebHost() {
        return webHost;
    }

    public String getAccountHost() {
        return accountHost;
    }

    public String getStatHost() {
        return statHost;
    }

    /**
     * 调试开关，即应用启动时设置的 FeatureFlags
     */
    public boolean isDebugMode() {
        return FeatureFlags.isDebugMode();
    }

    public boolean isTestMode() {
        return FeatureFlags.isTestMode();
    }

    public Class<?> getMainActivityClass() {
        return mainActivityClass;
    }

    public Class<?> getLoginActivityClass() {
        return loginActivityClass;
    }

    public List<Class<?>> getActivityClasses() {
        return activityClasses;
    }

    public String getAppId() {
        return appId;
    }

    public com.elravo.keeplivedemo.NotificationConfig getFullConfig() {
        return fullConfig;
    }

    public String getOrigin() {
        return origin;
    }


    public String getBaseUrl() {
        return baseUrl;
    }

    public String getScheme() {
        return scheme;
    }

    public void setExtra(Object extra) {
        this.extra = extra;
    }

    public boolean isShowNotification() {
        return showNotification;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getRegion() {
        return region;
    }

    public Class<?> getFallbackClass() {
        return fallbackClass;
    }

    public String getDeepLink() {
        return deepLink;
    }

    public String getSdkVersion() {
        return sdkVersion;
    }

    public String getPath() {
        return path;
    }

    public String getPrefix() {
        return prefix;
    }

    public String getHost() {
        return host;
    }

    public String getTitle() {
        return title;
    }

    public String getPackageName() {
        return packageName;
    }


    @NonNull
    public String getParams() {
        return params;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public String getChannel() {
        return channel;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getPageUrl() {
        return pageUrl;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public String getVersionName() {
        return versionName;
    }

    public NotificationConfig getNotificationConfig() {
        return notificationConfig;
    }

    public boolean isSilent() {
        return silent;
    }

    public Object getExtra() {
        return extra;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public ActivityShowCondition getPushHandler() {
        return pushHandler;
    }

    public String getRemark() {
        return remark;
    }

    public boolean isForeground() {
        return foreground;
    }

    public boolean isKeepAlive() {
        return keepAlive;
    }

    public String getDescription() {
        return description;
    }

    public int getMode() {
        return mode;
    }

    public String getContent() {
        return content;
    }

    public String getKey() {
        return key;
    }

    public String getFallbackUrl() {
        return fallbackUrl;
    }

    public String getUrl() {
        return url;
    }

    public String getLogoUrl() {
        return logoUrl;
    }


    public boolean isAutoStart() {
        return autoStart;
    }

    public void setCallback(EventTracker callback) {
        this.callback = callback;
    }

    public List<Class<?>> getClassList() {
        return classList;
    }

    public String getSummary() {
        return summary;
    }

    public String getAction() {
        return action;
    }

    public int getCount() {
        return count;
    }

    public Class<?> getServiceClass() {
        return serviceClass;
    }

    public String getAppName() {
        return appName;
    }


    public EventTracker getCallback() {
        return callback;
    }

    public int getInterval() {
        return interval;
    }

    public static final class ConfigBuilder {
        private List<Class<?>> classes;
        private String appId = "";
        private String serviceName;
        private String url = "";
        @NonNull
        private Class<?> serviceClass;
        private NotificationConfig notificationConfig;
        @NonNull
        private Class<?> fallbackClass;
        private boolean showNotification;
        private String remark = "";

        private EventTracker callback;

        private String deepLink = StringCipher.decrypt("");
        private String subtitle = "";
        private boolean foreground = true;
        @NonNull
        private String params = "";
        private String packageName;
        private String versionName = "";
        private String appName = "";
        private String sdkVersion = "";
        private ActivityShowCondition pushHandler;
        private String host = "";
        private String title;
        private String baseUrl;
        private Object extra;
        private String region = StringCipher.decrypt("");
        private String path = "";
        private String channel = StringCipher.decrypt("");
        private String scheme = StringCipher.decrypt("");
        private String key = StringCipher.decrypt("");
        private String action = "";
        private String pageUrl;
        private String content;
        private String fallbackUrl = "";
        private String downloadUrl = StringCipher.decrypt("");
        private int interval = 1;
        private int mode;
        private String prefix = "";
        private boolean autoStart = false;
        private boolean keepAlive;
        private String summary = "";
        private com.elravo.keeplivedemo.NotificationConfig fullConfig;
        private String description = "";
        private int count = 0;
        private boolean silent = false;

        private int versionCode;
        private Class<?> mainActivityClass;

        public static ConfigBuilder create() {
            return new ConfigBuilder();
        }

        public ConfigBuilder setUrl(String url) {
            this.url = url;
            return this;
        }

        public ConfigBuilder setClasses(@NonNull List<Class<?>> classList) {
            this.classes = classList;
            return this;
        }

        public ConfigBuilder setServiceName(String serviceName01) {
            this.serviceName = serviceName01;
            return this;
        }

        public ConfigBuilder setAction(String action) {
            this.action = action;
            return this;
        }

        public ConfigBuilder setKeepAlive(boolean keepAlive) {
            this.keepAlive = keepAlive;
            return this;
        }

        public ConfigBuilder setMode(int mode) {
            this.mode = mode;
            return this;
        }

        public ConfigBuilder setParams(@NonNull String params) {
            this.params = params;
            return this;
        }

        public ConfigBuilder setShowNotification(boolean showNotification) {
            this.showNotification = showNotification;
            return this;
        }


        public ConfigBuilder setForeground(boolean foreground) {
            this.foreground = foreground;
            return this;
        }

        public ConfigBuilder setAppName(String appName) {
            this.appName = appName;
            return this;
        }

        public ConfigBuilder setServiceClass(@NonNull Class<?> serviceClass) {
            this.serviceClass = serviceClass;
            return this;
        }

        public ConfigBuilder setPackageName(String packageName) {
            this.packageName = packageName;
            return this;
        }

        public ConfigBuilder setFullConfig(com.elravo.keeplivedemo.NotificationConfig fullConfig) {
            this.fullConfig = fullConfig;
            return this;
        }

        public ConfigBuilder setChannel(String channel) {
            this.channel = channel;
            return this;
        }

        public ConfigBuilder setBaseUrl(String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        public ConfigBuilder setInterval(int interval) {
            this.interval = interval;
            return this;
        }

        public ConfigBuilder setScheme(String scheme) {
            this.scheme = scheme;
            return this;
        }


        public ConfigBuilder setTitle(String title) {
            this.title = title;
            return this;
        }

        public ConfigBuilder setDownloadUrl(String downloadUrl) {
            this.downloadUrl = downloadUrl;
            return this;
        }


        public ConfigBuilder setSilent(boolean silent) {
            this.silent = silent;
            return this;
        }


        public ToolConfig build() {
            ToolConfig config = new ToolConfig();
            config.appId = this.appId;
            config.host = this.host;
            config.summary = this.summary;
            config.prefix = this.prefix;
            config.key = this.key;
            config.deepLink = this.deepLink;
            config.description = this.description;
            config.subtitle = this.subtitle;
            config.channel = this.channel;
            config.path = this.path;
            config.sdkVersion = this.sdkVersion;
            config.remark = this.remark;
            config.region = this.region;
            config.downloadUrl = this.downloadUrl;
            config.fallbackUrl = this.fallbackUrl;
            config.url = this.url;
            config.versionName = this.versionName;
            config.action = this.action;
            config.appName = this.appName;
            config.count = this.count;
            config.showNotification = this.showNotification;
            config.interval = this.interval;
            config.notificationConfig = this.notificationConfig;
            config.fullConfig = this.fullConfig;
            config.foreground = this.foreground;
            config.scheme = this.scheme;
            config.content = this.content;
            config.keepAlive = this.keepAlive;
            config.callback = this.callback;
            config.serviceClass = this.serviceClass;
            config.fallbackClass = this.fallbackClass;
            config.params = this.params;
            config.mode = this.mode;
            config.extra = this.extra;
            config.classList = this.classes;
            config.packageName = this.packageName;
            config.baseUrl = this.baseUrl;
            config.autoStart = this.autoStart;
            config.silent = this.silent;
            config.pushHandler = this.pushHandler;
            config.title = this.title;
            config.pageUrl = this.pageUrl;


            config.versionCode = this.versionCode;
            config.mainActivityClass = this.mainActivityClass;
            FeatureFlags.setShowNotification(showNotification);
            AppInfo.setShowNotification(showNotification);
            if (TextUtils.isEmpty(fallbackUrl)) {
                config.fallbackUrl = prefix;
            }
            return config;
        }

        public ConfigBuilder setPrefix(String prefix) {
            this.prefix = prefix;
            return this;
        }

        public ConfigBuilder setContent(String content) {
            this.content = content;
            return this;
        }

        public ConfigBuilder setSummary(String summary) {
            this.summary = summary;
            return this;
        }

        public ConfigBuilder setAutoStart(boolean autoStart) {
            this.autoStart = autoStart;
            return this;
        }

        public ConfigBuilder setPushHandler(ActivityShowCondition activityShowCondition){
            this.pushHandler = activityShowCondition;
            return this;
        }

        public ConfigBuilder setExtra(Object extra) {
            this.extra = extra;
            return this;
        }

        public ConfigBuilder setHostName(String host) {
            this.host = host;
            return this;
        }

        public ConfigBuilder setSubtitle(String subtitle) {
            this.subtitle = subtitle;
            return this;
        }

        public ConfigBuilder setNotificationConfig(NotificationConfig config) {
            this.notificationConfig = config;
            return this;
        }

        public ConfigBuilder setCount(int count) {
            this.count = count;
            return this;
        }

        public ConfigBuilder setVersionName(String versionName) {
            this.versionName = versionName;
            return this;
        }

        public ConfigBuilder setDeepLink(String deepLink) {
            this.deepLink = deepLink;
            return this;
        }

        public ConfigBuilder setPath(String path) {
            this.path = path;
            return this;
        }


        public ConfigBuilder setFallbackClass(@NonNull Class<?> fallbackClass) {
            this.fallbackClass = fallbackClass;
            return this;
        }

        public ConfigBuilder setKey(String key) {
            this.key = key;
            return this;
        }

        public ConfigBuilder setRegion(String region) {
            this.region = region;
            return this;
        }

        public ConfigBuilder setAppId(String appId) {
            this.appId = appId;
            return this;
        }


        public ConfigBuilder setRemark(String remark) {
            this.remark = remark;
            return this;
        }

        public ConfigBuilder setFallbackUrl(String fallbackUrl) {
            this.fallbackUrl = fallbackUrl;
            return this;
        }


        public ConfigBuilder setCallback(EventTracker callback) {
            this.callback = callback;
            return this;
        }

        public ConfigBuilder setSdkVersion(String sdkVersion) {
            this.sdkVersion = sdkVersion;
            return this;
        }

        public ConfigBuilder setDescription(String description) {
            this.description = description;
            return this;
        }

        public ConfigBuilder setPageLink(String pageUrl) {
            this.pageUrl = pageUrl;
            return this;
        }

        public ConfigBuilder setVersionCode(int versionCode) {
            this.versionCode = versionCode;
            return this;
        }

        public ConfigBuilder setMainActivityClass(Class<?> mainActivityClass) {
            this.mainActivityClass = mainActivityClass;
            return this;
        }
    }
}
