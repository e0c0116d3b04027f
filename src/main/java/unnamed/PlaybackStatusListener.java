package unnamed;

/**
 * 状态监听
 */
public interface PlaybackStatusListener {

    int STATUS_IDLE = 0;
    int STATUS_STARTED = 1;
    int STATUS_PLAYING = 2;
    int STATUS_PAUSED = 3;

    void onEvent(String type, int oldCode, int newCode, String info, String se);

}
