/*
 * Shows a header icon above a short list of titles from one BaseWidgetData, and sends taps to
 * other screens. The constructor loads the icon and fills the adapter with a capped number of
 * entries from cmsPlateFixedinfoFlowList. It then attaches the adapter to rvList and wires the
 * icon click. Row taps go through jump, which picks a native details page or a link page.
 */
package com.dalrotia.client.ui.widgets

import android.content.Context
import android.text.TextUtils
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.brineno.guanhuaiclient.entity.BaseWidgetData
import com.brineno.guanhuaiclient.entity.WidgetData
import com.dalrotia.client.R
import com.dalrotia.client.databinding.ItemTopNotificationBinding
import com.dalrotia.client.databinding.LayoutMainAnnounceDataBinding
import com.dalrotia.client.other.GlideEngine
import com.dalrotia.client.util.NewsDetailsPageUtil
import com.dalrotia.client.widget.recyclerview.BindingQuickAdapter

class TopNotificationWidget(context: Context, private val widgetData: BaseWidgetData) :
    BaseWidget<LayoutMainAnnounceDataBinding>(context, widgetData), CommonWidget {
    private val mAdapter =
        object :
            BindingQuickAdapter<BaseWidgetData, ItemTopNotificationBinding>() {
            init {
                addChildClickViewIds(R.id.tv_view_detail)
            }

            override fun convert(
                holder: BindingHolder<ItemTopNotificationBinding>,
                item: BaseWidgetData
            ) {
                //1 或者有点击链接。0没有点击链接
                when (widgetData.isDetails) {
                    1 -> {
                        holder.binding.tvViewDetail.visibility = View.VISIBLE
                    }
                    else -> {
                        holder.binding.tvViewDetail.visibility = View.GONE
                    }
                }

                holder.binding.tvTitle.text = item.title
            }
        }

    init {

        if (TextUtils.isEmpty(widgetData.coverImgUrl).not()) {
            GlideEngine.getInstance()
                .loadPhoto(context, widgetData.coverImgUrl ?: "", binding.ivIcon)

        }

        mAdapter.setOnItemClickListener { _, _, position ->
            jump(mAdapter.getItem(position))
        }
        //从后台获取记载的数量
        val loadingSize = (widgetData.sectionNewsFlashSize ?: "2").toInt()
        // loadingSize falls back to 2 when sectionNewsFlashSize is null, and a non-numeric string
        // makes toInt throw. With 5 items and a size of 2, only the first two are added, and a
        // null list adds nothing.
        widgetData.cmsPlateFixedinfoFlowList?.let {
            if (it.size > loadingSize) {
                mAdapter.addData(it.subList(0, loadingSize))
            } else mAdapter.addData(it)
        }
        binding.rvList.adapter = mAdapter


        // Icon taps route by jumpSwitch: 2 sends jumpTarget as channelId and 3 sends it as
        // columnId, both to the same list activity with sectionName as the title. Values 1, 0 and
        // any other value do nothing, and a null jumpTarget is sent as 0.
        binding.ivIcon.setOnClickListener {
            //jumpSwitch 跳转开关	0:关闭, 1:单页, 2:栏目, 3:专题
            when (widgetData.jumpSwitch) {
                1 -> {
                }
                2 -> {
                    ARouter.getInstance()
                        .build("/MODULE_MAIN/CommonWidgetDataListActivity")
                        .withString("title", widgetData.sectionName)
                        .withInt("channelId", widgetData.jumpTarget ?: 0).navigation()
                }
                3 -> {
                    ARouter.getInstance()
                        .build("/MODULE_MAIN/CommonWidgetDataListActivity")
                        .withString("title", widgetData.sectionName)
                        .withInt("columnId", widgetData.jumpTarget ?: 0).navigation()
                }
            }
        }
    }


    /**
     * Items without extLink open a native details page: dataObjId 6 uses subjectId converted to
     * Int as the content id, and other values use id. The !! calls throw if dataObjId or the
     * chosen id is null. Items with extLink open OutLinkActivity with the title, ids and link as
     * strings.
     */
    private fun jump(item: BaseWidgetData) {
        if (item.extLink.isNullOrEmpty()) {
            if (item.dataObjId == 6) {
                NewsDetailsPageUtil.getInstance().jumpToDetailsPage(
                    item.dataObjId!!,
                    item.subjectId!!.toInt(),
                    item.modelType
                )

            } else {

                NewsDetailsPageUtil.getInstance().jumpToDetailsPage(
                    item.dataObjId!!,
                    item.id!!,
                    item.modelType
                )
            }
        } else {
            ARouter.getInstance()
                .build("/MODULE_MAIN/OutLinkActivity")
                .withString(
                    "title",
                    item.title
                )
                .withString("contId", item.id.toString())
                .withString(
                    "dataObjId",
                    item.dataObjId.toString()
                )
                .withString("linkUrl", item.extLink).navigation()
        }
    }

    /**
     * Left empty, so the widget shows only what the constructor's widgetData held.
     */
    override fun setData(data: WidgetData) {
    }

    override fun needDividingLine(): Boolean {
        return false
    }

}
