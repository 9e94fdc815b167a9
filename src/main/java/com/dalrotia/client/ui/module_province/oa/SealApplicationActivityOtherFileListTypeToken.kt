/*
 * Guava TypeToken subclass that keeps the element type of List<OtherFile> available at runtime.
 */
package com.dalrotia.client.ui.module_province.oa

import com.google.common.reflect.TypeToken
import com.brineno.guanhuaiclient.entity.OtherFile

class SealApplicationActivityOtherFileListTypeToken : TypeToken<List<OtherFile>>() {}
