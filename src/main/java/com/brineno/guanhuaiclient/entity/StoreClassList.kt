/*
 * Wraps a nullable list of StoreClassEntity records; the list is null unless one is supplied.
 */
package com.brineno.guanhuaiclient.entity

import java.util.ArrayList

data class StoreClassList(
    var list: ArrayList<StoreClassEntity>? = null,
)
