/*
 * Moves the activity's ViewPager to the clicked tab, using the tab index directly as the page
 * index.
 */
package com.dalrotia.client.ui.module_main.fly_card

class FlyCardActivityTabClickListener internal constructor(private val activity: FlyCardActivity) :
    FlyCardTabNavigatorAdapter.OnClickListener {
    override fun clickItem(index: Int) {
        activity.binding.vp.currentItem = index
    }
}
