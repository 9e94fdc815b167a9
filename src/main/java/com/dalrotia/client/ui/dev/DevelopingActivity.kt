/*
 * Shows an empty screen whose only action, back, closes it.
 */
package com.dalrotia.client.ui.dev

import android.view.View
import com.dalrotia.client.base.BaseActivity
import com.dalrotia.client.databinding.DevLayoutBinding

class DevelopingActivity: BaseActivity<DevelopingPresenter, DevLayoutBinding>(){
    override fun initVariable() {

    }

    override fun initView() {

    }

    override fun loadData() {

    }

    /**
     * The View parameter lets a layout bind this as a click handler, and it is ignored.
     */
    fun back(view: View) {
        finish()
    }
}
