/*
 * Shows a photo-gallery article. It reads the article ids from the launching intent, then asks the
 * presenter for the article detail and, when logged in, for the like and collect states. It then
 * fills an auto-scrolling banner of images with a page counter and a caption for each image. Like
 * and collect state live in activity fields and reach the views only through updateLike and
 * updateCollect. The share listener starts with empty article fields and is refreshed in
 * onSuccess. Tapping a banner page opens a full-screen viewer, which finds its source view through
 * the boundImages map that banner holders fill as they bind.
 */
package com.dalrotia.client.ui.modules_news

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator
import com.bigkoo.convenientbanner.holder.Holder
import com.bigkoo.convenientbanner.listener.OnPageChangeListener
import com.brineno.guanhuaiclient.entity.ArticleCommentParams
import com.brineno.guanhuaiclient.entity.ArticleDetailEntity
import com.brineno.guanhuaiclient.entity.ArticleImage
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.SmartGlideImageLoader
import com.dalrotia.client.PhoneApplication
import com.dalrotia.client.R
import com.dalrotia.client.base.BaseActivity
import com.dalrotia.client.databinding.ActivityNewsMeituDetailsBinding
import com.dalrotia.client.ext.checkLogin
import com.dalrotia.client.other.GlideEngine
import com.dalrotia.client.ui.popup.share.BaseSharePopup
import com.dalrotia.client.ui.popup.share.DefaultOnShareClickListener
import com.dalrotia.client.util.LoginUtils

class NewsMeituDetailsActivity : BaseActivity<NewsMeituDetailsPresenter, ActivityNewsMeituDetailsBinding>(), NewsMeituDetailsView {

    var isLike: Boolean = false
    var isCollect: Boolean = false
    /**
     * The like state the server reported on load. With selfLikeNum, the count loaded in onSuccess,
     * it forms the baseline that each like click recomputes curLikeNum from, so repeated toggles
     * cannot drift from the loaded count.
     */
    var isSelfLike: Boolean = false
    var curLikeNum = 0
    var selfLikeNum = 0
    override fun getPageTitle(): String? = "观淮"
    private var photoDetail: ArticleDetailEntity? = null
    private var mImageCount = 0
    private val imageViewList = ArrayList<ImageView>()
    /**
     * Maps each banner ImageView to the image it shows now. Holders reuse views, so a view's entry
     * is overwritten on every bind instead of growing.
     */
    private val boundImages = HashMap<ImageView, ArticleImage?>()
    var id: String? = null

    var dataObjId: String? = null
    var contId: String? = null

    // Share info is filled in again once the article detail has loaded
    private val listener = DefaultOnShareClickListener(
        this, String.format(PhoneApplication.url, contId, dataObjId),
        photoDetail?.title ?: "",
        photoDetail?.coverImgUrl ?: "",
        "${photoDetail?.cpName ?: ""}${photoDetail?.createTime ?: ""}"
    )

    /**
     * When the "id" extra is missing or empty, id falls back to the "contId" extra, so id and
     * contId can hold the same value.
     */
    override fun initVariable() {
        id = intent.getStringExtra("id")
        if (id == null || id == "") {
            id = intent.getStringExtra("contId")
        }
        dataObjId = intent.getStringExtra("dataObjId")
        contId = intent.getStringExtra("contId")
    }

    override fun initView() {
        binding.titleBar.llMore.setOnClickListener {
            XPopup.Builder(this)
                .asCustom(
                    BaseSharePopup(this, listener)
                )
                .show()
        }
        binding.layoutNewsLike.ivLike.setOnClickListener {
            // The presenter call runs only once checkLogin lets it through. Its callback gets the
            // new like state, and the UI changes are posted to the main thread.
            checkLogin {
                mPresenter?.like(contId, dataObjId) {
                    runOnUiThread {
                        toastMessage(if (it) "点赞成功" else "取消点赞")
                        isLike = it
                        // Count relative to the like state reported when the page was loaded
                        curLikeNum = if (it) {
                            // Example: loaded with 10 likes and not liked by the user, liking
                            // shows 11 and unliking shows 10 again. If the page was liked at load,
                            // unliking shows 9 and liking again shows 10.
                            if (isSelfLike) selfLikeNum else selfLikeNum + 1
                        } else {
                            if (isSelfLike) selfLikeNum - 1 else selfLikeNum
                        }
                        updateLike()
                    }
                }
            }
        }
        binding.ivLikeInput.setOnClickListener { checkLogin(NewsMeituDetailsActivityToggleLike(this)) }
        binding.ivShareInput.setOnClickListener {
        }
        binding.ivFavInput.setOnClickListener { checkLogin(NewsMeituDetailsActivityToggleCollect(this)) }
        binding.slt.setOnShareListener(listener)
        // This listener only updates the page counter. onSuccess replaces it with one that also
        // updates the caption.
        binding.banner.setOnPageChangeListener(object: OnPageChangeListener {
            override fun onScrolled(
                recyclerView: RecyclerView,
                dx: Int,
                dy: Int
            ) {
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            }

            override fun onPageSelected(index: Int) {
                binding.count.text = (index +1).toString()
            }

        })
        // The comment is sent only for the IME send action. The lambda returns true for that
        // action alone, so the editor's default handling still runs for any other action.
        binding.etComment.setOnEditorActionListener { textView, i, keyEvent ->
            if (i == EditorInfo.IME_ACTION_SEND) {

                val commentText = binding.etComment.text.toString()
                mPresenter?.writeComment(
                    ArticleCommentParams(
                        comLevel = "1",
                        repComId = null,
                        appId = "239",
                        comCont = commentText,
                        contId = id.toString(),
                        dataObjId = "2",
                        objectTitle = binding.tvNewsTitle.text.toString()
                    ), NewsMeituDetailsActivityReloadCommentsAfterSend(this)
                )
            }
            i == EditorInfo.IME_ACTION_SEND
        }
        updateLike()
    }

    /**
     * Tints the input-bar like icon, writes curLikeNum to the like badge and the comment layout,
     * and swaps the badge's colour and drawables to match isLike.
     */
    fun updateLike() {
        binding.ivLikeInput.imageTintList = ColorStateList.valueOf(
            resources.getColor(
                if (isLike) R.color.colorPrimary else R.color.color_text_gray
            )
        )
        binding.layoutNewsLike.tvLikesCount.text = curLikeNum.toString()
        binding.commentLayout.setLikeCommentCount(curLikeNum.toString(),"-1")

        if (isLike) {
            binding.layoutNewsLike.tvLikesCount.text = curLikeNum.toString()
            binding.layoutNewsLike.tvLikesCount.setTextColor(Color.RED)
            binding.layoutNewsLike.ivLike.setBackgroundResource(R.drawable.ic_video_details_click_like)
            binding.layoutNewsLike.llLike.setBackgroundResource(R.drawable.bg_like_circle_click)
        } else {
            binding.layoutNewsLike.tvLikesCount.text = curLikeNum.toString()
            binding.layoutNewsLike.tvLikesCount.setTextColor(Color.WHITE)
            binding.layoutNewsLike.llLike.setBackgroundResource(R.drawable.bg_like_circle_new)
            binding.layoutNewsLike.ivLike.setBackgroundResource(R.drawable.ic_video_details_like)
        }
    }

    fun updateCollect() {
        binding.ivFavInput.imageTintList = ColorStateList.valueOf(
            resources.getColor(
                if (isCollect) R.color.colorPrimary else R.color.color_text_gray
            )
        )
    }

    /**
     * The detail request starts only when id is non-null, but it is keyed by contId and dataObjId.
     * Like and collect are queried only for a logged-in user; otherwise both stay false.
     */
    override fun loadData() {
        id?.also {
            mPresenter?.loadHtml(contId,dataObjId) {
                onSuccess(it)
            }
        }
        if (LoginUtils.isLogin()) {
            // Sets both isSelfLike and isLike, so the baseline used by the like click matches what
            // the server reported.
            mPresenter?.isLike(contId, dataObjId) {
                run {
                    runOnUiThread {
                        isSelfLike = it
                        isLike = it
                        updateLike()
                    }
                }
            }
            mPresenter?.isCollect(contId, dataObjId) {
                runOnUiThread {
                    isCollect = it
                    updateCollect()
                }
            }

        }
    }

    /**
     * Banner page holder. Each bind records its data in boundImages before Glide loads the URL. A
     * null image or URL loads an empty string.
     */
    inner class ImageHolderView(val view: ImageView) : Holder<ArticleImage>(view) {
        override fun updateUI(data: ArticleImage?) {
            boundImages[view] = data
            GlideEngine.instance.loadPhoto(
                this@NewsMeituDetailsActivity,
                data?.imgUrl ?: "",
                view
            )
        }
        override fun initView(itemView: View) {

        }
    }

    /**
     * Runs from the loadHtml callback. It refreshes the share info, fills the header texts, seeds
     * both like counts and sets up the banner from imgList. A null imgList is treated as empty.
     */
    override fun onSuccess(data: ArticleDetailEntity) {
        title = "观淮"
        photoDetail = data
        listener.setShareInfo(
            String.format(PhoneApplication.url, contId, dataObjId),
            photoDetail?.title ?: "",
            photoDetail?.coverImgUrl ?: "",
            "${photoDetail?.cpName ?: ""}${photoDetail?.createTime ?: ""}"
        )
        binding.tvNewsTitle.text = data.title
        binding.tvNewsSource.text = data.origin
        binding.tvDate.text = data.displayTimeForString
        binding.tvPlaysCount.text = "${data.viewNum}次阅读"

        val list = data.imgList ?: listOf()
        binding.commentLayout.loadComments(id.toString())
        // likeNum is force-unwrapped, so a detail without likeNum throws here and the banner is
        // not set up.
        selfLikeNum = data.likeNum!!
        curLikeNum = data.likeNum!!
        // Captures list, so each selected page index also picks that image's caption.
        binding.banner.setOnPageChangeListener(object : OnPageChangeListener {
            override fun onScrolled(
                recyclerView: RecyclerView,
                dx: Int,
                dy: Int
            ) {
            }

            override fun onPageSelected(index: Int) {
                binding.count.text = (index +1).toString()
                binding.tvNewsContent.text = list[index].imgDescription
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            }

        })
        // The banner is hidden when there are no images, but the counter still shows "1 / 0".
        binding.banner.isVisible = !(data.imgList.isNullOrEmpty())

        mImageCount = list.size
        binding.banner.setPointViewVisible(false)
        binding.count.text = "1"
        // Example: with 5 images the counter starts as "1 / 5", and onPageSelected(2) turns it
        // into "3 / 5".
        binding.tvImageCount.text = " / ${list.size}"
        binding.tvNewsContent.text = list.firstOrNull()?.imgDescription
        binding.banner.setPages(object:CBViewHolderCreator{
            // Each item view must be an ImageView; any other view type throws ClassCastException
            // here.
            override fun createHolder(itemView: View): Holder<*> {
                // Each distinct view is added to imageViewList only once even if a holder is
                // created again for it.
                if(!imageViewList.contains(itemView)) {
                    imageViewList.add((itemView as ImageView))
                }
                return ImageHolderView((itemView as ImageView))
            }

            override fun getLayoutId():Int{
                return R.layout.item_banner
            }

        },list)
        // Loops past the last page and advances automatically every 3000 ms.
        binding.banner.setCanLoop(true)
        binding.banner.startTurning(3000)
        // it is the clicked page index. The viewer gets every image URL and starts at that index.
        // When the viewer pages, its source view is updated to the banner view bound to that
        // image, if one is currently bound.
        binding.banner.setOnItemClickListener {
            XPopup.Builder(this)
                .asImageViewer(
                    imageViewFor(list[it]),
                    it,
                    list.map { image -> image.imgUrl },
                    { popup, position -> imageViewFor(list[position])?.let { v -> popup.updateSrcView(v) } },
                    SmartGlideImageLoader(true, R.drawable.rc_picture_image_placeholder)
                )
                .show()
        }
    }

    /**
     * Matches by reference (===), not by equals. Returns null when no banner view currently shows
     * that image; this includes a null image, unless a holder was bound with null data.
     */
    private fun imageViewFor(image: ArticleImage?): ImageView? =
        boundImages.entries.firstOrNull { e -> e.value === image }?.key

    override fun likeSuccess() {
    }
}
