/*
 * Callbacks for the loaded article content and for a like result.
 */
package com.dalrotia.client.ui.module_learn.collect_article

import com.brineno.guanhuaiclient.entity.ArticleContentEntity
import com.brineno.guanhuaiclient.entity.LikeEntity
import com.dalrotia.client.net.IView

interface ArticleDetailView : IView {

    fun initData(data: ArticleContentEntity)
    fun LikeData(data: LikeEntity)
}
