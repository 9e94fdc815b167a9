/*
 * Lets the user pick a lost-item category and then a subcategory before opening the publish detail
 * screen. loadData fetches the categories, checks the one at the intent's position and loads its
 * children; a category click does the same for the tapped row. The chosen category id and name
 * stay in fields and go, with the tapped child's id and name, as string extras when a child row is
 * clicked.
 */
package com.dalrotia.client.ui.module_main.losepublish

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.brineno.guanhuaiclient.entity.LoseCategoryEntity
import com.brineno.guanhuaiclient.entity.LoseCategoryItem
import com.dalrotia.client.R
import com.dalrotia.client.base.BaseActivity
import com.dalrotia.client.databinding.ActivityLosePublishBinding
import com.dalrotia.client.databinding.ItemLosePublishTypeBinding
import com.dalrotia.client.databinding.ItemTabTitleBinding
import com.dalrotia.client.widget.recyclerview.BindingQuickAdapter

class LosePublishActivity : BaseActivity<LosePublishPresenter, ActivityLosePublishBinding>(), LosePublishView {

    /**
     * Current category, set by loadData's preselection and by each category click, and read when a
     * child row opens the detail screen.
     */
    private var lostCateName: String? = null
    private var lostCateId = 0
    private var bannerUrl: String? = null
    /**
     * Index of the category to preselect, taken from the intent and defaulting to the first.
     */
    private var position = 0

    override fun initVariable() {
        position = intent.getIntExtra("position", 0)
        mCategoryAdapter.setOnItemClickListener { adapter, view, positionV ->
            val entity = adapter.getItem(positionV) as LoseCategoryEntity
            // Every row is updated and redrawn so that only the tapped one stays checked and the
            // previous choice clears.
            mCategoryAdapter.data.forEachIndexed { index, categoryEntity ->
                categoryEntity.isChecked = index == positionV
                adapter.notifyItemChanged(index)
            }
            // A missing id is stored as 0, while the child request below is still built from the
            // entity's own value.
            lostCateId = entity.lostCateId ?: 0
            lostCateName = entity.lostCateName
            mPresenter?.lostCategoryChildList(entity.lostCateId.toString(), {
                mChildCategoryAdapter.setList(it)
            }, {
                // On failure the child list is emptied so the previous category's children don't
                // stay on screen under the new selection.
                mChildCategoryAdapter.setList(ArrayList())
            })
        }
        mChildCategoryAdapter.setOnItemClickListener { adapter, view, _position ->
            val entity = adapter.getItem(_position) as LoseCategoryItem
            //去发布里面详情
            ARouter.getInstance().build("/MODULE_MAIN/LosePublishDetailActivity")
                    .withString("lostCateId", lostCateId.toString())
                    .withString("lostCateName", lostCateName.toString())
                    .withString("lostBizId", entity.lostBizId.toString())
                    .withString("lostBizName", entity.lostBizName.toString())
                    .withString("bannerUrl", bannerUrl.toString())
                    .navigation()
        }
    }

    override fun initView() {
        binding.titleBar.ivTitle.visibility = View.GONE
        binding.titleBar.llMore.visibility = View.GONE
        binding.titleBar.tvTitle.visibility = View.VISIBLE
        binding.titleBar.tvTitle.text = getPageTitle()

        binding.rvCategoryList.adapter = mCategoryAdapter
        binding.rvTypeName.adapter = mChildCategoryAdapter
        // Shown whenever the child list is empty, including before the first child load and after
        // a failed one.
        mChildCategoryAdapter.setEmptyView(R.layout._loading_layout_empty)
    }

    override fun loadData() {
        mPresenter?.lostCategoryList({ data ->
            data.forEachIndexed { index, categoryEntity ->
                categoryEntity.isChecked = index == position
            }
            mCategoryAdapter.setList(data)
            // If the server returns fewer categories than position + 1, including an empty list,
            // nothing is preselected.
            val entity = data.getOrNull(position) ?: return@lostCategoryList
            lostCateId = entity.lostCateId ?: 0
            lostCateName = entity.lostCateName
            mPresenter?.lostCategoryChildList(entity.lostCateId.toString(), {
                mChildCategoryAdapter.setList(it)
            }, {
                mChildCategoryAdapter.setList(ArrayList())
            })
        }, {

        })
    }

    override fun getPageTitle(): String {
        return "遗失刊登"
    }


    /**
     * Draws each category as a checkable tab whose state follows isChecked, so the selection lives
     * in the data rather than the views.
     */
    private val mCategoryAdapter = object : BindingQuickAdapter<LoseCategoryEntity, ItemTabTitleBinding>() {
        override fun convert(holder: BindingHolder<ItemTabTitleBinding>, item: LoseCategoryEntity) {
            holder.binding.root.text = item.lostCateName
            holder.binding.root.isChecked = item.isChecked
        }
    }

    val mChildCategoryAdapter = object : BindingQuickAdapter<LoseCategoryItem, ItemLosePublishTypeBinding>() {
        override fun convert(holder: BindingHolder<ItemLosePublishTypeBinding>, item: LoseCategoryItem) {
            holder.binding.root.text = item.lostBizName
        }

    }

}
