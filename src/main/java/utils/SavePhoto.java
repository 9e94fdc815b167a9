/*
 * Snapshots a laid-out view into an ARGB bitmap and saves it to the shared image collection as a
 * JPEG at quality 90. The file is named by the current time in milliseconds, and a toast reports
 * success or failure.
 */
package utils;

import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Toast;

import java.io.OutputStream;

public class SavePhoto {
    private final Context mContext;

    public SavePhoto(Context context) {
        mContext = context;
    }

    public void SaveBitmapFromView(View view) throws java.text.ParseException {
        // A view that has not been measured has zero size, and createBitmap rejects zero
        // dimensions, so the method returns silently.
        if (view.getWidth() <= 0 || view.getHeight() <= 0) return;
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, System.currentTimeMillis() + ".jpg");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        try {
            Uri uri = mContext.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            try (OutputStream out = mContext.getContentResolver().openOutputStream(uri)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            Toast.makeText(mContext, "图片已保存到相册", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            Toast.makeText(mContext, "保存失败", Toast.LENGTH_SHORT).show();
        }
    }
}
