/*
 * Hides the view when its animation ends; the layout's content view turns invisible and keeps its
 * space, while other views become gone.
 */
package com.dalrotia.client.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

class HideAnimListener(private val view: View, private val layout: StateLayout) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        view.visibility = if (view == layout.contentView) View.INVISIBLE else View.GONE
    }
}
