/*
 * Fetches the channels of a plate, the side advertisements and the columns of a channel for the
 * news screen. Each request registers its disposable through addDisposable when subscribed and is
 * composed with RxScheduler.sync() before its ApiCallBack handles the result. Channel and column
 * results go to NewsView. Side ads go to a caller-supplied lambda instead. getAllChannel alone
 * drives the loading and content states. getChannelColumns can prepend a synthetic "latest" column
 * to the server list.
 */
package com.dalrotia.client.ui.modules_news.fragment

import com.brineno.guanhuaiclient.entity.ChannelColumnItem
import com.brineno.guanhuaiclient.entity.PlateChannelEntity
import com.brineno.guanhuaiclient.entity.SideAdEntity
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiCallBack
import com.dalrotia.client.ui.widgets.PlateMenuType

class NewsPresenter : BasePresenter<NewsView>() {

    fun getAllChannel(plateId: String?) {
        // The loading state shown here is cleared by showContent on success, or handed to
        // showError on failure.
        mView?.showLoading()
        apiService.getChannelsByPlateId(plateId)
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<ArrayList<PlateChannelEntity>>() {
                override fun onSuccess(data: ArrayList<PlateChannelEntity>) {
                    mView?.getChannelsSuccess(data)
                    mView?.showContent()
                }

                override fun onError(ex: ApiException) {
                    showError(ex)
                }

                override fun finished(isSuccess: Boolean) {
                }
            })
    }

    /**
     * The lambda runs only for a non-empty result. An empty list or an error produces no callback,
     * and the default is a no-op.
     */
    fun getSideAdList(dataSuccess: (ArrayList<SideAdEntity>) -> Unit = {}) {
        // Requests only advertisements whose status is 1.
        apiService.sideAdvertisement(hashMapOf("status" to 1))
            .doOnSubscribe { addDisposable(it) }.compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<ArrayList<SideAdEntity>>() {
                override fun finished(isSuccess: Boolean) {

                }

                override fun onSuccess(data: ArrayList<SideAdEntity>) {
                    if (data.isNotEmpty()) dataSuccess(data)
                }

                override fun onError(ex: ApiException) {
                }
            })
    }


    /**
     * isNeedNewColumn decides whether a synthetic first column is prepended before the list
     * reaches the view.
     */
    fun getChannelColumns(channelId: String, isNeedNewColumn: Boolean = false) {
        apiService.getChannelColumns(channelId)
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<ArrayList<ChannelColumnItem>>() {
                override fun onSuccess(data: ArrayList<ChannelColumnItem>) {
                    if (isNeedNewColumn) {
                        // The synthetic column copies the channel ID as an Int, so
                        // channelId.toInt() throws NumberFormatException for a non-numeric ID. Its
                        // type is TYPE_NEW_LIST and its other fields are zero, empty or null.
                        val columnNewItem = ChannelColumnItem(
                            channelId.toInt(),
                            0,
                            "最新",
                            0,
                            "",
                            "",
                            PlateMenuType.TYPE_NEW_LIST.value,
                            "",
                            "",
                            "",
                            0,
                            null,
                            0,
                            "",
                            "",
                            "",
                            false
                        )
                        // The synthetic column goes in first, so three server columns reach the
                        // view as four, with "最新" at index 0.
                        val columnItems = ArrayList<ChannelColumnItem>()
                        columnItems.add(columnNewItem)
                        columnItems.addAll(data)
                        mView?.getChannelColumnsSuccess(channelId, columnItems)
                    } else {
                        mView?.getChannelColumnsSuccess(channelId, data)
                    }
                }

                // Column errors go to the shared error handling, whereas side-ad errors are
                // dropped silently.
                override fun onError(ex: ApiException) {
                    showError(ex)
                }

                override fun finished(isSuccess: Boolean) {

                }
            })
    }

}
