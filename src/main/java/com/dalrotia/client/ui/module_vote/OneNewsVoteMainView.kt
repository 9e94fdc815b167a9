/*
 * Declares the callbacks the vote presenter uses to hand details, list pages and vote results back
 * to the screen.
 */
package com.dalrotia.client.ui.module_vote

import com.brineno.guanhuaiclient.entity.AddVoteResultEntity
import com.brineno.guanhuaiclient.entity.VoteActivityInfoEntity
import com.brineno.guanhuaiclient.entity.VoteActivityListEntity
import com.dalrotia.client.net.IView

import java.util.ArrayList

interface OneNewsVoteMainView: IView {

    fun getVoteInfoSuccess(data: VoteActivityInfoEntity)

    /**
     * isSearch is true when the request carried non-empty keywords.
     */
    fun getVoteListSuccess(isLoadMore: Boolean, isSearch: Boolean, data: ArrayList<VoteActivityListEntity>)

    fun voteCallback(id: Int, lastVoteNum: Int, data: AddVoteResultEntity)
}
