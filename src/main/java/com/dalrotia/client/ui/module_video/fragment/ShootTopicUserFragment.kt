/*
 * Lists the videos of the user named by the "userId" argument, showing each one's rounded cover
 * and duration and opening its detail screen on tap. Durations are read from media metadata on an
 * IO coroutine and posted back on Main. The text view's tag makes sure only the row's current path
 * writes its label. The refresh and load-more callbacks do nothing, so the list loads once through
 * loadData.
 */
package com.dalrotia.client.ui.module_video.fragment

import android.media.MediaMetadataRetriever
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.LogUtils
import com.brineno.guanhuaiclient.entity.ShootEntity
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.dalrotia.client.base.BaseFragment
import com.dalrotia.client.databinding.FragmentShootTopicUserBinding
import com.dalrotia.client.databinding.ItemShootTopicUserBinding
import com.dalrotia.client.other.GlideEngine
import com.dalrotia.client.widget.recyclerview.BindingQuickAdapter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ShootTopicUserFragment : BaseFragment<ShootTopicUserPresenter, FragmentShootTopicUserBinding>(), ShootTopicUserView, OnRefreshLoadMoreListener {
    /**
     * Set in initVariable from the arguments, or empty when the argument is absent.
     */
    private lateinit var userId: String

    override fun onRefresh(refreshLayout: RefreshLayout) {}
    override fun onLoadMore(refreshLayout: RefreshLayout) {}

    private val mAdapter =
        object : BindingQuickAdapter<ShootEntity, ItemShootTopicUserBinding>() {

            override fun convert(
                holder: BindingHolder<ItemShootTopicUserBinding>,
                item: ShootEntity
            ) {
                val binding = holder.binding

                // A null coverPath is passed as an empty string.
                GlideEngine.getInstance().loadRoundedPhoto(
                    requireContext(),
                    item.coverPath ?: "",
                    binding.ivFrontCover
                )
                // Duration is read asynchronously, so the text is set later on the main thread; a
                // recycled holder ignores a value from an earlier item.
                val path = item.path ?: ""
                binding.tvTime.tag = path
                getDuration(path){
                    // The callback may arrive on an IO thread, or at once for an empty path, so
                    // the label is always set on Main.
                    CoroutineScope(Dispatchers.Main).launch {
                        if (binding.tvTime.tag == path) binding.tvTime.text = it
                    }
                }

                holder.itemView.setOnClickListener {
                    ARouter.getInstance().build("/MODULE_VIDEO/ShootDetailsActivity")
                        .withSerializable("shootEntity", item)
                        .navigation()
                }
            }
        }

    override fun initVariable() {
        // Must run before loadData, which reads userId.
        userId = arguments?.getString("userId") ?: ""
    }

    override fun initView() {
        binding.rvVideos.adapter = mAdapter
    }

    override fun loadData() {
        mPresenter?.getShootTopicVideo(userId)
    }



    override fun getShootTopicVideo(data: ArrayList<ShootEntity>) {
        // Replaces the whole list; no paging is kept here.
        mAdapter.setList(data)
    }

    /**
     * 拿到视频时长
     */
    private fun getDuration(path: String, callback: (String) -> Unit) {
        LogUtils.d(path)
        // An empty path skips the retriever and reports "0:00" straight away.
        if (path.isEmpty()) {
            callback("0:00")
            return
        }
        CoroutineScope(Dispatchers.IO).launch {
            val retriever = MediaMetadataRetriever()
            var duration = "0"
            try {
                // Reads the path with no extra headers; any failure is logged and the duration
                // stays "0", which formats as "0:00".
                retriever.setDataSource(path, HashMap())
                duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION) ?: "0"
            } catch (e: Exception) {
                LogUtils.e(e)
            } finally {
                // 释放 MediaMetadataRetriever 的资源
                retriever.release()
            }
            // Metadata duration is in milliseconds; integer division drops the remainder, so
            // "125400" becomes 125 seconds and then "2:05".
            callback(time(duration.toInt() / 1000))

        }
    }


    /**
     * Formats seconds as minutes and zero-padded seconds without capping minutes: 65 gives "1:05",
     * 3700 gives "61:40".
     */
    internal fun time(totalSeconds: Int): String {
        val minutes = totalSeconds / 60
        val remainingSeconds = totalSeconds % 60
        return "$minutes:${if (remainingSeconds < 10) "0$remainingSeconds" else "$remainingSeconds"}"
    }
}
