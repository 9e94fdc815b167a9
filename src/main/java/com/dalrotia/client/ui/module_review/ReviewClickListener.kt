/*
 * Declares a callback that receives the integer id of a clicked item.
 */
package com.dalrotia.client.ui.module_review

/**
 * 名称：ReviewClickListener
 */
interface ReviewClickListener {
    fun clickItem(id: Int)
}
