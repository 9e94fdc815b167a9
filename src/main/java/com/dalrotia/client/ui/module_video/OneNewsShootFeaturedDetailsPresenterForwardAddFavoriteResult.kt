/*
 * Passes a successful CommonResultEntity response straight to the given callback. Errors and the
 * finished notice are dropped, so the callback runs only on success.
 */
package com.dalrotia.client.ui.module_video

import com.brineno.guanhuaiclient.entity.CommonResultEntity
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.net.ApiCallBack

class OneNewsShootFeaturedDetailsPresenterForwardAddFavoriteResult(val callback: (CommonResultEntity) -> Unit) : ApiCallBack<CommonResultEntity>() {

    override fun onSuccess(result: CommonResultEntity) {
        callback.invoke(result)
    }

    override fun onError(ex: ApiException?) {

    }

    override fun finished(isSuccess: Boolean) {

    }

}
