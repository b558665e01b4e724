/*
 * Carries one home banner entry as a serializable value and hands its link and title to the banner
 * widget through BaseBannerInfo.
 */
package com.fw.timestore.ui.main.bean

import com.stx.xhb.androidx.entity.BaseBannerInfo

import java.io.Serializable

data class HomeBannerBean(
    val bannerCreateTime: String,
    val bannerDetails: String?,
    val bannerId: String,
    val bannerPub: Int,
    val bannerTitle: String,
    val bannerType: Int,
    val bannerUrl: String,
    val bannerWeight: Int,
    val imgUrl: String?
) : Serializable, BaseBannerInfo {
    /**
     * Reports bannerUrl, not the nullable imgUrl, as the item's URL.
     */
    override fun getXBannerUrl(): String {
        return bannerUrl
    }

    override fun getXBannerTitle(): String {
        return bannerTitle
    }

}
