/*
 * Swaps one frame between a content view and loading, empty and error views. Each state view is
 * inflated on first use from its layout id. The content is the view passed to wrap or the first
 * non-state child added. Each show call records the state and calls switchTo, which fades out the
 * other visible views and fades in the target. Clicks on the empty or error view go through retry.
 */
package com.dalrotia.client.widget

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

/** Frame that switches between content, loading, empty and error views. */
class StateLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {
    var state = State.None
        private set
    var contentView: View? = null
    /**
     * The setter is renamed for Java so it does not clash with setLoadingLayoutId below, which has
     * the same JVM signature; the same holds for the next three properties.
     */
    @set:JvmName("assignLoadingLayoutId") var loadingLayoutId = 0
    @set:JvmName("assignEmptyLayoutId") var emptyLayoutId = 0
    @set:JvmName("assignErrorLayoutId") var errorLayoutId = 0
    @set:JvmName("assignRetryAction") var mRetryAction: ((View) -> Unit)? = null
    private var loadingView: View? = null
    private var emptyView: View? = null
    private var errorView: View? = null
    private var animDuration = 250L

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Fallback when no child was taken as content while the XML children were added: the first
        // child becomes the content.
        if (contentView == null && childCount > 0) contentView = getChildAt(0)
    }

    override fun addView(child: View?, index: Int, params: ViewGroup.LayoutParams?) {
        super.addView(child, index, params)
        // Every addView overload ends here, so XML children and the view from wrap pass through.
        // State views are excluded, and inflateState adds them through super anyway.
        if (contentView == null && child != null && child !== loadingView && child !== emptyView && child !== errorView) contentView = child
    }

    /** Puts this layout in the activity's content frame in place of its content. */
    fun wrap(activity: Activity): StateLayout = wrap((activity.findViewById<ViewGroup>(android.R.id.content)).getChildAt(0))

    /** Puts this layout where [view] was, holding [view] as its content. */
    fun wrap(view: View?): StateLayout {
        if (view == null) return this
        val parent = view.parent as? ViewGroup
        val lp = view.layoutParams
        if (parent != null) {
            // The view's slot and layout params in its parent are taken over, so siblings keep
            // their order and this layout gets the view's size.
            val index = parent.indexOfChild(view)
            parent.removeView(view)
            parent.addView(this, index, lp)
        } else if (lp != null) {
            layoutParams = lp
        }
        // Set before addView so the override leaves it alone; this replaces any content chosen
        // earlier.
        contentView = view
        addView(view, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        return this
    }

    fun setLoadingLayoutId(id: Int) { loadingLayoutId = id }
    fun setEmptyLayoutId(id: Int) { emptyLayoutId = id }
    fun setErrorLayoutId(id: Int) { errorLayoutId = id }
    fun setMRetryAction(action: ((View) -> Unit)?) { mRetryAction = action }

    fun showLoading() {
        if (state == State.Loading) return
        state = State.Loading
        // Inflated once and cached, so changing the layout id after the first show has no effect.
        // Id 0 gives no view, and switchTo(null) then only fades the other views out.
        loadingView = loadingView ?: inflateState(loadingLayoutId)
        switchTo(loadingView)
    }

    fun showContent() {
        if (state == State.Content) return
        state = State.Content
        switchTo(contentView)
    }

    fun showEmpty() {
        if (state == State.Empty) return
        state = State.Empty
        emptyView = emptyView ?: inflateState(emptyLayoutId)?.also { v -> v.setOnClickListener { retry(it) } }
        switchTo(emptyView)
    }

    fun showError(errMsg: String? = null, type: ErrorType = ErrorType.TYPE_NORMAL) {
        // There is no early return here, unlike the other show calls, so a repeated error can
        // replace its message.
        state = State.Error
        errorView = errorView ?: inflateState(errorLayoutId)?.also { v -> v.setOnClickListener { retry(it) } }
        // The message goes into the first TextView found depth-first in the error view; a null or
        // empty message keeps the text already there.
        if (!errMsg.isNullOrEmpty()) firstText(errorView)?.text = errMsg
        switchTo(errorView)
    }

    private fun retry(v: View) {
        // With no retry action a click does nothing; otherwise the loading view is shown before
        // the action runs with the clicked view.
        val action = mRetryAction ?: return
        showLoading()
        action(v)
    }

    private fun firstText(v: View?): TextView? = when (v) {
        is TextView -> v
        is ViewGroup -> (0 until v.childCount).asSequence().mapNotNull { firstText(v.getChildAt(it)) }.firstOrNull()
        else -> null
    }

    private fun inflateState(layoutId: Int): View? {
        if (layoutId == 0) return null
        val v = LayoutInflater.from(context).inflate(layoutId, this, false)
        // State views start hidden so switchTo can fade them in.
        v.visibility = View.GONE
        super.addView(v, -1, v.layoutParams ?: LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        return v
    }

    private fun switchTo(target: View?) {
        target?.animate()?.cancel()
        for (v in listOf(contentView, loadingView, emptyView, errorView)) {
            if (v == null || v === target) continue
            if (v.visibility == View.VISIBLE) v.animate().alpha(0f).setDuration(animDuration).setListener(HideAnimListener(v, this)).start()
        }
        // A target that is not visible starts at alpha 0 and fades to 1 over animDuration, 250 ms;
        // one already visible is just made fully opaque.
        if (target != null && target.visibility != View.VISIBLE) {
            target.alpha = 0f
            target.animate().alpha(1f).setDuration(animDuration).setListener(ShowAnimListener(target)).start()
        } else target?.alpha = 1f
    }
}
