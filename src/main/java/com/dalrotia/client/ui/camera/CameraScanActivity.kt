/*
 * Opens a camera preview that decodes one barcode, posts its text on the default EventBus as a
 * CameraScanResult, and then closes. The journeyapps CaptureManager is bound to the scanner view
 * in onCreate, and each lifecycle callback is forwarded to it, so the camera follows the
 * activity's resume and pause. The shown code calls no setResult, so a caller must be subscribed
 * to the EventBus before the scan finishes.
 */
package com.dalrotia.client.ui.camera

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle

import com.google.zxing.ResultPoint
import com.brineno.guanhuaiclient.entity.CameraScanResult
import com.journeyapps.barcodescanner.BarcodeCallback
import com.journeyapps.barcodescanner.BarcodeResult
import com.journeyapps.barcodescanner.CaptureManager
import com.dalrotia.client.base.BaseActivity
import com.dalrotia.client.databinding.ActivityCameraScanBinding

import org.greenrobot.eventbus.EventBus

class CameraScanActivity : BaseActivity<CameraScanPresenter, ActivityCameraScanBinding>(), CameraScanView {


    private val RESULT_QR_CODE = 10002
    /**
     * Set in onCreate. The resume, pause, destroy and save-state overrides all forward to it, so
     * they rely on onCreate having run first.
     */
    private lateinit var captureManager: CaptureManager


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        captureManager = CaptureManager(this, binding.scannerView)
        // Applies options from the launching intent and restores any saved state before decoding
        // starts.
        captureManager.initializeFromIntent(intent, savedInstanceState)
        // The decodeSingle call below comes after this one, so its callback is the last one set on
        // the scanner view.
        captureManager.decode()

        binding.scannerView.setStatusText("请将二维码置于取景框内扫描。")

        binding.root.background = ColorDrawable(Color.parseColor("#FFFFFF"))

        binding.titleBar.tvTitle.text = "扫码付款"



        // In single mode the scanner stops after the first decoded barcode. barcodeResult
        // therefore runs once, posts the text and finishes the activity.
        binding.scannerView.decodeSingle(object : BarcodeCallback {
            override fun barcodeResult(result: BarcodeResult) {
                val text = result.text

                // This is a plain post, not a sticky one, so only subscribers registered at this
                // moment receive the text.
                EventBus.getDefault().post(CameraScanResult(text))

                // Finishing runs onPause and onDestroy, which release the camera through the
                // capture manager.
                finish()

            }

            // Candidate points found during decoding are ignored.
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
        // Stores the capture manager's state so that initializeFromIntent can restore it after the
        // activity is recreated.
        captureManager.onSaveInstanceState(outState)
    }
}
