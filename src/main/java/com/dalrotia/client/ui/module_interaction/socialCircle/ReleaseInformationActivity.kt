/*
 * Hosts the post-publishing screen as a ReleaseInformationView. It keeps one TopicEntity and
 * records the chosen circle id into it from an activity result. It shows or hides the loading
 * popup, and on a successful post it shows CreateCircleSuccessPopup, which closes the screen. The
 * title bar shows only the text title from getPageTitle.
 */
package com.dalrotia.client.ui.module_interaction.socialCircle

import android.content.Intent
import android.os.Parcelable
import android.view.View

import com.brineno.guanhuaiclient.entity.AddArticleData
import com.brineno.guanhuaiclient.entity.TopicEntity
import com.lxj.xpopup.XPopup
import com.dalrotia.client.base.BaseActivity
import com.dalrotia.client.databinding.ActivityReleaseInformationBinding
import com.dalrotia.client.ui.module_interaction.popup.CreateCircleSuccessPopup

/**
 * 内容发布
 */
class ReleaseInformationActivity :
    BaseActivity<ReleaseInformationPresenter, ActivityReleaseInformationBinding>(),
    ReleaseInformationView {

    private val topicEntity = TopicEntity()


    companion object {
        const val MAX_IMG_VIDEO_COUNT = 9
    }


    override fun initVariable() {

    }

    override fun initView() {
        binding.titleBar.apply {
            llMore.visibility = View.GONE
            ivTitle.visibility = View.GONE
            tvTitle.visibility = View.VISIBLE
        }

        binding.createCircleContent.apply {

        }

    }


    private fun showPopupLoading() {
        asLoading.show()
    }

    /**
     * Dismisses the popup whether or not the request succeeded, since the flag is not used.
     */
    override fun dissMissLoad(isFinished: Boolean) {
        asLoading.dismiss()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // For request code 4097, a non-blank select_circle_id is copied into both topiceId and
        // topicId. A blank or missing id leaves the earlier choice in place.
        if (requestCode == 4097) {
            if (!data?.getStringExtra("select_circle_id").isNullOrBlank()) {
                topicEntity.topiceId = data?.getStringExtra("select_circle_id") ?: ""
                topicEntity.topicId = data?.getStringExtra("select_circle_id") ?: ""
            }
        }

        if (requestCode == 999 && data != null) {
            val resultPhotos = data.getParcelableArrayListExtra<Parcelable>("keyOfEasyPhotosResult")
            if (!resultPhotos.isNullOrEmpty()) {

            }
        }

    }


    override fun circleReleaseContent(data: AddArticleData) {
        XPopup.Builder(this)
            .asCustom(CreateCircleSuccessPopup(this@ReleaseInformationActivity,{
                finish()
            }))
            .show()
    }

    override fun getPageTitle(): String {
        return "发布动态"
    }

    override fun loadData() {

    }


}
