/*
 * Collects a 个人号 application. The user picks a logo and an identity scan, each previewed and
 * uploaded at once, and chooses a category in CategoryListTypeActivity; submit needs the agreement
 * checked and five fields filled before the form goes to registerHuainhAccout. isAvatar decides
 * which preview a pick fills, uploadIsAvatar which path an upload reply fills, and aclass holds
 * the chosen category until submit. On success the hosting activity finishes.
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
import com.dalrotia.client.databinding.FragmentPersonalIdBinding
import com.dalrotia.client.ext.textStringTrim
import com.dalrotia.client.ext.toMyRequestBody
import com.dalrotia.client.other.GlideEngine
import com.dalrotia.client.ui.module_main.huainanhao.CategoryListTypeActivity
import com.dalrotia.client.ui.module_main.huainanhao.fragment.presenter.PersonalIdPresenter
import com.dalrotia.client.widget.SelectImageCameraPopup
import java.io.File

/** 个人号 application form (atype 1), same flow as GovIdFragment. */
class PersonalIdFragment : BaseFragment<PersonalIdPresenter, FragmentPersonalIdBinding>(),PersonalIdView{
    companion object {
        /**
         * Request code for the category picker; its result is taken only when the picker also
         * returns this value as its result code.
         */
        const val selectRequestCode = 100010
    }
    /**
     * Starts at 0 and is replaced by the picker's aclass extra; a null here is sent as an empty
     * string.
     */
    var aclass: Int? = 0
    var mAvatarImagePath: String? = ""   //logo 图片
    var mCardImagePath: String? = ""   //身份信息扫描件

    var isAvatar: Boolean = true  //区分是logo还是扫描件
    private var uploadIsAvatar: Boolean = true  //当前上传对应的是logo还是扫描件

    override fun initVariable() {

    }
    override fun initView() {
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
                showAvatarImagePop()
            }
            llUploadIdScan.setOnClickListener {
                isAvatar = false
                showAvatarImagePop()
            }
            tvBelongType.setOnClickListener {
                // Opens the category list for account type 1; the choice comes back through
                // onActivityResult.
                startActivityForResult(Intent(activity, CategoryListTypeActivity::class.java).putExtra("atype", 1), selectRequestCode)
            }
            mcBtnCommit.setOnClickListener {
                if(!binding.cbAgree.isChecked){
                    ToastUtils.showLong("请勾选同意用户协议按钮")
                    return@setOnClickListener
                }
                val idName = binding.etIdName.textStringTrim()
                val idDesc = binding.etIdDescribe.textStringTrim()
                val name = binding.etName.textStringTrim()
                val mobile = binding.etMobile.textStringTrim()
                val idNumber = binding.etId.textStringTrim()

                // All five fields are required after trimming, the ID number among them; the logo
                // and scan paths are not checked.
                if(idName.isEmpty()||idDesc.isEmpty()||name.isEmpty()||mobile.isEmpty()||idNumber.isEmpty()){
                    ToastUtils.showLong("参数不能为空")
                    return@setOnClickListener
                }

                var map = mutableMapOf<String,Any?>()
                map["atype"] = 1
                map["aname"] = idName
                // A null category becomes an empty string, while the default 0 is sent as 0 when
                // nothing was chosen.
                map["aclass"] = aclass ?: ""
                map["photo"] = mAvatarImagePath ?: ""
                map["description"] = idDesc
                map["contacts"] = name
                map["tel"] = mobile
                map["card"] = idNumber
                map["img"] = mCardImagePath ?: ""
                mPresenter?.registerHuainhAccout(this@PersonalIdFragment.toMyRequestBody(map))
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
     * Stores the url field of the reply in the logo or scan path, as uploadIsAvatar says.
     */
    override fun obsUploadFile(path: String?) {
        if(uploadIsAvatar){
            mAvatarImagePath = JsonUtils.getString(path, "url")
        }else{
            mCardImagePath = JsonUtils.getString(path, "url")
        }
    }

    private fun showAvatarImagePop(){
        XPopup.Builder(context)
            .asCustom(SelectImageCameraPopup(requireContext(), object : SelectCallback(){
                override fun onResult(photos: ArrayList<Photo>?, isOriginal: Boolean) {
                    updateAvatar(photos)
                }
                override fun onCancel() {

                }
            },1))
            .show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when(requestCode){
            // Request code 999 is handled as a photo pick carrying the EasyPhotos result list; its
            // result code is not checked.
            999 ->{ updateAvatar(data?.getParcelableArrayListExtra("keyOfEasyPhotosResult")) }
            selectRequestCode ->{
                // The picker reports a choice by returning selectRequestCode as its result code,
                // so any other code, a back press included, leaves the category as it was.
                if (resultCode != selectRequestCode) return
                aclass = data?.getIntExtra("aclass", 0)
                // A missing name leaves the label empty.
                var aname = data?.getStringExtra("aname")?:""
                binding.tvBelongType.text = aname
                LogUtils.d("aclass:::${aclass}====aname:::$aname")
            }
        }

    }

    private fun updateAvatar(photos: ArrayList<Photo>?){
        // Only the first photo is previewed and uploaded; a null or empty list does nothing.
        if (photos != null&&!photos.isEmpty()) {
            if(isAvatar){
                GlideEngine.getInstance().loadPhoto(requireContext(),Uri.fromFile(File(photos[0]!!.path)),binding.ivAvatar)
                binding.tvUploadAvatar.visibility = View.GONE
            }else{
                GlideEngine.getInstance().loadPhoto(requireContext(),Uri.fromFile(File(photos[0]!!.path)),binding.ivIdScan)
                binding.tvIdScanTip.visibility = View.GONE

            }
            // Set just before the upload so the reply lands in the slot this pick was for; a
            // second pick before the first reply redirects that reply too.
            uploadIsAvatar = isAvatar
            mPresenter?.obsUploadFile("1",File(photos[0]!!.path))
        }
    }
}
