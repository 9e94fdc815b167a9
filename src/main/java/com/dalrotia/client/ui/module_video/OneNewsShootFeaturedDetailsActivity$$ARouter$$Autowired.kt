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
        // Throws ClassCastException if ARouter injects into any other target type.
        val substitute = target as OneNewsShootFeaturedDetailsActivity
        // A missing extra yields null, which is only logged here. The activity must cope with a
        // null shootEntity.
        substitute.shootEntity = substitute.intent.getSerializableExtra("shootEntity") as ShootEntity
        if (null == substitute.shootEntity) {
            Log.e(
                "ARouter::", "The field 'shootEntity' is null, in class '" + OneNewsShootFeaturedDetailsActivity::class.java.name + "!"
            )
        }
        // The cast checks only the list type, not its elements, so a list holding other types
        // passes here.
        substitute.shootEntityList = substitute.intent.getSerializableExtra("shootEntityList") as ArrayList<ShootEntity>
        if (null == substitute.shootEntityList) {
            Log.e(
                "ARouter::", "The field 'shootEntityList' is null, in class '" + OneNewsShootFeaturedDetailsActivity::class.java.name + "!"
            )
        }
    }
}
