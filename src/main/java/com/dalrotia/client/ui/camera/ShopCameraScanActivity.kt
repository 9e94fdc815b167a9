/*
 * Runs the same single-shot scanner as the payment screen, but the event that carries the decoded
 * text depends on the "scan_type" intent extra. A value of "ti_huo" posts a
 * ShopTiHuoCameraScanResult, and "pickup" posts a ShopPickupCameraScanResult. Any other value,
 * including a missing extra, posts a ShopCameraScanResult. The capture manager is created in
 * onCreate and receives every lifecycle callback, and the activity finishes right after posting.
 */
package com.dalrotia.client.ui.camera

import android.os.Bundle

import com.google.zxing.ResultPoint
import com.brineno.guanhuaiclient.entity.ShopCameraScanResult
import com.brineno.guanhuaiclient.entity.ShopPickupCameraScanResult
import com.brineno.guanhuaiclient.entity.ShopTiHuoCameraScanResult
import com.journeyapps.barcodescanner.BarcodeCallback
import com.journeyapps.barcodescanner.BarcodeResult
import com.journeyapps.barcodescanner.CaptureManager
import com.dalrotia.client.R
import com.dalrotia.client.base.BaseActivity
import com.dalrotia.client.databinding.ActivityShopCameraScanBinding

import org.greenrobot.eventbus.EventBus

class ShopCameraScanActivity : BaseActivity<CameraScanPresenter, ActivityShopCameraScanBinding>(), CameraScanView {


    private val RESULT_QR_CODE = 10002
    private lateinit var captureManager: CaptureManager

    /**
     * Starts as an empty string and is overwritten in onCreate. It becomes null when the extra is
     * absent, and a null value falls through to the default branch.
     */
    private var scanType : String? = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This is read before decodeSingle registers the callback, so the callback always sees the
        // launching intent's value.
        scanType = intent.getStringExtra("scan_type")

        captureManager = CaptureManager(this, binding.scannerView)
        captureManager.initializeFromIntent(intent, savedInstanceState)
        // The decodeSingle call below replaces the callback set here, because it runs afterwards.
        captureManager.decode()

        binding.scannerView.setStatusText("请将二维码置于取景框内扫描。")

        // The title bar takes its background from a drawable resource instead of a plain colour.
        binding.titleBar.root.setBackgroundResource(R.drawable.store_receipt_code_bg)

        binding.titleBar.tvTitle.text = "扫码收款"

        binding.scannerView.decodeSingle(object : BarcodeCallback {
            override fun barcodeResult(result: BarcodeResult) {
                val text = result.text
                // Kotlin's == on a String? is null-safe, so a null scanType simply fails both
                // tests.
                if (scanType == "ti_huo") {
                    EventBus.getDefault().post(ShopTiHuoCameraScanResult(text))
                } else if (scanType == "pickup") {
                    EventBus.getDefault().post(ShopPickupCameraScanResult(text))
                } else {
                    EventBus.getDefault().post(ShopCameraScanResult(text))
                }

                // Closing the screen makes the forwarded onPause and onDestroy release the camera.
                finish()

            }

            // Candidate points are not used.
            override fun possibleResultPoints(resultPoints: List<ResultPoint>) {
            }
        })

    }

    override fun initVariable() {

    }

    override fun initView() {

    }


    override fun loadData() {

    }

    override fun onResume() {
        super.onResume()
        // Reopens the camera preview each time the activity returns to the foreground.
        captureManager.onResume()
    }

    override fun onPause() {
        super.onPause()
        captureManager.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        captureManager.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        captureManager.onSaveInstanceState(outState)
    }

}
