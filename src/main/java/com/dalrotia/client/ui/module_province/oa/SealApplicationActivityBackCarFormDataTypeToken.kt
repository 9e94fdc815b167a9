/*
 * Guava TypeToken subclass that captures BackCarFormData as a runtime type.
 */
package com.dalrotia.client.ui.module_province.oa

import com.google.common.reflect.TypeToken
import com.brineno.guanhuaiclient.entity.BackCarFormData

class SealApplicationActivityBackCarFormDataTypeToken : TypeToken<BackCarFormData>(){
}
