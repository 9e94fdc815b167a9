/*
 * Wraps a nullable list of StoreBannerEntity records; the list is null unless one is supplied.
 */
package com.brineno.guanhuaiclient.entity

import java.util.ArrayList

data class StoreBannerList(
    var list: ArrayList<StoreBannerEntity>? = null,
)
