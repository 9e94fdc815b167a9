package com.dalrotia.client.ui.modules_news

import com.dalrotia.client.net.IView

/**
 * 栏目
 */
@Deprecated("")
interface NewsColumnView : IView
