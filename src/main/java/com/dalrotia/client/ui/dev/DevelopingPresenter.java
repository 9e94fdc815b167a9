/*
 * Presenter bound to DevelopingView, inheriting all of its behaviour from BasePresenter.
 */
package com.dalrotia.client.ui.dev;

import com.dalrotia.client.base.BasePresenter;

public class DevelopingPresenter extends BasePresenter<DevelopingView> {
}
