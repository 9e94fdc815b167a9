/*
 * Lets the user convert integral points into beans at a fixed rate read from the launching intent.
 * Two linked input fields mirror each other: editing the score recomputes beans by integer
 * division, and editing the beans recomputes the score by multiplication. A shared isUpdating flag
 * stops each watcher from reacting to the other's setText. Every edit also enables or disables the
 * exchange button against the balance held by LoginUtils. A click hands the request to the
 * presenter, whose exchangeSuccess or exchangeFail callback re-enables the button and clears the
 * fields.
 */
package com.dalrotia.client.ui.module_mine

import android.content.res.ColorStateList
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.ToastUtils
import com.brineno.guanhuaiclient.entity.RefreshUserIntegralAndBeanEvent
import com.lxj.xpopup.XPopup
import com.dalrotia.client.R
import com.dalrotia.client.base.BaseActivity
import com.dalrotia.client.databinding.ActivityOneNewsScoreExchangeBinding
import com.dalrotia.client.ui.module_main.popup.NormalConfirmPopup
import com.dalrotia.client.ui.module_main.popup.PopConfirmListener
import com.dalrotia.client.util.LoginUtils

import org.greenrobot.eventbus.EventBus

/**
 * Implements the view contract so the presenter can report the exchange result back to this
 * screen.
 */
class OneNewsScoreExchangeActivity : BaseActivity<OneNewsScoreExchangePresenter, ActivityOneNewsScoreExchangeBinding>(), OneNewsScoreExchangeView {
    // 积分和豆的兑换比
    var integralBeansRate = 0
    // 防止两个输入框互相更新时循环触发
    var isUpdating = false
    override fun initVariable() {
        // Supplies the rate used by the initial values, both watchers and the click handler; a
        // missing extra gives 0.
        integralBeansRate = intent.getIntExtra("integralBeansRate", 0)
    }

    override fun initView() {
        binding.root.setBackgroundColor(Color.parseColor("#F7F7F7"))
        binding.titleBar.tvTitle.visibility = View.VISIBLE
        binding.titleBar.tvTitle.text = "可用积分"
        binding.titleBar.tvTitle.setTextColor(Color.WHITE)
        binding.titleBar.ivTitle.visibility = View.GONE
        val tintList = ColorStateList.valueOf(Color.parseColor("#FFFFFF"))
        binding.titleBar.ivBack.imageTintList = tintList
        binding.titleBar.ivMore.visibility = View.GONE

        binding.totalScore.text = "${LoginUtils.getIntegral()}"
        // Pre-fills the largest whole-bean amount: an integral of 250 at rate 100 gives 2 beans
        // and a score of 200, so the 50 left over is not offered.
        val integral = LoginUtils.getIntegral()
        val beans = integral / integralBeansRate
        val score = beans * integralBeansRate
        binding.edExchangeScore.setText("$score")
        binding.edExchangeBean.setText("$beans")
        binding.exchangeScoreDesc.text = "当前兑换比例${integralBeansRate}积分=1豆"
        // 监听兑换积分
        binding.edExchangeScore.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // setText fires this watcher synchronously, so the flag raised here makes the other
            // field's watcher return at once when its text is set below; without it, each watcher
            // would keep rewriting the other.
            override fun afterTextChanged(s: Editable?) {
                if (isUpdating) {
                    return
                }
                isUpdating = true
                // Empty input clears the other field and disables the button, but the button label
                // is left as it was.
                if ("$s" == ""){
                    binding.edExchangeBean.setText("")
                    binding.startExchange.isClickable = false
                    binding.startExchange.background = ContextCompat.getDrawable(this@OneNewsScoreExchangeActivity, R.drawable.bg_exchange_disable)
                } else {
                    try {
                        val score = "$s".toInt() // 将字符串转换为整数
                        // Integer division drops the remainder: 250 at rate 100 shows 2 beans
                        // while the score field keeps 250, which is why the click handler checks
                        // divisibility.
                        val beans = score / integralBeansRate
                        binding.edExchangeBean.setText("$beans")
                        // 用户输入的积分大于用户的真实积分
                        if (score > LoginUtils.getIntegral()) {
                            binding.startExchange.isClickable = false
                            binding.startExchange.background = ContextCompat.getDrawable(this@OneNewsScoreExchangeActivity, R.drawable.bg_exchange_disable)
                            binding.startExchange.text = "积分不足"
                        } else {
                            // 积分足够,可以兑换
                            binding.startExchange.isClickable = true
                            binding.startExchange.background = ContextCompat.getDrawable(this@OneNewsScoreExchangeActivity, R.drawable.bg_login_click)
                            binding.startExchange.text = "确认兑换"
                        }
                    } catch (e: NumberFormatException) {
                        // Reached for non-digit text and for numbers too large for Int; clearing
                        // the score field here does not re-enter this watcher, because the flag is
                        // still set.
                        ToastUtils.showShort("请输入一个有效的数字")
                        binding.edExchangeScore.setText("")
                        binding.edExchangeBean.setText("")
                        binding.startExchange.isClickable = false
                        binding.startExchange.background = ContextCompat.getDrawable(this@OneNewsScoreExchangeActivity, R.drawable.bg_exchange_disable)
                    }
                }
                // Lowered only after every setText above, so the next real user edit in either
                // field is handled again.
                isUpdating = false
            }
        })
        // 监听兑换豆
        binding.edExchangeBean.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                if (isUpdating) {
                    return
                }
                isUpdating = true
                if ("$s" == ""){
                    binding.edExchangeScore.setText("")
                    binding.startExchange.isClickable = false
                    binding.startExchange.background = ContextCompat.getDrawable(this@OneNewsScoreExchangeActivity, R.drawable.bg_exchange_disable)
                } else {
                    try {
                        val beans = "$s".toInt() // 将字符串转换为整数
                        // Multiplying keeps the score an exact multiple of the rate, for example 3
                        // beans at rate 100 becomes 300.
                        val score = beans * integralBeansRate
                        binding.edExchangeScore.setText("$score")
                        // 用户输入的积分大于用户的真实积分
                        if (score > LoginUtils.getIntegral()) {
                            binding.startExchange.isClickable = false
                            binding.startExchange.background = ContextCompat.getDrawable(this@OneNewsScoreExchangeActivity, R.drawable.bg_exchange_disable)
                            binding.startExchange.text = "积分不足"
                        } else {
                            // 积分足够,可以兑换
                            binding.startExchange.isClickable = true
                            binding.startExchange.background = ContextCompat.getDrawable(this@OneNewsScoreExchangeActivity, R.drawable.bg_login_click)
                            binding.startExchange.text = "确认兑换"
                        }
                    } catch (e: NumberFormatException) {
                        ToastUtils.showShort("请输入一个有效的数字")
                        binding.edExchangeScore.setText("")
                        binding.edExchangeBean.setText("")
                        binding.startExchange.isClickable = false
                        binding.startExchange.background = ContextCompat.getDrawable(this@OneNewsScoreExchangeActivity, R.drawable.bg_exchange_disable)
                    }
                }
                isUpdating = false
            }
        })
        binding.startExchange.setOnClickListener {
            val bean = binding.edExchangeBean.text.toString().toInt()
            val score = binding.edExchangeScore.text.toString().toInt()
            if (bean <= 0 || score <= 0) {
                ToastUtils.showShort("兑换数量不能为0")
            } else {
                // 积分不是兑换比的整数倍时，弹窗提示
                if (score % integralBeansRate == 0) {
                    mPresenter?.setIntegralBeans(bean, bean * integralBeansRate)
                    binding.startExchange.isClickable = false
                    binding.startExchange.background = ContextCompat.getDrawable(this@OneNewsScoreExchangeActivity, R.drawable.bg_exchange_disable)
                    binding.startExchange.text = "积分兑换中..."
                } else {
                    // For a score that is not a multiple, for example 250 at rate 100, the dialog
                    // offers to round it down to 200.
                    val confirmPopup = NormalConfirmPopup(
                        this,
                        "兑换提示",
                        "兑换积分应该是${integralBeansRate}的倍数，将自动为你替换",
                        getString(R.string.cancel_text),
                        getString(R.string.confirm_text),
                        object : PopConfirmListener {
                            override fun onConfirm() {
                                // 积分
                                val scores = bean * integralBeansRate
                                // This setText runs the score watcher, which recomputes the same
                                // bean count and re-checks the balance; the user must tap again to
                                // submit. Cancel leaves both fields untouched.
                                binding.edExchangeScore.setText("$scores")
                            }

                            override fun onCancel() {
                            }
                        }
                    )
                    XPopup.Builder(this@OneNewsScoreExchangeActivity).asCustom(confirmPopup).show()
                }
            }
        }
    }

    /**
     * 积分兑换豆成功
     */
    override fun exchangeSuccess() {
        ToastUtils.showShort("积分兑换豆成功！")
        // 兑换成功之后通知刷新用户积分和豆
        EventBus.getDefault().post(
            RefreshUserIntegralAndBeanEvent()
        )
        binding.startExchange.isClickable = true
        binding.startExchange.background = ContextCompat.getDrawable(this@OneNewsScoreExchangeActivity, R.drawable.bg_login_click)
        binding.startExchange.text = "确认兑换"
        // The score is read before the fields are cleared below, and the new total is computed
        // locally by subtracting it from the stored integral.
        val score = binding.edExchangeScore.text.toString().toInt()
        binding.totalScore.text = "${LoginUtils.getIntegral() - score}"
        binding.edExchangeScore.setText("")
        binding.edExchangeBean.setText("")
    }

    /**
     * 积分兑换豆失败
     */
    override fun exchangeFail(msg: String) {
        // The presenter sends an empty message for parse errors, request errors and responses
        // without a msg, so those cases get the generic text.
        if (msg == ""){
            ToastUtils.showShort("积分兑换豆失败，请稍后再试！")
        } else {
            ToastUtils.showShort(msg)
        }
        // The button is re-enabled and the fields are cleared so the user can enter a new amount
        // and retry.
        binding.startExchange.isClickable = true
        binding.startExchange.background = ContextCompat.getDrawable(this@OneNewsScoreExchangeActivity, R.drawable.bg_login_click)
        binding.startExchange.text = "确认兑换"
        binding.edExchangeScore.setText("")
        binding.edExchangeBean.setText("")
    }

    /**
     * Nothing is loaded here; the initial values come from the intent and LoginUtils inside
     * initView.
     */
    override fun loadData() {

    }

    override fun getPageTitle(): String {
        return "可用积分"
    }
}
