/*
 * List item holding a balance, default 0f, with view type 9.
 */
package unnamed

import com.obraren.tool.ui.recylerview.MultiTypeItem

/**
 * 我的余额
 */
class BalanceItem constructor(
        val balance: Float = 0f
) : MultiTypeItem {

    override fun getItemViewType(): Int {
        return 9
    }
}
