/*
 * Contract for WenListActivity that adds nothing to IView.
 */
package com.dalrotia.client.ui.module_province.wen

import com.dalrotia.client.net.IView

interface WenListView : IView
