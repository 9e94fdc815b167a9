/*
 * Shows a titled page that starts in a loading state and switches to content 300 ms after loading
 * starts if a url was passed. The title and url come from the launching intent. The url is only
 * checked for presence; when it is absent, the loading state stays.
 */
package com.dalrotia.client.ui.module_service

import com.dalrotia.client.base.BaseActivity
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.databinding.FragmentServiceWebPageBinding

class ServiceWebActivity : BaseActivity<BasePresenter<*>, FragmentServiceWebPageBinding>() {

    private var title: String? = null
    private var url: String? = null
    override fun initVariable() {
        title = intent.getStringExtra("title")
        url = intent.getStringExtra("url")
    }

    override fun initView() {
        title?.let { setTitle(it) }
        showLoading()
    }

    override fun loadData() {
        url?.let {
            binding.root.postDelayed({ showContent() }, 300)
        }
    }

    override fun wrapWithStateLayout(): Boolean = true

}
