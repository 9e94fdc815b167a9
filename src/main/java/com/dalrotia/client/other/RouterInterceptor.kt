/*
 * ARouter interceptor at priority 1. Before each navigation it checks the EXTRA_NEED_LOGIN boolean
 * extra and the current login state.
 */
package com.dalrotia.client.other

import android.content.Context
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Interceptor
import com.alibaba.android.arouter.facade.callback.InterceptorCallback
import com.alibaba.android.arouter.facade.template.IInterceptor
import com.alibaba.android.arouter.launcher.ARouter
import com.dalrotia.client.ext.EXTRA_NEED_LOGIN
import com.dalrotia.client.ext.LOGIN_PATH
import com.dalrotia.client.util.LoginUtils

/** Routes marked with withLogin() go to the login screen instead while the user is signed out. */
@Interceptor(priority = 1)
class RouterInterceptor : IInterceptor {
    /**
     * Kept from init so the redirect can navigate with the context given there.
     */
    private var context: Context? = null

    override fun init(context: Context?) {
        this.context = context
    }

    override fun process(postcard: Postcard, callback: InterceptorCallback) {
        // Routes without the extra default to false and always continue.
        if (postcard.extras.getBoolean(EXTRA_NEED_LOGIN, false) && !LoginUtils.isLogin()) {
            // The requested navigation is interrupted, then the login route is opened; nothing
            // resumes the requested route afterwards.
            callback.onInterrupt(RuntimeException("need login: ${postcard.path}"))
            ARouter.getInstance().build(LOGIN_PATH).navigation(context)
        } else {
            callback.onContinue(postcard)
        }
    }
}
