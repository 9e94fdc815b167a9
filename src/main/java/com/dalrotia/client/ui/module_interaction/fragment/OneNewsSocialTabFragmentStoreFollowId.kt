/*
 * Acts as a function object that copies the circle's followId onto the TopicEntity supplied at
 * construction, overwriting any earlier value.
 */
package com.dalrotia.client.ui.module_interaction.fragment

import com.brineno.guanhuaiclient.entity.CircleEntity
import com.brineno.guanhuaiclient.entity.TopicEntity

internal class OneNewsSocialTabFragmentStoreFollowId(private val entity: TopicEntity) :
    Function1<CircleEntity, Unit> {
    override fun invoke(circle: CircleEntity) {
        entity.followId = circle.followId
    }
}
