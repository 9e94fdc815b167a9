/*
 * Shows one topic page: a header filled from the topic's main record, and three tabbed post lists
 * for the same topic. initVariable reads the topic id and builds the fragments, and initView puts
 * them in a TabViewPagerWidget. loadData asks the presenter for the header data, which comes back
 * through getCircleTopicMainVo.
 */
package com.dalrotia.client.ui.module_interaction.socialCircle

import android.view.View

import androidx.fragment.app.Fragment

import com.dortaza.logger.Logger
import com.brineno.guanhuaiclient.entity.CircleTopicMainEntity
import com.dalrotia.client.R
import com.dalrotia.client.base.BaseActivity
import com.dalrotia.client.databinding.ActivitySocialCircleSubjectBinding
import com.dalrotia.client.other.GlideEngine
import com.dalrotia.client.ui.module_interaction.fragment.SocialTabFragment
import com.dalrotia.client.ui.widgets.TabViewPagerWidget

class CircleMainSubjectActivity :
    BaseActivity<CircleMainSubjectPresenter, ActivitySocialCircleSubjectBinding>(),
    CircleMainSubjectView {

    /**
     * Whether the description currently shows all its lines; the expand row's click handler flips
     * it.
     */
    private var mExpanded: Boolean = false
    private val fragmentList = arrayListOf<Fragment>()
    private var topicId = ""

    override fun initVariable() {
        // A missing extra becomes an empty string, which is still passed to the fragments and to
        // the header request.
        topicId = intent.getStringExtra("topicId") ?: ""
        Logger.d(TAG, "topicId  =  $topicId")
        // The three fragments differ only in searchValue: "", "1" and "2". They are paired by
        // position with the titles 全部, 图片 and 视频 in initView, so both lists must keep the same
        // order.
        fragmentList.add(SocialTabFragment.newInstance(orderBy = 2, searchValue = "",topicId = topicId))
        fragmentList.add(SocialTabFragment.newInstance(orderBy = 2, searchValue = "1",topicId = topicId))
        fragmentList.add(SocialTabFragment.newInstance(orderBy = 2, searchValue = "2",topicId = topicId))
    }

    override fun initView() {
        binding.flContainer.addView(
            TabViewPagerWidget(
                mContext = this,
                fragmentManager = supportFragmentManager,
                fragmentList = fragmentList,
                titles = arrayListOf("全部", "图片", "视频")
            )
        )
    }

    override fun loadData() {
        mPresenter?.getCircleTopicMainVo(circleId = topicId)
    }

    private val MAX_LINES = 3

    override fun getCircleTopicMainVo(data: CircleTopicMainEntity) {
        binding.apply {
            GlideEngine.getInstance().loadRoundedPhoto(this@CircleMainSubjectActivity, data.topicHeadImg ?: "", ivAvatar, 999)
            GlideEngine.getInstance().loadPhoto(this@CircleMainSubjectActivity, data.topicBackImg, ivBackground)
            tvName.text = data.topicName
            tvDesc.text = data.topicDesc
            tvLikeCount.text = data.zanSum.toString()
            tvTextImgCount.text = data.imgTextSum.toString()
            tvVideoCount.text = data.videoSum.toString()
        }
        // The expand control appears only when the description runs past three lines. Each call
        // sets a new click listener, which replaces the one from any earlier call.
        if (binding.tvDesc.lineCount > MAX_LINES) {
            binding. llExpand.visibility = View.VISIBLE
            binding. llExpand.setOnClickListener {
                if (mExpanded) {
                    binding.  tvDesc.maxLines = MAX_LINES
                    binding.  tvExpand.text = "展开"
                    mExpanded = false
                    binding.   ivExpand.setImageResource(R.drawable.icon_expand)
                } else {
                    // Integer.MAX_VALUE lifts the line limit so the full description shows.
                    binding.   tvDesc.maxLines = Integer.MAX_VALUE
                    binding.   tvExpand.text = "收起"
                    mExpanded = true
                    binding.   ivExpand.setImageResource(R.drawable.icon_expand_up)
                }
            }
        } else {
            binding.  llExpand.visibility = View.GONE
        }
    }
}
