/*
 * View contract for the scan screens; it adds nothing to IView.
 */
package com.dalrotia.client.ui.camera

import com.dalrotia.client.net.IView

interface CameraScanView : IView {


}
