/*
 * Builds a section widget that lists upcoming live entries from widgetData.sectionInfoList in a
 * RecyclerView, picking one of two adapters by coverType. The init block fills the header, sets
 * the adapter and, when sectionScrollAuto is "Y", ties a repeating auto-scroll Timer to the view's
 * attach state. In the left-image adapter each row's button checks calendar permissions, then
 * calls cancelBookById or addLive. The callback flips item.bookStatus, restyles the button and
 * deletes or adds a calendar event keyed by liveId. Every booking request registers its
 * subscription through addDisposable into one shared CompositeDisposable.
 */
package com.dalrotia.client.ui.widgets

import android.Manifest
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.ToastUtils
import com.brineno.guanhuaiclient.entity.BaseWidgetData
import com.brineno.guanhuaiclient.entity.WidgetData
import com.qw.soul.permission.SoulPermission
import com.qw.soul.permission.bean.Permission
import com.qw.soul.permission.bean.Permissions
import com.qw.soul.permission.callbcak.CheckRequestPermissionsListener
import com.dalrotia.client.databinding.LayoutLiveRightTextLeftImgBinding
import com.dalrotia.client.databinding.LayoutOneNewsLivePreviewVerticalWidgetBinding
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiCallBack
import com.dalrotia.client.other.GlideEngine
import com.dalrotia.client.util.AppInfoUtils
import com.dalrotia.client.util.CalendarUtil
import com.dalrotia.client.util.ComponentAttrUtils
import com.dalrotia.client.util.RongYunUtils
import com.dalrotia.client.widget.recyclerview.BindingQuickAdapter
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import java.util.Timer
import java.util.TimerTask

class OneNewsLivePreviewVerticalWidget(context: Context, var widgetData: BaseWidgetData) : BaseWidget<LayoutOneNewsLivePreviewVerticalWidgetBinding>(context, widgetData) {

    /**
     * Receives this widget instance along with the context.
     */
    private val rightImageAdapter = OneNewsLivePreviewVerticalWidgetRightImageAdapter(context, this@OneNewsLivePreviewVerticalWidget)
    private val leftImageAdapter = object : BindingQuickAdapter<BaseWidgetData, LayoutLiveRightTextLeftImgBinding>() {
        override fun convert(holder: BindingHolder<LayoutLiveRightTextLeftImgBinding>, item: BaseWidgetData) {
            holder.binding.apply {
                // A null radian falls back to 0 for the corner rounding.
                GlideEngine.getInstance().loadRoundedPhoto(context, item.coverImgUrl ?: "", ivNewsImg, widgetData.radian ?: 0)
                tvTime.text = item.startTime
                tvNewsTitle.text = item.title
                // Rows with bookStatus 1 get the first label and the light fill; any other value,
                // including 0, gets the second label and the darker fill.
                if (item.bookStatus == 1) {
                    preview.text = "已预约"
                    preview.setFillColor(Color.parseColor("#ccecfa"))
                } else {
                    preview.text = "预约"
                    preview.setFillColor(Color.parseColor("#009FE8"))
                }
                preview.setOnClickListener {
                    // Both calendar permissions must be granted before any booking request is
                    // sent; on denial only a toast is shown and the item is unchanged.
                    SoulPermission.getInstance().checkAndRequestPermissions(
                        Permissions.build(Manifest.permission.WRITE_CALENDAR, Manifest.permission.READ_CALENDAR),
                        object : CheckRequestPermissionsListener {
                            override fun onAllPermissionOk(allPermissions: Array<out Permission>?) {
                                // Read when the button is clicked, not when the row was bound, so
                                // a booking made earlier on the same row is cancelled by the next
                                // click.
                                if (item.bookStatus == 1) {
                                    //取消预约
                                    RongYunUtils.getApiService().cancelBookById(item.liveId.toString())
                                        .doOnSubscribe { addDisposable(it) }
                                        .compose(RxScheduler.sync())
                                        .subscribe(object : ApiCallBack<String>() {
                                            override fun onSuccess(data: String) {
                                                // Changing the item as well as the view keeps the
                                                // new state when the row is bound again.
                                                item.bookStatus = 0
                                                preview.text = "预约"
                                                preview.setFillColor(Color.parseColor("#009FE8"))
                                                CalendarUtil.deleteCalendarEvent(context, item.liveId.toLong())
                                            }

                                            // Errors leave bookStatus, the button and the calendar
                                            // unchanged.
                                            override fun onError(exception: ApiException?) {}

                                            override fun finished(isSuccess: Boolean) {}
                                        })
                                } else {
                                    //预约
                                    val map = HashMap<String, String>()
                                    map["liveId"] = item.liveId.toString()
                                    RongYunUtils.getApiService().addLive(map)
                                        .doOnSubscribe { addDisposable(it) }
                                        .compose(RxScheduler.sync())
                                        .subscribe(object : ApiCallBack<String>() {
                                            override fun onSuccess(data: String) {
                                                // Booking counts only when the response text
                                                // contains "true"; any other reply leaves the row as
                                                // it was, while the cancel path above updates on any
                                                // success.
                                                if (data.contains("true")) {
                                                    item.bookStatus = 1
                                                    preview.text = "已预约"
                                                    preview.setFillColor(Color.parseColor("#ccecfa"))
                                                    // The calendar event uses liveId as its id, so the
                                                    // cancel path can delete it with the same number.
                                                    CalendarUtil.addCalendarEvent(
                                                        context, item.liveId.toLong(), item.title ?: "",
                                                        "",
                                                        item.startTime ?: "",
                                                        item.endTime ?: "",
                                                        0,
                                                        true
                                                    )
                                                }
                                            }

                                            override fun onError(exception: ApiException?) {}
                                            override fun finished(isSuccess: Boolean) {}
                                        })
                                }
                            }

                            override fun onPermissionDenied(refusedPermissions: Array<out Permission>?) {
                                ToastUtils.showShort("未获取到权限，将无法使用预约功能")
                            }

                        })

                }
                root.setOnClickListener {
                    // A link that is null, empty or the literal text "null" opens the live details
                    // page by liveId; any other value opens it as an outside link with the title.
                    if (item.link.isNullOrEmpty() || item.link == "null") {
                        ARouter.getInstance().build("/MODULE_LIVE/OneNewsLiveDetailsActivity")
                            .withString("liveId", item.liveId.toString())
                            .navigation()
                    } else {
                        ARouter.getInstance().build("/MODULE_MAIN/OutLinkActivity")
                            .withString("title", item.title)
                            .withString("linkUrl", item.link)
                            .navigation()
                    }
                }
            }
        }

    }

    /**
     * Kept in a field so the detach callback can stop the timer started on attach.
     */
    private var autoScrollTimer: Timer? = null

    init {
        val data = binding
        // Called on widgetData before any of its fields are read below.
        ComponentAttrUtils.parseComponentAttrJson(widgetData)
        data.tvTitle.text = widgetData.sectionName
        data.tvMore.text = "${widgetData.ltwoTotal}场即将开始"
        // INVISIBLE hides the text but keeps its space in the header.
        if (widgetData.isMore == "N") {
            data.tvMore.visibility = View.INVISIBLE
        }
        if (widgetData.sectionIsName == "N") {
            data.ctlHeader.visibility = View.GONE
        }
        // The header stays visible only if sectionIsName is not "N" and at least one of isMore and
        // sectionIsName is "Y"; for example isMore null with sectionIsName "Y" keeps it.
        if (!TextUtils.equals("Y", widgetData.isMore) && !TextUtils.equals(widgetData.sectionIsName, "Y")) {
            binding.ctlHeader.visibility = View.GONE
        }


        AppInfoUtils.getAppTheme()?.apply {
            if (!themeColor.isNullOrEmpty()) {
                data.line.background = ColorDrawable(Color.parseColor(themeColor))
            }
        }
        val sectionInfoList = widgetData.sectionInfoList
        // With a null list no adapter is set and no auto-scroll is started.
        if (sectionInfoList != null) {
            // Only coverType "3" uses the right-image adapter; any other value, including null,
            // uses the left-image one.
            if (widgetData.coverType == "3") {
                data.rvList.adapter = rightImageAdapter
                rightImageAdapter.addData(sectionInfoList)
            } else {
                data.rvList.adapter = leftImageAdapter
                leftImageAdapter.addData(sectionInfoList)
            }
            if (widgetData.sectionScrollAuto == "Y") {
                // sectionSingleTime is in seconds: "5" gives 5000 ms, and a null value leaves
                // interval null so 3000 ms is used below.
                val interval = widgetData.sectionSingleTime?.toInt()?.times(1000L)
                // The timer runs only while the widget is attached and is made again on each attach.
                data.root.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                    override fun onViewAttachedToWindow(v: View) {
                        // Cancelling any earlier timer first leaves just one timer posting
                        // scrolls.
                        autoScrollTimer?.cancel()
                        autoScrollTimer = Timer()
                        autoScrollTimer!!.scheduleAtFixedRate(object : TimerTask() {
                            // This runs on the Timer's own background thread; the scroll is posted
                            // to the main thread.
                            override fun run() {
                                data.rvList.post {
                                    // The cast requires rvList to use a LinearLayoutManager.
                                    val layoutManager = data.rvList.layoutManager as LinearLayoutManager
                                    val position = layoutManager.findFirstVisibleItemPosition()
                                    // With 4 items, first visible positions 0 to 2 scroll to the
                                    // next row; position 3, or -1 when nothing is laid out, wraps
                                    // back to 0.
                                    if (position != -1 && position < sectionInfoList.size - 1) {
                                        data.rvList.smoothScrollToPosition(position + 1)
                                    } else {
                                        data.rvList.smoothScrollToPosition(0)
                                    }
                                }
                            }

                        }, interval
                            ?: 3000, interval ?: 3000)
                    }

                    override fun onViewDetachedFromWindow(v: View) {
                        // Clearing the field lets the next attach start a fresh timer.
                        autoScrollTimer?.cancel()
                        autoScrollTimer = null
                    }
                })
            }
        }

        // Opens the full list for this section, passing its id and name.
        data.tvMore.setOnClickListener {
            ARouter.getInstance().build("/MODULE_LIVE/OneNewsLiveMoreActivity")
                .withString("sectionId", widgetData.id.toString())
                .withString("sectionName", widgetData.sectionName)
                .navigation()
        }
    }

    /**
     * Created lazily by addDisposable rather than at construction.
     */
    private var mCompositeDisposable: CompositeDisposable? = null

    fun addDisposable(disposable: Disposable?) {
        // A disposed CompositeDisposable disposes anything added later, so a new one is made to
        // hold further requests.
        if (mCompositeDisposable == null || mCompositeDisposable!!.isDisposed) {
            mCompositeDisposable = CompositeDisposable()
        }
        // With no network this shows a toast, adds the disposable and returns.
        if (!NetworkUtils.isAvailable()) {
            ToastUtils.showShort("网络貌似有些问题，刷新重试")
            mCompositeDisposable!!.add(disposable!!)
            return
        }
        mCompositeDisposable!!.add(disposable!!)

    }

    override fun setData(data: WidgetData) {
    }

    override fun needDividingLine(): Boolean {
        return false
    }
}
