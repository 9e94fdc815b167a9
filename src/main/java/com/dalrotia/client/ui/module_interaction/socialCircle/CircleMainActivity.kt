/*
 * Shows one circle's home page for the circleId passed in the intent: a header with images, name,
 * description and counts, a follow toggle, topics with horizontal content strips, and an embedded
 * SocialTabFragment. loadData sends two presenter requests. getCircleMainVo fills the header and
 * the topic list and keeps the entity in circleEntity. Follow taps go through the presenter, whose
 * success callbacks flip that entity's isFollow flag and the label.
 */
package com.dalrotia.client.ui.module_interaction.socialCircle

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.brineno.guanhuaiclient.entity.CircleEntity
import com.brineno.guanhuaiclient.entity.TopicEntity
import com.dalrotia.client.R
import com.dalrotia.client.base.BaseActivity
import com.dalrotia.client.databinding.ActivitySocialCircleMainBinding
import com.dalrotia.client.databinding.ItemCircleMainPageSubjectBinding
import com.dalrotia.client.databinding.ItemCircleMainPageSubjectChildBinding
import com.dalrotia.client.ext.withLogin
import com.dalrotia.client.other.GlideEngine
import com.dalrotia.client.ui.module_interaction.fragment.SocialTabFragment
import com.dalrotia.client.widget.recyclerview.BindingQuickAdapter

class CircleMainActivity : BaseActivity<CircleMainPresenter, ActivitySocialCircleMainBinding>(),
    CircleMainView {

    private var circleId = ""
    private var circleEntity: CircleEntity? = null
    override fun initVariable() {
        // This must run before initView, because the fragment and the release page both read
        // circleId. A missing extra leaves circleId empty.
        circleId = intent.getStringExtra("circleId") ?: ""
    }

    override fun initView() {
        binding.rvTopic.apply {
            layoutManager = LinearLayoutManager(this@CircleMainActivity)
            adapter = mAdapterTopic
        }
        binding.tvJoin.setOnClickListener {
            releaseInformation()
        }
        binding.ivReleaseInformation.setOnClickListener {
            releaseInformation()
        }
        // Added only when the container holds no fragment yet, so a restored one is reused.
        if (supportFragmentManager.findFragmentById(R.id.ll_subject) == null) {
            val fragment = SocialTabFragment.newInstance(
                2,
                "",
                circleId = circleId
            )
            supportFragmentManager.beginTransaction().add(R.id.ll_subject, fragment).commit()
        }

    }

    private val mAdapterTopic =
        object : BindingQuickAdapter<TopicEntity, ItemCircleMainPageSubjectBinding>() {
            override fun convert(
                holder: BindingHolder<ItemCircleMainPageSubjectBinding>,
                item: TopicEntity
            ) {
                // A fresh child adapter and horizontal layout manager are made on every bind, so a
                // recycled row never keeps the previous topic's content.
                val adapter = ChildAdapter()
                holder.binding.apply {
                    tvTopic.text = "#${item.topicName}"
                    tvMore.setOnClickListener {
                        ARouter.getInstance().build("/MODULE_INTERACTION/CircleMainSubjectActivity")
                            .withString("topicId", item.topicId).navigation()
                    }
                    rvStory.apply {
                        layoutManager =
                            LinearLayoutManager(this@CircleMainActivity, RecyclerView.HORIZONTAL, false)
                        this.adapter = adapter
                    }
                    adapter.setList(item.circleTopicContentMainVoList)
                }
            }
        }

    private fun next(contentId: Long) {
        ARouter.getInstance()
            .build("/MODULE_INTERACTION/InteractionDynamicDetailsActivity")
            .withInt("type", 1)
            .withLong("id", contentId)
            .navigation()
    }

    private fun releaseInformation() {
        // The circle name is read from the header text, so before getCircleMainVo has run it
        // carries whatever tvName shows at that moment.
        ARouter.getInstance().build("/MODULE_INTERACTION/OneNewsReleaseInformationActivity")
            .withString("circleId", circleId).withString("circleName", binding.tvName.text.toString()).withLogin().navigation()
    }

    override fun loadData() {
        // The two requests are independent, and each response arrives through its own view
        // callback.
        mPresenter?.getCircleMainVo(circleId)
        mPresenter?.getCircle(circleId)
    }

    override fun getCircle(data: ArrayList<TopicEntity>) {

    }

    override fun getCircleMainVo(entity: CircleEntity) {
        // The entity is kept so the follow callbacks update the same object that the click handler
        // below reads.
        circleEntity = entity
        binding.apply {
            mAdapterTopic.setList(entity.topicList)
            GlideEngine.getInstance()
                .loadRoundedPhoto(this@CircleMainActivity, entity.circleHeadImg ?: "", ivAvatar)
            GlideEngine.getInstance().loadPhoto(this@CircleMainActivity,entity.circleBackImg ?: "",ivTopBackground)
            tvName.text = entity.circleName
            tvDesc.text = entity.circleDesc
            tvFollow.text = if (entity.isFollow) "已关注" else "关注"
            tvFollow.setOnClickListener {
                // The flag and the label are only updated on success, so they stay in step.
                if (!entity.isFollow) {
                    mPresenter?.circleAddFollow(entity.circleId ?: ""){
                        // The followId from the response is what a later unfollow sends; if none
                        // came back, the unfollow sends an empty id.
                        entity.followId = it?.followId
                    }
                } else {
                    mPresenter?.circleUnFollow(entity.followId ?: "")
                }
            }
            tvLikeCount.text = entity.likeSum.toString()
            tvPubCount.text = entity.contentSum.toString()
            tvSubjectCount.text = entity.topicSum.toString()
        }
    }

    override fun circleUnFollow(data: Any) {
        circleEntity?.isFollow = false
        binding.tvFollow.text = "关注"
    }

    override fun circleAddFollow(data: CircleEntity) {
        circleEntity?.isFollow = true
        binding.tvFollow.text = "已关注"

    }

    /**
     * The class is inner so it can call next and use the activity as the image-loading context.
     */
    inner class ChildAdapter :
        BindingQuickAdapter<TopicEntity, ItemCircleMainPageSubjectChildBinding>() {
        override fun convert(
            holder: BindingHolder<ItemCircleMainPageSubjectChildBinding>,
            item: TopicEntity
        ) {
            holder.binding.apply {
                // contentImg is a comma-separated list, and its first entry is used as the cover.
                // split always returns at least one element, so an empty string gives an empty URL
                // instead of an exception.
                val imgArray = item.contentImg.split(",")
                val imgUrl = imgArray[0]
                GlideEngine.getInstance()
                    .loadRoundedPhoto(this@CircleMainActivity, imgUrl, ivImage, 4)
                tvTitle.text = item.contentText
            }
            holder.itemView.setOnClickListener {
                next(item.contentId.toLong())
            }
        }


    }
}
