/*
 * Shows a topic screen: the intent gives the subject id, loadData asks the presenter for its
 * details, and the two results take separate paths. The header result builds one of two header
 * layouts, fills cover, title, summary and hot badge, attaches the shared list adapter and builds
 * the share popup. The list result fills that adapter. The adapter tracks the one video widget
 * that holds the player, so pausing or leaving the screen can stop it, and so a video starting
 * elsewhere in the list resets the previous one.
 */
package com.dalrotia.client.ui.modules_news

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.module.LoadMoreModule
import com.brineno.guanhuaiclient.entity.BaseWidgetData
import com.brineno.guanhuaiclient.entity.OneNewsCategoryEntity
import com.lxj.xpopup.XPopup
import com.dalrotia.client.PhoneApplication
import com.dalrotia.client.R
import com.dalrotia.client.base.BaseActivity
import com.dalrotia.client.databinding.ActivityTopicSingleTopBinding
import com.dalrotia.client.databinding.ActivityTopicTimeLineDetailsBinding
import com.dalrotia.client.databinding.ActivityTopicTimeLineDetailsBottomScrollBinding
import com.dalrotia.client.databinding.ItemChannelDataBinding
import com.dalrotia.client.other.GlideEngine
import com.dalrotia.client.ui.UiWidgetFactory
import com.dalrotia.client.ui.popup.share.CommonSharePop
import com.dalrotia.client.ui.widgets.NewsNormalTitleVideoWidget
import com.dalrotia.client.ui.widgets.OneNewsTimeLineListWidget
import com.dalrotia.client.widget.recyclerview.BindingQuickAdapter

/** Topic (专题) shown as a time line: header with cover and summary, then one section per topic tab. */
class NewsTopicTimeLineDetailsActivity : BaseActivity<NewsTopicTimeLineDetailsPresenter, ActivityTopicSingleTopBinding>(),
    NewsTopicSingleColumnDetailsView, NewsTopicTimeLineDetailsView {
    /**
     * Read from the intent in initVariable; loadData stops without a request when it is missing or
     * the text "null".
     */
    private var subjectId: String? = null
    /**
     * Only the text "true" makes onDestroy open the home screen.
     */
    private var h5: String? = null
    /**
     * Defaults to 3 when the intent has no value, and is used only in the share URL.
     */
    private var modelType = 0
    /**
     * Stays null until showHeader runs, so the title bar's more button does nothing before the
     * header loads.
     */
    private var sharePopup: CommonSharePop? = null
    /**
     * Built with the activity and attached to the list only once the header layout exists.
     */
    val mTopicAdapter = TopicArticleListAdapter()

    inner class TopicArticleListAdapter : BindingQuickAdapter<BaseWidgetData, ItemChannelDataBinding>(), LoadMoreModule {
        // The widget last handed the player by NewsTopicTimeLineDetailsActivitySwitchPlayingVideo;
        // null until a video plays.
        var videoWidget: NewsNormalTitleVideoWidget? = null

        fun onVideoReset() {
            videoWidget?.videoReset()
            videoWidget?.resetPlayer()
        }

        // Row holders are recycled, so old widgets are removed before the new one is added. Only
        // the last row gets a 15dp bottom margin: with 8 items, position 7 gets it. An item the
        // factory cannot turn into a widget leaves an empty row. -1 and -2 are MATCH_PARENT and
        // WRAP_CONTENT.
        override fun convert(holder: BindingHolder<ItemChannelDataBinding>, item: BaseWidgetData) {
            val root = holder.binding.root
            root.removeAllViews()
            val lp = LinearLayout.LayoutParams(-1, -2)
            lp.bottomMargin = if (holder.layoutPosition == data.size - 1) SizeUtils.dp2px(15f) else 0
            val widget = UiWidgetFactory.getUiWidget(root.context, item, null) ?: return
            root.addView(widget, lp)
            // Time-line widgets report when one of their videos starts, so only one video in the
            // list plays at a time.
            if (widget is OneNewsTimeLineListWidget) widget.block = NewsTopicTimeLineDetailsActivitySwitchPlayingVideo(this)
        }
    }

    override fun wrapWithStateLayout(): Boolean = true

    override fun initVariable() {
        subjectId = intent.getStringExtra("subjectId")
        h5 = intent.getStringExtra("h5")
        modelType = intent.getIntExtra("modelType", 3)
    }

    override fun initView() {
        // The topic loads in one request, so pull-to-refresh and load-more are both off.
        binding.srl.setEnableLoadMore(false)
        binding.srl.setEnableRefresh(false)
        binding.titleBar.ivBack.setOnClickListener { finish() }
        binding.titleBar.llMore.setOnClickListener { sharePopup?.show() }
    }

    override fun loadData() {
        showLoading()
        if (subjectId == null || subjectId == "null") return
        // The first callback builds the header and the second fills the list, so the adapter only
        // shows once the header has attached it.
        mPresenter?.getSubjectDetail(subjectId, { showHeader(it) }) { mTopicAdapter.setList(it) }
    }

    private fun showHeader(data: OneNewsCategoryEntity) {
        binding.titleBar.tvTitle.text = data.title
        val rv: RecyclerView
        val cover: ImageView
        val name: TextView
        val info: TextView
        val hot: View
        // floating "1" keeps the header fixed above the list, otherwise it scrolls away with it
        if (data.floating == "1") {
            val b = ActivityTopicTimeLineDetailsBottomScrollBinding.inflate(layoutInflater)
            binding.layoutContent.addView(b.root)
            rv = b.rvTopicNews; cover = b.ivCover; name = b.tvTopicName; info = b.tvTopicInfo; hot = b.imageView
            expandable(b.tvTopicInfo, b.llExpand, b.tvExpand, b.ivExpand)
        } else {
            val b = ActivityTopicTimeLineDetailsBinding.inflate(layoutInflater)
            binding.layoutContent.addView(b.root)
            rv = b.rvTopicNews; cover = b.ivCover; name = b.tvTopicName; info = b.tvTopicInfo; hot = b.imageView
            expandable(b.tvTopicInfo, b.llExpand, b.tvExpand, b.ivExpand)
        }
        data.headerImg?.let { GlideEngine.getInstance().loadPhoto(this, it, cover) }
        name.text = data.title
        info.text = data.summary
        // An empty or null summary hides the text view, so no blank space is left.
        if (TextUtils.isEmpty(data.summary)) info.visibility = View.GONE
        hot.visibility = if (data.hotList == 1) View.VISIBLE else View.GONE
        rv.adapter = mTopicAdapter
        mTopicAdapter.setEmptyView(R.layout._loading_layout_empty)
        // The share link is built from the topic URL pattern with the subject id, an empty middle
        // value and modelType.
        val shareUrl = String.format(PhoneApplication.topicUrl, subjectId, "", modelType)
        sharePopup = XPopup.Builder(this).asCustom(CommonSharePop(this, shareUrl, data.title ?: "", data.wxShareUrl ?: "", "")) as CommonSharePop
    }

    private fun expandable(info: TextView, expand: View, label: TextView, icon: ImageView) {
        // Posted so lineCount is read after layout. Before that it is not yet measured.
        info.post {
            val lines = info.lineCount
            if (lines > 3) {
                info.setLines(3)
                info.ellipsize = TextUtils.TruncateAt.END
            }
            // A summary of 5 lines is cut to 3 with an ellipsis and gets the expand control. One
            // of 3 or fewer lines gets neither.
            expand.visibility = if (lines > 3) View.VISIBLE else View.GONE
            expand.setOnClickListener {
                // The label text is the state: "收起" means the text is open, so a tap collapses it
                // back to 3 lines. Otherwise the tap opens it to the measured count.
                val expanded = label.text == "收起"
                if (expanded) info.setLines(3) else info.maxLines = lines
                label.text = if (expanded) "展开" else "收起"
                icon.setImageResource(if (expanded) R.drawable.icon_expand else R.drawable.icon_expand_up)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Stops the playing video so it does not keep playing when the screen goes to the
        // background.
        mTopicAdapter.onVideoReset()
    }

    override fun onDestroy() {
        super.onDestroy()
        mTopicAdapter.onVideoReset()
        // Opening the home route on exit only applies when the screen was started with h5 set to
        // "true".
        if (h5 == "true") ARouter.getInstance().build("/MODULE_MAIN/HomeActivity").navigation()
    }
}
