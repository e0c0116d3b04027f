package unnamed;

public abstract class BaseEventTracker implements PlaybackStatusListener, SupplementalInterface, CallbackMarker {

    public BaseEventTracker() {
        StatsTracker.getInstance().register(getName(),getCode());
    }

    @Override
    public final void onEvent(String id, int size, int type, String timeCode, String logcatUrl) {
        StatsTracker.getInstance().onEvent(id, size, type, timeCode, logcatUrl);
    }

    protected abstract int getCode();

    protected abstract String getName();
}
