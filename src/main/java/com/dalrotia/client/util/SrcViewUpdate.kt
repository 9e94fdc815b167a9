package com.dalrotia.client.util

import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.lxj.xpopup.core.ImageViewerPopupView
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener

class SrcViewUpdate(val recyclerView: RecyclerView?, val imageId: Int): OnSrcViewUpdateListener {

    override fun onSrcViewUpdate(popupView: ImageViewerPopupView, position: Int) {
        // getChildAt takes an index among attached children, so this only finds the view when
        // position matches that index; otherwise nothing is updated.
        recyclerView?.getChildAt(position)?.findViewById<ImageView>(imageId)?.let {
            popupView.updateSrcView(it)
        }
    }
}
