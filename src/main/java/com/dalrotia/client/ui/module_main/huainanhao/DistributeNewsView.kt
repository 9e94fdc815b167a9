/*
 * These are the callbacks the presenter uses to hand publish and upload results back to the
 * screen.
 */
package com.dalrotia.client.ui.module_main.huainanhao

import com.brineno.guanhuaiclient.entity.UploadDoc
import com.dalrotia.client.net.IView

interface DistributeNewsView:IView {
    //发布稿件
    fun postDistributeNewsSuccess(data:String)
    //上传文档
    fun uploadDocSuccess(data: UploadDoc)

    //上传文件
    fun obsUploadFile(json :String, requestCode:Int)
}
