/*
 * Second step of the notice: it reloads the LosePubParams that the detail screen saved in Hawk and
 * collects the contact name, phone, invoice choice and newspaper choice. Every radio change and
 * text change reruns canSubmit to restyle the confirm button. Text changes also copy the name and
 * phone into the params. Confirm submits through the presenter only when canSubmit passes.
 * submitSuccess returns RESULT_OK, which lets the detail screen finish too.
 */
package com.dalrotia.client.ui.module_main.losepublish

import android.graphics.Color
import android.text.TextUtils
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.RegexUtils
import com.brineno.guanhuaiclient.entity.LosePubParams
import com.jakewharton.rxbinding2.widget.RxTextView
import com.orhanobut.hawk.Hawk
import com.dalrotia.client.R
import com.dalrotia.client.base.BaseActivity
import com.dalrotia.client.databinding.ActivityLosePublishInputBinding
import com.dalrotia.client.other.GlideEngine
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import java.text.SimpleDateFormat
import java.util.Date

class LosePublishInputActivity : BaseActivity<LosePublishInputPresenter, ActivityLosePublishInputBinding>(), LosePublishInputView {
    private var mDisposable: Disposable? = null
    private var bannerUrl: String? = null
    /**
     * Assigned in initVariable, which has to run before initView reads content from it.
     */
    private lateinit var mParams: LosePubParams
    override fun getPageTitle(): String = "订单填写"

    override fun initVariable() {
        bannerUrl = intent.getStringExtra("bannerUrl")
        // Brings over everything the detail screen stored (category, business, materialPath,
        // content), so those fields go out with the submit.
        mParams = Hawk.get(LosePublishDetailActivity.PARAMS)
        // These defaults match the values the "not needed" buttons write below, so both fields
        // hold a value before any radio change.
        mParams.invoice = "0"
        mParams.newspaper = "0"
    }

    override fun initView() {
        GlideEngine.getInstance().loadPhoto(this, bannerUrl, binding.topImage)
        binding.tvTitle.setTextColor(Color.WHITE)
        // Invoice codes: not needed gives "0", personal gives "1", public gives "2".
        binding.rgBillOption.setOnCheckedChangeListener { group, checkedId ->
            when(checkedId) {
                R.id.rb_bill_not_need -> {
                    mParams.invoice = "0"
                }
                R.id.rb_bill_personal -> {
                    mParams.invoice = "1"
                }
                R.id.rb_bill_public -> {
                    mParams.invoice = "2"
                }
            }
            // The button background follows canSubmit after every radio change, as it does for
            // text changes below.
            binding.tvConfirm.background = ContextCompat.getDrawable(this, if (canSubmit()) R.drawable.bg_button_fill_red_radius2 else R.drawable.bg_button_fill_red_radius2_disable)
        }
        binding.rgPaperOption.setOnCheckedChangeListener { group, checkedId ->
            when(checkedId) {
                R.id.rb_need -> {
                    mParams.newspaper = "1"
                }
                R.id.rb_not_need -> {
                    mParams.newspaper = "0"
                }
            }
            binding.tvConfirm.background = ContextCompat.getDrawable(this, if (canSubmit()) R.drawable.bg_button_fill_red_radius2 else R.drawable.bg_button_fill_red_radius2_disable)
        }
        val rxName = RxTextView.textChanges(binding.etName)
        val rxPhone = RxTextView.textChanges(binding.etPhoneNumber)
        // RxTextView emits the current text on subscribe, so combineLatest fires once straight
        // away and then on every edit to either field. The subscriber gets its state from
        // canSubmit, not from the combined Boolean.
        mDisposable = Observable.combineLatest(rxName, rxPhone, BiFunction<CharSequence, CharSequence, Boolean>{
            choiceTime, memberEtNum -> !TextUtils.isEmpty(choiceTime) && !RegexUtils.isMobileSimple(memberEtNum)
        }).subscribe {
            binding.tvConfirm.isClickable = canSubmit()
            // contacts holds the phone number and contact holds the name.
            mParams.contacts = binding.etPhoneNumber.text.toString()
            mParams.contact = binding.etName.text.toString()
            binding.tvConfirm.background = ContextCompat.getDrawable(this, if (canSubmit()) R.drawable.bg_button_fill_red_radius2 else R.drawable.bg_button_fill_red_radius2_disable)
        }
        //订单日期
        val time = System.currentTimeMillis()
        val formatter = SimpleDateFormat("yyyy-MM-dd")
        val format = formatter.format(Date(time))
        binding.tvHandleTime.text = format
        // Shows the notice content entered on the detail screen.
        binding.tvContentTitle.text = mParams.content
        binding.tvConfirm.setOnClickListener {
            // setOnClickListener makes the view clickable again, so check here too
            if (canSubmit()) {
                mPresenter?.submit(mParams)
            }
        }
    }

    /**
     * All four checks have to pass. For example, a filled name with a phone that fails
     * isMobileSimple returns false, and a radio group with nothing checked reports -1.
     */
    private fun canSubmit(): Boolean {
        return !TextUtils.isEmpty(binding.etName.text) &&
                RegexUtils.isMobileSimple(binding.etPhoneNumber.text) &&
                binding.rgBillOption.checkedRadioButtonId != -1 &&
                binding.rgPaperOption.checkedRadioButtonId != -1
    }

    override fun loadData() {}

    /**
     * RESULT_OK is the result LosePublishDetailActivity waits for under its REQUEST_CODE before it
     * finishes itself.
     */
    override fun submitSuccess() {
        setResult(RESULT_OK)
        finish()
    }
}
