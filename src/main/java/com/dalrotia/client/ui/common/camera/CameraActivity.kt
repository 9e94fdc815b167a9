/*
 * Records one video clip with CameraX into the app cache directory and hands its path to the next
 * screen. initView asks for permissions, and on success preview() fetches the camera provider and
 * bindPreview attaches the preview and a VideoCapture to this activity's lifecycle. shoot() starts
 * and then stops a recording while a coroutine ticker shows the elapsed time. captureListener
 * reacts to the finished recording by offering finish or retake. Retake deletes the file and
 * prepares a fresh one, and finish passes the file path and topicName on through the router.
 */
package com.dalrotia.client.ui.common.camera

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.database.Cursor
import android.net.Uri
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
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.qw.soul.permission.SoulPermission
import com.qw.soul.permission.bean.Permission
import com.qw.soul.permission.bean.Permissions
import com.qw.soul.permission.callbcak.CheckRequestPermissionsListener
import com.dalrotia.client.base.BaseActivity
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.databinding.ActivityCameraBinding
import com.dalrotia.client.ext.withLogin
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

class CameraActivity : BaseActivity<BasePresenter<*>, ActivityCameraBinding>() {

    private val PERMISSION_CODE = 12289

    private lateinit var mPreview: PreviewView
    private lateinit var recorder: Recorder
    private lateinit var qualitySelector: QualitySelector
    private lateinit var videoCapture: VideoCapture<Recorder>

    private lateinit var mediaStoreOutput: FileOutputOptions

    private var cameraProvider: ProcessCameraProvider? = null
    private lateinit var camera: Camera
    private lateinit var cameraControl: CameraControl
    private lateinit var cameraInfo: CameraInfo
    private lateinit var recording: Recording

    private var count = 0
    private var topicName: String?= null
    private lateinit var countdown: Job

    var isBackCamera = true
    private var isPlay = false
    private var torch = false //闪光灯开关
    var mFile: File? = null

    /**
     * Runs on the main executor given in shoot(). On a failed Finalize it stops the ticker and
     * resets everything through discardTake. On a successful one it only shows the finish and
     * retake buttons.
     */
    var captureListener = Consumer<VideoRecordEvent> {
        when(it) {
            is VideoRecordEvent.Start -> {
            }
            is VideoRecordEvent.Finalize -> {
                if (it.hasError()) {
                    countdown.cancel()
                    ToastUtils.showShort("录制失败，请重试")
                    discardTake()
                } else {
                    setUI(false)
                }
            }
        }
    }

    private val qualityList = arrayListOf(Quality.FHD, Quality.HD)

    /**
     * The bounds are strict, so a request equal to minZoomRatio or maxZoomRatio is ignored. With a
     * range of 1.0 to 10.0, a request of 1.0 does nothing. It is also ignored while the zoom state
     * has no value yet.
     */
    private fun zoomRatio(zoomRatio: Float) {
        cameraInfo.zoomState.value?.let{
            if(zoomRatio > it.minZoomRatio && zoomRatio < it.maxZoomRatio) {
                cameraControl.setZoomRatio(zoomRatio)
            }
        }
    }

    private fun focusAndMetering(x: Float, y: Float) {
        val factory = mPreview.meteringPointFactory
        val point = factory.createPoint(x,y)
        val action = FocusMeteringAction.Builder(point).build()
        // The listener does nothing, so the focus result is not checked.
        cameraControl.startFocusAndMetering(action).addListener({}, ContextCompat.getMainExecutor(this))
    }

    /**
     * Built once and reused on every rebind. mPreview must be assigned before the first read,
     * which happens inside bindPreview.
     */
    val preview by lazy {
        Preview.Builder()
            .build()
            .apply {
                setSurfaceProvider(mPreview.surfaceProvider)
            }
    }

    /**
     * The provider arrives asynchronously. Its listener is posted to the main thread, so by then
     * initView has already set mPreview.
     */
    private fun preview() {
        val future = ProcessCameraProvider.getInstance(this)
        future.addListener({
            cameraProvider = future.get()
            cameraProvider?.let { bindPreview(it) }
        }, ContextCompat.getMainExecutor(this))
    }

    private fun bindPreview(cameraProvider : ProcessCameraProvider) {

        // Unbinding first lets a lens switch rebind the use cases without a conflict from the
        // previous binding.
        cameraProvider.unbindAll()

        val cameraSelector: CameraSelector = CameraSelector.Builder().requireLensFacing(if(isBackCamera) CameraSelector.LENS_FACING_BACK else CameraSelector.LENS_FACING_FRONT ).build()
        // qualityList[1] is Quality.HD.
        val qualitySelector = QualitySelector.from(qualityList[1])

        // This replaces the recorder built in initVariable, so shoot() records with whichever
        // recorder the most recent bind created.
        recorder = Recorder.Builder()
            .setQualitySelector(qualitySelector)
            .build()
        videoCapture = VideoCapture.withOutput(recorder)

        camera = cameraProvider.bindToLifecycle(this as LifecycleOwner,
            cameraSelector, preview, videoCapture)
        // cameraControl and cameraInfo stay uninitialized until this point, so the flash and zoom
        // calls require a completed bind.
        cameraControl = camera.cameraControl
        cameraInfo = camera.cameraInfo
        // The flash button is shown only for a camera that has a flash unit.
        binding.tvFlash.visibility = if(cameraInfo.hasFlashUnit()) View.VISIBLE else View.GONE
    }

    private fun requestPermission() {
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

                // Any refusal closes the activity. The camera is never bound in that case.
                override fun onPermissionDenied(refusedPermissions: Array<out Permission>?) {
                    ToastUtils.showShort("未获取到权限，将无法使用功能")
                    finish()
                }
            }
        )
    }

    /**
     * Each call makes a new empty .mp4 named after the current millisecond. mFile keeps it so that
     * a retake can delete it, and the output options are rebuilt to point at it.
     */
    private fun rename() {
        val filename = "${cacheDir.toString()}${File.separator}${System.currentTimeMillis()}.mp4"
        val file = File(filename)
        file.createNewFile()
        mFile = file
        mediaStoreOutput = FileOutputOptions
            .Builder(file)
            .build()
    }

    override fun loadData() {
    }

    override fun initVariable() {
        rename()
        topicName = intent.getStringExtra("topicName")
        // This selector tries FHD first, then HD, and falls back below HD only if neither is
        // supported.
        qualitySelector = QualitySelector.fromOrderedList(listOf(Quality.FHD, Quality.HD), FallbackStrategy.lowerQualityOrHigherThan(Quality.HD))
        recorder = Recorder.Builder().setQualitySelector(qualitySelector).build()
    }

    override fun initView() {
        requestPermission()

        binding.ivBack.setOnClickListener {
            finish()
        }

        binding.tvFlash.setOnClickListener {
            torch = !torch
            // This throws if the camera has not been bound yet, because cameraControl is lateinit.
            cameraControl.enableTorch(torch)
        }

        binding.tvSwitch.setOnClickListener {
            isBackCamera = !isBackCamera
            // Flipping the flag before rebinding makes bindPreview pick the other lens.
            cameraProvider?.let { bindPreview(it) }
        }

        mPreview = binding.preview

        binding.tvFinish.setOnClickListener {
            // The path handed on is the current take's file. A retake replaces it through
            // rename().
            ARouter.getInstance().build("/MODULE_MAIN/CameraReleaseActivity").withLogin()
                .withString("videoPath", mediaStoreOutput.file.path)
                .withString("topicName", topicName)
                .navigation()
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
     * The shutter becomes visible again and isPlay is cleared, so the next tap on it starts a new
     * recording into a new file.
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

    private fun setUI(recordStart: Boolean) {
        // true is the recording-or-idle layout with finish and retake hidden. false reveals them
        // but leaves tvTime as it is.
        if(recordStart) {
            binding.tvTime.visibility = View.VISIBLE
            binding.tvFinish.visibility = View.GONE
            binding.tvBack.visibility = View.GONE
        } else {
            binding.tvFinish.visibility = View.VISIBLE
            binding.tvBack.visibility = View.VISIBLE
        }
    }

    private fun shoot() {
        // The shutter toggles on isPlay. The first tap starts a recording and the second stops it.
        // The button is then hidden until a retake.
        if(!isPlay) {

            // Only the audio permission is checked here, because the recording enables audio.
            if(ActivityCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                ToastUtils.showLong("未获取相机权限，请打开权限后重试")
                return
            }

            recording = recorder
                .prepareRecording(this, mediaStoreOutput)
                .withAudioEnabled()
                .start(ContextCompat.getMainExecutor(this), captureListener)

            isPlay = !isPlay

            // onTick ignores the emitted value and counts up from count. For example, at count 75
            // the label shows 1:15.
            countdown = countdown(
                scope = lifecycleScope,
                onTick = {
                    ++count
                    binding.tvTime.text = String.format("%d:%02d", count / 60, count % 60)
                }
            )
        } else {
            recording.stop()
            countdown.cancel()
            // Stopping is asynchronous. The finish and retake buttons appear only when
            // captureListener receives Finalize.
            binding.ivToShoot.visibility = View.INVISIBLE
        }
    }

    private fun getPath(context: Context, uri: Uri): String? {
        // Returns null if the query gives no cursor, if there are no rows, or if reading the _data
        // column fails. For example, a missing column gives index -1 and getString throws.
        val cursor: Cursor = context.contentResolver.query(uri, null, null, null, null) ?: return null

        var filePath: String? = null
        if(cursor.moveToFirst()) {
            try {
                filePath = cursor.getString(cursor.getColumnIndex("_data"))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        cursor.close()
        return filePath
    }

    private fun countdown(
        total: Int = 100, scope: CoroutineScope,
        onTick: (Int) -> Unit,
        onStart: () -> Unit = { },
        onFinish: () -> Unit = {}
    ): Job {
        // Emits total values at one-second intervals. With the default of 100, ticks stop after
        // about 100 seconds, while the recording itself keeps going. The delays run on
        // Dispatchers.IO, and onEach runs in the collecting scope.
        return flow {
            for (i in total downTo 1) {
                emit(i)
                delay(1000)
            }
        }
            .flowOn(Dispatchers.IO)
            .onStart { onStart.invoke() }
            .onCompletion { onFinish.invoke() }
            .onEach { onTick.invoke(it) }
            .launchIn(scope)
    }
}
