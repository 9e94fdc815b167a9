/*
 * View contract for channel management, declaring no members beyond IView.
 */
package com.dalrotia.client.ui.modules_news

import com.dalrotia.client.net.IView

interface NewsChannelManagementView : IView
