/*
 * Abstract base activity, built on BaseBindActivity, that sets up the title bar, the immersive
 * status bar and the navigation bar colour in initLayout, and hands RPC calls to a manager created
 * in initData. HTTP callbacks from getOnHttpListener drive a counted loading dialog: every request
 * start calls showDialog and every end calls hideDialog, so the dialog stays up until overlapping
 * requests have all finished. Font scale is applied when the base context is attached and again on
 * each getResources call, and screen changes get slide transitions.
 */
package com.dortaza.androidbasic.base

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import android.view.KeyEvent
import androidx.annotation.ColorRes
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.TimeUtils
import com.dortaza.androidbasic.DisplayUtil
import com.dortaza.androidbasic.R
import com.dortaza.androidbasic.action.SwipeAction
import com.dortaza.androidbasic.action.TitleBarAction
import com.dortaza.androidbasic.dialog.BaseDialog
import com.dortaza.androidbasic.dialog.WaitDialog
import com.dortaza.net.AppResponse
import com.dortaza.net.RpcCallManager
import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.ktx.setFitsSystemWindows
import com.hjq.bar.TitleBar
import com.hjq.http.listener.OnHttpListener
import io.reactivex.Flowable
import io.reactivex.subscribers.ResourceSubscriber
import okhttp3.Call

abstract class MyActivity<T : ViewBinding> : BaseBindActivity<T>(), TitleBarAction, SwipeAction, RpcCallManager {
    /**
     * Compared with the configuration in getResources on every call, so a new value takes effect
     * the next time resources are fetched.
     */
    private var fontScale = 1.0f

    fun getFontScale(): Float {
        return fontScale
    }

    fun setFontScale(fontScale: Float) {
        this.fontScale = fontScale
    }

    /**
     * Assigned only in initData; calling manageRpcCall before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var rpcCallManager: RpcCallManager
    private var initTime = 0L

    override fun initLayout() {
        super.initLayout()
        // Clicks on the title bar come back to this activity; a left click goes to onLeftClick,
        // which presses back.
        getTitleBar()?.setOnTitleBarListener(this)

        // 初始化沉浸式状态栏
        if (isStatusBarEnabled()) {
            // getStatusBarConfig builds the config on first use, and init applies it to the
            // window.
            getStatusBarConfig().init()

            // 设置标题栏沉浸
            if (getTitleBar() != null) {
                ImmersionBar.setTitleBar(this, getTitleBar()!!)
            }
        } else {
            // Without immersion, content is laid out to fit around the system bars instead.
            setFitsSystemWindows()
        }

        BarUtils.setStatusBarLightMode(this, isStatusBarDarkFont())
        // This runs after the ImmersionBar init, so its colour is applied last, over the white
        // navigationBarColor from createStatusBarConfig: black85 when isStatus is true, white
        // otherwise.
        if (isStatus()) BarUtils.setNavBarColor(this, resources.getColor(R.color.black85))
        else BarUtils.setNavBarColor(this, resources.getColor(R.color.white))
    }

    override fun initData() {
        rpcCallManager = RpcCallManager.RpcCallManagerImpl()
        initTime = TimeUtils.getNowMills()
    }

    override fun <T> manageRpcCall(flowable: Flowable<T>, subscribe: ResourceSubscriber<T>) {
        rpcCallManager.manageRpcCall(flowable, subscribe)
    }

    /**
     * 标题栏背景色
     */
    @ColorRes
    protected open fun getColorTitleBarBg(): Int {
        return R.color.black
    }

    //------------------沉浸式状态栏 start------------------//
    /**
     * 导航栏是否使用深色
     */
    protected open fun isStatus(): Boolean {
        return true
    }

    /**
     * 状态栏字体深色模式
     */
    protected open fun isStatusBarDarkFont(): Boolean {
        return true
    }

    /**
     * 是否使用沉浸式状态栏
     */
    protected open fun isStatusBarEnabled(): Boolean {
        return true
    }

    /**
     * 创建沉浸式状态栏配置
     */
    protected open fun createStatusBarConfig(): ImmersionBar {
        return ImmersionBar.with(this)
                .navigationBarColor(R.color.white)
                .autoDarkModeEnable(true, 0.2f)
    }

    /**
     * Subclasses customise createStatusBarConfig, which is called once; the result is cached in
     * mImmersionBar.
     */
    fun getStatusBarConfig(): ImmersionBar {
        if (mImmersionBar == null) {
            mImmersionBar = createStatusBarConfig()
        }
        return mImmersionBar!!
    }

    //------------------沉浸式状态栏 end------------------//
    //------------------TitleBarAction start------------------//
    override fun setTitle(id: Int) {
        // Assigning title goes through the CharSequence overload below, so the title bar is
        // updated too.
        title = getString(id)
    }

    override fun setTitle(title: CharSequence?) {
        // Both Activity and TitleBarAction supply setTitle(CharSequence), so Kotlin needs the
        // explicit super qualifier.
        super<TitleBarAction>.setTitle(title)
        getTitleBar()?.title = title
    }

    private var mTitleBar: TitleBar? = null
    override fun getTitleBar(): TitleBar? {
        if (mTitleBar == null) {
            // The lookup is cached once it finds a bar; a null result is searched for again on the
            // next call.
            mTitleBar = obtainTitleBar(getContentView())
        }
        return mTitleBar
    }

    override fun onLeftClick(titleBar: TitleBar) {
        onBackPressed()
    }

    //------------------TitleBarAction end------------------//
    /**
     * @see OnHttpListener
     * */
    override fun getOnHttpListener(): OnHttpListener<AppResponse<*>> {
        return object : OnHttpListener<AppResponse<*>> {
            override fun onStart(call: Call) {
                showDialog()
            }

            override fun onSucceed(result: AppResponse<*>?) {
                if (result == null) {
                    return
                }
                // 如果返回的参数 message 等于 “成功”的话，不需要显示提示
                if ("成功" != result!!.responseMessage) {
                    toast(result!!.responseMessage)
                }
            }

            override fun onFail(e: Exception?) {
                toast(e?.message)
            }

            override fun onEnd(call: Call) {
                hideDialog()
            }
        }
    }

    private var mDialog: BaseDialog? = null
    private var mDialogTotal = 0

    /**
     * 显示加载对话框
     */
    fun showDialog(msg: String? = null) {
        // The count rises before the 300 ms delay, so a quick request never shows the dialog:
        // start (count 1), end at 100 ms (count 0), and the delayed block sees 0 and returns.
        mDialogTotal++
        postDelayed({
            if (mDialogTotal <= 0 || isFinishing()) {
                return@postDelayed
            }

            // The dialog is built once and reused, so msg only matters on the first build; later
            // messages are ignored.
            if (mDialog == null) {
                val builder = WaitDialog.Builder(this@MyActivity).setCancelable(false)
                if (msg.isNullOrEmpty()) builder.setMessage(R.string.common_loading)
                else builder.setMessage(msg)
                mDialog = builder.create()
            }
            if (!mDialog!!.isShowing) mDialog!!.show()
        }, 300)
    }

    /**
     * 隐藏加载对话框
     */
    fun hideDialog() {
        // The count never drops below zero, so extra hide calls do no harm.
        if (mDialogTotal > 0) {
            mDialogTotal--
        }
        // With two requests running the count is 2; the first end brings it to 1 and returns, so
        // the dialog stays up.
        if (mDialogTotal != 0) {
            return
        }
        if (mDialog != null && mDialog!!.isShowing && !isFinishing()) {
            mDialog!!.dismiss()
        }
    }

    fun isShowDialog(): Boolean {
        return mDialog != null && mDialog!!.isShowing()
    }

    //------------------------startActivity start-----------------//
    override fun startActivityForResult(intent: Intent, requestCode: Int, options: Bundle?) {
        super.startActivityForResult(intent, requestCode, options)
        // Every start through startActivityForResult slides in from the right; finish below slides
        // back the other way.
        overridePendingTransition(R.anim.right_in_activity, R.anim.right_out_activity)
    }

    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.left_in_activity, R.anim.left_out_activity)
    }

    //------------------------startActivity end-----------------//
    override fun attachBaseContext(base: Context) {
        // The context is wrapped with the current fontScale before the activity uses it.
        val context = DisplayUtil.attachBaseContext(base, fontScale)
        super.attachBaseContext(context)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            // Back schedules finish after 100 ms and still passes the event to super, which
            // handles back as well.
            ThreadUtils.runOnUiThreadDelayed({ finish() }, 100L)
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun getResources(): Resources {
        val baseResources = super.getResources()
        val configuration = baseResources.configuration
        // For example, a system scale of 1.3 with fontScale 1.0 builds a configuration context
        // scaled to 1.0 on each call; when the scales match, the base resources are returned
        // unchanged.
        if (configuration.fontScale != fontScale) {
            val scaledConfiguration = Configuration(configuration)
            scaledConfiguration.fontScale = fontScale
            return getMyContext().createConfigurationContext(scaledConfiguration).getResources()
        }
        return baseResources
    }

    override fun onDestroy() {
        // Any dialog still showing is closed before the reference is cleared, whatever the
        // counter, and the counter is reset so pending shows do nothing.
        mDialogTotal = 0
        if (isShowDialog()) {
            mDialog!!.dismiss()
        }
        mDialog = null
        super.onDestroy()
    }

    /**
     * Cache filled by getStatusBarConfig.
     */
    private var mImmersionBar: ImmersionBar? = null
}
