/*
 * Shows a paged list of items for the account named by the "aclass" intent extra, under a header
 * with avatar, counts and a follow button. Pull-to-refresh asks the presenter with true, and
 * load-more with false. getListSuccess replaces or appends rows depending on the presenter's
 * pageNum. updateHeadInfo fills in the header and installs a follow toggle whose local flag
 * chooses between the follow and unfollow calls. updateFocus redraws the button from a server
 * count.
 */
package com.dalrotia.client.ui.module_main.huainanhao

import com.brineno.guanhuaiclient.entity.HuaiNanhInfoBean
import com.brineno.guanhuaiclient.entity.HuaiNanhInfoHeadBean
import com.brineno.guanhuaiclient.entity.IsFocus
import com.dalrotia.client.R
import com.dalrotia.client.base.BaseActivity
import com.dalrotia.client.databinding.ActivityHnhPersonalPageBinding
import com.dalrotia.client.ext.loadImage
import com.dalrotia.client.ui.module_main.huainanhao.adapter.PersonalPageAdapter
import com.dalrotia.client.util.NewsDetailsPageUtil

class PersonalPageActivity : BaseActivity<PersonalPagePresenter, ActivityHnhPersonalPageBinding>(),
    PersonalPagelView {

    /**
     * Set from the intent in initVariable; it stays null when the extra is missing and is then
     * passed as null to every presenter call.
     */
    var aclass: String? = null

    /**
     * Created on first access, which happens when initView attaches it to the list.
     */
    val mAdapter: PersonalPageAdapter by lazy { PersonalPageAdapter() }

    override fun initVariable() {
        aclass = intent?.getStringExtra("aclass")
    }

    override fun initView() {
        binding.rrList.adapter = mAdapter
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            mPresenter?.getHuainhInfoByUid(false, aclass)
        }
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val bean = adapter.data[position] as HuaiNanhInfoBean
            NewsDetailsPageUtil.getInstance()
                .jumpToDetailsPage(
                    bean.dataObjId, bean.cid
                )
        }
        binding.smRv.setOnRefreshListener {
            // The spinner turned on here is turned off again at the top of getListSuccess.
            binding.smRv.isRefreshing = true
            mPresenter?.getHuainhInfoByUid(true, aclass)
        }

    }

    override fun loadData() {
        mPresenter?.getHuainhInfoByUid(aclass)
        mPresenter?.getHuainhInfoByUid(true, aclass)
    }

    override fun getListSuccess(data: ArrayList<HuaiNanhInfoBean>) {
        binding.smRv.isRefreshing = false
        // pageNum 1 replaces the whole list; any other page is appended after the current rows.
        if (mPresenter?.pageNum == 1) {
            mAdapter.setList(data)
        } else {
            mAdapter.addData(data)
        }
        // An empty list shows the empty view; a page shorter than 20 items ends loading.
        if (mAdapter.data.size == 0) {
            mAdapter.setEmptyView(R.layout._loading_layout_empty)
        } else if (data.size < 20) {
            mAdapter.loadMoreModule.loadMoreEnd()
        } else {
            mAdapter.loadMoreModule.loadMoreComplete()
        }
    }

    override fun updateHeadInfo(data: HuaiNanhInfoHeadBean) {
        binding.ivAvatar.loadImage(data.photo)
        binding.tvName.text = data.aname
        binding.tvReadNum.text = data.viewNum.toString()
        binding.tvSendNum.text = data.commentNum.toString()
        // A focus value of "1" is drawn as not yet followed (关注 on the primary colour); any other
        // value, null included, is drawn as followed.
        if (data.focus == "1") {
            binding.tvFollow.apply {
                text = "关注"
                background = context.getDrawable(R.color.colorPrimary)
            }
        } else {
            binding.tvFollow.apply {
                text = "已关注"
                background = context.getDrawable(R.color.color_999999)
            }
        }
        // The click lambda captures this local flag. Each updateHeadInfo call installs a new
        // listener with a fresh flag taken from data.focus.
        var notFollowed = data.focus == "1"
        binding.tvFollow.setOnClickListener {
            // Starts from the focus value loaded with the header and toggles on each tap.
            if (notFollowed) {
                notFollowed = false
                binding.tvFollow.apply {
                    text = "已关注"
                    background = context.getDrawable(R.color.color_999999)
                }
                // The button switches to followed at once, before the presenter call returns.
                mPresenter?.setHuainhAccoutFollowUser(data.id)
            } else {
                notFollowed = true
                mPresenter?.setHuainhAccoutCancelFollowUser(data.id)
                binding.tvFollow.apply {
                    text = "关注"
                    background = context.getDrawable(R.color.colorPrimary)
                }
            }
        }
    }

    /**
     * num 0 draws the unfollowed state; any other number draws the followed state.
     */
    override fun updateFocus(data: IsFocus) {  //更新关注状态
        if (data.num == 0) {
            binding.tvFollow.apply {
                text = "关注"
                background = context.getDrawable(R.color.colorPrimary)
            }
        } else {
            binding.tvFollow.apply {
                text = "已关注"
                background = context.getDrawable(R.color.color_999999)
            }
        }
    }

    override fun updataFollowBtn(
    ) {
    }
}
