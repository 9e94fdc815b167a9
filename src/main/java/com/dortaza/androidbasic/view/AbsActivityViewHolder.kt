/*
 * Base class for a view-binding UI piece hosted in an Activity and attached to a given parent
 * ViewGroup. Each constructor stores the activity and the parent, then runs initLayout. initLayout
 * takes the activity's inflater, lets the subclass's initBind assign binding, uses binding.root as
 * the content view, and then calls init. addToParent and removeFromParent move that view in and
 * out of the view tree, and the lifecycle callbacks only log.
 */
package com.dortaza.androidbasic.view

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import com.analysys.allgro.plugin.ASMProbeHelp
import com.dortaza.androidbasic.action.ClickAction
import com.dortaza.androidbasic.action.ToastAction
import com.dortaza.androidbasic.interfaces.LifeCycleListener
import com.dortaza.androidbasic.util.L

abstract class AbsActivityViewHolder<T : ViewBinding> : LifeCycleListener,
        ClickAction,
        ToastAction {

    protected lateinit var mContentView: View

    protected var activity: Activity

    protected var mParentView: ViewGroup

    protected lateinit var inflater: LayoutInflater

    protected lateinit var binding: T

    protected var mTag: String? = null

    constructor(activity: Activity, parentView: ViewGroup) {
        this.mTag = javaClass.simpleName
        this.activity = activity
        this.mParentView = parentView
        initLayout()
    }

    constructor(activity: Activity, parentView: ViewGroup, vararg args: Any?) {
        this.mTag = javaClass.simpleName
        // processArguments runs before activity and mParentView are assigned, so overrides should
        // only keep the arguments and not touch those fields.
        this.processArguments(*args)
        this.activity = activity
        this.mParentView = parentView
        initLayout()
    }

    private fun initLayout() {

        inflater = activity.layoutInflater

        // initBind must assign binding, normally with inflater. Otherwise reading binding.root
        // throws UninitializedPropertyAccessException.
        initBind()

        mContentView = binding.root

        init()
    }

    protected open fun processArguments(vararg args: Any?){

    }

    protected abstract fun initBind()

    protected abstract fun init()

    @Suppress("UNCHECKED_CAST")
    override fun <T : View> findViewById(id: Int): T {
        return mContentView.findViewById<T>(id)
    }

    override fun onClick(view: View?) {
        super.onClick(view)
        try {
            // Errors from click tracking are swallowed so they cannot break the click.
            ASMProbeHelp.getInstance().trackViewOnClick(view, false)
        } catch (ignored: Throwable) {
        }
    }

    fun getContentView() = mContentView

    fun addToParent() {
        // Clears every existing child first, so the parent holds only this view afterwards.
        mParentView.removeAllViews()
        mParentView.addView(mContentView)
    }

    fun removeFromParent() {
        // Detaches from whatever parent currently holds the view, not necessarily mParentView. It
        // does nothing when the view is already detached.
        val parent = mContentView.parent
        if (parent != null) {
            (parent as ViewGroup).removeView(mContentView)
        }
    }

    fun release() {
        L.e(mTag, "release-------->")
    }

    override fun onCreate() {
        L.e(mTag, "lifeCycle-----onCreate----->")
    }

    override fun onStart() {
        L.e(mTag, "lifeCycle-----onStart----->")
    }

    override fun onReStart() {
        L.e(mTag, "lifeCycle-----onReStart----->")
    }

    override fun onResume() {
        L.e(mTag, "lifeCycle-----onResume----->")
    }

    override fun onPause() {
        L.e(mTag, "lifeCycle-----onPause----->")
    }

    override fun onStop() {
        L.e(mTag, "lifeCycle-----onStop----->")
    }

    override fun onDestroy() {
        L.e(mTag, "lifeCycle-----onDestroy----->")
    }
}
