/*
 * Shows one shop's cart order in a bottom sheet: its items, totals, freight and virtual coins,
 * tabs for the receive way, and the address or pickup point. The user confirms the order from
 * here. The popup registers on the default EventBus in onCreate and unregisters in dismiss. While
 * registered, its onMessage handlers take address, pickup-point, pickup-time and
 * recalculated-order events and write them into the last* fields, slotList and curReceiveWay. The
 * buy button reads those same fields before it posts ConfirmOrderEvent. Address and pickup choices
 * are also passed to the optional SelectPickupAndAddressListener, and the coin switch posts
 * ChangeVirtualCoinEvent.
 */
package com.dalrotia.client.ui.module_shop.popup

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ToastUtils
import com.brineno.guanhuaiclient.entity.CartOrderEntity
import com.brineno.guanhuaiclient.entity.ChangeOrderResultEvent
import com.brineno.guanhuaiclient.entity.ChangeVirtualCoinEvent
import com.brineno.guanhuaiclient.entity.ConfirmOrderEvent
import com.brineno.guanhuaiclient.entity.DateSlot
import com.brineno.guanhuaiclient.entity.SelectAddressEvent
import com.brineno.guanhuaiclient.entity.SelectPickupPointEvent
import com.brineno.guanhuaiclient.entity.SelectPickupPointTimeEvent
import com.brineno.guanhuaiclient.entity.SelfPickupEntity
import com.brineno.guanhuaiclient.entity.ShopAddressEntity
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.dalrotia.client.R
import com.dalrotia.client.ext.clickNoRepeat
import com.dalrotia.client.ext.getReceiveWayName
import com.dalrotia.client.ui.module_shop.listener.SelectPickupAndAddressListener
import com.dalrotia.client.ui.popup.page.ReviewNoPassPop
import com.dalrotia.client.widget.FontTextView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * shopReceiveWay is either empty, a single code, or a comma-separated list of codes that become
 * the tabs. curReceiveWay is the active code and is replaced whenever a successful
 * ChangeOrderResultEvent arrives. mCartOrderEntity supplies only the first render; later renders
 * come from event data.
 */
class OrderPopup(
    context: Context,
    private val shopId: String,
    private val shopName: String,
    private val shopAddress: String,
    private val shopPhone: String,
    private var curReceiveWay: String,
    private val shopReceiveWay: String,
    private val mCartOrderEntity: CartOrderEntity,
    private val mSelectPickupAndAddressListener: SelectPickupAndAddressListener? = null
) : BottomPopupView(context) {

    /**
     * Caps the sheet at the screen height minus 30dp. For example, a 2400px screen at density 3
     * gives 2400 - 90 = 2310px.
     */
    override fun getMaxHeight(): Int {
        return ScreenUtils.getScreenHeight() - SizeUtils.dp2px(30f)
    }

    /**
     * Set to true in onCreate when coins are offered, then flipped by the pwd_state toggle. Each
     * flip posts the new value.
     */
    private var isUseVirtualCoin = false
    private var lastAddress: ShopAddressEntity? = null
    /**
     * A value of 0 means no delivery address is on record. The buy check and the duplicate check
     * in the SelectAddressEvent handler both read it.
     */
    private var lastMemberReceiveAddressId = 0
    private var lastSelfPickupEntity: SelfPickupEntity? = null
    private var lastPickupPoint: SelfPickupEntity? = null
    /**
     * A value of 0 means no pickup point is chosen. The buy button refuses code "5" orders while
     * it is 0.
     */
    private var lastPickupPointId = 0
    /**
     * Stays null until order data supplies slots. While it is non-null, code "5" orders need a
     * picked date, and the time row can open PickupTimePopup.
     */
    private var slotList: ArrayList<DateSlot>? = null
    /**
     * Maps each tab's display name back to the receive-way code it came from.
     */
    private val receiveWayMap = HashMap<String, String>()
    /**
     * Holds the label of the highlighted tab. refreshReceiveWay compares it with "自取" to decide
     * which address text to show.
     */
    private var curReceiveWayText = ""
    private val mAdapter = ProductAdapter(context)
    /**
     * An empty string means no pickup date has been picked. Only the SelectPickupPointTimeEvent
     * handler sets it.
     */
    private var lastDate = ""
    private var lastTime = ""

    override fun getImplLayoutId(): Int {
        return R.layout.popup_order
    }

    /**
     * Unregistering here pairs with the register call in onCreate. Because of this, closing the
     * popup by any path stops its event handlers.
     */
    override fun dismiss() {
        super.dismiss()
        EventBus.getDefault().unregister(this)
    }

    override fun onCreate() {
        super.onCreate()
        // Registration must happen before any selection screen is opened, or their events would
        // not reach the handlers below.
        EventBus.getDefault().register(this)
        findViewById<ImageView>(R.id.close).clickNoRepeat {
            dismiss()
        }

        // How the buy button decides, traced case by case. For code "5" it needs a pickup point,
        // and also a date when slotList exists. Otherwise, with no address id, only code "1" may
        // proceed. Any other state confirms. Example: code "2" with address id 0 shows the address
        // toast. Example: code "5" with point 12 and a null slotList confirms without a date.
        findViewById<FontTextView>(R.id.buy).clickNoRepeat {
            when {
                curReceiveWay == "5" -> {
                    if (lastPickupPointId == 0) {
                        ToastUtils.showShort("请选择自提点")
                    } else {
                        if (slotList != null && lastDate == "") {
                            ToastUtils.showShort("请选择配送时间")
                        } else {
                            // The popup dismisses straight after posting, so it stops receiving
                            // any events that follow the confirmation.
                            EventBus.getDefault().post(ConfirmOrderEvent())
                            dismiss()
                        }
                    }
                }

                lastMemberReceiveAddressId == 0 -> {
                    if (curReceiveWay == "1") {
                        EventBus.getDefault().post(ConfirmOrderEvent())
                        dismiss()
                    } else {
                        ToastUtils.showShort("请选择收货地址")
                    }
                }

                else -> {
                    EventBus.getDefault().post(ConfirmOrderEvent())
                    dismiss()
                }
            }
        }
        // The icon and the flag change together, and the event carries the new state to whoever
        // recalculates the order.
        findViewById<ImageView>(R.id.pwd_state).clickNoRepeat {
            if (isUseVirtualCoin) {
                isUseVirtualCoin = false
                findViewById<ImageView>(R.id.pwd_state).setImageResource(R.drawable.store_pwd_close)
                EventBus.getDefault().post(ChangeVirtualCoinEvent(false))
            } else {
                isUseVirtualCoin = true
                findViewById<ImageView>(R.id.pwd_state).setImageResource(R.drawable.store_pwd_open)
                EventBus.getDefault().post(ChangeVirtualCoinEvent(true))
            }
        }
        // Code "1" opens nothing. Code "5" opens the pickup list, passing the shop id and the last
        // received pickup entity. Every other code opens the address list.
        findViewById<RelativeLayout>(R.id.address_layout).clickNoRepeat {
            if (curReceiveWay != "1") {
                if (curReceiveWay == "5") {
                    ARouter.getInstance()
                        .build("/MODULE_SHOP/OneNewsOneShopSelfPickupListActivity")
                        .withString("shop_id", shopId)
                        .withParcelable("lastSelfPickupEntity", lastSelfPickupEntity)
                        .navigation()
                } else {
                    ARouter.getInstance()
                        .build("/MODULE_SHOP/OneNewsOneShopAddressListActivity")
                        .navigation()
                }
            }
        }
        // The row does nothing until order data has supplied slotList.
        findViewById<LinearLayout>(R.id.time_layout).clickNoRepeat {
            if (slotList != null) {
                XPopup.Builder(context)
                    .dismissOnTouchOutside(true)
                    .dismissOnBackPressed(true)
                    .asCustom(
                        PickupTimePopup(
                            context,
                            slotList ?: ArrayList()
                        )
                    ).show()
            }
        }
        findViewById<RecyclerView>(R.id.rv_product).adapter = mAdapter
        findViewById<FontTextView>(R.id.shop_name).text = shopName
        // Totals come from calcAmount. When calcAmount is null, the safe calls pass null as the
        // text.
        findViewById<FontTextView>(R.id.price).text = mCartOrderEntity.calcAmount?.totalAmount
        findViewById<FontTextView>(R.id.all_price).text = mCartOrderEntity.calcAmount?.payAmount
        findViewById<FontTextView>(R.id.freight_amount).text =
            '\uFFE5'.toString() + mCartOrderEntity.calcAmount?.freightAmount
        // The label joins every coin as "name:amount ". For example, coins A with 5 and B with 3
        // give "使用 A:5 B:3 ". With no coins, the whole coin row is hidden.
        val coins = mCartOrderEntity.availVirtualCoinList
        if (coins.isNullOrEmpty()) {
            findViewById<ConstraintLayout>(R.id.bean_layout).visibility = View.GONE
        } else {
            isUseVirtualCoin = true
            var money = "使用 "
            coins.forEach {
                money += it.virtualCoinName + ":" + it.amount + " "
            }
            findViewById<FontTextView>(R.id.use_bean).text = money
        }
        // The adapter's rows are refilled from cartPromotionItemList here and again on each
        // successful order result.
        mAdapter.setList(mCartOrderEntity.cartPromotionItemList)
        val receiveWayLayout = findViewById<LinearLayout>(R.id.receive_way_layout)
        val receiveWay1 = findViewById<FontTextView>(R.id.receive_way_1)
        val receiveWay2 = findViewById<FontTextView>(R.id.receive_way_2)
        val receiveWay3 = findViewById<FontTextView>(R.id.receive_way_3)
        val receiveWay4 = findViewById<FontTextView>(R.id.receive_way_4)
        // The time row starts hidden. Only a code "5" order result that includes a pickup point
        // shows it.
        findViewById<LinearLayout>(R.id.time_layout).visibility = View.GONE
        // The first address text follows the order's own receiveWay, not the curReceiveWay passed
        // to the constructor.
        if (mCartOrderEntity.receiveWay == "5") {
            findViewById<FontTextView>(R.id.tv_address).text = "请选择自提点"
        } else if (mCartOrderEntity.receiveWay == "1") {
            findViewById<FontTextView>(R.id.tv_address).text = shopAddress + "\n" + shopPhone
        } else {
            if (mCartOrderEntity.umsMemberReceiveAddress == null) {
                findViewById<FontTextView>(R.id.tv_address).text = "请选择收货地址"
            } else {
                val umsMemberReceiveAddress = mCartOrderEntity.umsMemberReceiveAddress
                // Recording the id lets the buy check pass, and makes a later SelectAddressEvent
                // for the same id do nothing.
                lastMemberReceiveAddressId = umsMemberReceiveAddress?.id ?: 0
                lastAddress = umsMemberReceiveAddress
                findViewById<FontTextView>(R.id.tv_address).text =
                    "${umsMemberReceiveAddress?.province} " + "${umsMemberReceiveAddress?.city} " +
                            "${umsMemberReceiveAddress?.region} " + "${umsMemberReceiveAddress?.detailAddress}" + "\n" +
                            "${umsMemberReceiveAddress?.name}" + " ${umsMemberReceiveAddress?.phoneNumber}"
            }
        }
        // With no receive ways configured, the top tabs, the divider and the freight row are all
        // hidden.
        if (shopReceiveWay.isEmpty()) {
            findViewById<LinearLayout>(R.id.order_top).visibility = View.GONE
            findViewById<LinearLayout>(R.id.line).visibility = View.GONE
            findViewById<RelativeLayout>(R.id.freight_layout).visibility = View.GONE
        } else if (shopReceiveWay.contains(",")) {
            receiveWayLayout.visibility = View.VISIBLE
            val receiveWays = shopReceiveWay.split(",")
            receiveWays.forEachIndexed { index, s ->
                val gotWayName = s.getReceiveWayName()
                receiveWayMap[gotWayName] = s
                if (index == 0) {
                    receiveWay1.text = gotWayName
                }
                if (index == 1) {
                    receiveWay2.text = gotWayName
                }
                if (index == 2) {
                    receiveWay3.text = gotWayName
                }
                if (index == 3) {
                    receiveWay4.text = gotWayName
                }
            }
            // The tab whose code equals curReceiveWay is highlighted. If no code matches, every
            // tab stays unhighlighted.
            receiveWays.forEachIndexed { index, s ->
                if (s == curReceiveWay) {
                    when (index) {
                        0 -> {
                            refreshReceiveWay(1)
                        }

                        1 -> {
                            refreshReceiveWay(2)
                        }

                        2 -> {
                            refreshReceiveWay(3)
                        }

                        3 -> {
                            refreshReceiveWay(4)
                        }
                    }
                }
            }
            // Hides the tab views that have no code to show.
            if (receiveWays.size == 1) {
                receiveWayLayout.visibility = View.GONE
            } else if (receiveWays.size == 2) {
                receiveWay3.visibility = View.GONE
                receiveWay4.visibility = View.GONE
            } else if (receiveWays.size == 3) {
                receiveWay4.visibility = View.GONE
            }
        } else {
            // With a single code there are no tabs. Its name becomes the current label, and the
            // freight row stays only for codes "2" and "3".
            receiveWayLayout.visibility = View.GONE
            val gotWayName = shopReceiveWay.getReceiveWayName()
            receiveWayMap[gotWayName] = shopReceiveWay
            curReceiveWayText = gotWayName
            if (shopReceiveWay != "2" && shopReceiveWay != "3") {
                findViewById<RelativeLayout>(R.id.freight_layout).visibility = View.GONE
            }
        }
        // Each tab gets its own handler object, which holds that tab view and this popup.
        receiveWay1.clickNoRepeat(onClick = ReceiveWayOneClick(receiveWay1, this))
        receiveWay2.clickNoRepeat(onClick = ReceiveWayTwoClick(receiveWay2, this))
        receiveWay3.clickNoRepeat(onClick = ReceiveWayThreeClick(receiveWay3, this))
        receiveWay4.clickNoRepeat(onClick = ReceiveWayFourClick(receiveWay4, this))
        // This popup cannot be closed by tapping outside or pressing back. Its listener is given
        // this order popup.
        findViewById<ConstraintLayout>(R.id.notes_layout).clickNoRepeat {
            XPopup.Builder(context)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asCustom(
                    ReviewNoPassPop(
                        context,
                        ReviewNoPassListener(this)
                    )
                ).show()
        }

    }

    // Highlights the selected receive-way tab (1-4, anything else falls back to the first)
    // and shows the matching address.
    fun refreshReceiveWay(position: Int) {
        val receiveWay1 = findViewById<FontTextView>(R.id.receive_way_1)
        val receiveWay2 = findViewById<FontTextView>(R.id.receive_way_2)
        val receiveWay3 = findViewById<FontTextView>(R.id.receive_way_3)
        val receiveWay4 = findViewById<FontTextView>(R.id.receive_way_4)
        // All four tabs are reset first, so that exactly one ends up highlighted.
        receiveWay1.setTextColor(Color.BLACK)
        receiveWay2.setTextColor(Color.BLACK)
        receiveWay3.setTextColor(Color.BLACK)
        receiveWay4.setTextColor(Color.BLACK)
        receiveWay1.background = null
        receiveWay2.background = null
        receiveWay3.background = null
        receiveWay4.background = null
        when (position) {
            1 -> {
                curReceiveWayText = receiveWay1.text.toString()
                receiveWay1.setTextColor(Color.WHITE)
                receiveWay1.setBackgroundResource(R.drawable.bg_shop_top_rounded_button)
            }

            2 -> {
                curReceiveWayText = receiveWay2.text.toString()
                receiveWay2.setTextColor(Color.WHITE)
                receiveWay2.setBackgroundResource(R.drawable.bg_shop_top_rounded_button)
            }

            3 -> {
                curReceiveWayText = receiveWay3.text.toString()
                receiveWay3.setTextColor(Color.WHITE)
                receiveWay3.setBackgroundResource(R.drawable.bg_shop_top_rounded_button)
            }

            4 -> {
                curReceiveWayText = receiveWay4.text.toString()
                receiveWay4.setTextColor(Color.WHITE)
                receiveWay4.setBackgroundResource(R.drawable.bg_shop_top_rounded_button)
            }

            else -> {
                curReceiveWayText = receiveWay1.text.toString()
                receiveWay1.setTextColor(Color.WHITE)
                receiveWay1.setBackgroundResource(R.drawable.bg_shop_top_rounded_button)
            }
        }
        // When the label is "自取", the shop address and phone are shown. Otherwise the last stored
        // address is shown. If no address is stored, the current text is left unchanged.
        if (curReceiveWayText == "自取") {
            findViewById<FontTextView>(R.id.tv_address).text = shopAddress + "\n" + shopPhone

        } else {
            if (lastAddress != null) {
                val umsMemberReceiveAddress = lastAddress
                findViewById<FontTextView>(R.id.tv_address).text =
                    "${umsMemberReceiveAddress?.province} " + "${umsMemberReceiveAddress?.city} " +
                            "${umsMemberReceiveAddress?.region} " + "${umsMemberReceiveAddress?.detailAddress}" + "\n" +
                            "${umsMemberReceiveAddress?.name}" + " ${umsMemberReceiveAddress?.phoneNumber}"
            }
        }
    }

    @Subscribe
    fun onMessage(event: SelectAddressEvent) {
        // An event whose id equals lastMemberReceiveAddressId is ignored. Otherwise the address is
        // stored, shown and forwarded to the listener. lastMemberReceiveAddressId itself is set
        // only from order data.
        if (lastMemberReceiveAddressId != event.mShopAddressEntity.id) {
            lastAddress = event.mShopAddressEntity
            findViewById<FontTextView>(R.id.tv_address).text =
                "${event.mShopAddressEntity.province} " + "${event.mShopAddressEntity.city} " +
                        "${event.mShopAddressEntity.region} " + "${event.mShopAddressEntity.detailAddress}" + "\n" +
                        "${event.mShopAddressEntity.name}" + " ${event.mShopAddressEntity.phoneNumber}"
            mSelectPickupAndAddressListener?.onSelectAddress(event.mShopAddressEntity)
        }
    }

    @Subscribe
    fun onMessage(event: SelectPickupPointTimeEvent) {
        // The time text is written twice, and the second write, "dateString  time", is what
        // remains. Storing date sets lastDate, which is what lets the buy check for code "5" with
        // slots pass.
        findViewById<FontTextView>(R.id.time).text = event.dateString
        findViewById<LinearLayout>(R.id.time_layout)
            .setBackgroundResource(R.drawable.bg_shop_pickup_time_item)
        findViewById<FontTextView>(R.id.time_label).setTextColor(Color.parseColor("#F4862F"))
        findViewById<FontTextView>(R.id.time).setTextColor(Color.parseColor("#F4862F"))
        findViewById<FontTextView>(R.id.time).text = event.dateString + "  " + event.time
        lastDate = event.date
        lastTime = event.time
    }

    @Subscribe
    fun onMessage(event: SelectPickupPointEvent) {
        // The entity is always kept so it can be passed back to the pickup list screen. The id,
        // the text and the listener call change only for a different point.
        lastSelfPickupEntity = event.mSelfPickupEntity
        if (lastPickupPointId != event.mSelfPickupEntity.id) {
            lastPickupPointId = event.mSelfPickupEntity.id
            lastPickupPoint = event.mSelfPickupEntity
            findViewById<FontTextView>(R.id.tv_address).text =
                "自提点：${event.mSelfPickupEntity.name}" + "\n" +
                        "店铺地址：${event.mSelfPickupEntity.detailAddress}" + "\n" +
                        "联系方式：${event.mSelfPickupEntity.phone}"
            mSelectPickupAndAddressListener?.onSelectPickup(event.mSelfPickupEntity)
        }
    }

    @Subscribe
    fun onMessage(event: ChangeOrderResultEvent) {
        // Only code 0 is applied. Any other code only shows the message in a toast, and all fields
        // keep their previous values.
        if (event.mCartOrderEntity.code == 0) {
            event.mCartOrderEntity.data?.let {
                // A null receiveWay becomes "". The buy button then handles that value through its
                // address branch.
                curReceiveWay = it.receiveWay ?: ""
                findViewById<FontTextView>(R.id.price).text = it.calcAmount?.totalAmount
                findViewById<FontTextView>(R.id.all_price).text = it.calcAmount?.payAmount
                findViewById<FontTextView>(R.id.freight_amount).text =
                    '\uFFE5'.toString() + it.calcAmount?.freightAmount
                // Replaced even when the new value is null. A null value turns off the date
                // requirement and the time row's click.
                slotList = it.slotList
                val coins = it.availVirtualCoinList
                // An empty coin list leaves the previous label in place and does not hide the coin
                // row.
                if (!coins.isNullOrEmpty()) {
                    var money = "使用 "
                    coins.forEach {
                        money += it.virtualCoinName + ":" + it.amount + " "
                    }
                    findViewById<FontTextView>(R.id.use_bean).text = money
                }
                mAdapter.setList(it.cartPromotionItemList)

                if (it.receiveWay == "1") {
                    findViewById<FontTextView>(R.id.tv_address).text = shopAddress + "\n" + shopPhone
                } else {
                    // For code "5" with a point, pickupType 0 shows the fixed pickupTime as
                    // already chosen. Any other type with an empty time shows the grey "选择时间 >"
                    // prompt. With a time present, the address and time texts are left untouched.
                    if (it.receiveWay == "5") {
                        if (it.selfPickup == null) {
                            findViewById<FontTextView>(R.id.tv_address).text = "请选择自提点"
                            findViewById<LinearLayout>(R.id.time_layout).visibility = View.GONE
                        } else {
                            // The id is taken from order data so that the buy check passes without
                            // a separate SelectPickupPointEvent.
                            lastPickupPointId = it.selfPickup?.id ?: 0
                            findViewById<LinearLayout>(R.id.time_layout).visibility = View.VISIBLE
                            if (it.pickupType == 0) {
                                findViewById<FontTextView>(R.id.tv_address).text = "自提点：${it.selfPickup?.name}" +
                                        "\n" +"店铺地址：${it.selfPickup?.detailAddress}" + "\n" +"联系方式：${it.selfPickup?.phone}"
                                findViewById<LinearLayout>(R.id.time_layout)
                                    .setBackgroundResource(R.drawable.bg_shop_pickup_time_item)
                                findViewById<FontTextView>(R.id.time_label)
                                    .setTextColor(Color.parseColor("#F4862F"))
                                findViewById<FontTextView>(R.id.time).setTextColor(Color.parseColor("#F4862F"))
                                findViewById<FontTextView>(R.id.time).text =
                                    it.pickupTime
                            } else {
                                val time = it.pickupTime
                                if (time == null || time.isEmpty()){
                                    findViewById<FontTextView>(R.id.tv_address).text = "自提点：${it.selfPickup?.name}" +
                                            "\n" +"店铺地址：${it.selfPickup?.detailAddress}" + "\n" +"联系方式：${it.selfPickup?.phone}"
                                    findViewById<LinearLayout>(R.id.time_layout)
                                        .setBackgroundResource(R.drawable.bg_shop_top_item_gray)
                                    findViewById<FontTextView>(R.id.time_label)
                                        .setTextColor(Color.parseColor("#333333"))
                                    findViewById<FontTextView>(R.id.time).setTextColor(Color.parseColor("#333333"))
                                    findViewById<FontTextView>(R.id.time).text =
                                        "选择时间 >"
                                }
                            }
                        }
                    } else {
                        // Delivery-address codes show the order's address when there is one, and
                        // record its id for the buy check. lastAddress is not touched here.
                        if (it.umsMemberReceiveAddress == null) {
                            findViewById<FontTextView>(R.id.tv_address).text = "请选择收货地址"
                        } else {
                            lastMemberReceiveAddressId = it.umsMemberReceiveAddress?.id ?: 0
                            findViewById<FontTextView>(R.id.tv_address).text =
                                "${it.umsMemberReceiveAddress?.province} " + "${it.umsMemberReceiveAddress?.city} " +
                                        "${it.umsMemberReceiveAddress?.region} " + "${it.umsMemberReceiveAddress?.detailAddress}" + "\n" +
                                        "${it.umsMemberReceiveAddress?.name}" + " ${it.umsMemberReceiveAddress?.phoneNumber}"
                        }
                    }
                }
            }
        } else {
            // The failure path leaves the popup open, so the user can change their choice and try
            // again.
            ToastUtils.showShort(event.mCartOrderEntity.message)
        }
    }
}
