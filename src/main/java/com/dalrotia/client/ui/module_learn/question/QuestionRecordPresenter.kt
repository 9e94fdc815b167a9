/*
 * Adds nothing to BasePresenter; it only fixes the view type to QuestionRecordView.
 */
package com.dalrotia.client.ui.module_learn.question

import com.dalrotia.client.base.BasePresenter

class QuestionRecordPresenter : BasePresenter<QuestionRecordView>() {
}
