/*
 * Collects a 媒体号 application. Each picked image is previewed at once from the local file and
 * uploaded, and the url from the upload reply is kept for the form. On submit the agreement box
 * and four required fields are checked, the fields plus the stored urls go to registerHuainhAccout
 * as a request body, and getListSuccess closes the activity. The flags isAvatar and
 * uploadingAvatar route each pick and each upload reply to the logo or certificate slot.
 */
package com.dalrotia.client.ui.module_main.huainanhao.fragment

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.view.View
import com.blankj.utilcode.util.JsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.huantansheng.easyphotos.callback.SelectCallback
import com.huantansheng.easyphotos.models.album.entity.Photo
import com.lxj.xpopup.XPopup
import com.dalrotia.client.base.BaseFragment
import com.dalrotia.client.databinding.FragmentMediumIdBinding
import com.dalrotia.client.ext.textStringTrim
import com.dalrotia.client.ext.toMyRequestBody
import com.dalrotia.client.other.GlideEngine
import com.dalrotia.client.ui.module_main.huainanhao.fragment.presenter.MediaIdPresenter
import com.dalrotia.client.widget.OneNewsSelectImageCameraPopup
import com.dalrotia.client.widget.SelectImageCameraPopup
import java.io.File

/** 媒体号 application form (atype 2): logo and certificate are uploaded first, then the form is sent. */
class MediaIdFragment : BaseFragment<MediaIdPresenter, FragmentMediumIdBinding>(), MediaIdView {
    var mAvatarImagePath: String? = ""   //logo 图片
    var mCertificatePath: String? = ""   //资质证明
    /**
     * Set by the tapped upload row before the picker opens: true sends the picked image to the
     * logo slot, false to the certificate slot.
     */
    var isAvatar: Boolean = true
    /**
     * Records which slot the latest upload is for; a second pick before the first reply arrives
     * overwrites it, so that reply is stored in the second pick's slot.
     */
    private var uploadingAvatar: Boolean = true

    override fun initVariable() {
    }

    override fun initView() {
        // Builds the checkbox label as a lead-in in dark grey followed by a clickable agreement
        // title in the accent colour; tapping the title writes a log line.
        SpanUtils.with(binding.cbAgree).setFontSize(12, true)
            .setForegroundColor(Color.parseColor("#5F669A"))
            .append("我已阅读并同意").setFontSize(12, true)
            .setForegroundColor(Color.parseColor("#3d3d3d"))
            .append("《淮南号用户授权协议》").setClickSpan(Color.parseColor("#5F669A"), false, View.OnClickListener {
                LogUtils.d("---->跳转协议")
            })
            .create()
        binding.run {
            llUploadLogo.setOnClickListener {
                isAvatar = true
                showImagePop()
            }
            llUploadCertification.setOnClickListener {
                isAvatar = false
                showImagePop()
            }
            mcBtnCommit.setOnClickListener {
                // Submission stops with a toast unless the agreement is checked.
                if (!binding.cbAgree.isChecked) {
                    ToastUtils.showLong("请勾选同意用户协议按钮")
                    return@setOnClickListener
                }
                val name = etAccountName.textStringTrim()
                val desc = etAccountIntroduce.textStringTrim()
                val contact = etContactName.textStringTrim()
                val mobile = etContactMobile.textStringTrim()
                // Name, introduction, contact and mobile are required after trimming; ID, email
                // and address may be blank and are then sent as empty strings.
                if (name.isEmpty() || desc.isEmpty() || contact.isEmpty() || mobile.isEmpty()) {
                    ToastUtils.showLong("参数不能为空")
                    return@setOnClickListener
                }
                val map = mutableMapOf<String, Any?>()
                map["atype"] = 2
                map["aname"] = name
                // If no logo upload has finished yet, photo goes out as the empty default; a null
                // url from the reply also becomes empty.
                map["photo"] = mAvatarImagePath ?: ""
                map["description"] = desc
                map["contacts"] = contact
                map["tel"] = mobile
                map["card"] = etId.textStringTrim()
                map["email"] = etEmail.textStringTrim()
                map["address"] = etAddress.textStringTrim()
                map["img"] = mCertificatePath ?: ""
                // The map is turned into a request body by toMyRequestBody; a successful reply
                // arrives in getListSuccess.
                mPresenter?.registerHuainhAccout(this@MediaIdFragment.toMyRequestBody(map))
            }
        }
    }

    override fun getListSuccess() {
        ToastUtils.showLong("注册成功")
        activity?.finish()
    }

    override fun loadData() {
    }

    /**
     * Stores the url field of the upload reply in the slot uploadingAvatar points to.
     */
    override fun obsUploadFile(json: String) {
        if (uploadingAvatar) mAvatarImagePath = JsonUtils.getString(json, "url")
        else mCertificatePath = JsonUtils.getString(json, "url")
    }

    private fun showImagePop() {
        XPopup.Builder(context)
            .asCustom(SelectImageCameraPopup(requireContext(), object : SelectCallback() {
                override fun onResult(photos: ArrayList<Photo>?, isOriginal: Boolean) {
                    updateImage(photos)
                }

                override fun onCancel() {
                }
            }, 1))
            .show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Picks that come back as an activity result with the popup's request code take the same
        // path as picks from the callback.
        if (requestCode == OneNewsSelectImageCameraPopup.SELECT_IMAGE_REQUEST_CODE) updateImage(data?.getParcelableArrayListExtra("keyOfEasyPhotosResult"))
    }

    private fun updateImage(photos: ArrayList<Photo>?) {
        // Only the first photo is used; a null or empty list changes nothing.
        if (photos != null && photos.isNotEmpty()) {
            val file = File(photos[0]!!.path)
            if (isAvatar) {
                GlideEngine.getInstance().loadPhoto(requireContext(), Uri.fromFile(file), binding.ivAvatar)
                binding.tvUploadAvatar.visibility = View.GONE
            } else {
                GlideEngine.getInstance().loadPhoto(requireContext(), Uri.fromFile(file), binding.ivCertificateImg)
                binding.tvIdScanTip.visibility = View.GONE
            }
            // Set just before the upload starts, so obsUploadFile stores the reply in the slot
            // this pick was made for.
            uploadingAvatar = isAvatar
            mPresenter?.obsUploadFile("1", file)
        }
    }
}
