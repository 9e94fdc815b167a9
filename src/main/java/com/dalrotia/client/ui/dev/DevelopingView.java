/*
 * View contract for DevelopingPresenter that declares nothing beyond what IView provides.
 */
package com.dalrotia.client.ui.dev;

import com.dalrotia.client.net.IView;

public interface DevelopingView extends IView {
}
