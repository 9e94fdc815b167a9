/*
 * Makes the view visible as soon as its animation starts, so the animation plays on screen.
 */
package com.dalrotia.client.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

class ShowAnimListener(private val view: View)  : AnimatorListenerAdapter() {
    override fun onAnimationStart(animation: Animator) {
        view.visibility = View.VISIBLE
    }
}
