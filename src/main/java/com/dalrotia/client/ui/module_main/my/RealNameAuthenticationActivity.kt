/*
 * Real-name verification screen: the confirm button is enabled only when the name and ID fields
 * are both non-empty and the agreement box is ticked. That state is recomputed on every text
 * change and on every checkbox toggle. On confirm, the trimmed name and ID go to the presenter,
 * and its success callback stores identity 1, the ID and the name through LoginUtils, then closes
 * the page.
 */
package com.dalrotia.client.ui.module_main.my

import android.text.TextUtils
import androidx.core.content.ContextCompat
import com.jakewharton.rxbinding2.widget.RxTextView
import com.dalrotia.client.R
import com.dalrotia.client.base.BaseActivity
import com.dalrotia.client.databinding.ActivityRealNameAuthenticationBinding
import com.dalrotia.client.ext.textStringTrim
import com.dalrotia.client.util.LoginUtils
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction

/**
 *  实名认证页面
 */
class RealNameAuthenticationActivity : BaseActivity<RealNameAuthenticationPresenter, ActivityRealNameAuthenticationBinding>(),
    RealNameAuthenticationView {

    /**
     * Holds the combined text-change subscription so that onDestroy can dispose it.
     */
    private var mDisposable: Disposable? = null

    override fun initVariable() {

    }

    override fun initView() {
        // The text stream below reads isChecked but fires only on text edits, so toggling the box
        // must repeat the same check here; for example, with name and ID filled and the box
        // ticked, the button becomes clickable with the red background.
        binding.cbAgree.setOnCheckedChangeListener { buttonView, isChecked ->
            val clickable = !TextUtils.isEmpty(binding.etName.text)
                    && !TextUtils.isEmpty(binding.etId.text)
                    && binding.cbAgree.isChecked
            binding.tvConfirm.isClickable = clickable
            binding.tvConfirm.background =
                if (clickable) ContextCompat.getDrawable(this, R.drawable.bg_button_fill_red_radius2)
                else ContextCompat.getDrawable(this, R.drawable.bg_button_fill_red_radius2_disable)
        }
        binding.tvConfirm.setOnClickListener {
            //点击确定按钮，实名认证
            this.mPresenter?.realNameAuthentication(binding.etName.textStringTrim(), binding.etId.textStringTrim()) {
                // Runs only after the server reports success; the ID and name are read again from
                // the fields at this point.
                toastMessage("认证成功")
                //重置身份信息
                LoginUtils.updateIdentity(1)
                //重置身份证号
                LoginUtils.updateIdCard(binding.etId.textStringTrim())
                //重置真实姓名
                LoginUtils.updateRealName(binding.etName.textStringTrim())
                finish()
            }
        }
        //实名认证的提交按钮可点击判断
        val nameObservable = RxTextView.textChanges(binding.etName)
        val idObservable = RxTextView.textChanges(binding.etId)
        // Placed after setOnClickListener, which makes the view clickable. RxTextView emits the
        // current text on subscribe, so the initial state is applied at once; for example, empty
        // fields give false and the disabled background.
        mDisposable = Observable.combineLatest(nameObservable, idObservable, BiFunction<CharSequence, CharSequence, Boolean> { name, id ->
            !TextUtils.isEmpty(name) && !TextUtils.isEmpty(id) && binding.cbAgree.isChecked
        }).subscribe {
            binding.tvConfirm.isClickable = it
            binding.tvConfirm.background =
                if (it) ContextCompat.getDrawable(this, R.drawable.bg_button_fill_red_radius2)
                else ContextCompat.getDrawable(this, R.drawable.bg_button_fill_red_radius2_disable)
        }
    }

    override fun getPageTitle(): String {
        return "实名认证"
    }

    override fun loadData() {
    }

    override fun onDestroy() {
        mDisposable?.apply {
            if (!isDisposed) {
                dispose()
            }
        }
        super.onDestroy()

    }
}
