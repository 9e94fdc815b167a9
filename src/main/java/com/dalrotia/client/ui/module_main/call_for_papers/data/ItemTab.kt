/*
 * Holds one tab's title and type, plus a mutable isSelect flag that the tab adapter updates when
 * the tab is selected or deselected.
 */
package com.dalrotia.client.ui.module_main.call_for_papers.data

data class ItemTab(var title: String,var type:String,var isSelect: Boolean = false)
