package com.dalrotia.client.ui.module_province.oa

import com.google.common.reflect.TypeToken
import com.brineno.guanhuaiclient.entity.LeaveFormData

/**
 * Subclass captures LeaveFormData as a full generic type at runtime.
 */
class SealApplicationActivityLeaveFormDataTypeToken : TypeToken<LeaveFormData>(){
}
