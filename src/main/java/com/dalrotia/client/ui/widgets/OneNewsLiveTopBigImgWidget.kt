/*
 * Builds a live-stream feed section that can lead with one large top card above a RecyclerView of
 * smaller cards. init reads the constructor's widgetData once: it sets the header and more button,
 * tints the line with the app theme colour and sets the title. Then it splits sectionInfoList by
 * parity. An odd count puts item 0 in the top card and up to four of the following items in the
 * list, while an even count hides the top card and lists every item. The top card and every row
 * map the item status to a state label, and a tap opens either live details or an external link.
 */
package com.dalrotia.client.ui.widgets

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.view.View

import com.alibaba.android.arouter.launcher.ARouter
import com.brineno.guanhuaiclient.entity.BaseWidgetData
import com.brineno.guanhuaiclient.entity.WidgetData
import com.dalrotia.client.databinding.ItemLiveBigPicBinding
import com.dalrotia.client.databinding.LayoutOneNewsLiveTopBigImgWidgetBinding
import com.dalrotia.client.other.GlideEngine
import com.dalrotia.client.ui.module_live.OneNewsLiveDetailsPresenter
import com.dalrotia.client.util.AppInfoUtils
import com.dalrotia.client.util.ComponentAttrUtils
import com.dalrotia.client.widget.recyclerview.BindingQuickAdapter

class OneNewsLiveTopBigImgWidget @JvmOverloads constructor(
    context: Context, var widgetData: BaseWidgetData
) :
    BaseWidget<LayoutOneNewsLiveTopBigImgWidgetBinding>(context, widgetData) {
    /**
     * Created in init with this widget as owner so rows can read widgetData.radian when they bind.
     */
    private val mAdapter: TopBigImgAdapter
    var radian = 0

    init {
        mAdapter = TopBigImgAdapter(context, this)
        val binding = binding
        ComponentAttrUtils.parseComponentAttrJson(widgetData)
        binding.tvTitle.text = widgetData.sectionName
        if (widgetData.isMore == "N") {
            binding.tvMore.visibility = View.INVISIBLE
        }
        if (widgetData.sectionIsName == "N") {
            binding.ctlHeader.visibility = View.GONE
        }
        // The header stays only when isMore or sectionIsName is exactly "Y"; nulls and any other
        // text hide it.
        if (!TextUtils.equals("Y", widgetData.isMore) &&
            !TextUtils.equals(
                widgetData.sectionIsName,
                "Y"
            )
        ) {
            binding.ctlHeader.visibility = View.GONE
        }
        val appTheme = AppInfoUtils.getAppTheme()
        if (appTheme != null) {
            val themeColor = appTheme.themeColor
            if (!themeColor.isNullOrEmpty()) {
                binding.line.background =
                    ColorDrawable(Color.parseColor(appTheme.themeColor))
            }
        }
        val sectionInfoList = widgetData.sectionInfoList
        // A null list attaches no adapter and leaves the top card in its layout's default state.
        if (sectionInfoList != null) {
            // an odd count shows the first item as the big top card, the rest go to the list
            if (sectionInfoList.size % 2 == 1) {
                // Item 0 feeds the top card directly; a missing or literal "null" link opens live
                // details by liveId, and any other link opens the external link page.
                val mWidgetData = sectionInfoList[0]
                binding.llTopBigImg.setOnClickListener {
                    if (mWidgetData.link.isNullOrEmpty() || mWidgetData.link == "null") {
                        ARouter.getInstance().build("/MODULE_LIVE/OneNewsLiveDetailsActivity")
                            .withString("liveId", mWidgetData.liveId.toString())
                            .navigation()
                    } else {
                        ARouter.getInstance().build("/MODULE_MAIN/OutLinkActivity")
                            .withString("title", mWidgetData.title)
                            .withString("linkUrl", mWidgetData.link)
                            .navigation()
                    }
                }
                binding.tvNewsTitle.text = sectionInfoList[0].title
                binding.watchNum.text = sectionInfoList[0].viewNum.toString() + "人观看"
                // Each LiveState value picks a label, and a status matching none keeps the
                // layout's own text. Only the live-now state makes the watch count visible here,
                // so other states keep its default visibility.
                val status = sectionInfoList[0].status
                if (status == OneNewsLiveDetailsPresenter.LiveState.LIVE_PREVIEW.value) {
                    binding.liveState.text = " 未直播"
                } else if (status == OneNewsLiveDetailsPresenter.LiveState.LIVE_START.value) {
                    binding.liveState.text = " 直播中"
                    binding.watchNum.visibility = View.VISIBLE
                } else if (status == OneNewsLiveDetailsPresenter.LiveState.LIVE_END.value) {
                    binding.liveState.text = " 已结束"
                } else if (status == OneNewsLiveDetailsPresenter.LiveState.LIVE_REPLAY.value) {
                    binding.liveState.text = " 回看"
                }
                GlideEngine.getInstance().loadRoundedPhoto(
                    context, sectionInfoList[0].coverImgUrl
                        ?: "", binding.ivPic, widgetData.radian ?: 0
                )
                // The list takes the items after the top card, capped at four. Size 7 gives items
                // 1–4 and drops 5 and 6, size 3 gives items 1 and 2, and size 1 gives an empty
                // list. Size 5 comes out the same under either rule.
                val digits: MutableList<BaseWidgetData> =
                    ArrayList<BaseWidgetData>()
                if (sectionInfoList.size >= 5) {
                    sectionInfoList.forEachIndexed { index, data ->
                        if (index in 1..4)digits.add(data)
                    }
                    mAdapter.addData(digits)
                } else {
                    sectionInfoList.forEachIndexed { index, data -> if (index >= 1) digits.add(data) }
                    mAdapter.addData(digits)
                }
            } else {
                // An even count, zero included, hides the top card and lists every item; e.g. 4
                // items give 4 rows.
                binding.llTopBigImg.visibility = View.GONE
                mAdapter.addData(sectionInfoList)
            }
            // Attached after the data is added in either branch, so the first layout pass already
            // has its rows.
            binding.rvList.adapter = mAdapter
        }
        binding.tvMore.setOnClickListener {
            ARouter.getInstance().build("/MODULE_LIVE/OneNewsLiveMoreActivity")
                .withString("sectionId", widgetData.id.toString())
                .withString("sectionName", widgetData.sectionName).navigation()
        }
    }

    override fun needDividingLine(): Boolean {
        return false
    }

    /**
     * Ignores its argument; content is bound only in init.
     */
    override fun setData(data: WidgetData) {}

    private class TopBigImgAdapter(
        context: Context,
        private val owner: OneNewsLiveTopBigImgWidget
    ) : BindingQuickAdapter<BaseWidgetData, ItemLiveBigPicBinding>() {


        /**
         * Rows show the state label but never the watch count; the radius is the section's, 0 when
         * unset.
         */
        override fun convert(holder: BindingHolder<ItemLiveBigPicBinding>, item: BaseWidgetData) {
            val binding: ItemLiveBigPicBinding? = holder.binding_2
            GlideEngine.getInstance().loadRoundedPhoto(
                context,
                item.coverImgUrl ?: "", binding!!.ivPic, owner.widgetData.radian ?: 0
            )
            val status = item.status
            if (status == OneNewsLiveDetailsPresenter.LiveState.LIVE_PREVIEW.value) {
                binding.liveState.text = " 未直播"
            } else if (status == OneNewsLiveDetailsPresenter.LiveState.LIVE_START.value) {
                binding.liveState.text = " 直播中"
            } else if (status == OneNewsLiveDetailsPresenter.LiveState.LIVE_END.value) {
                binding.liveState.text = " 已结束"
            } else if (status == OneNewsLiveDetailsPresenter.LiveState.LIVE_REPLAY.value) {
                binding.liveState.text = " 回看"
            }
            binding.tvNewsTitle.text = item.title
            binding.root.setOnClickListener {
                // Same routing as the top card: a missing or literal "null" link goes to live
                // details by liveId, and any other link goes to the external link page.
                if (item.link.isNullOrEmpty() || item.link == "null") {
                    ARouter.getInstance().build("/MODULE_LIVE/OneNewsLiveDetailsActivity")
                        .withString("liveId", item.liveId.toString())
                        .navigation()
                } else {
                    ARouter.getInstance().build("/MODULE_MAIN/OutLinkActivity")
                        .withString("title", item.title)
                        .withString("linkUrl", item.link)
                        .navigation()
                }
            }
        }
    }
}
