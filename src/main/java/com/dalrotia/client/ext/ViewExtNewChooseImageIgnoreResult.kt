/*
 * Singleton selection callback whose invoke drops the given list and returns Unit.
 */
package com.dalrotia.client.ext

import com.brineno.guanhuaiclient.entity.SelectImageEntity

internal object ViewExtNewChooseImageIgnoreResult : Function1<ArrayList<SelectImageEntity>, Unit> {
    override fun invoke(it: ArrayList<SelectImageEntity>) = Unit
}
