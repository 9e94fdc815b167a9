package com.dalrotia.client.ui.module_main.fly_card

import com.brineno.guanhuaiclient.entity.NewFlyCardItem
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound reference to FlyCardActivity.changeUIListener with arity 2; the receiver must be a
 * FlyCardActivity or invoke fails on the cast.
 */
internal class FlyCardActivityFlyCardChannelviewPagerAdapterInstantiateItemClosure(receiver: Any) :
    FunctionReferenceImpl(
        2,
        receiver,
        FlyCardActivity::class.java,
        "changeUIListener",
        "changeUIListener(Lcom/brineno/guanhuaiclient/entity/NewFlyCardItem;I)V",
        0
    ), Function2<NewFlyCardItem?, Int, Unit> {
    override fun invoke(item: NewFlyCardItem?, i: Int) {
        (this.receiver as FlyCardActivity).changeUIListener(item, i)
    }
}
