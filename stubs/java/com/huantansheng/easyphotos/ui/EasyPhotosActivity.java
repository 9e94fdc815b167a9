// Stand-in for EasyPhotos (com.huantansheng.easyphotos): the picker screen; returns the chosen items as Photos
// under "keyOfEasyPhotosResult".
package com.huantansheng.easyphotos.ui;

import android.content.Intent;
import android.net.Uri;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import java.util.ArrayList;
import standin.PickActivity;

public class EasyPhotosActivity extends PickActivity {
    public static final String RESULT = "keyOfEasyPhotosResult", SELECTED = "keyOfEasyPhotosSelected", COUNT = "keyOfEasyPhotosCount";

    @Override
    protected void fill(Intent result, ArrayList<Uri> uris, ArrayList<String> paths, ArrayList<String> names, boolean camera) {
        ArrayList<Photo> photos = new ArrayList<>();
        ArrayList<Photo> selected = getIntent().getParcelableArrayListExtra(SELECTED);
        if (selected != null && !camera) photos.addAll(selected);
        for (int i = 0; i < uris.size(); i++) {
            Photo p = new Photo(names.get(i), uris.get(i), paths.get(i), getContentResolver().getType(uris.get(i)));
            if (!photos.contains(p)) photos.add(p);
        }
        int count = getIntent().getIntExtra(COUNT, 0);
        while (count > 0 && photos.size() > count) photos.remove(photos.size() - 1);
        result.putParcelableArrayListExtra(RESULT, photos);
    }
}
