/*
 * Guava TypeToken subclass that captures startProcessFormData as a runtime type for later lookups.
 */
package com.dalrotia.client.ui.module_province.oa

import com.google.common.reflect.TypeToken
import com.brineno.guanhuaiclient.entity.startProcessFormData

class SealApplicationActivityStartProcessFormDataTypeToken : TypeToken<startProcessFormData>(){
}
