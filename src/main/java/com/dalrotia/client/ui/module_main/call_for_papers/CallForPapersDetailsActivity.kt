/*
 * Shows one call-for-papers entry's cover image and sends the user on to related screens.
 * initVariable copies id, mainPhoto and description from the launching intent, initView routes
 * taps on four text views to one onClick, and loadData draws the cover from mainPhoto, so the
 * fields must be filled before loadData runs. Each tap then navigates through ARouter with some of
 * those values, opens a popup showing the description, or, for my works, navigates only inside a
 * checkLogin block.
 */
package com.dalrotia.client.ui.module_main.call_for_papers

import android.view.View

import com.alibaba.android.arouter.launcher.ARouter
import com.brineno.guanhuaiclient.entity.CallForPaperEntity
import com.lxj.xpopup.XPopup
import com.dalrotia.client.base.BaseActivity
import com.dalrotia.client.databinding.ActivityCallForPapersDetailsBinding
import com.dalrotia.client.ext.checkLogin
import com.dalrotia.client.other.GlideEngine
import com.dalrotia.client.ui.module_main.call_for_papers.popu.ActivityDetailsPopup

/**
 * 征稿活动
 */
class CallForPapersDetailsActivity :
    BaseActivity<CallForPapersDetailsPresenter, ActivityCallForPapersDetailsBinding>(),
    CallForPapersDetailsView, View.OnClickListener {

    /**
     * getStringExtra gives null when the launcher left the extra out; these three values are then
     * passed on unchanged to the next screens.
     */
    var id: String? = null

    var mainPhoto: String? = null

    var description: String? = null

    override fun initVariable() {
        // The keys must match the ones CallForPapersListActivity.onItemClick puts on its route.
        id = intent.getStringExtra("id")
        mainPhoto = intent.getStringExtra("mainPhoto")
        description = intent.getStringExtra("description")
    }

    override fun initView() {
        binding.tvSelectedWorks.setOnClickListener(this)
        binding.tvIWantToContribute.setOnClickListener(this)
        binding.tvMyWorks.setOnClickListener(this)
        binding.tvActivityDetails.setOnClickListener(this)
    }

    override fun loadData() {
        GlideEngine.getInstance().loadPhoto(this, mainPhoto, binding.imageCover)
    }

    /**
     * A view that matches none of the four bindings falls through every branch and the tap does
     * nothing.
     */
    override fun onClick(v: View?) {
        if (v == binding.tvSelectedWorks) {
            ARouter.getInstance().build("/MODULE_MAIN/SelectedWorksActivity")
                .withString("id", id)
                .withString("mainPhoto", mainPhoto)
                .withString("description", description).navigation()
        } else if (v == binding.tvIWantToContribute) {
            ARouter.getInstance().build("/MODULE_MAIN/IWantToContributeActivity")
                .withString("id", id).navigation()
        } else if (v == binding.tvMyWorks) {
            // The my-works route is built only inside the block handed to checkLogin, so it
            // depends on that check.
            checkLogin {
                ARouter.getInstance().build("/MODULE_MAIN/MyWorksActivity")
                    .withString("id", id)
                    .withString("mainPhoto", mainPhoto).navigation()
            }
        } else if (v == binding.tvActivityDetails) {
            // The popup receives the description taken from the intent, not data fetched from the
            // server.
            XPopup.Builder(this).asCustom(ActivityDetailsPopup(this, description)).show()
        }
    }

    override fun setSolicitActivityData(entity: CallForPaperEntity) {

    }

}
