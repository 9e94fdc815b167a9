/*
 * Twin of the A listener for the same Style2 binding: each click goes to clickShootDetailsStyle2B
 * with an identical argument list, so the only difference is which adapter method runs.
 */
package com.dalrotia.client.ui.module_video

import android.view.View
import com.dalrotia.client.databinding.OneNewsItemShootDetailsStyle2Binding
import kotlin.jvm.internal.Ref

class OneNewsShootDetailsStyle2ClickListenerB(
    private val activity: OneNewsShootDetailsStyle2Activity,
    private val index1: Ref.IntRef,
    private val flag1: Ref.BooleanRef,
    private val index2: Ref.IntRef,
    private val flag2: Ref.BooleanRef,
    private val index3: Ref.IntRef,
    private val binding: OneNewsItemShootDetailsStyle2Binding
) : View.OnClickListener {

    override fun onClick(v: View) {
        // The Ref boxes are held rather than copied, so the adapter's writes to them carry over to
        // the next click.
        OneNewsShootDetailsStyle2Adapter.clickShootDetailsStyle2B(activity, index1, flag1, index2, flag2, index3, binding, v)
    }

}
