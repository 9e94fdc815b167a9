/*
 * A callback that discards its CommonResultEntity, for when a handler is required but the outcome
 * needs no follow-up.
 */
package com.dalrotia.client.ui.module_video

import com.brineno.guanhuaiclient.entity.CommonResultEntity

internal object OneNewsShootFeaturedDetailsPresenterIgnoreCancelFavoriteResult : (CommonResultEntity) -> Unit {
    override fun invoke(it: CommonResultEntity) {

    }
}
