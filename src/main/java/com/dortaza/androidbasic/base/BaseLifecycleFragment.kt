package com.dortaza.androidbasic.base

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.dortaza.androidbasic.interfaces.LifeCycleListener

/**
 * Written from its caller (AbsFragmentViewHolder, which adds and removes itself): a fragment that hands its
 * lifecycle events on to the listeners added to it; onReStart is a start that follows a stop.
 */
open class BaseLifecycleFragment : Fragment() {
    private val lifeCycleListeners = ArrayList<LifeCycleListener>()
    private var stopped = false

    fun addLifeCycleListener(listener: LifeCycleListener) {
        if (!lifeCycleListeners.contains(listener)) lifeCycleListeners.add(listener)
    }

    fun removeLifeCycleListener(listener: LifeCycleListener) {
        lifeCycleListeners.remove(listener)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifeCycleListeners.toList().forEach { it.onCreate() }
    }

    override fun onStart() {
        super.onStart()
        if (stopped) lifeCycleListeners.toList().forEach { it.onReStart() }
        stopped = false
        lifeCycleListeners.toList().forEach { it.onStart() }
    }

    override fun onResume() {
        super.onResume()
        lifeCycleListeners.toList().forEach { it.onResume() }
    }

    override fun onPause() {
        super.onPause()
        lifeCycleListeners.toList().forEach { it.onPause() }
    }

    override fun onStop() {
        super.onStop()
        stopped = true
        lifeCycleListeners.toList().forEach { it.onStop() }
    }

    override fun onDestroy() {
        super.onDestroy()
        lifeCycleListeners.toList().forEach { it.onDestroy() }
    }
}
