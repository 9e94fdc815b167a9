/*
 * Callback with a single no-argument remove() method for image removal.
 */
package com.dalrotia.client.ui.module_learn.listener

interface ImageRemoveListener {

    fun remove()
}
