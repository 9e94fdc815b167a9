/*
 * Marker view contract for the SMS payment presenter; it declares nothing beyond IView.
 */
package com.dalrotia.client.ui.module_store

import com.dalrotia.client.net.IView

interface OneNewsOneBeanPaySmsView : IView
