/*
 * Lets the user compose and submit a news piece as either a new-media article or a video piece.
 * Choosing a type from a popup list sets isVideo and reshapes the form. Picking a file comes back
 * through onActivityResult, which hands the file to the presenter for upload. The presenter's
 * callbacks store the returned document id or URLs in this activity's fields, and submit later
 * reads those fields together with the form text to build the request body. Uploads therefore have
 * to finish before submit for their values to be sent.
 */
package com.dalrotia.client.ui.module_main.huainanhao

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.media.MediaMetadataRetriever
import android.view.Gravity
import android.view.View
import com.blankj.utilcode.util.JsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.brineno.guanhuaiclient.entity.UploadDoc
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.dalrotia.client.base.BaseActivity
import com.dalrotia.client.databinding.ActivityDistributeNewsHuainanhaoBinding
import com.dalrotia.client.ext.textStringTrim
import com.dalrotia.client.ext.toMyRequestBody
import com.dalrotia.client.other.GlideEngine
import com.dalrotia.client.util.GetFilePathFromUri
import java.io.File

class DistributeNewsActivity :
    BaseActivity<DistributeNewsPresenter, ActivityDistributeNewsHuainanhaoBinding>(),
    DistributeNewsView {

    /**
     * Set by uploadDocSuccess and sent as "id" for new-media pieces; it stays 0 when no document
     * has been uploaded.
     */
    var docId = 0
    /**
     * Holds -1 until a type is chosen, after which the popup stores the chosen list position, so
     * the popup's item order must match the 0/1 meaning here.
     */
    var isVideo = -1 //是否是视频稿件  0为新媒体稿 1为视频稿
    var coverImgUrl = "" // 封面图地址
    var videoUrl = "" // 视频地址
    var coverImgUrlLocal = "" // 本地封面图地址

    /**
     * Each request code pairs a file picker with its branch in onActivityResult. The image and
     * video codes also travel through the presenter and come back in obsUploadFile, where they
     * decide which URL field gets filled.
     */
    companion object {
        const val SELECT_DOC_CODE = 20010//选择doc
        const val SELECT_IMAGE_CODE = 20011//选择图片
        const val SELECT_VIDEO_CODE = 20012//选择video
    }

    override fun initVariable() {
    }

    override fun initView() {
        //设置协议文本样式
        SpanUtils.with(binding.cbAgree)
            .setFontSize(12, true)
            .setForegroundColor(Color.parseColor("#5F669A"))
            .append("我已阅读并同意相关条款")
            .setClickSpan(Color.parseColor("#5F669A"), false) {
                LogUtils.d("---->跳转协议")
            }
            .create()
        //选择发布类型
        binding.ctlSelectSendType.setOnClickListener {
            // The list is attached under the type field, and picking an item both sets isVideo and
            // rearranges the form through updateViewLayout.
            val popup =
                XPopup.Builder(this)
                    .hasStatusBarShadow(false)
                    .isCoverSoftInput(true)//显示虚拟键盘之后是否覆盖输入框
                    .popupAnimation(PopupAnimation.TranslateAlphaFromTop)
                    .atView(binding.ctlSelectSendType)
                    .asAttachList(
                        arrayOf(
                            "新媒体稿",
                            "视频稿",

                            ), intArrayOf(),
                        { position, text ->
                            isVideo = position
                            //视图适配管理
                            updateViewLayout(position)
                        },
                        0,
                        0,
                        Gravity.LEFT
                    )

            popup.show()
        }

        //上传稿件
        binding.llUploadDoc.setOnClickListener {
            GetFilePathFromUri.openFileSelector(this, SELECT_DOC_CODE)
        }

        //选择封面
        binding.llUploadImg.setOnClickListener {
            // One upload area serves both types: an image for new-media (0), otherwise a video,
            // including while no type is chosen yet (-1).
            if (isVideo == 0) {
                GetFilePathFromUri.openFileSelector(this, SELECT_IMAGE_CODE)
            } else {
                GetFilePathFromUri.openFileSelector(this, SELECT_VIDEO_CODE)
            }
        }

        //提交
        binding.mcBtnCommit.setOnClickListener {
            if (!binding.cbAgree.isChecked) {
                ToastUtils.showLong("请勾选同意用户协议按钮")
                return@setOnClickListener
            }
            val title = binding.etTitle.textStringTrim()
            val userName = binding.etAccountName.textStringTrim()
            val userphone = binding.etContactMobile.textStringTrim()
            // Only the three text fields are checked here; the doc id and uploaded URLs are sent
            // as they stand, even if still empty.
            if (title.isNotEmpty() && userName.isNotEmpty() && userphone.isNotEmpty()) {
                val params = mutableMapOf<String, String>("title" to title, "author" to userName, "touch" to userphone)
                // With isVideo still -1 neither branch runs, so the body carries only title,
                // author and touch. The dataObjId values "1" and "3" match the fileType the
                // presenter receives for image and video uploads.
                when (isVideo) {
                    0 -> {
                        params["coverImgUrl"] = coverImgUrl
                        params["id"] = docId.toString()
                        params["dataObjId"] = "1"
                    }
                    1 -> {
                        params["coverImgUrl"] = coverImgUrl
                        params["videoUrl"] = videoUrl
                        params["dataObjId"] = "3"
                    }
                }
                val toMyRequestBody = toMyRequestBody(params)
                mPresenter?.postDistributeNews(toMyRequestBody)
            } else {
                ToastUtils.showLong("参数不能为空")
            }
        }
    }

    /**
     * Called by the presenter once the publish request succeeds; the screen closes afterwards.
     */
    override fun postDistributeNewsSuccess(data: String) {
        ToastUtils.showLong("稿件发布成功")
        finish()
    }

    override fun uploadDocSuccess(data: UploadDoc) {
        docId=data.id
        binding.tvUploadDocTip.text="上传成功"
    }

    /**
     * The presenter calls this from a worker thread, and the "url" key is read from the string it
     * passes. The same tip text is shown for both image and video uploads.
     */
    override fun obsUploadFile(json: String, requestCode: Int) {
        val url = JsonUtils.getString(json, "url")
        // 上传回调来自后台线程，界面更新需切回主线程
        runOnUiThread {
            binding.tvUploadImgTip.text="上传成功"
            when (requestCode) {
                SELECT_IMAGE_CODE -> {
                    coverImgUrl = url
                }
                SELECT_VIDEO_CODE -> {
                    videoUrl=url
                }
            }
        }
    }

    override fun loadData() {

    }

    /**
     * 视图适配管理
     */
    fun updateViewLayout(position: Int) {
        // Any selection makes the four sections and the checkbox visible. Position 0 shows the
        // document upload row; any other position hides it and relabels the upload area for video.
        val binding = binding
        binding.ctlRoot1.visibility=View.VISIBLE
        binding.ctlRoot2.visibility=View.VISIBLE
        binding.ctlRoot3.visibility=View.VISIBLE
        binding.ctlRoot4.visibility=View.VISIBLE
        binding.cbAgree.visibility=View.VISIBLE

        if (position == 0) {
            binding.tvUploadImgTip.text = "添加封面图"
            binding.llUploadDoc.visibility = View.VISIBLE
            binding.tvSelectSendTypeText.text = "新媒体稿"
        } else {
            binding.tvUploadImgTip.text = "添加视频"
            binding.llUploadDoc.visibility = View.GONE
            binding.tvSelectSendTypeText.text = "视频稿"
        }
    }

    /**
     * Each branch turns the picked Uri into a file path and uploads nothing when no path is
     * resolved.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode ) {
            SELECT_DOC_CODE -> {
                val uri = data?.data
                val fileAbsolutePath = GetFilePathFromUri.getFileAbsolutePath(this, uri)
                if (fileAbsolutePath != null) {
                    mPresenter?.upladDoctoCont(File(fileAbsolutePath))
                }
            }
            SELECT_IMAGE_CODE -> {
                val uri = data?.data
                val fileAbsolutePath = GetFilePathFromUri.getFileAbsolutePath(this, uri)
                if (fileAbsolutePath != null) {
                    mPresenter?.obsUploadFile("1", File(fileAbsolutePath), SELECT_IMAGE_CODE)
                    // The preview loads from the local file right away, before the upload
                    // finishes.
                    GlideEngine.getInstance().loadPhoto(this, fileAbsolutePath, binding.ivUploadImg)
                }
            }
            SELECT_VIDEO_CODE -> {
                val uri = data?.data
                val fileAbsolutePath = GetFilePathFromUri.getFileAbsolutePath(this, uri)
                if (fileAbsolutePath != null) {
                    mPresenter?.obsUploadFile("3",File(fileAbsolutePath), SELECT_VIDEO_CODE)
                    //获取视频第一帧
                    getVideoFirst(fileAbsolutePath) {
                        GlideEngine.getInstance().loadPhoto(this, it, binding.ivUploadImg)
                    }
                }
            }
        }
    }

    /**
     * 获取视频的第一帧图片
     */
    private fun getVideoFirst(path: String?, callback: (bitmap: Bitmap) -> Unit) {
        val mmr = MediaMetadataRetriever()
        // The value of the try expression is the extracted frame. The finally block releases the
        // retriever even when setDataSource throws, and that exception then passes on to the
        // caller.
        val bitmap = try {
            mmr.setDataSource(path)
            //取1微秒处的帧
            mmr.getFrameAtTime(1)
        } finally {
            mmr.release()
        }
        callback.invoke(bitmap!!)
    }
}
