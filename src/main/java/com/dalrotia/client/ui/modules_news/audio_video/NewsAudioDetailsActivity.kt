/*
 * Shows an audio article's details: the ids from the launching intent go to the presenter, whose
 * success callback fills in the title, time and HTML body. One share listener serves both the
 * title bar's more popup and the slt view, and it receives fresh share info when the detail
 * arrives.
 */
package com.dalrotia.client.ui.modules_news.audio_video

import android.graphics.Color
import com.brineno.guanhuaiclient.entity.ArticleDetailEntity
import com.lxj.xpopup.XPopup
import com.dalrotia.client.PhoneApplication
import com.dalrotia.client.R
import com.dalrotia.client.base.BaseActivity
import com.dalrotia.client.databinding.ActivityNewsAudioDetailsBinding
import com.dalrotia.client.ui.popup.share.BaseSharePopup
import com.dalrotia.client.ui.popup.share.DefaultOnShareClickListener

class NewsAudioDetailsActivity :
    BaseActivity<NewsAudioDetailsPresenter, ActivityNewsAudioDetailsBinding>(),
    NewsAudioDetailsView {


    /**
     * Set from the presenter's result; null until the fetch succeeds.
     */
    var detail: ArticleDetailEntity? = null

    private var dataObjId: String? = null
    private var contId: String? = null

    private var isLike = false

    /**
     * Created at construction, while the ids and detail are still null, so its real share info
     * comes from setShareInfo in getAudioArticleDetailSuccess.
     */
    private val listener =
        DefaultOnShareClickListener(
            this,
            String.format(
                PhoneApplication.url,
                contId,
                dataObjId
            ),
            detail?.title ?: "",
            detail?.coverImgUrl ?: "",
            (detail?.cpName ?: "") + (detail?.createTime ?: "")
        )

    override fun initVariable() {
        dataObjId = intent.getStringExtra("dataObjId")
        contId = intent.getStringExtra("contId")
    }

    override fun initView() {
        binding.titleBar.llMore.setOnClickListener {
            XPopup.Builder(this)
                .asCustom(BaseSharePopup(this, listener))
                .show()
        }
        binding.slt.setOnShareListener(listener)
        updateLike()
    }

    override fun loadData() {
        // Missing ids are sent as empty strings rather than skipping the request.
        mPresenter?.getAudioArticleDetail(contId ?: "", dataObjId ?: "")
    }

    override fun getAudioArticleDetailSuccess(data: ArticleDetailEntity) {
        detail=data
        // The share link fills PhoneApplication.url's two placeholders with contId and then
        // dataObjId; the description joins cpName and createTime with no separator, so a null
        // cpName gives just the time.
        listener.setShareInfo(
            String.format(
                PhoneApplication.url,
                contId,
                dataObjId
            ),
            data.title ?: "",
            data.coverImgUrl ?: "",
            (detail?.cpName ?: "") + (detail?.createTime ?: "")
        )
        setTitle("观淮")
        binding.tvTime.text = data.displayTimeForString
        binding.tvNewsTitle.text = data.title
        // No base URL is given, and a null body loads an empty page.
        binding.webview.loadDataWithBaseURL(null, data.articleDetails ?: "", "text/html", "utf-8", null)
    }

    private fun updateLike() {
        // The count text is fixed at 1 or 0 from isLike, not a fetched total.
        if (isLike) {
            binding.layoutNewsLike.tvLikesCount.text = "1"
            binding.layoutNewsLike.tvLikesCount.setTextColor(Color.RED)
            binding.layoutNewsLike.ivLike.setBackgroundResource(R.drawable.ic_video_details_click_like)
            binding.layoutNewsLike.llLike.setBackgroundResource(R.drawable.bg_like_circle_click)
        } else {
            binding.layoutNewsLike.tvLikesCount.text = "0"
            binding.layoutNewsLike.tvLikesCount.setTextColor(Color.WHITE)
            binding.layoutNewsLike.llLike.setBackgroundResource(R.drawable.bg_like_circle_new)
            binding.layoutNewsLike.ivLike.setBackgroundResource(R.drawable.ic_video_details_like)
        }
    }

    override fun wrapWithStateLayout(): Boolean {
        return true
    }

}
