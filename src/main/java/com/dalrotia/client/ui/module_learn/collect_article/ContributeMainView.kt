/*
 * Callbacks through which ContributeMainPresenter reports the submission result, the failure and
 * the upload progress of each file to the screen.
 */
package com.dalrotia.client.ui.module_learn.collect_article

import com.brineno.guanhuaiclient.entity.AddArticleData
import com.dalrotia.client.net.IView
import com.dalrotia.client.net.LoadingView

interface ContributeMainView : IView,LoadingView {
    fun initData(data:AddArticleData)
    fun initDataError()
    fun obsUploadFile(data:String)
    fun showProgress(type: String, progress: Int)
}
