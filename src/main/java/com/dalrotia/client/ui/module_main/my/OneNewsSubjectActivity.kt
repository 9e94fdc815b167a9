/*
 * Feedback screen: the send button rejects empty input with a toast, otherwise hands the text to
 * the presenter with a fixed feedback type. The presenter's success callback then shows a thanks
 * toast and closes the screen.
 */
package com.dalrotia.client.ui.module_main.my

import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.dalrotia.client.base.BaseActivity
import com.dalrotia.client.databinding.ActivitySubjectPageBinding

class OneNewsSubjectActivity : BaseActivity<OneNewsSubjectPresenter, ActivitySubjectPageBinding>(), OneNewsSubjectView {
    override fun initVariable() {
    }

    override fun initView() {
        binding.titleBar.ivMore.visibility = View.GONE
        binding.send.setOnClickListener {
            // Only an exactly empty string is blocked, so text made of spaces alone is still sent.
            if (binding.edit.text.toString().isEmpty()) {
                ToastUtils.showShort("内容不能为空")
                return@setOnClickListener
            }
            this.mPresenter?.feedBack(binding.edit.text.toString(), "意见反馈")
        }
        if (packageName == "com.zenlelio.cn") {
            binding.text.text = "主办单位：示例单位\n皖ICP备00000000号-1\n投诉建议邮箱：feedback@mail.example\n（可受理“指尖上的形式主义”）相关问题"
        }
    }

    override fun loadData() {
    }

    override fun feedback(data: String) {
        ToastUtils.showShort("感谢您的反馈！")
        this.finish()
    }
}
