package main.home.banner;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;

/**
 * Passes the channel id and banner on to each new BannerHolder.
 */
public class BannerHolderCreator implements CBViewHolderCreator<BannerHolder> {
    private ConvenientBanner convenientBanner;
    private String mChannelId;
    public BannerHolderCreator(String channelId,ConvenientBanner banner) {
        mChannelId=channelId;
        convenientBanner=banner;
    }

    @Override
    public BannerHolder createHolder() {
        return new BannerHolder(mChannelId,convenientBanner);
    }
}
