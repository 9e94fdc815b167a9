/*
 * On every repeat of its animator, scrolls the activity's horizontal scroll view back to the left
 * edge.
 */
package com.dalrotia.client.ui.module_shop

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

class OneNewsOneShopDetailActivityAutoScrollRepeatListener (val activity: OneNewsOneShopDetailActivity) : AnimatorListenerAdapter()	{
	override	fun onAnimationRepeat(animation:	Animator) {
		activity.binding.horizontalScrollView.scrollTo(0,	0)
	}

}
