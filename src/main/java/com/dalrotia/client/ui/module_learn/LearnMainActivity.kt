/*
 * Builds the learning home screen from the widget sections fetched for one channel id. initData
 * rewrites some cover types and inflates one widget per section into a vertical container. It also
 * turns an "S8" section's JSON attribute into a tab pager of channel fragments. The widget list is
 * rebuilt on every load, but the tabs are built only once per activity. Pull-to-refresh reloads
 * the sections and posts a refresh event naming the first tab's channel id.
 */
package com.dalrotia.client.ui.module_learn

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import com.alibaba.android.arouter.launcher.ARouter
import com.brineno.guanhuaiclient.entity.BaseWidgetData
import com.brineno.guanhuaiclient.entity.PlateChannelEntity
import com.brineno.guanhuaiclient.entity.RefreshChannelDataEvent
import com.dalrotia.client.R
import com.dalrotia.client.base.BaseActivity
import com.dalrotia.client.databinding.ActivityLearnMainNewBinding
import com.dalrotia.client.ext.clickNoRepeat
import com.dalrotia.client.ui.UiWidgetFactory
import com.dalrotia.client.ui.widgets.fragment.TabFragment
import com.dalrotia.client.util.LoginUtils
import com.dalrotia.client.widget.LearnTabLayoutViewPagerFragmentLayout
import org.greenrobot.eventbus.EventBus
import org.json.JSONArray
import org.json.JSONObject

class LearnMainActivity : BaseActivity<LearnMainPresenter, ActivityLearnMainNewBinding>(),
        LearnMainView{

    /**
     * Set after the first tab pager is built, so later loads skip the tabs even if the S8 channels
     * changed.
     */
    private var hasAddOtherChannels = false
    /**
     * Channel ids of the built tabs, in tab order. Index 0 is the id sent in the refresh event.
     */
    private val mChannelList: ArrayList<String> = ArrayList()
    private var channalId: String? = null
    private var isHorizontalMargin = false
    private var mItemCoverType: String? = null

    companion object {
        const val MRYT_TYPE = 1
        const val ZZJS_TYPE = 2
        const val ZW_TYPE = 3
        const val YG_TYPE = 4
    }

    override fun initVariable() {
        channalId = intent.getStringExtra("channelId")
    }

    override fun initView() {
        with(binding) {

            titleBar.tvTitle.visibility = View.VISIBLE

            titleBar.tvTitle.text = "学习强国"
            titleBar.ivTitle.visibility = View.GONE
            // Opens the sign-in screen for a logged-in user and the code login screen otherwise.
            titleBar.tvMine.clickNoRepeat {
                if (LoginUtils.isLogin())
                    ARouter.getInstance().build("/MODULE_LEARN/LearnSignInActivity").navigation()
                else
                    ARouter.getInstance().build("/MODULE_LOGIN/CodeLoginActivity").navigation()
            }
            binding.root.setBackgroundResource(R.color.daily_bg_color)

            refreshLayout.setOnRefreshListener {
                loadData()
                // Skipped before any tabs exist, so a refresh never indexes into an empty list.
                if (mChannelList.size > 0){
                    EventBus.getDefault().post(RefreshChannelDataEvent(mChannelList[0]))
                }
            }

        }
    }

    override fun loadData() {
        mPresenter?.listForNewsByChannelId(channalId)
    }


    override fun initData(datas: ArrayList<BaseWidgetData>) {

        binding.refreshLayout.finishRefresh()

        for (data in datas) {
            data.needHorizontalMargin = isHorizontalMargin
        }

        // Example: the sections are an S4 with coverType 3, a section-less item with dataObjId 5
        // and one with dataObjId 0. This gives mItemCoverType "3", the second item's coverType
        // becomes "3", and the third keeps its own. If the first S4's coverType is "6", no item is
        // changed.
        val s4Sections = datas.filter {
            it.sectionType == "S4"
        }
        if (s4Sections.isNotEmpty()){
            mItemCoverType = "${s4Sections[0].coverType}"
            if (mItemCoverType != "6"){
                datas.forEach {
                    if (it.sectionType == null) {
                        // Section-less items with dataObjId 0 or null are left alone. Only
                        // positive ids take the S4 cover type.
                        if (it.dataObjId != null && it.dataObjId == 0) {

                        }
                        else {
                            if ((it.dataObjId ?: 0) > 0)
                                it.coverType = mItemCoverType
                        }
                    }
                }
            }
        }



        // Clears earlier widgets so that each load replaces the content instead of appending to
        // it.
        binding.llContent.removeAllViews()
        for (data in datas) {
            val layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
            )
            // A widget is built for every section, including S8, but only non-null widgets of
            // non-S8 sections are added.
            val uiWidget = UiWidgetFactory.getUiWidget(this, data, null, "")
            if (data.sectionType == "S8") {

                val channels = ArrayList<PlateChannelEntity>()
                // componentAttr must be a JSON array of objects with string channelId, channelName
                // and channelType. A missing key makes getString throw JSONException.
                val jsonArray = JSONArray(data.componentAttr)
                for (i in 0 until jsonArray.length()) {
                    val jsonObject: JSONObject = jsonArray[i] as JSONObject
                    val channelId: String = jsonObject.getString("channelId")
                    val channelName: String = jsonObject.getString("channelName")
                    val channelType: String = jsonObject.getString("channelType")
                    // Only the channel id, name and type come from the JSON. The other arguments
                    // are fixed empty or zero values.
                    channels.add(PlateChannelEntity(0, "", "", channelId, channelName, 0, "", channelType, "",
                            "", "", 0, "", "", "", "", 0, "", "", 0, "", "", false,
                            false, 0))
                }
                getChannelsSuccess(channels)
            } else {
                if (uiWidget != null) {
                    binding.llContent.addView(uiWidget, layoutParams)
                }
            }
        }
    }

    fun getChannelsSuccess(channels: java.util.ArrayList<PlateChannelEntity>) {
        binding.refreshLayout.finishRefresh()
        //填充各tab布局 只添加一次即可
        if (!hasAddOtherChannels) {
            mChannelList.clear()
            val mFragmentList: ArrayList<androidx.fragment.app.Fragment> = ArrayList()
            // subList(0, size) spans the whole list, so one TabFragment is made per channel, in
            // order.
            for (channel in channels.subList(0, channels.size)) {
                val fragment = TabFragment()
                val bundle = Bundle()
                bundle.putString("channelId", "${channel.channelId}")
                bundle.putString("columnId", "${channel.columnId}")
                bundle.putString("channelType", "${channel.channelType}")
                bundle.putString("channelName", "${channel.channelName}")
                bundle.putBoolean("needHorizontalMargin", true)
                bundle.putBoolean("needRefresh", false)
                mChannelList.add("${channel.channelId}")
                fragment.arguments = bundle
                mFragmentList.add(fragment)
            }
            // Tab titles are the channel names, with null names shown as empty strings. The
            // fragments and titles share the channel order.
            binding.tabLayout.init(binding.vp, mFragmentList, Array(channels.size) { i-> channels[i].channelName ?: "" }, supportFragmentManager)
            hasAddOtherChannels = true
        }
    }
}
