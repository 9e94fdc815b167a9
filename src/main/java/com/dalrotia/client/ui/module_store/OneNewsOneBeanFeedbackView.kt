/*
 * The view contract for the complaint-submit presenter, adding nothing beyond IView.
 */
package com.dalrotia.client.ui.module_store

import com.dalrotia.client.net.IView

interface OneNewsOneBeanFeedbackView : IView{
}
