package unnamed;

/**
 * 摇一摇监听器
 */
public interface ShakeListener {

    /**
     * 摇动时触发回调.
     */
    void onShake();
}
