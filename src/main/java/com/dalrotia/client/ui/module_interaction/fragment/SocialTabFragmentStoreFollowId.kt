/*
 * Each invocation copies the given circle's followId onto the topic held since construction,
 * overwriting its previous value.
 */
package com.dalrotia.client.ui.module_interaction.fragment

import com.brineno.guanhuaiclient.entity.CircleEntity
import com.brineno.guanhuaiclient.entity.TopicEntity

internal class SocialTabFragmentStoreFollowId(private val entity: TopicEntity) :
    (CircleEntity) -> Unit {
    override fun invoke(circle: CircleEntity) {
        entity.followId = circle.followId
    }
}
