// Stand-in for EasyPhotos (com.huantansheng.easyphotos): entry points of the picker.
package com.huantansheng.easyphotos;

import android.app.Activity;
import com.huantansheng.easyphotos.builder.AlbumBuilder;
import com.huantansheng.easyphotos.engine.ImageEngine;

public final class EasyPhotos {
    private EasyPhotos() {}

    /**
     * useWidth and imageEngine are dropped here; the library stores both for its album.
     */
    public static AlbumBuilder createAlbum(Activity activity, boolean isShowCamera, boolean useWidth, ImageEngine imageEngine) {
        return new AlbumBuilder(activity, isShowCamera, false);
    }

    public static AlbumBuilder createCamera(Activity activity, boolean useWidth) {
        return new AlbumBuilder(activity, true, true);
    }
}
