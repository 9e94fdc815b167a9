/*
 * Shows a user's profile page: a header filled from a profile request, plus three tabbed fragments
 * for that user's content. The user id comes from the launching intent. The presenter fetches the
 * profile, and getCircleUserMainVo fills the header and wires the follow button. Follow and
 * unfollow requests go through the presenter, whose success callbacks flip the stored follow flag
 * and the button text. When the viewed id equals the signed-in id, the button opens profile
 * editing instead.
 */
package com.dalrotia.client.ui.module_interaction

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.launcher.ARouter
import com.brineno.guanhuaiclient.entity.HomePageEntity
import com.dalrotia.client.R
import com.dalrotia.client.base.BaseActivity
import com.dalrotia.client.databinding.ActivityOneNewsInteractionCircleUserBinding
import com.dalrotia.client.ext.withLogin
import com.dalrotia.client.other.GlideEngine
import com.dalrotia.client.ui.module_interaction.fragment.OneNewsSocialTabFragment
import com.dalrotia.client.ui.module_interaction.fragment.SocialTabFragment
import com.dalrotia.client.ui.module_video.fragment.ShootFeaturedFragment
import com.dalrotia.client.ui.widgets.VerticalImageSpan
import com.dalrotia.client.util.LoginUtils

class OneNewsInteractionCircleUserActivity : BaseActivity<OneNewsInteractionCircleUserPresenter, ActivityOneNewsInteractionCircleUserBinding>(), OneNewsInteractionCircleUserView {

    private var userId: String? = null

    /**
     * Holds the same object that getCircleUserMainVo received, so the flag written by the follow
     * callbacks is the one the button's click handler reads on the next tap.
     */
    private var homePageUser: HomePageEntity? = null

    private val mFragmentList: java.util.ArrayList<Fragment> = ArrayList()
    private val titles: java.util.ArrayList<String> = java.util.ArrayList()

    /**
     * initView pairs titles and fragments by index, so an entry added to one list must go in at
     * the same position in the other. A null userId reaches the two social tabs as null and the
     * shoot tab as a missing string.
     */
    override fun initVariable() {
        userId = intent.getStringExtra("userId")
        titles.add("社圈")
        titles.add("拍客")
        titles.add("报料")
        mFragmentList.add(OneNewsSocialTabFragment.newInstance(2, "", userId?.toLong()))
        mFragmentList.add(ShootFeaturedFragment().also {
            it.arguments = Bundle().also { bundle -> bundle.putString("userId", userId) }
        })
        mFragmentList.add(SocialTabFragment.newInstanceReport(0, "", userId?.toLong()))
    }

    override fun initView() {
        binding.tabLayout.init(binding.vp, mFragmentList, Array(titles.size) { titles[it] }, supportFragmentManager)
        if (userId == LoginUtils.getUserId()) {
            binding.tvFollow.text = "编辑资料"
        }
    }

    override fun loadData() {
        // A missing id is still requested, as an empty string.
        mPresenter?.getHomePageInfo(userId ?: "")
    }

    override fun getCircleUserMainVo(user: HomePageEntity) {
        homePageUser = user
        binding.also {
            GlideEngine.getInstance().loadUserIconPhoto(this, user.avatar ?: "", it.ivAvatar)
            it.tvUserName.text = user.name ?: ""
            it.tvUserId.text = "登录号：${user.userId}"
            it.tvUserLocation.text = "IP属地：${user.ipLocation}"
            it.tvDesc.text = user.intro ?: "还没有个性签名"
            it.age.text = "${user.age}岁"
            // The age text becomes the span title, so a recognised sex code puts an icon in front
            // of it.
            setTextViewLeftTagDrawable(it.age, it.age.text.toString(), user.sex ?: "")

            it.tvFansNum.text = user.fansNum
            it.tvLikeCount.text = user.likeNum
            it.tvFocusNum.text = user.focusNum

            // Own profile shows the edit label, follow true shows the unfollow label, and false or
            // null shows the follow label.
            it.tvFollow.text = if (userId == LoginUtils.getUserId()) {
                "编辑资料"
            } else {
                if (user.follow == true) {
                    "取消关注"
                } else {
                    "关注"
                }
            }
            it.tvFollow.setOnClickListener { _ ->
                if (userId == LoginUtils.getUserId()) {
                    //编辑资料
                    ARouter.getInstance().build("/MODULE_MAIN/EditMyInfoActivity")
                            .withLogin()
                            .navigation()
                } else {
                    // The flag changes only when the request succeeds; a null follow counts as not
                    // followed.
                    if (user.follow != true) {
                        mPresenter?.circleAddFollow(user.userId ?: "")
                    } else {
                        mPresenter?.circleUnFollow(user.userId ?: "")
                    }
                }
            }
        }
    }

    /**
     * Only "0" and "1" pick an icon, and any other value leaves the text untouched. For sex "1"
     * and text "25岁", the view shows " 25岁" with the male drawable drawn over the leading space,
     * from index 0 to 1.
     */
    protected fun setTextViewLeftTagDrawable(tv: TextView, title: String, sex: String) {
        var drawable: Drawable? = when (sex) {
            "0" -> ContextCompat.getDrawable(this, R.drawable.female)
            "1" -> ContextCompat.getDrawable(this, R.drawable.male)
            else -> null
        }
        if (drawable != null) {
            val spannableString = SpannableString(" $title")
            // A drawable's bounds start empty, so without this the span would draw nothing.
            drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            spannableString.setSpan(VerticalImageSpan(drawable), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            tv.text = spannableString
        }
    }

    /**
     * Called by the presenter only after the server reports success. The null-safe calls skip the
     * flag update if no profile has loaded.
     */
    override fun circleAddFollow() {
        homePageUser?.follow = true
        binding?.tvFollow?.text = "取消关注"
    }

    override fun circleUnFollow() {
        homePageUser?.follow = false
        binding?.tvFollow?.text = "关注"
    }

}
