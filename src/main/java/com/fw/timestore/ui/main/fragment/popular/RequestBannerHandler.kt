/*
 * Hands the received banners to the fragment's banner view. A null list, or a missing banner view,
 * leaves the shown banners unchanged.
 */
package com.fw.timestore.ui.main.fragment.popular

import com.fw.timestore.ui.main.bean.HomeBannerBean

class RequestBannerHandler(private val fragment: PopularFragment) :
    Function1<List<HomeBannerBean>?, Unit> {
    override fun invoke(list: List<HomeBannerBean>?) {
        val bannerList = ArrayList<HomeBannerBean>()
        list?.let {
            fragment.mBannerView?.setBannerData(it)
        }
    }
}
