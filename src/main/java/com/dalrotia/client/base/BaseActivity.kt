/*
 * Provides a base screen that builds its presenter and view binding from the subclass's generic
 * type arguments, then assembles the page in a fixed order during onCreate. The init block reads
 * the first type argument as the presenter class and the second as the binding class. onCreate
 * then injects routed fields, calls initVariable, applies the text size theme, inflates the
 * binding and builds the content view with an optional state layout, a title and a back button. It
 * then calls initView and loadData, and only after those sets the system UI flags. The IView and
 * LoadingView callbacks forward to mStateLayout, or to a lazily built popup for the loading
 * dialog.
 */
package com.dalrotia.client.base

import android.Manifest
import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.LifecycleObserver
import androidx.viewbinding.ViewBinding
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.brineno.guanhuaiclient.entity.NetWorkChangeEvent
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.LoadingPopupView
import com.dalrotia.client.R
import com.dalrotia.client.net.IView
import com.dalrotia.client.net.LoadingView
import com.dalrotia.client.other.CNToolbar
import com.dalrotia.client.other.Caster
import com.dalrotia.client.other.StateLayoutConfig
import com.dalrotia.client.util.AppInfoUtils
import com.dalrotia.client.util.PermissionUtil
import com.dalrotia.client.util.UiConfig
import com.dalrotia.client.widget.ErrorType
import com.dalrotia.client.widget.StateLayout
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Method
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

abstract class BaseActivity<P : BasePresenter<*>, VB : ViewBinding> : AppCompatActivity(), IView,
    LoadingView {
    val TAG = javaClass.simpleName

    private var mToolbar: CNToolbar? = null

    /**
     * Holds the binding class taken from the second generic argument; inflateViewBinding reads it.
     */
    private var clazzVB: Class<VB>? = null
    /**
     * The JVM getter is renamed to binding so it does not clash with the explicit getBinding
     * below.
     */
    @get:JvmName("binding")
    lateinit var binding: VB
        protected set

    fun getBinding(): VB = binding

    /**
     * Stays null unless initUiView chooses a wrapping, so every show* callback does nothing on
     * pages without a state layout.
     */
    protected var mStateLayout: StateLayout? = null

    private var mTitle: TextView? = null

    var mPresenter: P? = null
        protected set

    init {
        // The cast requires the subclass to extend BaseActivity directly with concrete type
        // arguments, such as MainActivity : BaseActivity<MainPresenter, ActivityMainBinding>;
        // otherwise it throws a ClassCastException.
        val typeArray = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments
        var viewInterface: Class<*>? = null
        // 查找子类实现的 IView 接口，有则创建对应的 Presenter
        for (type in javaClass.genericInterfaces) {
            // Only non-generic interfaces that the subclass declares itself pass this check; a
            // presenter is built only if one of them extends IView.
            val clazz = type as? Class<*>
            if (clazz != null && IView::class.java.isAssignableFrom(clazz)) {
                viewInterface = clazz
            }
        }
        val presenter: BasePresenter<*>? = if (viewInterface != null) {
            // The presenter class needs a public no-argument constructor.
            Caster.cast<Class<*>>(typeArray[0]).getConstructor().newInstance() as BasePresenter<*>
        } else {
            null
        }
        mPresenter = presenter as P?
        presenter?.attachView(this)
        clazzVB = Caster.cast(typeArray[1])
    }


    open fun getPageTitle(): String? {
        return ""
    }

    /**
     * When true, the binding root becomes the content view directly, and the content is laid out
     * under the status bar.
     */
    protected open fun isFullScreen(): Boolean {
        //默认全屏
        return true;
    }

    protected fun checkLocationPermissions(): Boolean {
        return PermissionUtil.checkHasPermission(
            this,
            arrayOf(Manifest.permission_group.LOCATION)
        )
    }

    protected open fun isLightStatusBar(): Boolean {
        return true;
    }


    open fun getStatusBarColor(): Int {

        return 0
    }


    /**
     * @return true 需要状态页面包裹 false 不需要状态页面包裹
     */
    open fun wrapWithStateLayout(): Boolean {
        return false;
    }

    protected open fun withDefaultState(): Boolean {
        return false
    }


    /**
     * 将某个view 使用状态布局包裹
     * @return 需要状态页面包裹的view 返回null 则不是用状态布局 ;
     */

    open fun wrapViewWithStateLayout(): View? {
        return null
    }

    protected open fun isRegisterEventBus(): Boolean {

        return false
    }

    /**
     * Built on first use; back presses and outside touches cannot dismiss it, so only
     * disMissLoadingDialog closes it.
     */
    val asLoading: LoadingPopupView by lazy {
        XPopup.Builder(this)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asLoading()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        UiConfig.immerseStyle(this);
        requestedOrientation = (ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
        super.onCreate(savedInstanceState)
        mPresenter?.let {
            // The presenter must also implement LifecycleObserver, or this cast throws.
            lifecycle.addObserver(it as LifecycleObserver)
        }

        if (isRegisterEventBus()) {
            //注册事件总线
            EventBus.getDefault().register(this)
        }

        // Injection runs before initVariable, so routed extras are already set when subclasses
        // read them.
        ARouter.getInstance().inject(this)
        initVariable()
        // The theme is applied before the binding is inflated, so its views use the chosen text
        // size styles.
        applyTextSizeConfig()
        // This needs clazzVB from the init block, and it must run before initUiView, which reads
        // binding.root.
        binding = inflateViewBinding(layoutInflater)
        initUiView()
        initView()

        loadData()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val decorView = window.decorView
            // This replaces every other system UI flag, so it runs last; dark status bar icons
            // follow isLightStatusBar and only full-screen pages are laid out under the status bar.
            var option = if (isFullScreen()) View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN else 0
            if (isLightStatusBar()) {
                option = option or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            }
            decorView.systemUiVisibility = option
        }

        // The status bar is made transparent on every page; getStatusBarColor is not consulted
        // here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val window = window
            window.statusBarColor = Color.TRANSPARENT
        }
    }


    @SuppressLint("NewApi")
    private fun initUiView() {

        val appColor = AppInfoUtils.getAppColor()
        if (appColor != null) {
            //开启黑白模式  3黑白模式
            if (appColor.displayStatus == 3) {

                //黑白模式，使用灰度值
                val grayPaint = Paint()
                val cm = ColorMatrix()
                //改变饱和度
                cm.setSaturation(0f)
                grayPaint.colorFilter = ColorMatrixColorFilter(cm)
                //硬件加速
                window.decorView.setLayerType(View.LAYER_TYPE_HARDWARE, grayPaint)
            }
        }



        // The getter runs only here; a second read in a non-full-screen page would inflate another
        // toolbar container.
        val rootView = rootView
        rootView.background = ColorDrawable(resources.getColor(R.color.white))
        setContentView(rootView)

        // The whole-activity wrap takes priority, and wrapViewWithStateLayout is called twice in
        // the other branch, so an override must return the same view on each call.
        if (wrapWithStateLayout()) {
            mStateLayout = View.inflate(this, R.layout.layout_state, null) as StateLayout
            mStateLayout?.wrap(this)
            mStateLayout?.setEmptyLayoutId(getEmptyRes())
            mStateLayout?.setLoadingLayoutId(getLoadingRes())
            mStateLayout?.setErrorLayoutId(getErrorRes())
            // Retrying from the error view reruns loadData.
            mStateLayout?.setMRetryAction {
                loadData()
            }
        } else if (wrapViewWithStateLayout() != null) {
            mStateLayout = View.inflate(this, R.layout.layout_state, null) as StateLayout
            mStateLayout?.wrap(wrapViewWithStateLayout()!!)
            mStateLayout?.setEmptyLayoutId(getEmptyRes())
            mStateLayout?.setLoadingLayoutId(getLoadingRes())
            mStateLayout?.setErrorLayoutId(getErrorRes())
            mStateLayout?.setMRetryAction {
                loadData()
            }
        }

        // Both lookups may return null, so pages without tv_title or iv_back simply skip the title
        // and back button.
        mTitle = findViewById(R.id.tv_title)
        mTitle?.text = getPageTitle()


        val ivBack = findViewById<AppCompatImageView>(R.id.iv_back)
        ivBack?.setOnClickListener {
            onBackPressed()
        }
    }

    /**
     * A config value that matches none of the three sizes leaves the activity's current theme in
     * place.
     */
    private fun applyTextSizeConfig() {
        val config = UiConfig.config
        if (config == UiConfig.TextSizeConfig.SIZE_NORMAL.value) {
            setTheme(R.style.TextSizeNormal)
        } else if (config == UiConfig.TextSizeConfig.SIZE_MEDIUM.value) {
            setTheme(R.style.TextSizeMedium)
        } else if (config == UiConfig.TextSizeConfig.SIZE_BIG.value) {
            setTheme(R.style.TextSizeBig)
        }

    }


    private val rootView: View
        get() {
            if (isFullScreen()) {
                return binding.root
            }

            // A height of 0 with weight 1 makes the content fill whatever space the toolbar
            // container leaves, but the weight has an effect only if that layout's root is a
            // LinearLayout.
            val layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, 0
            )
            layoutParams.weight = 1f
            val viewGroup = LayoutInflater.from(this).inflate(R.layout.res_toolbar_activity, null)
            val group: ViewGroup = viewGroup as ViewGroup
            group.addView(binding.root, layoutParams)
            return viewGroup
        }

    private fun refreshWhenError() {
        loadData()
    }

    /**
     * The message is ignored; the state layout shows its configured loading view instead.
     */
    override fun showLoading(msg: String?) {

        mStateLayout?.showLoading()
    }

    override fun toastMessage(message: String?) {
        // A null message shows no toast.
        message?.let { ToastUtils.showLong(it) }
    }

    override fun showError(errMsg: String?, type: ErrorType) {

        mStateLayout?.showError(errMsg, type)
    }

    override fun showEmpty(msg: String?) {

        mStateLayout?.showEmpty()
    }

    override fun showContent(hasMore: Boolean) {

        mStateLayout?.showContent()
    }

    private fun inflateViewBinding(inflater: LayoutInflater): VB {
        // Generated binding classes have a static inflate(LayoutInflater), so it is invoked with a
        // null receiver; if clazzVB is null the call chain yields null.
        val bindingMethod: Method? = clazzVB?.getMethod("inflate", LayoutInflater::class.java)
        return Caster.cast(bindingMethod?.invoke(null, inflater))
    }

    override fun showLoading() {

        mStateLayout?.showLoading()
    }


    protected open fun getLoadingRes(): Int {
        return StateLayoutConfig.loadingLayoutId;
    }

    protected open fun getEmptyRes(): Int {
        return StateLayoutConfig.emptyLayoutId;
    }

    protected open fun getErrorRes(): Int {
        return StateLayoutConfig.errorLayoutId;
    }

    /**
     * Keeps the toolbar, tv_title and the framework title in step.
     */
    override fun setTitle(titleId: Int) {
        val title = resources.getString(titleId)
        if (mToolbar != null) {
            mToolbar!!.setTitle(title)
        }
        mTitle?.text = title
        super.setTitle(titleId)
    }

    override fun setTitle(title: CharSequence?) {
        if (mToolbar != null) {
            mToolbar!!.setTitle(title)
        }
        mTitle?.text = title
        super.setTitle(title)
    }

    protected abstract fun initVariable()


    /**
     * 初始化view
     */
    protected abstract fun initView()

    /**
     * 加载数据
     */
    protected abstract fun loadData();

    override fun onDestroy() {
        // isRegisterEventBus must return the same value here as in onCreate, so that registration
        // and unregistration stay paired.
        if (isRegisterEventBus()) {
            //注销事件总线
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy()
    }

    @Subscribe
    fun onMessage(event: NetWorkChangeEvent) {
    }

    /**
     * The message is not passed to the popup; it always shows its default loading text.
     */
    override fun showLoadingDialog(msg: String) {
        asLoading.show()
    }

    override fun disMissLoadingDialog() {
        asLoading.dismiss()
    }
}
