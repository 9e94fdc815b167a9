/*
 * Collects a vote entry's title, phone number, introduction and media, checks them, and hands them
 * to the presenter's addVote. Intent extras set the activity id, the accent colour for the publish
 * and cancel buttons, and which media types the picker accepts. Tapping publish validates the
 * fields in order, fills mAddVoteEntity, builds the file list, putting a cover image first when a
 * video is chosen, and opens the loading dialog. Upload progress and results come back through
 * showProgress, dissMissLoad and saveAskSuccess, which update or close that dialog and finish the
 * screen.
 */
package com.dalrotia.client.ui.module_vote

import android.content.Intent
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.GradientDrawable
import android.view.View

import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ToastUtils
import com.brineno.guanhuaiclient.entity.AddVoteEntity
import com.brineno.guanhuaiclient.entity.AskCategoryEntity
import com.brineno.guanhuaiclient.entity.SelectImageEntity
import com.luck.picture.lib.config.SelectMimeType
import com.dalrotia.client.R
import com.dalrotia.client.base.BaseActivity
import com.dalrotia.client.databinding.ActivityOneNewsAddVoteBinding

import java.util.ArrayList

/**
 * 我要投票
 */
class OneNewsAddVoteActivity : BaseActivity<OneNewsAddVotePresenter, ActivityOneNewsAddVoteBinding>(),
    OneNewsAddVoteView {

    private var mColorId: Int = 0
    /**
     * Nullable only because the intent is read with a safe call. A missing extra gives 0.
     */
    private var activityId: Int? = 0
    /**
     * 1 limits the picker to images and 2 to videos. 3 and any other value accept both.
     */
    private var uploadType: Int = 0
    private var openFlag: Int = 1
    private var imgCover: String = ""
    private var askCategoryList: ArrayList<AskCategoryEntity>? = null
    /**
     * This one entity is reused on every publish tap. Its fields are overwritten on each attempt
     * that passes validation.
     */
    private val mAddVoteEntity = AddVoteEntity()

    override fun initVariable() {
        activityId = intent?.getIntExtra("activityId", 0)
        mColorId = intent.getIntExtra("colorId", 0)
        uploadType = intent.getIntExtra("uploadType", 0)

    }

    override fun loadData() {

    }

    override fun initView() {
        binding.titleBar.ivTitle.visibility = View.GONE
        binding.titleBar.tvTitle.visibility = View.VISIBLE
        binding.titleBar.tvTitle.text = "我要报名"
        binding.titleBar.llMore.visibility = View.GONE
        binding.titleBar.ivBack.setImageResource(R.drawable.icon_back)
        binding.tvCancel.setOnClickListener { finish() }

        //        根据传递的颜色更改背景色
        val drawable =
            getDrawable(R.drawable.item_sign_full_gray_bg)!!
        // SRC_IN keeps the background's shape and paints it entirely in the passed colour.
        drawable.colorFilter = PorterDuffColorFilter(mColorId, PorterDuff.Mode.SRC_IN)
        binding.startPublish.background = drawable
        val background = binding.tvCancel.background
        // The stroke is only recoloured when the cancel background is a GradientDrawable. Other
        // drawables keep their own border.
        if (background is GradientDrawable) {
            background.setStroke(SizeUtils.dp2px(1F), mColorId)
        }

        binding.tvCancel.setTextColor(mColorId)

        when(uploadType){
            1 -> {
                binding.selectImageLabel.text = "上传图片"
                binding.selectImage.setMChooseMode(SelectMimeType.ofImage())
            }
            2 -> {
                binding.selectImageLabel.text = "上传视频"
                binding.selectImage.setMChooseMode(SelectMimeType.ofVideo())
            }
            3 -> {
                binding.selectImage.setMChooseMode(SelectMimeType.ofAll())
            }
            else ->{
                binding.selectImage.setMChooseMode(SelectMimeType.ofAll())
            }
        }
        binding.selectImage.setFilesDir(filesDir)
        binding.selectCoverImage.setMChooseMode(SelectMimeType.ofImage())
        // Limits the cover picker to a single image, which is read below with firstOrNull().
        binding.selectCoverImage.setMaxCount(1)
        binding.startPublish.setOnClickListener {


            val voteTitle = binding.voteTitle.text.toString()
            val votePhone = binding.votePhone.text.toString()
            val voteContent = binding.voteContent.text.toString()

            // Checks run in order and stop at the first failure, so only one toast appears per
            // tap. For example, an empty title hides a bad phone number until the title is fixed.
            if(voteTitle.isEmpty()){
                ToastUtils.showShort("作品名称不能为空")
                return@setOnClickListener
            }
            if(voteTitle.length>30){
                ToastUtils.showShort("作品名称不能超过30个字")
                return@setOnClickListener
            }

            if (votePhone.isEmpty() || !RegexUtils.isMobileSimple(votePhone)) {
                ToastUtils.showShort("请输入正确手机号")
                return@setOnClickListener
            }

            if(voteContent.isEmpty()){
                ToastUtils.showShort("作品简介不能为空")
                return@setOnClickListener
            }
            if(voteContent.length>500){
                ToastUtils.showShort("作品简介不能超过500个字")
                return@setOnClickListener
            }


            // These fields are set before the file check, so a tap that fails there leaves them
            // filled until the next attempt.
            mAddVoteEntity.activityId = activityId
            mAddVoteEntity.voteTitle = voteTitle
            mAddVoteEntity.phoneNum = votePhone
            mAddVoteEntity.introduction = voteContent

            val fileUrls = arrayListOf<SelectImageEntity>()
            //1是图片  2是视频
            if (!binding.selectImage.dataImgVideo.isNullOrEmpty()) {
                //1是图片
                mAddVoteEntity.uploadContentType = 1

                val selectedFiles = binding.selectImage.dataImgVideo

                // Any selected video turns the whole upload into type 2, even when images are
                // selected with it.
                if (!binding.selectImage.dataVideo.isNullOrEmpty()) {
                    //2是视频
                    mAddVoteEntity.uploadContentType = 2
                    // The cover is the picture picked in select_cover_image; without one, that
                    // picker is shown with the cover toast.
                    imgCover = binding.selectCoverImage.dataImg.firstOrNull()?.path ?: ""
                    if (imgCover.isEmpty()) {
                        binding.selectCoverImage.visibility = View.VISIBLE
                        ToastUtils.showShort("视频未选择封面图片")
                        return@setOnClickListener
                    }
                    // The cover goes in at index 0 as a type-2 entry with empty extra text and 0.
                    // It therefore leads the list handed to addVote.
                    selectedFiles.add(0, SelectImageEntity(2, imgCover, "", 0))
                }
                // The loading dialog opens only once every check has passed, just before the
                // upload starts.
                showPopupLoading()

                mPresenter?.addVote(mAddVoteEntity, selectedFiles)
            } else {
                ToastUtils.showShort("未选择图片")

            }

        }

    }


    private fun showPopupLoading() {
        asLoading.show()
    }


    override fun showProgress(type: String, progress: Int) {
        // Runs on the UI thread so progress reports can update the dialog from whatever thread
        // delivers them.
        runOnUiThread {
            // Progress of type "1" leaves the dialog title unchanged. Every other type shows the
            // percentage, e.g. 45 gives "视频上传进度：45%".
            if (type!="1"){
                asLoading.setTitle("视频上传进度：$progress%")
            }
        }
    }

    override fun dissMissLoad(isSuccess: Boolean) {
        // Closes the dialog whether or not the upload succeeded.
        asLoading.dismiss()
    }

    override fun getAskCategoriesSuccess(data: ArrayList<AskCategoryEntity>) {
        askCategoryList = data
    }

    override fun saveAskSuccess(checkStatus: Int) {
        //        checkStatus   //0 提交成功 等待审核  return 1 成功 0 需要审核
        if (checkStatus == 1) {
            ToastUtils.showShort("作品发布成功")
            finish()
        } else {
            ToastUtils.showShort("作品发布成功，请等待审核")
            finish()
        }
        // finish() does not end this method, so the refresh flag is still set on both paths.
        OneNewsVoteMainActivity.isNeedRefresh = true

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }


}
