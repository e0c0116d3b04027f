package unnamed

import com.obraren.tool.ui.recylerview.ItemViewType

class ViewTypeSix : ItemViewType {
    override val viewType: Int get() = 6
}
