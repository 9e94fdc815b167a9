/*
 * Shows one of three paged lists of office approval items in a fragment, chosen by the index
 * argument: 0 and 1 use ListAdapter, and 2 uses ProcessListAdapter with a row of status chips that
 * filter it. newInstance packs index, token, tenant id and name into arguments, and onCreate
 * unpacks them. initView must run after that, because it picks the adapters and the watermark from
 * those fields. Every reload goes through mPresenter with an isLoadMore flag, and the results come
 * back through the ListView success callbacks, which end the refresh or load-more on srl and then
 * replace or append the cached rows. The chip selection lives in position and status, which the
 * chip click handler, the paging calls and the EventBus handler onMessage all share.
 */
package unnamed

import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.brineno.guanhuaiclient.entity.AuthenticationEntity
import com.brineno.guanhuaiclient.entity.OaFromEvent
import com.brineno.guanhuaiclient.entity.PageCurrentUserToDoTaskListRows
import com.brineno.guanhuaiclient.entity.pageCurrentUserProcessListRows
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.dalrotia.client.R
import com.dalrotia.client.base.BaseFragment
import com.dalrotia.client.databinding.FragmentListBinding
import com.dalrotia.client.databinding.ItemOaListBinding
import com.dalrotia.client.databinding.ItemTypeBinding
import com.dalrotia.client.other.GlideEngine
import com.dalrotia.client.ui.module_province.oa.ListPresenter
import com.dalrotia.client.ui.module_province.oa.ListView
import com.dalrotia.client.util.AppInfoUtils
import com.dalrotia.client.widget.recyclerview.BindingQuickAdapter
import org.greenrobot.eventbus.Subscribe

/**
 * Acts both as the presenter's ListView and as the refresh listener of binding.srl, so
 * pull-to-refresh and load-more gestures arrive in onRefresh and onLoadMore.
 */
class ListFragment : BaseFragment<ListPresenter, FragmentListBinding>(), ListView,
    OnRefreshLoadMoreListener {
    /**
     * Selects the request branch in loadData, onRefresh and onLoadMore: 0, 1 and 2 each map to a
     * query, and any other value issues no request.
     */
    private var index: Int = 0
    private var oaToken: String? = null
    /**
     * Index into itemList of the chip currently marked chose; the chip click handler and onMessage
     * clear that chip before marking another, so one chip stays selected.
     */
    var position = 0
    /**
     * Status filter for index 2; 0 means all statuses and sends requests to
     * pageCurrentUserProcessList, and any other value sends them to
     * pageCurrentUserProcessListByStatus with that code.
     */
    private var status = 0
    /**
     * Force-unwrapped in every request and navigation, so those paths expect onCreate to have set
     * it; Bundle.getInt gives 0 rather than null when the key is absent.
     */
    private var tenantId: Int? =null
    private val mAdapter = ListAdapter()
    private val mProcessAdapter = ProcessListAdapter()
    /**
     * Default watermark text, replaced in onCreate whenever arguments exist; a null there leaves
     * the root view without a background.
     */
    private var name :String ? ="示例单位"
    companion object {
        /**
         * Stores every input in the arguments bundle under the keys onCreate reads back, so the
         * values survive the system recreating the fragment.
         */
        fun newInstance(data: Int, oaToken: String,tenantId:Int,name:String): ListFragment {
            val fragment = ListFragment()
            val bundle = Bundle()
            bundle.putInt("index", data)
            bundle.putString("oaToken", oaToken)
            bundle.putInt("tenantId", tenantId)
            bundle.putString("name", name)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Copies the arguments into fields before initView and loadData use them; without arguments
     * the field defaults stay.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val arguments = arguments
        if (arguments != null) {
            index = arguments.getInt("index")
            oaToken = arguments.getString("oaToken")
            tenantId = arguments.getInt("tenantId")
            name = arguments.getString("name")
        }
    }

    override fun initVariable() {
    }

    override fun initView() {
        // Builds the page background as a WatermarkDrawable from name.
        binding.root.background =if(name!=null) WatermarkDrawable(name!!) else null
        // Index 2 is the process list, which uses mProcessAdapter and the status chips. Indexes 0 and 1
        // share mAdapter with the chip row hidden.
        if (index == 2) {
            binding.recyclerView.adapter = mProcessAdapter
            binding.typeRecyclerView.layoutManager = LinearLayoutManager(
                context,
                LinearLayoutManager.HORIZONTAL,
                false
            )
            //类型选择
            val typeListAdapter = TypeListAdapter()
            binding.typeRecyclerView.adapter = typeListAdapter
            // The order of these chips is relied on by onMessage, which selects positions 0 and 3
            // by index. The codes must match item.status values from the server; ProcessListAdapter
            // colours 5001, 2001, 3001 and 4001 only, so 1001 and 6001 rows get the layout's blank
            // process badge.
            itemList.add(ItemModel(true, "全部状态", 0))
            itemList.add(ItemModel(false, "已通过", 4001))
            itemList.add(ItemModel(false, "审批中", 2001))
            itemList.add(ItemModel(false, "已驳回", 5001))
            itemList.add(ItemModel(false, "已撤回", 3001))
            itemList.add(ItemModel(false, "已提交", 1001))
            itemList.add(ItemModel(false, "已挂起", 6001))
            typeListAdapter.setList(itemList)
        } else {
            binding.typeRecyclerView.visibility = View.GONE
            binding.recyclerView.adapter = mAdapter

        }
        // Registers this fragment for pull-to-refresh and load-more; the refresh started in
        // onResume goes through the same listener.
        binding.srl.setOnRefreshLoadMoreListener(this)
    }

    /**
     * Requests the first page, with isLoadMore false, for the current index and, on the process
     * list, for the current status filter; these are the same calls that onRefresh makes.
     */
    override fun loadData() {
        if (index == 0) {
            mPresenter?.pageCurrentUserToDoTaskList(oaToken.toString(), tenantId!!,false)
        } else if (index == 1) {
            mPresenter?.pageCurrentUserDoneTaskList(oaToken.toString(), tenantId!!,false)
        } else if (index == 2) {
            if (status == 0) {
                mPresenter?.pageCurrentUserProcessList(oaToken.toString(),tenantId!!, false)
            } else {
                mPresenter?.pageCurrentUserProcessListByStatus(oaToken.toString(), tenantId!!, status,false)
            }
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        if (index == 0) {
            mPresenter?.pageCurrentUserToDoTaskList(oaToken.toString(),tenantId!!, false)
        } else if (index == 1) {
            mPresenter?.pageCurrentUserDoneTaskList(oaToken.toString(),tenantId!!, false)
        } else if (index == 2) {
            if (status == 0) {
                mPresenter?.pageCurrentUserProcessList(oaToken.toString(),tenantId!!, false)
            } else {
                mPresenter?.pageCurrentUserProcessListByStatus(oaToken.toString(),tenantId!!, status, false)
            }
        }
    }

    /**
     * Requests the next page with isLoadMore true and the same filter; no page number is passed
     * from here.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {

        if (index == 0) {
            mPresenter?.pageCurrentUserToDoTaskList(oaToken.toString(), tenantId!!,true)
        } else if (index == 1) {
            mPresenter?.pageCurrentUserDoneTaskList(oaToken.toString(), tenantId!!,true)
        } else if (index == 2) {
            if (status == 0) {
                mPresenter?.pageCurrentUserProcessList(oaToken.toString(),tenantId!!, true)
            } else {
                mPresenter?.pageCurrentUserProcessListByStatus(
                    oaToken.toString(),tenantId!!,
                    status,
                    true
                )
            }
        }
    }

    /**
     * Rows shown by mAdapter: a refresh replaces the contents, load-more appends to them, and the
     * whole list goes to setList each time.
     */
    private val toDoTaskRows = ArrayList<PageCurrentUserToDoTaskListRows>()
    private val processRows = ArrayList<pageCurrentUserProcessListRows>()
    /**
     * Ends whichever gesture started the request, so srl stops its spinner on every result. For
     * example, if getAppPageSize() returns 10, a load-more of 7 rows appends them and marks no
     * more data, and a load-more of 0 rows only marks no more data. A refresh of 0 rows clears the
     * list and shows the empty layout.
     */
    override fun getPageCurrentUserToDoTaskListSuccess(
        isLoadMore: Boolean,
        data: ArrayList<PageCurrentUserToDoTaskListRows>
    ) {
        if (isLoadMore) {
            binding.srl.finishLoadMore()
        } else {
            binding.srl.finishRefresh()
        }
        if (data.isNotEmpty()) {
            if (isLoadMore) {
                if (data.size < AppInfoUtils.getAppPageSize()) {
                    binding.srl.finishLoadMoreWithNoMoreData()
                }
            } else {
                // A refresh replaces the list, while load-more appends to it, so only a refresh
                // clears toDoTaskRows first.
                toDoTaskRows.clear()
            }
            toDoTaskRows.addAll(data)
            mAdapter.setList(toDoTaskRows)
        } else {
            if (!isLoadMore) {
                toDoTaskRows.clear()
                mAdapter.setList(toDoTaskRows)
                mAdapter.setEmptyView(R.layout._loading_store_help_layout_empty)
            } else {
                binding.srl.finishLoadMoreWithNoMoreData()
            }
        }
    }

    /**
     * Part of ListView; this page does nothing with authentication results.
     */
    override fun getAuthenticationSuccess(data: AuthenticationEntity) {

    }

    override fun pageCurrentUserProcessListSuccess(
        isLoadMore: Boolean,
        data: ArrayList<pageCurrentUserProcessListRows>
    ) {
        if (isLoadMore) {
            binding.srl.finishLoadMore()
        } else {
            binding.srl.finishRefresh()
        }
        if (data.isNotEmpty()) {

            // The same paging rules as getPageCurrentUserToDoTaskListSuccess apply, on processRows
            // and mProcessAdapter.
            if (isLoadMore) {
                if (data.size < AppInfoUtils.getAppPageSize()) {
                    binding.srl.finishLoadMoreWithNoMoreData()
                }
            } else {
                processRows.clear()
            }
            processRows.addAll(data)
            mProcessAdapter.setList(processRows)
        } else {
            if (!isLoadMore) {
                processRows.clear()
                mProcessAdapter.setList(processRows)
                // Only a refresh that returns nothing shows the empty layout; an empty load-more
                // keeps the rows already shown.
                mProcessAdapter.setEmptyView(R.layout._loading_store_help_layout_empty)
            } else {
                binding.srl.finishLoadMoreWithNoMoreData()
            }
        }
    }

    /**
     * Binds to-do and done task rows; index decides whether the importance icon and the process
     * badge are shown.
     */
    inner class ListAdapter :
        BindingQuickAdapter<PageCurrentUserToDoTaskListRows, ItemOaListBinding>(), LoadMoreModule {
        override fun convert(
            holder: BindingHolder<ItemOaListBinding>,
            item: PageCurrentUserToDoTaskListRows
        ) {
            holder.binding.modelName.text = item.process.modelName
            // projectTt is hidden when there is no project and shown again otherwise, because a
            // recycled holder may carry the hidden state from an earlier item.
            if (item.process.ownerProject.isNotEmpty()) {
                holder.binding.ownerProject.text = item.process.ownerProject
                holder.binding.projectTt.visibility = View.VISIBLE
            } else {
                holder.binding.projectTt.visibility = View.GONE
            }
            holder.binding.startTime.text = item.process.startTime
            holder.binding.name.text = item.process.applyUserName
            GlideEngine.getInstance()
                .loadRoundedPhoto(
                    context,
                    item.process.applyUserAvatar,
                    holder.binding.avatar,
                    20
                )
            // Only the to-do list shows importance, mapped in reverse order: 50 gives importance3,
            // 100 gives importance2 and 150 gives importance1, and any other value sets no image.
            if (index == 0) {
                if (item.process.importance == 50) {
                    holder.binding.importanceImg.setImageResource(R.drawable.importance3)
                } else if (item.process.importance == 100) {
                    holder.binding.importanceImg.setImageResource(R.drawable.importance2)
                } else if (item.process.importance == 150) {
                    holder.binding.importanceImg.setImageResource(R.drawable.importance1)
                }
            } else {
                // Lists other than the to-do list hide both the importance icon and the process
                // badge.
                holder.binding.importanceImg.visibility = View.GONE
                holder.binding.process.visibility = View.GONE
            }
            // A click opens the seal application route with the token, tenant, index, taskId,
            // claim flag and process instance; rows whose modelName matches either of the two
            // quoted module names open nothing and show a toast naming that module.
            holder.binding.root.setOnClickListener {
                if(item.process.modelName!="处室办文"&&item.process.modelName!="收文管理"){
                    ARouter.getInstance().build("/MODULE_PROVINCE/SealApplicationActivity")
                        .withString("oaToken",oaToken)
                        .withInt("tenantId",tenantId!!)
                        .withInt("index", index)
                        .withString("taskId", item.taskInfo.taskId)
                        .withString("title", item.process.modelName)
                        .withBoolean("claim", item.taskInfo.claim)
                        .withString("processInstanceId",item.process.processInstanceId)
                        .navigation()
                }else{
                    Toast.makeText(context,"请前往${item.process.modelName}里操作",Toast.LENGTH_SHORT).show()
                }
            }
        }


    }

    /**
     * Binds process rows, always hiding the importance icon and drawing a coloured status badge
     * from item.status.
     */
    inner class ProcessListAdapter :
        BindingQuickAdapter<pageCurrentUserProcessListRows, ItemOaListBinding>(), LoadMoreModule {
        override fun convert(
            holder: BindingHolder<ItemOaListBinding>,
            item: pageCurrentUserProcessListRows
        ) {
            holder.binding.modelName.text = item.modelName
            holder.binding.ownerProject.text = item.ownerProject
            holder.binding.startTime.text = item.startTime
            holder.binding.name.text = item.applyUserName
            GlideEngine.getInstance()
                .loadRoundedPhoto(context, item.applyUserAvatar, holder.binding.avatar, 20)
            holder.binding.importanceImg.visibility = View.GONE
            // Each known code sets the badge text, text colour and a matching rounded background;
            // for example, 2001 gets the yellow badge.
            if (item.status == 5001) {
                holder.binding.process.text = "已驳回"
                holder.binding.process.setTextColor(Color.parseColor("#FC0022"))
                holder.binding.process.background =
                    context.getDrawable(R.drawable.bg_button_oa_red_radius4)
            } else if (item.status == 2001) {
                holder.binding.process.text = "审批中"
                holder.binding.process.setTextColor(Color.parseColor("#FFA600"))
                holder.binding.process.background =
                    context.getDrawable(R.drawable.bg_button_oa_yellow_radius4)
            } else if (item.status == 3001) {
                holder.binding.process.text = "已撤回"
                holder.binding.process.setTextColor(Color.parseColor("#878883"))
                holder.binding.process.background =
                    context.getDrawable(R.drawable.bg_button_oa_gray_radius4)
            } else if (item.status == 4001) {
                holder.binding.process.text = "已通过"
                holder.binding.process.setTextColor(Color.parseColor("#128200"))
                holder.binding.process.background =
                    context.getDrawable(R.drawable.bg_button_oa_gren_radius4)

            } else {
                // Any other code clears the text and background, so a recycled view shows no badge
                // left over from a row it showed earlier.
                holder.binding.process.text = ""
                holder.binding.process.background = null
            }
            // Unlike task rows, a click here passes status instead of taskId and claim.
            holder.binding.root.setOnClickListener {
                if(item.modelName!="处室办文"&&item.modelName!="收文管理"){
                    ARouter.getInstance().build("/MODULE_PROVINCE/SealApplicationActivity")
                        .withString("oaToken",oaToken)
                        .withInt("tenantId",tenantId!!)
                        .withInt("index", index)
                        .withInt("status", item.status)
                        .withString("title", item.modelName)
                        .withString("processInstanceId",item.processInstanceId)
                        .navigation()
                }else{
                    Toast.makeText(context,"请前往${item.modelName}里操作",Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads the first page each time the fragment resumes, for example after the user
        // returns from the seal application screen; autoRefresh runs through the listener set in
        // initView.
        binding.srl.autoRefresh()
    }

    /**
     * Status chips, filled only when index is 2; onMessage checks the size so it acts only on a
     * process page.
     */
    private val itemList = ArrayList<ItemModel>()

    /**
     * One status chip: chose marks the selected chip, and status is the code sent with requests,
     * where 0 means all.
     */
    data class ItemModel(var chose: Boolean, val name: String, val status: Int)
    /**
     * Draws the status chips and turns a tap into a new filter and a reload.
     */
    inner class TypeListAdapter : BindingQuickAdapter<ItemModel, ItemTypeBinding>(),
        LoadMoreModule {
        override fun convert(holder: BindingHolder<ItemTypeBinding>, item: ItemModel) {
            holder.binding.title.text = item.name
            // Both branches set the background and the text colour, so a recycled chip cannot keep
            // the selected look.
            if (item.chose) {
                holder.binding.title.background = context.getDrawable(R.color.colorPrimary)
                holder.binding.title.setTextColor(context.getColor(R.color.white))
            } else {
                holder.binding.title.background = context.getDrawable(R.color.gray_d4)
                holder.binding.title.setTextColor(context.getColor(R.color.text_color_secondary))
            }
            holder.binding.root.setOnClickListener {
                // Clears the old chip before marking the new one, and notifyItemChanged redraws
                // both; tapping the chip that is already selected clears and marks the same entry,
                // so it stays selected and the list still reloads.
                itemList[position].chose = false
                binding.typeRecyclerView.adapter?.notifyItemChanged(position)
                itemList[holder.layoutPosition].chose = true
                binding.typeRecyclerView.adapter?.notifyItemChanged(holder.layoutPosition)
                // Saving position and status here keeps later onRefresh and onLoadMore calls on
                // the same filter.
                position = holder.layoutPosition
                status = item.status
                // Always fetches the first page of the chosen filter, so the existing rows are
                // replaced rather than appended.
                if (item.status == 0) {
                    mPresenter?.pageCurrentUserProcessList(oaToken.toString(),tenantId!!, false)
                } else {
                    mPresenter?.pageCurrentUserProcessListByStatus(oaToken.toString(),tenantId!!, item.status, false)
                }


            }
        }
    }

    /**
     * EventBus handler; it posts its work to the main looper 200 ms later, so the chip and list
     * changes run on the main thread whatever thread sent the event.
     */
    @Subscribe
    fun onMessage(event: OaFromEvent) {
        Handler(Looper.getMainLooper()).postDelayed({
            if (itemList.size > 0) {
                // event.index 2 selects chip 3, whose status is 5001. For example, from position 1
                // it clears chip 1, marks chip 3, sets status to 5001 and requests the first page
                // for that filter.
                if (event.index == 2) {
                    itemList[position].chose = false
                    binding.typeRecyclerView.adapter?.notifyItemChanged(position)
                    itemList[3].chose = true
                    binding.typeRecyclerView.adapter?.notifyItemChanged(3)
                    position = 3
                    status = itemList[position].status
                    mPresenter?.pageCurrentUserProcessListByStatus(oaToken.toString(),tenantId!!, status, false)
                } else if (event.index == 3) {
                    itemList[position].chose = false
                    binding.typeRecyclerView.adapter?.notifyItemChanged(position)
                    itemList[0].chose = true
                    binding.typeRecyclerView.adapter?.notifyItemChanged(0)
                    position = 0
                    status = itemList[position].status
                    mPresenter?.pageCurrentUserProcessList(oaToken.toString(),tenantId!!, false)
                }
            }
        }, 200)
    }

}
