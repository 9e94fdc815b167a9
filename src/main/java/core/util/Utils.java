/*
 * Small helpers for null-safe text, numeric and file-extension checks, media durations, and Glide
 * prefetching.
 */
package core.util;

import android.content.Context;
import android.text.TextUtils;

import com.bumptech.glide.Glide;

import java.util.Collection;
import java.util.Locale;

public final class Utils {
    public static String checkValue(Object value) {
        // null becomes the empty string, and anything else goes through String.valueOf.
        return value == null ? "" : String.valueOf(value);
    }

    public static boolean collectionIsEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static boolean isNumeric(String value) {
        // Accepts digits with an optional decimal part: "12" and "3.5" pass, while "-1", ".5" and
        // "1e3" fail.
        return !TextUtils.isEmpty(value) && value.matches("\\d+(\\.\\d+)?");
    }

    public static boolean isImageSource(String path) {
        // Decides by extension only, ignoring case: "A.JPG" is true, but "a.jpg?x=1" is false
        // because the pattern must match at the end.
        return path != null && path.toLowerCase(Locale.ROOT).matches(".*\\.(jpg|jpeg|png|gif|webp|bmp)$");
    }

    public static String formatMediaTime(String seconds) {
        // Input that isn't numeric is returned as text, or as "" when it is null.
        if (!isNumeric(seconds)) {
            return checkValue(seconds);
        }
        // The fraction is dropped before splitting, so "125.9" gives 02:05. Minutes are not capped
        // at 59, so "3700" gives 61:40.
        long total = (long) Double.parseDouble(seconds);
        return String.format(Locale.CHINA, "%02d:%02d", total / 60, total % 60);
    }

    public static void downloadShareImg(Context context, String url) {
        if (!TextUtils.isEmpty(url)) {
            // Starts downloading into Glide's cache in the background and neither waits for nor
            // returns the result.
            Glide.with(context).downloadOnly().load(url).submit();
        }
    }
}
