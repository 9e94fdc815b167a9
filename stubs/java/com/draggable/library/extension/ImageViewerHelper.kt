// Stand-in for DraggableImageViewer (com.draggable.library.extension): opens the full-screen image pager at an index.
package com.draggable.library.extension

import android.content.Context
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.ImageViewerPopupView
import com.lxj.xpopup.util.SmartGlideImageLoader

object ImageViewerHelper {
    @JvmStatic
    @JvmOverloads
    fun showImages(context: Context?, images: List<String?>, index: Int = 0, withDownloadIcon: Boolean = true) {
        if (context == null || images.isEmpty()) return
        // This opens XPopup's image viewer; the library shows its own draggable gallery.
        XPopup.Builder(context).asCustom(
            ImageViewerPopupView(context).apply {
                setImageUrls(images)
                setSrcView(null, index.coerceIn(0, images.size - 1))
                isShowSaveButton(withDownloadIcon)
                setXPopupImageLoader(SmartGlideImageLoader())
            }).show()
    }
}
