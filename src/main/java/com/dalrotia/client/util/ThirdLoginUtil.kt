/*
 * Wraps the WeChat and QQ SDKs for third-party login and for sharing web links or images. Every
 * share method first calls updateShare, which, for a logged-in user, sends a share-points request
 * and tracks its subscription in the shared mCompositeDisposable through addDisposable. The WeChat
 * link shares load a thumbnail with Glide from a new thread, then build and send the request on
 * the UI thread, using the app logo when the load fails. bmpToByteArray turns bitmaps into the
 * JPEG thumbnail bytes those requests carry. qqLogin, the QQ shares and the WeChat link shares
 * cast context to Activity, so they need an Activity.
 */
package com.dalrotia.client.util

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.os.Bundle

import androidx.core.graphics.drawable.toBitmapOrNull

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.tauth.IUiListener
import com.tencent.tauth.Tencent
import com.tencent.tauth.UiError
import com.dalrotia.client.R
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiCallBack

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

import java.io.ByteArrayOutputStream

object ThirdLoginUtil {

    /**
     * Set by qqLogin to the instance it creates on each call; shareToQQ and sharePic2QQ use their
     * own local instances and leave this field unchanged.
     */
    var mTencent : Tencent? = null
    /**
     * Created by addDisposable when missing or already disposed; no method of this object disposes
     * or clears it.
     */
    private var mCompositeDisposable : CompositeDisposable? = null

    /**
     * Sends a WeChat authorization request with the user-info scope; the reply is not returned
     * here but comes through the WeChat SDK's own callback. When WeChat is not installed it only
     * shows a toast and sends nothing.
     */
    fun wxLogin(context : Context){
        val iwxapi = WXAPIFactory.createWXAPI(context, "YOUR_WX_APP_ID", true)
        if (iwxapi.isWXAppInstalled){
            val req = SendAuth.Req()
            req.scope = "snsapi_userinfo"
            req.state = System.currentTimeMillis().toString()
            iwxapi.sendReq(req)
        }else{
            ToastUtils.showLong("未安装微信客户端")
        }
    }

    /**
     * Replaces mTencent on every call, then starts the QQ login with scope "all" only when there
     * is no valid session, so results reach listener only in that case. With a valid session it
     * returns without calling listener. The cast throws ClassCastException if context is not an
     * Activity.
     */
    fun qqLogin(context: Context,listener: IUiListener){
        mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", context,"com.calnolor.feixi.fileprovider")

        if (mTencent==null ||!mTencent!!.isSessionValid){
            mTencent?.login(context as Activity,"all",listener,false)
        }else{
            mTencent?.openId
            return
        }
    }

    /**
     * mTencent.shareToQQ时 图片大小不能超五兆
     */
    fun shareToQQ(context: Context,title: String, shareUrl: String, imgUrl: String,listener: IUiListener){
        LogUtils.d(title, shareUrl, imgUrl,listener)
        // The points request is sent before the share and does not wait for it, so it runs whether
        // or not the user completes the share.
        updateShare()
        // This local instance shadows the mTencent field, so sharing never replaces the instance
        // that qqLogin stored.
        val mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", context, context.getPackageName())
        val bundle = Bundle()
        bundle.putString("targetUrl", shareUrl);
        bundle.putString("title", title);
        bundle.putString("imageUrl", imgUrl);
        bundle.putString("appName", AppUtils.getAppName())
        bundle.putInt("req_type", 1);
        mTencent.shareToQQ(context as Activity, bundle, listener)
    }

    /**
     * Recreates the container if it is missing or disposed before adding. When the network check
     * fails it only shows a toast; the subscription is then not tracked but still runs.
     */
    private fun addDisposable(disposable: Disposable?) {
        //订阅管理添加
        if (mCompositeDisposable == null || mCompositeDisposable!!.isDisposed) {
            mCompositeDisposable = CompositeDisposable()
        }
        if (!NetworkUtils.isAvailable()) {
            ToastUtils.showShort("网络貌似有些问题，刷新重试")
        } else {
            mCompositeDisposable!!.add(disposable!!)
        }
    }

    /**
     * Runs only for a logged-in user. Every callback is empty, so both success and failure are
     * ignored and no caller sees the result.
     */
    private fun updateShare(){
        //提交分享积分
        if (LoginUtils.isLogin()) {
            // doOnSubscribe hands the subscription to addDisposable as soon as the request is
            // subscribed.
            RongYunUtils.apiService.getShareIntegral()
                .doOnSubscribe{addDisposable(it)}
                .compose(RxScheduler.sync())
                .subscribe(object : ApiCallBack<String>() {
                    override fun onSuccess(result: String) {}

                    override fun onError(exception: ApiException) {}

                    override fun finished(isSuccess: Boolean) {}
                })
        }
    }

    /**
     * Shares a link card to a single WeChat chat; share2TimeLine differs only in its scene. The
     * thumbnail is requested at 300x300, and both listener outcomes send the share, so a bad
     * imgUrl still shares, with the app logo as the thumbnail.
     */
    fun share2Friend(context: Context,title: String, shareUrl: String, imgUrl: String) {
        LogUtils.d(title, shareUrl, imgUrl)
        updateShare()
        // All sending happens in the listener; the future returned by submit() is never read.
        Thread {
            Glide.with(context)
                .asBitmap()
                .load(imgUrl)
                .error(R.drawable.icon_app_logo)
                .override(300, 300)
                .addListener(object : RequestListener<Bitmap?> {
                    // Returning true marks the failure as handled, so Glide does not pass it on to
                    // the target.
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Bitmap?>?,
                        isFirstResource: Boolean
                    ): Boolean {
                        (context  as Activity).runOnUiThread {
                            //初始化一个WXWebpageObject对象
                            val webpage = WXWebpageObject()
                            //填写网页的url
                            webpage.webpageUrl = shareUrl
                            //用这个对象初始化消息
                            val msg = WXMediaMessage(webpage)
                            //填写网页标题，描述，位图
                            msg.title = title
                            msg.description = AppInfoUtils.shareWord

                            // Fallback thumbnail: the logo drawable is turned into a bitmap and
                            // scaled to 300x300, and bmpToByteArray then recycles that scaled copy
                            // after encoding it. If toBitmapOrNull returns null, the !! throws
                            // inside the UI-thread block.
                            val drawable : Drawable = (context as Activity).resources.getDrawable(R.drawable.icon_app_logo)
                            val thumbBmp : Bitmap = drawable.toBitmapOrNull()!!
                            val thumbBits : Bitmap= Bitmap.createScaledBitmap(thumbBmp, 300, 300, true)

                            msg.thumbData = bmpToByteArray(thumbBits,true)
                            //构造一个Req
                            val req = SendMessageToWX.Req()
                            // The tag holds only millisecond precision, so two shares started in
                            // the same millisecond get the same transaction.
                            req.transaction = "share" + System.currentTimeMillis()
                            req.message = msg
                            // Session scene sends to a chat; share2TimeLine uses the Timeline
                            // scene instead.
                            req.scene = SendMessageToWX.Req.WXSceneSession
                            //调用api接口发送数据到微信
                            var api = WXAPIFactory.createWXAPI(context, "YOUR_WX_APP_ID")
                            api.sendReq(req)
                        }
                        return true
                    }

                    // Success path: the loaded bitmap goes straight into setThumbImage rather than
                    // through bmpToByteArray. Returning true keeps Glide from also delivering it
                    // to the target.
                    override fun onResourceReady(
                        resource: Bitmap?,
                        model: Any?,
                        target: Target<Bitmap?>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        (context  as Activity).runOnUiThread {
                            //初始化一个WXWebpageObject对象
                            val webpage = WXWebpageObject()
                            //填写网页的url
                            webpage.webpageUrl = shareUrl
                            //用这个对象初始化消息
                            val msg = WXMediaMessage(webpage)
                            //填写网页标题，描述，位图
                            msg.title = title
                            msg.description = AppInfoUtils.shareWord
                            val thumbBmp = resource
                            msg.setThumbImage(thumbBmp)
                            //构造一个Req
                            val req = SendMessageToWX.Req()
                            req.transaction = "share" + System.currentTimeMillis()
                            req.message = msg
                            req.scene = SendMessageToWX.Req.WXSceneSession
                            //调用api接口发送数据到微信
                            var api = WXAPIFactory.createWXAPI(context, "YOUR_WX_APP_ID")
                            api.sendReq(req)
                        }
                        return true
                    }

                }).submit()
        }.start()
    }

    /**
     * Same flow as share2Friend, including the logo fallback, but posts to WeChat Moments through
     * the Timeline scene.
     */
    fun share2TimeLine(context: Context,title: String, shareUrl: String, imgUrl: String) {
        LogUtils.d(title, shareUrl, imgUrl)
        updateShare()
        Thread(Runnable {
            Glide.with(context)
                .asBitmap()
                .load(imgUrl)
                .error(R.drawable.icon_app_logo)
                .override(300, 300)
                .addListener(object : RequestListener<Bitmap?>{
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Bitmap?>?,
                        isFirstResource: Boolean
                    ): Boolean {
                        (context  as Activity).runOnUiThread {
                            //初始化一个WXWebpageObject对象
                            val webpage = WXWebpageObject()
                            //填写网页的url
                            webpage.webpageUrl = shareUrl
                            //用这个对象初始化消息
                            val msg = WXMediaMessage(webpage)
                            //填写网页标题，描述，位图
                            msg.title = title
                            msg.description = AppInfoUtils.shareWord

                            val drawable : Drawable = (context as Activity).resources.getDrawable(R.drawable.icon_app_logo)
                            val thumbBmp : Bitmap = drawable.toBitmapOrNull()!!
                            val thumbBits : Bitmap=Bitmap.createScaledBitmap(thumbBmp, 300, 300, true)

                            msg.thumbData = bmpToByteArray(thumbBits,true)
                            //构造一个Req
                            val req = SendMessageToWX.Req()
                            req.transaction = "share" + System.currentTimeMillis()
                            req.message = msg
                            req.scene = SendMessageToWX.Req.WXSceneTimeline
                            //调用api接口发送数据到微信
                            var api = WXAPIFactory.createWXAPI(context, "YOUR_WX_APP_ID")
                            api.sendReq(req)
                        }
                        return true
                    }

                    override fun onResourceReady(
                        resource: Bitmap?,
                        model: Any?,
                        target: Target<Bitmap?>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        (context  as Activity).runOnUiThread(Runnable {
                            //初始化一个WXWebpageObject对象
                            val webpage = WXWebpageObject()
                            //填写网页的url
                            webpage.webpageUrl = shareUrl
                            //用这个对象初始化消息
                            val msg = WXMediaMessage(webpage)
                            //填写网页标题，描述，位图
                            msg.title = title
                            msg.description = AppInfoUtils.shareWord
                            val thumbBmp = resource
                            msg.setThumbImage(thumbBmp)
                            //构造一个Req
                            val req = SendMessageToWX.Req()
                            req.transaction = "share" + System.currentTimeMillis()
                            req.message = msg
                            req.scene = SendMessageToWX.Req.WXSceneTimeline
                            //调用api接口发送数据到微信
                            var api = WXAPIFactory.createWXAPI(context, "YOUR_WX_APP_ID")
                            api.sendReq(req)
                        })
                        return true
                    }


                })
                .submit()
        }).start()
    }


    /**
     * 分享本地图片到朋友圈 or 微信好友
     */
    fun sharePic2TimeLine(context: Context, bmp: Bitmap, isTimeline: Boolean) {
        updateShare()
        // Shares a bitmap as an image message. isTimeline picks Moments over a chat. The full
        // bitmap goes into WXImageObject, and a 300x300 scaled copy becomes the thumbnail bytes.
        val imgObj = WXImageObject(bmp)
        val msg = WXMediaMessage()
        msg.mediaObject = imgObj
        val thumbBits = Bitmap.createScaledBitmap(bmp, 300, 300, true)
        // The thumbnail must be scaled before this recycle. The caller's bmp is freed here, so it
        // must not be used after this call.
        bmp.recycle()
        // Passing true also recycles the scaled copy once its bytes are taken.
        msg.thumbData = bmpToByteArray(thumbBits, true) // 设置缩略图
        val req = SendMessageToWX.Req()

        req.transaction = "share" + System.currentTimeMillis()
        req.message = msg
        if (isTimeline) {
            req.scene = SendMessageToWX.Req.WXSceneTimeline //分享到朋友圈
        } else {
            req.scene = SendMessageToWX.Req.WXSceneSession //分享给微信好友
        }
        var api = WXAPIFactory.createWXAPI(context, "YOUR_WX_APP_ID")
        api.sendReq(req)
    }

    /**
     * Shares a local image file by path through QQ, using its own Tencent instance like shareToQQ;
     * the cast requires an Activity.
     */
    fun sharePic2QQ(context: Context, picPath: String,listener: IUiListener) {
        updateShare()
        val mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", context, context.getPackageName())
        val bundle = Bundle()
        // 分享类型需要写成QQShare.SHARE_TO_QQ_TYPE_IMAGE
        bundle.putInt("req_type", 5)
        bundle.putString("imageLocalUrl", picPath)
        bundle.putString("appName", AppUtils.getAppName())
        mTencent.shareToQQ(context as Activity, bundle,listener)
    }

    /**
     * 将位图裁剪为正方形并压缩为JPEG字节数组
     * @param bmp
     * @param needRecycle
     * @return
     */
    fun bmpToByteArray(bmp : Bitmap, needRecycle : Boolean):ByteArray{
        // The square side is the smaller dimension, e.g. a 300x400 bitmap gives 300x300. The
        // square is taken from the top-left corner, so a tall image loses its bottom and a wide
        // image loses its right side.
        var height = bmp.height
        var width = bmp.width
        if (height > width){
            height = width
        }else{
            width = height
        }
        // The new RGB_565 bitmap has no alpha and starts black, so transparent areas of bmp come
        // out black in the JPEG.
        val output : Bitmap = Bitmap.createBitmap(width,height,Bitmap.Config.RGB_565)
        val canvas : Canvas = Canvas(output)
        // src and dst are the same rectangle, so pixels are copied one to one with no scaling.
        val src : Rect = Rect(0,0,width, height)
        val dst : Rect = Rect(0,0,width, height)
        canvas.drawBitmap(bmp,src,dst,null)
        // With needRecycle the input bitmap is freed, so callers that pass true must not use it
        // afterwards.
        if (needRecycle){
            bmp.recycle()
        }
        val baos : ByteArrayOutputStream = ByteArrayOutputStream()
        // Encodes at JPEG quality 80. output is recycled right after, since only the bytes are
        // returned.
        output.compress(Bitmap.CompressFormat.JPEG,80,baos)
        output.recycle()
        val browFollow : ByteArray = baos.toByteArray()
        try {
            baos.close()
        }catch (e : Exception){
            width = bmp.height
            height = bmp.height
        }
        return browFollow
    }


}
