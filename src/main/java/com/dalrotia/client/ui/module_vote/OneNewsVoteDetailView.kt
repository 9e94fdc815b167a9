/*
 * Callbacks through which the vote detail presenter delivers the loaded entry and a vote's result
 * to its screen.
 */
package com.dalrotia.client.ui.module_vote

import com.brineno.guanhuaiclient.entity.AddVoteResultEntity
import com.brineno.guanhuaiclient.entity.VoteInfoEntity
import com.dalrotia.client.net.IView

interface OneNewsVoteDetailView : IView {//投票详情
    /**
     * 投票详情
     */
    fun findVoteInfoById(data: VoteInfoEntity)

    //投票回调

    fun voteCallback(id: Int, data: AddVoteResultEntity)
}
