/*
 * Shows the user's profile and a month calendar of sign-in days, and runs a sign-in flow that
 * needs an uploaded image. loadData requests this month's records, and selectMonthRecordSuccess
 * turns them into one SignInDayEntity per calendar cell for mTopicAdapter. Pressing sign-in checks
 * the activity user and then opens LearnUploadImgPopup. Its onConfirm uploads the chosen file,
 * obsUploadFile sends the returned URL to addMonthRecord, and addMonthRecordSuccess locks the
 * button.
 */
package com.dalrotia.client.ui.module_learn

import android.content.Intent
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.brineno.guanhuaiclient.entity.ActivityUserEntity
import com.brineno.guanhuaiclient.entity.SignInDayEntity
import com.brineno.guanhuaiclient.entity.SignInEntity
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.dalrotia.client.R
import com.dalrotia.client.base.BaseActivity
import com.dalrotia.client.databinding.ActivityLearnSignInBinding
import com.dalrotia.client.databinding.ItemSignInDayBinding
import com.dalrotia.client.ext.clickNoRepeat
import com.dalrotia.client.ext.loadImage
import com.dalrotia.client.ui.module_learn.question.LearnUploadImgPopup
import com.dalrotia.client.ui.popup.share.SignInPopupListener
import com.dalrotia.client.util.LoginUtils
import com.dalrotia.client.util.SettingConfig
import com.dalrotia.client.widget.recyclerview.BindingQuickAdapter

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible

import java.io.File
import java.time.LocalDateTime
import java.time.YearMonth
import java.time.format.DateTimeFormatter

import org.json.JSONObject

class LearnSignInActivity : BaseActivity<LearnSignInPresenter, ActivityLearnSignInBinding>(),
    LearnSignInView,
    SignInPopupListener {

    private var columnId: Int? = null
    /**
     * Set when the sign-in button starts a user check and cleared in both findActivityUserByUserId
     * callbacks, so presses made while a check is pending are ignored.
     */
    private var isClickSignInButton = false
    private var uploadImgPopup: BasePopupView? = null
    private var selectImage = ""

    // signInType: 0 past, 1 signed in, 2 today, 3 future, 4 today and signed in
    private val mTopicAdapter =
        object : BindingQuickAdapter<SignInDayEntity, ItemSignInDayBinding>() {
            // Colours each cell by signInType: types 2 and 4 get the today background, and types 1
            // and 4 show the signed-in point. Padding cells have a null date and show empty text,
            // and any other type leaves the colour unchanged.
            override fun convert(
                holder: BindingHolder<ItemSignInDayBinding>,
                item: SignInDayEntity
            ) {
                with(holder.binding_2) {
                    if (item.date != null) {
                        day.text = item.date.toString()
                    } else {
                        day.text = ""
                    }
                    when (item.signInType) {
                        0 -> day.setTextColor(
                            ContextCompat.getColor(
                                holder.itemView.context,
                                R.color.daily_expired
                            )
                        )
                        1 -> {
                            day.setTextColor(
                                ContextCompat.getColor(
                                    holder.itemView.context,
                                    R.color.daily_sign_in
                                )
                            )
                            point.isVisible = true
                        }
                        2 -> {
                            day.setTextColor(
                                ContextCompat.getColor(
                                    holder.itemView.context,
                                    R.color.daily_today
                                )
                            )
                            circleBg.setBackgroundResource(R.drawable.bg_sign_in_point)
                        }
                        3 -> day.setTextColor(
                            ContextCompat.getColor(
                                holder.itemView.context,
                                R.color.daily_future
                            )
                        )
                        4 -> {
                            day.setTextColor(
                                ContextCompat.getColor(
                                    holder.itemView.context,
                                    R.color.daily_today
                                )
                            )
                            circleBg.setBackgroundResource(R.drawable.bg_sign_in_point)
                            point.isVisible = true
                        }
                    }
                }
            }
        }


    val IMAGE_PICKER: Int = 0x1001

    override fun initVariable() {
        columnId = intent.getIntExtra("columnId", 0)
    }

    override fun initView() {
        with(binding) {
            tvTitle.text = "个人中心"
            userName.text = LoginUtils.getUserSname()
            if (!LoginUtils.getUserAvatar().isNullOrEmpty()) {
                userIcon.loadImage(LoginUtils.getUserAvatar())
            }
            root.setBackgroundResource(R.color.daily_bg_color)
            rvList.adapter = mTopicAdapter
            // Both question-record entries open the same route and differ only by the type extra,
            // 1 or 2.
            dailyQuestion.clickNoRepeat {
                ARouter.getInstance().build("/MODULE_LEARN/QuestionRecordActivity").withInt("type", 1).navigation()
            }
            competitionQuestion.clickNoRepeat {
                ARouter.getInstance().build("/MODULE_LEARN/QuestionRecordActivity").withInt("type", 2).navigation()
            }
            myWorks.clickNoRepeat {
                ARouter.getInstance().build("/MODULE_LEARN/MyWorksActivity").navigation()
            }
            signIn.clickNoRepeat {
                if (!isClickSignInButton) {
                    isClickSignInButton = true
                    mPresenter?.findActivityUserByUserId()
                }
            }
        }
    }

    override fun loadData() {
        // Records are only requested for a logged-in user with a non-empty id, which the !! on the
        // next line depends on.
        if (LoginUtils.isLogin() && !LoginUtils.getUserId().isNullOrEmpty()) {
            mPresenter?.selectMonthRecord(LoginUtils.getUserId()!!)
        }
    }

    /**
     * Compares by integer value, so a zero-padded "07" matches day 7; a null list gives false, and
     * a non-numeric entry throws NumberFormatException.
     */
    fun checkSignIn(day: Int, list: List<String>?): Boolean {
        list?.forEach {
            if (day == it.toInt()) {
                return true
            }
        }
        return false
    }

    override fun selectMonthRecordSuccess(data: SignInEntity) {
        // curDate and each row's createTime must match the full date-time pattern or
        // LocalDateTime.parse throws; both are cut to yyyy-MM-dd so a row can be matched to today
        // by plain string equality.
        val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
        val dateFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
        data.curDate =
            LocalDateTime.parse(data.curDate, formatter).format(dateFormatter)
        val dateList = data.curDate?.split("-")
        val date = "${dateList?.get(0) ?: ""} / ${dateList?.get(1) ?: ""}"
        binding.questionTitle.text = date
        if (data.star) {
            binding.star.visibility = View.VISIBLE
        }
        val list = ArrayList<String>()
        data.rows?.forEach {
            it.createTime =
                LocalDateTime.parse(it.createTime, formatter).format(dateFormatter)
            // A record created today means the user already signed in, so the button gets the same
            // text and lock as after a successful sign-in.
            if (data.curDate == it.createTime) {
                binding.signIn.text = "已签到"
                binding.signIn.isClickable = false
            }
            // Only the day-of-month part is kept, because checkSignIn compares days, not full
            // dates.
            val createTime = it.createTime?.split("-")?.get(2) ?: ""
            list.add(createTime)
        }
        if (dateList != null) {
            val curDay = dateList[2].toInt()
            val yearMonth = YearMonth.of(dateList[0].toInt(), dateList[1].toInt())
            val daysInMonth = yearMonth.lengthOfMonth()
            // DayOfWeek ordinals run from Monday 0 to Sunday 6.
            val firstDayOfMonth = yearMonth.atDay(1).dayOfWeek.ordinal
            val dayList = ArrayList<SignInDayEntity>()
            // blank cells so the first day lands under its weekday (week starts on Sunday)
            if (firstDayOfMonth < 6) {
                // Adds ordinal + 1 blank cells: a month starting on Monday (0) gets one, Wednesday
                // (2) gets three, and Sunday (6) fails the guard and gets none.
                for (i in 0..firstDayOfMonth) {
                    dayList.add(SignInDayEntity())
                }
            }
            // Each day first gets a type by its position relative to today: with curDay 10, days 1
            // to 9 get 0, day 10 gets 2 and days 11 onward get 3.
            for (i in 1..daysInMonth) {
                val dayEntity = SignInDayEntity()
                dayEntity.date = i
                if (i < curDay) {
                    dayEntity.signInType = 0
                }
                if (i == curDay) {
                    dayEntity.signInType = 2
                }
                if (i > curDay) {
                    dayEntity.signInType = 3
                }
                // A signed day is promoted: today becomes 4 and every other day becomes 1,
                // whatever type it had before.
                if (checkSignIn(i, list)) {
                    when (dayEntity.signInType) {
                        2 -> {
                            dayEntity.signInType = 4
                        }
                        else -> {
                            dayEntity.signInType = 1
                        }
                    }
                }
                dayList.add(dayEntity)
            }
            mTopicAdapter.setList(dayList)
        }
    }

    override fun addMonthRecordSuccess() {
        binding.signIn.text = "已签到"
        binding.signIn.isClickable = false
        toastMessage("签到成功")
    }

    override fun addMonthRecordError(msg: String) {
        toastMessage(msg)
    }

    override fun obsUploadFile(data: String) {
        // The upload response must be a JSON object with a url string; org.json throws
        // JSONException otherwise.
        val url = JSONObject(data).getString("url")
        // Records the sign-in with the uploaded image's URL, the user id, and the name and phone
        // kept in SettingConfig. The result arrives in addMonthRecordSuccess or
        // addMonthRecordError.
        mPresenter?.addMonthRecord(
            LoginUtils.getUserId() ?: "",
            SettingConfig.getLearnUserName() ?: "",
            SettingConfig.getLearnPhone() ?: "",
            url
        )
    }

    override fun findActivityUserByUserIdSuccess(data: ActivityUserEntity) {
        // Clearing the flag here lets the button start a new check once this popup is closed.
        isClickSignInButton = false
        selectImage = ""
        // The popup cannot be closed by touching outside or pressing back. It receives this
        // activity, whose SignInPopupListener.onConfirm below starts the upload.
        uploadImgPopup =
            XPopup.Builder(this@LearnSignInActivity).dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asCustom(LearnUploadImgPopup(this@LearnSignInActivity, this@LearnSignInActivity))
        uploadImgPopup!!.show()
    }

    override fun findActivityUserByUserIdError() {
        isClickSignInButton = false
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onConfirm(filePath: String) {
        // An empty path means no image was chosen, so no upload starts and a toast is shown
        // instead.
        if (filePath.isNotEmpty()) {
            mPresenter?.obsUploadFile(
                File(filePath)
            )
        } else {
            toastMessage("未选择图片")
        }
    }
}
