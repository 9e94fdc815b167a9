/*
 * Shows one circle's page: a header with its images, name, description and counts, a list of its
 * topics each with a horizontal row of content items, and a content-tab fragment for the circle.
 * The circle id and name come from the launching intent and must be read before initView and
 * loadData use them. loadData asks the presenter for the circle data and the circle's topics, and
 * the answers come back through the view callbacks. Rows and buttons lead on to other screens
 * through ARouter paths.
 */
package com.dalrotia.client.ui.module_interaction.socialCircle

import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.brineno.guanhuaiclient.entity.CircleEntity
import com.brineno.guanhuaiclient.entity.TopicEntity
import com.dalrotia.client.R
import com.dalrotia.client.base.BaseActivity
import com.dalrotia.client.databinding.ActivityOneNewsSocialCircleMainBinding
import com.dalrotia.client.databinding.ItemCircleMainPageSubjectBinding
import com.dalrotia.client.databinding.ItemCircleMainPageSubjectChildBinding
import com.dalrotia.client.ext.withLogin
import com.dalrotia.client.other.GlideEngine
import com.dalrotia.client.ui.module_interaction.fragment.OneNewsSocialTabFragment
import com.dalrotia.client.widget.recyclerview.BindingQuickAdapter

/**
 * 图圈首页
 */
class OneNewsCircleMainActivity : BaseActivity<OneNewsCircleMainPresenter, ActivityOneNewsSocialCircleMainBinding>(), CircleMainView {
    /**
     * Empty when the intent has no circleId extra; the same value goes to both presenter requests,
     * the content-tab fragment and the release screen.
     */
    private var circleId = ""
    private var circleName = ""

    /**
     * Each bind builds a new ChildAdapter and layout manager, so a recycled row never keeps the
     * content list of the topic it showed before.
     */
    private val mAdapterTopic =
        object : BindingQuickAdapter<TopicEntity, ItemCircleMainPageSubjectBinding>() {
            override fun convert(
                helper: BindingHolder<ItemCircleMainPageSubjectBinding>,
                item: TopicEntity
            ) {
                val childAdapter = ChildAdapter()
                helper.binding.run {
                    tvTopic.text = "#${item.topicName}"
                    tvMore.setOnClickListener {
                        // Opens the subject screen for this row's own topic, passed by topicId.
                        ARouter.getInstance().build("/MODULE_INTERACTION/CircleMainSubjectActivity")
                            .withString("topicId", item.topicId)
                            .navigation()
                    }

                    rvStory.run {
                        layoutManager = LinearLayoutManager(
                            this@OneNewsCircleMainActivity,
                            LinearLayoutManager.HORIZONTAL,
                            false
                        )
                        adapter = childAdapter
                    }
                    childAdapter.setList(item.circleTopicContentMainVoList)
                }
            }
        }

    override fun initVariable() {
        // A missing extra becomes an empty string rather than null, so later uses of circleId and
        // circleName never need a null check.
        circleId = intent.getStringExtra("circleId") ?: ""
        circleName = intent.getStringExtra("circleName") ?: ""
    }

    override fun initView() {
        binding.run {
            tvJoin.setOnClickListener {
                releaseInformation()
            }
        }

        // The content tabs go into ll_subject as a fragment for this circle, unless a restored
        // one is already there.
        if (supportFragmentManager.findFragmentById(R.id.ll_subject) == null) {
            supportFragmentManager.beginTransaction()
                .add(
                    R.id.ll_subject,
                    OneNewsSocialTabFragment.newInstance(
                        2,
                        "",
                        circleId = circleId
                    )
                ).commit()
        }
    }

    /**
     * Called from a ChildAdapter row click with that item's contentId; type is always 1 here.
     */
    private fun next(contentId : Long) {
        ARouter.getInstance()
            .build("/MODULE_INTERACTION/InteractionDynamicDetailsActivity")
            .withInt("type", 1)
            .withLong("id", contentId)
            .navigation()
    }

    /**
     * Reached from tvJoin; carries the circle's id and name on and goes through withLogin before
     * navigating.
     */
    private fun releaseInformation() {
        ARouter.getInstance()
            .build("/MODULE_INTERACTION/OneNewsReleaseInformationActivity")
            .withString("circleId", circleId)
            .withString("circleName", circleName)
            .withLogin()
            .navigation()
    }

    /**
     * Two separate requests for the same circleId, each answered through its own view callback.
     */
    override fun loadData() {
        mPresenter?.getCircleMainVo(circleId)
        mPresenter?.getCircle(circleId)
    }

    /**
     * Fills both the topic list and the header from one CircleEntity; a null image URL is passed
     * on as an empty string, and the like and content sums are shown through toString.
     */
    override fun getCircleMainVo(data: CircleEntity) {
        binding.run {
            mAdapterTopic.setList(data.topicList)

            GlideEngine.getInstance()
                .loadRoundedPhoto(
                    this@OneNewsCircleMainActivity,
                    data.circleHeadImg ?: "",
                    ivAvatar,
                    10
                )
            GlideEngine.getInstance()
                .loadPhoto(
                    this@OneNewsCircleMainActivity,
                    data.circleBackImg ?: "",
                    ivTopBackground
                )

            tvName.text = data.circleName
            tvDesc.text = data.circleDesc
            tvLikeCount.text = data.likeSum.toString()
            tvPubCount.text = data.contentSum.toString()
        }
    }

    override fun circleAddFollow(data: CircleEntity) {

    }

    override fun circleUnFollow(data: Any) {

    }

    override fun getCircle(data: ArrayList<TopicEntity>) {

    }

    /**
     * Inner so that it can use the activity as the image-loading context and call its next method.
     */
    inner class ChildAdapter :
        BindingQuickAdapter<TopicEntity, ItemCircleMainPageSubjectChildBinding>() {
        override fun convert(
            helper: BindingHolder<ItemCircleMainPageSubjectChildBinding>,
            item: TopicEntity
        ) {
            helper.binding.run {
                // Only the first entry of the comma-separated contentImg is shown, so
                // "a.jpg,b.jpg" gives "a.jpg" and a string with no comma is used whole.
                val contentImg = item.contentImg.split(",")[0]
                GlideEngine.getInstance()
                    .loadRoundedPhoto(this@OneNewsCircleMainActivity, contentImg, ivImage, 4)
                tvTitle.text = item.contentText
                helper.itemView.setOnClickListener {
                    // The id is converted with toLong because next takes a Long.
                    next(item.contentId.toLong())
                }
            }
        }

    }
}
