package com.obraren.sceneadsdk.adcore.core;

/**
 * 启动广告框架的参数，由应用填写
 */
public class SceneAdParams {

    private String umAppKey;
    private String umAppSecret;
    private String appPackageName;
    private String prdid;
    private boolean debug;
    /**
     * supportGroupPackages, disableAndroidId, mob and launchPageChecker have no builder method, so
     * they stay false or null.
     */
    private boolean supportGroupPackages;
    private boolean disableAndroidId;
    private boolean mob;
    private Class<?> launchPageChecker;
    private Class<?> mainActivityClass;

    public static Builder builder() {
        return new Builder();
    }

    public String getUmAppKey() {
        return umAppKey;
    }

    public String getUmAppSecret() {
        return umAppSecret;
    }

    public String getAppPackageName() {
        return appPackageName;
    }

    public String getPrdid() {
        return prdid;
    }

    public boolean isDebug() {
        return debug;
    }

    public boolean isSupportGroupPackages() {
        return supportGroupPackages;
    }

    public boolean isDisableAndroidId() {
        return disableAndroidId;
    }

    public boolean isMob() {
        return mob;
    }

    /**
     * 打开页校验类，实现 Predicate2&lt;Runnable&gt;，可为 null
     */
    public Class<?> getLaunchPageChecker() {
        return launchPageChecker;
    }

    public Class<?> getMainActivityClass() {
        return mainActivityClass;
    }

    public static final class Builder {
        /**
         * The builder writes into one instance and build() returns that same object. Setting
         * values after build() changes params already handed out, and building twice gives one
         * shared object.
         */
        private final SceneAdParams params = new SceneAdParams();

        public Builder umAppKey(String umAppKey) {
            params.umAppKey = umAppKey;
            return this;
        }

        public Builder umAppSecret(String umAppSecret) {
            params.umAppSecret = umAppSecret;
            return this;
        }

        public Builder appPackageName(String appPackageName) {
            params.appPackageName = appPackageName;
            return this;
        }

        public Builder prdid(String prdid) {
            params.prdid = prdid;
            return this;
        }

        public Builder debug(boolean debug) {
            params.debug = debug;
            return this;
        }

        public Builder mainActivityClass(Class<?> mainActivityClass) {
            params.mainActivityClass = mainActivityClass;
            return this;
        }

        public SceneAdParams build() {
            return params;
        }
    }
}
