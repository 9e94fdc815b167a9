/*
 * Shows a community user's profile with two tabs, posts and videos, both built for the userId read
 * from the intent. loadData asks the presenter for the profile, and getCircleUserMainVo then fills
 * the header, attaches the tabs and wires the chat and follow buttons. Follow results return
 * through circleAddFollow and circleUnFollow. These change the stored user's flag and the button
 * label.
 */
package com.dalrotia.client.ui.module_interaction

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.brineno.guanhuaiclient.entity.CircleEntity
import com.brineno.guanhuaiclient.entity.UserEntity
import com.dalrotia.client.base.BaseActivity
import com.dalrotia.client.databinding.ActivityInteractionCircleUserBinding
import com.dalrotia.client.ext.checkLogin
import com.dalrotia.client.other.GlideEngine
import com.dalrotia.client.ui.module_interaction.fragment.SocialTabFragment
import com.dalrotia.client.ui.module_video.fragment.ShootTopicUserFragment
import io.rong.imkit.RongIM

/**
 * 社区用户个人界面
 */
class InteractionCircleUserActivity :
    BaseActivity<InteractionCircleUserPresenter, ActivityInteractionCircleUserBinding>(),
    InteractionCircleUserView {
    private val mFragmentList: ArrayList<Fragment> = ArrayList()
    private val titles: ArrayList<String> = ArrayList()
    /**
     * Defaults to 0 when the extra is absent. The posts tab takes it as a Long, while the video
     * tab takes it as a string.
     */
    private var userId: Long = 0
    private var circleUser: UserEntity? = null

    override fun initVariable() {
        userId = intent.getLongExtra("userId", 0)
        // Titles and fragments are added in the same order, so the title at index i labels
        // fragment i.
        titles.add("发布")
        titles.add("视频")
        mFragmentList.add(SocialTabFragment.newInstance(2,"",userId))
        mFragmentList.add(ShootTopicUserFragment().apply {
            arguments = Bundle().apply {
                putString("userId", userId.toString())
            }
        })
    }

    override fun initView() {

    }

    override fun loadData() {
        mPresenter?.getCircleUserMainVo(userId)
    }

    override fun getCircleUserMainVo(user: UserEntity) {
        circleUser = user
        binding.run {
            GlideEngine.getInstance().loadRoundedPhoto(this@InteractionCircleUserActivity, user.headImg, ivHead, 999)
            tvUsername.text = user.nickName
            tvFollowNum.text = user.followSum.toString()
            tvFansNum.text = user.fansSum.toString()
            tvChat.setOnClickListener {
                checkLogin {
                    RongIM.getInstance().startPrivateChat(this@InteractionCircleUserActivity, user.userId, user.nickName)
                }
            }

            // The tabs are attached only here, once the profile has arrived.
            tabLayout.init(vp, mFragmentList, titles.toTypedArray(), supportFragmentManager)

            tvFollow.text = if (user.isFollow) "取消关注" else "关注"
            // The listener checks user.isFollow at click time. circleUser holds this same object,
            // so the callbacks below decide which branch the next tap takes.
            tvFollow.setOnClickListener {
                // The flag and the label change only when the server responds.
                if (!user.isFollow) {
                    mPresenter?.circleAddFollow(user.userId) {
                        // The followId is kept so that a later unfollow can send it.
                        user.followId = it.followId
                    }
                } else {
                    // A missing followId is sent as an empty string.
                    mPresenter?.circleUnFollow(user.followId ?: "")
                }
            }
        }
    }

    override fun circleAddFollow(data: CircleEntity) {
        // Changing the shared object switches the next tap to the unfollow branch.
        circleUser?.isFollow = true
        binding.tvFollow.text = "取消关注"
    }

    override fun circleUnFollow(data: Any) {
        circleUser?.isFollow = false
        binding.tvFollow.text = "关注"
    }
}
