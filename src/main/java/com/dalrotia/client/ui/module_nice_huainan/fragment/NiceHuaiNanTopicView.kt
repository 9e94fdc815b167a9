/*
 * View contract for the topic presenter, adding nothing to IView.
 */
package com.dalrotia.client.ui.module_nice_huainan.fragment

import com.dalrotia.client.net.IView

interface NiceHuaiNanTopicView : IView {

}
