package unnamed;

public interface StateChangeListener {
    void onStateChanged(boolean hasPermissionModule, boolean hasJiguangModule);
}
