/*
 * Complaint form for a shop. Token, shop id, phone and name come from the intent, and the radio
 * group records the chosen reason as a label string. On confirm the content and reason are
 * validated, then sent to the presenter's saveFeedback along with a result callback. A code of 0
 * closes the screen, and any other code shows the server message. A separate link opens the
 * complaint history for the same store token.
 */
package com.dalrotia.client.ui.module_store

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.widget.RadioGroup
import com.alibaba.android.arouter.launcher.ARouter
import com.dalrotia.client.R
import com.dalrotia.client.base.BaseActivity
import com.dalrotia.client.databinding.ActivityOneNewsOneBeanFeedbackBinding

class OneNewsOneBeanFeedBackActivity :
    BaseActivity<OneNewsOneBeanFeedbackPresenter, ActivityOneNewsOneBeanFeedbackBinding>(),
    OneNewsOneBeanFeedbackView {
    private var mStoreToken: String? = ""
    private var mediaId: String? = ""
    private var shopId: String? = ""
    private var shopPhone: String? = ""
    private var mediaName: String? = ""
    /**
     * The field stays empty until a radio button is checked, and confirm refuses to submit while
     * it is empty.
     */
    private var complaintType: String? = ""


    override fun initVariable() {
        mStoreToken = intent.getStringExtra("store_token")
        mediaId = intent.getStringExtra("store_media_id")
        mediaName = intent.getStringExtra("store_media_name")
        shopId = intent.getStringExtra("shop_id")
        shopPhone = intent.getStringExtra("shop_phone")

    }

    override fun initView() {
        binding.root.background = ColorDrawable(Color.parseColor("#FFFFFF"))
        binding.titleBar.tvTitle.text = "我要投诉"
        val checkedColor = Color.parseColor("#F8763E")
        val uncheckedColor = Color.parseColor("#DCDCDC")

        // Checked buttons tint with checkedColor and unchecked ones with uncheckedColor; the negated attribute
        // matches the unchecked state.
        val states = arrayOf(
            intArrayOf(android.R.attr.state_checked),
            intArrayOf(-android.R.attr.state_checked)
        )
        val colors = intArrayOf(checkedColor, uncheckedColor)
        val colorStateList = ColorStateList(states, colors)
        // Only the button being checked gets the shared tint list. A button that has never been
        // checked keeps its default tint. The stored reason is the visible label text, which is
        // what gets submitted.
        binding.radioGroup.setOnCheckedChangeListener(object : RadioGroup.OnCheckedChangeListener {
            override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
                when (checkedId) {
                    R.id.radioButton1 -> {
                        binding.radioButton1.buttonTintList = colorStateList
                        complaintType = "商家额外收取费用"
                    }

                    R.id.radioButton2 -> {
                        binding.radioButton2.buttonTintList = colorStateList
                        complaintType = "门店不存在/地址错误"
                    }

                    R.id.radioButton3 -> {
                        binding.radioButton3.buttonTintList = colorStateList
                        complaintType = "商家不支持豆子支付"
                    }

                    R.id.radioButton4 -> {
                        binding.radioButton4.buttonTintList = colorStateList
                        complaintType = "其他"
                    }

                    else -> {

                    }
                }
            }
        })


        binding.feedbackList.setOnClickListener {
            ARouter.getInstance().build("/MODULE_STORE/OneNewsOneBeanFeedBackListActivity")
                .withString("store_token", mStoreToken).navigation()
        }

        binding.confirmButton.setOnClickListener {
            val content = binding.content.text.toString()
            // Only emptiness is checked, so whitespace-only text passes. Content is checked before
            // the reason, so a form missing both shows the content message.
            if (content.isEmpty()) {
                toastMessage("投诉内容不能为空")
                return@setOnClickListener
            }

            if (complaintType.isNullOrEmpty()) {
                toastMessage("请选择投诉原因")
                return@setOnClickListener
            }
            // Any id or name extra that was missing is submitted as an empty string.
            mPresenter?.saveFeedback(
                mStoreToken ?: "",
                shopId ?: "",
                mediaName ?: "",
                shopPhone ?: "",
                complaintType ?: "",
                content
            ) {
                // On any non-zero code the form stays open with its input intact, so the user can
                // retry.
                if (it.code == 0) {
                    toastMessage("我已收到您的反馈")
                    finish()
                } else {
                    toastMessage(it.msg)
                }
            }
        }

    }

    /**
     * Nothing is loaded on start, and all network work comes from the confirm tap.
     */
    override fun loadData() {

    }
}
