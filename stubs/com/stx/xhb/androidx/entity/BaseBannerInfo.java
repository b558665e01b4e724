// Stand-in for XBanner (com.stx.xhb.androidx, not served): what a banner item gives the banner.
package com.stx.xhb.androidx.entity;

public interface BaseBannerInfo {
    /** What loadImage gets to load (usually a URL). */
    Object getXBannerUrl();

    String getXBannerTitle();
}
