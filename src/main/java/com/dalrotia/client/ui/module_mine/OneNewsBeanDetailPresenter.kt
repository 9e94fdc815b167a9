package com.dalrotia.client.ui.module_mine

import com.brineno.guanhuaiclient.entity.BeanRecordEntity
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.net.StoreHttpNet

/**
 * Presenter for bean records; results go straight to the caller's callback instead of through the
 * view, and a failure is told to the view.
 */
class OneNewsBeanDetailPresenter : BasePresenter<OneNewsBeanDetailView>() {
    fun beanDetail(pageNum: Int = 1, success: (ArrayList<BeanRecordEntity>) -> Unit) {
        StoreHttpNet.getInstance()
            .beanDetail(pageNum, object : StoreHttpNet.OkhttpCallback {
                override fun onSuccess(msg: Any) {
                    // Unchecked cast: the callback assumes the network layer delivered a list of
                    // BeanRecordEntity.
                    success.invoke(msg as ArrayList<BeanRecordEntity>)
                }

                // The callback is not invoked on error; the view is told instead.
                override fun onError() {
                    mView?.showError(null)
                }
            })
    }
}
