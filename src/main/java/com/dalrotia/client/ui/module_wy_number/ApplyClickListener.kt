/*
 * Listener reporting a clicked item by its integer id.
 */
package com.dalrotia.client.ui.module_wy_number

interface ApplyClickListener {

    fun clickItem(id: Int)
}
