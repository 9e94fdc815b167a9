/*
 * Shows a picker for choosing users: it loads a tenant's department tree once, then pages through
 * users for the selected department, optionally filtered by name, and returns the chosen users.
 * The refresh and load-more listeners, the search button and department taps all call the
 * presenter's userPage with the current deptCode and searchName. Results come back through the
 * UserListView callbacks. Checked users build up in choseList across departments, searches and
 * pages. The submit button closes the screen and posts that list in a ChoseUserEvent over
 * EventBus. loadData has to run before any request, because it sets oaToken and tenantId.
 */
package com.dalrotia.client.ui.module_province.oa

import android.graphics.Color
import android.util.TypedValue
import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.module.LoadMoreModule
import com.brineno.guanhuaiclient.entity.ChoseUserEvent
import com.brineno.guanhuaiclient.entity.Dept
import com.brineno.guanhuaiclient.entity.UserRow
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.dalrotia.client.R
import com.dalrotia.client.base.BaseActivity
import com.dalrotia.client.databinding.TextviewItemNewBinding
import com.dalrotia.client.databinding.UserItemBinding
import com.dalrotia.client.databinding.UserListBinding
import com.dalrotia.client.other.GlideEngine
import com.dalrotia.client.util.AppInfoUtils
import com.dalrotia.client.widget.recyclerview.BindingQuickAdapter

import java.util.ArrayList

import org.greenrobot.eventbus.EventBus

class UserListActivity : BaseActivity<UserListPresenter, UserListBinding>(), UserListView,
    OnRefreshLoadMoreListener {
    /**
     * Both values are read from the intent in loadData. If the tenantId extra is missing it
     * defaults to 0.
     */
    private var oaToken: String?=null
    private var tenantId:Int?=null
    private val mAdapter = DepListAdapter()
    private val nAdapter = UserListAdapter()
    /**
     * This is the department whose users are listed. It stays empty until a department row is
     * tapped, and that empty value is what the first user request sends.
     */
    private var deptCode:String?=""
    /**
     * Selections are never cleared, so a user checked in one department stays chosen after
     * switching to another.
     */
    private var choseList:ArrayList<UserRow>?= ArrayList()
    private var searchName:String=""

    /**
     * Holds every row loaded so far. A refresh replaces its contents, while load-more appends to
     * it.
     */
    private val userList = java.util.ArrayList<UserRow>()
    override fun initView() {
        binding.titleBar.ivBack.setOnClickListener {
            finish()
        }
        binding.depRecyclerView.adapter=mAdapter
        binding.userRecyclerView.adapter=nAdapter
        binding.srl.setOnRefreshLoadMoreListener(this)
        // The event carries the current choseList object itself, so any checked rows are sent even
        // when none are visible.
        binding.submit.setOnClickListener {
            finish()
            EventBus.getDefault().post(ChoseUserEvent(choseList!!))
        }
        binding.search.setOnClickListener {
            // A search restarts at page one within the selected department; load-more keeps the
            // name filter and refresh goes back to an empty one.
            searchName=binding.etSearch.text.toString()
            mPresenter?.userPage(oaToken!!,tenantId!!,searchName,deptCode!!,false)
        }
        val drawable = ContextCompat.getDrawable(this, R.drawable.icon_search)
        // Converts 20dp to pixels. For example, at a density of 3.0 this gives 60px.
        val size = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20f, resources.displayMetrics).toInt()
        // setCompoundDrawables draws the icon using the bounds set here, so without this call the
        // icon would have no size.
        drawable?.setBounds(0, 0, size, size)
        binding.search.setCompoundDrawables(drawable, null, null, null)
    }

    override fun loadData() {
        oaToken=intent.getStringExtra("oaToken")
        tenantId=intent.getIntExtra("tenantId",0)
        binding.titleBar.tvTitle.text=intent.getStringExtra("title")
        // The first user page is requested only after the tree arrives (in oaGetDeptTreeSuccess),
        // not here.
        mPresenter?.listTenantDeptTree(oaToken!!,tenantId!!)
    }



    override fun onRefresh(refreshLayout: RefreshLayout) {
        searchName=""
        mPresenter?.userPage(oaToken!!,tenantId!!,"",deptCode!!,false)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        mPresenter?.userPage(oaToken!!,tenantId!!,searchName,deptCode!!,true)
    }

    /**
     * When the first root department has children, those children replace the root list as the
     * rows shown. An empty tree leaves the adapter unchanged. In either case the first user page
     * is then requested.
     */
    override fun oaGetDeptTreeSuccess(data: ArrayList<Dept>) {
       if(data.isNotEmpty()){
           mAdapter.setList(data)
           if(data[0].children.isNotEmpty()){
               mAdapter.setList(data[0].children)
           }
       }
        mPresenter?.userPage(oaToken!!,tenantId!!,"",deptCode!!,false)

    }

    /**
     * The refresh or load-more indicator that matches the request is stopped first, whatever data
     * comes back.
     */
    override fun oaGetuserPageSuccess(isLoadMore: Boolean, data: ArrayList<UserRow>) {
        if (isLoadMore) {
            binding.srl.finishLoadMore()
        }else{
            binding.srl.finishRefresh()
        }
        if(data.isNotEmpty()){
            if (isLoadMore) {
                // A short page means the server has no more rows. For example, with a page size of
                // 20, a load-more that returns 7 rows disables further loading.
                if(data.size<AppInfoUtils.getAppPageSize()){
                    binding.srl.finishLoadMoreWithNoMoreData()
                }
            }else{
                userList.clear()
            }
            userList.addAll(data)
            nAdapter.setList(userList)
        }else{
            // An empty refresh clears the list and shows the empty layout. An empty load-more only
            // marks the end of the data.
            if(!isLoadMore){
                userList.clear()
                nAdapter.setList(userList)
                nAdapter.setEmptyView(R.layout._loading_store_help_layout_empty)
            }else{
                binding.srl.finishLoadMoreWithNoMoreData()
            }

        }
    }



    /**
     * Lists departments as text rows. The row whose deptCode matches the selected one is drawn in
     * red, and all others in dark grey.
     */
    inner class DepListAdapter
        : BindingQuickAdapter<Dept, TextviewItemNewBinding>(), LoadMoreModule {
        override fun convert(holder: BindingQuickAdapter.BindingHolder<TextviewItemNewBinding>, item: Dept) {
             holder.binding.apply {
                 title.text=item.name
                 title.setOnClickListener {
                     deptCode=item.deptCode
                     searchName=""
                     // rebind so the highlight follows the selected department
                     notifyDataSetChanged()
                     // Tapping a department drops any name filter and reloads page one for it.
                     mPresenter?.userPage(oaToken!!,tenantId!!,"",item.deptCode,false)
                 }
                 if(deptCode==item.deptCode){
                     title.setTextColor(Color.parseColor("#E14539"))
                 }else{
                     title.setTextColor(Color.parseColor("#333333"))
                 }
             }
        }
    }
    /**
     * Lists users with a checkbox. Ticking or unticking a row updates both the row's isChecked and
     * choseList.
     */
    inner class UserListAdapter
        : BindingQuickAdapter<UserRow, UserItemBinding>(), LoadMoreModule {
        override fun convert(holder: BindingQuickAdapter.BindingHolder<UserItemBinding>, item: UserRow) {
            holder.binding.apply {
                name.text=item.name
                GlideEngine.getInstance()
                    .loadUserIconPhoto(context, item.avatar, icon)
                // Checked state lives on the row item, so it survives rebinding and paging.
                // A fresh query returns new rows, so a chosen user is matched by userId (isChecked
                // is part of UserRow's equality).
                if(choseList!!.any { it.userId==item.userId }) item.isChecked=true
                checkBox.isChecked=item.isChecked
                checkBox.setOnClickListener {
                    // Setting the row item's flag keeps the checkbox correct when the view is
                    // recycled and rebound.
                    item.isChecked=checkBox.isChecked
                    println("checkBox==${checkBox.isChecked}")
                    if(checkBox.isChecked){
                        // choseList holds each user once.
                        if(choseList!!.none { it.userId==item.userId }) choseList!!.add(item)
                    }else{
                        // Removing by userId also drops copies that came from an earlier query.
                        choseList!!.removeAll { it.userId==item.userId }
                    }
                }
            }
        }
    }
    override fun initVariable() {}
}
