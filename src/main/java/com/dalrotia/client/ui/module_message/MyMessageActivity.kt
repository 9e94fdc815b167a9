package com.dalrotia.client.ui.module_message

import android.content.Intent
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.dalrotia.client.base.BaseActivity
import com.dalrotia.client.databinding.ActivityMyMessageBinding
import com.dalrotia.client.ext.withLogin
import com.dalrotia.client.util.LoginUtils

/**
 * 消息主页面
 */
class MyMessageActivity : BaseActivity<MyMessagePresenter, ActivityMyMessageBinding>(), MyMessageView {

    /**
     * 消息类别
     */
    enum class MessageType(val value: Int) {
        //系统消息
        SYSTEM_MESSAGE(2),

        //点赞消息
        LIKE_MESSAGE(6),

        //关注消息
        FOLLOW_MESSAGE(7),

        //评论消息
        COMMENT_MESSAGE(8)
    }


    override fun initVariable() {

    }

    override fun initView() {
        binding.titleBar.tvTitle.text = "我的消息"
        binding.titleBar.ivTitle.visibility = View.GONE
        binding.titleBar.tvTitle.visibility = View.VISIBLE
        binding.titleBar.ivMore.visibility = View.GONE

        binding.layoutSystemMessage.setOnClickListener {
            withLogin(ARouter.getInstance().build("/MODULE_MESSAGE/MessageListActivity").withInt("type", 2)).navigation()
        }
        binding.layoutComment.setOnClickListener {
            withLogin(ARouter.getInstance().build("/MODULE_MESSAGE/MessageListActivity").withInt("type", 8)).navigation()
        }
        binding.layoutLike.setOnClickListener {
            withLogin(ARouter.getInstance().build("/MODULE_MESSAGE/MessageListActivity").withInt("type", 6)).navigation()
        }
        binding.layoutFollow.setOnClickListener {
            withLogin(ARouter.getInstance().build("/MODULE_MESSAGE/MessageListActivity").withInt("type", 7)).navigation()
        }


    }

    override fun loadData() {

    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

    }

    /**
     * 查询每类消息的未读消息数
     */
    override fun getAcceptNotReadMessageNumSuccess(type: Int, count: Int) {
        if (type == MessageType.SYSTEM_MESSAGE.value) {
            if (count > 0) binding.systemMessageMore.visibility = View.VISIBLE else binding.systemMessageMore.visibility = View.GONE
        } else if (type == MessageType.LIKE_MESSAGE.value) {
            if (count > 0) binding.likeMore.visibility = View.VISIBLE else binding.likeMore.visibility = View.GONE
        } else if (type == MessageType.FOLLOW_MESSAGE.value) {
            if (count > 0) binding.followMore.visibility = View.VISIBLE else binding.followMore.visibility = View.GONE
        } else if (type == MessageType.COMMENT_MESSAGE.value) {
            if (count > 0) binding.commentMore.visibility = View.VISIBLE else binding.commentMore.visibility = View.GONE
        }
    }


    override fun onResume() {
        super.onResume()
        if (LoginUtils.isLogin()) {
            mPresenter?.getAcceptNotReadMessageListNum(
                "${MessageType.SYSTEM_MESSAGE.value},${MessageType.LIKE_MESSAGE.value},${MessageType.FOLLOW_MESSAGE.value},${MessageType.COMMENT_MESSAGE.value}"
            )
        }
    }

}
