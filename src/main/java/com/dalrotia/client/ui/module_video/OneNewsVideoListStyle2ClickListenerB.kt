/*
 * B counterpart of the Style2 video list listener: clicks reach clickVideoListStyle2B, with the
 * BooleanRef and the binding leading the argument list as that method expects.
 */
package com.dalrotia.client.ui.module_video

import android.view.View
import com.dalrotia.client.databinding.OneNewsItemShootDetailsStyle2Binding
import com.dalrotia.client.widget.recyclerview.BindingQuickAdapter
import kotlin.jvm.internal.Ref

class OneNewsVideoListStyle2ClickListenerB(
    private val activity: OneNewsVideoListStyle2Activity,
    private val flag1: Ref.BooleanRef,
    private val binding: OneNewsItemShootDetailsStyle2Binding,
    private val holder: BindingQuickAdapter.BindingHolder,
    private val index1: Ref.IntRef,
    private val index2: Ref.IntRef,
    private val flag2: Ref.BooleanRef,
    private val index3: Ref.IntRef
) : View.OnClickListener {

    override fun onClick(v: View) {
        // The three IntRef and two BooleanRef arguments share types, so the compiler cannot catch
        // them being swapped. Keep them in the order clickVideoListStyle2B declares.
        OneNewsVideoListStyle2Adapter.clickVideoListStyle2B(activity, flag1, binding, holder, index1, index2, flag2, index3,v)
    }
}
