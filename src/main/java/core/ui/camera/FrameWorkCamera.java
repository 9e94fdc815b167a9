/*
 * Launches the system camera for a fragment's result and names temporary image files in the
 * external cache's crop folder.
 */
package core.ui.camera;

import android.content.Intent;
import android.provider.MediaStore;

import androidx.fragment.app.Fragment;

import java.io.File;

import core.app.FrameWorkCore;

public final class FrameWorkCamera {
    public static final int TAKE_PHOTO = 4;

    public static File createCropFile() {
        File dir = new File(FrameWorkCore.getApplicationContext().getExternalCacheDir(), "crop");
        dir.mkdirs();
        // Names follow IMG_ plus current millis plus .jpg; the file itself is not created here.
        return new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
    }

    public static void start(Fragment fragment) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // With no app to handle the intent, nothing happens; the result returns with request code
        // TAKE_PHOTO.
        if (intent.resolveActivity(fragment.requireContext().getPackageManager()) != null) {
            fragment.startActivityForResult(intent, TAKE_PHOTO);
        }
    }
}
