/*
 * Hosts a single channel page under a text-only title bar. initVariable reads five intent extras,
 * and initView picks the content. A C5 channel gets an OneNewsC5Fragment with channelId and
 * columnInUrl as arguments; any other type gets the fragment that CreateFragmentUtils builds from
 * a PlateChannelEntity. Either fragment goes into a FrameLayout with a generated id, which is then
 * placed in binding.layout.
 */
package com.dalrotia.client.ui.module_main

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.brineno.guanhuaiclient.entity.PlateChannelEntity
import com.dalrotia.client.base.BaseActivity
import com.dalrotia.client.databinding.ActivityPlateMenuBinding
import com.dalrotia.client.ui.modules_news.fragment.OneNewsC5Fragment
import com.dalrotia.client.ui.widgets.PlateMenuType
import com.dalrotia.client.util.CreateFragmentUtils

class PlateMenuActivity : BaseActivity<PlateMenuPresenter, ActivityPlateMenuBinding>() {
    private var channelId: String? = null
    private var channelType: String? = null
    private var channelH5: String? = null
    private var columnInUrl: String? = null
    private var title: String? = null

    /***
     * 页面变量初始化
     * 变量类型：
     * 1.从上一个页面传入本页面的变量值 2.本页面内部定义的成员变量值
     */
    override fun initVariable() {
        // Each extra is null when absent; title is shown as is, and channelH5 falls back to an
        // empty string in the entity.
        channelId = intent.getStringExtra("channelId")
        channelType = intent.getStringExtra("channelType")
        channelH5 = intent.getStringExtra("channelH5")
        columnInUrl = intent.getStringExtra("columnInUrl")
        title = intent.getStringExtra("title")
    }


    /***
     * 初始化view
     * 可以用binding对象 直接操作页面元素便可
     */
    override fun initView() {
        // INVISIBLE keeps the space of the more icon, while GONE removes the title image entirely,
        // leaving only the text title.
        binding.titleBar.ivMore.visibility = View.INVISIBLE
        binding.titleBar.ivTitle.visibility = View.GONE
        binding.titleBar.tvTitle.visibility = View.VISIBLE
        binding.titleBar.tvTitle.text = title
        // Positional arguments: channelId, channelType and channelH5 come from the intent, the
        // first is 239, and the rest are zero, empty or false; only the non-C5 branch uses this
        // entity.
        val channelBean = PlateChannelEntity(
            "239".toInt(), "", "", channelId, "", 0,
            "", channelType, channelH5 ?: "",
            "", "", 0, "", "", "",
            "", 0, "", "", 0, "", "", false, false, 0
        )
        if (channelType == PlateMenuType.TYPE_C5.value) {
            val oneNewsC5Fragment = OneNewsC5Fragment()
            val bundle = Bundle()
            bundle.putString("channelId", channelId)
            bundle.putString("columnInUrl", columnInUrl)
            oneNewsC5Fragment.arguments = bundle
            val params = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            val frameLayout = FrameLayout(this)
            // The generated id lets the transaction find this container; commit only schedules the
            // add, so the frame is added to the layout on the next line before the fragment
            // attaches.
            frameLayout.id = View.generateViewId()
            supportFragmentManager.beginTransaction().add(frameLayout.id, oneNewsC5Fragment).commit()
            binding.layout.addView(frameLayout, params)
        } else {
            val fragment = CreateFragmentUtils().createFragment(channelBean)
            val params = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            val frameLayout = FrameLayout(this)
            frameLayout.id = View.generateViewId()
            supportFragmentManager.beginTransaction().add(frameLayout.id, fragment).commit()
            binding.layout.addView(frameLayout, params)
        }
    }

    override fun loadData() {
    }

}
