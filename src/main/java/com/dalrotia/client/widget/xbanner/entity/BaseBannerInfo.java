package com.dalrotia.client.widget.xbanner.entity;

/** A banner page's data: image address and title. */
public interface BaseBannerInfo {
    Object getXBannerUrl();

    String getXBannerTitle();
}
