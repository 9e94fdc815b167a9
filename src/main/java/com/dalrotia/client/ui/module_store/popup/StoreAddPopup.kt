/*
 * Shows a menu popup attached to an anchor view, with five rows that each open a different store
 * screen through ARouter and then dismiss. Every route receives the store token passed to the
 * constructor. Only the add-shop route also receives the media id. Each row starts navigation
 * first and closes the menu afterwards, so the menu does not stay open over the new screen.
 */
package com.dalrotia.client.ui.module_store.popup

import android.content.Context
import androidx.constraintlayout.widget.ConstraintLayout
import com.alibaba.android.arouter.launcher.ARouter
import com.lxj.xpopup.core.AttachPopupView
import com.dalrotia.client.R

class StoreAddPopup(context: Context,private val storeToken:String,private val mediaId:String) : AttachPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.popup_store_add
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<ConstraintLayout>(R.id.layout_shop_add).setOnClickListener {
            // These extras are looked up by key, so the receiving screen only gets them if it
            // reads the same "store_token" and "store_media_id" names.
            ARouter.getInstance().build("/MODULE_STORE/OneNewsOneBeanAddShopActivity")
                .withString("store_token",storeToken)
                .withString("store_media_id",mediaId)
                .navigation()
            dismiss()
        }
        findViewById<ConstraintLayout>(R.id.layout_shop).setOnClickListener {
            ARouter.getInstance().build("/MODULE_STORE/OneNewsOneBeanMyShopActivity")
                .withString("store_token",storeToken)
                .navigation()
            dismiss()
        }
        findViewById<ConstraintLayout>(R.id.layout_record).setOnClickListener {
            ARouter.getInstance().build("/MODULE_STORE/OneNewsOneBeanPayRecordActivity")
                .withString("store_token",storeToken)
                .navigation()
            dismiss()
        }
        findViewById<ConstraintLayout>(R.id.layout_pay).setOnClickListener {
            ARouter.getInstance().build("/MODULE_STORE/OneNewsOneBeanPayOtherActivity")
                .withString("store_token",storeToken).navigation()
            dismiss()
        }
        findViewById<ConstraintLayout>(R.id.layout_setting).setOnClickListener {
            ARouter.getInstance().build("/MODULE_STORE/OneNewsOneBeanSettingActivity")
                .withString("store_token",storeToken).navigation()
            dismiss()
        }
    }

}
