/*
 * Shared Glide request options: centre-crop or fit-centre scaling, disk caching of both source and
 * transformed images, and optional placeholder and error drawables.
 */
package core.util.glide;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

public final class GlideOptionsUtils {
    public static RequestOptions baseOptions() {
        return new RequestOptions().centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL);
    }

    public static RequestOptions baseOptions(int placeholder, int error) {
        // Both arguments are drawable resource ids, shown while loading and on failure.
        return baseOptions().placeholder(placeholder).error(error);
    }

    public static RequestOptions fitCenterOptions(int placeholder, int error) {
        // Built from scratch rather than from baseOptions, because that would add centerCrop.
        return new RequestOptions().fitCenter().diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(placeholder).error(error);
    }
}
