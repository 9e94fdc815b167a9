package com.dortaza.androidbasic.interfaces

/** Written from its callers (AbsActivityViewHolder, AbsFragmentViewHolder, BaseLifecycleFragment): lifecycle events handed on to a view holder. */
interface LifeCycleListener {
    fun onCreate()
    fun onStart()
    fun onReStart()
    fun onResume()
    fun onPause()
    fun onStop()
    fun onDestroy()
}
