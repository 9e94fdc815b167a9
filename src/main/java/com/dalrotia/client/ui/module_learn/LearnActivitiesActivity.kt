/*
 * Shows a titled list of activities of one type. The title and type come from the launching
 * intent, and loadData asks the presenter for that type. Each returned item gets the screen title
 * and section type "S9" before it is handed to the adapter, which shows an empty layout until a
 * list arrives.
 */
package com.dalrotia.client.ui.module_learn

import android.view.View
import com.brineno.guanhuaiclient.entity.BaseWidgetData
import com.dalrotia.client.R
import com.dalrotia.client.base.BaseActivity
import com.dalrotia.client.databinding.ActivityLearnActivitiesBinding
import com.dalrotia.client.ui.UiIWidgetInflateAdapter

class LearnActivitiesActivity : BaseActivity<LearnActivitiesPresenter, ActivityLearnActivitiesBinding>(),
        LearnActivitiesView {
    private lateinit var mAdapter: UiIWidgetInflateAdapter

    private var title: String? = null
    private var type: Int? = null

    override fun initVariable() {
        title = intent.getStringExtra("title")
        // Defaults to 1 when the intent has no "type" extra, so type is set before loadData runs.
        type = intent.getIntExtra("type", 1)
        mAdapter = UiIWidgetInflateAdapter()

    }

    override fun initView() {
        with(binding){
            titleBar.tvTitle.visibility = View.VISIBLE
            titleBar.ivTitle.visibility = View.GONE
            titleBar.tvMine.visibility = View.GONE
            titleBar.tvTitle.text = title
            rvTop.adapter = mAdapter
            mAdapter.setEmptyView(R.layout._loading_layout_empty)
        }


    }

    override fun loadData() {
        mPresenter?.getActivitiesByType(type)
    }

    override fun getActivitiesSuccess(activities: ArrayList<BaseWidgetData>, isLoadMore: Boolean) {
        for (activity in activities) {
            activity.title = title
            // Every item is given section "S9" and the screen title, overwriting what the server
            // sent.
            activity.sectionType = "S9"
        }
        mAdapter.setList(activities)
    }
}
