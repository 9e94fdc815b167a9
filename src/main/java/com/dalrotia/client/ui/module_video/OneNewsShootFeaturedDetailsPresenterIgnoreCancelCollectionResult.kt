/*
 * A callback that accepts a CommonResultEntity and does nothing with it, where a result handler is
 * required but no reaction is wanted.
 */
package com.dalrotia.client.ui.module_video

import com.brineno.guanhuaiclient.entity.CommonResultEntity

internal object OneNewsShootFeaturedDetailsPresenterIgnoreCancelCollectionResult : (CommonResultEntity) -> Unit {
    override fun invoke(it: CommonResultEntity) {
    }
}
