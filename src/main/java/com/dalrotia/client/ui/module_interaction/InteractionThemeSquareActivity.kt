/*
 * Shows a theme's square. It takes themeId from the intent, builds two SocialTabFragment tabs for
 * that theme, loads the theme's details through the presenter, and fills the header with them.
 */
package com.dalrotia.client.ui.module_interaction

import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.launcher.ARouter
import com.brineno.guanhuaiclient.entity.ReportThemeEntity
import com.dalrotia.client.base.BaseActivity
import com.dalrotia.client.databinding.FragmentInteractionThemeSquareBinding
import com.dalrotia.client.other.GlideEngine
import com.dalrotia.client.ui.module_interaction.fragment.SocialTabFragment

import java.util.ArrayList

class InteractionThemeSquareActivity : BaseActivity<InteractionThemeSquarePresenter, FragmentInteractionThemeSquareBinding>(),
    InteractionThemeSquareView {


    /**
     * Stays 0 when the intent has no "themeId"; both tabs and the details request use it.
     */
    private var themeId = 0
    private val mFragmentList: ArrayList<Fragment> = ArrayList()

    override fun initVariable() {
        themeId = intent.getIntExtra("themeId", 0)
        // Fragments must be added here, before initView hands the list to tabLayout; their order
        // matches the title array.
        mFragmentList.add(SocialTabFragment.newInstance(0, themeId))
        mFragmentList.add(SocialTabFragment.newInstance(1, themeId))



    }

    override fun initView() {
        binding.tabLayout.init(binding.vp, mFragmentList, arrayOf("最新", "最热"), supportFragmentManager)

        binding.release.setOnClickListener {
            // Opens the release screen by route with no extras, so themeId is not passed on.
            ARouter.getInstance().build("/MODULE_INTERACTION/InteractionRevealedActivity").navigation()
        }
    }

    override fun loadData() {
        mPresenter?.getReportThemeDetails(themeId)
    }

    override fun getReportThemeDetails(data: ReportThemeEntity) {
        binding.apply {
            GlideEngine.getInstance().loadPhoto(this@InteractionThemeSquareActivity, data.themeBackground, ivTopBackground)
            // A null portrait is loaded as an empty path, and the null counts below show as "0".
            GlideEngine.getInstance().loadRoundedPhoto(this@InteractionThemeSquareActivity, data.themePortrait ?: "", ivHead, 999)
            tvTitle.text = data.themeName
            tvIntroduction.text = data.themeResume
            layoutLike.apply {
                tvNumber.text = (data.like ?: 0).toString()
                tvType.text = "点赞"
            }

            layoutPosting.apply {
                tvNumber.text = (data.posting ?: 0).toString()
                tvType.text = "发帖"
            }

            layoutNumber.apply {
                tvNumber.text = (data.number ?: 0).toString()
                tvType.text = "参与人数"
            }
        }
    }



}
