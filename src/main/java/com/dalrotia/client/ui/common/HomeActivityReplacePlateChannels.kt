package com.dalrotia.client.ui.common

import android.os.Bundle

import com.brineno.guanhuaiclient.entity.ChannelListEntity
import com.brineno.guanhuaiclient.entity.HomeNavIconEntity
import com.dalrotia.client.util.LoginUtils

/**
 * Saves the edited channel list of a plate and swaps in a freshly built fragment for that plate's tab.
 */
internal class HomeActivityReplacePlateChannels(private val homeNavIconEntity: HomeNavIconEntity, private val homeActivity: HomeActivity) : (ChannelListEntity) -> Unit {
    override fun invoke(it: ChannelListEntity): Unit {
        // An empty or null channel list changes nothing; the saved channels and fragments stay as
        // they are.
        if(it.content.isNullOrEmpty()){
            return
        }
        LoginUtils.saveManageChannelData(homeNavIconEntity.plateId, it.content!!)
        // The index in mHomeNavIconEntityList is taken to match the same position in
        // mFragmentList.
        for((index, homeFragmentEntity) in homeActivity.mHomeNavIconEntityList.withIndex()){
            if(homeFragmentEntity.plateId.equals(homeNavIconEntity.plateId)){
                val fragment = homeActivity.getFragment(homeFragmentEntity)
                // A new fragment is built with the plate arguments so it reads the channel data
                // just saved.
                fragment.arguments = Bundle().apply {
                    this.putString("plateId", homeFragmentEntity.plateId.toString())
                    this.putString("plateType", homeFragmentEntity.plateType.toString())
                    this.putString("plateName", homeFragmentEntity.plateName.toString())
                    this.putString("plateH5", homeFragmentEntity.plateH5.toString())
                    this.putInt("isEdit", homeFragmentEntity.isEdit)
                }
                for ((innerIndex, item) in homeActivity.mFragmentList.withIndex()) {
                    // Only the fragment at the matching index is swapped; the old one is removed
                    // from the fragment manager, and the new one stays hidden unless the old one
                    // was the tab shown.
                    if (innerIndex == index) {
                        // Replacing the list element while iterating is fine here because the list
                        // size stays the same.
                        homeActivity.mFragmentList[index] = fragment
                        val ft = homeActivity.supportFragmentManager.beginTransaction()
                        ft.remove(item)
                        ft.add(homeActivity.binding.flContainer.id, fragment)
                        if (item.isHidden || !item.isAdded) ft.hide(fragment)
                        ft.commit()
                    }
                }
            }
        }
    }
}
