/*
 * Opens media pickers and the camera for an activity. The six album methods build the EasyPhotos
 * picker with GIFs and the puzzle, clean and original menus set the same way, an authority derived
 * from the package name and a count from max, then start it with the caller's SelectCallback. They
 * differ in createAlbum's second argument, in whether only video is listed and in whether earlier
 * picks are passed in. The two lambda-based methods go through chooseImageWithOutCamera instead
 * and log the result as JSON before handing it on.
 */
package com.dalrotia.client.util

import android.app.Activity
import com.blankj.utilcode.util.LogUtils
import com.brineno.guanhuaiclient.entity.SelectImageEntity
import com.huantansheng.easyphotos.EasyPhotos
import com.huantansheng.easyphotos.callback.SelectCallback
import com.huantansheng.easyphotos.models.album.entity.Photo
import com.luck.picture.lib.config.SelectMimeType
import com.dalrotia.client.ext.chooseImageWithOutCamera
import com.dalrotia.client.ext.toJson
import com.dalrotia.client.other.GlideEngine

object CameraUtils {

    /**
     * The result comes back to the activity by requestCode rather than through a callback, and the
     * authority must match a FileProvider declared in the manifest.
     */
    fun takePhoto(activity: Activity, requestCode: Int) {
        EasyPhotos.createCamera(activity, true)
            .setFileProviderAuthority("${activity.packageName}.fileprovider")
            .start(requestCode)
    }

    fun selectAlbumWithOutCamera(
        activity: Activity,
        max: Int = 0,
        callBack: SelectCallback,
    ) {
        // This is the same as selectAlbum except that createAlbum gets false as its second
        // argument.
        EasyPhotos.createAlbum(activity, false, true, GlideEngine.getInstance())
            .setVideo(false)
            .setGif(false)
            .setPuzzleMenu(false)
            .setCleanMenu(false)
            .setOriginalMenu(false, true, null)
            .setFileProviderAuthority("${activity.packageName}.fileprovider")
            .setCount(max)
            .start(callBack)
    }

    fun selectAlbum(
        activity: Activity,
        max: Int = 0,
        callBack: SelectCallback,
    ) {
        EasyPhotos.createAlbum(activity, true, true, GlideEngine.getInstance())
            .setVideo(false)
            .setGif(false)
            .setPuzzleMenu(false)
            .setCleanMenu(false)
            .setOriginalMenu(false, true, null)
            .setFileProviderAuthority("${activity.packageName}.fileprovider")
            .setCount(max)
            .start(callBack)
    }

    fun selectAlbumNew(
        activity: Activity,
        selectedPhotos: ArrayList<Photo>,
        max: Int = 0,
        callBack: SelectCallback,
    ) {
        // setSelectedPhotos passes the caller's earlier picks to the picker, and otherwise the
        // chain matches selectAlbum.
        EasyPhotos.createAlbum(activity, true, true, GlideEngine.getInstance())
            .setVideo(false)
            .setGif(false)
            .setPuzzleMenu(false)
            .setCleanMenu(false)
            .setSelectedPhotos(selectedPhotos)
            .setOriginalMenu(false, true, null)
            .setFileProviderAuthority("${activity.packageName}.fileprovider")
            .setCount(max)
            .start(callBack)
    }

    fun selectVideo(
        activity: Activity,
        max: Int = 0,
        callBack: SelectCallback,
    ) {
        // onlyVideo with setVideo(true) restricts this picker to video, while selectPicAndVideo
        // below keeps setVideo(true) but drops onlyVideo.
        EasyPhotos.createAlbum(activity, false, true, GlideEngine.getInstance())
            .onlyVideo()
            .setVideo(true)
            .setGif(false)
            .setPuzzleMenu(false)
            .setCleanMenu(false)
            .setOriginalMenu(false, true, null)
            .setFileProviderAuthority("${activity.packageName}.fileprovider")
            .setCount(max)
            .start(callBack)
    }

    fun selectVideoNew(
        activity: Activity,
        selectedPhotos: ArrayList<Photo>,
        max: Int = 0,
        callBack: SelectCallback,
    ) {
        // The video-only counterpart of selectAlbumNew, carrying the caller's earlier selection
        // into the picker.
        EasyPhotos.createAlbum(activity, false, true, GlideEngine.getInstance())
            .onlyVideo()
            .setVideo(true)
            .setGif(false)
            .setPuzzleMenu(false)
            .setCleanMenu(false)
            .setSelectedPhotos(selectedPhotos)
            .setOriginalMenu(false, true, null)
            .setFileProviderAuthority("${activity.packageName}.fileprovider")
            .setCount(max)
            .start(callBack)
    }

    /**
     * This overload takes a SelectCallback and max, while the one further down takes a lambda and
     * maxSelectNum and uses the other picker.
     */
    fun selectPicAndVideo(
        activity: Activity,
        max: Int = 0,
        callBack: SelectCallback,
    ) {
        EasyPhotos.createAlbum(activity, false, true, GlideEngine.getInstance())
            .setVideo(true)
            .setGif(false)
            .setPuzzleMenu(false)
            .setCleanMenu(false)
            .setOriginalMenu(false, true, null)
            .setFileProviderAuthority("${activity.packageName}.fileprovider")
            .setCount(max)
            .start(callBack)
    }

    fun selectPic(
        activity: Activity,
        maxSelectNum: Int = 1,
        isCrop: Boolean = true,
        selectedAction: (entity: ArrayList<SelectImageEntity>) -> Unit = { },
    ) {
        // The defaults pick one image with crop on, and the booleans and trailing null go straight
        // through to chooseImageWithOutCamera.
        chooseImageWithOutCamera(
            activity,
            SelectMimeType.ofImage(),
            isCrop,
            false,
            false,
            maxSelectNum,
            false,
            { p: ArrayList<SelectImageEntity> ->
                LogUtils.d(p.toJson())
                // The JSON is logged before the caller's action runs, so the log shows exactly the
                // list that was handed over.
                selectedAction(p)
            },
            null
        )
    }

    fun selectPicAndVideo(
        activity: Activity,
        maxSelectNum: Int = 9,
        isCrop: Boolean = true,
        selectedAction: (entity: ArrayList<SelectImageEntity>) -> Unit = { },
    ) {
        // The same as selectPic but with SelectMimeType.ofAll() and a default limit of nine items.
        chooseImageWithOutCamera(
            activity,
            SelectMimeType.ofAll(),
            isCrop,
            false,
            false,
            maxSelectNum,
            false,
            { p: ArrayList<SelectImageEntity> ->
                LogUtils.d(p.toJson())
                selectedAction(p)
            },
            null
        )
    }
}
