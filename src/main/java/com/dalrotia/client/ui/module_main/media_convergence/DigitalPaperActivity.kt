/*
 * Shows a list of papers and opens the chosen one in MediaConvergenceActivity. loadData asks
 * DigitalPaperPresenter for the list, and its success lambda replaces the adapter's contents.
 * PaperAdapter binds each entity's name and cover image into a row. A tap looks up the entity by
 * adapter position and routes by path string, carrying paperID as the "paperId" extra.
 */
package com.dalrotia.client.ui.module_main.media_convergence

import android.view.View

import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.brineno.guanhuaiclient.entity.DigitalPaperEntity
import com.dalrotia.client.R
import com.dalrotia.client.base.BaseActivity
import com.dalrotia.client.databinding.ActivityDigitalPaperBinding
import com.dalrotia.client.databinding.ItemDigitalPaperBinding
import com.dalrotia.client.other.GlideEngine
import com.dalrotia.client.widget.recyclerview.BindingQuickAdapter

class DigitalPaperActivity : BaseActivity<DigitalPaperPresenter, ActivityDigitalPaperBinding>(),
    DigitalPaperView, OnItemClickListener {

    /**
     * Created with the activity, so it already exists when initVariable registers the click
     * listener on it.
     */
    private val mAdapter = PaperAdapter()

    override fun initVariable() {
        mAdapter.setOnItemClickListener(this)
    }

    override fun initView() {
        binding.titleBar.tvTitle.text = "数字报"
        binding.titleBar.ivBack.setImageResource(R.drawable.icon_back)
        binding.rvList.adapter = mAdapter
        // Shown whenever the adapter holds no items, including before the first result arrives.
        mAdapter.setEmptyView(R.layout._loading_layout_empty)
    }

    override fun loadData() {
        mPresenter?.getPaper {
            mAdapter.setList(it)
        }
    }

    override fun wrapWithStateLayout() = true

    /**
     * An inner class, so the activity itself can be passed as the image loader's context.
     */
    inner class PaperAdapter : BindingQuickAdapter<DigitalPaperEntity, ItemDigitalPaperBinding>() {
        override fun convert(holder: BindingHolder<ItemDigitalPaperBinding>, item: DigitalPaperEntity) {
            holder.binding.tvPaperName.text = item.paperName
            GlideEngine.getInstance().loadRoundedPhoto(this@DigitalPaperActivity, item.coverImg, holder.binding.ivImage)
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = mAdapter.getItem(position)
        // This path must match the @Route on MediaConvergenceActivity, which reads "paperId" back
        // in initVariable.
        ARouter.getInstance().build("/MEDIA_CONVERGENCE/MediaConvergenceActivity")
            .withString("paperId", item.paperID)
            .navigation()
    }
}
