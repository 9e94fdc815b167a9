/*
 * Marks the view contract for the logo screen, adding nothing beyond IView.
 */
package com.dalrotia.client.ui.modules_news

import com.dalrotia.client.net.IView

interface OneNewsLogoClickView : IView
