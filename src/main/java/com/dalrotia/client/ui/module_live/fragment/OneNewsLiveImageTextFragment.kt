/*
 * Shows a live event's image-and-text entries in a black list with pull-to-refresh. The live id is
 * read from the arguments, and both loadData and onRefresh ask the presenter for the entries. Each
 * result goes through calcData to reformat its times and then replaces the adapter's list. Each
 * row can show a day header, the author, the text and a nested list of images built from a
 * comma-separated URL string, and tapping an image opens a viewer. Load-more always reports that
 * there is no more data, and a failed refresh is finished in showError.
 */
package com.dalrotia.client.ui.module_live.fragment

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition
import com.draggable.library.extension.ImageViewerHelper
import com.brineno.guanhuaiclient.entity.ImageTextLiveEntity
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.dalrotia.client.R
import com.dalrotia.client.base.BaseFragment
import com.dalrotia.client.databinding.FragmentOnenewsLiveImageTextBinding
import com.dalrotia.client.databinding.ItemLiveImageBinding
import com.dalrotia.client.databinding.ItemLiveImageTextBinding
import com.dalrotia.client.ext.compressBitmap
import com.dalrotia.client.widget.ErrorType
import com.dalrotia.client.widget.recyclerview.BindingQuickAdapter
import java.text.SimpleDateFormat
import java.util.Locale

class OneNewsLiveImageTextFragment :
    BaseFragment<OneNewsLiveImageTextPresenter,FragmentOnenewsLiveImageTextBinding>(),OneNewsLiveImageTextView,OnRefreshLoadMoreListener {

    /**
     * Null when the arguments or the "liveId" key are missing; it is passed to the presenter
     * unchanged.
     */
    private var liveId : String? = null

    override fun initVariable() {
        liveId = arguments?.getString("liveId")
    }

    override fun initView() {
        binding.root.setBackgroundColor(Color.BLACK)
        binding.srl.setOnRefreshLoadMoreListener(this)

        binding.rvTopicItem.run {
            // The empty layout shows until the first successful load fills the list.
            itemAdapter.setEmptyView(R.layout._loading_layout_empty)
            adapter = itemAdapter
        }
    }

    override fun loadData() {
        // The callback runs only on success; on failure the presenter calls showError instead.
        mPresenter?.getLiveGraphicByLiveId(liveId){
            calcData(it)
            itemAdapter.setList(it)
        }
    }

    /**
     * The adapter is created with the fragment, so it already exists when initView attaches it and
     * when the load callbacks call setList.
     */
    private val itemAdapter =
        object : BindingQuickAdapter<ImageTextLiveEntity, ItemLiveImageTextBinding>() {
            override fun convert(
                holder: BindingHolder<ItemLiveImageTextBinding>,
                item: ImageTextLiveEntity,
            ) {
                with(holder.binding) {
                    tvDate.text = item.createdTime
                    // calcData sets createdDay only on the first entry of each new day, so the day
                    // header appears once per run of entries that share a day.
                    if (item.getCreatedDay().isNullOrEmpty()) {
                        tvDay.visibility = View.GONE
                    } else {
                        tvDay.visibility = View.VISIBLE
                        tvDay.text = item.getCreatedDay()
                    }
                    userName.text = item.roleName
                    if (item.comCont.isNullOrEmpty()) {
                        imageTextTitle.visibility = View.GONE
                    } else {
                        imageTextTitle.visibility = View.VISIBLE
                        imageTextTitle.text = item.comCont
                    }
                    if (item.coverImgUrl.isNullOrEmpty()) {
                        picItem.visibility = View.GONE
                    } else {
                        picItem.visibility = View.VISIBLE
                        // A new nested adapter is built on every bind, so a recycled row never
                        // keeps the previous item's image list.
                        val imageAdapter =
                            object : BindingQuickAdapter<String, ItemLiveImageBinding>() {
                                override fun convert(
                                    holder: BindingHolder<ItemLiveImageBinding>,
                                    item: String,
                                ) {
                                    with(holder.binding) {
                                        // Clears the bitmap left on a recycled view so the old
                                        // image does not show while the new one loads.
                                        imageTextPic.setImageDrawable(null)
                                        Glide.with(context).asBitmap().placeholder(R.drawable.img_default_long).load(item)
                                            .into(object : CustomViewTarget<ImageView, Bitmap>(imageTextPic) {
                                                override fun onResourceReady(
                                                    resource: Bitmap,
                                                    transition: Transition<in Bitmap>?,
                                                ) {
                                                    val imageHeight = ((ScreenUtils.getAppScreenWidth() - SizeUtils.dp2px(30f)) * resource.height / resource.width)
                                                    // The target width is the screen width minus 30dp.
                                                    // For example, a 1080px screen at density 3 gives
                                                    // 1080 − 90 = 990px.
                                                    val imgBitmap = compressBitmap(
                                                        resource,
                                                        ScreenUtils.getAppScreenWidth() - SizeUtils.dp2px(30f),
                                                        100
                                                    )
                                                    imageTextPic.setImageBitmap(imgBitmap)
                                                }

                                                override fun onResourceCleared(placeholder: Drawable?) {
                                                }

                                                override fun onLoadFailed(errorDrawable: Drawable?) {
                                                }

                                            })
                                        // The viewer gets a one-item list holding only this
                                        // image's URL, opened at index 0.
                                        root.setOnClickListener {
                                            val urlList = arrayListOf<String>()
                                            urlList.add(item)
                                            ImageViewerHelper.showImages(context, urlList, 0, false)
                                        }
                                    }
                                }
                            }
                        // For example, "a.jpg,b.jpg" gives two image rows; a trailing comma would
                        // add an empty URL entry.
                        imageAdapter.setList(item.coverImgUrl.split(","))
                        picItem.adapter = imageAdapter

                    }
                }
            }
        }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        mPresenter?.getLiveGraphicByLiveId(liveId){
            // A failed refresh is finished in showError.
            binding.srl.finishRefresh()
            calcData(it)
            itemAdapter.setList(it)
        }
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Finishes the gesture and marks no more data at once, so load-more never fetches
        // anything.
        binding.srl.finishLoadMore()
        binding.srl.finishLoadMoreWithNoMoreData()
    }

    override fun showError(errMsg: String?, type: ErrorType) {
        super.showError(errMsg, type)
        // Also runs when the initial loadData fails, which ends any refresh indicator with a
        // failed state.
        binding.srl.finishRefresh(false)
    }

    /**
     * 计算时间显示格式
     */
    private fun calcData(list: ArrayList<ImageTextLiveEntity>) {
        // Starts empty, so the first entry in the list always gets a day label.
        var day = ""    //具体日期 可能没有
        list.forEach {
            val time = it.createdTime
            val inSdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
            val daySdf = SimpleDateFormat("yyyy年MM月dd日", Locale.getDefault())
            val timeSdf = SimpleDateFormat("HH:mm", Locale.getDefault())
            // A createdTime that does not match "yyyy-MM-dd HH:mm:ss" throws ParseException here,
            // and the exception is not caught.
            val inDate = inSdf.parse(time)

            val itemDay = daySdf.format(inDate)
            // Overwrites the entity in place with only the hour and minute, so the full timestamp
            // is gone after this call.
            it.createdTime = timeSdf.format(inDate)
            // Only consecutive entries are compared. Later entries on the same day keep whatever
            // createdDay they already had, so the list is expected to be grouped by time.
            if (day != itemDay) {
                it.createdDay = itemDay
                day = itemDay
            }
        }
    }
}
