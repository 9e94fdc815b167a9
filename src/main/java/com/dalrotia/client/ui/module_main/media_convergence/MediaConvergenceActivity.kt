/*
 * A reader screen reached by route path. It keeps the "paperId" extra and offers a share popup
 * built from a snapshot of the web view.
 */
package com.dalrotia.client.ui.module_main.media_convergence

import android.content.res.ColorStateList
import android.graphics.Bitmap

import com.alibaba.android.arouter.facade.annotation.Route
import com.lxj.xpopup.XPopup
import com.dalrotia.client.R
import com.dalrotia.client.base.BaseActivity
import com.dalrotia.client.databinding.ActivityMediaConvergenceBinding
import com.dalrotia.client.ui.popup.share.SharePaperPopup

@Route(path = "/MEDIA_CONVERGENCE/MediaConvergenceActivity")
class MediaConvergenceActivity : BaseActivity<MediaConvergencePresenter, ActivityMediaConvergenceBinding>(),
    MediaConvergenceView {

    /**
     * Set from the "paperId" extra that DigitalPaperActivity puts on the route, or null if the
     * extra is absent.
     */
    private var mPaperId: String? = null

    override fun initVariable() {
        mPaperId = intent.getStringExtra("paperId")
    }

    override fun initView() {
        binding.apply {
            titleBar.apply {
                ivMore.setImageResource(R.drawable.icon_more_white)
                ivMore.backgroundTintList = ColorStateList.valueOf(resources.getColor(R.color.color_normal_text))
                ivMore.setOnClickListener {
                    // Order matters here: the cache is built, copied as a non-mutable ARGB_8888
                    // bitmap, and only then destroyed, so the popup keeps its own bitmap after the
                    // cache is released. The !! throws if the view produced no cache.
                    webview.buildDrawingCache()
                    val bitmap = webview.drawingCache!!.copy(Bitmap.Config.ARGB_8888, false)
                    XPopup.Builder(this@MediaConvergenceActivity)
                        .asCustom(SharePaperPopup(this@MediaConvergenceActivity, bitmap)).show()
                    webview.destroyDrawingCache()
                }
            }
        }
    }

    override fun loadData() {

    }

}
