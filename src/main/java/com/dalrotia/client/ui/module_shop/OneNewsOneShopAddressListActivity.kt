/*
 * Shows the user's shop delivery addresses in a list, loading them through the presenter in
 * loadData and rendering each row with the adapter. Row controls call the presenter to change the
 * default or delete, open the add/edit screen through ARouter, or, when isClick allows, post a
 * SelectAddressEvent and close. The adapter's data list is shared state: refreshPage rewrites its
 * default flags or updates the empty view, and the EventBus handlers reload it after an add or
 * patch entries in place after an edit.
 */
package com.dalrotia.client.ui.module_shop

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.brineno.guanhuaiclient.entity.AddAddressEvent
import com.brineno.guanhuaiclient.entity.SelectAddressEvent
import com.brineno.guanhuaiclient.entity.ShopAddressEntity
import com.brineno.guanhuaiclient.entity.UpdateAddressEvent
import com.dalrotia.client.base.BaseActivity
import com.dalrotia.client.databinding.ActivityOneShopAddressListBinding
import com.dalrotia.client.databinding.ItemShopAddressBinding
import com.dalrotia.client.ext.clickNoRepeat
import com.dalrotia.client.widget.recyclerview.BindingQuickAdapter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class OneNewsOneShopAddressListActivity : BaseActivity<OneNewsOneShopAddressListPresenter, ActivityOneShopAddressListBinding>(),
    OneNewsOneShopAddressListView {

    /**
     * Set from the "is_click" extra in initVariable; when false, tapping a row does nothing.
     */
    var isClick = true

    private val mAdapter = object : BindingQuickAdapter<ShopAddressEntity, ItemShopAddressBinding>() {
        override fun convert(holder: BindingHolder<ItemShopAddressBinding>, item: ShopAddressEntity) {
            val binding = holder.binding
            binding.name.text = item.name + "，" + item.phoneNumber
            binding.address.text = item.province + " " + item.city + " " + item.region + " " + item.detailAddress

            // Only defaultStatus 1 counts as default; any other value renders the plain unchecked
            // state.
            if (item.defaultStatus == 1) {
                binding.cbAgree.isChecked = true
                binding.cbAgree.text = "已设默认"
                binding.cbAgree.setTextColor(Color.parseColor("#E03326"))
            } else {
                binding.cbAgree.isChecked = false
                binding.cbAgree.text = "默认"
                binding.cbAgree.setTextColor(Color.parseColor("#333333"))
            }

            binding.cbAgree.setOnCheckedChangeListener { buttonView, isChecked ->
                if (isChecked) {
                    item.defaultStatus = 1

                    // Checking one row makes it the only default in the list by rewriting every
                    // entry's flag and rebinding all rows.
                    refreshPage(holder.adapterPosition)
                }else{
                    item.defaultStatus = 0

                    binding.cbAgree.text = "默认"
                    binding.cbAgree.setTextColor(Color.parseColor("#333333"))
                }

                // Runs for both checking and unchecking, sending the item with its new
                // defaultStatus; the toast appears only when the response code is 0.
                mPresenter?.updateAddress(item){
                    if (it.code==0){
                        ToastUtils.showShort("修改成功")
                    }
                }
            }

            binding.update.clickNoRepeat {
                // Passes the row's entity so the add screen opens pre-filled for editing.
                ARouter.getInstance().build("/MODULE_SHOP/OneNewsOneShopAddAddressActivity")
                    .withParcelable("ShopAddressEntity", item)
                    .navigation()
            }

            binding.close.clickNoRepeat{
                mPresenter?.deleteAddress(item){
                    if (it.code==0){
                        // The row is removed locally only after the server reports code 0, so a
                        // failed delete leaves the list unchanged.
                        remove(item)

                        refreshPage()

                    }
                }
            }

            binding.root.clickNoRepeat {
                if (isClick){
                    EventBus.getDefault().post(SelectAddressEvent(item))
                    finish()
                }
            }
        }
    }

    override fun initVariable() {
        intent.apply {
            // Defaults to true when the caller sets no extra.
            isClick = getBooleanExtra("is_click",true)
        }
    }

    override fun initView() {
        binding.apply {
            addLayout.clickNoRepeat {
                ARouter.getInstance().build("/MODULE_SHOP/OneNewsOneShopAddAddressActivity")
                    .navigation()
            }
            with(titleBar) {
                tvTitle.text = "收货地址"
            }
            root.background = ColorDrawable(Color.parseColor("#FFFFFF"))

            rvAddress.adapter = mAdapter
        }
    }

    override fun loadData() {
        mPresenter?.getAddressList {
            // The empty branch does not hide the list view, so a list that becomes empty on
            // reload can leave both visible.
            if (it.isEmpty()) {
                // EMPTY
                binding.tvEmpty.visibility = View.VISIBLE
            } else {
                // SUCCESS
                binding.tvEmpty.visibility = View.GONE
                binding.rvAddress.visibility = View.VISIBLE
                mAdapter.setList(it)
            }
        }
    }

    override fun isRegisterEventBus(): Boolean {
        return true
    }

    fun refreshPage(position: Int){
        // For example, with four entries and position 2, index 2 gets defaultStatus 1 and indexes
        // 0, 1 and 3 get 0.
        mAdapter.data.forEachIndexed { index, shopAddressEntity ->
            if (index == position){
                shopAddressEntity.defaultStatus = 1
            }else{
                shopAddressEntity.defaultStatus = 0
            }
        }

        mAdapter.notifyDataSetChanged()
    }

    fun refreshPage(){
        // Called after a delete, so removing the last entry shows the empty text.
        if (mAdapter.data.isNullOrEmpty()){
            binding.tvEmpty.visibility = View.VISIBLE
        }

        mAdapter.notifyDataSetChanged()
    }

    @Subscribe
    fun onMessage(event: AddAddressEvent){
        // A newly added address is not inserted locally; the whole list is fetched again.
        loadData()
    }

    @Subscribe
    fun onMessage(event: UpdateAddressEvent){

        // Matches entries by id and copies only name, phone and address fields, so defaultStatus
        // is left as it is; if no id matches, nothing changes but the list is still rebound.
        for (s in mAdapter.data){

            if (s.id == event.mShopAddressEntity.id){
                s.name = event.mShopAddressEntity.name
                s.phoneNumber = event.mShopAddressEntity.phoneNumber
                s.detailAddress = event.mShopAddressEntity.detailAddress
                s.province = event.mShopAddressEntity.province
                s.city = event.mShopAddressEntity.city
                s.region = event.mShopAddressEntity.region
            }
        }

        mAdapter.notifyDataSetChanged()

    }

}
