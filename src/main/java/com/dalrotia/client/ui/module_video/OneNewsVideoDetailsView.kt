/*
 * View contract for the details presenter, adding nothing to IView.
 */
package com.dalrotia.client.ui.module_video

import com.dalrotia.client.net.IView

interface OneNewsVideoDetailsView : IView
