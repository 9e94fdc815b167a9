/*
 * Binds each live-preview item to a row showing its cover, time, title and a booking button. The
 * button asks for calendar read and write permissions, then calls the cancel or add booking API
 * based on the item's bookStatus. The widget holds each request's subscription, and a marker
 * object receives the result for that row. Tapping the row opens an outside link or the live
 * details page.
 */
package com.dalrotia.client.ui.widgets

import android.Manifest
import android.content.Context
import android.graphics.Color

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.brineno.guanhuaiclient.entity.BaseWidgetData
import com.qw.soul.permission.SoulPermission
import com.qw.soul.permission.bean.Permission
import com.qw.soul.permission.bean.Permissions
import com.qw.soul.permission.callbcak.CheckRequestPermissionsListener
import com.dalrotia.client.databinding.LayoutLiveLeftTextRightImgBinding
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.other.GlideEngine
import com.dalrotia.client.util.RongYunUtils
import com.dalrotia.client.widget.recyclerview.BindingQuickAdapter

class OneNewsLivePreviewVerticalWidgetRightImageAdapter(context: Context, private val widget: OneNewsLivePreviewVerticalWidget) : BindingQuickAdapter<BaseWidgetData, LayoutLiveLeftTextRightImgBinding>() {

    override fun convert(holder: BindingQuickAdapter.BindingHolder<LayoutLiveLeftTextRightImgBinding>, item: BaseWidgetData) {
        val binding = holder.binding
        // The corner radius comes from the parent widget's data, so every row uses the same one; a
        // null radius becomes 0 and a null URL becomes an empty string.
        GlideEngine.getInstance()
                .loadRoundedPhoto(context, item.coverImgUrl ?: "", binding.ivNewsImg, widget.widgetData.radian
                        ?: 0)

        binding.tvTime.text = item.startTime
        binding.tvNewsTitle.text = item.title

        // Only bookStatus 1 counts as booked; any other value, null included, shows the plain book
        // label and the other fill color.
        if (item.bookStatus == 1) {
            binding.preview.text = "已预约"
            binding.preview.setFillColor(Color.parseColor("#ccecfa"))
        } else {
            binding.preview.text = "预约"
            binding.preview.setFillColor(Color.parseColor("#009FE8"))
        }

        binding.preview.setOnClickListener {
            SoulPermission
                    .getInstance()
                    .checkAndRequestPermissions(
                            Permissions.build(Manifest.permission.WRITE_CALENDAR, Manifest.permission.READ_CALENDAR),
                            object : CheckRequestPermissionsListener {
                                override fun onAllPermissionOk(allPermissions: Array<out Permission>) {
                                    // bookStatus is read once both permissions are granted, not
                                    // when the row was bound.
                                    if(item.bookStatus==1){
                                        // doOnSubscribe gives the disposable to the widget as soon
                                        // as the request is subscribed, so the widget can dispose
                                        // of it.
                                        RongYunUtils.apiService.cancelBookById(item.liveId.toString()).doOnSubscribe {
                                            widget.addDisposable(it)
                                        }.compose(RxScheduler.sync()).subscribe(OneNewsLivePreviewVerticalWidgetMarkUnbooked(item,binding,context))
                                    }else{
                                        val paramsMap = hashMapOf("liveId" to item.liveId.toString())
                                        RongYunUtils.apiService.addLive(paramsMap).doOnSubscribe {
                                            widget.addDisposable(it)
                                        }.compose(RxScheduler.sync()).subscribe(OneNewsLivePreviewVerticalWidgetMarkBooked(item,binding,context))
                                    }
                                }

                                // If either permission is refused, no request is sent.
                                override fun onPermissionDenied(refusedPermissions: Array<out Permission>) {
                                    ToastUtils.showShort("未获取到权限，将无法使用预约功能")
                                }
                            })
        }
        // A link holding the literal text "null" counts as missing, so that item opens the details
        // page with its liveId.
        binding.root.setOnClickListener {
            // An external link opens in the web page, otherwise the live details are shown
            if (!item.link.isNullOrEmpty() && item.link != "null") {
                ARouter.getInstance()
                        .build("/MODULE_MAIN/OutLinkActivity")
                        .withString("title", item.title)
                        .withString("linkUrl", item.link)
                        .navigation()
            }else{
                ARouter.getInstance()
                        .build("/MODULE_LIVE/OneNewsLiveDetailsActivity")
                        .withString("liveId", item.liveId.toString())
                        .navigation()
            }
        }
    }


}
