package com.dalrotia.client.ui.module_main.my

import com.dalrotia.client.net.IView

/**
 *  实名认证页面的view
 */
interface RealNameAuthenticationView : IView
