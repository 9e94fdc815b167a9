/*
 * Resets the activity's horizontal scroll view to its left edge on every animation repeat, so each
 * cycle of the scroll starts over.
 */
package com.dalrotia.client.ui.module_shop

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

    class OneNewsOneShopVipShopActivityAutoScrollRepeatListener internal constructor(private val activity: OneNewsOneShopVipShopActivity) : AnimatorListenerAdapter() {
        override fun onAnimationRepeat(animation: Animator) {
            activity.binding.horizontalScrollView.scrollTo(0, 0)
        }
    }
