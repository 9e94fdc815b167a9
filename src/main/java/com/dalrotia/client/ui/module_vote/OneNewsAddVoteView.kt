/*
 * Callbacks through which the vote presenter reports upload progress, the submitted status and the
 * end of loading.
 */
package com.dalrotia.client.ui.module_vote

import com.brineno.guanhuaiclient.entity.AskCategoryEntity
import com.dalrotia.client.net.IView

interface OneNewsAddVoteView : IView {
    fun getAskCategoriesSuccess(data: java.util.ArrayList<AskCategoryEntity>)
    fun showProgress(type: String, progress: Int)
    fun saveAskSuccess(checkStatus: Int)
    fun dissMissLoad(isFinished: Boolean)
}
