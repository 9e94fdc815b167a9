package com.brineno.guanhuaiclient.entity

import com.flyco.tablayout.listener.CustomTabEntity

/** A channel tab: its title and, when [showIcon], the arrow icons beside it. */
class NewsTitleEntity(
    val title: String?,
    val selectedIcon: Int = 0,
    val unselectedIcon: Int = 0,
    val showIcon: Boolean = false
) : CustomTabEntity {
    override fun getTabTitle(): String = title ?: ""
    override fun getTabSelectedIcon(): Int = selectedIcon
    override fun getTabUnselectedIcon(): Int = unselectedIcon
}
