/*
 * A marker contract for the pay-code screen that adds nothing beyond IView.
 */
package com.dalrotia.client.ui.module_store

import com.dalrotia.client.net.IView

interface OneNewsOneBeanPayCodeView : IView
