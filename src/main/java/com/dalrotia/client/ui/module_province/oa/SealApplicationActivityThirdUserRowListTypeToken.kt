package com.dalrotia.client.ui.module_province.oa

import com.google.common.reflect.TypeToken
import com.brineno.guanhuaiclient.entity.UserRow
import java.util.ArrayList

/**
 * Same ArrayList of UserRow type as SealApplicationActivityUserRowListTypeToken, as a separate class.
 */
class SealApplicationActivityThirdUserRowListTypeToken : TypeToken<ArrayList<UserRow>>(){
}
