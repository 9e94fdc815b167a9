/*
 * Collects the first step of a lost-item notice into one shared LosePubParams. The category and
 * business fields come from the launching intent, and the material file URL comes back from an
 * upload popup. Confirm saves the params to Hawk under PARAMS and opens LosePublishInputActivity
 * for a result. A RESULT_OK from that screen closes this one as well. Photos chosen in the image
 * picker are passed on as a TakePhotoEvent over EventBus.
 */
package com.dalrotia.client.ui.module_main.losepublish

import android.content.Intent
import android.text.TextUtils
import com.alibaba.android.arouter.launcher.ARouter
import com.brineno.guanhuaiclient.entity.LosePubParams
import com.brineno.guanhuaiclient.entity.TakePhotoEvent
import com.huantansheng.easyphotos.models.album.entity.Photo
import com.lxj.xpopup.XPopup
import com.orhanobut.hawk.Hawk
import com.dalrotia.client.base.BaseActivity
import com.dalrotia.client.databinding.ActivityLosePublishDetailBinding
import com.dalrotia.client.widget.OneNewsSelectImageCameraPopup
import java.text.SimpleDateFormat
import java.util.Date
import org.greenrobot.eventbus.EventBus

class LosePublishDetailActivity : BaseActivity<LosePublishDetailPresenter, ActivityLosePublishDetailBinding>(), LosePublishDetailView {
    private var lostCateId: String? = null
    private var lostCateName: String? = null
    private var lostBizId: String? = null
    private var lostBizName: String? = null
    private var bannerUrl: String? = null
    /**
     * Filled in stages: intent extras in initVariable, materialPath from the upload popup, and
     * content when confirm is pressed.
     */
    private val mParams = LosePubParams()
    companion object {
        // Hawk key that LosePublishInputActivity also uses to read these params back.
        const val PARAMS: String = "LosePubParams"
        // Lets onActivityResult tell the input screen's result apart from the image picker's
        // request code.
        private const val REQUEST_CODE = 221
    }

    override fun initVariable() {
        lostCateId = intent.getStringExtra("lostCateId")
        lostCateName = intent.getStringExtra("lostCateName")
        lostBizId = intent.getStringExtra("lostBizId")
        lostBizName = intent.getStringExtra("lostBizName")
        bannerUrl = intent.getStringExtra("bannerUrl")
        mParams.lostCateId = lostCateId
        mParams.lostCateName = lostCateName
        mParams.lostBizId = lostBizId
        mParams.lostBizName = lostBizName
    }

    override fun initView() {
        // Only shown on screen; the date is never written into mParams.
        val time = System.currentTimeMillis()
        val formatter = SimpleDateFormat("yyyy-MM-dd")
        val format = formatter.format(Date(time))
        binding.tvHandleTime.text = format
        binding.tvTypeName.text = lostBizName
        binding.tvConfirm.setOnClickListener {
            // materialPath stays null until the upload popup reports success, so confirming is
            // blocked until an upload has finished.
            if(mParams.materialPath == null) {
                toastMessage("请上传材料文件")
                return@setOnClickListener
            }
            if(TextUtils.isEmpty(binding.etContent.text)) {
                toastMessage("请输入登报内容...")
                return@setOnClickListener
            }
            mParams.content = binding.etContent.text.toString()
            // Has to run before navigation, because LosePublishInputActivity reads this key in its
            // initVariable.
            Hawk.put(PARAMS, mParams)
            // Navigating with a request code starts the screen for a result, which
            // onActivityResult below matches against REQUEST_CODE.
            ARouter.getInstance().build("/MODULE_MAIN/LosePublishInputActivity")
            .withString("bannerUrl", bannerUrl)
            .navigation(this, REQUEST_CODE)
        }
        binding.tvBack.setOnClickListener {
            onBackPressed()
        }
        binding.tvUpload.setOnClickListener {
            // The popup does the upload itself and hands back only the URL. Each later successful
            // upload overwrites the previous materialPath.
            XPopup.Builder(this).asCustom(LosePublishUploadPicPopup(this, object: LosePublishUploadPicPopup.UploadSuccessListener {
                override fun onSuccess(fileUrl: String) {
                    mParams.materialPath = fileUrl
                }
            })).show()
        }
    }

    override fun loadData() {}

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the first chosen photo is posted; a missing or empty result list posts nothing.
        if(requestCode == OneNewsSelectImageCameraPopup.SELECT_IMAGE_REQUEST_CODE && resultCode == RESULT_OK) {
            val resultPhotos: ArrayList<Photo>? = data?.getParcelableArrayListExtra("keyOfEasyPhotosResult")
            if(resultPhotos == null || resultPhotos.isEmpty()) {
                return
            }
            EventBus.getDefault().post(TakePhotoEvent(resultPhotos[0]))
        }
        // The input screen sets RESULT_OK only in submitSuccess, so a successful submit closes
        // both screens.
        if(requestCode == REQUEST_CODE && resultCode == RESULT_OK) {
            finish()
        }
    }
}
