/*
 * Lists the entries the logged-in user follows and opens a user screen for a tapped row. loadData
 * asks the presenter for follow type 1 only when LoginUtils reports a login. Otherwise no request
 * is made and the adapter keeps its empty view. Results arrive in getCircleUserFollow, which
 * stores them in followList and hands that list to the adapter. The click handler reads the id
 * back from followList by position.
 */
package com.dalrotia.client.ui.module_interaction.socialCircle

import com.alibaba.android.arouter.launcher.ARouter
import com.brineno.guanhuaiclient.entity.CircleEntity
import com.dalrotia.client.R
import com.dalrotia.client.base.BaseActivity
import com.dalrotia.client.databinding.ActivityOneNewsMyFocusBinding
import com.dalrotia.client.databinding.ItemMyFocusBinding
import com.dalrotia.client.other.GlideEngine
import com.dalrotia.client.util.LoginUtils
import com.dalrotia.client.widget.recyclerview.BindingQuickAdapter

class OneNewsMyFocusActivity : BaseActivity<OneNewsMyFocusPresenter, ActivityOneNewsMyFocusBinding>(),
    OneNewsMyFocusView {

    override fun getPageTitle(): String? {
        return getString(R.string.choose_circle_subject)
    }


    private val followList = ArrayList<CircleEntity>()
    private val circleAdapter =
        object : BindingQuickAdapter<CircleEntity, ItemMyFocusBinding>() {
            override fun convert(holder: BindingHolder<ItemMyFocusBinding>, item: CircleEntity) {
                holder.binding.tvUserName.text = item.name
                GlideEngine.getInstance().loadUserIconPhoto(
                    this@OneNewsMyFocusActivity,
                    "",
                    holder.binding.ivUserAvatar
                )
            }
        }

    /**
     * followList is only ever appended to and is never cleared. Calling this again adds duplicate
     * rows. The click handler indexes into followList, so it must stay in step with the adapter's
     * list.
     */
    override fun getCircleUserFollow(data: ArrayList<CircleEntity>) {
        followList.addAll(data)
        circleAdapter.setList(followList)
    }

    /**
     * The empty layout is registered before any data arrives, so it is what the list shows while
     * the adapter holds no rows.
     */
    override fun initVariable() {
        circleAdapter.setEmptyView(R.layout._loading_layout_empty)
    }

    override fun initView() {

        binding.titleBar.tvTitle.visibility = android.view.View.VISIBLE
        binding.titleBar.tvTitle.text = "关注列表"

        binding.titleBar.ivTitle.visibility = android.view.View.GONE
        binding.titleBar.ivMore.visibility = android.view.View.GONE

        binding.rvTopicItem.adapter = circleAdapter

        // Position i is used directly as an index into followList, and that entry's id is sent as
        // the "userId" extra.
        circleAdapter.setOnItemClickListener { adapter, view, i ->
            ARouter.getInstance()
                .build("/MODULE_INTERACTION/OneNewsInteractionCircleUserActivity")
                .withString("userId", followList[i].id)
                .navigation()
        }

    }

    override fun loadData() {
        if (LoginUtils.isLogin()) {
            mPresenter?.getCircleUserFollow(1)
        }
    }
}
