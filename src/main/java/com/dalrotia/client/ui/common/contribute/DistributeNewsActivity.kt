/*
 * Builds the contribution form, where the user sends either a new-media piece with an attached
 * document or a video piece, each with a cover image. Choosing a type in the popup sets isVideo
 * and reveals the form through updateViewLayout. Each file picker returns through
 * onActivityResult, which hands the file to the presenter. The presenter then calls back
 * uploadDocSuccess or obsUploadFile, which store docId, coverImgUrl or videoUrl. Commit reads
 * those fields into the request map, so an upload that hasn't finished yet sends the initial 0 or
 * empty string.
 */
package com.dalrotia.client.ui.common.contribute

import android.content.Intent
import android.graphics.Color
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
import com.dalrotia.client.databinding.ActivityDistributeNewsServiceBinding
import com.dalrotia.client.ext.textStringTrim
import com.dalrotia.client.ext.toMyRequestBody
import com.dalrotia.client.other.GlideEngine
import com.dalrotia.client.util.GetFilePathFromUri
import com.dalrotia.client.util.LoginUtils
import java.io.File

class DistributeNewsActivity :
    BaseActivity<DistributeNewsPresenter, ActivityDistributeNewsServiceBinding>(),
    DistributeNewsView {
    // coverImgUrl : 封面图片  isVideo : 是否是视频
    var isVideo = -1
    var coverImgUrl = ""
    var videoUrl = ""
    var coverImgUrlLocal = ""

    /**
     * The request codes tell picker results apart in onActivityResult and are passed through the
     * OBS upload, so the callback knows which URL field to fill.
     */
    companion object {
        const val SELECT_DOC_CODE = 20010//选择文件
        const val SELECT_IMAGE_CODE = 20011//选择单张图片
        const val SELECT_VIDEO_CODE = 20012//选择视频
    }


    override fun initVariable() {}
    override fun initView() {
        // 设置协议
        SpanUtils.with(binding.cbAgree).setFontSize(12, true)
            .setForegroundColor(Color.parseColor("#5F669A"))
            .append("我已阅读并同意相关条款")
            .setClickSpan(Color.parseColor("#5F669A"), false) {
                LogUtils.d("---->跳转协议")
            }.create()
        binding.ctlSelectSendType.setOnClickListener {
            // The array order sets the index, so 0 means new-media and 1 means video; that index
            // becomes isVideo and chooses the dataObjId sent on commit.
            val STRINGS = arrayOf("新媒体稿", "视频稿")
            XPopup.Builder(this).hasStatusBarShadow(false).isCoverSoftInput(true)
                .popupAnimation(PopupAnimation.TranslateAlphaFromTop).atView(binding.ctlSelectSendType)
                .asAttachList(STRINGS, intArrayOf(), { i: Int, key: String ->
                    isVideo = i
                    updateViewLayout(i)
                }, 0, 0, Gravity.LEFT).show()
        }
        binding.llUploadDoc.setOnClickListener {
            // All three pickers share one opener and differ only in request code, which
            // onActivityResult uses to route the result.
            GetFilePathFromUri.openFileSelector(this, SELECT_DOC_CODE)
        }
        binding.llUploadVideo.setOnClickListener {
            GetFilePathFromUri.openFileSelector(this, SELECT_VIDEO_CODE)
        }
        binding.llUploadImg.setOnClickListener {
            GetFilePathFromUri.openFileSelector(this, SELECT_IMAGE_CODE)
        }

        binding.mcBtnCommit.setOnClickListener {
            // The agreement check comes first, so missing fields are only reported once the box is
            // ticked.
            if (!binding.cbAgree.isChecked) {
                ToastUtils.showLong("请勾选同意用户协议按钮")
                return@setOnClickListener
            }
            val title = binding.etTitle.textStringTrim()
            val accountName = binding.etAccountName.textStringTrim()
            val contactMobile = binding.etContactMobile.textStringTrim()
            val contactUser = binding.etContactUser.textStringTrim()
            // All four trimmed fields must be non-empty; if any one is missing, nothing is sent.
            if (title.isNotEmpty() && accountName.isNotEmpty() && contactMobile.isNotEmpty() && contactUser.isNotEmpty()) {
                val params = mutableMapOf<String, String>()
                params["title"] = title
                params["author"] = accountName
                params["touch"] = contactMobile
                params["contact"] = contactUser

                // Type 0 sends the uploaded document id as relatedId with dataObjId "1", and type
                // 1 sends the video path with dataObjId "3"; both send the cover URL.
                when (isVideo) {
                    0 -> {
                        params["coverImgUrl"] = coverImgUrl
                        // docId is 0 until uploadDocSuccess stores an id, so committing before the
                        // document upload succeeds sends "0".
                        params["relatedId"] = docId.toString()
                        params["dataObjId"] = "1"
                    }
                    1 -> {
                        params["coverImgUrl"] = coverImgUrl
                        params["path"] = videoUrl
                        params["dataObjId"] = "3"
                    }
                    else -> {}
                }

                // The map becomes the request body; on success the presenter calls
                // postDistributeNewsSuccess, which closes the screen.
                val toMyRequestBody = toMyRequestBody(params)
                mPresenter?.postDistributeNews(toMyRequestBody)

            } else {
                ToastUtils.showLong("参数不能为空")
            }

        }
    }

    override fun loadData() {
        // Prefills the contact name with the logged-in user's name, which the user can still edit.
        val userSname = LoginUtils.getUserSname()
        binding.etContactUser.setText(userSname)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // Results are dispatched by requestCode alone, and each branch uploads only when a path
        // could be resolved from the returned data.
        when (requestCode) {
            SELECT_DOC_CODE -> {
                val fileAbsolutePath = GetFilePathFromUri.getFileAbsolutePath(this, intent?.data)
                if (fileAbsolutePath != null) {
                    val file = File(fileAbsolutePath)
                    mPresenter?.upladDoctoCont(file)
                }
            }
            SELECT_IMAGE_CODE -> {
                val fileAbsolutePath = GetFilePathFromUri.getFileAbsolutePath(this, intent?.data)
                if (fileAbsolutePath != null) {
                    val file = File(fileAbsolutePath)
                    // Type "1" marks an image upload, and SELECT_IMAGE_CODE comes back in the
                    // callback so the URL lands in coverImgUrl.
                    mPresenter?.obsUploadFile("1", file,SELECT_IMAGE_CODE)
                    // The preview loads from the local file at once, before the upload has
                    // finished.
                    GlideEngine.getInstance().loadPhoto(this,fileAbsolutePath,binding.ivUploadImg)
                }
            }
            SELECT_VIDEO_CODE -> {
                val fileAbsolutePath = GetFilePathFromUri.getFileAbsolutePath(this, intent?.data)
                if (fileAbsolutePath != null) {
                    val file = File(fileAbsolutePath)
                    // Type "3" marks a video upload; the returned URL is stored in videoUrl.
                    mPresenter?.obsUploadFile("3", file,SELECT_VIDEO_CODE)
                }
            }

        }
    }

    override fun uploadDocSuccess(data: UploadDoc) {
        // A code of 0 means success; on any other code docId keeps its earlier value.
        if (data.code == 0) {
            docId = data.id
            binding.tvUploadDocTip.text = "上传成功"
        } else {
            ToastUtils.showLong("上传失败")
        }
    }

    /**
     * Called from the presenter's background thread, so the view updates here are posted to the
     * main thread.
     */
    override fun obsUploadFile(json: String, requestCode: Int) {
        // Reads the "url" key while still on the background thread; only the field and view writes
        // below are posted.
        val srcPath = JsonUtils.getString(json, "url")
        runOnUiThread {
            when (requestCode) {
                SELECT_IMAGE_CODE -> {
                    coverImgUrl = srcPath
                    binding.tvUploadImgTip.text = "上传成功"
                }
                SELECT_VIDEO_CODE -> {
                    videoUrl = srcPath
                    binding.tvUploadVideoTip.text = "上传成功"
                }
            }
        }

    }


    override fun postDistributeNewsSuccess(data: String) {
        ToastUtils.showLong("投稿成功")
        // Closes the screen after a successful submission.
        finish()
    }

    /**
     * A mode of 0 shows the document uploader, and any other value shows the video uploader; all
     * form sections and the agreement box become visible in both cases.
     */
    fun updateViewLayout(mode: Int) {
        binding.ctlRoot1.visibility = View.VISIBLE
        binding.ctlRoot2.visibility = View.VISIBLE
        binding.ctlRoot3.visibility = View.VISIBLE
        binding.ctlRoot4.visibility = View.VISIBLE
        binding.ctlRoot5.visibility = View.VISIBLE
        binding.cbAgree.visibility = View.VISIBLE

        if (mode == 0) {
            binding.llUploadDoc.visibility = View.VISIBLE
            binding.llUploadVideo.visibility = View.GONE
            binding.tvSelectSendTypeText.text = "新媒体稿"
        } else {
            binding.llUploadDoc.visibility = View.GONE
            binding.llUploadVideo.visibility = View.VISIBLE
            binding.tvSelectSendTypeText.text = "视频稿"
        }
    }

    /**
     * Set only by a successful document upload and sent as relatedId for new-media pieces.
     */
    var docId = 0

}
