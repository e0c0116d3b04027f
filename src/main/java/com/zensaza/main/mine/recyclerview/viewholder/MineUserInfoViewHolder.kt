/*
 * Shows the user header row and sends logged-out users to the login screen. initView gives the
 * avatar and the name identical listeners. They route to /main/login only when LoginInfoManager
 * reports no login, and do nothing otherwise. initData fills the name and avatar from the item: a
 * placeholder string and default avatar when logged out, otherwise the item's name plus an avatar
 * loaded by ImageLoader.
 */
package com.zensaza.main.mine.recyclerview.viewholder

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.zensaza.main.R
import com.zensaza.main.databinding.ItemRvMineUserInfoBinding
import com.obraren.tool.ui.recylerview.HViewHolder
import unnamed.ImageLoader
import unnamed.LoginInfoManager
import unnamed.MineUserInfoItem

class MineUserInfoViewHolder(view: View): HViewHolder<MineUserInfoItem, ItemRvMineUserInfoBinding>(view) {

    override fun initView() {

        binding.ivAvatar.setOnClickListener {
            if(!LoginInfoManager.isLogin()) {
                // 跳转登录页
                ARouter.getInstance().build("/main/login").navigation()
            }
        }

        binding.tvUserName.setOnClickListener {
            if(!LoginInfoManager.isLogin()) {
                // 跳转登录页
                ARouter.getInstance().build("/main/login").navigation()
            }
        }
    }

    override fun initData(item: MineUserInfoItem?) {
        if(item == null) {
            // Returning early on a null item leaves whatever a recycled holder last showed.
            return
        }

        // Display follows item.isLogin(), while taps check LoginInfoManager. The two can disagree
        // until the row is rebound.
        if(!item.isLogin()) {
            binding.tvUserName.text = context.getString(R.string.main_mine_login_immediately)
            // Setting both views explicitly stops a holder recycled from a logged-in row from
            // keeping the old name or avatar.
            binding.ivAvatar.setImageResource(R.mipmap.main_icon_mine_default_avatar)
        } else {
            binding.tvUserName.text = item.userName()
            ImageLoader.loadImage(context, binding.ivAvatar, item.avatar())
        }
    }

    override fun getBinding(view: View): ItemRvMineUserInfoBinding {
        return ItemRvMineUserInfoBinding.bind(view)
    }
}
