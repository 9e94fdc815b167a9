/*
 * Forwards each click to OneNewsVideoListAdapter.clickVideoListA. Along with the activity, the
 * OneNewsItemShootDetailsBinding and five Ref boxes, it passes the BindingQuickAdapter holder, so
 * the adapter can reach the row's holder as well as its views.
 */
package com.dalrotia.client.ui.module_video

import android.view.View
import com.dalrotia.client.databinding.OneNewsItemShootDetailsBinding
import com.dalrotia.client.widget.recyclerview.BindingQuickAdapter
import kotlin.jvm.internal.Ref

class OneNewsVideoListClickListenerA(
    private val activity: OneNewsVideoListActivity,
    private val holder: BindingQuickAdapter.BindingHolder,
    private val index1: Ref.IntRef,
    private val flag1: Ref.BooleanRef,
    private val index2: Ref.IntRef,
    private val flag2: Ref.BooleanRef,
    private val index3: Ref.IntRef,
    private val binding: OneNewsItemShootDetailsBinding
) : View.OnClickListener {

    override fun onClick(v: View) {
        // The holder is the one captured when this listener was built, and each click forwards
        // that same object.
        OneNewsVideoListAdapter.clickVideoListA(activity, holder, index1, flag1, index2, flag2, index3, binding,v)
    }
}
