/*
 * Loads the user's points, two sign-in task lists and a Monday-to-Sunday sign-in week, and hands
 * each result to the attached SignView. Every request passes its subscription to addDisposable,
 * runs through RxScheduler.sync() and reports errors with toast. The week takes two hops:
 * appUserSignRecordList or getWeekNum yields a SignListEntity, getSignConfig then fetches the
 * points configuration, and updateData merges both into seven SignEntity items. getNewSignTaskList
 * starts getDailySignTaskList only after its own success. clearSignData and modifyTodaySignData
 * edit a week list in place.
 */
package com.dalrotia.client.ui.module_main.my

import com.brineno.guanhuaiclient.entity.EveryDaySignEntity
import com.brineno.guanhuaiclient.entity.SignConfigEntity
import com.brineno.guanhuaiclient.entity.SignEntity
import com.brineno.guanhuaiclient.entity.SignItem
import com.brineno.guanhuaiclient.entity.SignListEntity
import com.brineno.guanhuaiclient.entity.UserEntity
import com.brineno.guanhuaiclient.entity.WeekEntity
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiCallBack
import com.dalrotia.client.util.LoginUtils

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.HashMap
import java.util.Locale

class SignPresenter : BasePresenter<SignView>() {

    fun getTotalScore() {
        // orEmpty() sends a missing user id as an empty string instead of failing here.
        apiService.getUserIntegral(LoginUtils.getUserId().orEmpty())
            .doOnSubscribe {
                // Each request hands its Disposable to addDisposable from BasePresenter as soon as
                // it is subscribed.
                addDisposable(it)
            }
            .compose(RxScheduler.sync()).subscribe(
                object : ApiCallBack<UserEntity>() {
                    override fun onError(error: ApiException) {
                        toast(error)
                    }

                    override fun onSuccess(data: UserEntity) {
                        // When mView is null the result is dropped by the safe call.
                        mView?.getUserIntegralSuccess(data)
                    }

                    override fun finished(isSuccess: Boolean) {

                    }
                }
            )
    }

    fun getDailySignTaskList(){
        // Task type 0 is reported to the view as the daily list.
        apiService.getSignTaskList(0).doOnSubscribe {
            addDisposable(it)
        }
            .compose(RxScheduler.sync()).subscribe(
                object : ApiCallBack<ArrayList<SignItem>>() {
                    override fun onError(error: ApiException) {
                        toast(error)

                    }

                    override fun onSuccess(data: ArrayList<SignItem>) {
                        mView?.getTaskListDailySuccess(dailyList = data, taskType = 0)
                    }

                    override fun finished(isSuccess: Boolean) {

                    }
                }
            )
    }

    fun getNewSignTaskList(){
        apiService.getSignTaskList(1).doOnSubscribe {
            addDisposable(it)
        }
            .compose(RxScheduler.sync()).subscribe(
                object : ApiCallBack<ArrayList<SignItem>>() {
                    override fun onError(error: ApiException) {
                        toast(error)
                    }

                    override fun onSuccess(data: ArrayList<SignItem>) {
                        // The daily list is requested only after this type-1 list succeeds, so the
                        // view always gets new tasks before daily ones, and an error here leaves
                        // both unloaded.
                        mView?.getTaskListNewSuccess(data = data, taskType = 1)
                        getDailySignTaskList()
                    }

                    override fun finished(isSuccess: Boolean) {

                    }
                }
            )
    }
    fun appUserSign(){
        apiService.appUserSign().doOnSubscribe {
            addDisposable(it)
        }
            .compose(RxScheduler.sync()).subscribe(
                object : ApiCallBack<EveryDaySignEntity>() {
                    override fun onError(error: ApiException) {
                        toast(error)
                    }

                    override fun onSuccess(data: EveryDaySignEntity) {
                        mView?.signSuccess(data)
                    }

                    override fun finished(isSuccess: Boolean) {

                    }
                }
            )
    }

    fun appUserSignRecordList() {
        apiService.appUserSignRecordList().doOnSubscribe {
            addDisposable(it)
        }
            .compose(RxScheduler.sync()).subscribe(
                object : ApiCallBack<SignListEntity>() {
                    override fun onError(error: ApiException) {
                        toast(error)
                    }

                    override fun onSuccess(data: SignListEntity) {
                        // The records are not shown yet; they wait for the sign configuration,
                        // which supplies each day's points.
                        getSignConfig(data)
                    }

                    override fun finished(isSuccess: Boolean) {
                    }
                }
            )

    }

    fun getWeekNum() {
        apiService.getWeekNum().doOnSubscribe {
            addDisposable(it)
        }
            .compose(RxScheduler.sync()).subscribe(
                object : ApiCallBack<WeekEntity>() {
                    override fun onError(error: ApiException) {
                        toast(error)
                    }

                    override fun onSuccess(data: WeekEntity) {
                        // Only curDate is copied from WeekEntity; rows and isSign keep whatever
                        // defaults SignListEntity gives them.
                        val mSignList = SignListEntity()
                        mSignList.curDate = data.curDate
                        getSignConfig(mSignList)
                    }

                    override fun finished(isSuccess: Boolean) {
                    }
                }
            )
    }

    fun getSignConfig(mSignListEntity: SignListEntity) {
        apiService.getSignConfig().doOnSubscribe {
            addDisposable(it)
        }
            .compose(RxScheduler.sync()).subscribe(
                object : ApiCallBack<SignConfigEntity>() {
                    override fun onError(error: ApiException) {
                        toast(error)
                    }

                    override fun onSuccess(data: SignConfigEntity) {
                        // mSignListEntity is captured from the caller, pairing this configuration
                        // with the records requested earlier.
                        updateData(mSignListEntity, data)
                    }

                    override fun finished(isSuccess: Boolean) {
                    }
                }
            )
    }

    /**
     * Builds one SignEntity per weekday, keyed 1 for Monday through 7 for Sunday: first from the
     * sign records, then filling missing days, then reading all seven out in order.
     */
    private fun updateData(mSignListEntity: SignListEntity,mSignConfigEntity: SignConfigEntity) {
        var mMap = HashMap<Int, SignEntity>()
        var mList = arrayListOf<SignEntity>()
        for(item in mSignListEntity.rows){
           val createTime = item.createTime
            // SimpleDateFormat.parse throws ParseException when createTime does not start with
            // text in this pattern.
            val format = SimpleDateFormat("yyyy-MM-dd hh:mm:ss", Locale.getDefault()) // 定义时间格式
            val date = format.parse(createTime)

            val calendar = Calendar.getInstance()
            calendar.time = date

            val dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK) // 1 代表星期日，2 代表星期一，以此类推
            // The keys shift by one so Monday is 1: a record on Wednesday gives DAY_OF_WEEK 4 and
            // fills key 3 with threeIntegral and increaseThree, while Sunday fills key 7. Two
            // records on the same weekday leave one entry, the later one.
            when (dayOfWeek) {
                1 -> {
                   mMap.put(7,SignEntity(mSignConfigEntity.sevenIntegral,true,mSignConfigEntity.increaseSeven,0,7))
                }
                2 -> {
                    mMap.put(1,SignEntity(mSignConfigEntity.oneIntegral,true,mSignConfigEntity.increaseOne,0,1))
                }
                3->{
                    mMap.put(2,SignEntity(mSignConfigEntity.twoIntegral,true,mSignConfigEntity.increaseTwo,0,2))
                }
                4->{
                    mMap.put(3,SignEntity(mSignConfigEntity.threeIntegral,true,mSignConfigEntity.increaseThree,0,3))
                }
                5->{
                    mMap.put(4,SignEntity(mSignConfigEntity.fourIntegral,true,mSignConfigEntity.increaseFour,0,4))
                }
                6->{
                    mMap.put(5,SignEntity(mSignConfigEntity.fiveIntegral,true,mSignConfigEntity.increaseFive,0,5))
                }
                7->{
                    mMap.put(6,SignEntity(mSignConfigEntity.sixIntegral,true,mSignConfigEntity.increaseSix,0,6))
                }
            }
        }
        // After this loop every key from 1 to 7 is present, which the !! reads below rely on. Days
        // without a record get the same points but false in place of true. Both branches set
        // isToday to 1 on the key equal to curDate, so curDate uses the same Monday-is-1
        // numbering; a value outside 1 to 7 marks no day.
        for (i in 1 .. 7) {
            if (mMap.containsKey(i)) {
               if(i == mSignListEntity.curDate) mMap[i]?.isToday = 1
            }else {
                when (i) {
                    1 -> {
                        mMap.put(
                            1,
                            SignEntity(
                                mSignConfigEntity.oneIntegral,
                                false,
                                mSignConfigEntity.increaseOne,
                                0,
                                1
                            )
                        )
                    }

                    2 -> {
                        mMap.put(
                            2,
                            SignEntity(
                                mSignConfigEntity.twoIntegral,
                                false,
                                mSignConfigEntity.increaseTwo,
                                0,
                                2
                            )
                        )
                    }

                    3 -> {
                        mMap.put(
                            3,
                            SignEntity(
                                mSignConfigEntity.threeIntegral,
                                false,
                                mSignConfigEntity.increaseThree,
                                0,
                                3
                            )
                        )
                    }

                    4 -> {
                        mMap.put(
                            4,
                            SignEntity(
                                mSignConfigEntity.fourIntegral,
                                false,
                                mSignConfigEntity.increaseFour,
                                0,
                                4
                            )
                        )
                    }

                    5 -> {
                        mMap.put(
                            5,
                            SignEntity(
                                mSignConfigEntity.fiveIntegral,
                                false,
                                mSignConfigEntity.increaseFive,
                                0,
                                5
                            )
                        )
                    }

                    6 -> {
                        mMap.put(
                            6,
                            SignEntity(
                                mSignConfigEntity.sixIntegral,
                                false,
                                mSignConfigEntity.increaseSix,
                                0,
                                6
                            )
                        )
                    }

                    7 -> {
                        mMap.put(
                            7,
                            SignEntity(
                                mSignConfigEntity.sevenIntegral,
                                false,
                                mSignConfigEntity.increaseSeven,
                                0,
                                7
                            )
                        )
                    }

                }
                if(i == mSignListEntity.curDate) mMap[i]?.isToday = 1
            }
        }

        // Reading the keys in ascending order puts Monday first and Sunday last, the order
        // calculateContinuousSignIn scans.
        mList.add(mMap[1]!!)
        mList.add(mMap[2]!!)
        mList.add(mMap[3]!!)
        mList.add(mMap[4]!!)
        mList.add(mMap[5]!!)
        mList.add(mMap[6]!!)
        mList.add(mMap[7]!!)

        // isSign is passed straight from the record list, while the streak is computed from the
        // merged week.
        mView?.getSignDataSuccess(mSignListEntity.isSign,calculateContinuousSignIn(mList), mList)
    }


    /**
     * Returns the longest run of consecutive signed days in list order, without wrapping from the
     * last day back to the first: signed, signed, unsigned, signed, signed, signed, unsigned gives
     * 3, and an empty list or a week with no signed day gives 0.
     */
    private fun calculateContinuousSignIn(days: ArrayList<SignEntity>): Int {
        var maxCount = 0
        var currentCount = 0

        for (day in days) {
            if (day.signState) {
                currentCount++
                if (currentCount > maxCount) {
                    maxCount = currentCount
                }
            } else {
                currentCount = 0
            }
        }

        return maxCount
    }
    /**
     * Changes the given items in place, setting signState to false on every entry and leaving
     * isToday and the points as they are.
     */
    fun clearSignData(signData: ArrayList<SignEntity>) {
        for (item in signData) {
            item.signState = false
        }
    }
    /**
     * Sets signState to true only on entries whose isToday is 1 and leaves the rest unchanged; if
     * no entry is marked as today, nothing changes.
     */
    fun modifyTodaySignData(signData: ArrayList<SignEntity>) {
        for (item in signData) {
            if(item.isToday == 1) item.signState = true
        }
    }

}
