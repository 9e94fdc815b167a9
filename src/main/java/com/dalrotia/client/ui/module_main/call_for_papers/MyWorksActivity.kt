/*
 * Shows the signed-in user's avatar and name above two tabs of MyWorksFragment for one activity.
 * initVariable reads the "id" and "mainPhoto" extras and builds both fragments; initView then
 * hands them to TabFragmentWidget with titles from R.array.my_works_tab, so the list must already
 * be filled. The two tabs differ only in that the second passes status 1, while the first passes
 * none, so that fragment lists without a status filter. Tapping tvModifiedData opens the
 * profile-edit route through withLogin.
 */
package com.dalrotia.client.ui.module_main.call_for_papers

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import com.dalrotia.client.R
import com.dalrotia.client.base.BaseActivity
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.databinding.ActivityMyWorksBinding
import com.dalrotia.client.ext.withLogin
import com.dalrotia.client.other.GlideEngine
import com.dalrotia.client.ui.widgets.TabFragmentWidget
import com.dalrotia.client.util.LoginUtils

class MyWorksActivity : BaseActivity<BasePresenter<*>, ActivityMyWorksBinding>(),
    View.OnClickListener {

    /**
     * Order matters: index 0 is the unfiltered tab and index 1 the status-1 tab, paired by
     * position with the entries of the tab title array.
     */
    private val mFragmentList = ArrayList<Fragment>()
    var id: String? = null
    var mainPhoto: String? = null
    override fun initVariable() {
        id = intent.getStringExtra("id")
        mainPhoto = intent.getStringExtra("mainPhoto")
        //全部
        val allWorksFragment = MyWorksFragment()
        allWorksFragment.arguments = Bundle().apply {
            putString("mainPhoto", mainPhoto)
            putString("id", id)
        }
        mFragmentList.add(allWorksFragment)
        //草稿
        val draftsFragment = MyWorksFragment()
        draftsFragment.arguments = Bundle().apply {
            putInt("status", 1)
            putString("id", id)
            putString("mainPhoto", mainPhoto)
        }
        mFragmentList.add(draftsFragment)
    }

    override fun initView() {

        val tabFragmentWidget = TabFragmentWidget(
            this,
            supportFragmentManager,
            mFragmentList,
            arrayListOf(*resources.getStringArray(R.array.my_works_tab)),
        )
        binding.flContent.addView(tabFragmentWidget)
        binding.tvModifiedData.setOnClickListener(this)

    }

    override fun loadData() {
        GlideEngine.getInstance()
            .loadPhoto(
                this, LoginUtils.getUserAvatar(),
                binding.headPortrait, R.drawable.icon_mine
            )
        // Header data comes from LoginUtils rather than from the intent extras.
        binding.tvName.text = LoginUtils.getUserSname()

    }

    override fun onClick(v: View) {
        when (v) {
            binding.tvModifiedData -> {
                ARouter.getInstance()
                    .build("/MODULE_MAIN/EditMyInfoActivity")
                    .withLogin()
                    .navigation()
            }
        }
    }

}
