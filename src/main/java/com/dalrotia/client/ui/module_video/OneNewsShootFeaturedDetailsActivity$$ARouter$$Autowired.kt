/*
 * Copies the "shootEntity" and "shootEntityList" intent extras of a
 * OneNewsShootFeaturedDetailsActivity into its fields when ARouter injects that activity. Each
 * extra is read as a Serializable and cast to its field type. A null result is only logged under
 * the "ARouter::" tag, so the field keeps whatever value it already had.
 */
package com.dalrotia.client.ui.module_video

import android.util.Log
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.brineno.guanhuaiclient.entity.ShootEntity

// ARouter finds this class by name: target class name + "$$ARouter$$Autowired".
class `OneNewsShootFeaturedDetailsActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException if inject is called with any other target type.
        val substitute = target as OneNewsShootFeaturedDetailsActivity
        // A missing extra is only logged here and leaves the field unset.
        val shootEntity = substitute.intent.getSerializableExtra("shootEntity") as ShootEntity?
        if (null == shootEntity) {
            Log.e(
                "ARouter::", "The field 'shootEntity' is null, in class '" + OneNewsShootFeaturedDetailsActivity::class.java.name + "!"
            )
        } else {
            substitute.shootEntity = shootEntity
        }
        // At runtime the cast checks only that the extra is an ArrayList or null; because of
        // erasure, the element types are not checked.
        val shootEntityList = substitute.intent.getSerializableExtra("shootEntityList") as ArrayList<ShootEntity>?
        if (null == shootEntityList) {
            Log.e(
                "ARouter::", "The field 'shootEntityList' is null, in class '" + OneNewsShootFeaturedDetailsActivity::class.java.name + "!"
            )
        } else {
            substitute.shootEntityList = shootEntityList
        }
    }
}
