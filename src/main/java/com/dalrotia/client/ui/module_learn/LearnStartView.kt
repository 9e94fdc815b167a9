/*
 * Callbacks LearnStartPresenter uses to hand each request's result to the start screen. Only the
 * question list and the rank setting have their own error callbacks.
 */
package com.dalrotia.client.ui.module_learn

import com.brineno.guanhuaiclient.entity.AnnouncementEntity
import com.brineno.guanhuaiclient.entity.LearnActivityInfoEntity
import com.brineno.guanhuaiclient.entity.QuestionActivityEntity
import com.brineno.guanhuaiclient.entity.RankSettingEntity
import com.dalrotia.client.net.IView

interface LearnStartView : IView {
    fun getActivityInfoSuccess(data : LearnActivityInfoEntity)
    fun getActivityListSuccess(data: QuestionActivityEntity)
    fun getActivityListError(code: String, msg: String)
    fun findAnnouncementByActivityIdSuccess(data: AnnouncementEntity)
    fun findActivityQaRankSettingSuccess(data: RankSettingEntity)
    fun findActivityQaRankSettingError()
    /**
     * Receives the first activity's status before any other result for that activity arrives.
     */
    fun mrytStatus(status:Int)
}
