/*
 * Loads in a chain: loadData authenticates, getAuthenticationSuccess stores the OA token and
 * requests the user, and oaGetUserSuccess stores the tenant and name, fills the user card, then
 * starts four requests for approval counters, to-read and in-progress document counts, and the
 * workbench. Count replies come back through getDataInfoSuccess, keyed by type. The document
 * entries need the stored token and tenant. The approval counters only post an OaFromMainEvent
 * with a page index, and the workbench items open their URLs in OutLinkActivity.
 */
package com.dalrotia.client.ui.module_province.mine

import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.brineno.guanhuaiclient.entity.AuthenticationEntity
import com.brineno.guanhuaiclient.entity.Data
import com.brineno.guanhuaiclient.entity.DataInfoEntity
import com.brineno.guanhuaiclient.entity.OaFromMainEvent
import com.brineno.guanhuaiclient.entity.Platform
import com.chad.library.adapter.base.module.LoadMoreModule
import com.dalrotia.client.base.BaseFragment
import com.dalrotia.client.databinding.OaItemMineBinding
import com.dalrotia.client.databinding.ProvinceMineLayoutBinding
import com.dalrotia.client.other.GlideEngine
import com.dalrotia.client.widget.recyclerview.BindingQuickAdapter
import org.greenrobot.eventbus.EventBus
import java.util.ArrayList

/**
 * Province "mine" tab: OA user card, approval counters that jump to the OA tab, official-document
 * entries with their counts, and the workbench platforms.
 */
class MineFragment : BaseFragment<MInePresenter, ProvinceMineLayoutBinding>(), MineView {
    /**
     * Null until authentication succeeds; openWen does nothing while it is unset.
     */
    private var oaToken: String? = null
    /**
     * Set together with name only when the OA user arrives.
     */
    private var tenantId: Int? = null
    private var name: String? = null
    private val mAdapter = PlatformAdapter()

    override fun initVariable() {}

    override fun initView() {
        with(binding) {
            title.ivBack.text = "我的"
            title.imgBack.setOnClickListener { requireActivity().finish() }
            // The workbench is shown four items per row.
            menuList.layoutManager = GridLayoutManager(requireContext(), 4)
            menuList.adapter = mAdapter
            // OA tab pages: 0 待审批, 1 已审批, 2 我发起的 filtered to 已驳回, 3 我发起的 (all)
            tabPending.setOnClickListener { EventBus.getDefault().post(OaFromMainEvent(0)) }
            tabApplied.setOnClickListener { EventBus.getDefault().post(OaFromMainEvent(1)) }
            tabRejected.setOnClickListener { EventBus.getDefault().post(OaFromMainEvent(2)) }
            tabMine.setOnClickListener { EventBus.getDefault().post(OaFromMainEvent(3)) }
            title1.text = "公文待办"
            title2.text = "收文管理"
            title3.text = "我的收文"
            title4.text = "已阅"
            // Two entries share the WenListActivity route and index 0 and differ only in title;
            // the others pass index 2 and 5 to MineWenActivity.
            wen1.setOnClickListener { openWen("/MODULE_PROVINCE/WenListActivity", "公文待办", 0) }
            wen2.setOnClickListener { openWen("/MODULE_PROVINCE/WenListActivity", "收文管理", 0) }
            wen3.setOnClickListener { openWen("/MODULE_PROVINCE/MineWenActivity", "我的收文", 2) }
            wen4.setOnClickListener { openWen("/MODULE_PROVINCE/MineWenActivity", "已阅", 5) }
        }
        mAdapter.setOnItemClickListener { _, _, position ->
            val item = mAdapter.getItem(position)
            // needBack is sent as the string "false", not a boolean.
            ARouter.getInstance().build("/MODULE_MAIN/OutLinkActivity").withString("needBack", "false")
                .withString("title", item.platformName).withString("linkUrl", item.platformUrl).navigation()
        }
    }

    /** Nothing opens before the OA login has given a token and tenant. */
    private fun openWen(path: String, title: String, index: Int) {
        val token = oaToken ?: return
        val tenant = tenantId ?: return
        ARouter.getInstance().build(path).withString("oaToken", token).withInt("tenantId", tenant)
            .withString("title", title).withString("username", name ?: "").withInt("index", index).navigation()
    }

    /** Authenticate first; the user, counters and workbench load once the token is known. */
    override fun loadData() {
        mPresenter?.authentication()
    }

    override fun getAuthenticationSuccess(data: AuthenticationEntity) {
        oaToken = data.data.accessToken
        // The !! throws if the response has no access token.
        mPresenter?.oaGetUser(oaToken!!)
    }

    override fun oaGetUserSuccess(data: Data) {
        // token is set only in getAuthenticationSuccess; without it no follow-up request is made.
        val token = oaToken ?: return
        tenantId = data.userInfo.tenantId
        name = data.userInfo.name
        with(binding) {
            tvUserName.text = data.userInfo.name
            deptName.text = data.deptInfo.deptName
            deptCode.text = data.deptInfo.deptCode
            postName.text = data.postInfo.postName
            // Join year and month are joined with 年 and 月 without padding.
            joinDate.text = "${data.userInfo.joinYear}年${data.userInfo.joinMonth}月"
            GlideEngine.getInstance().loadUserIconPhoto(requireContext(), data.userInfo.avatar, iconImag)
        }
        mPresenter?.getDataInfo(token, data.userInfo.tenantId)
        mPresenter?.getToReadDataInfo(token, data.userInfo.tenantId, 0)
        // The last arguments 0 and 1 match the type branches in getDataInfoSuccess.
        mPresenter?.getInProgressDataInfo(token, data.userInfo.tenantId, 1)
        mPresenter?.getWorkbench(token, data.userInfo.tenantId)
    }

    /** type 2: approval counters; 0: documents to read; 1: documents in progress. */
    override fun getDataInfoSuccess(data: DataInfoEntity, type: Int) {
        val info = data.data
        with(binding) {
            when (type) {
                2 -> {
                    todoCount.text = info.todoCount.toString()
                    // The 已审批 counter shows doneCount, while the 我发起的 counter (mineCount) shows
                    // applyCount.
                    applyCount.text = info.doneCount.toString()
                    rejectCount.text = info.rejectCount.toString()
                    mineCount.text = info.applyCount.toString()
                }
                0 -> number1.text = info.todoCount.toString()
                1 -> number2.text = info.todoCount.toString()
            }
        }
    }

    override fun getgetWorkbenchSuccess(data: ArrayList<Platform>) {
        mAdapter.setList(data)
    }

    /**
     * Each grid cell shows the platform name and its icon loaded through GlideEngine.
     */
    class PlatformAdapter : BindingQuickAdapter<Platform, OaItemMineBinding>(), LoadMoreModule {
        override fun convert(holder: BindingHolder<OaItemMineBinding>, item: Platform) {
            holder.binding.title.text = item.platformName
            GlideEngine.getInstance().loadPhoto(context, item.platformIcon, holder.binding.img)
        }
    }
}
