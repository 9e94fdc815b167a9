/*
 * Shows a single article, whose id and title arrive in the launching intent. The screen asks
 * ArticleDetailPresenter for the content and fills the text fields and an image pager from the
 * result. Tapping like sends a like request. A successful like reloads the whole content, so the
 * shown count comes from the server.
 */
package com.dalrotia.client.ui.module_learn.collect_article

import android.view.View
import androidx.viewpager.widget.ViewPager
import com.dortaza.androidbasic.toast.ToastUtils
import com.brineno.guanhuaiclient.entity.ArticleContentEntity
import com.brineno.guanhuaiclient.entity.LikeEntity
import com.dalrotia.client.base.BaseActivity
import com.dalrotia.client.databinding.ActivityArticleDetailBinding
import com.dalrotia.client.ext.clickNoRepeat
import com.dalrotia.client.ui.widgets.adapter.ArticleImageAdapter

class ArticleDetailActivity : BaseActivity<ArticleDetailPresenter, ActivityArticleDetailBinding>(), ArticleDetailView {

    private var id : Int = 0

    private var titles: String = ""


    /**
     * A missing id extra defaults to 0, and that id is used for both loading and liking.
     */
    override fun initVariable() {
        id = intent.getIntExtra("id",0)
        // getStringExtra returns null when the extra is absent, and Kotlin's toString on null
        // yields the text "null", which then becomes the title.
        titles = intent.getStringExtra("title").toString()
    }

    override fun initView() {
        binding.titleBar.apply {
            tvTitle.text =titles
            tvMine.visibility = View.GONE
        }

        // The like request always uses type 1 with the current article id.
        binding.like.clickNoRepeat {
            mPresenter?.setContentLike(id,1)
        }
    }

    override fun loadData() {
        mPresenter?.getData(id)
    }



    override fun initData(data: ArticleContentEntity) {
        binding.run {
            title.text = data.title
            text.text = data.contentDetails
            author.text = data.author
            like.text = data.likeNum.toString()
            var topImages : List<String>?= null
            // topImg is a comma-separated list, so "a.jpg,b.jpg" becomes two pager pages; a null
            // topImg leaves the list empty.
            if(data.topImg != null){
                topImages = data.topImg!!.split(",")
            }
            val list: ArrayList<String> = ArrayList()
            if(topImages != null){
                for(i in topImages){
                    list.add(i)
                }
            }
            // A new adapter is built on every load, including the reload after a like.
            viewPager.adapter = ArticleImageAdapter(this@ArticleDetailActivity, list)
            viewPager.pageMargin = 2
            viewPager.offscreenPageLimit = 3
            viewPager.currentItem = 0
            // Each reload replaces the page listener, so a selection triggers the pause once.
            viewPager.clearOnPageChangeListeners()
            viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                        position: Int,
                        positionOffset: Float,
                        positionOffsetPixels: Int
                ) {

                }

                // The cast relies on the adapter set just above being an ArticleImageAdapter.
                // Leaving a page pauses its video.
                override fun onPageSelected(position: Int) {
                    (binding.viewPager.adapter as ArticleImageAdapter).videoPause()
                }

                override fun onPageScrollStateChanged(state: Int) {

                }
            })

            // The pager shows only when topImg is non-null and non-empty; otherwise it is hidden
            // even though an adapter is set.
            viewPager.visibility = if((data.topImg?.length ?: 0) > 0) View.VISIBLE else View.GONE

        }
    }

    /**
     * The content is fetched again so the like count on screen reflects the server, then the
     * server's message is shown.
     */
    override fun LikeData(data: LikeEntity) {
        mPresenter?.getData(id)
        ToastUtils.showToast(this@ArticleDetailActivity,data.msg)
    }

    override fun onDestroy() {
        super.onDestroy()
        (binding.viewPager.adapter as? ArticleImageAdapter)?.videoReset()
    }



}
