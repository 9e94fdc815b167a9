/*
 * Forwards each click to OneNewsShootDetailsAdapter.clickShootDetails, together with the activity,
 * the item binding and four Ref boxes captured at construction.
 */
package com.dalrotia.client.ui.module_video

import android.view.View
import com.dalrotia.client.databinding.OneNewsItemShootDetailsBinding
import kotlin.jvm.internal.Ref

class OneNewsShootDetailsClickListener(
    private val activity: OneNewsShootDetailsActivity,
    private val flag1: Ref.BooleanRef,
    private val index1: Ref.IntRef,
    private val flag2: Ref.BooleanRef,
    private val index2: Ref.IntRef,
    private val binding: OneNewsItemShootDetailsBinding
) : View.OnClickListener {

    override fun onClick(v: View) {
        // The Ref boxes are passed by reference, so any values the adapter writes into them carry
        // over to later clicks.
        OneNewsShootDetailsAdapter.clickShootDetails(activity, flag1, index1, flag2, index2, binding, v)
    }

}
