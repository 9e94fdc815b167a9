package com.dalrotia.client.ui.module_video

import com.brineno.guanhuaiclient.entity.CommonResultEntity

/**
 * Callback that discards the cancel-collection result.
 */
internal object OneNewsShootFeaturedDetailsPresenterGetShootTopicCancelCollectionClosure : (CommonResultEntity) -> Unit {
    override fun invoke(it: CommonResultEntity) {
    }
}
