/*
 * Guava TypeToken subclass that captures GoodsFormData as a runtime type.
 */
package com.dalrotia.client.ui.module_province.oa

import com.google.common.reflect.TypeToken
import com.brineno.guanhuaiclient.entity.GoodsFormData

class SealApplicationActivityGoodsFormDataTypeToken : TypeToken<GoodsFormData>(){
}
