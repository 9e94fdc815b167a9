// Stand-in for EasyPhotos (com.huantansheng.easyphotos): picker options; start() opens the system picker.
package com.huantansheng.easyphotos.builder;

import android.app.Activity;
import android.content.Intent;
import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.huantansheng.easyphotos.ui.EasyPhotosActivity;
import java.util.ArrayList;
import standin.PickActivity;
import standin.ResultFragment;

public class AlbumBuilder {
    private final Activity activity;
    private final boolean camera, cameraOnly;
    private boolean video, onlyVideo;
    private int count;
    private String authority;
    private ArrayList<Photo> selected;

    public AlbumBuilder(Activity activity, boolean camera, boolean cameraOnly) {
        this.activity = activity;
        this.camera = camera;
        this.cameraOnly = cameraOnly;
    }

    public AlbumBuilder setVideo(boolean v) { video = v; return this; }

    public AlbumBuilder onlyVideo() { onlyVideo = true; return this; }

    /**
     * This setter and the three menu setters below ignore their arguments in this stub; in
     * EasyPhotos they turn on GIF display and the puzzle, clean and original-photo menus.
     */
    public AlbumBuilder setGif(boolean b) { return this; }

    public AlbumBuilder setPuzzleMenu(boolean b) { return this; }

    public AlbumBuilder setCleanMenu(boolean b) { return this; }

    public AlbumBuilder setOriginalMenu(boolean checked, boolean usable, String unusableHint) { return this; }

    public AlbumBuilder setSelectedPhotos(ArrayList<Photo> photos) { selected = photos; return this; }

    public AlbumBuilder setFileProviderAuthority(String a) { authority = a; return this; }

    public AlbumBuilder setCount(int c) { count = c; return this; }

    private Intent intent() {
        String[] mime = onlyVideo ? new String[]{"video/*"} : video ? new String[]{"image/*", "video/*"} : new String[]{"image/*"};
        return new Intent(activity, EasyPhotosActivity.class).putExtra(PickActivity.MIME, mime)
                .putExtra(PickActivity.MULTI, count != 1).putExtra(PickActivity.CAMERA_ONLY, cameraOnly)
                .putExtra(PickActivity.VIDEO, onlyVideo).putExtra(PickActivity.AUTHORITY, camera || cameraOnly ? authority : null)
                .putExtra(EasyPhotosActivity.COUNT, count).putParcelableArrayListExtra(EasyPhotosActivity.SELECTED, selected);
    }

    public void start(int requestCode) {
        activity.startActivityForResult(intent(), requestCode);
    }

    public void start(SelectCallback callback) {
        ResultFragment.start(activity, intent(), (code, data) -> {
            ArrayList<Photo> photos = data == null ? null : data.getParcelableArrayListExtra(EasyPhotosActivity.RESULT);
            // isOriginal is always false here, while EasyPhotos reports whether the user picked
            // original images.
            if (code == Activity.RESULT_OK && photos != null) callback.onResult(photos, false);
            else callback.onCancel();
        });
    }
}
