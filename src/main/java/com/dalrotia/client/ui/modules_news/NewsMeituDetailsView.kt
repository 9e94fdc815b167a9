/*
 * Contract for this screen's view, receiving a loaded article detail and like confirmations.
 */
package com.dalrotia.client.ui.modules_news

import com.brineno.guanhuaiclient.entity.ArticleDetailEntity
import com.dalrotia.client.net.IView

interface NewsMeituDetailsView : IView {

    fun onSuccess(detail: ArticleDetailEntity)

    fun likeSuccess()

}
