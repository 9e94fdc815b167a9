/*
 * Forwards each click to OneNewsVideoListStyle2Adapter.clickVideoListStyle2A with the row's
 * BindingQuickAdapter holder, the Style2 item binding and five Ref boxes. It does no other work.
 */
package com.dalrotia.client.ui.module_video

import android.view.View
import com.dalrotia.client.databinding.OneNewsItemShootDetailsStyle2Binding
import com.dalrotia.client.widget.recyclerview.BindingQuickAdapter
import kotlin.jvm.internal.Ref

class OneNewsVideoListStyle2ClickListenerA(
    private val activity: OneNewsVideoListStyle2Activity,
    private val holder: BindingQuickAdapter.BindingHolder,
    private val index1: Ref.IntRef,
    private val flag1: Ref.BooleanRef,
    private val index2: Ref.IntRef,
    private val flag2: Ref.BooleanRef,
    private val index3: Ref.IntRef,
    private val binding: OneNewsItemShootDetailsStyle2Binding
) : View.OnClickListener {

    override fun onClick(v: View) {
        // Because the Ref boxes are held by reference, whatever the adapter stores in them is what
        // it reads back on the next click of this view.
        OneNewsVideoListStyle2Adapter.clickVideoListStyle2A(activity, holder, index1, flag1, index2, flag2, index3, binding, v)
    }
}
