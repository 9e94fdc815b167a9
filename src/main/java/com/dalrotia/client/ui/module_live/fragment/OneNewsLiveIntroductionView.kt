/*
 * View contract for the introduction presenter, with nothing beyond IView.
 */
package com.dalrotia.client.ui.module_live.fragment

import com.dalrotia.client.net.IView

interface OneNewsLiveIntroductionView : IView
