/*
 * Presenter for both scan screens, with no behaviour of its own.
 */
package com.dalrotia.client.ui.camera

import com.dalrotia.client.base.BasePresenter

class CameraScanPresenter : BasePresenter<CameraScanView>() {


}
