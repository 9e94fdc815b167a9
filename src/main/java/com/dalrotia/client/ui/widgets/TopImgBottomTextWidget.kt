/*
 * Shows one activity card with a title, a cover image, a deadline, and a button label set by
 * whether isDateValid accepts endTime. Tapping the card branches on activityType. Types 1 and 2
 * open activityUrl in the external link page with the login token and articleId appended. For type
 * 3, if relationType is 1, the card first calls checkTopicIsDeleted and then may open the topic
 * details page. The subscription from that request is tracked in a CompositeDisposable through
 * addDisposable.
 */
package com.dalrotia.client.ui.widgets

import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.ToastUtils
import com.brineno.guanhuaiclient.entity.BaseMsg
import com.brineno.guanhuaiclient.entity.BaseWidgetData
import com.brineno.guanhuaiclient.entity.WidgetData
import com.dalrotia.client.databinding.LayoutTopImgBottomTextWidgetBinding
import com.dalrotia.client.ext.checkLogin
import com.dalrotia.client.ext.isDateValid
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiCallBack
import com.dalrotia.client.other.GlideEngine
import com.dalrotia.client.util.LoginUtils
import com.dalrotia.client.util.RongYunUtils
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

class TopImgBottomTextWidget(
        context: Context,
        val data: BaseWidgetData,
        val type: String
) : BaseWidget<LayoutTopImgBottomTextWidgetBinding>(context, data), CommonWidget {
    override fun needDividingLine(): Boolean = false

    /**
     * Created on demand by addDisposable, and created again whenever the current one has been
     * disposed.
     */
    private var mCompositeDisposable: CompositeDisposable? = null

    init {
        binding.tvActivityName.text = data.title
        binding.tvTime.text = "截止时间：" + data.endTime
        // The label reflects only isDateValid; the click handling below does not check it.
        if (isDateValid(data.endTime)) {
            binding.start.text = "立即参与"
        } else {
            binding.start.text = "已结束"
        }
        // A null cover URL becomes an empty string before it reaches GlideEngine.
        GlideEngine.getInstance().loadRoundedPhoto(
                context,
                data.coverImgUrl ?: "",
                binding.contentImage
        )

        binding.root.setOnClickListener {
            if (data.activityType == 1
                    || data.activityType == 2
            ) {
                // A separator is appended to the stored activityUrl so the query can follow. A URL
                // without "?" gets "?", a URL already ending in "?" or "&" is left alone, and any
                // other URL with a query gets "&". Because the field itself changes, a second tap
                // finds the separator already at the end and appends nothing.
                data.activityUrl?.let { activityUrl ->
                    if (!activityUrl.contains("?")) {
                        data.activityUrl += "?"
                    } else if (!activityUrl.endsWith("?") && !activityUrl.endsWith("&")) {
                        data.activityUrl += "&"
                    }
                    checkLogin(this.context) {
                        // The URL is built inside the checkLogin block, so LoginUtils.token is
                        // read when that block runs. For example, "page?" becomes
                        // "page?token=T&id=5".
                        val string = data.activityUrl + "token="+ LoginUtils.token
                            .toString() + "&id=" + data.articleId
                        ARouter.getInstance()
                                .build("/MODULE_MAIN/OutLinkActivity")
                                .withString(
                                        "linkUrl",
                                        string
                                )
                                .withString(
                                        "title",
                                        data.title
                                )
                                .navigation()
                    }
                }
            } else if (data.activityType == 3 && data.extension != null) {
                // Type 3 cards whose relationType is not 1 do nothing on tap.
                data.extension?.let { shootEntity ->
                    if (shootEntity.relationType == 1) {
                        // doOnSubscribe hands the subscription to addDisposable when the request
                        // is subscribed.
                        RongYunUtils.getApiService()
                                .checkTopicIsDeleted(shootEntity.relationId.toString())
                                .doOnSubscribe { disposable ->
                                    addDisposable(disposable)
                                }
                                .compose(RxScheduler.sync<BaseMsg>())
                                .subscribe(object : ApiCallBack<BaseMsg>() {
                                    // A failed check still opens the topic details page.
                                    override fun onError(exception: ApiException) {
                                        goToTopicDetailsActivity()
                                    }

                                    // Here data is the BaseMsg response, which shadows the
                                    // widget's field. If its data is true, its msg is shown as a
                                    // toast instead of navigating. A false or null value opens the
                                    // details page.
                                    override fun onSuccess(data: BaseMsg) {
                                        if (data.data == true) {
                                            ToastUtils.showShort(data.msg)
                                        } else {
                                            goToTopicDetailsActivity()
                                        }
                                    }

                                    override fun finished(isSuccess: Boolean) {
                                    }

                                })
                    }
                }
            }
        }
    }

    /**
     * When the network is unavailable, a toast is shown and the subscription is not added.
     * Otherwise disposable must be non-null, or the !! throws.
     */
    protected fun addDisposable(disposable: Disposable?) {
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
     * This reads the widget's data, not a response, and passes relationId as the shootEntity
     * extra. It does nothing when extension is null.
     */
    fun goToTopicDetailsActivity() {
        if (data.extension != null) {
            ARouter.getInstance()
                    .build("/MODULE_VIDEO/ShootTopicDetailsActivity")
                    .withString("shootEntity", data.extension!!.relationId)
                    .navigation()
        }
    }

    override fun setData(data: WidgetData) {

    }
}
