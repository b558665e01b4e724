/*
 * Carries one banner's title and URL, which the BaseBannerInfo getters hand to the banner library;
 * Serializable lets it travel in a Bundle or Intent.
 */
package com.fw.timestore.ui.main.bean

import com.stx.xhb.androidx.entity.BaseBannerInfo
import java.io.Serializable

data class AuctionBannerBean(val bannerTitle: String, val bannerUrl: String) : Serializable, BaseBannerInfo {
    override fun getXBannerTitle(): String {
        return bannerTitle
    }

    /**
     * The interface types the URL as Any, so the String is returned as is.
     */
    override fun getXBannerUrl(): Any {
        return bannerUrl
    }
}
