/*
 * Supplies ConvenientBanner with FullScreenBannerHolder instances on the
 * item_card_full_screen_banner layout, passing no channel or carousel.
 */
package main.home.banner;

import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.calnolor.business.R;

import android.view.View;

public class FullScreenBannerHolderCreator implements CBViewHolderCreator {

    @Override
    public FullScreenBannerHolder createHolder(View itemView) {
        return new FullScreenBannerHolder(itemView);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_card_full_screen_banner;
    }
}
