/*
 * Wraps a nullable list of StoreBeanInfoEntity items in a dictVos field.
 */
package com.brineno.guanhuaiclient.entity

import java.util.ArrayList

data class StoreDictVosList(
    var dictVos: ArrayList<StoreBeanInfoEntity>? = null
)
