package com.dortaza.androidbasic.action

import android.view.View

/**
 * Written from its callers (AbsActivityViewHolder, AbsFragmentViewHolder): click handling for a holder of views;
 * the holder finds its views by id and may override onClick.
 */
interface ClickAction : View.OnClickListener {

    fun <V : View> findViewById(id: Int): V

    override fun onClick(view: View?) {
    }
}
