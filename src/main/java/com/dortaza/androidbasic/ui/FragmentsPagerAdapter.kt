/*
 * ViewPager2 adapter that serves pages from a list of fragments the caller supplies. The page
 * count is the list size.
 */
package com.dortaza.androidbasic.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

import java.util.ArrayList

/**
 *  viewpager2的适配器
 */
class FragmentsPagerAdapter(
    fm: FragmentManager,
    lifecycle: Lifecycle,
    val fragments: ArrayList<Fragment>
) : FragmentStateAdapter(fm, lifecycle) {

    override fun getItemCount(): Int {
        return fragments.size
    }

    override fun createFragment(position: Int): Fragment {
        // Returns the stored instance rather than building a new one. A position outside the list
        // throws IndexOutOfBoundsException.
        return fragments[position]
    }

}
