/*
 * Builds one ranking tab for each code in the RankSettingEntity's rankTypeList. Each recognised
 * code from "1" to "4" adds a title and a QuestionRankFragment that carries the matching numeric
 * type and the activityId. Codes are handled in list order. Unknown codes are skipped, and a
 * repeated code makes a repeated tab. Once the two lists are built, InnerPagerAdapter serves them
 * to the view pager, the tab layout follows the pager, and the first tab is selected.
 */
package com.dalrotia.client.ui.module_learn.question

import android.os.Bundle
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.brineno.guanhuaiclient.entity.RankSettingEntity
import com.dalrotia.client.base.BaseActivity
import com.dalrotia.client.databinding.ActivityRankQuestionBinding
import com.dalrotia.client.ext.clickNoRepeat
import com.dalrotia.client.ui.module_learn.fragment.QuestionRankFragment

class QuestionRankActivity : BaseActivity<QuestionRankPresenter, ActivityRankQuestionBinding>(), QuestionRankView {

    private var type: Int = 0

    private var activityId: Int = 0
    private var item: RankSettingEntity? = null

    private val fragmentList = ArrayList<Fragment>()

    override fun loadData() {
    }

    override fun initVariable() {
        type = intent.getIntExtra("type", 1)
        // If the extra is missing, the default is 1.
        activityId = intent.getIntExtra("activityId", 1)
        item = intent.getParcelableExtra("RankSetting")
    }

    override fun initView() {

        // Titles and fragmentList grow together, so index i in each refers to the same tab. The
        // adapter depends on this.
        val titles = ArrayList<String>()
        item?.let { item ->
            item.rankTypeList?.let { list ->
                for (child in list) {
                    // Codes are compared as strings. For example, ["2","4"] gives the month and
                    // day tabs, with fragment types 2 and 4.
                    when (child) {
                        RANK_ALL -> {
                            // 排行榜类型：1总排行榜，2月排行榜，3周排行榜，4日排行榜
                            titles.add("总排行榜")
                            fragmentList.add(createFragment(1))
                        }
                        RANK_MONTH -> {
                            titles.add("月排行榜")
                            fragmentList.add(createFragment(2))
                        }
                        RANK_WEEK -> {
                            titles.add("周排行榜")
                            fragmentList.add(createFragment(3))
                        }
                        RANK_DAY -> {
                            titles.add("日排行榜")
                            fragmentList.add(createFragment(4))
                        }
                    }
                }
            }
        }
        // If the setting or its list is null, the adapter has zero pages.
        binding.viewpager.adapter = InnerPagerAdapter(supportFragmentManager, fragmentList, titles)
        binding.tabLayout.setViewPager(binding.viewpager)
        binding.tabLayout.currentTab = 0

        binding.back.clickNoRepeat {
            finish()
        }

    }

    /**
     * The activityId field is read here, so initVariable must have set it before any fragment is
     * built.
     */
    private fun createFragment(type: Int): Fragment {
        return QuestionRankFragment().apply {
            val bundle = Bundle().apply {
                putInt("type", type)
                putInt("activityId", activityId)
            }
            arguments = bundle
        }
    }

    class InnerPagerAdapter(
        fm: FragmentManager,
        val fragments: ArrayList<Fragment>,
        val titles: ArrayList<String>
    ) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        override fun getCount(): Int {
            return fragments.size
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return titles[position]
        }

        /**
         * This returns the instance that was built in advance, not a new fragment for each call.
         */
        override fun getItem(position: Int): Fragment {
            return fragments[position]
        }

        // Pages are kept alive and never destroyed
        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        }

        /**
         * POSITION_NONE marks every page as gone, so notifyDataSetChanged makes the pager rebuild
         * each position.
         */
        override fun getItemPosition(`object`: Any): Int {
            return POSITION_NONE
        }
    }

    /**
     * The codes are strings because they are matched against the entries of rankTypeList.
     */
    companion object {
        const val RANK_ALL = "1"
        const val RANK_MONTH = "2"
        const val RANK_WEEK = "3"
        const val RANK_DAY = "4"
    }

}
