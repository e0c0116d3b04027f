package unnamed

import com.obraren.tool.ui.recylerview.ItemTypeProvider

/**
 * 我的页中部横幅行
 */
class MineCenterBannerItem : ItemTypeProvider {
    override fun getItemType(): Int {
        // Must differ from the other rows' view types, which are 2 and 4.
        return 3
    }
}
