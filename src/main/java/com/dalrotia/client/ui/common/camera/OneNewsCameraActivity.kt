/*
 * Records a short video with CameraX and returns the file path to the calling screen. Once
 * permissions are granted, the camera provider is fetched asynchronously and bindPreview binds the
 * preview and a Recorder-backed VideoCapture to the activity lifecycle. The shoot button starts
 * and stops a Recording into a cache file made by rename, while a once-per-second flow updates the
 * elapsed-time label. The capture listener, tvBack and tvFinish then let the user discard the take
 * or hand it back with a result.
 */
package com.dalrotia.client.ui.common.camera

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.view.View
import androidx.camera.core.Camera
import androidx.camera.core.CameraControl
import androidx.camera.core.CameraInfo
import androidx.camera.core.CameraSelector
import androidx.camera.core.FocusMeteringAction
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.video.FallbackStrategy
import androidx.camera.video.FileOutputOptions
import androidx.camera.video.Quality
import androidx.camera.video.QualitySelector
import androidx.camera.video.Recorder
import androidx.camera.video.Recording
import androidx.camera.video.VideoCapture
import androidx.camera.video.VideoRecordEvent
import androidx.camera.view.PreviewView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.util.Consumer
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ToastUtils
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.qw.soul.permission.SoulPermission
import com.qw.soul.permission.bean.Permission
import com.qw.soul.permission.bean.Permissions
import com.qw.soul.permission.callbcak.CheckRequestPermissionsListener
import com.dalrotia.client.base.BaseActivity
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.databinding.ActivityCameraBinding
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

class OneNewsCameraActivity : BaseActivity<BasePresenter<*>, ActivityCameraBinding>() {
    private val PERMISSION_CODE = 12289
    private var topicName: String? = null
    var mFile: File? = null
    private lateinit var mediaStoreOutput: FileOutputOptions
    /**
     * Elapsed seconds of the current take; incremented by the tick callback in shoot and reset to
     * 0 by discardTake.
     */
    private var count = 0
    /**
     * True between starting a recording in shoot and the next shoot press; discardTake sets it
     * back to false.
     */
    private var isPlay = false
    private lateinit var countdown: Job
    private lateinit var camera: Camera
    private lateinit var cameraControl: CameraControl
    private lateinit var cameraInfo: CameraInfo
    /**
     * Requested torch state, flipped on each tap of tvFlash before being sent to cameraControl.
     */
    private var torch = false
    private lateinit var mPreview:PreviewView
    private lateinit var recorder: Recorder
    private lateinit var recording: Recording
    private lateinit var videoCapture: VideoCapture<Recorder>
    private var cameraProvider: ProcessCameraProvider? =null
    private lateinit var qualitySelector: QualitySelector



    /**
     * 缩放
     */
    private fun zoomRatio(zoomRatio: Float) {
        // A null zoom state skips the call. The bounds are strict, so with a range of 1.0 to 8.0 a
        // request of exactly 1.0 or 8.0 is ignored, while 2.5 is applied.
        cameraInfo.zoomState.value?.let {
            if (zoomRatio > it.minZoomRatio && zoomRatio < it.maxZoomRatio) {
                cameraControl.setZoomRatio(zoomRatio)
            }
        }
    }

    /**
     * 聚焦
     */
    private fun focusAndMetering(x: Float, y: Float) {
        // Converts view coordinates from the preview into a normalized metering point for the
        // bound camera.
        val point = mPreview.meteringPointFactory.createPoint(x, y)
        val action = FocusMeteringAction.Builder(point).build()
        cameraControl.startFocusAndMetering(action).addListener({}, ContextCompat.getMainExecutor(this))
    }

    private fun preview(){
        val cameraProviderFuture = ProcessCameraProvider.getInstance(this)

        // The provider future completes off the calling thread, and the listener runs on the main
        // executor so binding happens on the UI thread. Until it fires, cameraProvider stays null,
        // so tvSwitch does nothing.
        cameraProviderFuture.addListener({
            cameraProvider = cameraProviderFuture.get()
            cameraProvider?.let { bindPreview(it) }
        }, ContextCompat.getMainExecutor(this))
    }
    /**
     * Built on first access, which needs mPreview to be assigned already. The same instance is
     * reused across every rebind, so the surface provider is set once.
     */
    val preview: Preview by lazy {
        val preview = Preview.Builder().build()
        preview.setSurfaceProvider(mPreview.surfaceProvider)
        preview
    }

    var isBackCamera = true
    private val qualityList: ArrayList<Quality> = arrayListOf(
        Quality.FHD,
        Quality.HD,
        )
    private fun bindPreview(cameraProvider: ProcessCameraProvider) {
        // Clears any earlier binding so the use cases can be bound again to the newly selected
        // lens.
        cameraProvider.unbindAll()
        val cameraSelector = CameraSelector.Builder()
            .requireLensFacing(if (isBackCamera) CameraSelector.LENS_FACING_BACK else CameraSelector.LENS_FACING_FRONT)
            .build()
        // Index 1 picks HD. A new Recorder is built on every bind and replaces the one from
        // initVariable, so shoot always records through the recorder bound here.
        val qualitySelector: QualitySelector = QualitySelector.from(qualityList[1])
        recorder = Recorder.Builder()
            .setQualitySelector(qualitySelector)
            .build()
        videoCapture = VideoCapture.withOutput(recorder)
         camera =cameraProvider.bindToLifecycle(this, cameraSelector,  preview,videoCapture)
        cameraControl = camera.cameraControl
        cameraInfo = camera.cameraInfo

        //  闪光灯是否可用
        binding.tvFlash.visibility = if (cameraInfo.hasFlashUnit()) View.VISIBLE else View.GONE
    }

    /**
     * 请求摄像头权限
     */
    private fun requestPermission() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            SoulPermission.getInstance().checkAndRequestPermissions(
                Permissions.build(
                    Manifest.permission.CAMERA,
                    Manifest.permission.RECORD_AUDIO,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ),
                object : CheckRequestPermissionsListener {
                    override fun onAllPermissionOk(allPermissions: Array<out Permission>?) {
                        preview()
                    }

                    override fun onPermissionDenied(refusedPermissions: Array<out Permission>?) {
                        ToastUtils.showShort("未获取到权限，将无法使用功能")
                        finish()
                    }
                }
            )
        } else {
            //  Android 13 >= 的不一样
            XXPermissions.with(this)
                .permission(Manifest.permission.CAMERA)
                .permission(Manifest.permission.RECORD_AUDIO)
                .permission(Manifest.permission.READ_MEDIA_IMAGES)
                .permission(Manifest.permission.READ_MEDIA_VIDEO)
                .request(object : OnPermissionCallback {
                    override fun onGranted(permissions: List<String>, allGranted: Boolean) {
                        if (allGranted) preview()
                    }

                    override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {
                        ToastUtils.showShort("未获取到权限，将无法使用功能")
                        finish()
                    }
                })
        }
    }

    private fun rename() {
        // The name is the current time in milliseconds, so each call yields a distinct empty file
        // such as <millis>.mp4 in the app cache directory.
        val savePath = this.cacheDir.toString() + File.separator + System.currentTimeMillis() + ".mp4"
        val file = File(savePath)
        file.createNewFile()
        // mFile and mediaStoreOutput refer to the same file: discardTake deletes it through mFile,
        // while recording and tvFinish use mediaStoreOutput.
        mFile = file
        mediaStoreOutput = FileOutputOptions.Builder(file).build()
    }

    override fun initVariable() {
        // Runs before any recording, so mediaStoreOutput is initialized by the time shoot or
        // tvFinish reads it.
        rename()
        topicName = intent.getStringExtra("topicName")

        // Tries FHD, then HD, and if neither is supported falls back to the nearest quality below
        // HD, or above it when nothing lower exists.
        qualitySelector = QualitySelector
            .fromOrderedList(
                listOf(Quality.FHD, Quality.HD),
                FallbackStrategy.lowerQualityOrHigherThan(Quality.HD)
            )
        recorder = Recorder.Builder()
            .setQualitySelector(qualitySelector)
            .build()
    }


    override fun initView() {
        requestPermission()
        binding.ivBack.setOnClickListener {
            finish()
        }

        // cameraControl is only set once bindPreview has run, so this relies on the camera already
        // being bound.
        binding.tvFlash.setOnClickListener {
            torch = !torch
            cameraControl.enableTorch(torch)
        }

        // Flips the lens and rebinds everything, which also rebuilds the recorder and re-evaluates
        // whether tvFlash is shown.
        binding.tvSwitch.setOnClickListener {
            isBackCamera = !isBackCamera
            cameraProvider?.let { provider -> bindPreview(provider) }
        }
        mPreview = binding.preview
        binding.tvFinish.setOnClickListener {
            // Reuses the launching intent as the result intent, so its original extras go back
            // along with videoPath.
            val intent = getIntent()
            // Returns the cache file path under "videoPath" with result code 4100. The button only
            // shows once the recording has finalized, so the file is complete by then.
            intent.putExtra("videoPath", mediaStoreOutput.file.path)
            setResult(4100, intent)
            finish()
        }
        binding.tvBack.setOnClickListener {
            discardTake()
        }
        binding.ivToShoot.setOnClickListener {
            shoot()
        }
    }

    /**
     * Resets the screen to a fresh take: the old file is deleted, a new empty target is created,
     * and the timer is cleared.
     */
    private fun discardTake() {
        mFile?.delete()
        rename()
        setUI(true)
        isPlay = false
        binding.ivToShoot.visibility = View.VISIBLE
        count = 0
        binding.tvTime.text = "0:00"
    }

    /**
     * true hides Finish and Back and shows the timer for a new take; false shows Finish and Back
     * after a take has finalized, leaving the timer as it is.
     */
    private fun setUI(recordStart: Boolean) {
        if (recordStart) {
            binding.tvTime.visibility = View.VISIBLE
            binding.tvFinish.visibility = View.GONE
            binding.tvBack.visibility = View.GONE
        } else {
            binding.tvFinish.visibility = View.VISIBLE
            binding.tvBack.visibility = View.VISIBLE
        }
    }
    var captureListener : Consumer<VideoRecordEvent> =
        Consumer<VideoRecordEvent> { videoRecordEvent ->
            when (videoRecordEvent) {
                is VideoRecordEvent.Start -> {
                    // 录制已启动
                }

                is VideoRecordEvent.Finalize -> {
                    // Finalize arrives on the main executor given in shoot, after shoot has
                    // already assigned countdown, so cancelling it here is valid.
                    if (videoRecordEvent.hasError()) {
                        countdown.cancel()
                        ToastUtils.showShort("录制失败，请重试")
                        discardTake()
                    } else {
                        // Success only reveals Finish and Back; the file stays where rename put it
                        // until tvFinish returns it or tvBack deletes it.
                        setUI(false)
                    }
                }
            }
        }
    private fun shoot() {
        if (!isPlay) {
            // Only the audio permission is checked here, because withAudioEnabled below needs it.
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                ToastUtils.showLong("未获取相机权限，请打开权限后重试")
                return
            }
            recording = recorder.prepareRecording(this, mediaStoreOutput)
                .withAudioEnabled()
                .start(ContextCompat.getMainExecutor(this), captureListener)
            // Marks recording as active, so the next press takes the stop branch.
            isPlay = !isPlay
            // The emitted value is ignored and count goes up by one each second, so count 75 shows
            // as "1:15".
            countdown = countdown(scope = lifecycleScope, onTick = {
                ++count
                binding.tvTime.text = String.format("%d:%02d", count / 60, count % 60)
            })
        } else {
            // Stopping also cancels the tick job, so count keeps the elapsed value shown. The
            // shoot button is hidden until tvBack resets everything; Finish shows on finalize.
            recording.stop()
            countdown.cancel()
            binding.ivToShoot.visibility = View.INVISIBLE
        }
    }
    /**
     * Returns the DATA column of the first row, or null when the query returns no cursor or no
     * rows. A missing column makes getColumnIndex return -1, and the resulting exception is
     * caught, leaving null.
     */
    private fun getPath(context: Context, uri: Uri): String? {
        var path: String? = null
        val cursor = context.contentResolver.query(uri, null, null, null, null)
            ?: return null
        if (cursor.moveToFirst()) {
            try {
                path = cursor.getString(cursor.getColumnIndex(MediaStore.MediaColumns.DATA))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        cursor.close()
        return path
    }

    /**
     * Emits total*60 values one second apart, counting down from total*60-1 to 0. With the default
     * of 100 that is 6000 ticks, or 100 minutes, after which onFinish runs.
     */
    private fun countdown(
        total: Int = 100,
        scope: CoroutineScope,
        onTick: (Int) -> Unit,
        onStart: () -> Unit = {},
        onFinish: () -> Unit = {}
    ): Job = flow {
        ((total * 60) - 1 downTo 0).forEach { time ->
            delay(1000)
            // flowOn moves only the delay and emit upstream to IO. onStart, onCompletion and
            // onEach run in the collecting scope, which lets onTick update views from
            // lifecycleScope. That scope also stops the flow when the activity is destroyed.
            emit(time)
        }
    }.flowOn(Dispatchers.IO).onStart { onStart() }.onCompletion { onFinish() }.onEach { onTick(it) }.launchIn(scope)

    override fun loadData() {
    }
}
