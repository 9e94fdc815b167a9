/*
 * Collects a new circle's name, description, background image and portrait into one CircleEntity
 * and submits it. The text fields update the entity on each change. An image pick, whether from
 * the popup callback or from onActivityResult, is uploaded, and the returned url is stored in the
 * slot chosen before picking. Submitting requires the terms checkbox and, on success, shows a
 * popup whose close ends the activity.
 */
package com.dalrotia.client.ui.module_interaction.socialCircle

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher

import com.blankj.utilcode.util.JsonUtils
import com.brineno.guanhuaiclient.entity.CircleEntity
import com.huantansheng.easyphotos.callback.SelectCallback
import com.huantansheng.easyphotos.models.album.entity.Photo
import com.lxj.xpopup.XPopup
import com.dalrotia.client.R
import com.dalrotia.client.base.BaseActivity
import com.dalrotia.client.databinding.ActivityCreateCircleBinding
import com.dalrotia.client.other.GlideEngine
import com.dalrotia.client.ui.module_interaction.popup.CreateCircleSuccessPopup
import com.dalrotia.client.widget.SelectImageCameraPopup

import java.io.File

/**
 * desc: 创建圈子
 */
class CreateCircleActivity : BaseActivity<CreateCirclePresenter, ActivityCreateCircleBinding>(),
    CreateCircleView {

    override fun getPageTitle(): String = getString(R.string.create_circle)

    override fun initVariable() {

    }

    override fun initView() {
        binding.createCircleContent.apply {
            createCircleName.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // The entity is updated on every keystroke, so it always holds the current
                    // text when submit is tapped.
                    circleEntity.circleName = s.toString()
                }

                override fun afterTextChanged(s: Editable?) {

                }
            })
            //圈子背景图
            createCircleBgImage.setOnClickListener {
                // photoType records which image the next pick is for: true for the background,
                // false for the portrait.
                photoType = true
                showPopup()
            }
            //圈子头像
            createCirclePortrait.setOnClickListener {
                photoType = false
                showPopup()
            }
            //圈子简介
            createCircleInput.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                    circleEntity.circleDesc = s.toString()
                    // The counter shows the current length against 200, for example 37/200; a null
                    // text counts as 0.
                    createCircleInputNumber.text = "${s?.length ?: 0}/200"
                }

                override fun afterTextChanged(s: Editable?) {

                }
            })

        }
        binding.tvSubmit.setOnClickListener {
            // Without the checkbox, no request is sent and only a toast is shown.
            if (binding.createCircleContent.createCircleCheckbox.isChecked)
                mPresenter?.circleAddCircle(circleEntity)
            else toastMessage("没有同意条款")
        }

    }

    override fun loadData() {
    }

    /** 创建圈子成功 */
    override fun circleAddCircle(any: Any) {
        XPopup.Builder(this)
            .asCustom(CreateCircleSuccessPopup(this) {
                finish()
            })
            .show()
    }

    /** 上传文件成功 */
    override fun obsUploadFile(data: String) {
        // The upload response is read as JSON, and only its url field is used.
        val url = JsonUtils.getString(data, "url")
        // uploadPhotoType is taken when the upload starts, so the image goes to the slot it was
        // picked for.
        when (uploadPhotoType) {
            true -> {
                circleEntity.circleBackImg = url
                GlideEngine.getInstance().loadPhoto(this, url, binding.createCircleContent.ivCircleBgImg)
            }
            else -> {
                circleEntity.circleHeadImg = url
                GlideEngine.getInstance().loadPhoto(this, url, binding.createCircleContent.ivCircleImg)
            }
        }
    }

    /**
     * Set by the tap that opens the picker and read by setImage.
     */
    private var photoType = false

    private var uploadPhotoType = false

    private fun showPopup() {
        XPopup.Builder(this)
            .asCustom(
                SelectImageCameraPopup(
                    this,
                    (object : SelectCallback() {
                        override fun onResult(photos: java.util.ArrayList<Photo>?, isOriginal: Boolean) {
                            setImage(photos)
                        }

                        override fun onCancel() {
                        }
                    }),
                    1
                )
            )
            .show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Handles only results with request code 999; a result without the photo list extra is
        // ignored.
        if (requestCode == 999 && data != null) {
            val resultPhotos: java.util.ArrayList<Photo> =
                data.getParcelableArrayListExtra("keyOfEasyPhotosResult") ?: return
            setImage(resultPhotos)
        }
    }

    private fun setImage(photos: java.util.ArrayList<Photo>?) {
        // Only the first photo is used; a null or empty selection starts no upload.
        if (photos.isNullOrEmpty()) return
        val path = photos[0].path
        uploadPhotoType = photoType
        mPresenter?.obsUploadFile(fileType = "1", file = File(path))
    }

    /**
     * Shared by the text watchers, the upload handler and submit. It is created when the activity
     * is constructed, before initView attaches any listener.
     */
    private val circleEntity = CircleEntity()
}
