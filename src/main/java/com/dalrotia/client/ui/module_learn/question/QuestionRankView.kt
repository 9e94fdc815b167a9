/*
 * The ranking screen's view contract, which adds nothing to IView.
 */
package com.dalrotia.client.ui.module_learn.question

import com.dalrotia.client.net.IView

interface QuestionRankView : IView
