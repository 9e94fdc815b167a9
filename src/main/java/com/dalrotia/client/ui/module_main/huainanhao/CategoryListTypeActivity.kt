/*
 * Lets the user pick one board and returns it to the caller. The presenter loads the boards into
 * mNameAdapter. Tapping a row sets result code 100010 with an intent holding the board's classId
 * as "aclass" and its className as "aname", then closes the screen.
 */
package com.dalrotia.client.ui.module_main.huainanhao

import android.content.Intent

import com.brineno.guanhuaiclient.entity.FollowBean
import com.brineno.guanhuaiclient.entity.HuainahClassBean
import com.dalrotia.client.base.BaseActivity
import com.dalrotia.client.databinding.ActivityHuainanhaoCategoryListBinding
import com.dalrotia.client.ui.module_main.huainanhao.adapter.CategoryListNameSingleAdapter

/**
 * 单栏目选择
 */
class CategoryListTypeActivity : BaseActivity<CategoryListPresenter, ActivityHuainanhaoCategoryListBinding>() ,
    CategoryListView{
    val mNameAdapter by lazy { CategoryListNameSingleAdapter() }
    var atype: Int? = -1
    override fun initVariable() {
        // Becomes -1 when the extra is missing, and null when the activity has no intent.
        atype = intent?.getIntExtra("atype", -1)
    }

    override fun initView() {
        binding.rvCategoryName.adapter = mNameAdapter
        mNameAdapter.setOnItemClickListener { adapter, view, position ->
            val intent = Intent()
            intent.putExtra("aclass", (adapter.data[position] as HuainahClassBean).classId)
            intent.putExtra("aname", (adapter.data[position] as HuainahClassBean).className)
            setResult(100010, intent)
            finish()
        }
    }

    override fun loadData() {
        mPresenter?.getHuainhAccoutAllClass(true)
    }

    override fun getListSuccess(data: ArrayList<HuainahClassBean>) {
        mNameAdapter.setList(data)
    }

    /**
     * This screen loads boards only, so the account list and follow callbacks do nothing.
     */
    override fun getUserListSuccess(data: ArrayList<FollowBean>, aclass: Int) {

    }

    override fun updateList(position: Int) {

    }
}
