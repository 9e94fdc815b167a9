package com.dalrotia.client.ui.module_video

import android.util.Log
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.brineno.guanhuaiclient.entity.ShootEntity

// ARouter finds this injector by its class name, so the name must stay as it is.
public class `ShootDetailsActivity$$ARouter$$Autowired` : ISyringe {
  /**
   * Looked up on every inject call; this class never reads it after storing it.
   */
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val t: ShootDetailsActivity = target as ShootDetailsActivity
    // The extra key must match the field name. A missing extra leaves the field unset and only logs
    // an error below.
    val shootEntity = t.intent.getSerializableExtra("shootEntity") as ShootEntity?
    if (shootEntity == null) {
      Log.e("ARouter::", "The field 'shootEntity' is null, in class '" + ShootDetailsActivity::class.java.getName() + "!")
    } else {
      t.shootEntity = shootEntity
    }
  }
}
