/*
 * Lists the user's payment records in a pull-to-refresh list with paging, and lets the user
 * request a refund on eligible records. loadData, onRefresh and onLoadMore ask the presenter for
 * records, which come back through getUseCoinsLogSuccess, where recordList is replaced or extended
 * and handed to the adapter. The adapter binds each record's status text, signed amount and refund
 * button, and on a confirmed refund calls applyRefundUseCoinsLog and updates that record in place.
 * An EventBus event reloads the list, and errors stop both refresh indicators.
 */
package com.dalrotia.client.ui.module_shop

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.brineno.guanhuaiclient.entity.UserOrderDeleteSuccessEvent
import com.brineno.guanhuaiclient.entity.UserPaymentRecordEntity
import com.lxj.xpopup.XPopup
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.dalrotia.client.R
import com.dalrotia.client.base.BaseActivity
import com.dalrotia.client.databinding.ActivityOneNewsOneShopUserPayRecordBinding
import com.dalrotia.client.databinding.ItemShopUserRecordBinding
import com.dalrotia.client.ext.clickNoRepeat
import com.dalrotia.client.other.GlideEngine
import com.dalrotia.client.ui.module_store.popup.OrderHistoryPop
import com.dalrotia.client.ui.popup.page.DefaultListener
import com.dalrotia.client.util.AppInfoUtils
import com.dalrotia.client.widget.ErrorType
import com.dalrotia.client.widget.recyclerview.BindingQuickAdapter

import org.greenrobot.eventbus.Subscribe

class OneNewsOneShopUserPayRecordActivity :
    BaseActivity<OneNewsOneShopUserPayRecordPresenter, ActivityOneNewsOneShopUserPayRecordBinding>(),
    OneNewsOneShopUserPayRecordView,
    OnRefreshLoadMoreListener {

    /**
     * The adapter uses this activity as the image-loading context, popup owner and presenter
     * holder, so it lives only as long as the activity.
     */
    private val storeAdapter =
        object :
            BindingQuickAdapter<UserPaymentRecordEntity, ItemShopUserRecordBinding>() {
            override fun convert(
                holder: BindingHolder<ItemShopUserRecordBinding>,
                item: UserPaymentRecordEntity
            ) {
                holder.binding.apply {
                    GlideEngine.getInstance().loadPhoto(
                        this@OneNewsOneShopUserPayRecordActivity,
                        item.logo,
                        image
                    )
                    // Tapping a row opens the detail screen with the whole record as a parcelable
                    // and pageFrom set to 3.
                    root.clickNoRepeat {
                        ARouter.getInstance()
                            .build("/MODULE_SHOP/OneNewsOneShopOrderRecordDetailActivity")
                            .withParcelable("UserPaymentRecordEntity", item)
                            .withInt("pageFrom", 3)
                            .navigation()
                    }
                    name.text = item.name
                    // The default text is set first so that refund statuses 2, 3 and 4 below can
                    // overwrite it while every other status keeps it, which matters because
                    // holders are reused.
                    finish.text = "已完成"
                    time.text = item.createdTime
                    // Type 1 is shown as money going out and any other type as money coming in;
                    // for example, type 1 with totalAmount 12.5 shows "-12.5".
                    val sign = if (item.type == 1)
                        "-"
                    else
                        "+"
                    bean.text = sign + item.totalAmount

                    // Only records with way 2 and type 1 can show the refund button, and only
                    // while applyStatus is 0; every other record hides it.
                    if (item.way == 2 && item.type == 1) {
                        //0未申请1未通过2申请中3退款成功4拒绝退款
                        when (item.applyStatus) {
                            0 -> {
                                refund.visibility = View.VISIBLE
                                refund.text = "申请退款"
                            }
                            1 -> refund.visibility = View.GONE
                            2 -> {
                                refund.visibility = View.GONE
                                finish.text = "退款申请中"
                            }
                            3 -> {
                                refund.visibility = View.GONE
                                finish.text = "退款成功"
                            }
                            4 -> {
                                refund.visibility = View.GONE
                                finish.text = "拒绝退款"
                            }
                        }
                    } else {
                        refund.visibility = View.GONE
                    }

                    // The handler reads item.applyStatus at click time, so after a successful
                    // request the same button shows the pending toast instead; statuses other than
                    // 0 and 2 do nothing.
                    refund.clickNoRepeat {
                        if (item.applyStatus == 0) {
                            // Touching outside the popup or pressing back does not close it, so
                            // only its two buttons end it.
                            XPopup.Builder(this@OneNewsOneShopUserPayRecordActivity)
                                .dismissOnTouchOutside(false)
                                .dismissOnBackPressed(false)
                                .asCustom(
                                    OrderHistoryPop(
                                        this@OneNewsOneShopUserPayRecordActivity,
                                        "此订单是否申请退款？",
                                        "我再看看",
                                        "申请退款",
                                        object : DefaultListener {
                                            override fun clickConfirm(content: String) {
                                                showPopupLoading()
                                                // Only code 0 marks the record as pending (2); the
                                                // server message is toasted in every case, and
                                                // notifyDataSetChanged rebinds the rows so that the
                                                // row shows "退款申请中" and hides the button.
                                                mPresenter?.applyRefundUseCoinsLog(item.id) {
                                                    if (it.code == 0) {
                                                        item.applyStatus = 2
                                                    }
                                                    ToastUtils.showShort(it.message)
                                                    notifyDataSetChanged()
                                                }
                                            }

                                            override fun clickCancel() {
                                            }
                                        })
                                )
                                .show()
                        } else if (item.applyStatus == 2) {
                            ToastUtils.showShort("退款正在申请中，等待商家处理。")
                        }
                    }
                }
            }
        }

    /**
     * Holds every page loaded so far; the adapter receives this same list on each update.
     */
    private val recordList = arrayListOf<UserPaymentRecordEntity>()

    override fun isRegisterEventBus() = true

    override fun initVariable() {

    }

    override fun initView() {
        binding.root.background = ColorDrawable(Color.parseColor("#FFFFFF"))
        binding.rvList.adapter = storeAdapter
        binding.srl.setOnRefreshLoadMoreListener(this)
        binding.titleBar.tvTitle.text = "消费记录"
    }

    /**
     * The first load shows the loading popup, while pull-to-refresh relies on the refresh header
     * instead.
     */
    override fun loadData() {
        showPopupLoading()
        mPresenter?.getUseCoinsLog()
    }

    override fun getUseCoinsLogSuccess(
        isLoadMore: Boolean,
        data: ArrayList<UserPaymentRecordEntity>
    ) {
        // The indicator matching the request is stopped first, so it also stops when the page
        // turns out to be empty.
        if (isLoadMore)
            binding.srl.finishLoadMore()
        else
            binding.srl.finishRefresh()

        if (data.isNotEmpty()) {
            if (isLoadMore) {
                // A short page means the end; for example, with a page size of 10, 7 new records
                // are appended and load-more is then switched off. A short first page is not
                // checked.
                if (data.size < AppInfoUtils.getAppPageSize()) {
                    binding.srl.finishLoadMoreWithNoMoreData()
                }
            } else {
                // A refresh clears the old records so the new first page replaces them instead of
                // being appended.
                recordList.clear()
            }
            recordList.addAll(data)
            storeAdapter.setList(recordList)
        } else {
            // An empty refresh clears the list and shows the empty layout, while an empty
            // load-more only marks that there is no more data.
            if (!isLoadMore) {
                recordList.clear()
                storeAdapter.setList(recordList)
                storeAdapter.setEmptyView(R.layout._loading_store_help_layout_empty)
            } else {
                binding.srl.finishLoadMoreWithNoMoreData()
            }
        }
    }

    //刷新
    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Makes the same request as loadData but without the loading popup.
        mPresenter?.getUseCoinsLog()
    }

    //加载
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        mPresenter?.getUseCoinsLog(true)
    }


    /**
     * Delivery depends on isRegisterEventBus returning true; autoRefresh starts the refresh
     * header, which calls onRefresh and reloads the first page.
     */
    @Subscribe
    fun onMessage(event: UserOrderDeleteSuccessEvent) {
        binding.srl.autoRefresh()
    }

    fun showPopupLoading() {
        asLoading.show()
    }

    //关闭加载弹窗
    override fun dissMissLoad() {
        // Closes the dialog that showPopupLoading opened.
        asLoading.dismiss()
    }

    /** A failed payment record request ends the refresh and load-more indicators. */
    override fun showError(errMsg: String?, type: ErrorType) {
        super.showError(errMsg, type)
        binding.srl.finishRefresh()
        binding.srl.finishLoadMore()
    }
}
