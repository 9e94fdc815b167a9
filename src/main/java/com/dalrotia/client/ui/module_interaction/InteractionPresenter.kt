package com.dalrotia.client.ui.module_interaction

import com.brineno.guanhuaiclient.entity.PlateChannelEntity
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiCallBack

import java.util.ArrayList

/**
 * InteractionPresenter 类，负责处理与交互相关的业务逻辑，继承自 BasePresenter 泛型为 InteractionView
 */
class InteractionPresenter : BasePresenter<InteractionView>() {

    /**
     * 根据版块 ID 获取频道信息的方法
     * @param plateId 版块 ID
     */
    fun getChannelsByPlateId(plateId: String?) {
        // The Disposable is registered at subscription so the presenter can cancel the request
        // later. RxScheduler.sync() is applied before subscribe so it covers the callbacks below.
        getApiService().getChannelsByPlateId(plateId)
            // 在请求开始时将 Disposable 添加到列表中，方便后续管理
            .doOnSubscribe { d -> addDisposable(d) }
            // 使用 RxScheduler 的 sync 方法切换线程
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<ArrayList<PlateChannelEntity>>() {
                /**
                 * 请求结束时的回调，此处未进行特殊处理
                 * @param isSuccess 请求是否成功
                 */
                override fun finished(isSuccess: Boolean) {}

                /**
                 * 请求失败时的回调，调用 Presenter 的 showError 方法显示错误信息
                 * @param e API 异常对象
                 */
                override fun onError(e: ApiException) {
                    // Failures go to the presenter's showError, not to a view callback, so
                    // getChannelsSuccess runs only on success.
                    this@InteractionPresenter.showError(e)
                }

                /**
                 * 请求成功时的回调，根据返回数据判断是否有内容
                 * @param data 包含频道信息的数组列表
                 */
                override fun onSuccess(data: ArrayList<PlateChannelEntity>) {
                    // An empty list only shows the empty state and never calls getChannelsSuccess,
                    // so earlier pages and header listeners stay as they were.
                    if (data.isEmpty()) {
                        // 数据为空时调用 showEmpty 方法显示空状态
                        showEmpty()
                    } else {
                        // 数据不为空时调用 showContent 方法显示内容
                        mView?.showContent(false)
                        // 调用 View 的 getChannelsSuccess 方法传递数据
                        mView?.getChannelsSuccess(data)
                    }
                }
            })
    }
}
