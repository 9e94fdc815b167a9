/*
 * View contract for the record screen that adds nothing to IView.
 */
package com.dalrotia.client.ui.module_learn.question

import com.dalrotia.client.net.IView

interface QuestionRecordView : IView {
}
