package unnamed;

/**
 * sdk事件回调
 */
public interface EventCallback {

    /**
     * 触发事件回调
     *
     * @param event 事件ID
     */
    void onEvent(String event);

    /**
     * 触发事件回调
     *
     * @param chan       类型
     * @param eventValue 数值
     */
    void onEventWithValue(String chan, String eventValue);
}
