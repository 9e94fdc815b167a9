package com.dalrotia.client.util

import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.lxj.xpopup.core.ImageViewerPopupView
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener

class SrcViewUpdate(val recyclerView: RecyclerView?, val imageId: Int): OnSrcViewUpdateListener {

    override fun onSrcViewUpdate(popupView: ImageViewerPopupView, position: Int) {
        // findViewByPosition looks the row up by adapter position; when that row is not
        // laid out, nothing is updated.
        recyclerView?.layoutManager?.findViewByPosition(position)?.findViewById<ImageView>(imageId)?.let {
            popupView.updateSrcView(it)
        }
    }
}
