/*
 * Shows a learn activity's start screen and sends the user on to the matching question, article,
 * rank, award or record screen. Launch extras set type, activityId and status. loadData then asks
 * the presenter for data, and the view callbacks overwrite fields such as activityId, status,
 * qaEntity and mRankSetting, store activityResultMessage and reveal parts of the layout. The click
 * handlers read those fields only when tapped, so what a button does depends on which callbacks
 * have arrived by then.
 */
package com.dalrotia.client.ui.module_learn

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.dortaza.androidbasic.toast.ToastUtils
import com.brineno.guanhuaiclient.entity.AnnouncementEntity
import com.brineno.guanhuaiclient.entity.LearnActivityInfoEntity
import com.brineno.guanhuaiclient.entity.QuestionActivityEntity
import com.brineno.guanhuaiclient.entity.RankSettingEntity
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.dalrotia.client.base.BaseActivity
import com.dalrotia.client.databinding.ActivityLearnQuestionBinding
import com.dalrotia.client.ext.clickNoRepeat
import com.dalrotia.client.ext.loadImage
import com.dalrotia.client.ext.withLogin
import com.dalrotia.client.ui.module_learn.question.LearnQuestionDescPopup

class LearnStartActivity : BaseActivity<LearnStartPresenter, ActivityLearnQuestionBinding>(),
    LearnStartView {
    //问答活动信息
    var qaEntity: QuestionActivityEntity? = null

    //进行跳转的列表中这几个参数
    private var title: String = ""
    private var activityId: Int = 0 //活动id
    private var type = 0
    private var status = 0 //0 数据异常，1活动未开始，2活动进行中，3活动已结束

    //记录开始的判断
    private var activityResultMessage = ""
    /**
     * Null until findActivityQaRankSettingSuccess runs; while it is null, taps on the rank and
     * award entries do nothing.
     */
    var mRankSetting: RankSettingEntity? = null

    /**
     * Set only by getActivityInfoSuccess; getActivityListSuccess reads its point.
     */
    var mActivity: LearnActivityInfoEntity? = null
    private lateinit var descPopup: BasePopupView//活动介绍
    private lateinit var anPopup: BasePopupView//公示公告
    /**
     * Missing extras fall back to type 1, activityId 1 and status 0, and the start button treats
     * status 0 as abnormal data.
     */
    override fun initVariable() {
        title = intent.getStringExtra("title").toString()
        type = intent.getIntExtra("type", 1)
        activityId = intent.getIntExtra("activityId", 1)
        status = intent.getIntExtra("status", 0)

    }

    override fun initView() {
        val binding = this.binding
        binding.titleBar.tvMine.visibility = View.GONE
        binding.centerTitle.visibility = View.GONE
        if (type == 1 || type == 2) {
            binding.llBottom.visibility = View.VISIBLE
        } else {
            binding.llBottom.visibility = View.GONE
        }
        binding.start.clickNoRepeat {
            // A message stored by getActivityListError blocks navigation: the tap only repeats the
            // message and the screen stays open.
            if (activityResultMessage.isEmpty()) {
                // Status may already have been replaced by mrytStatus. Example: status 2 with type
                // 3 opens CollectArticleMainActivity with contestType 3 through withLogin; a type
                // outside 1 to 4 opens nothing but still finishes.
                if (status == 2) {
                    when (type) {
                        // Types 1 and 2 open the same question screen and differ only in the type
                        // extra. qaEntity is passed as it is and is null if getActivityListSuccess
                        // has not run.
                        1 -> {
                            ARouter
                                .getInstance()
                                .build("/MODULE_LEARN/QuestionActivity")
                                .withInt("type", type)
                                .withInt("activityId", activityId)
                                .withParcelable("QuestionAndAnswer", qaEntity)
                                .navigation()
                        }
                        2 -> {
                            ARouter
                                .getInstance()
                                .build("/MODULE_LEARN/QuestionActivity")
                                .withInt("type", type)
                                .withInt("activityId", activityId)
                                .withParcelable("QuestionAndAnswer", qaEntity)
                                .navigation()
                        }
                        3 -> {
                            ARouter
                                .getInstance()
                                .build("/MODULE_LEARN/CollectArticleMainActivity")
                                .withInt("contestType", 3)
                                .withInt("activityId", activityId)
                                .withLogin()
                                .navigation()
                        }
                        4 -> {
                            ARouter
                                .getInstance()
                                .build("/MODULE_LEARN/CollectArticleMainActivity")
                                .withInt("contestType", 4)
                                .withInt("activityId", activityId)
                                .withLogin()
                                .navigation()
                        }
                    }

                } else if (status == 3) {
                    ToastUtils.showToast(this, "活动已结束")
                } else if (status == 1) {
                    ToastUtils.showToast(this, "活动未开始")
                } else {
                    ToastUtils.showToast(this, "活动数据异常")
                }
                // Reached for every status, so this screen closes after a navigation and after a
                // toast alike.
                finish()
            } else {
                ToastUtils.showToast(this, activityResultMessage)
            }
        }
        binding.llRank.clickNoRepeat {
            if (mRankSetting != null) {
                ARouter
                    .getInstance()
                    .build("/MODULE_LEARN/QuestionRankActivity")
                    .withInt("type", type)
                    .withInt("activityId", activityId)
                    .withParcelable("RankSetting", mRankSetting)
                    .navigation()
            }
        }
        // Gated on mRankSetting like the rank entry, although only activityId is passed on.
        binding.llAward.clickNoRepeat {
            if (mRankSetting != null) {
                ARouter
                    .getInstance()
                    .build("/MODULE_LEARN/QuestionAwardActivity")
                    .withInt("activityId", activityId)
                    .navigation()
            }
        }
        // Needs no loaded data; only the type is passed on.
        binding.llRecord.clickNoRepeat {
            ARouter
                .getInstance()
                .build("/MODULE_LEARN/QuestionRecordActivity")
                .withInt("type", type)
                .navigation()
        }
    }

    override fun loadData() {
        // Type 1 fetches only the activity list, so mActivity, mRankSetting and the announcement
        // are never set by this method for it.
        if (type == 1) {
            mPresenter?.getActivitiesByType(type)
        } else {
            mPresenter?.getActivityInfo(type, activityId)
            mPresenter?.findActivityQaRankSetting(activityId)
            mPresenter?.findAnnouncementByActivityId(activityId)
        }

    }

    /**
     * Lets the presenter override the status extra; the start button reads whatever value is
     * current at tap time.
     */
    override fun mrytStatus(mStatus: Int) {
        status = mStatus
    }

    override fun getActivityInfoSuccess(data: LearnActivityInfoEntity) {
        // The server's id replaces the launch extra, becoming 0 when missing, and later start,
        // rank and award taps use it.
        activityId = data.activityId ?: 0
        mActivity = data
        val binding = this.binding
        binding.titleBar.tvTitle.text = data.name
        binding.titleBar.tvTitle.isSelected = true
        binding.imageView.loadImage(data.backgroundImage)
        binding.showMore.visibility = View.VISIBLE
        // The start button is made visible only here, once activity info has loaded.
        binding.start.visibility = View.VISIBLE
        // Each tap builds a new popup around the description captured from this response; a null
        // description shows as empty text.
        binding.showMore.clickNoRepeat {
            descPopup = XPopup.Builder(this)
                .dismissOnTouchOutside(true)
                .dismissOnBackPressed(true)
                .asCustom(LearnQuestionDescPopup(
                    this,
                    "活动说明",
                    data.description ?: "",
                    {}
                ))
            descPopup.show()
        }
    }

    override fun getActivityListSuccess(data: QuestionActivityEntity) {
        // Stored for the type 1 and 2 start taps, which pass it to the question screen.
        qaEntity = data
        // The presenter asks for the question list only after the activity info has arrived.
        qaEntity?.point = mActivity?.point!!

    }

    override fun getActivityListError(code: String, msg: String) {
        // The message is kept for any code, so later start taps show it instead of navigating;
        // code 401 also closes the screen at once.
        activityResultMessage = msg
        if (code == "401") {
            finish()
        }
    }

    override fun findActivityQaRankSettingSuccess(data: RankSettingEntity) {
        val binding = this.binding
        mRankSetting = data
        // A flag other than 1 leaves the entry as the layout set it; this method never hides it.
        if (data.showRank == 1) {
            binding.llRank.visibility = View.VISIBLE
        }
        if (data.showAward == 1) {
            binding.llAward.visibility = View.VISIBLE
        }
        if (type == 1 || type == 2) {
            binding.llRecord.visibility = View.VISIBLE
        } else {
            binding.llRecord.visibility = View.GONE
        }
    }

    override fun findAnnouncementByActivityIdSuccess(data: AnnouncementEntity) {
        val binding = this.binding
        binding.showAnnouncement.visibility = View.VISIBLE
        // Reuses LearnQuestionDescPopup with a different title, building it anew on each tap; a
        // null content shows as empty text.
        binding.showAnnouncement.clickNoRepeat {
            anPopup = XPopup.Builder(this)
                .dismissOnTouchOutside(true)
                .dismissOnBackPressed(true)
                .asCustom(LearnQuestionDescPopup(
                    this,
                    "公示公告",
                    data.content ?: "",
                    {}
                ))
            anPopup.show()
        }
    }

    /**
     * Hides only the rank entry. The award entry and mRankSetting are left untouched, so award
     * taps still do nothing unless a setting was loaded earlier.
     */
    override fun findActivityQaRankSettingError() {
        val binding = this.binding
        binding.llRank.visibility = View.GONE
        if (type == 1 || type == 2) {
            binding.llRecord.visibility = View.VISIBLE
        }
    }
}
