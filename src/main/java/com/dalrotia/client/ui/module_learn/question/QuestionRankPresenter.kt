/*
 * A presenter for the ranking screen that adds nothing to BasePresenter.
 */
package com.dalrotia.client.ui.module_learn.question

import com.dalrotia.client.base.BasePresenter

class QuestionRankPresenter : BasePresenter<QuestionRankView>()
