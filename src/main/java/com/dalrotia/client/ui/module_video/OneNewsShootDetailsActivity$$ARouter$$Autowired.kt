/*
 * Fills shootEntity and shootEntityList on OneNewsShootDetailsActivity from the serializable
 * extras of its launching intent.
 */
package com.dalrotia.client.ui.module_video

import com.alibaba.android.arouter.facade.template.ISyringe
import com.brineno.guanhuaiclient.entity.BaseWidgetData

// ARouter finds this injector by its class name: target class name + "$$ARouter$$Autowired".
class `OneNewsShootDetailsActivity$$ARouter$$Autowired` : ISyringe {
    /**
     * Needed for the list cast, whose element type is not checked at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    override fun inject(target: Any) {
        val substitute = target as OneNewsShootDetailsActivity
        // The non-null casts make inject throw when an extra is missing.
        substitute.shootEntity = substitute.intent.getSerializableExtra("shootEntity") as BaseWidgetData
        substitute.shootEntityList = substitute.intent.getSerializableExtra("shootEntityList") as ArrayList<BaseWidgetData>
    }
}
