/*
 * Creates default-banner holders for ConvenientBanner and picks their layout. Channel "149",
 * compared ignoring case, gets item_banner_img_shouye, and any other channel gets item_banner_img.
 * Each BannerHolder receives the same channel id, so its binding matches the chosen layout.
 */
package main.home.banner;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.calnolor.business.R;

import android.view.View;

public class BannerHolderCreator implements CBViewHolderCreator {
    private ConvenientBanner convenientBanner;
    private String mChannelId;
    public BannerHolderCreator(String channelId,ConvenientBanner banner) {
        mChannelId=channelId;
        convenientBanner=banner;
    }

    @Override
    public BannerHolder createHolder(View itemView) {
        return new BannerHolder(itemView, mChannelId,convenientBanner);
    }

    @Override
    public int getLayoutId() {
        return "149".equalsIgnoreCase(mChannelId) ? R.layout.item_banner_img_shouye : R.layout.item_banner_img;
    }
}
