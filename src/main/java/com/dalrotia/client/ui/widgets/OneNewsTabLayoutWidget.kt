/*
 * Builds a tabbed pager from the component's `componentAttr` JSON array, with one tab per array
 * element. Each element's channel fields become a `PlateChannelEntity`, with missing keys as empty
 * strings. `CreateFragmentUtils` turns each entity into a fragment, and the element's channel name
 * becomes the tab title. Before the pager is added, the hosting activity's back stack is cleared
 * and leftover pager fragments are removed. The context must be an `AppCompatActivity`.
 */
package com.dalrotia.client.ui.widgets

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.brineno.guanhuaiclient.entity.BaseWidgetData
import com.brineno.guanhuaiclient.entity.PlateChannelEntity
import com.brineno.guanhuaiclient.entity.WidgetData
import com.dalrotia.client.databinding.LayoutTabLayoutWidgetBinding
import com.dalrotia.client.util.CreateFragmentUtils
import org.json.JSONArray
import org.json.JSONObject

class OneNewsTabLayoutWidget(context: Context, val data: BaseWidgetData? = null) : BaseWidget<LayoutTabLayoutWidgetBinding>(context) {
    init {
        init()
    }

    private fun init() {
        val json = data?.componentAttr
        val jsonArray = JSONArray(json)

        val fragmentList = ArrayList<Fragment>()
        val titleList = ArrayList<String>()
        for (index in 0 until jsonArray.length()) {
            // Each array element must be a JSON object; any other element type makes this cast
            // throw.
            val tabObj = jsonArray[index] as JSONObject
            val channelId = if (tabObj.has("channelId")) tabObj.getString("channelId") else ""
            val channelType = if (tabObj.has("channelType")) tabObj.getString("channelType") else ""
            val channelName = if (tabObj.has("channelName")) tabObj.getString("channelName") else ""
            val channelH5 = if (tabObj.has("channelH5")) tabObj.getString("channelH5") else ""

            // Only the channel id, name, type and H5 fields come from the JSON; every other
            // constructor argument is a fixed placeholder of 0, "" or false.
            val entity = PlateChannelEntity(0, "", "", channelId, channelName, 0, "", channelType, channelH5, "",
                    "", 0, "", "", "", "", 0, "", "", 0, "", "", false, false, 0)
            titleList.add(channelName)
            fragmentList.add(CreateFragmentUtils().createFragment(entity))
        }

        binding.rootView.removeAllViews()
        // Throws `ClassCastException` if the widget was created with a context that is not an
        // `AppCompatActivity`.
        val activity = context as AppCompatActivity
        val fm = activity.supportFragmentManager
        //清空回退栈
        fm.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)

        //移除所有已添加的Fragment
        // Only the tab pages an earlier widget left (a pager adapter's "android:switcher:" tags); the
        // activity's own pages (the home tabs) stay.
        fm.fragments.filter { it.tag?.startsWith("android:switcher:") == true }.forEach {
            // Each removal is its own asynchronous commit, queued before the new pager's fragments
            // are attached.
            fm.beginTransaction().remove(it).commit()
        }

        val widget = TabViewPagerWidget(context, activity.supportFragmentManager, fragmentList, titleList)
        binding.rootView.addView(widget)
    }

    override fun setData(data: WidgetData) {
    }

    /**
     * Returns true whatever margin is passed.
     */
    override fun isHorizontalMargin(margin: Int): Boolean {
        return true
    }

    override fun needDividingLine(): Boolean {
        return false
    }
}
