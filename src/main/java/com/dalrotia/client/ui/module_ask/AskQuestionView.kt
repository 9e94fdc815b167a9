/*
 * Callbacks the ask presenter uses to deliver categories, submit outcomes and the end of loading.
 */
package com.dalrotia.client.ui.module_ask

import com.brineno.guanhuaiclient.entity.AskCategoryEntity
import com.dalrotia.client.net.IView

interface AskQuestionView : IView {

    fun getAskCategoriesSuccess(data: ArrayList<AskCategoryEntity>)
    fun saveAskSuccess(success: Boolean)
    fun dissMissLoad(isFinished: Boolean)
}
