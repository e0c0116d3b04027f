/*
 * Holds page name strings as const values on a named companion, so Java reads them as static
 * fields such as PageNames.MINE_PAGE.
 */
package unnamed

/**
 * 页面属性
 */
interface PageNames {

    companion object PageNameHolder {
        const val OUTAPP_DIALOG = "outapp_dialog"

        const val MINE_PAGE = "mine_page"

        const val NP_DIALOG = "np_dialog"

        const val GUIDE_PAGE = "guide_page"

        const val OUTAPP_INIT = "outapp_init"

        const val TAB_VIEW = "tab_view"

        const val OUTAPP_DIALOG_FAILED = "outapp_dialog_failed"

        const val QUIT_DIALOG = "quit_dialog"
    }

}
