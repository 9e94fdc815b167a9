/*
 * Callback without arguments, raised through onSubjectClick.
 */
package com.dalrotia.client.widget

interface OnSubjectClickListener {
    fun onSubjectClick()
}
