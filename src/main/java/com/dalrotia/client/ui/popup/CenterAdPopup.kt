/*
 * Shows an ad image centred on screen with a close button below it, both built in code inside the
 * popup's ConstraintLayout. The ad can be set before or after the popup is created. The data
 * setter loads it only if the image already exists, and onCreate loads whatever data is set once
 * the image is built. Tapping the image calls jump on the ad. If the ad's close flag is "1", an Rx
 * countdown dismisses the popup after the given number of seconds. The countdown is disposed when
 * a new one starts, when close is tapped and when the view detaches.
 */
package com.dalrotia.client.ui.popup

import android.content.Context
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.SizeUtils
import com.dortaza.logger.Logger
import com.brineno.guanhuaiclient.entity.AdvEjectResp
import com.lxj.xpopup.core.CenterPopupView
import com.dalrotia.client.R
import com.dalrotia.client.other.GlideEngine
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

/**
 * 居中通用广告图
 */
class CenterAdPopup constructor(context: Context, val type: Int = AD_SIZE_4_3) : CenterPopupView(context) {

    private val TAG = "CenterAdPopup"


    /**
     * Assigning this before onCreate only stores the ad, because imageView is still null then;
     * onCreate loads it later.
     */
    var data: AdvEjectResp? = null
        set(value) {
            field = value
            loadImage(imageView, value)
        }


    /**
     * Nothing happens if either the view or the data is null; each call replaces the image's click
     * listener and restarts any countdown.
     */
    fun loadImage(image: ImageView?, data: AdvEjectResp?) {
        image?.let { imageView ->
            data?.let {
                GlideEngine.getInstance().loadPhoto(imageView.context, it.cmsBossAdvEjectUrl, imageView)
                imageView.setOnClickListener { _ -> it.jump() }

                //倒计时关闭
                if ("1" == it.cmsBossAdvEjectClose) {
                    // A missing or non-numeric duration becomes 0. intervalRange with a count of 0
                    // completes without emitting, so the popup stays open until it is closed by
                    // hand.
                    val howLongToHide = (it.cmsBossAdvEjectDisplayDuration?.toLongOrNull()) ?: 0
                    // Emits 1..howLongToHide once per second starting after one second; mapped to
                    // a countdown. For 5 it yields 4,3,2,1,0, so dismiss fires after 5 seconds.
                    countdownDisposable?.dispose()
                    countdownDisposable = Observable.intervalRange(1, howLongToHide, 1, 1, TimeUnit.SECONDS)
                        .map { elapsedSeconds -> howLongToHide - elapsedSeconds }
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                            { secondsLeft ->
                                if (secondsLeft <= 0) {
                                    dismiss()
                                }
                            },
                            { e ->
                                Logger.e(TAG, "倒计时关闭广告异常： ", e)
                            },
                            {})
                }
            }
        }
    }


    override fun onCreate() {
        super.onCreate()
        val container = findViewById<ConstraintLayout>(R.id.ctl_root)

        //创建中间图
        imageView = ImageView(context).apply { id = R.id.content_image }
        imageView?.scaleType = ImageView.ScaleType.CENTER_CROP
        // Type 1:1 gives a 230 by 230 dp square; any other type gives 240 by 327 dp (3 × 109).
        val width = SizeUtils.dp2px(if (type == AD_SIZE_1_1) 230f else 240f)
        val closeWidth = SizeUtils.dp2px(46f)
        val closeHeight = SizeUtils.dp2px(46f)
        val height = SizeUtils.dp2px(if (type == AD_SIZE_1_1) 230f else 3f * 109f)
        val imageLp = ConstraintLayout.LayoutParams(width, height)
        // Constrained to the parent's top, bottom and start only, so the image is centred
        // vertically and sits against the start edge.
        imageLp.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
        imageLp.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
        imageLp.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
        container.addView(imageView, imageLp)
        loadImage(imageView, data)


        //创建关闭按钮
        val closeImage = ImageView(context)
        closeImage.scaleType = ImageView.ScaleType.CENTER
        closeImage.setImageResource(R.drawable.icon_dialog_close)
        val closeLp = ConstraintLayout.LayoutParams(closeWidth, closeHeight)
        closeLp.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
        closeLp.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
        // The close button is anchored under the image by its id, which is why the image was given
        // R.id.content_image. The gap is 55 dp for 1:1 and 67 dp otherwise.
        closeLp.topToBottom = imageView!!.id
        closeLp.topMargin = SizeUtils.dp2px(if (type == AD_SIZE_1_1) 55f else 67f)
        container.addView(closeImage, closeLp)
        closeImage.setOnClickListener {
            // The countdown is stopped first so it cannot call dismiss again after this manual
            // close.
            countdownDisposable?.dispose()
            dismiss()
        }
    }

    var imageView: ImageView? = null
    var countdownDisposable: Disposable? = null

    override fun onDetachedFromWindow() {
        // Disposing here stops the interval timer however the popup leaves the window.
        countdownDisposable?.dispose()
        super.onDetachedFromWindow()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_center_ad_popup
    }


    companion object {
        /**
         * These are the values for the type argument; only AD_SIZE_1_1 is compared, so any other
         * value gets the 4:3 sizes.
         */
        const val AD_SIZE_1_1 = 1
        const val AD_SIZE_4_3 = 2
    }
}
