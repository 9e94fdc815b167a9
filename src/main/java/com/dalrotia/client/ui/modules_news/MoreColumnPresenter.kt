/*
 * A presenter with no behavior of its own, typed to CommonNewsReviewView.
 */
package com.dalrotia.client.ui.modules_news

import com.dalrotia.client.base.BasePresenter

class MoreColumnPresenter : BasePresenter<CommonNewsReviewView>()
