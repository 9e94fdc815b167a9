/*
 * Empty view contract that inherits only the members of IView.
 */
package com.dalrotia.client.ui.module_main.losepublish

import com.dalrotia.client.net.IView

interface NewLosePublishView: IView {

}
