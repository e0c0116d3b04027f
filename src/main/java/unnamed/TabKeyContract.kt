/*
 * Groups string constants under nested interfaces, one set for tab steps and one for carp fruit
 * goods. Each value is its constant's name in lowercase.
 */
package unnamed

interface TabKeyContract {
    interface TabStepKeys {
        companion object {
            const val KEY_NEED_STEP_COUNT: String = "key_need_step_count"
            const val KEY_TAB_URL : String = "key_tab_url"
            const val KEY_TAB_NAME: String = "key_tab_name"
            const val KEY_TAB_INDEX: String = "key_tab_index"
            const val KEY_TAB_ID : String = "key_tab_id"
        }
    }

    interface CarpFruitKeys {
        companion object {
            const val CARP_FRUIT_GOODS_URL = "carp_fruit_goods_url"
            const val CARP_FRUIT_GOODS_ID = "carp_fruit_goods_id"
            const val CARP_FRUIT_GOODS_NAME = "carp_fruit_goods_name"
        }
    }
}
