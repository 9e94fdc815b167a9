/*
 * Lets the user file a contribution (title, body and category) for the activity whose id arrives
 * in the launching intent. On load it asks the presenter for the category list, which comes back
 * through getCmsSolicitTypeList and is kept for the picker popup. Picking a category in the popup
 * stores it and shows its title. Both buttons run the same checks and send the same fields,
 * differing only in status 2 versus 1. The presenter echoes that status back, so the toast can
 * tell a saved draft from a submission before the screen closes.
 */
package com.dalrotia.client.ui.module_main.call_for_papers

import android.view.View
import com.brineno.guanhuaiclient.entity.SolicitTypeEntity
import com.lxj.xpopup.XPopup
import com.dalrotia.client.base.BaseActivity
import com.dalrotia.client.databinding.ActivityIwantToContributeBinding
import com.dalrotia.client.ext.textStringTrim
import com.dalrotia.client.ui.module_main.call_for_papers.popu.ContributeTypeListPopup

class IWantToContributeActivity : BaseActivity<IWantToContributePresenter, ActivityIwantToContributeBinding>(),
    IWantToContributeView, View.OnClickListener {

    /**
     * Activity id from the intent's "id" extra; checkParameter refuses to send anything while it
     * is null or empty.
     */
    var id : String? = null
    /**
     * Category list delivered by the presenter; it stays null until that request succeeds, and the
     * popup is built with whatever it holds at the moment of the tap.
     */
    var paperEntities: ArrayList<SolicitTypeEntity>? = null
    /**
     * Category picked in the popup; its id is what gets sent as type.
     */
    var selectItem:SolicitTypeEntity? = null
    override fun initVariable() {
        id = intent.getStringExtra("id")
    }

    override fun initView() {
        binding.tvSubmit.setOnClickListener(this)
        binding.tvSubmitCaogao.setOnClickListener(this)
        binding.tvSolicitType.setOnClickListener(this)
    }

    override fun loadData() {
        mPresenter?.getCmsSolicitTypeList()
    }

    override fun getCmsSolicitTypeList(paperEntities: ArrayList<SolicitTypeEntity>) {
        this.paperEntities = paperEntities
    }

    /**
     * Status is the value this screen itself passed in: 1 takes the first branch, and 2 or any
     * other value takes the second; the screen closes in both cases.
     */
    override fun cmsSolicitDataSaveOrUpdate(status: Int?) {
        if (status == 1){
            toastMessage("保存成功")
        }else{
            toastMessage("提交成功")
        }
        finish()
    }

    override fun onClick(v: View) {
        when (v) {
            binding.tvSubmit -> {
                if(!checkParameter()){
                    return
                }
                mPresenter?.cmsSolicitDataSaveOrUpdate(
                    activityId =  id,
                    type = selectItem?.id,
                    title = textStringTrim(binding.editTitle),
                    content = textStringTrim(binding.content),
                    status = 2
                )
            }
            binding.tvSubmitCaogao ->{
                if(!checkParameter()){
                    return
                }
                mPresenter?.cmsSolicitDataSaveOrUpdate(
                    activityId =  id,
                    type = selectItem?.id,
                    title = textStringTrim(binding.editTitle),
                    content = textStringTrim(binding.content),
                    status = 1
                )
            }
           binding.tvSolicitType ->{
                XPopup.Builder(this)
                    .asCustom(ContributeTypeListPopup(this,paperEntities){
                        binding.tvSolicitType.text = it.title
                        selectItem = it
                    })
                    .show()
            }
        }
    }

    /**
     * Checks run in a fixed order and stop at the first failure with its own toast: agreement box,
     * activity id, category id, trimmed title, then trimmed body.
     */
    private fun checkParameter(): Boolean {
        if(!binding.checkBox.isChecked){
            toastMessage("请先勾选同意发布")
            return false
        }
        if(id.isNullOrEmpty()){
            toastMessage("活动id有误")
            return false
        }
        if(selectItem?.id.isNullOrEmpty()){
            toastMessage("请选择分类")
            return false
        }
        if(textStringTrim(binding.editTitle).isNullOrEmpty()){
            toastMessage("请输入标题")
            return false
        }
        if(textStringTrim(binding.content).isNullOrEmpty()){
            toastMessage("请输入正文")
            return false
        }
        return true
    }

}
