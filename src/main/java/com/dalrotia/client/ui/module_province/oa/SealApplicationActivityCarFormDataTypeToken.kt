/*
 * Guava TypeToken subclass that captures CarFormData as a runtime type.
 */
package com.dalrotia.client.ui.module_province.oa

import com.google.common.reflect.TypeToken
import com.brineno.guanhuaiclient.entity.CarFormData

class SealApplicationActivityCarFormDataTypeToken : TypeToken<CarFormData>(){
}
