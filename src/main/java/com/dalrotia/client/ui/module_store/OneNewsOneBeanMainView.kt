/*
 * The view contract for the tab host, declaring nothing beyond IView.
 */
package com.dalrotia.client.ui.module_store

import com.dalrotia.client.net.IView

interface OneNewsOneBeanMainView : IView{
}
