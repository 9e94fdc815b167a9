/*
 * Collects a report's title, content, phone number and theme into one `ReportReleaseParams` and
 * submits it through the presenter. `TextWatcher`s copy the text fields as the user types, and the
 * theme comes back from `HotThemeActivity` through `onActivityResult` under request code 8197. On
 * release, the fields are checked in order and a loading popup is shown. One of three presenter
 * calls is then chosen depending on the selected media; when a video is present, its first frame
 * is saved as a JPEG and added to the upload list. `dissMissLoad` closes the loading popup, and
 * `releaseReport` shows a `ReleasePopup` whose callback finishes the activity.
 */
package com.dalrotia.client.ui.module_interaction

import android.content.Intent
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View

import com.alibaba.android.arouter.launcher.ARouter
import com.brineno.guanhuaiclient.entity.ReportReleaseParams
import com.brineno.guanhuaiclient.entity.SelectImageEntity
import com.lxj.xpopup.XPopup
import com.dalrotia.client.base.BaseActivity
import com.dalrotia.client.databinding.ActivityInteractionRevealedBinding
import com.dalrotia.client.ui.module_interaction.popup.ReleasePopup

import java.io.File
import java.io.FileOutputStream

/**
 * 互动爆料活动类，继承自 BaseActivity，用于处理互动爆料的界面逻辑
 */
class InteractionRevealedActivity : BaseActivity<InteractionRevealedPresenter, ActivityInteractionRevealedBinding>(), InteractionRevealedView {

    // 报料实体对象，用于存储报料信息
    private val reportEntity = ReportReleaseParams()
    private var count = 0

    // 页面标题
    override fun getPageTitle(): String? =
        "发布报料"


    /**
     * 初始化变量，目前空实现
     */
    override fun initVariable() {
    }

    /**
     * 加载数据，目前空实现
     */
    override fun loadData() {
    }

    /**
     * 初始化视图，设置各种监听器和初始状态
     */
    override fun initView() {
        // 隐藏标题栏的更多按钮
        binding.titleBar.llMore.visibility = View.GONE

        // 为标题输入框添加文本变化监听器
        binding.etTitle.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // `s` holds the whole current text, so the field always mirrors the input box;
                // clearing the box stores "", which the release check treats as missing.
                reportEntity.reportTitle = s.toString()
            }

            override fun afterTextChanged(s: Editable) {}
        })

        // 为内容输入框添加文本变化监听器
        binding.etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Same mirroring as the title, feeding `reportContent`.
                reportEntity.reportContent = s.toString()
            }

            override fun afterTextChanged(s: Editable) {}
        })

        // 为手机号输入框添加文本变化监听器
        binding.etPhoneNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Same mirroring as the title, feeding `reportMobile`, which only has to be
                // non-empty before release.
                reportEntity.reportMobile = s.toString()
            }

            override fun afterTextChanged(s: Editable) {}
        })

        // 为主题选择文本视图设置点击监听器，跳转到热点主题活动
        binding.tvTheme.setOnClickListener {
            // The request code 8197 passed here must match the one checked in `onActivityResult`
            // for the chosen theme to be stored.
            ARouter.getInstance().build("/MODULE_INTERACTION/HotThemeActivity")
                .withBoolean("isSelect", true)
                .navigation(this, 8197)
        }

        // 设置图片选择控件的类型
        binding.selectImage.type = 1

        binding.release.setOnClickListener {
            count = 0
            val selectImage = binding.selectImage
            // Checks stop at the first failure. With both title and content empty, only "请输入标题" is
            // shown.
            if (TextUtils.isEmpty(reportEntity.reportTitle)) {
                toastMessage("请输入标题")
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(reportEntity.reportContent)) {
                toastMessage("请输入内容")
                return@setOnClickListener
            }
            // `themeId` is filled only through `onActivityResult`, so the user must pick a theme
            // before releasing.
            if (TextUtils.isEmpty(reportEntity.themeId)) {
                toastMessage("请选择报料主题")
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(reportEntity.reportMobile)) {
                toastMessage("请填写手机号")
                return@setOnClickListener
            }

            // The loading popup appears only after every check passes, so a failed check never
            // leaves it open.
            showPopupLoading()
            // With no media selected, the single-argument overload sends the report alone.
            if (selectImage.dataImgVideo.isEmpty()) {
                mPresenter?.releaseReport( reportEntity)
            } else {
                val data = selectImage.dataVideo
                if (data.isNullOrEmpty()) {
                    // With images but no video, the list goes out as it is, together with the "1"
                    // argument.
                    mPresenter?.releaseReport("1", reportEntity, selectImage.dataImgVideo)
                } else {
                    // 视频的第一帧作为封面图一同上传
                    val savedFile = data[0].path?.let { path -> extractAndSaveFirstFrame(path) }
                    // If frame extraction fails, savedFile is null and no entry is appended.
                    val selectImageEntity = SelectImageEntity()
                        selectImageEntity.path = savedFile?.absolutePath
                    val dataImgVideo = selectImage.dataImgVideo
                    // When frame extraction returns null, the video is uploaded without a cover
                    // image.
                    if (savedFile != null) dataImgVideo.add(selectImageEntity)
                    mPresenter?.releaseReport("1", reportEntity, dataImgVideo)
                }
            }

        }
    }

    /**
     * 显示加载提示框
     */
    private fun showPopupLoading() {
        asLoading.show()
    }

    /**
     * 关闭加载提示框
     * @param isLoading 是否仍在加载
     */
    override fun dissMissLoad(isLoading: Boolean) {
        asLoading.dismiss()
    }

    /**
     * 发布报料成功后的回调，显示提示框，关闭页面
     * @param data 发布报料的返回数据，这里暂未使用
     */
    override fun releaseReport(data: Any) {
        // The popup's callback runs `finish`, so the page closes once the user dismisses it.
        XPopup.Builder(this).asCustom(ReleasePopup(this) {
            // 关闭当前页面
            finish()

        }).show()

    }


    /**
     * 处理活动结果回调，获取主题 ID 和主题名称
     * @param requestCode 请求码
     * @param resultCode 结果码
     * @param data 返回的意图
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 8197) {
            // The theme name and label update only when the "topicName" extra is present.
            data?.getStringExtra("topicName")?.let {
                binding.tvTheme.text = it
                reportEntity.themeName = it
            }
            // If `data` is null, nothing changes; otherwise `themeId` is always set, falling back
            // to "0" when "topicId` is missing.
            data?.getIntExtra("topicId", 0)?.let {
                reportEntity.themeId = it.toString()
            }
        }
    }

    /**
     * Returns the saved image file, or null when no frame is available or any step throws. The
     * retriever is released on every path.
     */
    fun extractAndSaveFirstFrame(videoPath: String): File? {
        val retriever = MediaMetadataRetriever()
        try {
            // 设置视频文件的路径
            retriever.setDataSource(videoPath)
            // 获取第一帧的图片，时间参数为 0 微秒
            val bitmap = retriever.getFrameAtTime(0, MediaMetadataRetriever.OPTION_CLOSEST_SYNC)
            // `getFrameAtTime` can return null. The frame is always written to `first_frame.jpg`
            // in `filesDir`, replacing the previous one, at JPEG quality 100.
            if (bitmap != null) {
                // 定义保存图片的文件路径
                val file = File(filesDir, "first_frame.jpg")
                // 打开文件输出流
                val fos = FileOutputStream(file)
                // 将 Bitmap 压缩为 JPEG 格式并写入文件
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)
                // 刷新输出流
                fos.flush()
                // 关闭输出流
                fos.close()
                return file
            }
        } catch (e: Exception) {
            // 处理异常
            e.printStackTrace()
        } finally {
            // 释放 MediaMetadataRetriever 资源
            retriever.release()
        }
        // Reached when no frame could be read or an exception was caught.
        return null
    }

}
