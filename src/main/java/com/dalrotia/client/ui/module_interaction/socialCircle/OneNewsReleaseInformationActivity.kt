/*
 * Lets the user compose and publish a post to a circle, with an optional topic and location and
 * either up to nine images or one video. A single TopicEntity collects the circle (from intent
 * extras or ChooseCircleEvent), the topic (from ChooseTopicEvent) and the text, and the publish
 * button hands it to the presenter with or without a media list. A chosen topic is put at the
 * start of the text as "#name#", and the click and delete listeners treat the name as one unit.
 * For a video, a JPEG of its first frame is added to the upload list. The presenter's answer comes
 * back through circleReleaseContent(AddArticleData) and dissMissLoad.
 */
package com.dalrotia.client.ui.module_interaction.socialCircle

import android.Manifest
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.dortaza.androidbasic.toast.toast
import com.brineno.guanhuaiclient.entity.AddArticleData
import com.brineno.guanhuaiclient.entity.ChooseCircleEvent
import com.brineno.guanhuaiclient.entity.ChooseTopicEvent
import com.brineno.guanhuaiclient.entity.SelectImageEntity
import com.brineno.guanhuaiclient.entity.TopicEntity
import com.lxj.xpopup.XPopup
import com.qw.soul.permission.SoulPermission
import com.qw.soul.permission.bean.Permission
import com.qw.soul.permission.bean.Permissions
import com.qw.soul.permission.callbcak.CheckRequestPermissionsListener
import com.dalrotia.client.base.BaseActivity
import com.dalrotia.client.databinding.ActivityOneNewsReleaseInformationBinding
import com.dalrotia.client.ui.module_interaction.popup.CreateCircleSuccessPopup
import org.greenrobot.eventbus.Subscribe
import java.io.File
import java.io.FileOutputStream

class OneNewsReleaseInformationActivity : BaseActivity<OneNewsReleaseInformationPresenter, ActivityOneNewsReleaseInformationBinding>(), ReleaseInformationView {

    private var circleId = ""
    private var circleName = ""
    /**
     * The one mutable object shared by every listener and event handler; the same instance is
     * passed to the presenter on publish.
     */
    private val topicEntity: TopicEntity = TopicEntity()

    override fun getPageTitle(): String {
        return "发布动态"
    }


    override fun isRegisterEventBus(): Boolean {
        return true
    }

    override fun initVariable() {
        // Missing extras become empty strings, so the label below then reads "发布到 >".
        circleId = intent.getStringExtra("circleId") ?: ""
        circleName = intent.getStringExtra("circleName") ?: ""
        topicEntity.circleId = circleId
        topicEntity.circleName = circleName
    }

    override fun initView() {
        binding.createCircleContent.tvCircle.text = "发布到 $circleName>"
        /**
         * 选择圈子
         */
        binding.createCircleContent.tvCircle.setOnClickListener {
            ARouter.getInstance().build("/MODULE_INTERACTION/OneNewsChooseCircleActivity").navigation(this, 4097)
        }
        /**
         * 话题
         */
        binding.createCircleContent.ivTopic.setOnClickListener {
            ARouter.getInstance().build("/MODULE_INTERACTION/OneNewsChooseTopicActivity").navigation(this, 4098)
        }

        /**
         * 地址
         */
        binding.createCircleContent.chooseLocation.setOnClickListener {
            // Opens the location picker only when both location permissions are granted; if either
            // is refused, only a toast is shown.
            SoulPermission.getInstance().checkAndRequestPermissions(
                Permissions.build(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION), object : CheckRequestPermissionsListener {
                    override fun onAllPermissionOk(allPermissions: Array<Permission>) {
                        ARouter.getInstance().build("/MODULE_INTERACTION/OneNewsChooseLocationActivity").navigation(this@OneNewsReleaseInformationActivity, 4099)
                    }

                    override fun onPermissionDenied(refusedPermissions: Array<Permission>) {
                        ToastUtils.showShort("未获取到权限，将无法使用功能")
                    }
                })

        }
        binding.createCircleContent.etCircleContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {


                // The value kept here is temporary, because the publish handler overwrites
                // contentText with the whole EditText text.
                topicEntity.contentText = s.toString()
                if (topicEntity?.topicName.isNullOrEmpty()) {
                    topicEntity.contentText = s.toString()
                } else if (binding.createCircleContent.etCircleContent.text.toString()
                        .contains(topicEntity.topicName!!)
                ) {
                    // Drops the first topicName.length characters of the text whenever the name
                    // occurs anywhere in it.
                    val substring = binding.createCircleContent.etCircleContent.text.toString()
                        .substring(
                            topicEntity.topicName!!.length,
                            binding.createCircleContent.etCircleContent.text.toString().length
                        )
                    topicEntity.contentText = substring.toString()

                }
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
        binding.createCircleContent.etCircleContent.setOnClickListener { v: View ->
            val selectionStart = (v as EditText).selectionStart //记录现在光标的位置
            if (!TextUtils.isEmpty(topicEntity.topicName)) {
                val indexOf = binding.createCircleContent.etCircleContent.text.toString()
                    .indexOf(topicEntity.topicName!!, 0, false)
                if (indexOf != -1) {
                    // The range is inclusive at both ends. Example: with text "#abc#hi" and topic
                    // "abc", indexOf is 1, so cursor positions 1 to 4 count as inside; a click at
                    // 2 moves the cursor to 4.
                    if (selectionStart < indexOf || selectionStart > indexOf + topicEntity.topicName!!.length) {
                        //光标不在话题以内时不做处理
                    } else {
                        binding.createCircleContent.etCircleContent.setSelection(indexOf + topicEntity.topicName!!.length) //让光标跳转到当前话题最后
                    }
                }
            }

        }

        // Only a key-down DEL is handled; other keys and key-up events pass through unchanged.
        binding.createCircleContent.etCircleContent.setOnKeyListener { v, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_DEL && event.action == KeyEvent.ACTION_DOWN) { //识别回删，以话题为最小单位
                val selectionStart =
                    binding.createCircleContent.etCircleContent.selectionStart //获取当前光标位置
                if (!TextUtils.isEmpty(topicEntity.topicName)) {
                    val indexOf = binding.createCircleContent.etCircleContent.text.toString()
                        .indexOf(topicEntity.topicName!!, 0, false)
                    if (indexOf != -1) {
                        // Example: with text "#abc#hi", topic "abc" and the cursor at 3, the text
                        // becomes "##hi", the cursor goes to 1 and the topic fields are cleared.
                        // Position 0 is excluded, so a delete at the very start is left alone.
                        if (selectionStart != 0 && selectionStart >= indexOf && selectionStart <= indexOf + topicEntity.topicName!!.length) {
                            val text = binding.createCircleContent.etCircleContent.text
                                .toString()
                            val stringBuilder = StringBuilder()
                            stringBuilder.append(text.substring(0, indexOf))
                            stringBuilder.append(text.substring(indexOf + topicEntity.topicName!!.length))
                            // setText fires the TextWatcher above again while topicName still
                            // holds the old name.
                            binding.createCircleContent.etCircleContent.setText(stringBuilder.toString())
                            topicEntity.topicName = "" //清除
                            topicEntity.topicId = ""
                            topicEntity.topiceId = ""
                            binding.createCircleContent.etCircleContent.setSelection(indexOf) //跳转到原话题位置
                        }
                    }
                }
            }

            // Returning false lets the EditText still handle the key itself after this listener
            // has run.
            false
        }

        /**
         * 开始发布
         */
        binding.createCircleContent.startPublish.setOnClickListener {
            val text = binding.createCircleContent.etCircleContent.text.toString()
            // Only an empty string is rejected; text made only of whitespace is still published.
            if (text.isEmpty()) {
                toast("内容不能为空")
                return@setOnClickListener
            }
            topicEntity.contentText = text

            val data = binding.createCircleContent.selectImage



            //如果没有选择图片或者视频的
            if (data.dataImgVideo.isEmpty()) {
                mPresenter?.circleReleaseContent(topicEntity)
            } else {
                // The popup stays up until the presenter calls dissMissLoad.
                showPopupLoading()
                val dataVideo = binding.createCircleContent.selectImage.dataVideo
                if (!dataVideo.isNullOrEmpty()) {
                    // For video posts, the first frame is saved and added to the same upload list
                    // as the video. Type "3" marks the post as video and "1" as images. If
                    // extraction fails, no frame is added.
                    val file = dataVideo[0].path?.let { extractAndSaveFirstFrame(it) }
                    val entity = SelectImageEntity().apply {
                        path = file?.absolutePath
                    }
                    val dataImgVideo = data.dataImgVideo
                    // The frame entity is added to the same list the picker holds, after the video
                    // entry.
                    if (file != null) dataImgVideo.add(entity)
                    mPresenter?.circleReleaseContent("3", topicEntity, dataImgVideo)
                } else {
                    mPresenter?.circleReleaseContent("1", topicEntity, data.dataImgVideo)
                }
            }
        }

        /**
         * 选择照片
         */
        binding.createCircleContent.ivImage.setOnClickListener {
            // Images and videos are mutually exclusive: the image picker stays closed while a
            // video is selected.
            if (binding.createCircleContent.selectImage.dataVideo.size > 0) {
                toast("不能同时选择视频和图片")
                return@setOnClickListener

            }
            // Opens the picker only while fewer than nine images are selected, so the ninth can
            // still be chosen.
            if (binding.createCircleContent.selectImage.dataImg.size < 9) {
                binding.createCircleContent.selectImage.startSelectImage()
            } else {
                toast("最多只能选择九张图片")
            }


        }
        binding.createCircleContent.ivVideo.setOnClickListener {
            if (binding.createCircleContent.selectImage.dataImg.size > 0) {
                toast("不能同时选择视频和图片")
                return@setOnClickListener
            }

            // At most one video; this check and the one above are made before the picker opens.
            if (binding.createCircleContent.selectImage.dataVideo.size == 1) {
                toast("最多只能选择一段视频")
                return@setOnClickListener
            }

            binding.createCircleContent.selectImage.startSelectVideo()
        }

        /**
         * 取消
         */
        binding.createCircleContent.tvCancel.setOnClickListener {
            finish()
        }

    }

    /**
     * 从Video中提取第一帧并缓存到手机本地
     */
    fun extractAndSaveFirstFrame(videoPath: String): File? {
        // The retriever is released in finally, on success, on a null frame and on an exception
        // alike.
        val retriever = MediaMetadataRetriever()
        try {
            retriever.setDataSource(videoPath)

            // Asks for the sync frame nearest time 0; a null frame returns null, so the caller
            // adds no thumbnail.
            val bitmap = retriever.getFrameAtTime(
                0,
                MediaMetadataRetriever.OPTION_CLOSEST_SYNC
            ) ?: return null

            // The name is fixed, so each extraction replaces the JPEG written by the one before it
            // in internal storage.
            val file = File(filesDir, "first_frame.jpg") // 保存到内部存储
            val outputStream = FileOutputStream(file)
            // Quality 100 is the highest JPEG quality setting.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)

            outputStream.flush()
            outputStream.close()

            return file
        } catch (e: Exception) {
            // Any failure, such as an unreadable path, is printed and turned into a null result.
            e.printStackTrace()
            return null
        } finally {
            retriever.release()
        }
    }

    private fun showPopupLoading() {
        asLoading.show()
    }

    /**
     * The load flag is ignored; every call hides the popup.
     */
    override fun dissMissLoad(load: Boolean) {
        asLoading.dismiss()
    }

    override fun loadData() {

    }


    override fun circleReleaseContent(data: AddArticleData) {
        // Code 0 means success and shows a popup whose callback closes the screen; any other code
        // shows the returned msg as a toast and leaves the screen open.
        if (data.code == 0) {
            XPopup.Builder(this).asCustom(CreateCircleSuccessPopup(this) {
                // 调用finish()方法关闭当前页面
                finish()
            }).show()
        } else {

            toast(data.msg)
        }
    }

    @Subscribe
    fun onMessage(chooseCircleEvent: ChooseCircleEvent) {

        // Only the entity and the label change; circleId and circleName keep their values from the
        // intent.
        topicEntity.circleId = chooseCircleEvent.circleId
        topicEntity.circleName = chooseCircleEvent.circleName
        binding.createCircleContent.tvCircle.text = "发布到 ${chooseCircleEvent.circleName}>"

    }

    @Subscribe
    fun onMessage(chooseTopicEvent: ChooseTopicEvent) {
        // 更新 topicEntity 属性
        topicEntity.topicId = chooseTopicEvent.topicId
        // The same id is written into both topicId and topiceId.
        topicEntity.topiceId = chooseTopicEvent.topicId
        topicEntity.topicName = chooseTopicEvent.topicName

        val text = binding.createCircleContent.etCircleContent.text
        // 在话题名前后添加井号，并拼接原有内容
        binding.createCircleContent.etCircleContent.setText("#${chooseTopicEvent.topicName}#" + "$text")
        // Puts the cursor after the last character, past the inserted topic and the existing text.
        binding.createCircleContent.etCircleContent.setSelection(binding.createCircleContent.etCircleContent.length())
    }
}
