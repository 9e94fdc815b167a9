/*
 * Lets the user pick an account class from a list and hands the choice back over EventBus. On
 * loadData the presenter fetches the classes and calls back wanAccountClass, which fills the
 * adapter. Each row shows className. Tapping a row posts a SendApplyNumberTypeEvent with that
 * row's classId and className, which ApplyPersonFragment.onMessage subscribes to, and then closes
 * the screen.
 */
package com.dalrotia.client.ui.module_wy_number

import com.chad.library.adapter.base.module.LoadMoreModule
import com.brineno.guanhuaiclient.entity.AccountClassData
import com.brineno.guanhuaiclient.entity.SendApplyNumberTypeEvent
import com.brineno.guanhuaiclient.entity.WyNumberTypeEntity
import com.dalrotia.client.base.BaseActivity
import com.dalrotia.client.databinding.ActivityApplyTypeBinding
import com.dalrotia.client.databinding.TextviewItemBinding
import com.dalrotia.client.widget.recyclerview.BindingQuickAdapter
import org.greenrobot.eventbus.EventBus

class ApplyNumberTypeActivity : BaseActivity<ApplyNumberTypePresenter, ActivityApplyTypeBinding>(),
    ApplyNumberTypeView {


    /**
     * Created with the activity and filled only from wanAccountClass.
     */
    private val mTopicAdapter = TopicArticleListAdapter()
    override fun initView() {
        binding.rvList.adapter = mTopicAdapter
        binding.rvList.setHasFixedSize(true)
        binding.titleBar.tvTitle.text = ""
    }

    override fun loadData() {
        mPresenter?.wanAccountClass()
    }

    override fun wanAccountClass(data: AccountClassData) {
        // setList replaces the whole list, so a repeated fetch does not append duplicates.
        mTopicAdapter.setList(data.data)
    }


    override fun initVariable() {
    }


    inner class TopicArticleListAdapter():
        BindingQuickAdapter<WyNumberTypeEntity, TextviewItemBinding>(), LoadMoreModule {

        override fun convert(holder: BindingHolder<TextviewItemBinding>, item: WyNumberTypeEntity) {
            val article = holder.binding
            article.title.text = item.className
            article.title.setOnClickListener {
                EventBus.getDefault().post(SendApplyNumberTypeEvent(item.classId,item.className))
                // Closing right after posting sends the user back to the screen that opened the
                // picker, which by then has the chosen class.
                finish()
            }

        }

    }
}
