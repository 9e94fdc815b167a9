/*
 * Callback contract through which QuestionResultPresenter hands the record response string back to
 * the screen.
 */
package com.dalrotia.client.ui.module_learn.question

import com.dalrotia.client.net.IView

interface QuestionResultView : IView {
    fun submitSuccess(data: String)

}
