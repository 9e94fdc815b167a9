/*
 * Wraps a list of CategoryData in a response envelope with status fields.
 */
package com.brineno.guanhuaiclient.entity

import java.util.ArrayList

/**
 * Every property here is non-null, and data is typed as java.util.ArrayList.
 */
data class ViewListData(val code: Int,
                        val message: String,
                        val data: ArrayList<CategoryData>,
                        val success: Boolean,
                        val traceId: String)
