/*
 * Shows a screen for starting an approval. On creation, the token and tenant id from the intent
 * are used to ask the presenter for categories. Their codes are then joined and sent back to fetch
 * a view list. That list fills a vertical list in which each category holds a four-column grid of
 * entries. Tapping an entry asks for its form types: a single type routes straight to the seal
 * application screen, while several types open a choice dialog that routes the same way.
 */
package com.dalrotia.client.ui.module_province.oa

import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.google.gson.Gson
import com.brineno.guanhuaiclient.entity.CategoryData
import com.brineno.guanhuaiclient.entity.CategoryRow
import com.brineno.guanhuaiclient.entity.DataItemcwyz
import com.brineno.guanhuaiclient.entity.MetaInfo
import com.brineno.guanhuaiclient.entity.OaViewData
import com.dalrotia.client.R
import com.dalrotia.client.base.BaseActivity
import com.dalrotia.client.databinding.ApplyActivityMenuBinding
import com.dalrotia.client.databinding.CategoryItemBinding
import com.dalrotia.client.databinding.OaItemMineBinding
import com.dalrotia.client.databinding.TextviewItemNewBinding
import com.dalrotia.client.other.GlideEngine
import com.dalrotia.client.widget.recyclerview.BindingQuickAdapter
import unnamed.WatermarkDrawable

class ApplyMenuActivity : BaseActivity<ApplyMenuPresenter, ApplyActivityMenuBinding>(), ApplyMenuView {

    /**
     * Both values are read once from the intent in initVariable and reused by every presenter call
     * and every route built below.
     */
    private var oaToken: String? = null
    private var tenantId: Int? = null
    private val mAdapter = ListAdapter()
    private var name: String? = "晨星"
    data class UseFinanceSealForm(
        val formKey: String,
        val modelIcon: String,
        val callback: Boolean,
    )

    override fun initVariable() {
        oaToken = intent.getStringExtra("oaToken")
        /**
         * getIntExtra returns 100000 when the extra is absent, so tenantId is never null after
         * this line.
         */
        tenantId = intent.getIntExtra("tenantId",100000)

        /**
         * Starts the request chain; the presenter answers through getCategoryDataSuccess.
         */
        mPresenter?.category(oaToken!!, tenantId!!)


    }

    override fun initView() {
        binding.rvMenu.adapter = mAdapter

        binding.topTitle.imgBack.setOnClickListener {
            finish()
        }
        binding.topTitle.title.text = "发起审批"

        binding.topTitle.proBack.setOnClickListener {
            finish()
        }

    }

    override fun loadData() {
        name = intent?.getStringExtra("name")
        // A watermark is drawn only when a name was passed; a null name sets the background to
        // null.
        binding.rvMenu.background = name?.let { WatermarkDrawable(it) }
    }


    override fun getCategoryDataSuccess(data: ArrayList<CategoryRow>) {

        // Join all category codes into a comma-separated list
        var oaCodes = ""

        // num only decides whether a separator is needed, so codes A, B, C become "A,B,C". An
        // empty list sends an empty string.
        var num = 0
        for (item in data) {
            if (num > 0) {
                oaCodes += ","
            }
            oaCodes += item.code
            num++
        }
        // The reply arrives in getoaViewListSuccess and replaces the whole outer list.
        mPresenter?.oaViewList(oaToken!!, tenantId!!, oaCodes)

    }

    override fun getoaViewListSuccess(data: ArrayList<CategoryData>) {
        mAdapter.setList(data)
    }

    override fun getoaCwyzListSuccess(data: ArrayList<DataItemcwyz>) {
        showAuditOpinionDialog(data)
    }

    private fun performSearch(query: String) {

    }


    /**
     * The dialog and its adapter are built before the size check, so a single-item reply navigates
     * without ever showing the dialog, and an empty reply shows an empty dialog.
     */
    private fun showAuditOpinionDialog(list:ArrayList<DataItemcwyz>) {
        val builder = AlertDialog.Builder(this@ApplyMenuActivity)
        val inflater = this.layoutInflater
        val dialogView = inflater.inflate(R.layout.chose_oatype_dialog, null)
        val recyclerView = dialogView.findViewById<RecyclerView>(R.id.recyclerView)

        builder.setView(dialogView)
        val dialog = builder.create()

        val adapter = TypeListAdapter(dialog)
        recyclerView.adapter = adapter
        adapter.setList(list)

        if(list.size==1){
            // metaInfo holds JSON text, and only its formKey is passed on to the next screen.
            val data = Gson().fromJson(list.get(0).metaInfo, MetaInfo::class.java)
            ARouter.getInstance()
                .build("/MODULE_PROVINCE/SealApplicationActivity")
                .withString("oaToken", oaToken)
                .withInt("tenantId", tenantId!!)
                .withString("title", list.get(0).name)
                .withString("deploymentId", list.get(0).deploymentId)
                .withString("formKey", data.formKey)
                .navigation()
        }else{
            dialog.show()
        }

    }

    /**
     * Keeps the dialog it lives in so that a tap can close it right after starting navigation.
     */
    inner class TypeListAdapter(private val dialog: AlertDialog) :
        BindingQuickAdapter<DataItemcwyz, TextviewItemNewBinding>(), LoadMoreModule {

        override fun convert(holder: BindingHolder<TextviewItemNewBinding>, item: DataItemcwyz) {
            holder.binding.title.text = item.name

            holder.binding.title.setOnClickListener {

                val data = Gson().fromJson(item.metaInfo, MetaInfo::class.java)

                ARouter.getInstance()
                    .build("/MODULE_PROVINCE/SealApplicationActivity")
                    .withString("oaToken", oaToken)
                    .withInt("tenantId", tenantId!!)
                    .withString("title", item.name)
                    .withString("deploymentId", item.deploymentId)
                    .withString("formKey", data.formKey)
                    .navigation()

                // Dismissing after navigation means returning from the seal screen lands back on
                // the menu, not on the choice dialog.
                dialog.dismiss()
            }
        }
    }

    inner class ListAdapter : BindingQuickAdapter<CategoryData, CategoryItemBinding>(), LoadMoreModule {


        override fun convert(
            holder: BindingHolder<CategoryItemBinding>,
            item: CategoryData,
        ) {
            holder.binding.name.text = item.name

            // Each bind sets a fresh four-column grid and a new inner adapter, so recycled rows
            // never keep another category's entries.
            val gridLayoutManager = GridLayoutManager(context, 4) // 列数为4
            holder.binding.recyclerView.layoutManager = gridLayoutManager

            var entryAdapter = EntryListAdapter()
            holder.binding.recyclerView.adapter = entryAdapter

            entryAdapter.setList(item.oaViewList)


        }
    }

    /**
     * Fills one cell of a category's grid with the entry's name and an icon whose corners are
     * rounded by 2.
     */
    inner class EntryListAdapter : BindingQuickAdapter<OaViewData, OaItemMineBinding>(), LoadMoreModule {


        override fun convert(
            holder: BindingHolder<OaItemMineBinding>,
            item: OaViewData,
        ) {
            holder.binding.title.text = item.oaName

            GlideEngine.getInstance()
                .loadRoundedPhoto(
                    context,
                    item.oaIcon,
                    holder.binding.img,
                    cornerRadius = 2
                )

            holder.binding.layout.setOnClickListener {
                // The answer comes back through getoaCwyzListSuccess, which passes it to
                // showAuditOpinionDialog.
                mPresenter?.oaMune(oaToken!!, tenantId!!, item.oaCode)
            }
        }
    }
}
