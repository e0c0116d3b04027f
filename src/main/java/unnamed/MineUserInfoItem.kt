package unnamed

import com.obraren.tool.ui.recylerview.MultiTypeItem

/**
 * 我的页用户信息行：登录状态、昵称和头像
 */
class MineUserInfoItem(
        private val login: Boolean,
        private val name: String?,
        private val headImg: String?
) : MultiTypeItem {

    fun isLogin(): Boolean = login

    fun userName(): String? = name

    fun avatar(): String? = headImg

    override fun getItemViewType(): Int {
        // Must differ from the other rows' view types, which are 3 and 4.
        return 2
    }
}
