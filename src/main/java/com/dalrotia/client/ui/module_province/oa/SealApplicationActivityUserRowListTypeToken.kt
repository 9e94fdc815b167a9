/*
 * Guava TypeToken subclass that keeps java.util.ArrayList<UserRow>, including its element type,
 * available at runtime.
 */
package com.dalrotia.client.ui.module_province.oa

import com.google.common.reflect.TypeToken
import com.brineno.guanhuaiclient.entity.UserRow
import java.util.ArrayList

class SealApplicationActivityUserRowListTypeToken : TypeToken<ArrayList<UserRow>>(){
}
