package unnamed;

/**
 * Desc: Action常量
 */
public interface ActionConstants {

    int REQUEST_CODE = 123456;

    String ACTION_START_INVISIBLE_SERVICE = "action_start_invisible_service";
    String ACTION_FINISH_ALIVE_ACTIVITY = "action_finish_alive_activity";

}
