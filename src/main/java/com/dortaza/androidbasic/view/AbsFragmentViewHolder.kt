/*
 * Base class for a view-binding UI piece shown in a parent ViewGroup on behalf of a Fragment. Each
 * constructor stores the fragment and the parent, then runs initLayout. initLayout takes the
 * fragment's inflater, lets the subclass's initBind assign binding, uses binding.root as the
 * content view, and then calls init. Unlike AbsActivityViewHolder, addToParent and
 * removeFromParent also register and unregister this object as a lifecycle listener of a
 * BaseLifecycleFragment. The logging callbacks can therefore follow the fragment while the view is
 * attached.
 */
package com.dortaza.androidbasic.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

import com.analysys.allgro.plugin.ASMProbeHelp
import com.dortaza.androidbasic.action.ClickAction
import com.dortaza.androidbasic.action.ToastAction
import com.dortaza.androidbasic.base.BaseLifecycleFragment
import com.dortaza.androidbasic.interfaces.LifeCycleListener
import com.dortaza.androidbasic.util.L

abstract class AbsFragmentViewHolder<T : ViewBinding> : LifeCycleListener,
        ClickAction,
        ToastAction {

    protected var mTag: String? = null

    protected var mFragment: Fragment

    protected var mParentView: ViewGroup

    protected lateinit var inflater: LayoutInflater

    protected lateinit var mContentView: View

    protected lateinit var binding: T

    constructor(fragment: Fragment, parentView: ViewGroup) {
        this.mTag = javaClass.simpleName
        this.mFragment = fragment
        this.mParentView = parentView
        initLayout()
    }

    constructor(fragment: Fragment, parentView: ViewGroup, vararg args: Any?) {
        this.mTag = javaClass.simpleName
        // processArguments runs before mFragment and mParentView are assigned, so overrides should
        // only keep the arguments.
        this.processArguments(*args)
        this.mFragment = fragment
        this.mParentView = parentView
        initLayout()
    }

    private fun initLayout() {

        inflater = mFragment.layoutInflater

        // initBind must assign binding. Otherwise reading binding.root throws
        // UninitializedPropertyAccessException.
        initBind()

        mContentView = binding.root

        init()
    }

    protected open fun processArguments(vararg args: Any?) {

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
            // Errors from click tracking are swallowed so the click still completes.
            ASMProbeHelp.getInstance().trackViewOnClick(view, false)
        } catch (ignored: Throwable) {
        }
    }

    fun getContentView() = mContentView

    fun addToParent() {
        // Every existing child is removed first, so the parent shows only this view.
        mParentView.removeAllViews()
        mParentView.addView(mContentView)
        // Subscribing here pairs with the unsubscribe in removeFromParent. Calling addToParent
        // twice without removing in between may register the listener twice.
        subscribeFragmentLifeCycle()
    }

    fun removeFromParent() {
        // The view is detached from its actual current parent, and nothing happens when it has
        // none.
        val parent = mContentView.parent
        if (parent != null) {
            (parent as ViewGroup).removeView(mContentView)
        }
        unSubscribeFragmentLifeCycle()
    }

    fun subscribeFragmentLifeCycle() {
        // For fragments that are not BaseLifecycleFragment no listener is registered, so the
        // fragment never drives the lifecycle callbacks.
        if (mFragment is BaseLifecycleFragment) {
            (mFragment as BaseLifecycleFragment).addLifeCycleListener(this)
        }
    }

    fun unSubscribeFragmentLifeCycle() {
        if (mFragment is BaseLifecycleFragment) {
            (mFragment as BaseLifecycleFragment).removeLifeCycleListener(this)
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
