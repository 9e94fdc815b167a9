package com.dalrotia.client.ui.module_province.oa

import com.google.common.reflect.TypeToken
import com.brineno.guanhuaiclient.entity.startProcessFormData

/**
 * Same startProcessFormData type as SealApplicationActivityStartProcessFormDataTypeToken, as a separate class.
 */
class SealApplicationActivitySecondStartProcessFormDataTypeToken : TypeToken<startProcessFormData>(){
}
