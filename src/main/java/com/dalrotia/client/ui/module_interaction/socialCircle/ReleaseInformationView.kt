/*
 * View callbacks for the publishing screen: it receives the posted article data and the completion
 * flag.
 */
package com.dalrotia.client.ui.module_interaction.socialCircle

import com.brineno.guanhuaiclient.entity.AddArticleData
import com.dalrotia.client.net.IView

interface ReleaseInformationView : IView {

    //圈子内容发表
     fun circleReleaseContent(data: AddArticleData)


     fun dissMissLoad(isFinish:Boolean)
}
