/*
 * Holds one menu entry: display name, route string and icon resource id.
 */
package com.dalrotia.client.ui.module_province.oa

data class MenuItem(val name: String, val route: String, val iconRes: Int)
