package com.dalrotia.client.ui.module_province.oa

import com.google.common.reflect.TypeToken
import com.brineno.guanhuaiclient.entity.startProcessFormData

/**
 * Same startProcessFormData type as Closure6, as a separate class.
 */
class SealApplicationActivityClosure7 : TypeToken<startProcessFormData>(){
}
