/*
 * Shows a list of boards beside the accounts of the selected board, and lets the user follow or
 * unfollow an account. loadData asks the presenter for the boards. getListSuccess fills the name
 * list and loads the first board's accounts, and tapping a name loads the accounts of that board.
 * A tap on an account's child view stores the intended focus flag in mPendingFocus and sends the
 * request. updateList applies that flag once the server reports success.
 */
package com.dalrotia.client.ui.module_main.huainanhao

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.brineno.guanhuaiclient.entity.FollowBean
import com.brineno.guanhuaiclient.entity.HuainahClassBean
import com.dalrotia.client.base.BaseActivity
import com.dalrotia.client.databinding.ActivityHuainanhaoCategoryListBinding
import com.dalrotia.client.ui.module_main.huainanhao.adapter.CategoryListNameSingleAdapter
import com.dalrotia.client.ui.module_main.huainanhao.adapter.CategoryListUserSingleAdapter

/**
 * 选择板块
 */
class CategoryListActivity : BaseActivity<CategoryListPresenter, ActivityHuainanhaoCategoryListBinding>() , CategoryListView{
    val mNameAdapter by lazy { CategoryListNameSingleAdapter() }
    val mUserAdapter by lazy { CategoryListUserSingleAdapter() }
    /**
     * Id of the board whose accounts should be on screen. getUserListSuccess uses it to drop
     * replies for any other board.
     */
    private var mCurrentClassId: Int? = null
    /**
     * Maps row position to the focus flag asked for by the last tap on that row. Entries are never
     * removed, only overwritten by the next tap on the same position.
     */
    private val mPendingFocus = HashMap<Int, String>()
    override fun initVariable() {

    }

    override fun initView() {
        binding.rvCategoryName.adapter = mNameAdapter
        binding.rvCategoryList.adapter = mUserAdapter
        mNameAdapter.setOnItemClickListener { adapter, view, position ->  
            mPresenter?.pageUserNum = 1
            // Set before the request, so the reply for this board passes the check in
            // getUserListSuccess.
            mCurrentClassId = (adapter.data[position] as HuainahClassBean).classId
            mPresenter?.getHuainhAccoutAllUser(true, (adapter.data[position] as HuainahClassBean).classId)
            mNameAdapter.selectPosition(position)
        }

        // Opens the personal page and passes the account id as a string under the key "aclass".
        mUserAdapter.setOnItemClickListener { adapter, view, position ->
            ARouter.getInstance()
                .build("/HUAI_NAN_HAO/PersonalPageActivity")
                .withString("aclass",  (adapter.data[position] as FollowBean).id.toString())
                .navigation()
        }

        // Focus "0" marks an account that is already followed, so a tap on it unfollows it and
        // expects "1". Any other value follows the account and expects "0".
        mUserAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (  (adapter.data[position] as FollowBean).focus.equals("0") ){
                //取消关注
                mPendingFocus[position] = "1"
                mPresenter?.setHuainhAccoutCancelFollowUser(  (adapter.data[position] as FollowBean).id,position)
            }else{
                //关注
                mPendingFocus[position] = "0"
                mPresenter?.setHuainhAccoutFollowUser( (adapter.data[position] as FollowBean).id,position )
            }
        }
    }

    override fun loadData() {
        mPresenter?.getHuainhAccoutAllClass(true)
    }

    override fun getListSuccess(data: ArrayList<HuainahClassBean>) {
        mNameAdapter.setList(data)
        // With an empty board list, no accounts are requested and mCurrentClassId keeps its
        // previous value.
        if (data.isNotEmpty()) {
            mCurrentClassId = data[0].classId
            mPresenter?.getHuainhAccoutAllUser(true, data[0].classId)
        }
    }

    override fun getUserListSuccess(data: ArrayList<FollowBean>, aclass: Int) {
        // Discards late replies. For example, the user taps board 3 and then board 5. If board 3's
        // list arrives last, aclass 3 differs from 5, so the list for board 5 stays on screen.
        if (mCurrentClassId != null && aclass != mCurrentClassId) return
        mUserAdapter.setList(data)
    }

    /**
     * Stores the focus flag requested by the tapped action after the server confirmed it:
     * "1" (unfollowed) or "0" (followed).
     */
    override fun updateList(position: Int) {
        // Without a stored entry, the current flag is inverted. For example, a row at position 2
        // with focus "0" becomes "1" and shows the unfollow toast.
        val focus = mPendingFocus[position] ?: if (mUserAdapter.data[position].focus.equals("0")) "1" else "0"
        if (  focus == "1"){
            mUserAdapter.data[position].focus = "1"
            ToastUtils.showLong("取消关注成功")
        }else{
            ToastUtils.showLong("关注成功")
            mUserAdapter.data[position].focus = "0"
        }
        mUserAdapter.notifyItemChanged(position)
    }
}
