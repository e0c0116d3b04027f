package unnamed

interface PrefKeys {
    companion object KeyHolder {

        const val taskLastExecuteTimeKey = "time_task_last_execute_time_"

        const val firstLaunchTimeKey = "first_launch_app_time"

        const val passedNewUserGuideKey = "has_passed_new_user_guide"

        const val messagePushSwitchKey = "message_push_switch"

        const val giftBProcessKey = "is_gift_b_process"

        const val mainTabCacheKey = "main_tab_cache"

        const val mineFragmentVisibleTimesKey = "mine_fragment_visible_times"
    }
}
