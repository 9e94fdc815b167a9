/*
 * Base activity that adds a language-adjusted context, RxJava call management, a network error
 * handler, an immersive status bar and an optional title bar. manageRpcCall delegates to a private
 * RpcCallManager, which is registered as a lifecycle observer in onCreate when it implements
 * LifecycleObserver. In onPostCreate the error handler is created, the status bar is styled and
 * the toolbar is wrapped, in that order. The title bar helpers do nothing until that wrapping
 * succeeds.
 */
package com.dortaza.androidbasic.base

import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.View

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.LifecycleObserver

import com.dortaza.androidbasic.R
import com.dortaza.androidbasic.titlebar.CommonTitleBar
import com.dortaza.androidbasic.titlebar.ITitleBar
import com.dortaza.androidbasic.util.language.MultiLanguageUtil
import com.dortaza.logger.Logger
import com.dortaza.net.RpcCallManager
import com.dortaza.net.handler.DefaultNetErrorHandler
import com.dortaza.net.handler.INetErrorHandler
import com.gyf.immersionbar.ImmersionBar

import io.reactivex.Flowable
import io.reactivex.subscribers.ResourceSubscriber

open class BaseActivity : AppCompatActivity(), RpcCallManager {
    var mTitleBar: ITitleBar? = null

    /**
     * Assigned in onPostCreate through createNetErrorHandler; reading it before then throws
     * because it is lateinit.
     */
    lateinit var mNetErrorHandler: INetErrorHandler

    private val rpcCallManager: RpcCallManager = RpcCallManager.RpcCallManagerImpl()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only a manager that implements LifecycleObserver is registered, so only such a manager
        // receives this activity's lifecycle events.
        if (rpcCallManager is LifecycleObserver) {
            lifecycle.addObserver(rpcCallManager)
        }
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // Runs after the subclass onCreate has set its content view, so findViewById in
        // initTitleBar can find the toolbar.
        createNetErrorHandler()
        initImmersionBar()
        initTitleBar()
    }

    open fun initImmersionBar() {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .statusBarColor(R.color.colorPrimary)
                .init()
    }

    private fun initTitleBar() {
        // Layouts without this id get null, which leaves mTitleBar null and makes every title bar
        // setter a no-op.
        val toolbar = findViewById<Toolbar>(R.id.title_bar_id)
        toolbar?.let {
            mTitleBar = CommonTitleBar(it)
            setNavigationView()
        }
    }

    /**
     * With no clickEvent the back button finishes the activity; initTitleBar calls this with both
     * defaults.
     */
    fun setNavigationView(@DrawableRes resId: Int = R.mipmap.icon_back, clickEvent: (() -> Unit)? = null) {
        mTitleBar?.backBtn?.setImageResource(resId)
        mTitleBar?.backBtn?.setOnClickListener {
            if (clickEvent != null) {
                clickEvent()
            } else {
                finish()
            }
        }
    }

    /**
     * Replaces only the click handler and keeps the current back icon.
     */
    fun setNavigationView(clickEvent: () -> Unit) {
        mTitleBar?.backBtn?.setOnClickListener {
            clickEvent()
        }
    }

    fun setTitleBarTitle(title: String?) {
        mTitleBar?.titleView?.text = title
    }

    fun setTitleBarTitle(@StringRes title: Int) {
        mTitleBar?.titleView?.setText(title)
    }

    fun setRightFirstImgBtn(@DrawableRes resId: Int, clickEvent: () -> Unit) {
        mTitleBar?.imageRightBtnFirst?.apply {
            visibility = View.VISIBLE
            setImageResource(resId)
            setOnClickListener {
                clickEvent.invoke()
            }
        }
    }

    fun setRightSecondImgBtn(@DrawableRes resId: Int, clickEvent: () -> Unit) {
        mTitleBar?.imageRightBtnSecond?.apply {
            visibility = View.VISIBLE
            setImageResource(resId)
            setOnClickListener {
                clickEvent.invoke()
            }
        }
    }

    open fun setToolbarElevation(elevation: Float) {
        // Elevation is applied only on API 21 and above; on older versions the call is ignored.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mTitleBar?.setToolbarElevation(elevation)
        }
    }

    open fun createNetErrorHandler() {
        // 默认网络错误处理,可自己重写
        mNetErrorHandler = DefaultNetErrorHandler(this)
    }

    fun showProgressDialog(cancelable: Boolean) {
        // 空实现
    }

    /**
     * 绑定到指定生命周期，自动管理取消订阅的生命周期
     */
    override fun <T> manageRpcCall(flowable: Flowable<T>, subscribe: ResourceSubscriber<T>) {
        rpcCallManager.manageRpcCall(flowable, subscribe)
    }

    override fun attachBaseContext(newBase: Context) {
        // The framework then uses the context that MultiLanguageUtil returns, so resources are
        // resolved through that context.
        super.attachBaseContext(MultiLanguageUtil.attachBaseContext(newBase))
    }

    override fun applyOverrideConfiguration(overrideConfiguration: Configuration?) {
        if (overrideConfiguration != null) {
            // 保留原 uiMode，其余配置取自 baseContext
            val uiMode = overrideConfiguration.uiMode
            // Copies every field from the base context configuration, which attachBaseContext
            // built, then restores the uiMode saved above so the override still decides night
            // mode; a null override is passed through unchanged.
            overrideConfiguration.setTo(baseContext.resources.configuration)
            overrideConfiguration.uiMode = uiMode
        }
        super.applyOverrideConfiguration(overrideConfiguration)
    }

    companion object {
        private const val TAG = "BaseActivity"
    }

    override fun onPause() {
        super.onPause()
        // Lifecycle transitions are logged with the activity's toString under TAG.
        Logger.d(TAG, "$this  onPause ~~~~~~~~~~~~~~~~~~")
    }

    override fun onStop() {
        super.onStop()
        Logger.d(TAG, "$this  onStop ~~~~~~~~~~~~~~~~~~")
    }

    override fun onRestart() {
        super.onRestart()
        Logger.d(TAG, "$this onRestart ~~~~~~~~~~~~~~~~~~")
    }

    override fun onStart() {
        super.onStart()
        Logger.d(TAG, "$this onStart ~~~~~~~~~~~~~~~~~~")
    }
}
