/*
 * Shows a topic's main page: a header filled from the topic summary the presenter loads, and three
 * tabbed OneNewsSocialTabFragment lists for the same topicId. initVariable reads the topicId extra
 * and builds the fragments. initView hands them to a TabViewPagerWidget with matching titles, and
 * loadData requests the summary, which comes back through getCircleTopicMainVo.
 */
package com.dalrotia.client.ui.module_interaction.socialCircle

import android.annotation.SuppressLint
import androidx.fragment.app.Fragment

import com.dortaza.logger.Logger
import com.brineno.guanhuaiclient.entity.CircleTopicMainEntity
import com.dalrotia.client.base.BaseActivity
import com.dalrotia.client.databinding.ActivityOneNewsTopicMainBinding
import com.dalrotia.client.other.GlideEngine
import com.dalrotia.client.ui.module_interaction.fragment.OneNewsSocialTabFragment
import com.dalrotia.client.ui.widgets.TabViewPagerWidget

/** 话题圈 */
@SuppressLint("Registered", "SetTextI18n")
class OneNewsTopicMainActivity :
    BaseActivity<OneNewsTopicMainPresenter, ActivityOneNewsTopicMainBinding>(), OneNewsTopicMainView {
    private val fragmentList = ArrayList<Fragment>()
    private var mExpanded = false

    private var topicId = ""
    private val MAX_LINES = 3

    override fun initVariable() {
        // A missing extra becomes an empty string, which is still passed to the fragments and the
        // presenter.
        topicId = intent.getStringExtra("topicId") ?: ""
        Logger.d(TAG, "topicId  =  $topicId")

        // Order matters: these three fragments pair by position with the tab titles 全部, 图片 and 视频
        // in initView, and the list must be filled before initView runs.
        fragmentList.add(OneNewsSocialTabFragment.newInstance(2, "", topicId = topicId))
        fragmentList.add(OneNewsSocialTabFragment.newInstance(2, "1", topicId = topicId))
        fragmentList.add(OneNewsSocialTabFragment.newInstance(2, "2", topicId = topicId))
    }

    override fun initView() {
        binding.apply {
            llSubject.addView(
                TabViewPagerWidget(
                    this@OneNewsTopicMainActivity,
                    supportFragmentManager,
                    fragmentList,
                    arrayListOf(
                        "全部",
                        "图片",
                        "视频"
                    )
                )
            )


        }
    }

    override fun loadData() {
        mPresenter?.getCircleTopicMainVo(topicId)
    }

    override fun getCircleTopicMainVo(data: CircleTopicMainEntity) {
        binding.apply {
            // A null head image is passed as an empty string, and 10 is the corner value given to
            // loadRoundedPhoto.
            GlideEngine.getInstance().loadRoundedPhoto(this@OneNewsTopicMainActivity,data.topicHeadImg ?: "",ivAvatar,10)
            GlideEngine.getInstance().loadPhoto(this@OneNewsTopicMainActivity,data.topicBackImg,ivTopBackground)
            tvName.text = data.topicName
            tvDesc.text = data.topicDesc
            tvLikeCount.text = data.zanSum.toString()
            tvPicCount.text = data.imgTextSum.toString()
            tvVideoCount.text = data.videoSum.toString()
        }
    }


}
