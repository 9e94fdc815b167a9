/*
 * Collects a media-account application: text fields, an agreement tick, an avatar image and an ID
 * card image. Both images come from a picker pop-up or an activity result, and the shared
 * `choseImage` flag decides which slot a picked photo fills. On commit the fields are validated in
 * order and a loading pop-up is shown. The avatar is uploaded, then the upload callback uploads
 * the ID card, then it submits everything through the presenter. A successful submit closes the
 * host activity, and an error only closes the loading pop-up.
 */
package com.dalrotia.client.ui.module_wy_number

import android.content.Intent
import android.net.Uri
import android.widget.Toast
import com.dortaza.androidbasic.toast.ToastUtils
import com.huantansheng.easyphotos.callback.SelectCallback
import com.huantansheng.easyphotos.models.album.entity.Photo
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.LoadingPopupView
import com.dalrotia.client.R
import com.dalrotia.client.base.BaseFragment
import com.dalrotia.client.databinding.FragmentApplyMediumBinding
import com.dalrotia.client.other.GlideEngine
import com.dalrotia.client.widget.ErrorType
import com.dalrotia.client.widget.OneNewsSelectImageCameraPopup
import com.dalrotia.client.widget.SelectImageCameraPopup
import java.io.File
import org.json.JSONObject

class ApplyMediumFragment :
    BaseFragment<ApplyFragmentPresenter, FragmentApplyMediumBinding>(),
    ApplyFragmentView {
    /**
     * These hold the form text copied from the inputs on each commit, and are sent unchanged to
     * `accountFocusAppEnterprise` once both uploads finish.
     */
    private var contact: String? = null
    private var note: String? = null
    private var description: String? = null
    private var shareUrl: String? = null
    private var name: String? = null
    private var phone: String? = null
    private var email: String? = null
    private var wechat: String? = null
    private var address: String? = null
    /**
     * Filled from the `url` field of the second upload response.
     */
    private var cardImg: String? = null
    /**
     * Filled from the `url` field of the first (avatar) upload response.
     */
    private var logUrl: String? = null

    // 0: avatar image, 1: ID card image
    private var choseImage: Int = 0
    /**
     * 0 means the agreement is unticked and 1 means ticked; `llSelect` flips it and commit is
     * refused while it is 0.
     */
    private var gouType = 0

    /**
     * Built on first use with whatever `context` the fragment has at that moment, then reused for
     * every show and dismiss.
     */
    val asLoading: LoadingPopupView by lazy {
        XPopup.Builder(context).asLoading()
    }
    /**
     * Null until the user picks an avatar; commit refuses to proceed while `mAvatarFile` is null.
     */
    private var mAvatarImagePath: String? = null
    private var mAvatarFile: File? = null

    /**
     * Null until an ID card photo is picked; commit refuses to proceed while `mIdCardFile` is
     * null.
     */
    private var mIdCardImagePath: String? = null
    private var mIdCardFile: File? = null

    override fun initVariable() {

    }

    override fun initView() {
        binding.iconLayout.setOnClickListener {
            // Must be set before the pop-up opens, because `updateAvatar` reads it later to choose
            // the avatar slot.
            choseImage = 0
            showAvatarImagePop()
        }
        binding.imgIdcard.setOnClickListener {
            // A value of 1 routes the picked photo to the ID card slot and its preview.
            choseImage = 1
            showAvatarImagePop()
        }
        binding.llSelect.setOnClickListener {
            if (gouType == 0) {
                gouType = 1
                binding.gou.setImageDrawable(context?.getDrawable(R.drawable.red_gou))
            } else {
                gouType = 0
                binding.gou.setImageDrawable(
                    context?.getDrawable(
                        R.drawable.bg_button_red_line_radius2
                    )
                )
            }
        }
        binding.commit.setOnClickListener {
            // EditText text is never null, so the later checks test for empty text alongside the
            // length checks and the checkbox.
            contact = binding.titleEdit.text.toString()
            note = binding.comNameEdit.text.toString()
            description = binding.infoEdit.text.toString()
            name = binding.nameEdit.text.toString()
            phone = binding.phoneEdit.text.toString()
            email = binding.emailEdit.text.toString()
            wechat = binding.wechat.text.toString()
            address = binding.adress.text.toString()
            shareUrl = binding.wechatUrlEdit.text.toString()
            if (gouType == 0) {
                ToastUtils.showToast(context, "请勾选同意按钮")
                return@setOnClickListener
            } else if (contact!!.length < 2) {
                Toast.makeText(context, "请输入合理的申请名称", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            } else if (note.isNullOrEmpty()) {
                Toast.makeText(context, "请输入主体名称", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            } else if (description!!.length < 10) {
                Toast.makeText(context, "请输入合理的简介", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            } else if (shareUrl.isNullOrEmpty()) {
                Toast.makeText(context, "请输入微信作品链接", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            } else if (name.isNullOrEmpty()) {
                Toast.makeText(context, "请输入姓名", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            } else if (phone.isNullOrEmpty()) {
                Toast.makeText(context, "请输入手机号", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            } else if (email.isNullOrEmpty()) {
                Toast.makeText(context, "请输入邮箱", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            } else if (wechat.isNullOrEmpty()) {
                Toast.makeText(context, "请输入微信", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            } else if (address.isNullOrEmpty()) {
                Toast.makeText(context, "请输入地址", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            // Images are checked only after every text field passes, so a text error is always
            // reported first.
            if (mAvatarFile == null) {
                Toast.makeText(context, "请添加头像", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            if (mIdCardFile == null) {
                Toast.makeText(context, "请添加身份证照片", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            showPopupLoading()
            // Resetting to 0 makes the first upload callback treat its URL as the avatar, even
            // after an earlier attempt stopped halfway.
            choseImage = 0
            mPresenter?.obsUploadFile("1", mAvatarFile!!)

        }

    }

    private fun showAvatarImagePop() {
        // Only the first photo of the result is used. Cancelling does nothing, so the current
        // image and its preview stay.
        val popup = XPopup.Builder(context).asCustom(
            context?.let {
                SelectImageCameraPopup(it, object : SelectCallback() {
                    override fun onResult(photos: java.util.ArrayList<Photo>?, isOriginal: Boolean) {
                        updateAvatar(photos)
                    }

                    override fun onCancel() {
                    }
                }, 1)
            }
        )
        popup.show()
    }

    /**
     * A null or empty list is ignored. Otherwise the first photo's path becomes a `File` in the
     * slot chosen by `choseImage`. The preview is loaded only while the fragment still has a
     * context.
     */
    private fun updateAvatar(photos: java.util.ArrayList<Photo>?) {
        if (!photos.isNullOrEmpty()) {
            if (choseImage == 0) {
                mAvatarImagePath = photos[0].path
                mAvatarFile = File(mAvatarImagePath!!)
                context?.let {
                    GlideEngine.getInstance().loadPhoto(
                        it,
                        Uri.fromFile(mAvatarFile),
                        binding.imgIcon
                    )
                }
            } else {
                mIdCardImagePath = photos[0].path
                mIdCardFile = File(mIdCardImagePath!!)
                context?.let {
                    GlideEngine.getInstance().loadPhoto(
                        it,
                        Uri.fromFile(mIdCardFile),
                        binding.imgIdcard
                    )
                }
            }
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int,data:Intent?) {
        super.onActivityResult(requestCode, resultCode,data)
        // This is a second way a picked image can arrive: the picker's result list is read from
        // the intent extra and passed through the same slot logic.
        if (requestCode == OneNewsSelectImageCameraPopup.SELECT_IMAGE_REQUEST_CODE) {
            updateAvatar(data?.getParcelableArrayListExtra("keyOfEasyPhotosResult"))
        }
    }

    override fun loadData() {
    }

    /**
     * Submit succeeded: the loading pop-up is closed, the server's text is shown, and the host
     * activity is finished.
     */
    override fun accountFocusApp(data: String) {
        dissMissLoad()
        Toast.makeText(context, data, Toast.LENGTH_SHORT).show()
        activity?.finish()
    }

    // Uploads the avatar first, then the ID card, then submits the application
    override fun obsUploadFile(data: String) {
        // If the response has no `url` key, `optString` gives an empty string instead of throwing.
        // With `choseImage` 0 the URL is the avatar's: the flag moves to 1 and the ID card upload
        // starts. With 1 the URL is the card's and the full application is sent.
        val js = JSONObject(data)
        val url = js.optString("url")
        if (choseImage == 0) {
            logUrl = url
            choseImage = 1
            mPresenter?.obsUploadFile("1", mIdCardFile!!)
        } else {
            cardImg = url
            mPresenter?.accountFocusAppEnterprise(
                2,
                contact,
                note,
                logUrl,
                description,
                shareUrl,
                name,
                phone,
                email,
                wechat,
                address,
                cardImg
            )
            // Returns the flag to the avatar step once the submit request has been issued.
            choseImage = 0
        }
    }

    private fun showPopupLoading() {
        asLoading.show()
    }

    /**
     * Called both on submit success and on any error reported to this view.
     */
    fun dissMissLoad() {
        asLoading.dismiss()
    }

    /** A failed upload or submit closes the loading pop-up and says why. */
    override fun showError(errMsg: String?, type: ErrorType) {
        // `choseImage` is not reset here; the next commit sets it back to 0, so a retry re-uploads
        // both images.
        super.showError(errMsg, type)
        dissMissLoad()
        toastMessage(errMsg)
    }

}
