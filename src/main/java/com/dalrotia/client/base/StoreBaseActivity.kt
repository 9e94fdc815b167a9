/*
 * Builds a presenter and a view binding from the subclass's generic type arguments, then runs a
 * fixed start-up sequence in onCreate. The init block reads the superclass type arguments by
 * position: the first is instantiated as the presenter when the subclass declares an IView
 * interface, and the second is kept for reflective binding inflation. onCreate applies window
 * settings, optional EventBus registration and route injection, then the text-size theme, binding
 * inflation, and content, state-layout and title setup. It ends by calling the subclass hooks
 * initVariable, initView and loadData in that order. The IView callbacks forward to the optional
 * StateLayout.
 */
package com.dalrotia.client.base

import android.Manifest
import android.content.pm.ActivityInfo
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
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
import com.dalrotia.client.R
import com.dalrotia.client.net.IView
import com.dalrotia.client.other.CNToolbar
import com.dalrotia.client.other.Caster
import com.dalrotia.client.other.StateLayoutConfig
import com.dalrotia.client.util.AppInfoUtils
import com.dalrotia.client.util.PermissionUtil
import com.dalrotia.client.util.UiConfig
import com.dalrotia.client.widget.ErrorType
import com.dalrotia.client.widget.StateLayout
import java.lang.reflect.ParameterizedType
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 *
 * 不带标题页的父类  可继承次类
 *
 * 有的被下拉刷新和正常的初始加载 逻辑是一样的 直接写到 loadData 里面
 */
abstract class StoreBaseActivity<P : BasePresenter<*>, VB : ViewBinding> : AppCompatActivity(), IView {
    /**
     * Simple name of the runtime subclass, not of this base class.
     */
    val TAG: String = this.javaClass.simpleName
    /**
     * Stays null unless initUiView wraps content, and every show* callback is then a no-op.
     */
    protected var mStateLayout: StateLayout? = null
    private var mTitle: TextView? = null
    private var mToolbar: CNToolbar? = null
    private var clazzVB: Class<VB>? = null
    protected var mPresenter: P? = null
    /**
     * Assigned in onCreate before initUiView; getRootView reads binding.root, so it must not be
     * touched earlier.
     */
    protected lateinit var binding: VB

    init {
        // The runtime class's direct superclass must be parameterized for this cast; index 0 is
        // read as the presenter type and index 1 as the binding type.
        val superclass = this.javaClass.genericSuperclass as ParameterizedType
        val typeArray = superclass.actualTypeArguments
        var repV: Class<*>? = null
        // Only interfaces the runtime class declares itself are scanned, and only raw ones that
        // are Class instances; a parameterized interface is skipped.
        val repVs = this.javaClass.genericInterfaces
        for (rep in repVs) {
            if (rep is Class<*> && IView::class.java
                    .isAssignableFrom(rep)
            ) {
                // Any matching interface enables presenter creation below, which needs a public
                // no-argument constructor on the presenter class.
                repV = rep
            }
        }

        // 创建presenter对象
        mPresenter = if (repV != null) {
            (Caster.cast(typeArray[0]) as Class<*>).getConstructor()
                .newInstance() as P
        } else {
            null
        }
        // attachView runs during construction, before onCreate, so the presenter holds the view
        // before any lifecycle callback.
        mPresenter?.let {
            it.attachView(this)
        }

        // Kept for inflateViewBinding, which runs later in onCreate.
        clazzVB = Caster.cast(typeArray[1])
    }

    protected abstract fun initVariable()

    /**
     * 初始化布局
     */
    protected abstract fun initView()

    /**
     * 加载数据
     */
    protected abstract fun loadData()

    /**
     * 是否需要包含StateLayout
     */
    open fun wrapWithStateLayout(): Boolean {
        return false
    }

    /**
     * 包含StateLayout的View
     */
    open fun wrapViewWithStateLayout(): View? {
        return null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        UiConfig.immerseStyle(this)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        super.onCreate(savedInstanceState)
        mPresenter?.let {
            // The presenter must also implement LifecycleObserver, or this cast throws.
            lifecycle.addObserver(it as LifecycleObserver)
        }
        // onDestroy checks the same flag to unregister, so its value must stay the same between
        // the two calls.
        if (isRegisterEventBus) {
            //注册事件
            EventBus.getDefault().register(this)
        }
        ARouter.getInstance().inject(this)
        initVariable()
        // setTheme is called before the binding is inflated, so its views use the chosen text
        // size styles.
        applyTextSizeConfig()
        binding = inflateViewBinding(layoutInflater)
        // initUiView runs before initView, so the state layout, tv_title and iv_back are set up
        // first, and loadData comes last so its loading state can go into that layout.
        initUiView()
        initView()
        loadData()
    }


    /**
     * 配置页面ui：灰色模式、状态布局和标题栏
     */
    private fun initUiView() {

        // Only a displayStatus equal to 3 turns the page gray; a null app color skips it.
        if (AppInfoUtils.getAppColor()?.displayStatus == 3) {
            //设置灰色页面
            val grayPaint = Paint()
            val colorMatrix = ColorMatrix()
            //饱和度 0为灰色
            colorMatrix.setSaturation(0f)
            grayPaint.setColorFilter(ColorMatrixColorFilter(colorMatrix))
            // Drawing the decor view through a hardware layer with this paint applies the
            // zero-saturation filter to everything inside it.
            window.getDecorView().setLayerType(View.LAYER_TYPE_HARDWARE, grayPaint)
        }

        // The white background goes on whichever root getRootView returns, with or without the
        // toolbar container.
        setContentView(getRootView().apply {
            background = ColorDrawable(resources.getColor(R.color.white))
        })
        // 加载状态布局
        if (wrapWithStateLayout()) {
            // Wrapping the whole activity takes priority; the view-based wrap is tried only when
            // wrapWithStateLayout returns false.
            mStateLayout = View.inflate(this, R.layout.layout_state, null) as StateLayout
            mStateLayout?.wrap(this)
            mStateLayout?.setEmptyLayoutId(getEmptyRes())
            mStateLayout?.setLoadingLayoutId(getLoadingRes())
            mStateLayout?.setErrorLayoutId(getErrorRes())
            // Retry reruns loadData, the same path as the first load.
            mStateLayout?.setMRetryAction { loadData() }
        } else if (wrapViewWithStateLayout() != null) {
            mStateLayout = View.inflate(this, R.layout.layout_state, null) as StateLayout
            // wrapViewWithStateLayout is evaluated a second time here, after the null check.
            mStateLayout?.wrap(wrapViewWithStateLayout()!!)
            mStateLayout?.setEmptyLayoutId(getEmptyRes())
            mStateLayout?.setLoadingLayoutId(getLoadingRes())
            mStateLayout?.setErrorLayoutId(getErrorRes())
            mStateLayout?.setMRetryAction { loadData() }
        }
        // Looked up after setContentView; it is null when neither the toolbar container nor the
        // binding has this id, and the title is then not shown.
        mTitle = this.findViewById(R.id.tv_title)
        mTitle?.text = getPageTitle()
        this.findViewById<AppCompatImageView?>(R.id.iv_back)?.apply {
            setOnClickListener { onBackPressed() }
        }

    }

    open fun getPageTitle(): String {
        return "";
    }

    /**
     * 根据字体大小切换不同的主题
     */
    private fun applyTextSizeConfig() {
        val config = UiConfig.getConfig()
        // A config matching none of the three values sets no theme, so the activity keeps the
        // theme it already has.
        if (config == UiConfig.TextSizeConfig.SIZE_NORMAL.value) {
            setTheme(R.style.TextSizeNormal)
        } else if (config == UiConfig.TextSizeConfig.SIZE_MEDIUM.value) {
            setTheme(R.style.TextSizeMedium)
        } else if (config == UiConfig.TextSizeConfig.SIZE_BIG.value) {
            setTheme(R.style.TextSizeBig)
        }
    }

    /**
     * 返回当前显示的view
     * 如果当前是全屏的 则用当前layout
     * 如果有标题栏 则当前布局需要放入容器进行叠加
     * @return 带或者不带标题的root
     */
    private fun getRootView(): View {
        if (isFullScreen) {
            return binding.root
        }

        // Height 0 with weight 1 makes the content fill all the space the toolbar leaves in the
        // container.
        val param = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0).apply {
            weight = 1f
        }
        return (LayoutInflater.from(this).inflate(R.layout.res_toolbar_activity, null) as ViewGroup).apply {
            //将当前view添加到容器里
            addView(binding.root, param)
        } as View
    }


    /**
     * Defaults to true, so the toolbar container is used only when a subclass overrides this to
     * false.
     */
    protected open val isFullScreen: Boolean
        /**
         * 是否全屏
         */
        protected get() = true

    protected open val isRegisterEventBus: Boolean
        protected get() = false
    protected open val isLightStatusBar: Boolean
        protected get() = true

    /**
     * 刷新页面因为错误重试加载数据
     */
    private fun refreshWhenError() {
        loadData()
    }

    /**
     * msg is ignored; the loading view comes only from the state layout.
     */
    override fun showLoading(msg: String?) {
        mStateLayout?.showLoading()
    }

    override fun toastMessage(message: String?) {
        if (message != null) {
            ToastUtils.showLong(message)
        }
    }

    override fun showError(errMsg: String?, type: ErrorType) {
        mStateLayout?.showError(errMsg, type)
    }

    override fun showEmpty(msg: String?) {
        mStateLayout?.showEmpty()
    }

    /**
     * hasMore is ignored here.
     */
    override fun showContent(hasMore: Boolean) {
        mStateLayout?.showContent()
    }


    protected open fun getLoadingRes(): Int {
        return StateLayoutConfig.getLoadingLayoutId()
    }

    protected open fun getEmptyRes(): Int {
        return StateLayoutConfig.getEmptyLayoutId()
    }

    protected open fun getErrorRes(): Int {
        return StateLayoutConfig.getErrorLayoutId()
    }

    @Subscribe
    fun onMessage(event: NetWorkChangeEvent) { //接收网络情况
    }

    /**
     * 状态栏颜色
     */
    open fun getStatusBarColor(): Int {
        return 0
    }

    /**
     * 是否全局使用默认的状态视图
     */
    protected open fun withDefaultState(): Boolean {
        return false
    }


    override fun onDestroy() {
        if (isRegisterEventBus) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }

    /**
     * 修复setTitle的时候不设置toolbar 的标题栏
     */
    override fun setTitle(titleId: Int) {
        // The string is resolved once and sent both to the toolbar and to the tv_title view before
        // the framework title is set.
        val title = resources.getString(titleId)
        mToolbar?.setTitle(title)
        mTitle?.text = title
        super.setTitle(titleId)
    }

    override fun setTitle(title: CharSequence?) {
        mToolbar?.setTitle(title)
        mTitle?.text = title
        super.setTitle(title)
    }

    override fun showLoading() {
        mStateLayout?.showLoading()
    }

    protected fun checkLocationPermissions(): Boolean {
        if (!PermissionUtil.checkHasPermission(this, arrayOf(Manifest.permission_group.LOCATION))) {
            return false
        }
        return true
    }

    private fun inflateViewBinding(layoutInflater: LayoutInflater): VB {
        // inflate is the static method on each generated binding class, hence the null receiver;
        // the result is cast to VB.
        return Caster.cast(clazzVB?.getMethod("inflate", LayoutInflater::class.java)?.invoke(null, layoutInflater))
    }
}
