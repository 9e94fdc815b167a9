/*
 * A view contract for the lost-item publish presenter that adds nothing to IView.
 */
package com.dalrotia.client.ui.module_main.losepublish

import com.dalrotia.client.net.IView

interface LosePublishView : IView
