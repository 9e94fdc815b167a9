/*
 * Callback that reports a tapped tag by its index.
 */
package com.dalrotia.client.widget

interface OnTagClickListener {
    fun onTagClick(tagIndex: Int)
}
