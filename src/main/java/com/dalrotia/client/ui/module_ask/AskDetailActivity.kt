/*
 * Shows one ask record. initVariable reads the id that loadData passes to AskDetailsPresenter, and
 * the presenter calls back getAskDetailSuccess to fill the layout. Attached images go into a
 * three-column grid. fileList feeds the adapter and fileUrlList feeds the full-screen viewer, so
 * the two must stay index-aligned. After filling the views, the screen posts the record's read
 * count on EventBus and tints the divider with the app theme colour when one is configured.
 */
package com.dalrotia.client.ui.module_ask

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.draggable.library.extension.ImageViewerHelper
import com.brineno.guanhuaiclient.entity.AskEntity
import com.brineno.guanhuaiclient.entity.AskFileEntity
import com.brineno.guanhuaiclient.entity.RefreshUserAskReadNum
import com.dalrotia.client.R
import com.dalrotia.client.base.BaseActivity
import com.dalrotia.client.databinding.ActivityAskDetailBinding
import com.dalrotia.client.databinding.ItemImageBinding
import com.dalrotia.client.other.GlideEngine
import com.dalrotia.client.util.AppInfoUtils
import com.dalrotia.client.widget.recyclerview.BindingQuickAdapter
import org.greenrobot.eventbus.EventBus

class AskDetailActivity : BaseActivity<AskDetailsPresenter, ActivityAskDetailBinding>(),
    AskDetailsView {

    /**
     * Never null after initVariable, because a missing extra yields 0.
     */
    private var askId: Int? = null
    private var askTitle: String? = null//稿件标题

    private val fileList: ArrayList<AskFileEntity> = ArrayList()
    /**
     * URLs in the same order as fileList, so an adapter position indexes the matching image in
     * the viewer.
     */
    private val fileUrlList: ArrayList<String> = ArrayList()
    /**
     * Binds each AskFileEntity to one grid cell holding a single image.
     */
    private val circleAdapter = object :
        BindingQuickAdapter<AskFileEntity, ItemImageBinding>() {
        override fun convert(
            holder: BindingHolder<ItemImageBinding>, item: AskFileEntity
        ) {
            GlideEngine.getInstance()
                .loadPhoto(this@AskDetailActivity, item.askOrHelpUrl, holder.binding.image)
            // A tap opens the viewer on the whole URL list rather than just this item, so the user
            // can swipe through every image.
            holder.binding.root.setOnClickListener {
                // The position is read when the tap happens, so it matches the tapped cell. It
                // doubles as the index into fileUrlList, e.g. the third cell opens the viewer at
                // index 2.
                ImageViewerHelper.showImages(
                    context, fileUrlList, holder.bindingAdapterPosition, false
                )
            }
        }
    }

    override fun initVariable() {
        // getIntExtra falls back to 0 when the key is absent.
        askId = intent.getIntExtra("key_ask_content_id", 0)
        askTitle = intent.getStringExtra("key_ask_content_title")
    }

    override fun initView() {
        binding.apply {
            root.setBackgroundColor(Color.parseColor("#F7F7F7"))
            //title
            titleBar.ivTitle.visibility = View.GONE
            // The text title replaces the image title, and the more-menu is hidden.
            titleBar.tvTitle.visibility = View.VISIBLE
            titleBar.tvTitle.text = "问政详情"
            titleBar.llMore.visibility = View.GONE
            titleBar.ivBack.setImageResource(R.drawable.icon_back)

            // Three columns, so seven images lay out as three rows of 3, 3 and 1.
            val gridLayoutManager = GridLayoutManager(rvTopicItem.context, 3)
            rvTopicItem.layoutManager = gridLayoutManager
            rvTopicItem.adapter = circleAdapter
        }
    }

    override fun loadData() {
        // The presenter shows loading, then clears it on success or error; only success reaches
        // getAskDetailSuccess.
        mPresenter?.getAskDetail(askId)
    }

    /**
     * Runs after the presenter's showContent, once per successful load.
     */
    override fun getAskDetailSuccess(data: AskEntity) {
        binding.apply {
            //title
            tvAskTitle.text = data.title
            //状态：0已提交 1处理中 2已处理
            when (data.replyState) {
                // States 0 and 1 share the yellow style and differ only in label. Any other value
                // leaves tvAskState as the layout defines it.
                0 -> {
                    tvAskState.text = "已提交"
                    tvAskState.setBackgroundResource(R.drawable.bg_button_ask_yellow_radius4)
                    tvAskState.setTextColor(Color.parseColor("#E2B84B"))
                }
                1 -> {
                    tvAskState.text = "处理中"
                    tvAskState.setBackgroundResource(R.drawable.bg_button_ask_yellow_radius4)
                    tvAskState.setTextColor(Color.parseColor("#E2B84B"))
                }
                2 -> {
                    tvAskState.text = "已处理"
                    tvAskState.setBackgroundResource(R.drawable.bg_button_ask_green_radius10)
                    tvAskState.setTextColor(Color.parseColor("#49BE8A"))
                }
            }
            //阅读量
            tvAskRead.text = "阅读 ${data.readNum}"
            //时间
            tvAskTime.text = data.createTime
            //栏目
            tvAskType.text = data.columnName
            //用户
            tvAskUser.text = data.userName
            //内容
            tvAskContent.text = data.content
            //回复
            tvReplyContent.text = data.replyContent ?: "暂无回复"
            // Set as-is, even when replyContent falls back to the placeholder text.
            tvReplyTime.text = data.replyTime
            tvReplyTitle.text = "官方回复"

            //展示图片
            if (!data.fileUrl.isNullOrEmpty()) {
                // Added to the list before setList, so the adapter and fileUrlList are built
                // from the same items.
                fileList.addAll(data.fileUrl)
                circleAdapter.setList(fileList)
                // Walks fileList in the order setList received it, so URL index i matches adapter
                // position i.
                for (askFile: AskFileEntity in fileList) {
                    // A null URL becomes an empty string so that indices still line up with
                    // fileList.
                    fileUrlList.add(askFile.askOrHelpUrl ?: "")
                }
            }

            // A null id or readNum is sent as 0, so subscribers always receive numbers.
            EventBus.getDefault()
                .post(RefreshUserAskReadNum(data.id ?: 0, data.readNum ?: 0))

            val appTheme = AppInfoUtils.getAppTheme()
            appTheme?.let {
                // Skipped when there is no theme, no colour or an empty string. Color.parseColor
                // expects forms such as #RRGGBB.
                it.themeColor?.let { themeColor ->
                    if (themeColor.isNotEmpty()) {
                        line.background = ColorDrawable(Color.parseColor(themeColor))
                    }
                }
            }
        }
    }
}
