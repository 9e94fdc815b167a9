/*
 * Forwards each click to OneNewsShootDetailsStyle2Adapter.clickShootDetailsStyle2A, together with
 * the activity, the Style2 item binding and five Ref boxes (three IntRef, two BooleanRef) that
 * live as long as this listener.
 */
package com.dalrotia.client.ui.module_video

import android.view.View
import com.dalrotia.client.databinding.OneNewsItemShootDetailsStyle2Binding
import kotlin.jvm.internal.Ref

class OneNewsShootDetailsStyle2ClickListenerA(
    private val activity: OneNewsShootDetailsStyle2Activity,
    private val index1: Ref.IntRef,
    private val flag1: Ref.BooleanRef,
    private val index2: Ref.IntRef,
    private val flag2: Ref.BooleanRef,
    private val index3: Ref.IntRef,
    private val binding: OneNewsItemShootDetailsStyle2Binding
) : View.OnClickListener {

    override fun onClick(v: View) {
        // The arguments follow the adapter method's parameter order, and any Ref values it changes
        // stay visible on later clicks.
        OneNewsShootDetailsStyle2Adapter.clickShootDetailsStyle2A(activity, index1, flag1, index2, flag2, index3, binding, v)
    }

}
