/*
 * Shows a bottom sheet listing the payment entries in dictVos, each with its name, balance and
 * remark, and a check mark on the row at selectIndex. The adapter is built when the popup is
 * constructed, so it already exists when onCreate attaches it to the list and fills it. The close
 * button dismisses.
 */
package com.dalrotia.client.ui.module_store.popup

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.brineno.guanhuaiclient.entity.StoreBeanInfoEntity
import com.lxj.xpopup.core.BottomPopupView
import com.dalrotia.client.R
import com.dalrotia.client.databinding.ItemPayMethodBinding
import com.dalrotia.client.ext.clickNoRepeat
import com.dalrotia.client.widget.recyclerview.BindingQuickAdapter

open class PayMethodPopup(context: Context, private val selectIndex:Int?=0,private val dictVos: ArrayList<StoreBeanInfoEntity>?= null) :
    BottomPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.popup_pay_method
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<View>(R.id.close_btn).clickNoRepeat {
            dismiss()
        }

        findViewById<RecyclerView>(R.id.rv_list).adapter = beanAdapter
        beanAdapter.setList(dictVos)
    }

    private val beanAdapter = object : BindingQuickAdapter<StoreBeanInfoEntity, ItemPayMethodBinding>() {
        override fun convert(
            holder: BindingHolder<ItemPayMethodBinding>,
            item: StoreBeanInfoEntity
        ) {
            with(holder.binding){
                // A null selectIndex hides every mark; otherwise only the row whose adapter
                // position equals it shows one, e.g. selectIndex 0 marks the first row.
                if (selectIndex==null || holder.position!=selectIndex){
                    selectImg.visibility = View.GONE
                }else{
                    selectImg.visibility = View.VISIBLE
                }
                bean.text = item.name+"（剩余${item.balance}豆）"
                beanUseLabel.text = item.remark
            }
        }
    }
}
