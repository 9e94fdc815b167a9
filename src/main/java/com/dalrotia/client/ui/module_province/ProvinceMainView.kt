/*
 * View contract for the province main screen, declaring nothing beyond IView.
 */
package com.dalrotia.client.ui.module_province

import com.dalrotia.client.net.IView

interface ProvinceMainView : IView
