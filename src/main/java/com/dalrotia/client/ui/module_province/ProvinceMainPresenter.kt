/*
 * Presenter for the province main screen, adding nothing to its generic base.
 */
package com.dalrotia.client.ui.module_province

import com.dalrotia.client.base.BasePresenter

class ProvinceMainPresenter : BasePresenter<ProvinceMainView>()
