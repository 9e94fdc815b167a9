/*
 * Base presenter that holds a view reference, tracks RxJava subscriptions and runs coroutines on
 * the main thread through its MainScope delegate. It observes the owner's lifecycle; on ON_DESTROY
 * it disposes every tracked subscription and cancels the scope. The toast and showError helpers
 * map ApiException types onto the view's toast and error states.
 */
package com.dalrotia.client.base

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.blankj.utilcode.util.NetworkUtils
import com.dalrotia.client.http.RxPanda
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.exception.ExceptionType
import com.dalrotia.client.net.ApiService
import com.dalrotia.client.net.IView
import com.dalrotia.client.other.Caster
import com.dalrotia.client.widget.ErrorType
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel

abstract class BasePresenter<V : IView?> : LifecycleObserver, CoroutineScope by MainScope() {

  var mView: V? = null
    protected set
  private var mCompositeDisposable: CompositeDisposable? = null
  /**
   * Created on first use from RxPanda's Retrofit instance, then reused for this presenter's
   * lifetime.
   */
  protected val apiService: ApiService by lazy {
    RxPanda.retrofit().create(ApiService::class.java)
  }
  @JvmName("getApiServiceFn") protected fun getApiService() = apiService


  protected fun addDisposable(disposable: Disposable?) {
    // A disposed CompositeDisposable disposes anything added later, so a fresh one is built on
    // first use and after onDestroy.
    if (mCompositeDisposable == null || mCompositeDisposable!!.isDisposed) {
      mCompositeDisposable = CompositeDisposable()
    }
    // Without a network, the disposable is still tracked and the view also gets a network error.
    // The subscription itself is left untouched.
    if (!NetworkUtils.isAvailable()) {
      disposable?.let { mCompositeDisposable!!.add(it) }
      mView?.showError("网络貌似有些问题，刷新重试", ErrorType.TYPE_NET_ERROR)
    } else {
      mCompositeDisposable!!.add(disposable!!)
    }
  }

  fun <T> attachView(view: T) {
    this.mView = Caster.cast(view)
  }

  /**
   * A null exception falls to the else branch with a null message, which toastMsg drops without a
   * toast.
   */
  fun toast(apiException: ApiException?) {
    when (apiException?.exceptionType) {
      ExceptionType.UN_AUTHORIZED -> {
        toastMsg("登录失效")
      }
      ExceptionType.UNKNOWN -> {
        toastMsg("网络貌似有些问题，刷新重试")
      }
      else -> toastMsg(apiException?.message)
    }
  }

  fun toastMsg(message: String?) {
    message?.let { mView?.toastMessage(it) }
  }

  /**
   * CONNECT and SERVER get their own error types; every other type, and a null exception, show
   * TYPE_NORMAL.
   */
  fun showError(ex: ApiException?) {
    when (ex?.exceptionType) {
      ExceptionType.CONNECT -> {
        mView?.showError(ex.message, ErrorType.TYPE_NET_ERROR)
      }
      ExceptionType.SERVER -> {
        mView?.showError(ex.message, ErrorType.TYPE_SERVER_ERROR)
      }
      else -> {
        mView?.showError(ex?.message, ErrorType.TYPE_NORMAL)
      }
    }
  }

  fun showEmpty() {
    mView?.showEmpty("暂无数据")
  }

  fun showContent() {
    mView?.showContent()
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
  protected open fun onDestroy() {
    mCompositeDisposable?.dispose()
    cancel()
  }
}
