/*
 * Shows a banner of pages inflated from one layout id. Each page is filled by the loadImage
 * adapter and reports clicks to the item listener. When looping, the page count is made huge and
 * positions are reduced modulo the data size. The turn runnable advances one page every
 * autoPlayTime ms while the view is attached. The loop, clip mode and transformer settings are
 * read in setBannerData, so they should be set before it.
 */
package com.dalrotia.client.widget.xbanner

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.SizeUtils
import com.dalrotia.client.widget.xbanner.transformers.Transformer

/** Looping image banner on a ViewPager; each page is inflated from a layout and bound by [loadImage]. */
class XBanner @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    RelativeLayout(context, attrs, defStyleAttr) {

    fun interface XBannerAdapter { fun loadBanner(banner: XBanner, model: Any, view: View, position: Int) }
    fun interface OnItemClickListener { fun onItemClick(banner: XBanner, model: Any, view: View, position: Int) }

    private val pager = ViewPager(context)
    private val handler = Handler(Looper.getMainLooper())
    private var data: List<Any> = emptyList()
    private var layoutId = 0
    private var adapter: XBannerAdapter? = null
    private var clickListener: OnItemClickListener? = null
    private var handLoop = true
    private var autoPlay = true
    private var autoPlayTime = 3000
    private var clipMode = false
    private var clipModeLessThree = false
    private val turn = object : Runnable {
        override fun run() {
            // With no adapter or a single item it only re-posts itself; the modulo wraps from the
            // last page back to 0.
            if (pager.adapter != null && data.size > 1) pager.currentItem = (pager.currentItem + 1) % pager.adapter!!.count
            handler.postDelayed(this, autoPlayTime.toLong())
        }
    }

    init {
        addView(pager, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        clipChildren = false
    }

    fun setHandLoop(loop: Boolean) { handLoop = loop }
    fun setAutoPlayTime(ms: Int) { autoPlayTime = ms }
    fun setAutoPlayAble(able: Boolean) { autoPlay = able; restart() }
    fun setIsClipChildrenMode(mode: Boolean) { clipMode = mode }
    fun setIsClipChildrenModeLessThree(mode: Boolean) { clipModeLessThree = mode }
    fun loadImage(adapter: XBannerAdapter) { this.adapter = adapter }
    fun setOnItemClickListener(listener: OnItemClickListener) { clickListener = listener }
    fun setPageTransformer(transformer: Transformer) { pager.setPageTransformer(true, transformer.pageTransformer) }

    fun setBannerData(layoutId: Int, models: List<Any>) {
        this.layoutId = layoutId
        // The list is copied, so later changes to the caller's list do not reach the pager.
        data = ArrayList(models)
        // Clip mode leaves 30dp on each side and a 10dp page gap. With clipping off, neighbouring
        // pages show in those margins. It needs at least 3 items unless clipModeLessThree is set.
        if (clipMode && (data.size >= 3 || clipModeLessThree)) {
            val margin = SizeUtils.dp2px(30f)
            (pager.layoutParams as LayoutParams).apply { leftMargin = margin; rightMargin = margin }
            pager.pageMargin = SizeUtils.dp2px(10f)
            pager.clipChildren = false
            pager.offscreenPageLimit = 2
        }
        pager.adapter = object : PagerAdapter() {
            // Looping with more than one item reports Int.MAX_VALUE pages; an empty list reports
            // 0, so instantiateItem never divides by zero.
            override fun getCount() = if (data.size > 1 && handLoop) Int.MAX_VALUE else data.size
            override fun isViewFromObject(view: View, obj: Any) = view === obj
            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                val realPosition = position % data.size
                val view = LayoutInflater.from(context).inflate(this@XBanner.layoutId, container, false)
                adapter?.loadBanner(this@XBanner, data[realPosition], view, realPosition)
                view.setOnClickListener { clickListener?.onItemClick(this@XBanner, data[realPosition], view, realPosition) }
                container.addView(view)
                return view
            }
            override fun destroyItem(container: ViewGroup, position: Int, obj: Any) = container.removeView(obj as View)
        }
        // Starts in the middle on a page whose real position is 0, so the user can swipe both
        // ways. With 4 items, 1073741823 − 3 gives 1073741820.
        if (data.size > 1 && handLoop) pager.currentItem = Int.MAX_VALUE / 2 - (Int.MAX_VALUE / 2) % data.size
        restart()
    }

    private fun restart() {
        handler.removeCallbacks(turn)
        // Any pending turn is removed before posting, so at most one is queued; disabling autoplay
        // or detaching stops it.
        if (autoPlay && data.size > 1 && isAttachedToWindow) handler.postDelayed(turn, autoPlayTime.toLong())
    }

    override fun onAttachedToWindow() { super.onAttachedToWindow(); restart() }
    override fun onDetachedFromWindow() { handler.removeCallbacks(turn); super.onDetachedFromWindow() }
}
