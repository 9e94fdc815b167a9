/*
 * A callback that takes a ShootEntity and ignores it, for when no reaction is needed.
 */
package com.dalrotia.client.ui.module_video

import com.brineno.guanhuaiclient.entity.ShootEntity

internal object OneNewsShootFeaturedDetailsPresenterIgnoreFeaturedVideo : (ShootEntity) -> Unit {
    override fun invoke(it: ShootEntity) {

    }
}
