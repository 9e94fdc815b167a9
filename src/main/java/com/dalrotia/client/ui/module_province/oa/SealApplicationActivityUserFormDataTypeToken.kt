/*
 * Guava TypeToken subclass that captures UserFormData as a runtime type.
 */
package com.dalrotia.client.ui.module_province.oa

import com.google.common.reflect.TypeToken
import com.brineno.guanhuaiclient.entity.UserFormData

class SealApplicationActivityUserFormDataTypeToken : TypeToken<UserFormData>(){
}
