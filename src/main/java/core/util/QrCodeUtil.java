/*
 * Encodes text with zxing into a bit matrix, then paints a size-by-size ARGB bitmap from it. Set
 * modules take colorBlack, or the matching pixel of a stretched background picture when one is
 * given; clear modules take colorWhite. A logo can then be drawn centred on top. Separately, the
 * class decodes a drawable resource and writes a bitmap as a PNG into the shared pictures
 * collection through MediaStore, reporting the result in a toast.
 */
package core.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.text.TextUtils;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.Hashtable;

/** QR code bitmaps (zxing), optionally over a background picture and with a logo in the middle. */
public class QrCodeUtil {
    public static Bitmap localMapToBitmap(Context context, int resId) {
        // BitmapFactory returns null for resources it can't decode.
        return BitmapFactory.decodeResource(context.getResources(), resId);
    }

    public static Bitmap createQRCodeBitmap(String content, int size, String charset, String errorLevel, String margin,
                                            int colorBlack, int colorWhite, Bitmap targetBitmap, Bitmap logoBitmap, float logoPercent) {
        // Empty content or a size of zero or less returns null without encoding anything.
        if (TextUtils.isEmpty(content) || size <= 0) return null;
        try {
            // A hint is added only when its string is non-empty, so zxing's defaults apply
            // otherwise; margin and error level are passed as strings.
            Hashtable<EncodeHintType, String> hints = new Hashtable<>();
            if (!TextUtils.isEmpty(charset)) hints.put(EncodeHintType.CHARACTER_SET, charset);
            if (!TextUtils.isEmpty(errorLevel)) hints.put(EncodeHintType.ERROR_CORRECTION, errorLevel);
            if (!TextUtils.isEmpty(margin)) hints.put(EncodeHintType.MARGIN, margin);
            // The matrix is at least size wide and high, and only its top-left size-by-size part
            // is read below.
            BitMatrix m = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, size, size, hints);
            // The background is stretched to exactly size by size so that its pixel (x, y) lines
            // up with matrix cell (x, y).
            Bitmap bg = targetBitmap == null ? null : Bitmap.createScaledBitmap(targetBitmap, size, size, false);
            int[] px = new int[size * size];
            // Row-major fill: pixel (x, y) goes to index y * size + x, so with size 300 the pixel
            // (10, 2) lands at 610.
            for (int y = 0; y < size; y++)
                for (int x = 0; x < size; x++)
                    px[y * size + x] = m.get(x, y) ? (bg != null ? bg.getPixel(x, y) : colorBlack) : colorWhite;
            Bitmap out = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            out.setPixels(px, 0, size, 0, 0, size, size);
            // The logo is drawn only for a fraction strictly between 0 and 1. Size 300 with 0.2
            // gives a 60 px square at offset 120, spanning 120 to 180 on both axes.
            if (logoBitmap != null && logoPercent > 0 && logoPercent < 1) {
                int l = (int) (size * logoPercent), o = (size - l) / 2;
                new Canvas(out).drawBitmap(logoBitmap, null, new Rect(o, o, o + l, o + l), null);
            }
            return out;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static void saveBitmap2file(Bitmap bitmap, Context context) {
        android.content.ContentValues values = new android.content.ContentValues();
        // The name includes the current time in milliseconds, so repeated saves don't collide.
        values.put(android.provider.MediaStore.Images.Media.DISPLAY_NAME, "qrcode_" + System.currentTimeMillis() + ".png");
        values.put(android.provider.MediaStore.Images.Media.MIME_TYPE, "image/png");
        // Any exception from inserting the entry or writing the PNG shows the failure toast
        // instead of the success one.
        try {
            android.net.Uri uri = context.getContentResolver().insert(android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            try (java.io.OutputStream out = context.getContentResolver().openOutputStream(uri)) {
                // PNG is lossless, so the quality value 100 has no effect.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            android.widget.Toast.makeText(context, "二维码已保存到相册", android.widget.Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            android.widget.Toast.makeText(context, "保存失败", android.widget.Toast.LENGTH_SHORT).show();
        }
    }
}
