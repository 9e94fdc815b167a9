package com.dortaza.androidbasic

import android.app.Application

/** Base of the app's Application: keeps the running instance for code that has no context at hand. */
open class BaseApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        sInstance = this
    }

    companion object {
        lateinit var sInstance: BaseApplication

        /** The login screen that [com.dortaza.androidbasic.ui.logout] opens. */
        lateinit var loginClass: Class<*>
    }
}
