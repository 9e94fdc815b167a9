/*
 * Marker interface for the splash screen that adds nothing to IView and serves as
 * SplashPresenter's view type.
 */
package com.dalrotia.client.ui.splash

import com.dalrotia.client.net.IView

interface SplashView : IView
