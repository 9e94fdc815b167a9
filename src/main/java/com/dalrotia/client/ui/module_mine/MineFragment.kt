/*
 * Builds the "mine" profile screen: initView wires each row to an ARouter route and shows or hides
 * rows by app theme flags, login state and package name, then loadData asks the presenter for
 * channel widgets, user info, bean balance and sign-in records. The MineView callbacks
 * (getChannelsSuccess, getSignDataSuccess, signSuccess and the rest) write those results into the
 * binding. EventBus subscribers react to login, logout, profile, points and unread-message events,
 * while onResume and onHiddenChanged re-check login and post RefreshUserIntegralAndBeanEvent so
 * the matching subscriber re-queries balances. mSignData keeps the last sign-in list so later sign
 * and logout events can rework and re-show it without a new list request.
 */
package com.dalrotia.client.ui.module_mine

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.brineno.guanhuaiclient.entity.BaseWidgetData
import com.brineno.guanhuaiclient.entity.ClearNoReadMessageEvent
import com.brineno.guanhuaiclient.entity.EveryDaySignEntity
import com.brineno.guanhuaiclient.entity.FinishTaskEvent
import com.brineno.guanhuaiclient.entity.HasNoReadMessageEvent
import com.brineno.guanhuaiclient.entity.LoginSuccessEvent
import com.brineno.guanhuaiclient.entity.LogoutEvent
import com.brineno.guanhuaiclient.entity.MineUserInfo
import com.brineno.guanhuaiclient.entity.PlateChannelEntity
import com.brineno.guanhuaiclient.entity.RefreshUserIntegralAndBeanEvent
import com.brineno.guanhuaiclient.entity.RefreshUserIntegralEvent
import com.brineno.guanhuaiclient.entity.SignEntity
import com.brineno.guanhuaiclient.entity.UserInfoUpdate
import com.lxj.xpopup.XPopup
import com.dalrotia.client.R
import com.dalrotia.client.base.BaseFragment
import com.dalrotia.client.databinding.FragmentOnenewsMineBinding
import com.dalrotia.client.databinding.ItemSignDayBinding
import com.dalrotia.client.ext.clickNoRepeat
import com.dalrotia.client.ext.withLogin
import com.dalrotia.client.other.GlideEngine
import com.dalrotia.client.ui.UiWidgetFactory
import com.dalrotia.client.ui.common.HomeActivity
import com.dalrotia.client.ui.module_store.popup.CallPhonePop
import com.dalrotia.client.util.AppInfoUtils
import com.dalrotia.client.util.LoginUtils
import com.dalrotia.client.util.MessageUtils
import com.dalrotia.client.widget.recyclerview.BindingQuickAdapter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import java.io.File

class MineFragment : BaseFragment<MinePresenter, FragmentOnenewsMineBinding>(), MineView {

    /**
     * Read from the fragment arguments in initVariable and passed to getAllChannel in loadData;
     * stays null when there are no arguments or no "plateId" key.
     */
    private var plateId: String? = null

    /**
     * Last list delivered by getSignDataSuccess; while it is still null, signSuccess and the
     * LogoutEvent handler skip their list updates.
     */
    private var mSignData: ArrayList<SignEntity>? = null

    //首次onResume不刷新积分和豆子
    private var isFirstResume = false

    /**
     * Lazy, so the context is taken on first read and the fragment must be attached at that
     * moment; the result is nullable.
     */
    val photoCacheDir: File? by lazy {
        Glide.getPhotoCacheDir(requireContext(), "glide")
    }

    /**
     * Runs before initView and loadData need plateId, copying it out of the arguments bundle.
     */
    override fun initVariable() {
        arguments?.let {
            plateId = it.getString("plateId")
        }
    }

    override fun initView() {
        binding.root.background = ColorDrawable(ContextCompat.getColor(requireContext(), R.color.white))
        // Shop and bean entries are shown only when isNewMall is exactly 1; for any other value or
        // a null theme the layout's own visibility is kept.
        if (AppInfoUtils.getAppTheme()?.isNewMall == 1) {
            binding.rlShop.visibility = View.VISIBLE
            binding.rlShopLine.visibility = View.VISIBLE
            binding.myBeans.visibility = View.VISIBLE
        }
        if (LoginUtils.isLogin()) {
            setUserInfo()
            // The review flag is stored as a string, so only the exact text "true" shows the
            // review row.
            if (AppInfoUtils.getReview() == "true") {
                binding.rlReview.visibility = View.VISIBLE
                binding.reviewLine.visibility = View.VISIBLE
            } else {
                binding.rlReview.visibility = View.GONE
                binding.reviewLine.visibility = View.GONE
            }
        }
        binding.rvList.adapter = mAdapter
        // Seven spans, so seven sign-in entries fill one row, matching the seven dayOfWeek values
        // getDay labels.
        val layoutManager = GridLayoutManager(requireContext(), 7)
        binding.rvList.layoutManager = layoutManager
        // The grid sits inside the page layout, so it does not scroll by itself and is sized by
        // its content.
        binding.rvList.isNestedScrollingEnabled = false
        // Logged-out users are sent to the login screen instead of signing; the result of
        // appUserSign comes back through signSuccess.
        binding.signButton.setOnClickListener {
            if (!LoginUtils.isLogin()) {
                ARouter.getInstance().build("/MODULE_LOGIN/CodeLoginActivity").navigation()
            } else {
                //签到
                mPresenter?.appUserSign()
            }
        }
        //积分明细
        binding.scoreLayout.setOnClickListener {
            ARouter.getInstance().build("/MODULE_MINE/OneNewsScoreTaskActivity").navigation()
        }
        // The badge is cleared three ways before navigating: the local dot, the stored flag read
        // by MessageUtils.isHasNoReadMessage, and a ClearNoReadMessageEvent for other listeners.
        binding.rlMessage.clickNoRepeat {
            binding.ivNotRead.visibility = View.GONE
            MessageUtils.setHasNoReadMessage(false)
            EventBus.getDefault().post(ClearNoReadMessageEvent())
            ARouter.getInstance().build("/MODULE_MESSAGE/MyMessageActivity").navigation()
        }
        binding.rlShop.clickNoRepeat { MineFragmentOpenMerchantList(it) }
        binding.myBeans.clickNoRepeat { MineFragmentOpenShopUserCenter(it) }
        //豆子明细
        binding.beanLayout.setOnClickListener {
            ARouter.getInstance().build("/MODULE_MINE/OneNewsBeanDetailActivity").navigation()
        }
        //未登录状态下点击
        binding.idLlNoLogin.setOnClickListener {
            if (!LoginUtils.isLogin()) {
                ARouter.getInstance().build("/MODULE_LOGIN/CodeLoginActivity").navigation()
            }
        }
        // The name only reacts when logged in, while the avatar below routes to login or profile
        // editing depending on state.
        binding.idTvUserName.setOnClickListener {
            if (LoginUtils.isLogin()) {
                ARouter.getInstance().build("/MODULE_MAIN/EditMyInfoActivity").navigation()
            }
        }
        binding.idImgUserAvatar.setOnClickListener {
            if (!LoginUtils.isLogin()) {
                ARouter.getInstance().build("/MODULE_LOGIN/CodeLoginActivity").navigation()
            } else {
                ARouter.getInstance().build("/MODULE_MAIN/EditMyInfoActivity").navigation()
            }
        }
        binding.rlMineFeedback.setOnClickListener {
            ARouter.getInstance().build("/MODULE_MAIN/OneNewsSubjectActivity").navigation()
        }
        binding.rlMineSetting.setOnClickListener {
            ARouter.getInstance().build("/MODULE_MAIN/SettingsActivity").navigation()
        }
        binding.rlMineAbout.setOnClickListener {
            ARouter.getInstance().build("/MODULE_MAIN/AboutUsActivity").navigation()
        }
        binding.idMyCollection.setOnClickListener {
            if (!LoginUtils.isLogin()) {
                ARouter.getInstance().build("/MODULE_LOGIN/CodeLoginActivity").navigation()
            } else {
                ARouter.getInstance().build("/MODULE_MAIN/CollectionActivity").withLogin().navigation()
            }
        }
        //稿件审核
        binding.rlReview.setOnClickListener {
            ARouter.getInstance().build("/MODULE_REVIEW/ReviewMainActivity").navigation()
        }
        binding.rlBeian.setOnClickListener {
            ARouter.getInstance().build("/MODULE_MAIN/OutLinkActivity")
                .withString("title", "备案系统").withString("needShare", "false")
                .withString("linkUrl", "https://beian.miit.gov.cn/#/home").navigation()
        }
        //点击我的关注
        binding.idMyConcerns.setOnClickListener {
            if (!LoginUtils.isLogin()) {
                ARouter.getInstance().build("/MODULE_LOGIN/CodeLoginActivity").navigation()
            } else {
                ARouter.getInstance().build("/MODULE_INTERACTION/OneNewsMyFocusActivity").navigation()
            }
        }
        //去个人主页
        binding.userPage.setOnClickListener {
            // Passes LoginUtils.userId as the "userId" extra; this handler does not check login
            // first.
            ARouter.getInstance().build("/MODULE_INTERACTION/OneNewsInteractionCircleUserActivity")
                .withString("userId", LoginUtils.userId).navigation()
        }
        binding.idBrowseHistory.setOnClickListener {
            if (!LoginUtils.isLogin()) {
                ARouter.getInstance().build("/MODULE_LOGIN/CodeLoginActivity").navigation()
            } else {
                ARouter.getInstance().build("/MODULE_MAIN/BrowseHistoryActivity").withLogin().navigation()
            }
        }
        // The popup receives whatever text tvPhoneNum holds at click time, which is the
        // per-package number assigned further down in initView.
        binding.rlPhone.setOnClickListener {
            XPopup.Builder(requireContext()).dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .asCustom(CallPhonePop(requireContext(), binding.tvPhoneNum.text.toString()))
                .show()
        }
        binding.rlEmail.setOnClickListener {
            XPopup.Builder(requireContext()).dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .asCustom(CallPhonePop(requireContext(), binding.tvEmailNum.text.toString(), 2))
                .show()
        }
        // The report row and its divider appear for one package name only; all other builds hide
        // both.
        if (requireContext().packageName == "com.calnolor.qiaocheng") {
            binding.rlMineReport.visibility = View.VISIBLE
            binding.reportLine.visibility = View.VISIBLE
        } else {
            binding.rlMineReport.visibility = View.GONE
            binding.reportLine.visibility = View.GONE
        }
        // An app_net_no string resource left empty hides the row; otherwise the layout's
        // visibility is kept.
        if (getString(R.string.app_net_no) == "") {
            binding.rlNetNo.visibility = View.GONE
            binding.netNoLine.visibility = View.GONE
        }
        if (getString(R.string.app_auth) == "") {
            binding.rlAppAuth.visibility = View.GONE
            binding.appAuthLine.visibility = View.GONE
        }

        // For the three listed packages a default label and number are set first, then two of them
        // overwrite both; the remaining package keeps the defaults.
        if (requireContext().packageName == "com.calnolor.susong" ||
            requireContext().packageName == "com.calnolor.qiaocheng" ||
            requireContext().packageName == "com.calnolor.huoqiu"
        ) {
            binding.rlPhone.visibility = View.VISIBLE
            binding.phoneLine.visibility = View.VISIBLE
            binding.tvPhone.text = "举报电话"
            binding.tvPhoneNum.text = "0100-5550001"
            if (requireContext().packageName == "com.calnolor.susong") {
                binding.tvPhone.text = "联系电话"
                binding.tvPhoneNum.text = "0100-5550002"
            } else if (requireContext().packageName == "com.calnolor.huoqiu") {
                binding.tvPhone.text = "联系电话"
                binding.tvPhoneNum.text = "0100-5550003"
            }
        } else {
            binding.rlPhone.visibility = View.GONE
            binding.phoneLine.visibility = View.GONE
        }
        // Same pattern as the phone row: a default address is set for the three packages and two
        // of them replace it.
        if (requireContext().packageName == "com.almelor.taimeitaihu" ||
            requireContext().packageName == "com.calnolor.susong" ||
            requireContext().packageName == "com.calnolor.huoqiu"
        ) {
            binding.rlEmail.visibility = View.VISIBLE
            binding.emailLine.visibility = View.VISIBLE
            binding.tvEmail.text = "联系邮箱"
            binding.tvEmailNum.text = "contact-a@mail.example"
            if (requireContext().packageName == "com.calnolor.huoqiu") {
                binding.tvEmail.text = "联系邮箱"
                binding.tvEmailNum.text = "contact-b@mail.example"
            }
            if (requireContext().packageName == "com.almelor.taimeitaihu") {
                binding.tvEmail.text = "联系邮箱"
                binding.tvEmailNum.text = "contact-c@mail.example"
            }
        } else {
            binding.rlEmail.visibility = View.GONE
            binding.emailLine.visibility = View.GONE
        }
        if (requireContext().packageName == "com.almelor.jinrishouchun") {
            binding.rlXkz.visibility = View.VISIBLE
            binding.xkzLine.visibility = View.VISIBLE
        } else {
            binding.rlXkz.visibility = View.GONE
            binding.xkzLine.visibility = View.GONE
        }
        //举报
        binding.rlMineReport.setOnClickListener {
            ARouter.getInstance().build("/MODULE_MAIN/OutLinkActivity")
                .withString("needShare", "false")
                .withString("linkUrl", "http://report.example/").navigation()
        }
        //是否可显示消息红点
        if (MessageUtils.isHasNoReadMessage()) {
            binding.ivNotRead.visibility = View.VISIBLE
        } else {
            binding.ivNotRead.visibility = View.GONE
        }
    }

    /**
     * The channel request is sent whether or not the user is logged in; the rest depends on login
     * and on the theme flags.
     */
    override fun loadData() {
        mPresenter?.getAllChannel(plateId)

        if (LoginUtils.isLogin()) {
            //获取
            mPresenter?.findAppUserBaseInfo()
            val appTheme = AppInfoUtils.getAppTheme()
            if (appTheme != null) {
                //如果有豆子系统，查询豆子
                if (appTheme.hasShoppingmall == 1) {
                    // queryBean reports through a callback that is moved onto the UI thread before
                    // touching views; a negative value hides the bean block, for example 12 shows
                    // "桐豆：12" and -1 hides it.
                    mPresenter?.queryBean {
                        requireActivity().runOnUiThread {
                            if (it < 0) {
                                binding.beanLayout.visibility = View.GONE
                            } else {
                                binding.idTvUserMoney.text = "桐豆：$it"
                            }
                        }
                    }
                } else {
                    binding.beanLayout.visibility = View.GONE
                }
                //签到数据集
                if (appTheme.hasSignin == 1) {
                    // Sign records feed getSignDataSuccess and the integral request fills the
                    // points labels; both run only when hasSignin is 1.
                    mPresenter?.appUserSignRecordList()
                    mPresenter?.getUserIntegral()
                } else {
                    binding.scoreLayout.visibility = View.GONE
                    binding.signLayout.visibility = View.GONE
                }
            }
        } else {
            val appTheme = AppInfoUtils.getAppTheme()
            if (appTheme != null) {
                if (appTheme.hasShoppingmall != 1) {
                    binding.beanLayout.visibility = View.GONE
                }
                //签到数据集
                if (appTheme.hasSignin == 1) {
                    // Logged-out users get getWeekNum instead of the per-user sign record list.
                    mPresenter?.getWeekNum()
                } else {
                    binding.scoreLayout.visibility = View.GONE
                    binding.signLayout.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Only the first channel is used; an empty list sends no further request.
     */
    override fun getChannelsSuccess(data: ArrayList<PlateChannelEntity>) {
        if (data.isNotEmpty()) {
            mPresenter?.listForNewsByChannelId(data[0].channelId)
        }
    }

    /**
     * Each item is turned into a view by UiWidgetFactory and appended to llContent1 in list order;
     * items for which the factory returns null are skipped.
     */
    override fun listChannelDataSuccess(data: ArrayList<BaseWidgetData>?) {
        if (data != null && data.isNotEmpty()) {
            val layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            data.forEach { item ->
                val uiWidget = UiWidgetFactory.getUiWidget(requireContext(), item, null)
                if (uiWidget != null) {
                    binding.llContent1.addView(uiWidget, layoutParams)
                }
            }

        }
    }

    override fun listAnnouncementSuccess(data: ArrayList<BaseWidgetData>?) {
    }

    //用户信息更新
    override fun updateUserInfo(userInfo: MineUserInfo) {
        // Only fields that arrived non-null are written to LoginUtils, so missing fields keep
        // their stored values; setUserInfo then redraws from LoginUtils.
        userInfo.uploadFile?.let {
            LoginUtils.updateAvatar(it)
        }
        userInfo.sname?.let {
            LoginUtils.updateUserName(it)
        }
        userInfo.predesc?.let {
            LoginUtils.updatePreDesc(it)
        }
        userInfo.sex?.let {
            LoginUtils.updateGender(it)
        }
        userInfo.mobile?.let {
            LoginUtils.updateMobile(it)
        }
        userInfo.birthday?.let {
            LoginUtils.updateBirthday(it)
        }
        setUserInfo()
    }

    /**
     * Only shows the review row; false leaves its current visibility unchanged.
     */
    override fun updateReview(isShow: Boolean) {
        if (isShow) {
            binding.rlReview.visibility = View.VISIBLE
            binding.reviewLine.visibility = View.VISIBLE
        }
    }


    /**
     * Binds one sign-in day. Every field is set in both branches because holders are recycled: for
     * score 5 and rewardScore 0 the cell shows "+5", and the reward text and background are
     * cleared so a value from a reused holder does not remain.
     */
    private val mAdapter = object : BindingQuickAdapter<SignEntity, ItemSignDayBinding>() {
        override fun convert(holder: BindingHolder<ItemSignDayBinding>, item: SignEntity) {
            val binding = holder.binding
            binding.tvScore.text = "+${item.score}"
            if (item.rewardScore > 0) {
                binding.tvReward.text = "+${item.rewardScore}"
                binding.tvReward.setBackgroundResource(R.drawable.sign_reward)
            } else {
                binding.tvReward.text = ""
                binding.tvReward.background = null
            }
            // isToday 0 means another day, labelled by getDay with the signed or unsigned frame;
            // any other value is drawn as today with the orange background and only the icon
            // depends on signState.
            if (item.isToday == 0) {
                binding.tvDay.text = getDay(item.dayOfWeek)
                binding.tvDay.setTextColor(Color.parseColor("#333333"))
                binding.tvScore.setTextColor(Color.BLACK)
                if (item.signState) {
                    binding.ivSign.setImageResource(R.drawable.signed_btn)
                    //已签到
                    binding.signBg.setBackgroundResource(R.drawable.item_sign_orange_frame_bg)
                } else {
                    binding.ivSign.setImageResource(R.drawable.start_sign_btn)
                    binding.signBg.setBackgroundResource(R.drawable.item_sign_full_gray_bg)
                }
            } else {
                binding.tvDay.text = "今天"
                binding.tvDay.setTextColor(Color.parseColor("#E20012"))
                binding.tvScore.setTextColor(Color.WHITE)
                binding.signBg.setBackgroundResource(R.drawable.item_sign_full_orange_bg)
                if (item.signState) {
                    binding.ivSign.setImageResource(R.drawable.signed_btn)
                } else {
                    binding.ivSign.setImageResource(R.drawable.start_sign_btn)
                }
            }
        }
    }

    /**
     * Stores the list for signSuccess and logout, sets the button text, background and
     * clickability from isTodaySign, and hands the same list to the adapter.
     */
    override fun getSignDataSuccess(isTodaySign: Boolean, signData: ArrayList<SignEntity>) {
        //存储每日签到数据
        this.mSignData = signData
        if (isTodaySign) {
            binding.signButton.text = "已签到"
            binding.signButton.isClickable = false
            binding.signButton.setBackgroundResource(R.drawable.bg_button_sign_gray_radius10)
        } else {
            binding.signButton.text = "立即签到"
            binding.signButton.isClickable = true
            binding.signButton.setBackgroundResource(R.drawable.bg_button_sign_red_radius10)
        }
        mAdapter.setList(signData)

    }

    /**
     * Updates both points labels from intgralTotal and saves it locally, then disables the button
     * so it cannot be pressed again on this screen.
     */
    override fun signSuccess(signData: EveryDaySignEntity) {
        ToastUtils.showShort("签到成功")
        binding.signButton.text = "已签到"
        binding.signButton.setBackgroundResource(R.drawable.bg_button_sign_gray_radius10)
        binding.idTvUserScore.text = "积分：${signData.intgralTotal}"
        binding.myScore.text = "我的积分：${signData.intgralTotal}"
        binding.signButton.isClickable = false
        //本地积分数据更新
        LoginUtils.updateIntegral(signData.intgralTotal)
        //签到内容更新
        mSignData?.apply {
            // The stored list goes to modifyTodaySignData and is then set on the adapter again, so
            // whatever the presenter changes in it is redrawn without a new list request.
            mPresenter?.modifyTodaySignData(this)
            //更新adapter的数据
            mAdapter.setList(this)
        }

    }

    // 注册订阅者
    @Suppress("UNUSED")
    @Subscribe
    fun onMessage(event: UserInfoUpdate) {
        // Profile changes made elsewhere are redrawn from LoginUtils; logged-out users keep the
        // login prompt.
        if (LoginUtils.isLogin()) {
            setUserInfo()
        }
    }

    @Suppress("UNUSED")
    @Subscribe
    fun onMessage(event: RefreshUserIntegralEvent) {
        // Writes the pushed integral into both points labels, but only while logged in.
        if (LoginUtils.isLogin()) {
            binding.idTvUserScore.text = "积分：${event.integral}"
            binding.myScore.text = "我的积分：${event.integral}"
        }
    }

    @Suppress("UNUSED")
    @Subscribe
    fun onMessage(event: RefreshUserIntegralAndBeanEvent) {
        if (LoginUtils.isLogin()) {
            // Same bean and points refresh as loadData, without hiding blocks when a feature is
            // off; posted by onResume and onHiddenChanged.
            val appTheme = AppInfoUtils.getAppTheme()
            if (appTheme != null) {
                //如果有豆子系统，查询豆子
                if (appTheme.hasShoppingmall == 1) {
                    mPresenter?.queryBean {
                        requireActivity().runOnUiThread {
                            if (it < 0) {
                                binding.beanLayout.visibility = View.GONE
                            } else {
                                binding.idTvUserMoney.text = "桐豆：$it"
                            }
                        }
                    }
                }
                //签到数据集
                if (appTheme.hasSignin == 1) {
                    mPresenter?.getUserIntegral()
                }
            }
        }
    }

    @Suppress("UNUSED")
    @Subscribe
    fun onMessage(event: FinishTaskEvent) {
        // Waits 1000 ms on the main looper, then calls goToFinishPage; the host activity must be a
        // HomeActivity or the cast throws.
        Handler(Looper.getMainLooper()).postDelayed({
            (requireActivity() as HomeActivity).goToFinishPage()
        }, 1000)
    }

    // 注册订阅者
    @Suppress("UNUSED")
    @Subscribe
    fun onMessage(event: LoginSuccessEvent) {
        // Switches to the logged-in header, runs judgeAudit, refreshes beans, points and sign
        // records by theme flags, and sends the stored relId when it is non-empty.
        if (LoginUtils.isLogin()) {
            setUserInfo()
            mPresenter?.judgeAudit()
            val appTheme = AppInfoUtils.getAppTheme()
            if (appTheme != null) {
                //如果有豆子系统，查询豆子
                if (appTheme.hasShoppingmall == 1) {
                    mPresenter?.queryBean {
                        requireActivity().runOnUiThread {
                            if (it < 0) {
                                binding.beanLayout.visibility = View.GONE
                            } else {
                                binding.idTvUserMoney.text = "桐豆：$it"
                            }
                        }
                    }
                }
                //签到数据集
                if (appTheme.hasSignin == 1) {
                    mPresenter?.getUserIntegral()
                    mPresenter?.appUserSignRecordList()
                }
            }
            val relId = AppInfoUtils.getRelId()
            if (!relId.isNullOrEmpty()) {
                mPresenter?.updateRelId(relId)
            }
        }
    }

    // 注册订阅者
    @Suppress("UNUSED")
    @Subscribe
    fun onMessage(event: LogoutEvent) {
        // refreshLogin restores the logged-out header; the sign-in reset below runs only when
        // hasSignin is 1.
        refreshLogin()
        if (AppInfoUtils.getAppTheme()?.hasSignin == 1) {
            binding.myScore.text = "签到有礼"
            binding.signButton.text = "立即签到"
            binding.signButton.isClickable = true
            binding.signButton.setBackgroundResource(R.drawable.bg_button_sign_red_radius10)
            //清空每日签到状态
            mSignData?.also {
                // The stored list is passed to clearSignData and set on the adapter again, so the
                // grid redraws from it without a new request.
                mPresenter?.clearSignData(it)
                mAdapter.setList(it)
            }
        }
    }

    @Suppress("UNUSED")
    @Subscribe
    fun onMessage(event: HasNoReadMessageEvent) {
        // Moved onto the UI thread before the dot is shown, since the event may be delivered on
        // another thread.
        requireActivity().runOnUiThread {
            binding.ivNotRead.visibility = View.VISIBLE
        }
    }

    /**
     * 设置用户信息
     */
    private fun setUserInfo() {
        // The avatar is loaded only for a non-empty path; otherwise the image view keeps what it
        // already shows.
        if (!TextUtils.isEmpty(LoginUtils.getUserAvatar())) {
            GlideEngine.getInstance().loadUserIconPhoto(requireContext(), LoginUtils.getUserAvatar(), binding.idImgUserAvatar)
        }
        binding.idLlNoLogin.visibility = View.GONE
        binding.idLlLogin.visibility = View.VISIBLE
        binding.idTvUserName.text = LoginUtils.getUserInfo()?.sname
    }

    /**
     * On becoming visible again the header is re-checked and, when logged in, a refresh event is
     * posted; the red dot is re-read from the stored flag on both hide and show.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            refreshLogin()
            if (LoginUtils.isLogin()) {
                //刷新积分和豆子
                EventBus.getDefault().post(RefreshUserIntegralAndBeanEvent())
            }
        }
        //是否可显示消息红点
        if (MessageUtils.isHasNoReadMessage()) {
            binding.ivNotRead.visibility = View.VISIBLE
        } else {
            binding.ivNotRead.visibility = View.GONE
        }
    }

    /**
     * The first call only sets isFirstResume; each later call, when logged in, posts
     * RefreshUserIntegralAndBeanEvent, which the subscriber in this class handles by re-querying
     * beans and points.
     */
    override fun onResume() {
        super.onResume()
        refreshLogin()
        if (isFirstResume) {
            if (LoginUtils.isLogin()) {
                //刷新积分和豆子
                EventBus.getDefault().post(RefreshUserIntegralAndBeanEvent())
            }
        } else {
            isFirstResume = true
        }
    }


    /**
     * Acts only when logged out: shows the login prompt, hides the review row and loads an empty
     * avatar path; the logged-in header is set by setUserInfo instead.
     */
    fun refreshLogin() {
        if (!LoginUtils.isLogin()) {
            binding.idLlNoLogin.visibility = View.VISIBLE
            binding.idLlLogin.visibility = View.GONE
            binding.reviewLine.visibility = View.GONE
            binding.rlReview.visibility = View.GONE
            GlideEngine.getInstance().loadUserIconPhoto(requireContext(), "", binding.idImgUserAvatar)
        }
    }

    /**
     * Maps dayOfWeek 1 to 7 onto Monday to Sunday labels, for example 3 gives "周三"; any other
     * value gives an empty label.
     */
    private fun getDay(state: Int): String {
        return when (state) {
            1 -> {
                "周一"
            }
            2 -> {
                "周二"
            }
            3 -> {
                "周三"
            }
            4 -> {
                "周四"
            }
            5 -> {
                "周五"
            }
            6 -> {
                "周六"
            }
            7 -> {
                "周日"
            }
            else -> ""
        }
    }

}
