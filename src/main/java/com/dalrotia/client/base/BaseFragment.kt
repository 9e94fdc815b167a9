/*
 * Base for fragments that build their presenter and view binding by reflection from the class's
 * two type arguments, and can wrap the binding root in a StateLayout. The constructor creates
 * both. onCreate adds the presenter as a lifecycle observer. onCreateView inflates and wraps the
 * root. onViewCreated sets up the state layouts, registers with EventBus, calls initView, then
 * calls loadData unless loading waits for the first onResume. The IView show* callbacks drive the
 * StateLayout.
 */
package com.dalrotia.client.base

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.analysys.allgro.plugin.ASMProbeHelp
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.dortaza.logger.Logger
import com.brineno.guanhuaiclient.entity.NetWorkChangeEvent
import com.dalrotia.client.R
import com.dalrotia.client.net.IView
import com.dalrotia.client.other.Caster
import com.dalrotia.client.other.StateLayoutConfig
import com.dalrotia.client.widget.ErrorType
import com.dalrotia.client.widget.StateLayout
import java.lang.reflect.ParameterizedType
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

abstract class BaseFragment<P : BasePresenter<*>, bind : ViewBinding> : Fragment(), IView {

    val TAG = this.javaClass.simpleName

    @get:JvmName("binding")
    lateinit var binding: bind
        protected set

    fun getBinding(): bind = binding
    protected var contentView: View? = null
    /**
     * Set once lazy loading has run and never reset, so in lazy mode data loads only on the first
     * resume of this instance, even if its view is rebuilt.
     */
    private var hasLoadedData: Boolean = false
    protected var mStateLayout: StateLayout? = null
    var mPresenter: P? = null
        protected set

    /**
     * Binding class from the second type argument; inflateViewBinding needs it before onCreateView
     * runs.
     */
    private var clazzVB: Class<bind>? = null

    open fun wrapWithStateLayout(): Boolean = false

    init {
        // The runtime class's direct superclass must be parameterized or this cast throws;
        // argument 0 is taken as the presenter class and argument 1 as the binding class.
        val typeArray = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments
        val interfaces = javaClass.genericInterfaces
        var clazz: Class<*>? = null
        // Only interfaces the concrete class declares itself are checked; the presenter is built
        // only if one is a plain Class extending IView, otherwise the message is logged and
        // mPresenter stays null.
        for (tp in interfaces) {
            if (tp is Class<*>) {
                if (IView::class.java.isAssignableFrom(tp)) {
                    clazz = tp
                }
            }
        }
        if (clazz != null) {
            // The presenter class needs a public no-argument constructor, or getConstructor
            // throws.
            mPresenter = Caster.cast<Class<P>>(typeArray[0]).getConstructor().newInstance()
        } else {
            Logger.d(
                "MVPCore::",
                this.javaClass.simpleName + " \u5fc5\u987b\u5b9e\u73b0\u5bf9\u5e94 Presenter<V> \u7684\u6cdb\u578b\u63a5\u53e3 V\uff01\uff01\uff01"
            )
        }
        if (mPresenter != null) mPresenter?.attachView(this)
        clazzVB = Caster.cast(typeArray[1])
    }

    protected abstract fun initVariable()

    protected abstract fun loadData()
    protected abstract fun initView()
    protected open fun needLazyLoadData(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mPresenter?.let {
            lifecycle.addObserver(it)
        }
        initVariable()
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = inflateViewBinding(layoutInflater, container)
        // A new state layout each time the view is built: it holds binding.root and is the view
        // handed back, so the container lays it out and never gets one that still has a parent.
        mStateLayout = if (wrapWithStateLayout()) layoutInflater.inflate(R.layout.layout_state, container, false) as StateLayout else null
        contentView = getRootView()
        contentView?.background = ColorDrawable(
            ContextCompat.getColor(
                requireContext(),
                R.color.res_windowBackgroundColor
            )
        )
        return contentView
    }


    override fun onResume() {
        super.onResume()
        // Lazy mode: the flag is set before loadData, so later resumes skip it even if loading
        // throws.
        if (needLazyLoadData() && !hasLoadedData) {
            LogUtils.d("=====" + this.javaClass.simpleName + "正在懒加载数据" + "=====")
            hasLoadedData = true
            loadData()
        }
        // Analytics hooks; a failing probe must not affect the fragment
        try {
            ASMProbeHelp.getInstance().trackFragmentResume(this, false)
        } catch (e: Throwable) {
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Retry on the error layout reruns loadData; layout ids come from the overridable get*Res
        // methods.
        if (wrapWithStateLayout()) {
            mStateLayout?.emptyLayoutId = getEmptyRes()
            mStateLayout?.loadingLayoutId = getLoadingRes()
            mStateLayout?.errorLayoutId = getErrorRes()
            mStateLayout?.mRetryAction = { loadData() }
        }
        // The view can be built several times per instance while registration lasts until
        // onDestroy, so the check avoids a second register call, which EventBus rejects.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault()!!.register(this)
        }
        initView()
        // Eager mode: data loads right after initView, in the same call.
        if (!needLazyLoadData()) {
            loadData()
        }
        try {
            ASMProbeHelp.getInstance().onFragmentViewCreated(this, view, savedInstanceState, false)
        } catch (e: Throwable) {
        }
    }

    /**
     * With a state layout, the binding root is added to it filling the frame, and the state layout
     * is returned; otherwise the binding root itself becomes the fragment's view and gets the
     * background.
     */
    private fun getRootView(): View? {
        val layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        mStateLayout?.addView(binding.root, layoutParams)
        return mStateLayout ?: binding.root
    }


    @LayoutRes
    protected open fun getLoadingRes(): Int = StateLayoutConfig.loadingLayoutId

    @LayoutRes
    protected open fun getEmptyRes(): Int = StateLayoutConfig.emptyLayoutId

    @LayoutRes
    protected open fun getErrorRes(): Int = StateLayoutConfig.errorLayoutId
    /**
     * Both showLoading variants and showEmpty ignore the message, showContent ignores hasMore, and
     * every show* call does nothing when no state layout was built.
     */
    override fun showLoading() {
        mStateLayout?.showLoading()
    }

    override fun showLoading(msg: String?) {
        mStateLayout?.showLoading()
    }

    override fun toastMessage(message: String?) {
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


    /**
     * Uses the child fragment manager. If to is not added yet, it is added, with from hidden when
     * given. If to is added and from is set, from is hidden and to shown. If to is added and from
     * is null, nothing is committed. commit() schedules the change rather than running it at once.
     */
    protected fun switchFragment(containerId: Int, from: Fragment?, to: Fragment): Fragment {
        val transaction = childFragmentManager.beginTransaction()
        if (!to.isAdded) {
            if (from == null) {
                transaction.add(containerId, to).commit()
            } else {
                transaction.hide(from).add(containerId, to).commit()
            }
        } else {
            if (from == null) {
                return to
            }
            transaction.hide(from).show(to).commit()
        }
        return to
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        try {
            ASMProbeHelp.getInstance().trackOnHiddenChanged(this, hidden, false)
        } catch (e: Throwable) {
        }
    }

    // Gives every fragment a subscriber method so EventBus registration is valid
    @Subscribe
    fun onMessage(event: NetWorkChangeEvent) {
    }

    override fun onPause() {
        super.onPause()
        try {
            ASMProbeHelp.getInstance().trackFragmentPause(this, false)
        } catch (e: Throwable) {
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        try {
            ASMProbeHelp.getInstance().trackFragmentSetUserVisibleHint(this, isVisibleToUser, false)
        } catch (e: Throwable) {
        }
    }

    /**
     * Unregister is guarded because a fragment whose view was never created never registered.
     */
    override fun onDestroy() {
        super.onDestroy()
        mPresenter?.let {
            lifecycle.removeObserver(it)
        }
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this)
    }


    private fun inflateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): bind {
        // Calls the static inflate(LayoutInflater, ViewGroup, boolean) of the generated binding
        // class with a null receiver; attachToParent is false because the fragment manager
        // attaches the returned view.
        val method = clazzVB!!.getMethod(
            "inflate",
            LayoutInflater::class.java,
            ViewGroup::class.java,
            Boolean::class.javaPrimitiveType
        )
        return Caster.cast(method.invoke(null, inflater, container, false))
    }

}
