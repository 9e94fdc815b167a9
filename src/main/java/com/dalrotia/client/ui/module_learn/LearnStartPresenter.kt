/*
 * Drives the learning start screen by finding the first activity of a given type and then loading
 * everything the screen shows for it. getActivitiesByType takes the first returned row and starts
 * three independent requests with its id: activity info, rank setting and announcement. The
 * question list is chained after the info succeeds. Every request adds its disposable to the
 * presenter on subscribe, and results reach the view through mView, which may be null.
 */
package com.dalrotia.client.ui.module_learn

import com.alibaba.android.arouter.launcher.ARouter
import com.brineno.guanhuaiclient.entity.AnnouncementEntity
import com.brineno.guanhuaiclient.entity.LearnActivityEntity
import com.brineno.guanhuaiclient.entity.LearnActivityInfoEntity
import com.brineno.guanhuaiclient.entity.QuestionActivityEntity
import com.brineno.guanhuaiclient.entity.RankSettingEntity
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiCallBack
import com.dalrotia.client.net.ApiPageCallBack

class LearnStartPresenter : BasePresenter<LearnStartView>() {

    /**
     * Only the first row is used. Null data, null rows or an empty list end here without notifying
     * the view.
     */
    fun getActivitiesByType(type: Int) {
        apiService.getActivitiesByType(type)
                .doOnSubscribe { this.addDisposable(it) }
                .compose(RxScheduler.sync())
                .subscribe(object : ApiPageCallBack<LearnActivityEntity?>() {
                    override fun onError(ex: ApiException?) {
                        showError(ex)
                    }

                    override fun onSuccess(total: Int, data: LearnActivityEntity?) {
                        data?.rows?.apply {
                            if (size > 0) {
                                // Neither id nor status may be null. The id is read first, so a
                                // null id or a null status throws before any follow-up request
                                // starts, and the empty catch leaves the screen without further
                                // calls.
                                try {
                                    val id = this[0].id!!
                                    // The view gets the status before any of the three follow-up
                                    // requests is issued.
                                    mView?.mrytStatus(this[0].status!!)
                                    // These three requests run independently, so their callbacks
                                    // can reach the view in any order.
                                    getActivityInfo(type, id)
                                    findActivityQaRankSetting(id)
                                    findAnnouncementByActivityId(id)
                                } catch (e: Exception) {
                                }

                            }
                        }

                    }

                    override fun finished(isSuccess: Boolean) {

                    }

                })
    }

    /**
     * The type only decides whether the question list is chained after the info arrives; the
     * request itself uses just the activity id.
     */
    fun getActivityInfo(type: Int, activityId: Int) {
        apiService.getActivityInfo(activityId)
                .doOnSubscribe { this.addDisposable(it) }
                .compose(RxScheduler.sync())
                .subscribe(object : ApiCallBack<LearnActivityInfoEntity>() {
                    override fun onError(ex: ApiException?) {
                        showError(ex)
                    }

                    override fun onSuccess(data: LearnActivityInfoEntity) {
                        showContent()
                        mView?.getActivityInfoSuccess(data)
                        // The question list is only requested for types 1 and 2, once the info
                        // (with its points) is there; other types get the activity info alone.
                        if (type == 1 || type == 2) {
                            getQuestionList(activityId)
                        }
                    }

                    override fun finished(isSuccess: Boolean) {

                    }

                })
    }


    fun findActivityQaRankSetting(activityId: Int) {
        apiService.findActivityQaRankSetting(activityId)
                .doOnSubscribe { this.addDisposable(it) }
                .compose(RxScheduler.sync())
                .subscribe(object : ApiCallBack<RankSettingEntity>() {
                    // A failure here goes both to the generic error display and to the view's own
                    // callback, so the view can react to a missing rank setting.
                    override fun onError(ex: ApiException?) {
                        showError(ex)
                        mView?.findActivityQaRankSettingError()
                    }

                    override fun onSuccess(data: RankSettingEntity) {
                        showContent()
                        mView?.findActivityQaRankSettingSuccess(data)
                    }

                    override fun finished(isSuccess: Boolean) {

                    }

                })
    }

    /**
     * Called only from the info success path. The request parameters are the activity id plus a
     * fixed appId string.
     */
    private fun getQuestionList(activityId: Int) {
        val map = hashMapOf<String, Any>()
        map["activityId"] = activityId
        map["appId"] = "239"
        apiService.startQuestion(map)
                .doOnSubscribe { this.addDisposable(it) }
                .compose(RxScheduler.sync())
                .subscribe(object : ApiCallBack<QuestionActivityEntity>() {
                    override fun onError(ex: ApiException?) {
                        showError(ex)
                        // A null exception is passed to the view as an empty code and an empty
                        // message.
                        mView?.getActivityListError(ex?.code ?: "", ex?.message ?: "")
                        // An expired session sends the user back to the login screen
                        if (ex?.code == "401") {
                            // The route path is given as a string, so any change to the login
                            // screen's route must be matched here.
                            ARouter.getInstance().build("/MODULE_LOGIN/CodeLoginActivity").navigation()
                        }
                    }

                    override fun onSuccess(data: QuestionActivityEntity) {
                        showContent()
                        mView?.getActivityListSuccess(data)
                    }

                    override fun finished(isSuccess: Boolean) {

                    }

                })
    }

    fun findAnnouncementByActivityId(activityId: Int) {
        apiService.findAnnouncementByActivityId(activityId)
                .doOnSubscribe { this.addDisposable(it) }
                .compose(RxScheduler.sync())
                .subscribe(object : ApiCallBack<AnnouncementEntity>() {
                    // An announcement failure only reaches the generic error display; the view has
                    // no dedicated error callback for it.
                    override fun onError(ex: ApiException?) {
                        showError(ex)
                    }

                    override fun onSuccess(data: AnnouncementEntity) {
                        showContent()
                        mView?.findAnnouncementByActivityIdSuccess(data)
                    }

                    override fun finished(isSuccess: Boolean) {

                    }

                })
    }

}
