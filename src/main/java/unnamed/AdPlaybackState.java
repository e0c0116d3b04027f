package unnamed;

/**
 * 引导广告的展示状态：当前引导的应用，以及此刻是否可以展示
 */
class AdPlaybackState {

    private final AppInfo appInfo;

    /**
     * Starts true. It is volatile so that a change made on one thread is seen by readers on
     * others.
     */
    private volatile boolean showable = true;

    AdPlaybackState(AppInfo appInfo) {
        this.appInfo = appInfo;
    }

    /** 此刻可以展示 */
    boolean a() {
        return showable;
    }

    /** 当前引导的应用 */
    AppInfo b() {
        return appInfo;
    }

    void a(boolean showable) {
        this.showable = showable;
    }
}
