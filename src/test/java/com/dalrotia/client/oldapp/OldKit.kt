package com.dalrotia.client.oldapp

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.dalrotia.client.home.Drive
import org.robolectric.Robolectric

/** Old-app screens: texts shown, and fragments hosted in an activity as their old hosts do. */
object OldKit {
    /** The stand-in server; blankj's Utils is set up on the main thread, as its content provider does at an app start. */
    fun server(): com.dalrotia.client.TestServer = Drive.server().also { com.blankj.utilcode.util.Utils.init(org.robolectric.RuntimeEnvironment.getApplication()) }

    fun texts(root: View): List<String> = Drive.views(root).filterIsInstance<TextView>().map { it.text.toString() }

    fun host(f: Fragment): FragmentActivity {
        val a = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        a.supportFragmentManager.beginTransaction().add(android.R.id.content, f).commitNow()
        Drive.pass()
        return a
    }
}
