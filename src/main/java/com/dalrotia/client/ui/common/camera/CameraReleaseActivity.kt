/*
 * Screen for publishing a recorded video: it reads the video path and topic name from the
 * launching intent, lets the user edit the title, pick a topic and crop a cover frame, then
 * submits through the presenter. shootEntity is the shared state that all of these steps fill in.
 * The title listener, the topic and crop results and the upload callbacks each write into it, and
 * the release button reads it. The cover flow takes the frame at 1 µs, writes it as a JPEG under
 * filesDir, turns it into a FileProvider URI, crops it with UCrop and stores the cropped path in
 * onActivityResult. The presenter reports progress and success back through the view methods at
 * the end.
 */
package com.dalrotia.client.ui.common.camera

import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.content.Intent
import androidx.core.content.FileProvider
import androidx.core.net.toUri
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.JsonUtils
import com.blankj.utilcode.util.LogUtils
import com.brineno.guanhuaiclient.entity.SelectImageEntity
import com.brineno.guanhuaiclient.entity.ShootEntity
import com.dalrotia.client.base.BaseActivity
import com.dalrotia.client.databinding.ActivityCameraReleaseBinding
import com.dalrotia.client.ext.clickNoRepeat
import com.dalrotia.client.ext.onTextChanged
import com.dalrotia.client.ext.toJson
import com.dalrotia.client.other.GlideEngine
import com.yalantis.ucrop.UCrop
import java.io.File
import java.io.FileOutputStream
import java.util.ArrayList

class CameraReleaseActivity : BaseActivity<CameraReleasePresenter, ActivityCameraReleaseBinding>(),
    CameraReleaseView {

    private var videoPath = ""
    private var topicName = ""
    private var shootEntity = ShootEntity()

    override fun initVariable() {
        videoPath = intent.getStringExtra("videoPath") ?: ""
        topicName = intent.getStringExtra("topicName") ?: ""
        // The entity starts with the local video path; obsUploadFile later replaces it with the
        // uploaded url.
        shootEntity.path = videoPath

    }

    override fun initView() {

        binding.run {
            // A topic name of "cats" is shown as "#cats"; a name that already contains "#" is
            // shown unchanged.
            etTitle.setText(if (topicName.contains("#")) topicName else "#${topicName}")
            etTitle.onTextChanged {
                // Keeps only the text after the last "#": "#cats" gives "cats", and text ending in
                // "#" gives an empty title.
                shootEntity.title = it.split("#").last()
            }
            tvAddFrontCover.clickNoRepeat {
                val mmr = MediaMetadataRetriever()
                mmr.setDataSource(shootEntity.path)
                // The time is in microseconds. apply releases the retriever before the frame is
                // used, and a null frame skips cropping.
                mmr.getFrameAtTime(1).apply {
                    mmr.release()
                }?.let {
                    startUCro(it)
                }
            }
            tvEnterTopic.clickNoRepeat {
                ARouter.getInstance()
                    .build("/MODULE_VIDEO/ShootSelectTopicActivity")
                    .navigation(this@CameraReleaseActivity, 10)
            }
            tvRelease.clickNoRepeat {

                if (shootEntity.path.isNullOrEmpty()) {
                    toastMessage("视频地址未获取到，请重新上传！")
                    return@clickNoRepeat
                }
                if (shootEntity.coverPath.isNullOrEmpty()) {
                    toastMessage("请上传视频封面图")
                    return@clickNoRepeat
                }
                // Both entries are inserted at index 0, so the cover entry ends up first and the
                // video entry second.
                val list = mutableListOf<SelectImageEntity>().apply {
                    add(0, SelectImageEntity(2, shootEntity.path, "", 0))
                    add(0, SelectImageEntity(3, shootEntity.coverPath, "", 0))
                }

                showPopupLoading()

                // appId and remark are written onto the shared entity itself, which is then sent.
                mPresenter?.getShootTopicAddTopic(shootEntity.apply {
                    appId = "239"
                    remark = ""
                }, list)

            }
        }
    }


    private fun startUCro(originalBitmap: Bitmap) {
        val filePath = "cropped_image_${System.currentTimeMillis()}.jpg"
        val cropImages = arrayListOf<String>()
        // 裁剪后图片的绝对路径
        val cCacheFile = File(filesDir, filePath)
        val uriTo = cCacheFile.toUri()
        // Writes the frame to its own file to give UCrop a source URI; the cropped output goes to
        // the separate file behind uriTo.
        val uriFrom = bitmapToUri(originalBitmap, cropImages)
        // 初始化，第一个参数：需要裁剪的图片；第二个参数：裁剪后图片
        val uCrop = UCrop.of(uriFrom, uriTo)
        // Uses the frame's own proportions, so a 1920×1080 frame keeps a 16:9 crop box.
        uCrop.withAspectRatio(originalBitmap.width.toFloat(), originalBitmap.height.toFloat())
        // The result comes back to onActivityResult with UCrop.REQUEST_CROP.
        uCrop.start(this)


    }
    /**
     * Saves the bitmap as a JPEG at quality 100 under a millisecond-stamped name and records its
     * path in the list. It returns a content URI whose authority is packageName.fileprovider, and
     * FileProvider requires that authority to be declared for the app.
     */
    private fun bitmapToUri(bitmap: Bitmap, dataCropSource 	:ArrayList<String>): Uri {
        // 创建一个临时文件
        val file = File(filesDir, "cover_image_${System.currentTimeMillis()}.jpg")
        dataCropSource.add(file.path)

        // 使用 use 扩展函数自动管理资源
        FileOutputStream(file).use { out ->
            // 压缩位图并写入文件
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
        }

        // 获取 URI
        return FileProvider.getUriForFile(
            this,
            "${this.packageName}.fileprovider",
            file
        )
    }

    override fun loadData() {
        // Shows the first frame as the cover preview at height 233; a null frame leaves the view
        // as it is.
        getVideoFirst(videoPath) {
            if (it != null) {
                GlideEngine.getInstance().loadPhotoByHeight(this, it, 233f, binding.ivFrontCover)
            }

        }
    }


    /**
     * 保存图片到文件
     */
    private fun coverBitmap(it: Bitmap):File {
        // Writes the bitmap as a PNG in cacheDir named after the current milliseconds, deleting
        // any file that already has that name.
        val path = "${System.currentTimeMillis()}."
        val file = File(cacheDir, "${path}png")
        if (file.exists()) {
            file.delete()
        }
        file.createNewFile()
        ImageUtils.save(it, file, Bitmap.CompressFormat.PNG)
        return file

    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any non-null result for request 10 is applied whatever the result code. A missing id
        // becomes -1.
        if (data != null && requestCode == 10) {
            val topicId = data.getIntExtra("select_topic_id", -1)
            shootEntity.idTopic = topicId
            val topicTitle = data.getStringExtra("select_topic_title")
            binding.etTitle.setText("#${topicTitle}")
        }
        // uriTo is a file URI, so its path is the cropped file on disk, and that path becomes the
        // cover.
        if (resultCode == RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
            val resultUri = UCrop.getOutput(data!!)
            if (resultUri != null) {
                binding.tvAddFrontCover.setText("更换封面")
                GlideEngine.getInstance()
                    .loadPhoto(this, resultUri.path, binding.ivFrontCover)
                shootEntity.coverPath="${resultUri.path}"
            }
        } else if (resultCode == UCrop.RESULT_ERROR) {
            // 裁剪图片错误
            val cropError = UCrop.getError(data!!)
            toastMessage(cropError!!.message)
        }


    }

    /**
     * 获取第一帧图片
     * @param path 视频路径
     * @param callback 回调函数，传递获取到的Bitmap对象
     */
    private fun getVideoFirst(path: String, callback: (Bitmap?) -> Unit) {
        // Runs synchronously and calls the callback on the calling thread before returning.
        val mmr = MediaMetadataRetriever()
        // This retriever is released once the frame is read, like the one in the cover click handler.
        mmr.setDataSource(path)
        val bitmap = mmr.getFrameAtTime(1)
        mmr.release()
        callback(bitmap)
    }

    override fun obsUploadFile(data: String, isCorver: Boolean) {
        // Takes the "url" field of the upload response and replaces the matching local path with
        // it: the cover path when isCorver is true, otherwise the video path.
        val string = JsonUtils.getString(data,"url")
        if (isCorver){
            shootEntity.coverPath =string
        } else{
            shootEntity.path = string
        }
        LogUtils.d( isCorver,shootEntity.toJson())

    }

    override fun getShootTopicAddTopi(data: Any) {
        // Success path: hides the loading popup, tells the user the video must pass review, then
        // closes the screen.
        dissMissLoad(true)
        toastMessage("视频需要审核通过才能展示")
        finish()
    }


    private fun showPopupLoading() {

        asLoading.show()

    }

    override fun showProgress(type: String, progress: Int) {
        // Posts the update to the UI thread so it can be called from any thread. Type "1" is
        // ignored, and other types set the title, so 45 shows "视频上传进度：45%".
        runOnUiThread {
            if (type == "1") {

            } else {
                asLoading.setTitle("视频上传进度：$progress%")

            }

        }

    }

    override fun dissMissLoad(isLoading: Boolean) {

        // The flag is ignored; the popup is always dismissed.
        asLoading.dismiss()
    }


}
