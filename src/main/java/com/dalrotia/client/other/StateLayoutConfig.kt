/*
 * Each layout id is exposed both as a function and as a property. The properties have renamed JVM
 * getters because a plain getter such as getLoadingLayoutId would clash with the function of the
 * same name.
 */
package com.dalrotia.client.other

import com.dalrotia.client.R

/** Default layouts the StateLayout shows for loading, empty and error pages. */
object StateLayoutConfig {
    fun getLoadingLayoutId(): Int = R.layout._loading_layout_loading
    fun getEmptyLayoutId(): Int = R.layout._loading_layout_empty
    fun getErrorLayoutId(): Int = R.layout._loading_layout_error
    @get:JvmName("loadingLayoutIdProp") val loadingLayoutId: Int get() = getLoadingLayoutId()
    @get:JvmName("emptyLayoutIdProp") val emptyLayoutId: Int get() = getEmptyLayoutId()
    @get:JvmName("errorLayoutIdProp") val errorLayoutId: Int get() = getErrorLayoutId()
}
