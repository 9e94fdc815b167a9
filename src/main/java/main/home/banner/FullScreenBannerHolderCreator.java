package main.home.banner;

import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;

/**
 * Returns a fresh holder with no arguments; there is no channel-specific layout.
 */
public class FullScreenBannerHolderCreator implements CBViewHolderCreator<FullScreenBannerHolder> {

    @Override
    public FullScreenBannerHolder createHolder() {
        return new FullScreenBannerHolder();
    }
}
