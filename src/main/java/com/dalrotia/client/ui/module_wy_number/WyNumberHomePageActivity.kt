/*
 * Shows a user's home page: the id from the launching intent feeds two tab fragments and a header
 * request through the presenter, whose reply fills the header views and wires the follow button.
 * initVariable must run before initView, since the tab widget takes the fragment list that
 * initVariable fills. The follow button's label and its click branch both read the focus flag of
 * the header object, which the click callbacks update after each successful request.
 */
package com.dalrotia.client.ui.module_wy_number

import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.Spanned
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import com.brineno.guanhuaiclient.entity.DalrotiaHeaderEntity
import com.dalrotia.client.R
import com.dalrotia.client.base.BaseActivity
import com.dalrotia.client.databinding.ActivityOneNewsInteractionCircleUserBinding
import com.dalrotia.client.other.GlideEngine
import com.dalrotia.client.ui.widgets.TabViewPagerWidget
import com.dalrotia.client.ui.widgets.VerticalImageSpan
import com.dalrotia.client.util.LoginUtils

class WyNumberHomePageActivity :
    BaseActivity<WyNumberHomePagePresenter, ActivityOneNewsInteractionCircleUserBinding>(),WyNumberHomePageView {

    /**
     * Taken from the "userId" intent extra; it may be null, and is passed as is to both fragments.
     */
    private var userId:String? = null
    private val mFragmentList = arrayListOf<Fragment>()



    override fun initVariable() {
        userId = intent.getStringExtra("userId")
        mFragmentList.add(HomePageAFragment.newInstance(userId))
        mFragmentList.add(HomePageBFragment.newInstance(userId))
    }

    override fun initView() {
        // Tab titles pair with mFragmentList by position, so the first title labels the
        // HomePageAFragment.
        binding.llSubject.addView(
            TabViewPagerWidget(
                this, supportFragmentManager, mFragmentList,
                arrayListOf("发布", "动态")
            )
        )
        // No follow button on one's own home page
        if(userId == LoginUtils.userId){
            binding.tvFollow.visibility = View.GONE
        }
    }

    override fun loadData() {
        // A missing id is sent as an empty string rather than skipping the request.
        mPresenter?.getHomePageInfo(userId?:"")
    }

    override fun getCircleUserMainVo(user: DalrotiaHeaderEntity) {
        GlideEngine.getInstance().loadUserIconPhoto(this, user.logUrl?:"",binding.ivAvatar)
        binding.tvUserName.text = user.name?:""
        binding.tvUserId.text = "登录号："+user.id
        binding.tvUserLocation.text = "IP属地："+ user.loginIpLocation
        binding.tvDesc.text = user.description?:"还没有个性签名"
        binding.tvFansNum.text = user.fansNum.toString()
        binding.tvFocusNum.text = user.contentNum.toString()
        // A focus of 1 shows the followed label; any other value, null included, shows the follow
        // label.
        binding.tvFollow.text = if(user?.focus == 1) "已关注" else "关注"
        binding.tvFollow.setOnClickListener {
            if(LoginUtils.isLogin()){
                // Only a focus of exactly 0 follows; every other value takes the unfollow branch.
                // On a false status neither the label nor the flag changes.
                if(user.focus == 0){
                    mPresenter?.accountFocusApp(user.id!!.toLong(), LoginUtils.userId!!) { status, msg ->
                        if(status){
                            binding.tvFollow.setText("已关注")
                            // Flipping the flag on the header object makes the next click take the
                            // opposite branch.
                            user.focus = 1
                        }
                    }
                } else {
                    mPresenter?.cancelFocus(user.id!!.toLong(), LoginUtils.userId!!) { status, msg ->
                        if(status){
                            binding.tvFollow.setText("关注")
                            user.focus = 0
                        }
                    }
                }
            } else {
                // Logged-out users are routed to the code-login screen instead of sending a
                // request.
                ARouter.getInstance().build("/MODULE_LOGIN/CodeLoginActivity").navigation()
            }
        }
    }
    protected fun setTextViewLeftTagDrawable(tv: TextView, title: String, sex: String) {
        var ico: Drawable? = null;
        ico = when(sex){
            "0" -> ContextCompat.getDrawable(this,R.drawable.female)
            "1" -> ContextCompat.getDrawable(this,R.drawable.male)
            else -> null
        }
        if(ico != null){
            // The leading space is the character the image span covers at index 0 to 1; sex "0" or
            // "1" picks the icon, and any other value leaves the text view unchanged.
            val ss = SpannableString(" $title")
            ico.setBounds(0, 0, ico.minimumWidth, ico.minimumHeight)
            ss.setSpan(VerticalImageSpan(ico), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            tv.text = ss
        }
    }

    override fun circleAddFollow() {
        binding.tvFollow.text = "已关注"
    }

    override fun circleUnFollow() {
        binding.tvFollow.text = "关注"
    }


}
