/*
 * Collects an application form, checks it, uploads two images and then submits everything. The
 * type comes from ApplyNumberTypeActivity as a SendApplyNumberTypeEvent, the avatar and ID-card
 * photos come from a picker popup, and the text comes from edit fields. On commit the avatar is
 * uploaded first; obsUploadFile stores its url and uploads the ID-card image, and the second
 * callback calls accountFocusApp with all fields. choseImage is shared state that tells both the
 * picker and the upload callback which image is in play, so it must be set before each step.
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
import com.dalrotia.client.R
import com.dalrotia.client.base.BaseFragment
import com.dalrotia.client.databinding.FragmentApplyPersonBinding
import com.dalrotia.client.other.GlideEngine
import com.dalrotia.client.widget.ErrorType
import com.dalrotia.client.widget.OneNewsSelectImageCameraPopup
import com.dalrotia.client.widget.SelectImageCameraPopup
import org.greenrobot.eventbus.Subscribe
import org.json.JSONObject
import java.io.File

class ApplyPersonFragment : BaseFragment<ApplyFragmentPresenter, FragmentApplyPersonBinding>(),
    ApplyFragmentView {

    private var description: String? = null
    private var phone: String? = null
    private var card: String? = null
    private var name: String? = null
    /**
     * 0 means unticked and 1 means ticked; llSelect toggles it, and commit refuses to go on while
     * it is 0.
     */
    private var gouType = 0
    private var contact: String? = null
    /**
     * Stays null until onMessage delivers a chosen type, and commit rejects the form while it is
     * null.
     */
    private var classId: Int? = null
    private var logUrl: String? = null
    private var cardImg: String? = null
    /**
     * Built on first use, once context is available; the same popup is shown by showPopupLoading
     * and dismissed by dissMissLoad.
     */
    val asLoading by lazy {
        XPopup.Builder(context).asLoading()
    }

    override fun initView() {

        binding.typeChose.setOnClickListener {
            // The chosen type comes back through EventBus to onMessage, not through
            // onActivityResult, which only handles the image picker's request code.
            ARouter.getInstance().build("/HUAI_NAN_HAO/ApplyNumberTypeActivity").navigation(activity,4097)
        }
        binding.iconLayout.setOnClickListener {
            // Set before opening the picker so updateAvatar stores the photo in the avatar slot;
            // the ID-card button sets 1 instead.
            choseImage = 0
            showAvatarImagePop()

        }

        binding.idcardChoseLayout.setOnClickListener {
            choseImage = 1
            showAvatarImagePop()
        }

        binding.llSelect.setOnClickListener {
            if(gouType==0){
                gouType = 1
                binding.gou.setImageDrawable(context?.getDrawable(R.drawable.red_gou))
            }else{
                gouType = 0
                binding.gou.setImageDrawable(context?.getDrawable(R.drawable.bg_button_red_line_radius2))

            }
        }

        binding.commit.setOnClickListener {
            contact  = binding.comNameEdit.text.toString()
            classId = classId
            description = binding.infoEdit.text.toString()
            name = binding.nameEdit.text.toString()
            phone = binding.phoneEdit.text.toString()
            card = binding.idcardEdit.text.toString()

            // Checks run in order and only the first failure shows a message. The contact name
            // needs at least 2 characters and the description at least 10, so a 9-character
            // description stops here even if every later field is filled.
            if(gouType==0){
                ToastUtils.showToast(context,"请勾选同意按钮")
            }
            else if(contact!!.length<2){
                Toast.makeText(context,"请输入合理的申请名称",Toast.LENGTH_SHORT).show()
            }
            else if(classId==null){
                Toast.makeText(context,"请选择所属类型",Toast.LENGTH_SHORT).show()
            }else if(description!!.length<10){
                Toast.makeText(context,"请输入合理的简介",Toast.LENGTH_SHORT).show()
            }else if(name.isNullOrEmpty()){
                Toast.makeText(context,"请输入姓名",Toast.LENGTH_SHORT).show()
            }else if(phone.isNullOrEmpty()){
                Toast.makeText(context,"请输入手机号",Toast.LENGTH_SHORT).show()
            }else if(card.isNullOrEmpty()){
                Toast.makeText(context,"请输入身份证号",Toast.LENGTH_SHORT).show()
            }else if(mAvatarFile==null){
                Toast.makeText(context,"请添加头像",Toast.LENGTH_SHORT).show()
            }else if(mIdCardFile==null){
                Toast.makeText(context,"请添加身份证照片",Toast.LENGTH_SHORT).show()
            }else{
                // Starts the upload chain with the avatar, and choseImage is reset to 0 so
                // obsUploadFile reads the first response as the avatar's url.
                showPopupLoading()
                choseImage = 0
                mPresenter?.obsUploadFile("1", mAvatarFile!!)
            }
        }

    }

    // 0：头像，1：身份证照片
    private var choseImage = 0
    /**
     * 图片选择弹窗
     */
    private fun showAvatarImagePop() {
        // The popup gets a callback that routes a picked photo to updateAvatar; cancelling does
        // nothing, so any earlier photo stays.
        XPopup.Builder(context)
            .asCustom(
                context?.let {
                    SelectImageCameraPopup(
                        it,
                        object : SelectCallback() {
                            override fun onResult(photos: ArrayList<Photo>?, isOriginal: Boolean) {
                                updateAvatar(photos)
                            }

                            override fun onCancel() {

                            }

                        },
                        1
                    )
                }
            ).show()
    }

    private var mAvatarImagePath: String? = null
    private var mAvatarFile: File? = null
    private var mIdCardFile: File? = null
    private var mIdCardImagePath: String? = null
    /**
     * Only the first photo is kept, and a null or empty list changes nothing. Picking again for
     * the same slot replaces both the file and the preview. The slot is whichever one choseImage
     * was set to last.
     */
    private fun updateAvatar(photos: ArrayList<Photo>?) {
        if (photos != null && photos.isNotEmpty()) {
            if(choseImage==0){
                mAvatarImagePath = photos[0].path
                mAvatarFile = File(mAvatarImagePath)
                context?.let {
                    GlideEngine.getInstance().loadPhoto(
                        it,
                        Uri.fromFile(mAvatarFile),
                        binding.imgIcon
                    )
                }
            }else{
                mIdCardImagePath = photos[0].path
                mIdCardFile = File(mIdCardImagePath)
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



    override fun loadData() {

    }

    /**
     * Stores the class picked in ApplyNumberTypeActivity and shows its name on the type button.
     */
    @Subscribe
    fun onMessage(event: SendApplyNumberTypeEvent) {
       binding.typeChose.text = event.className
        classId = event.classId
    }

    override fun initVariable() {
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Picker results that arrive as an activity result also go through updateAvatar, into the
        // slot choseImage currently names.
        if(requestCode==OneNewsSelectImageCameraPopup.SELECT_IMAGE_REQUEST_CODE){
            updateAvatar(data?.getParcelableArrayListExtra("keyOfEasyPhotosResult"))
        }
    }
    /**
     * Called once the submit succeeds: the loading popup closes, the returned message is shown and
     * the host activity finishes.
     */
    override fun accountFocusApp(data: String) {
        dissMissLoad()
        Toast.makeText(context,data,Toast.LENGTH_SHORT).show()
        activity?.finish()
    }

    override fun obsUploadFile(data: String) {
        // Example: with choseImage at 0, the avatar url goes to logUrl, choseImage becomes 1 and
        // the ID-card file is uploaded. Its response arrives with choseImage at 1, so that url
        // goes to cardImg and the whole form is submitted.
        val json = JSONObject(data)
        val url = json.optString("url")
       if(choseImage==0){
           logUrl = url
           choseImage = 1
           mPresenter?.obsUploadFile("1", mIdCardFile!!)
       }else{
           cardImg = url
           mPresenter?.accountFocusApp(1,
               contact,
               classId,
               logUrl,
               description,
               name,
               phone,
               card,
               cardImg)
           // Set back to 0 once the submit has started, leaving the state ready for the next
           // attempt.
           choseImage = 0
       }



    }

    private fun showPopupLoading(){
        asLoading.show()
    }

    fun dissMissLoad() {
        asLoading.dismiss()
    }

    /** A failed upload or submit closes the loading pop-up and says why. */
    override fun showError(errMsg: String?, type: ErrorType) {
        super.showError(errMsg, type)
        dissMissLoad()
        toastMessage(errMsg)
    }


}
