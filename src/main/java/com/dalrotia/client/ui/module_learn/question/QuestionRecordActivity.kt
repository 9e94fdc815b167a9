/*
 * Shows a two-page record screen: a tab strip over a ViewPager, with each page a
 * QuestionRecordFragment built with its own type argument. initVariable reads the "type" extra.
 * initView builds the titles and fragments in matching order, binds them to the tab layout and
 * opens the tab chosen by type. Tab clicks move the pager, and page changes move the tab back and
 * resize the titles.
 */
package com.dalrotia.client.ui.module_learn.question

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.flyco.tablayout.SlidingTabImageLayout
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.brineno.guanhuaiclient.entity.NewsTitleEntity
import com.dalrotia.client.base.BaseActivity
import com.dalrotia.client.databinding.ActivityRecordQuestionBinding
import com.dalrotia.client.ui.module_learn.fragment.QuestionRecordFragment

class QuestionRecordActivity : BaseActivity<QuestionRecordPresenter, ActivityRecordQuestionBinding>(),
    QuestionRecordView {

    /**
     * Defaults to 1 when the extra is absent; 1 opens the first tab and any other value opens the
     * second.
     */
    private var type = 1
    private val fragmentList = ArrayList<Fragment>()


    override fun initVariable() {
        type = intent.getIntExtra("type", 1)
    }

    override fun loadData() {

    }

    override fun initView() {
        val list = ArrayList<CustomTabEntity>()
        list.add(NewsTitleEntity("每日一题"))
        list.add(NewsTitleEntity("知识竞赛"))
        // Page types 1 and 2 are added in the same order as the two titles, and the title loops
        // below run over fragmentList.size, so both lists must keep the same count.
        fragmentList.add(createFragment(1))
        fragmentList.add(createFragment(2))

        binding.apply {
            channelsTabLayout.let { tabLayout: SlidingTabImageLayout ->
                vpContent.offscreenPageLimit = 0

                tabLayout.setViewPager(vpContent, list, this@QuestionRecordActivity, fragmentList)
                tabLayout.setOnTabSelectListener(object : OnTabSelectListener {
                    // A tab click sets both the tab and the pager item, and the pager change then
                    // reaches onPageSelected, which restyles the titles.
                    override fun onTabSelect(position: Int) {
                        channelsTabLayout.computeScroll()
                        channelsTabLayout.currentTab = position
                        vpContent.currentItem = position
                    }

                    override fun onTabReselect(position: Int) {

                    }
                })
                vpContent.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                    override fun onPageScrolled(
                        position: Int,
                        positionOffset: Float,
                        positionOffsetPixels: Int
                    ) {
                    }

                    // Enlarges only the selected title: selecting page 1 sets title 0 to 16f and
                    // title 1 to 18f. Bold is set only in the first pass below, not here.
                    override fun onPageSelected(position: Int) {
                        for (i in 0 until fragmentList.size) {
                            tabLayout.getTitleView(i).textSize = if (i != position) 16f else 18f
                        }
                        channelsTabLayout.currentTab = position
                    }

                    override fun onPageScrollStateChanged(state: Int) {}
                })

                //校准下标
                if (type == 1) {
                    tabLayout.currentTab = 0
                } else {
                    tabLayout.currentTab = 1
                }

                // Runs after currentTab is set, so the starting tab gets 18f and fake bold. For
                // example, type 2 makes title 1 large and bold and leaves title 0 at 16f and
                // plain.
                repeat(fragmentList.size) { index ->
                    tabLayout.getTitleView(index).let {
                        it.textSize = if (index != tabLayout.currentTab) 16f else 18f
                        it.paint.isFakeBoldText = (index == tabLayout.currentTab)
                    }
                }

                back.setOnClickListener {

                    finish()
                }
            }
        }
    }

    /**
     * The parameter shadows the activity's type field; it is the page's own type, stored under the
     * "type" argument key.
     */
    private fun createFragment(type: Int): Fragment {
        val fragment = QuestionRecordFragment()
        val bundle = Bundle()
        bundle.putInt("type", type)
        fragment.arguments = bundle
        return fragment
    }

    override fun onDestroy() {
        super.onDestroy()

    }

}
