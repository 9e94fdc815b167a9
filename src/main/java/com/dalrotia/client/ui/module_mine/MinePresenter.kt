/*
 * Drives the mine screen: each public request method goes through apiService, registers its
 * disposable with addDisposable as soon as it is subscribed, switches threads with
 * RxScheduler.sync(), and passes the result to the optional mView or to EventBus. The weekly
 * sign-in grid is built in two steps. Either appUserSignRecordList or getWeekNum supplies a
 * SignListEntity, getSignConfig then fetches the per-day reward settings, and updateData merges
 * both into seven entries for getSignDataSuccess. Every view call goes through mView?, so with a
 * null view the results are dropped.
 */
package com.dalrotia.client.ui.module_mine

import com.brineno.guanhuaiclient.entity.BaseWidgetData
import com.brineno.guanhuaiclient.entity.EveryDaySignEntity
import com.brineno.guanhuaiclient.entity.LogoutEvent
import com.brineno.guanhuaiclient.entity.MineUserInfo
import com.brineno.guanhuaiclient.entity.PlateChannelEntity
import com.brineno.guanhuaiclient.entity.RefreshUserIntegralEvent
import com.brineno.guanhuaiclient.entity.SignConfigEntity
import com.brineno.guanhuaiclient.entity.SignEntity
import com.brineno.guanhuaiclient.entity.SignListEntity
import com.brineno.guanhuaiclient.entity.UserEntity
import com.brineno.guanhuaiclient.entity.WeekEntity
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiCallBack
import com.dalrotia.client.net.ApiPageCallBack
import com.dalrotia.client.net.StoreHttpNet
import com.dalrotia.client.util.AppInfoUtils
import com.dalrotia.client.util.LoginUtils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.HashMap
import java.util.Locale
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

class MinePresenter : BasePresenter<MineView>() {



    /**
     * Shows the loading state first and hands over the channel list even when it is empty.
     * getChannelsByPlateId below calls the same endpoint but switches to the empty state instead.
     */
    fun getAllChannel(plateId:String?){
        mView?.showLoading()
        apiService.getChannelsByPlateId(plateId)
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<ArrayList<PlateChannelEntity>>() {
                override fun onError(ex: ApiException?) {
                    showError(ex)
                }
                override fun onSuccess(data: ArrayList<PlateChannelEntity>) {
                    mView?.getChannelsSuccess(data)
                    mView?.showContent()
                }
                override fun finished(isSuccess: Boolean) {
                }

            })
    }

    /**
     * 查询用户基本信息
     */
    fun findAppUserBaseInfo(){
        // Errors with any code other than "500" are ignored, so the view keeps whatever user info
        // it already had.
        apiService.findAppUserBaseInfo()
            .doOnSubscribe {addDisposable(it)}
            .compose(RxScheduler.sync())
            .subscribe(object: ApiCallBack<MineUserInfo>(){
                override fun finished(isSuccess: Boolean) {
                }

                override fun onSuccess(data: MineUserInfo) {
                    mView?.updateUserInfo(data)
                }

                override fun onError(ex: ApiException?) {
                    // A "500" code is treated as a lost session: the stored login is cleared and a
                    // LogoutEvent is broadcast so listeners can react.
                    if(ex?.code == "500"){
                        LoginUtils.clearUserInfo()
                        EventBus.getDefault().post(LogoutEvent())
                    }
                }
            })
    }

    fun judgeAudit(){
        apiService.judgeAudit()
                .doOnSubscribe {addDisposable(it)}
                .compose(RxScheduler.sync())
                .subscribe(object :ApiCallBack<String>(){
                    override fun finished(isSuccess: Boolean) {
                    }
                    override fun onSuccess(data: String) {
                        // The response is a JSON string parsed here rather than a typed entity.
                        // Both keys are optional, and each is stored only when present.
                        val judgeJSON = JSONObject(data)
                        if (judgeJSON.has("auth")) {
                            val result = judgeJSON.getString("auth")
                            // Any "auth" value is stored, but the view is told only when it is
                            // exactly "true". A value of "false" leaves the current review display
                            // unchanged.
                            AppInfoUtils.setReview(result)
                            if(result == "true"){mView?.updateReview(true)}
                        }

                        if (judgeJSON.has("officialId")) {
                            val result = judgeJSON.getString("officialId")
                            AppInfoUtils.setOfficialId(result)
                        }

                    }
                    override fun onError(ex: ApiException?) {
                    }
                })
    }

    fun getChannelsByPlateId(plateId:String?){
        apiService.getChannelsByPlateId(plateId)
                .doOnSubscribe { addDisposable(it) }
                .compose(RxScheduler.sync())
                .subscribe(object : ApiCallBack<ArrayList<PlateChannelEntity>>() {
                    override fun onError(ex: ApiException?) {
                        showError(ex)
                    }
                    override fun onSuccess(data: ArrayList<PlateChannelEntity>) {
                        // An empty list switches to the empty state and skips the view callback,
                        // so getChannelsSuccess only receives a non-empty list from this method.
                        if(data.isEmpty()) showEmpty() else {
                            showContent()
                            mView?.getChannelsSuccess(data)
                        }
                    }
                    override fun finished(isSuccess: Boolean) {
                    }

                })
    }

    fun listForNewsByChannelId(channelId: String?){
        // Always requests page "1"; no later pages are loaded here.
        apiService.listForNewsByChannelId(channelId,"1")
                .doOnSubscribe { addDisposable(it) }
                .compose(RxScheduler.sync())
                .subscribe(object : ApiPageCallBack<ArrayList<BaseWidgetData>>() {
                    override fun onError(ex: ApiException?) {
                        showError(ex)
                        // Failures both switch to the error state and show a toast.
                        toast(ex)
                    }
                    override fun onSuccess(total: Int, data: ArrayList<BaseWidgetData>?) {
                        mView?.listChannelDataSuccess(data)
                    }
                    override fun finished(isSuccess: Boolean) {
                    }

                })
    }


    fun listAnnouncement(columnId:Int?){
        // The id is converted with toString, so a null columnId is sent as the text "null".
        apiService.getAnnouncementContent(columnId.toString(), "1")
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiPageCallBack<ArrayList<BaseWidgetData>>() {
                override fun onError(ex: ApiException?) {
                    showError(ex)
                }
                override fun onSuccess(total: Int, data: ArrayList<BaseWidgetData>?) {
                    mView?.listAnnouncementSuccess(data)
                }
                override fun finished(isSuccess: Boolean) {
                }

            })
    }

    /**
     * 获取积分
     */
    fun getUserIntegral(){
        // A missing user id is sent as an empty string rather than skipping the request.
        apiService.getUserIntegral(LoginUtils.getUserId()?:"")
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<UserEntity>() {
                override fun onError(ex: ApiException?) {
                    toast(ex)
                }
                override fun onSuccess(data: UserEntity) {
                    // The stored integral is updated before the event is posted, so a subscriber
                    // reading it from LoginUtils sees the new value.
                    LoginUtils.updateIntegral(data.integral)
                    EventBus.getDefault().post(RefreshUserIntegralEvent(data.integral))
                }
                override fun finished(isSuccess: Boolean) {
                }

            })
    }

    /**
     * 用户签到
     */
    fun appUserSign(){
        apiService.appUserSign()
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<EveryDaySignEntity>() {
                override fun onError(ex: ApiException?) {
                    toast(ex)
                }
                override fun onSuccess(data: EveryDaySignEntity) {
                    // Only the sign result is passed on; the weekly grid is not reloaded here.
                    mView?.signSuccess(data)
                }
                override fun finished(isSuccess: Boolean) {
                }

            })
    }


    fun appUserSignRecordList(){
        apiService.appUserSignRecordList()
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<SignListEntity>() {
                override fun onError(ex: ApiException?) {
                    toast(ex)
                }
                override fun onSuccess(data: SignListEntity) {

                    // The record list is not shown directly. It waits for the reward settings so
                    // that each day can carry its integral.
                    getSignConfig(data)
                }
                override fun finished(isSuccess: Boolean) {
                }

            })
    }

    fun getWeekNum(){
        apiService.getWeekNum()
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<WeekEntity>() {
                override fun onError(ex: ApiException?) {
                    toast(ex)
                }
                override fun onSuccess(data: WeekEntity) {

                    // The new list carries only curDate from this response and no sign records are
                    // copied into it. updateData marks as signed only the days found in rows.
                    val entity = SignListEntity()
                    entity.curDate = data.curDate

                    getSignConfig(entity)
                }
                override fun finished(isSuccess: Boolean) {
                }

            })
    }

    /**
     * Keeps the record list from either caller captured until the config arrives. A failed config
     * request ends the flow with a toast and no view update.
     */
    fun getSignConfig(mSignListEntity: SignListEntity){
        apiService.getSignConfig()
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<SignConfigEntity>() {
                override fun onError(ex: ApiException?) {
                    toast(ex)
                }
                override fun onSuccess(data: SignConfigEntity) {
                    updateData(mSignListEntity,data)
                }
                override fun finished(isSuccess: Boolean) {
                }

            })
    }


    /**
     * 按星期（1 为周一，7 为周日）整理本周的签到数据
     */
    private fun updateData(mSignListEntity: SignListEntity,mSignConfigEntity: SignConfigEntity) {


        // Calendar's DAY_OF_WEEK counts Sunday as 1, so each case remaps it. For example, a record
        // created on a Wednesday gives DAY_OF_WEEK 4 and is stored under key 3 with threeIntegral
        // and a signed flag of true. Two records on the same weekday overwrite each other, leaving
        // a single entry.
        val resMap: HashMap<Int, SignEntity> = HashMap<Int, SignEntity>()
        val signData = arrayListOf<SignEntity>()
        for(entity in mSignListEntity.rows){
            val createTime = entity.createTime
            // A new formatter is built for each record; a createTime that does not match this
            // pattern makes parse throw.
            val createDate = SimpleDateFormat("yyyy-MM-dd hh:mm:ss", Locale.getDefault()).parse(createTime)

            // Calendar.getInstance uses the device's default time zone, so the weekday is taken in
            // local time.
            val c = Calendar.getInstance()
            c.time = createDate
            when(c.get(Calendar.DAY_OF_WEEK)){
                Calendar.MONDAY -> { resMap[1] = (SignEntity(
                    mSignConfigEntity.oneIntegral,
                    true,
                    mSignConfigEntity.increaseOne,
                    0,
                    1
                )) }
                Calendar.TUESDAY -> { resMap[2] = (SignEntity(
                    mSignConfigEntity.twoIntegral,
                    true,
                    mSignConfigEntity.increaseTwo,
                    0,
                    2
                )) }
                Calendar.WEDNESDAY -> { resMap[3] = (SignEntity(
                    mSignConfigEntity.threeIntegral,
                    true,
                    mSignConfigEntity.increaseThree,
                    0,
                    3
                )) }
                Calendar.THURSDAY -> { resMap[4] = (SignEntity(
                    mSignConfigEntity.fourIntegral,
                    true,
                    mSignConfigEntity.increaseFour,
                    0,
                    4
                )) }
                Calendar.FRIDAY -> { resMap[5] = (SignEntity(
                    mSignConfigEntity.fiveIntegral,
                    true,
                    mSignConfigEntity.increaseFive,
                    0,
                    5
                )) }
                Calendar.SATURDAY -> { resMap[6] = (SignEntity(
                    mSignConfigEntity.sixIntegral,
                    true,
                    mSignConfigEntity.increaseSix,
                    0,
                    6
                )) }
                Calendar.SUNDAY -> { resMap[7] = (SignEntity(
                    mSignConfigEntity.sevenIntegral,
                    true,
                    mSignConfigEntity.increaseSeven,
                    0,
                    7
                )) }


            }


        }

        // The second pass gives each weekday without a record an unsigned entry built from the
        // same config fields. In both branches it marks the entry whose key equals curDate as
        // today, so curDate is compared on the same 1-to-7 scale. For example, records on Monday
        // and Tuesday with curDate 3 give keys 1 and 2 signed, keys 3 to 7 unsigned, and key 3
        // flagged isToday = 1.
        for(i in 1 .. 7){
            if(resMap.containsKey(i)){
                if(i == mSignListEntity.curDate){
                   resMap[i]!!.isToday = 1
                }

            }else{
                when(i){
                    1 ->   resMap[1] = (SignEntity(mSignConfigEntity.oneIntegral,false,mSignConfigEntity.increaseOne,0,1) )
                    2 ->   resMap[2] = (SignEntity(mSignConfigEntity.twoIntegral,false,mSignConfigEntity.increaseTwo,0,2))
                    3 ->   resMap[3] = (SignEntity(mSignConfigEntity.threeIntegral,false,mSignConfigEntity.increaseThree,0,3))
                    4 ->   resMap[4] = (SignEntity(mSignConfigEntity.fourIntegral,false,mSignConfigEntity.increaseFour,0,4))
                    5 ->   resMap[5] = (SignEntity(mSignConfigEntity.fiveIntegral,false,mSignConfigEntity.increaseFive,0,5))
                    6 ->   resMap[6] = (SignEntity(mSignConfigEntity.sixIntegral,false,mSignConfigEntity.increaseSix,0,6))
                    7 ->  resMap[7] = (SignEntity(mSignConfigEntity.sevenIntegral,false,mSignConfigEntity.increaseSeven,0,7))
                }

                if(i == mSignListEntity.curDate){
                    resMap[i]!!.isToday = 1
                }
            }


        }

        // After the loop every key from 1 to 7 is present, so these non-null assertions hold and
        // the list is always seven entries in Monday-to-Sunday order.
        signData.add(resMap[1]!!)
        signData.add(resMap[2]!!)
        signData.add(resMap[3]!!)
        signData.add(resMap[4]!!)
        signData.add(resMap[5]!!)
        signData.add(resMap[6]!!)
        signData.add(resMap[7]!!)

        // isSign is passed through unchanged. On the getWeekNum path it is whatever the freshly
        // built SignListEntity holds.
        mView?.getSignDataSuccess(mSignListEntity.isSign,signData)
    }

    /**
     * Resets every entry to unsigned in place, changing the caller's list rather than a copy.
     */
    fun clearSignData(signData:ArrayList<SignEntity>){
        for(data in signData){
            data.signState = false
        }
    }


    /**
     * Marks as signed, in place, only the entry that updateData flagged with isToday = 1. If no
     * entry has the flag, nothing changes.
     */
    fun modifyTodaySignData(signData:ArrayList<SignEntity>){
        for(data in signData){
            if(data.isToday == 1){
                data.signState = true
            }
        }
    }

    /**
     * The callback always receives a value: the Double from the response on success, or -1.0 on
     * failure, so callers tell a failure apart by that value.
     */
    fun queryBean(success: (b: Double) -> Unit) {
        StoreHttpNet.getInstance().queryBean(object : StoreHttpNet.OkhttpCallback {
            override fun onSuccess(msg: Any) {
                success(msg as Double)
            }
            override fun onError() {
                success(-1.0)
            }
        })
    }

    /**
     * The loading state is cleared whether the request succeeds or fails.
     */
    fun updateRelId(deviceId:String,){
        mView?.showLoading()
        apiService.updateRelId(deviceId)
                .doOnSubscribe { addDisposable(it) }
                .compose(RxScheduler.sync())
                .subscribe(object : ApiCallBack<String>() {
                    override fun onError(ex: ApiException?) {
                        showContent()
                    }
                    override fun onSuccess(data: String) {
                        showContent()
                    }
                    override fun finished(isSuccess: Boolean) {
                    }

                })
    }


}
