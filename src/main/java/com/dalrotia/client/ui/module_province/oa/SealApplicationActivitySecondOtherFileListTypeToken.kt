package com.dalrotia.client.ui.module_province.oa

import com.google.common.reflect.TypeToken
import com.brineno.guanhuaiclient.entity.OtherFile

/**
 * Same List of OtherFile type as SealApplicationActivityOtherFileListTypeToken, as a separate class.
 */
class SealApplicationActivitySecondOtherFileListTypeToken : TypeToken<List<OtherFile>>() {}
