/*
 * Guava TypeToken subclass that captures MeetingFormData as a runtime type.
 */
package com.dalrotia.client.ui.module_province.oa

import com.google.common.reflect.TypeToken
import com.brineno.guanhuaiclient.entity.MeetingFormData

class SealApplicationActivityMeetingFormDataTypeToken : TypeToken<MeetingFormData>(){
}
