package unnamed

/**
 * Some values are plain snake_case and some are escaped strings. Editing a value changes the
 * string sent under that key, so keep the escapes exact.
 */
interface TrackingKeys {

    companion object Keys {
        const val SHOW_SPLASH_AD = "\u5c55\u793a\u5f00\u5c4f\u5e7f\u544a"

        const val TAB_VIEW_NAME = "tab_view_name"

        const val SHOW_HOME_PAGE = "\u5c55\u793a\u9996\u9875"

        const val DLG_ENTER = "dlg_enter"

        const val POP_CLICK = "pop_click"

        const val TAB_VIEW_STATE = "tab_view_state"

        const val DIALOG_NAME = "dialog_name"

        const val ACTIVITY_STATE = "activity_state"

        const val SPLASH_SHOWN = "\u5f00\u5c4f\u5c55\u793a"

        const val ACTIVITY_NAME = "activity_name"

        const val DIALOG_STATE = "dialog_state"

        /**
         * TAB_VIEW holds the same "tab_view" string as PageNames.TAB_VIEW.
         */
        const val TAB_VIEW = "tab_view"

        const val SET_WALLPAPER = "\u8bbe\u7f6e\u58c1\u7eb8"

        const val GRANT_BUSINESS_PERMISSION = "\u6388\u6743\u4e1a\u52a1\u6743\u9650"

        const val BACK_TO_HOME = "\u8fd4\u56de\u5e94\u7528\u9996\u9875"

        const val GRANT_IMEI_PERMISSION = "\u6388\u6743imei\u6743\u9650"

        const val START_NEWBIE_FLOW = "\u5f00\u59cb\u65b0\u624b\u6d41\u7a0b"

        const val DIALOG_FAILED_REASON = "dialog_failed_reason"

        const val APP_LAUNCH_PAGE = "app\u542f\u52a8\u9875"

        const val DIALOG_TIME = "dialog_time"

        const val ENTER_HOME = "\u8fdb\u5165\u5e94\u7528\u9996\u9875"

        const val DLG_STATE = "dlg_state"

        const val END_NEWBIE_FLOW = "\u7ed3\u675f\u65b0\u624b\u6d41\u7a0b"
    }

}
