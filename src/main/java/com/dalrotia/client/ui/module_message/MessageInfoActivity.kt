/*
 * Shows one notification in full: initVariable reads the MessageInfoEntity serialized into the
 * launching intent under "MessageInfoEntity". initView then switches the title bar to a fixed text
 * title and copies the entity's title, content and creation time into the layout. loadData fetches
 * nothing.
 */
package com.dalrotia.client.ui.module_message

import android.content.Intent
import android.view.View

import com.brineno.guanhuaiclient.entity.MessageInfoEntity
import com.dalrotia.client.base.BaseActivity
import com.dalrotia.client.databinding.ActivityMessageInfoBinding

class MessageInfoActivity : BaseActivity<MessageInfoPresenter, ActivityMessageInfoBinding>() , MessageInfoView{

    private var mMessageInfoEntity: MessageInfoEntity? = null

    override fun initVariable() {
        mMessageInfoEntity = intent?.getSerializableExtra("MessageInfoEntity") as MessageInfoEntity
    }

    override fun initView() {
        binding.titleBar.ivTitle.visibility = View.GONE
        binding.titleBar.tvTitle.visibility = View.VISIBLE
        binding.titleBar.ivMore.visibility = View.GONE
        binding.titleBar.tvTitle.text = "系统通知"
        // The three text fields are only filled when an entity was read; otherwise they keep their
        // layout defaults.
        mMessageInfoEntity?.run {
            binding.title.text = title
            binding.content.text = content
            binding.time.text = createdTime
        }
    }

    override fun loadData() {
    }
}
