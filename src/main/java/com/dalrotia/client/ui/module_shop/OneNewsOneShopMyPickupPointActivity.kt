/*
 * Runs the pickup-point screen. Each resume loads the user's pickup points and shows the first
 * one. It stores that point's shop and pickup ids, then requests statistics and fills four counts
 * and dayTime. The statistic rows open the pickup-order list with those stored values. The scan
 * icon opens the camera only once a point is loaded. The camera's result arrives through EventBus
 * in onMessage, which verifies accepted codes and routes to the result screen with pay_result 1 or
 * 2.
 */
package com.dalrotia.client.ui.module_shop

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.brineno.guanhuaiclient.entity.SelfPickupEntity
import com.brineno.guanhuaiclient.entity.ShopPickupCameraScanResult
import com.dalrotia.client.R
import com.dalrotia.client.base.BaseActivity
import com.dalrotia.client.databinding.ActivityOneNewsOneBeanMyPickupPointBinding
import com.dalrotia.client.ext.clickNoRepeat
import com.dalrotia.client.other.GlideEngine
import org.greenrobot.eventbus.Subscribe

// 我的自提点入口扫码核销
class OneNewsOneShopMyPickupPointActivity :
    BaseActivity<OneNewsOneShopMyPickupPointPresenter, ActivityOneNewsOneBeanMyPickupPointBinding>(),
    OneNewsOneShopMyPickupPointView {

    /**
     * Both ids stay 0 until refreshPage gets a first pickup point, and gotoPage sends whatever
     * they hold at tap time.
     */
    private var mShopId: Int = 0
    private var mPickupId: Int = 0
    /**
     * Holds the first pickup point from the latest load and is null before that. The scan icon and
     * the verify call in onMessage both rely on it being set.
     */
    private var curSelfPickupEntity: SelfPickupEntity? = null
    override fun initVariable() {

    }



    override fun initView() {
        binding.titleBar.root.setBackgroundResource(R.drawable.store_receipt_code_bg)
        binding.titleBar.tvTitle.text="自提点"

        binding.scanIcon.clickNoRepeat {
            if (curSelfPickupEntity!=null){
                ARouter.getInstance()
                    .build("/MODULE_CAMERA/ShopCameraScanActivity")
                    .withString("scan_type","pickup")
                    .navigation()
            }else{
                ToastUtils.showShort("获取自提点异常，请检查网络")
            }

        }
        binding.todayOrderLabel.clickNoRepeat {
            // Status 2 goes with the order-count figures and 4 with the money figures. Each number
            // is passed through unchanged as page_status.
            gotoPage(2,"today")
        }

        binding.todayOrder.clickNoRepeat {
            gotoPage(2,"today")
        }

        binding.todayMoney.clickNoRepeat {
            gotoPage(4,"today")
        }
        binding.todayMoneyLabel.clickNoRepeat {
            gotoPage(4,"today")
        }

        binding.yesterdayOrderLabel.clickNoRepeat {
            gotoPage(2,"yesterday")
        }

        binding.yesterdayOrder.clickNoRepeat {
            gotoPage(2,"yesterday")
        }

        // This row shows recentSelfPickupCount, and its tap asks for the seven_days range rather
        // than yesterday.
        binding.yesterdayMoneyLabel.clickNoRepeat {
            gotoPage(4,"seven_days")
        }

        binding.yesterdayMoney.clickNoRepeat {
            gotoPage(4,"seven_days")
        }
    }

    /**
     * Date string from the last statistics response. It stays empty until selSelfPickupData
     * answers, so an earlier tap sends an empty day_time.
     */
    var dayTime: String = ""
    /**
     * Every extra is read at call time, so the order list gets the ids and dayTime current at the
     * moment of the tap.
     */
    private fun gotoPage(status:Int,dayType: String) {
        ARouter.getInstance()
            .build("/MODULE_SHOP/OneNewsOneShopPickupOrderActivity")
            .withInt("page_status", status)
            .withString("day_type", dayType)
            .withString("day_time", dayTime)
            .withInt("shop_id", mShopId)
            .withInt("pick_id", mPickupId)
            .navigation()
    }

    /**
     * Only shows the loading popup, because the fetch itself runs in onResume. Hiding the popup is
     * left to dissMissLoad.
     */
    override fun loadData() {
        showPopupLoading()
    }

    override fun onResume() {
        super.onResume()
        // Refreshing on every resume re-requests the pickup point and figures after returning from
        // the scanner, result or order screens.
        refreshPage()
    }

    private fun refreshPage() {
        // Only the first entry of the returned list is used. With an empty list the content is
        // hidden, the empty view is shown, and curSelfPickupEntity keeps its previous value.
        mPresenter?.enterPickupPoint {
            if (it.isNotEmpty()) {
                this.curSelfPickupEntity=it[0]
                GlideEngine.getInstance().loadPhoto(this, it[0].pic, binding.userAvatar)
                binding.userName.text = it[0].name
                mShopId = it[0].shopId
                mPickupId = it[0].id
                // This call is nested in the first callback because it needs the shop and pickup
                // ids stored just above.
                mPresenter?.selSelfPickupData(mShopId, mPickupId) {
                    // Each figure gets two spaces and a '>' appended, so a count of 5 shows as "5
                    // >".
                    binding.todayOrder.text = "${it.todayInventoryCount}  >"
                    binding.todayMoney.text = "${it.todaySelfPickupCount}  >"

                    binding.yesterdayOrder.text = "${it.yesterdayInventoryCount}  >"
                    binding.yesterdayMoney.text = "${it.recentSelfPickupCount}  >"
                    dayTime = it.today
                }
            } else {
                binding.scrollView.visibility = View.GONE
                binding.empty.visibility = View.VISIBLE
            }
        }
    }

    private fun showPopupLoading() {
        asLoading.show()
    }

    override fun dissMissLoad() {
        asLoading.dismiss()
    }

    override fun isRegisterEventBus(): Boolean {
        // Enables EventBus for this screen, which onMessage needs in order to receive
        // ShopPickupCameraScanResult events.
        return true
    }

    @Subscribe
    fun onMessage(event: ShopPickupCameraScanResult) {
         // Results not starting with wy10 or wy11 go straight to the failure screen without any
         // request.
         if (event.result.startsWith("wy10")||event.result.startsWith("wy11")){
             showPopupLoading()

             // Only the text before the first comma is verified. For example, "wy10abc,x" gives
             // "wy10abc", and a result with no comma is used whole.
             val pickupCode = event.result.split(",")[0]
             // The !! needs a loaded pickup point. That normally holds because the scanner is
             // opened only when curSelfPickupEntity is set.
             mPresenter?.verifyPickupCode(pickupCode,curSelfPickupEntity?.id!!) {

                 // A non-zero code counts as failure and sends pay_result 2 with the message as
                 // pay_error_msg. Code 0 sends pay_result 1 with the message under msg.
                 if (it.code != 0) {
                     ARouter.getInstance()
                         .build("/MODULE_SHOP/OneNewsOneShopShopScanPayResultActivity")
                         .withString("scan_type",
                             "pickup")
                         .withString("pay_error_msg", it.message)
                         .withInt("pay_result", 2)
                         .navigation()
                 } else {


                     ARouter.getInstance()
                         .build("/MODULE_SHOP/OneNewsOneShopShopScanPayResultActivity")
                         .withString("scan_type",
                             "pickup")
                         .withString("msg", it.message)
                         .withInt("pay_result", 1)
                         .navigation()


                 }

             }
         }else{
             ARouter.getInstance()
                 .build("/MODULE_SHOP/OneNewsOneShopShopScanPayResultActivity")
                 .withString("scan_type",
                     "pickup")
                 .withString("pay_error_msg", "不是有效的二维码")
                 .withInt("pay_result", 2)
                 .navigation()
         }


    }
}
