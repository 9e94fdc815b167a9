/*
 * Lets the user pick a circle from a two-level tree and returns its name and id to the caller.
 * loadData asks the presenter for the tree, and getCircleTree fills the left list with top-level
 * circles and the right list with the first circle's children. Tapping a top-level circle swaps
 * the right list to that circle's children, and tapping select on a child sets the result and
 * closes the page.
 */
package com.dalrotia.client.ui.module_interaction.socialCircle

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.brineno.guanhuaiclient.entity.CircleEntity
import com.dalrotia.client.R
import com.dalrotia.client.base.BaseActivity
import com.dalrotia.client.databinding.ActivityChooseCircleBinding
import com.dalrotia.client.databinding.ItemChooseCircleListBinding
import com.dalrotia.client.databinding.ItemChooseCircleTitleBinding
import com.dalrotia.client.widget.recyclerview.BindingQuickAdapter

class ChooseCircleActivity : BaseActivity<ChooseCirclePresenter, ActivityChooseCircleBinding>(), ChooseCircleView {
    /**
     * Holds the top-level circles in the same order as circleAdapter's data, so a clicked position
     * indexes the matching entry.
     */
    private val circleTree = ArrayList<CircleEntity>()
    override fun getPageTitle(): String {
        return getString(R.string.choose_circle_subject)
    }

    override fun initVariable() {
        // Both lists show the empty layout until getCircleTree supplies data, and keep showing it
        // if no data ever arrives.
        contentAdapter.setEmptyView(R.layout._loading_layout_empty)
        circleAdapter.setEmptyView(R.layout._loading_layout_empty)
        circleAdapter.setOnItemClickListener { adapter, view, position ->
            contentAdapter.setList(circleTree[position].children)
        }
    }

    override fun initView() {
        binding.titleBar.tvTitle.visibility = View.VISIBLE
        binding.titleBar.ivTitle.visibility = View.GONE
        binding.titleBar.ivMore.visibility = View.GONE
        binding.createCircleContent.also {
            it.chooseCircleList.apply {
                layoutManager = LinearLayoutManager(this@ChooseCircleActivity)
                adapter = circleAdapter
            }
            it.chooseContentList.apply {
                layoutManager = LinearLayoutManager(this@ChooseCircleActivity)
                adapter = contentAdapter
            }
        }
    }

    override fun loadData() {
        mPresenter?.getCircleTree()
    }

    private val circleAdapter =
        object : BindingQuickAdapter<CircleEntity, ItemChooseCircleTitleBinding>() {
            override fun convert(holder: BindingHolder<ItemChooseCircleTitleBinding>, item: CircleEntity) {
                holder.binding.apply {
                    tvCircleName.text = item.name
                    // The name view gets its own listener because a view with a click listener
                    // takes the tap itself, so a tap on the text may never reach the row's item
                    // listener.
                    tvCircleName.setOnClickListener {
                        contentAdapter.setList(item.children)
                    }
                }
            }
        }

    private val contentAdapter =
        object : BindingQuickAdapter<CircleEntity, ItemChooseCircleListBinding>() {
            override fun convert(
                holder: BindingHolder<ItemChooseCircleListBinding>,
                item: CircleEntity
            ) {
                holder.binding.apply {
                    tvSubject.text = "#${item.name}"
                    tvContent.visibility = View.GONE
                    tvSelect.setOnClickListener {
                        val intent = Intent()
                        intent.putExtra(SELECT_CIRCLE_NAME, item.name)
                        intent.putExtra(SELECT_CIRCLE_ID, item.id)
                        // The result code itself, SELECT_CIRCLE_CODE, carries the outcome, so the
                        // caller has to compare resultCode against it rather than against a
                        // standard result constant.
                        setResult(SELECT_CIRCLE_CODE, intent)
                        finish()
                    }
                }
            }
        }

    override fun getCircleTree(data: ArrayList<CircleEntity>) {
        // An empty response leaves both lists as they were. The right list is preset only when the
        // first circle has children: if the first entry has none, the right list stays empty until
        // a circle is tapped.
        if (data.isNotEmpty()) {
            circleTree.clear()
            circleTree.addAll(data)
            circleAdapter.setList(data)
            if (data[0].children.isNotEmpty()) {
                contentAdapter.setList(data[0].children)
            }
        }
    }

    companion object {
        const val SELECT_CIRCLE_NAME = "select_circle_name"
        const val SELECT_CIRCLE_ID = "select_circle_id"
        const val SELECT_CIRCLE_CODE = 4097
        const val SELECT_TOPIC_CODE = 4098
        const val SELECT_LOCATION_CODE = 4099
        const val SELECT_CAREMA_CODE = 4100
    }
}
