/*
 * Builds one pager tab per channel of a plate. `loadData` asks the presenter for the plate's
 * channels. `getChannelsSuccess` turns each channel into a child fragment carrying a `channelId`
 * argument, wires the header buttons, and binds the titles and fragments to `tabLayout` and `vp`.
 * `mChannels` is kept in the same order as the pages, so `onChannelEntity` can turn an incoming
 * channel id into a page index. EventBus handlers and `onResume` switch the header between the
 * login button and an avatar loaded through `GlideEngine`.
 */
package com.dalrotia.client.ui.module_interaction

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View

import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.launcher.ARouter
import com.dortaza.logger.Logger
import com.brineno.guanhuaiclient.entity.ChannelEntity
import com.brineno.guanhuaiclient.entity.LoginSuccessEvent
import com.brineno.guanhuaiclient.entity.LogoutEvent
import com.brineno.guanhuaiclient.entity.PlateChannelEntity
import com.brineno.guanhuaiclient.entity.UserAvatarUpdate
import com.brineno.guanhuaiclient.entity.UserInfoUpdate
import com.orhanobut.hawk.Hawk
import com.dalrotia.client.base.BaseFragment
import com.dalrotia.client.databinding.FragmentInteractionBinding
import com.dalrotia.client.ext.toJson
import com.dalrotia.client.other.GlideEngine
import com.dalrotia.client.ui.module_interaction.fragment.InteractionRevealedHomeFragment
import com.dalrotia.client.ui.module_interaction.fragment.SocialCircleFragment
import com.dalrotia.client.ui.widgets.fragment.TabFragment
import com.dalrotia.client.util.LoginUtils

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 互动模块的主界面碎片，负责管理不同频道的碎片并处理登录相关事件
 */
class InteractionFragment :
    BaseFragment<InteractionPresenter, FragmentInteractionBinding>(),
    InteractionView {

    // 碎片列表，用于存储不同频道的碎片
    private val mFragmentList = arrayListOf<Fragment>()
    // 频道列表，用于存储频道信息
    private val mChannels = arrayListOf<PlateChannelEntity>()

    // 版块ID，从碎片参数中获取
    private var plateId: String? = null
    private var appId: String? = null

    /**
     * 初始化变量，从碎片参数中获取版块ID
     */
    override fun initVariable() {
        // `plateId` is null when there are no arguments or no "plateId" key. That null is still
        // passed to the presenter and compared against incoming events, so `initVariable` has to
        // run before `loadData`.
        plateId = arguments?.getString("plateId")
        appId = arguments?.getString("appId")
    }

    /**
     * 加载数据，调用 presenter 的方法获取频道信息
     */
    override fun loadData() {
        // The presenter calls `getChannelsSuccess` only for a non-empty list; an empty list goes
        // to the empty state instead.
        mPresenter?.getChannelsByPlateId(plateId)
    }

    /**
     * 初始化视图，当前为空实现
     */
    override fun initView() {

    }

    /**
     * 获取频道信息成功的回调方法
     * @param data 包含频道信息的数组列表
     */
    override fun getChannelsSuccess(data: ArrayList<PlateChannelEntity>) {
        // 提取频道名称列表
        val mTitles = data.map { it.channelName }
        // 清空碎片列表和频道列表
        mFragmentList.clear()
        // Both lists are cleared before they are refilled. This keeps index i of `mChannels`
        // matching page i, and stops a repeated success call from doubling the tabs.
        mChannels.clear()
        // 将新的频道数据添加到频道列表中
        mChannels.addAll(data)
        // 将频道数据存储到 Hawk 中
        Hawk.put("data", data)

        // 遍历频道列表，为每个频道创建对应的碎片并设置参数
        data.forEach { channel ->
            Logger.i(TAG, channel.toJson().toString())
            // 获取对应的碎片
            val fragment = getFragment(channel)
            // 设置碎片参数
            val bundle = Bundle()
            // Each child fragment gets its channel id under the "channelId" key before it is added
            // to the pager.
            bundle.putString("channelId", channel.channelId)
            fragment.arguments = bundle
            // 将碎片添加到碎片列表中
            mFragmentList.add(fragment)
        }

        // 设置登录按钮的点击事件
        binding.homeTop.tvLogin.setOnClickListener {
            // These listeners are set again on every successful load; `setOnClickListener`
            // replaces the previous listener, so clicks never fire twice.
            ARouter.getInstance().build("/MODULE_LOGIN/CodeLoginActivity").navigation()
        }

        // 设置用户头像的点击事件
        binding.homeTop.ivAvatar.setOnClickListener {
            ARouter.getInstance().build("/MODULE_MAIN/MyActivity").navigation()
        }

        // 设置搜索框的点击事件
        binding.homeTop.tvSearch.setOnClickListener {
            ARouter.getInstance().build("/MODULE_MAIN/NewSearchActivity").navigation()
        }

        // 将标签布局与 ViewPager 进行绑定
        binding.tabLayout.setViewPager(
            binding.vp,
            mTitles.map { it ?: "" }.toTypedArray(),
            mFragmentList,
            childFragmentManager
        )
    }

    /**
     * 根据频道信息获取对应的碎片
     * @param plateChannelEntity 频道信息实体
     * @return 对应的碎片实例
     */
    private fun getFragment(plateChannelEntity: PlateChannelEntity): Fragment {
        // The checks run in order: id "790", then id "791", then the name. For example, a channel
        // with id "790" and name "民意通" gets `SocialCircleFragment`, because the id match wins
        // before the name is tested.
        return if (plateChannelEntity.channelId == "790") {
            SocialCircleFragment() // 社交圈碎片
        } else if (plateChannelEntity.channelId == "791") {
            InteractionRevealedHomeFragment() // 互动爆料碎片
        } else if (plateChannelEntity.channelName == "民意通") {
            MinYiTongFragment() // 民意通碎片
        } else {
            // Any channel that matches none of the three checks falls back to a plain
            // `TabFragment`.
            TabFragment() // 基本碎片
        }
    }

    /**
     * 接收 ChannelEntity 事件，根据频道 ID 切换 ViewPager 的当前项
     * @param event ChannelEntity 事件
     */
    @Subscribe
    fun onChannelEntity(event: ChannelEntity) {
        // Events may come from several instances of this fragment, one per plate, so each instance
        // filters by its own `plateId`.
        Log.d(TAG, "onChannelEntity() called with: event = $event")
        // `plateId` and `channelId` go through `toString` so that non-string ids compare against
        // the stored string values. For example, a plateId of 12 matches "12".
        if (event.plateId.toString() != plateId) {
            return
        }
        // Every matching index sets `currentItem`, so if two channels shared an id, the later
        // index would win.
        mChannels.forEachIndexed { index, channel ->
            if (event.channelId.toString() == channel.channelId) {
                try {
                    // Any exception thrown while switching pages is swallowed, which leaves the
                    // pager on its current page.
                    binding.vp.currentItem = index
                } catch (e: Exception) {
                    // 捕获异常，避免应用崩溃
                }
            }
        }
    }

    /**
     * 接收 LoginSuccessEvent 事件，隐藏登录按钮并显示用户头像
     * @param event LoginSuccessEvent 事件
     */
    @Subscribe
    fun onMessage(event: LoginSuccessEvent) {
        // 隐藏登录按钮
        binding.homeTop.tvLogin.visibility = View.GONE
        // 显示用户头像
        binding.homeTop.ivAvatar.visibility = View.VISIBLE
        // 获取用户头像 URL
        val url = LoginUtils.getUserAvatar()
        // A null or empty avatar URL skips the load, so the view keeps whatever image it already
        // shows.
        if (!TextUtils.isEmpty(url)) {
            GlideEngine.getInstance().loadPhoto(activity as Context, Uri.parse(url), binding.homeTop.ivAvatar)
        }
    }

    /**
     * 接收 UserAvatarUpdate 事件，更新用户头像
     * @param event UserAvatarUpdate 事件
     */
    @Subscribe
    fun onMessage(event: UserAvatarUpdate) {
        // 获取用户头像 URL
        val url = LoginUtils.getUserAvatar()
        // Uses the same avatar lookup and empty check as the login handler, just without changing
        // visibility.
        if (!TextUtils.isEmpty(url)) {
            GlideEngine.getInstance().loadPhoto(activity as Context, Uri.parse(url), binding.homeTop.ivAvatar)
        }
    }

    /**
     * 接收 UserInfoUpdate 事件，更新用户头像
     * @param event UserInfoUpdate 事件
     */
    @Subscribe
    fun onMessage(event: UserInfoUpdate) {
        // 获取用户头像 URL
        val url = LoginUtils.getUserAvatar()
        // User info updates reload the avatar the same way, reading the URL from `LoginUtils`
        // rather than from the event.
        if (!TextUtils.isEmpty(url)) {
            GlideEngine.getInstance().loadPhoto(activity as Context, Uri.parse(url), binding.homeTop.ivAvatar)
        }
    }

    /**
     * 碎片恢复时的回调方法，根据登录状态更新头像和登录按钮的显示状态
     */
    override fun onResume() {
        super.onResume()
        // The login state is read again on each resume, so the header stays correct even if an
        // event was not delivered while the fragment was not showing.
        if (LoginUtils.isLogin()) {
            // 已登录，隐藏登录按钮，显示用户头像
            binding.homeTop.tvLogin.visibility = View.GONE
            binding.homeTop.ivAvatar.visibility = View.VISIBLE
            GlideEngine.getInstance().loadPhoto(activity as Context, Uri.parse(LoginUtils.getUserAvatar()), binding.homeTop.ivAvatar)
        } else {
            // 未登录，显示登录按钮，隐藏用户头像
            binding.homeTop.tvLogin.visibility = View.VISIBLE
            binding.homeTop.ivAvatar.visibility = View.GONE
        }
    }

    /**
     * 接收 LogoutEvent 事件，在主线程中显示登录按钮并隐藏用户头像
     * @param event LogoutEvent 事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessage(event: LogoutEvent) {
        // 显示登录按钮
        binding.homeTop.tvLogin.visibility = View.VISIBLE
        // 隐藏用户头像
        binding.homeTop.ivAvatar.visibility = View.GONE
    }

    /**
     * 是否需要进行多状态布局管理，当前返回 true
     * @return 是否需要进行多状态布局管理
     */
    override fun wrapWithStateLayout() = true

    /**
     * 是否需要进行懒加载，当前返回 true
     * @return 是否需要进行懒加载
     */
    override fun needLazyLoadData() = true
}
