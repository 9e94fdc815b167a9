/*
 * Declares no members of its own; implementers need only satisfy IView.
 */
package com.dalrotia.client.ui.module_audio

import com.dalrotia.client.net.IView

interface OneNewsAudioDetailsView : IView
