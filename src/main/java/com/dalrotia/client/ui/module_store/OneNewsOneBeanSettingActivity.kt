/*
 * Shows a settings screen that reads and toggles a store's without-code payment flag through its
 * presenter, and opens a password-setting screen. The store token is read from the intent extra
 * "store_token" in initVariable and is passed to each presenter call and to the navigation.
 * loadData fetches the current flag. A click on the toggle then requests the opposite value, and
 * the flag and icon change only after the server replies with code 0.
 */
package com.dalrotia.client.ui.module_store

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import com.alibaba.android.arouter.launcher.ARouter
import com.brineno.guanhuaiclient.entity.StorePayMethod
import com.brineno.guanhuaiclient.entity.StoreStateEntity
import com.dalrotia.client.R
import com.dalrotia.client.base.BaseActivity
import com.dalrotia.client.databinding.ActivityOneNewsOneBeanSettingBinding

class OneNewsOneBeanSettingActivity: BaseActivity<OneNewsOneBeanSettingPresenter
, ActivityOneNewsOneBeanSettingBinding>(), OneNewsOneBeanSettingView {
    // Null when the intent has no "store_token" extra; the presenter calls then send an empty
    // string instead.
    private var mStoreToken: String? = ""
    // Local copy of the server flag, "0" or "1", which decides the value the next click requests.
    // It stays "0" until the reply to loadData replaces it.
    var isWithoutCodePay = "0"

    override fun initVariable() {
        mStoreToken = intent.getStringExtra("store_token")
    }

    override fun initView() {
        binding.apply {
            root.background = ColorDrawable(Color.parseColor("#FFFFFF"))
            titleBar.tvTitle.text = "设置"
            pwdState.setOnClickListener {
                // Requests the opposite of the current flag: "0" sends "1", and any other value,
                // such as "1", sends "0".
                var param = "0"
                if (isWithoutCodePay == "0") {
                    param = "1"
                }
                val call: (storeStateEntity: StoreStateEntity) -> Unit = { state ->
                    if (state.code == 0) {
                        // The state takes the value this request asked for, only after the server
                        // returns code 0, so a failed request leaves the flag and icon unchanged.
                        if (param == "1") {
                            toastMessage("设置免密成功")
                            isWithoutCodePay = "1"
                            binding.pwdState.setImageResource(R.drawable.store_pwd_open)
                        } else {
                            toastMessage("取消免密成功")
                            isWithoutCodePay = "0"
                            binding.pwdState.setImageResource(R.drawable.store_pwd_close)
                        }
                    } else {
                        toastMessage(state.msg)
                    }
                }
                // The lambda runs only when the request succeeds. A failure goes to the
                // presenter's showError, so the flag and icon stay as they were.
                mPresenter?.updateIsWithoutCodePay(mStoreToken?:"", param, call)
            }
            layoutPwd.setOnClickListener {
                ARouter.getInstance()
                        .build("/MODULE_STORE/OneNewsOneBeanPwdSettingActivity")
                        .withString("store_token", mStoreToken)
                        .navigation()
            }
        }
    }


    override fun loadData() {
        // Any flag value other than "0" in the reply shows the open icon.
        val dataBlock: (StorePayMethod) -> Unit = {
            isWithoutCodePay = it.isWithoutCodePay?:"0"
            if (it.isWithoutCodePay == "0") {
                binding.pwdState.setImageResource(R.drawable.store_pwd_close)
            } else {
                binding.pwdState.setImageResource(R.drawable.store_pwd_open)
            }
        }
        mPresenter?.selectIsWithoutCodePay(mStoreToken?:"", dataBlock)
    }


}
