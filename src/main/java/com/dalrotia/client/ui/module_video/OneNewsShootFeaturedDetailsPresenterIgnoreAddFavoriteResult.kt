/*
 * A callback that takes a CommonResultEntity and discards it, for callers needing a handler but no
 * reaction.
 */
package com.dalrotia.client.ui.module_video

import com.brineno.guanhuaiclient.entity.CommonResultEntity

internal object OneNewsShootFeaturedDetailsPresenterIgnoreAddFavoriteResult : (CommonResultEntity) -> Unit {
    override fun invoke(it: CommonResultEntity) {

    }
}
