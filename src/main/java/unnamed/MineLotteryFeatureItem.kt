package unnamed

import com.obraren.tool.ui.recylerview.ItemTypeProvider

/**
 * 我的页抽奖功能行
 */
class MineLotteryFeatureItem : ItemTypeProvider {
    override fun getItemType(): Int {
        // Must differ from the other rows' view types, which are 2 and 3.
        return 4
    }
}
