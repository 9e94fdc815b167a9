/*
 * Shows the detail of one message, either a schedule reminder or a notice, chosen by the "index"
 * extra of the starting intent. initView reads the token, tenant and id extras and asks the
 * presenter for the matching detail. The presenter answers through getScheduleSuccess or
 * getDataSuccess, which fill the bound views. For a notice, the attachments are copied into
 * fileInfos as name and URL pairs and shown in a two-column grid, where tapping an entry opens its
 * URL in another app.
 */
package com.dalrotia.client.ui.module_province.message

import android.content.Intent
import android.net.Uri
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.module.LoadMoreModule
import com.brineno.guanhuaiclient.entity.MeetingData
import com.brineno.guanhuaiclient.entity.NoticeData
import com.dalrotia.client.base.BaseActivity
import com.dalrotia.client.databinding.MessageDetailBinding
import com.dalrotia.client.databinding.ZipItemBinding
import com.dalrotia.client.other.GlideEngine
import com.dalrotia.client.widget.recyclerview.BindingQuickAdapter

class MessageDetailActivity : BaseActivity<MessageDetailPresenter, MessageDetailBinding>(), MessageDetailView{

    private var oaToken: String? = null
    private var tenantId: Int? = null
    private var index: Int? = null
    private var id: Int? = null

    override fun initVariable() {

    }

    override fun initView() {

        binding.imgBack.setOnClickListener {
            finish()
        }
        oaToken = intent.getStringExtra("oaToken")
        // getIntExtra returns 0 when an extra is absent, so tenantId, index and id are never null
        // after these lines.
        tenantId = intent.getIntExtra("tenantId", 0)
        index = intent.getIntExtra("index", 0)
        id = intent.getIntExtra("id", 0)
        // Index 0, which is also what a missing extra gives, loads a schedule reminder; any other
        // value, such as 1, loads a notice.
        if (index == 0){
            mPresenter?.scheduleFindDetailById(oaToken!!,tenantId!!,id!!)
        }else{
            mPresenter?.noticeFindDetailById(oaToken!!,tenantId!!,id!!)
        }
    }

    /**
     * 打开网页路径
     */
    private fun openUrlInBrowser(url: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        // resolveActivity returns null when no installed app can handle the URL, and then the tap
        // does nothing instead of throwing ActivityNotFoundException.
        if (intent.resolveActivity(packageManager) != null) {
            startActivity(intent)
        }
    }

    override fun loadData() {
    }

    override fun getDataSuccess(data: NoticeData) {
        with(binding){
            title.text = data.title
            time.text = data.pushTime
            content.text = data.content
            GlideEngine.getInstance().loadUserIconPhoto(this@MessageDetailActivity,data.coverImageUrl,coverImageUrl)
            // A new adapter and grid layout are set on each notice result, so a repeated callback
            // replaces the list instead of adding to it.
            val adapter = ZipListAdapter()
            binding.zipRecyclerView.adapter = adapter
            binding.zipRecyclerView.layoutManager = GridLayoutManager(this@MessageDetailActivity,2)
            val attachmentList = data.attachmentList
            // Cleared first so that entries from an earlier result don't stay; an empty
            // attachmentList leaves the grid empty.
            fileInfos.clear()
            for (index in attachmentList.indices) {
                val name = attachmentList[index].name
                val attachmentUrl = attachmentList[index].attachmentUrl
                // first holds the name shown in the item and second the URL opened when the item
                // is tapped.
                fileInfos.add(Pair(name, attachmentUrl))
            }
            adapter.setList(fileInfos)
        }

    }

    override fun getScheduleSuccess(data: MeetingData) {
        with(binding){
            // A schedule result has no cover or attachments, so only the three text views are set:
            // a fixed title, and the topic inserted into the reminder text.
            title.text = "日程提醒"
            time.text = data.startTime
            content.text = "您的日程[${data.topic}]，还有30分钟就要开始了。"
        }
    }

    /**
     * Shared by getDataSuccess, which refills it, and the adapter, which receives it through
     * setList.
     */
    val fileInfos: MutableList<Pair<String, String>> = mutableListOf()

    //附件适配器
    inner class ZipListAdapter : BindingQuickAdapter<Pair<String, String>, ZipItemBinding>(),
        LoadMoreModule {
        override fun convert(
            holder: BindingHolder<ZipItemBinding>,
            item: Pair<String, String>
        ) = with(holder.binding) {
            zip.text = item.first

            root.setOnClickListener {
                openUrlInBrowser(item.second)
            }
        }
    }

}
