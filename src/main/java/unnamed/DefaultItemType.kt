/*
 * Item type provider that always returns item type 1.
 */
package unnamed

import com.obraren.tool.ui.recylerview.ItemTypeProvider

class DefaultItemType : ItemTypeProvider {
    override fun getItemType(): Int {
        return 1
    }
}
