/*
 * Guava TypeToken subclass that captures the nullable Any type at runtime.
 */
package com.dalrotia.client.ui.module_province.oa

import com.google.common.reflect.TypeToken

class SealApplicationActivityAnyTypeToken : TypeToken<Any?>(){}
