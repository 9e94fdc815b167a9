/*
 * Collects an application form (applicant name, type, description, contact name, phone, ID number)
 * plus an icon photo and an ID-card photo, checks them, and submits them through the presenter.
 * Both the picker pop-up and onActivityResult pass chosen photos to updateAvatar, and the
 * choseImage flag decides which slot each photo fills. The type comes back as an EventBus event
 * after the route is opened. On submit, the icon is uploaded first. Its upload callback then
 * uploads the ID card, and the second callback sends the whole form. A loading pop-up covers this
 * chain and is dismissed on success or on error.
 */
package com.dalrotia.client.ui.module_wy_number

import android.content.Intent
import android.net.Uri
import android.widget.Toast
import com.alibaba.android.arouter.launcher.ARouter
import com.dortaza.androidbasic.toast.ToastUtils
import com.brineno.guanhuaiclient.entity.SendApplyNumberTypeEvent
import com.huantansheng.easyphotos.callback.SelectCallback
import com.huantansheng.easyphotos.models.album.entity.Photo
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.LoadingPopupView
import com.dalrotia.client.R
import com.dalrotia.client.base.BaseFragment
import com.dalrotia.client.databinding.FragmentApplyGovBinding
import com.dalrotia.client.other.GlideEngine
import com.dalrotia.client.widget.ErrorType
import com.dalrotia.client.widget.OneNewsSelectImageCameraPopup
import com.dalrotia.client.widget.SelectImageCameraPopup
import org.greenrobot.eventbus.Subscribe
import org.json.JSONObject
import java.io.File
import java.util.ArrayList

class ApplyGovernmentFragment : BaseFragment<ApplyFragmentPresenter, FragmentApplyGovBinding>(),
    ApplyFragmentView {
    /**
     * Slot selector shared by picking and uploading: 0 means the icon, 1 means the ID card. The
     * picker reads it to place a photo, and the upload chain reads it to know which URL just came
     * back.
     */
    private var choseImage = 0
    private var mAvatarFile: File? = null
    private var mAvatarImagePath: String? = null
    private var mIdCardFile: File? = null
    private var mIdCardImagePath: String? = null

    //申请名称
    private var contact: String? = null

    //类型
    private var classId: Int? = null

    //描述
    private var description: String? = null

    //名字
    private var name: String? = null

    //手机
    private var phone: String? = null

    //身份证号码
    private var card: String? = null
    /**
     * Agreement checkbox state: 0 is unchecked, 1 is checked. Submit is refused while it is 0.
     */
    private var gouType = 0
    override fun initView() {
        binding.typeChose.setOnClickListener {
            // The chosen type is not read in onActivityResult, which only handles the image
            // request code; it arrives through onMessage.
            ARouter.getInstance().build("/HUAI_NAN_HAO/ApplyNumberTypeActivity")
                .navigation(activity, 4097)
        }

        //选择公司图标
        binding.iconLayout.setOnClickListener {
            choseImage = 0
            showAvatarImagePop()
        }

        //选择身份证照片
        binding.idcardChoseLayout.setOnClickListener {
            choseImage = 1
            showAvatarImagePop()
        }

        //选择同意条款
        binding.llSelect.setOnClickListener {
            // Each tap flips the state and swaps the tick image to match.
            if (gouType == 0) {
                gouType = 1
                binding.gou.setImageDrawable(context?.getDrawable(R.drawable.red_gou))
            } else {
                gouType = 0
                binding.gou.setImageDrawable(context?.getDrawable(R.drawable.bg_button_red_line_radius2))
            }
        }

        //提交按钮
        binding.commit.setOnClickListener {
            // Field values are read at click time, so edits made after a failed check are picked
            // up on the next tap.
            contact = binding.comNameEdit.text.toString()
            classId = classId
            description = binding.infoEdit.text.toString()
            name = binding.nameEdit.text.toString()
            phone = binding.phoneEdit.text.toString()
            card = binding.idcardEdit.text.toString()
            // Checks run in order and only the first failure shows a toast. For example, an
            // unchecked agreement is reported even when every field is empty.
            if (gouType == 0) {
                ToastUtils.showToast(context, "请勾选同意按钮")
                return@setOnClickListener
            }
            // Needs at least 2 characters, so a one-letter name like "A" is rejected.
            if (contact!!.length < 2) {
                Toast.makeText(context, "请输入合理的申请名称", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            if (classId == null) {
                Toast.makeText(context, "请选择所属类型", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            // Needs at least 10 characters of description.
            if (description!!.length < 10) {
                Toast.makeText(context, "请输入合理的简介", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            if (name.isNullOrEmpty()) {
                Toast.makeText(context, "请输入姓名", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            if (phone.isNullOrEmpty()) {
                Toast.makeText(context, "请输入手机号", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            if (card.isNullOrEmpty()) {
                Toast.makeText(context, "请输入身份证号", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            if (mAvatarFile == null) {
                Toast.makeText(context, "请添加头像", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            if (mIdCardFile == null) {
                Toast.makeText(context, "请添加身份证照片", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            // choseImage is reset to 0 so the first upload callback treats its URL as the icon,
            // whatever slot was picked last.
            showPopupLoading()
            choseImage = 0
            mPresenter?.obsUploadFile("1", mAvatarFile!!)
        }
    }

    override fun initVariable() {}

    override fun loadData() {}


    //选择文件的弹窗
    private fun showAvatarImagePop() {
        // If the fragment has no context, the pop-up is null and nothing useful is shown.
        val selectImageCameraPopup = context?.let {
            SelectImageCameraPopup(
                it,
                object :
                    SelectCallback() {
                    // Results from the pop-up go through the same path as results from
                    // onActivityResult.
                    override fun onResult(photos: ArrayList<Photo>, isOriginal: Boolean) {
                        updateAvatar(photos)
                    }

                    override fun onCancel() {}
                },
                1
            )
        }
        XPopup.Builder(context)
            .asCustom(selectImageCameraPopup).show()
    }

    /**
     * 头像的展示
     */
    private fun updateAvatar(photos: ArrayList<Photo>?) {
        // An empty or missing result keeps the earlier selection for both slots.
        if (photos == null || photos.isEmpty()) {
            return
        }
        // Only the first photo is used; choseImage, set by the layout that was tapped, picks its
        // slot and preview view.
        if (choseImage == 0) {
            mAvatarImagePath = photos[0].path
            mAvatarFile = File(mAvatarImagePath)
            context?.let {
                GlideEngine.getInstance()
                    .loadPhoto(it, Uri.fromFile(mAvatarFile), binding.imgIcon)
            }
        } else {
            mIdCardImagePath = photos[0].path
            mIdCardFile = File(mIdCardImagePath)
            context?.let {
                GlideEngine.getInstance()
                    .loadPhoto(it, Uri.fromFile(mIdCardFile), binding.imgIdcard)
            }
        }
    }

    //选择申请类型后执行的方法
    @Subscribe
    fun onMessage(event: SendApplyNumberTypeEvent) {
        // classId stays null until this event arrives, which blocks submit with the type toast.
        binding.typeChose.text = event.className
        classId = event.classId
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The photo list is read from the result extra "keyOfEasyPhotosResult"; a null Intent
        // gives null, which updateAvatar ignores.
        if (requestCode == OneNewsSelectImageCameraPopup.SELECT_IMAGE_REQUEST_CODE) {
            val resultPhotos = data?.getParcelableArrayListExtra<Photo>(
                "keyOfEasyPhotosResult"
            )
            updateAvatar(resultPhotos)
        }
    }

    //最后提交的响应
    override fun accountFocusApp(data: String) {
        // Success path: close the loading pop-up, show the server message, and leave the screen.
        dissMissLoad()
        Toast.makeText(context, data, Toast.LENGTH_SHORT).show()
        activity?.finish()
    }


    //上传文件完成后的回调
    override fun obsUploadFile(data: String) {
        // JSONObject throws on text that is not JSON, and optString gives an empty string when
        // "url" is absent.
        val jsonObject = JSONObject(data)
        val url = jsonObject.optString("url")
        // Trace: the first callback runs with choseImage 0, so the icon URL is stored, the flag
        // becomes 1 and the ID card upload starts. The second callback, with the flag at 1, stores
        // the card URL and submits.
        if (choseImage == 0) {
            logUrl = url
            choseImage = 1
            mPresenter?.obsUploadFile("1", mIdCardFile!!)
        } else {
            cardImg = url
            // The form is sent with a fixed first argument of 3 and both uploaded URLs.
            mPresenter?.accountFocusApp(
                3,
                contact,
                classId,
                logUrl,
                description,
                name,
                phone,
                card,
                cardImg
            )
            // Resets the flag so a later submit starts again with the icon.
            choseImage = 0
        }
    }

    //logo地址
    private var logUrl: String? = null

    //身份证地址
    private var cardImg: String? = null

    //加载框
    val asLoading: LoadingPopupView by lazy {
        // Built on first use, so the pop-up is created by the first show or dismiss call.
        XPopup.Builder(context)
            .asLoading()
    }

    /**
     * 弹出加载框
     */
    private fun showPopupLoading() {
        asLoading.show()
    }

    /**
     * 取消加载框
     */

    fun dissMissLoad() {
        asLoading.dismiss()
    }

    /** A failed upload or submit closes the loading pop-up and says why. */
    override fun showError(errMsg: String?, type: ErrorType) {
        // An error can come from either upload or from the final submit, so the pop-up is closed
        // in every case.
        super.showError(errMsg, type)
        dissMissLoad()
        toastMessage(errMsg)
    }


}
