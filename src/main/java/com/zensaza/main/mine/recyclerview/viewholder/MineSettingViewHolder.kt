/*
 * A settings row whose gear button starts SettingActivity with an explicit intent built from the
 * holder's context. The bound item is never read.
 */
package com.zensaza.main.mine.recyclerview.viewholder

import android.content.Intent
import android.view.View
import com.zensaza.main.databinding.ItemRvMineSettingBinding
import com.zensaza.main.setting.SettingActivity
import com.obraren.tool.ui.recylerview.HViewHolder
import unnamed.DefaultItemType

class MineSettingViewHolder(view: View): HViewHolder<DefaultItemType, ItemRvMineSettingBinding>(view) {

    override fun initView() {

        binding.ivSettingBtn.setOnClickListener {
            context.startActivity(Intent(context, SettingActivity::class.java))
        }
    }

    /**
     * Nothing here depends on the item, so the row looks the same for every bind.
     */
    override fun initData(item: DefaultItemType?) {

    }

    override fun getBinding(view: View): ItemRvMineSettingBinding {
        return ItemRvMineSettingBinding.bind(view)
    }

}
