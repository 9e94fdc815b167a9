/*
 * Forwards a successful CommonResultEntity response unchanged to the supplied callback. Errors and
 * completion do nothing, so a failed call never reaches the callback.
 */
package com.dalrotia.client.ui.module_video

import com.brineno.guanhuaiclient.entity.CommonResultEntity
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.net.ApiCallBack

class OneNewsShootFeaturedDetailsPresenterForwardCancelCollectionResult(val callback: (CommonResultEntity) -> Unit) : ApiCallBack<CommonResultEntity>() {

    override fun onSuccess(result: CommonResultEntity) {
        callback.invoke(result)
    }

    override fun onError(ex: ApiException?) {

    }

    override fun finished(isSuccess: Boolean) {

    }

}
