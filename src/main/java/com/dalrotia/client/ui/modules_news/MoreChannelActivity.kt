/*
 * Lets the user choose, order and remove the news channels of one plate, then reports the chosen
 * order when the screen closes. initVariable splits the channel list from the intent into selected
 * and unselected lists, using a saved comma-separated id order. initView shows each list in its
 * own adapter, with drag reordering on the selected one. A tap moves an item between the lists and
 * adapters, setting or clearing the remove adapter's close flag as the selected count crosses
 * four. onDestroy joins the selected ids in display order and posts them with the plate id over
 * EventBus.
 */
package com.dalrotia.client.ui.modules_news

import android.view.View
import androidx.recyclerview.widget.ItemTouchHelper
import com.brineno.guanhuaiclient.entity.NewsChannelChangeEvent
import com.brineno.guanhuaiclient.entity.PlateChannelEntity
import com.dalrotia.client.base.BaseActivity
import com.dalrotia.client.databinding.ActivityMoreChannelBinding
import com.dalrotia.client.ui.modules_news.adapter.AddChannelAdapter
import com.dalrotia.client.ui.modules_news.adapter.RemoveChannelAdapter
import com.dalrotia.client.ui.modules_news.helper.ChannelItemTouchHelper
import com.dalrotia.client.util.LoginUtils
import org.greenrobot.eventbus.EventBus

class MoreChannelActivity : BaseActivity<MoreChannelPresenter, ActivityMoreChannelBinding>() {

    private val mRemoveChannelAdapter = RemoveChannelAdapter()
    private val mAddChannelAdapter = AddChannelAdapter()

    private var plateId: Int? = null
    var list: ArrayList<PlateChannelEntity>? = null
    var selectList: ArrayList<PlateChannelEntity> = arrayListOf()
    var unSelectList: ArrayList<PlateChannelEntity> = arrayListOf()

    override fun initVariable() {
        list = intent?.getSerializableExtra("list") as ArrayList<PlateChannelEntity>
        plateId = intent?.getIntExtra("plateId", 0)
        // Saved channel ids, comma separated, in the user's chosen order
        val manageChannelData = LoginUtils.getManageChannelData(plateId ?: 0)
        if (manageChannelData.isNotEmpty()) {
            // The outer loop follows the saved order, so selectList comes out in that order. Saved
            // ids missing from list are skipped. For example, "3,1" with channels 1, 2, 3 gives
            // selectList [3, 1] and unSelectList [2].
            manageChannelData.split(",").forEach { it ->
                list?.forEach { item ->
                    if (it == item.channelId) selectList.add(item)
                }
            }
            list?.forEach { item ->
                if (!selectList.contains(item)) unSelectList.add(item)
            }
        } else {
            // With no saved order, every channel starts selected in intent order and the add list
            // stays empty.
            selectList.addAll(list ?: arrayListOf())
        }
    }

    override fun initView() {
        binding.titleBar.llMore.visibility = View.GONE
        binding.titleBar.ivTitle.visibility = View.GONE
        binding.titleBar.tvTitle.visibility = View.VISIBLE
        binding.titleBar.tvTitle.text = "频道管理"
        binding.rvList.adapter = mRemoveChannelAdapter
        // The close flag is set here for four or fewer channels, matching the below-five and
        // above-four checks in the tap handlers.
        if (selectList.size <= 4) {
            mRemoveChannelAdapter.setClose(true)
        }
        mRemoveChannelAdapter.setList(selectList)
        binding.rvListMore.adapter = mAddChannelAdapter
        mAddChannelAdapter.setList(unSelectList)
        val itemTouchHelper = ItemTouchHelper(ChannelItemTouchHelper(mRemoveChannelAdapter))
        itemTouchHelper.attachToRecyclerView(binding.rvList)

        mRemoveChannelAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as PlateChannelEntity
            // selectList and unSelectList are updated along with both adapters, so the backing
            // lists and the two views stay in step.
            selectList.remove(item)
            unSelectList.add(item)
            mAddChannelAdapter.addData(item)
            mRemoveChannelAdapter.remove(position)
            // Dropping to four items sets the close flag and redraws every row, so all rows pick
            // up the new state.
            if (mRemoveChannelAdapter.data.size < 5) {
                mRemoveChannelAdapter.setClose(true)
                mRemoveChannelAdapter.notifyDataSetChanged()
            }
        }

        mAddChannelAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as PlateChannelEntity
            selectList.add(item)
            unSelectList.remove(item)
            mRemoveChannelAdapter.addData(item)
            mAddChannelAdapter.remove(position)
            // The flag is cleared only on the move above four while it is still set, which avoids
            // redundant full redraws.
            if (mRemoveChannelAdapter.data.size > 4 && mRemoveChannelAdapter.mIsClose) {
                mRemoveChannelAdapter.setClose(false)
                mRemoveChannelAdapter.notifyDataSetChanged()
            }
        }
    }

    override fun loadData() {

    }

    override fun onDestroy() {
        var string = ""
        // The ids come from the adapter data rather than selectList, so the string captures drag
        // reordering. For example, ids a, b, c give "a,b,c", and no items give an empty string.
        mRemoveChannelAdapter.data.forEachIndexed { index, item ->
            string = if (index == 0) {
                string + item.channelId
            } else {
                "$string,${item.channelId}"
            }
        }
        // The event is posted before super.onDestroy runs.
        EventBus.getDefault().post(NewsChannelChangeEvent(plateId ?: 0, string))
        super.onDestroy()
    }
}
