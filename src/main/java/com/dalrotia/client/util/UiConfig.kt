/*
 * Holds two unrelated display helpers. One lets an Activity's content draw under a transparent
 * status bar. The other stores the text size setting in Hawk as the int value of a TextSizeConfig.
 */
package com.dalrotia.client.util

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager

import com.orhanobut.hawk.Hawk

object UiConfig {
    /**
     * JvmName keeps this getter apart from getConfig() on the JVM. Each read goes to Hawk.
     */
    @get:JvmName("configProp") val config: Int get() = getConfig()

    private const val TEXT_SIZE_CONFIG = "TEXT_SIZE_CONFIG"

    enum class TextSizeConfig(val value : Int = 1){
        SIZE_NORMAL(1),
        SIZE_MEDIUM(2),
        SIZE_BIG(3)
    }


    fun immerseStyle(activity: Activity){
        activity?.let {
            val window : Window = it.window
            //取消状态栏透明
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            //添加Window flag
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            //设置状态栏颜色
            window.setStatusBarColor(0)
            val decorViewGroup = window.decorView
            // Content is laid out under the status bar. The loop below sets fitsSystemWindows only
            // on direct ViewGroup children of the content view, so they pad themselves clear of
            // the bar.
            val option : Int = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            decorViewGroup.systemUiVisibility = option
            //设置fitsSystemWindow
            val activityContent = it.findViewById<View>(android.R.id.content) as ViewGroup
            val count : Int = activityContent.childCount
            for (i in 0 until count){
                val childView = activityContent.getChildAt(i)
                if (childView is ViewGroup){
                    childView.setFitsSystemWindows(true)
                    childView.clipToPadding = true
                }
            }
        }
    }

    fun saveConfig(size : TextSizeConfig = TextSizeConfig.SIZE_NORMAL){
        Hawk.put(TEXT_SIZE_CONFIG, size.value)
    }

    fun getConfig() : Int{
        // Returns 1, the SIZE_NORMAL value, when nothing has been saved.
        return (Hawk.get(TEXT_SIZE_CONFIG,TextSizeConfig.SIZE_NORMAL.value)) as Int
    }

}
