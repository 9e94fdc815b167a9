/*
 * Same role as the A listener, but clicks go to OneNewsVideoListAdapter.clickVideoListB, whose
 * parameters start with the BooleanRef and the binding, so the constructor uses that order.
 */
package com.dalrotia.client.ui.module_video

import android.view.View
import com.dalrotia.client.databinding.OneNewsItemShootDetailsBinding
import com.dalrotia.client.widget.recyclerview.BindingQuickAdapter
import kotlin.jvm.internal.Ref

class OneNewsVideoListClickListenerB(
    private val activity: OneNewsVideoListActivity,
    private val flag1: Ref.BooleanRef,
    private val binding: OneNewsItemShootDetailsBinding,
    private val holder: BindingQuickAdapter.BindingHolder,
    private val index1: Ref.IntRef,
    private val index2: Ref.IntRef,
    private val flag2: Ref.BooleanRef,
    private val index3: Ref.IntRef
) : View.OnClickListener {

    override fun onClick(v: View) {
        // The arguments follow clickVideoListB's signature, not the A listener's. Swapping the two
        // BooleanRef or the three IntRef arguments would still compile but would hand the adapter
        // the wrong boxes.
        OneNewsVideoListAdapter.clickVideoListB(activity, flag1, binding, holder, index1, index2, flag2, index3,v)
    }
}
