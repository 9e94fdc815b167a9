package com.dalrotia.client.news

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dalrotia.client.ui.common.HomeActivity
import com.dalrotia.client.util.LoginUtils
import com.dalrotia.client.waitUntil
import org.robolectric.Robolectric

/** The home screen as the splash opens it after the agreement, with the first feed list loaded. */
fun openHome(): HomeActivity {
    LoginUtils.updateAgreeContract(true)
    val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
    waitUntil { feed(home.window.decorView)?.adapter?.itemCount ?: 0 > 0 }
    return home
}

/** The first shown information-flow list under [root]. */
fun feed(root: View): RecyclerView? = views(root).filterIsInstance<RecyclerView>()
    .firstOrNull { it.id == com.dalrotia.client.R.id.rv_list && it.isShown }

fun views(root: View): List<View> =
    listOf(root) + ((root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

fun textView(root: View, text: String): TextView? =
    views(root).filterIsInstance<TextView>().firstOrNull { it.isShown && it.text.toString() == text }
