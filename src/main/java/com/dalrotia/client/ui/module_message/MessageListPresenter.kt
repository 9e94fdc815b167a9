package com.dalrotia.client.ui.module_message

import com.brineno.guanhuaiclient.entity.MessageInfoEntity
import com.brineno.guanhuaiclient.entity.MessageListEntity
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiCallBack
import org.json.JSONObject

class MessageListPresenter : BasePresenter<MessageListView>() {

    private var page = 1

    fun getAcceptMessage(type: Int, isLoadMore: Boolean = false) {
        mView?.showLoading()
        if (!isLoadMore) page = 0
        apiService.getAcceptMessage(type, ++page)
                .doOnSubscribe { addDisposable(it) }
                .compose(RxScheduler.sync())
                .subscribe(object : ApiCallBack<MessageListEntity>() {
                    override fun onSuccess(data: MessageListEntity) {
                        mView?.getMessageListSuccess(data.rows
                                ?: arrayListOf(), isLoadMore)
                    }

                    override fun finished(isSuccess: Boolean) {
                    }

                    override fun onError(e: ApiException) {
                        page--
                        showContent()
                    }
                })
    }


    /**
     * 一键已读
     */
    fun oneClickReadAll(type: Int) {
        mView?.showLoading()
        apiService.oneClickReadAll(type)
                .doOnSubscribe { addDisposable(it) }
                .compose(RxScheduler.sync())
                .subscribe(object : ApiCallBack<String>() {
                    override fun onSuccess(data: String) {
                        showContent()
                        mView?.oneClickReadAllSuccess(data)
                    }

                    override fun finished(isSuccess: Boolean) {
                    }

                    override fun onError(e: ApiException) {
                    }
                })
    }

    /**
     * 消息中心---根据id获取消息详情
     */
    fun getSystemMessageById(infoId: Int?, userId: String?) {
        mView?.showLoading()
        apiService.getSystemMessageById(infoId, userId)
                .doOnSubscribe { addDisposable(it) }
                .compose(RxScheduler.sync())
                .subscribe(object : ApiCallBack<MessageInfoEntity>() {
                    override fun onSuccess(data: MessageInfoEntity) {
                        showContent()
                        mView?.getSystemMessageByIdSuccess(data)
                    }

                    override fun finished(isSuccess: Boolean) {
                    }

                    override fun onError(e: ApiException) {
                    }
                })
    }

    /**
     * 消息中心---删除系统消息详细
     */
    fun delSystemMessageById(infoId: Int?, userId: String?) {
        mView?.showLoading()
        apiService.delSystemMessageById(infoId, userId)
                .doOnSubscribe { addDisposable(it) }
                .compose(RxScheduler.sync())
                .subscribe(object : ApiCallBack<String>() {
                    override fun onSuccess(data: String) {
                        showContent()
                        val result = JSONObject(data)
                        if (result.has("code")) {
                            val code = result.getInt("code")
                            if (code == 0) {
                                mView?.delSystemMessageByIdSuccess(infoId!!, true)
                            }
                        }
                    }

                    override fun finished(isSuccess: Boolean) {
                    }

                    override fun onError(e: ApiException) {
                    }
                })
    }
}
