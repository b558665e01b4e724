/*
 * Handles a successful auction-detail response by copying the bean's fields onto
 * AuctionDescActivity, then drives the activity's view updates, socket start and delay timer, and
 * finally loads the banner images. A null bean is still stored as descBean but changes nothing
 * else.
 */
package com.fw.timestore.ui.main.fragment.auction

import com.fw.timestore.R
import com.fw.timestore.ui.main.bean.AuctionBannerBean
import com.fw.timestore.ui.main.bean.SymbolDescBean
import com.stx.xhb.androidx.XBanner

//getAuctionDescById 成功回调
internal class AuctionDescByIdSuccess(private val activity: AuctionDescActivity) : (SymbolDescBean?) -> Unit {
    override fun invoke(it: SymbolDescBean?) {
        activity.descBean = it
        it?.apply {
            activity.symbolStatus = this.symbolStatus
            activity.symbolName = this.symbolName
            activity.symbolDesc = this.symbolDescription
            activity.symbolBackground = this.symbolBackground
            activity.symbolPrice = this.symbolPrice
            activity.symbolLast = this.symbolLast
            activity.twitter = this.twitter
            activity.symbolIncrPrice = this.symbolIncrPrice
            activity.symbolPriceUnit = this.symbolPriceUnit
            activity.expressFee = this.expressFee
            activity.symbolFee = this.symbolFee
            activity.symbolRatio = this.symbolRatio
            activity.openTime = this.openTime
            activity.endTime = this.endTime
            // Reads the activity's own symbolLast and symbolIncrPrice, so it must stay after the
            // two assignments above.
            activity.symbolPayPrice = activity.symbolLast + activity.symbolIncrPrice
            activity.isBelongToCurUser = this.isBelongToCurUser == 1
            activity.userIsCertification = this.userIsCertification == 1
            activity.isTransfer = this.isTransfer
            activity.isTwitter = this.isTwitter == 1
            activity.isView = this.isView
            activity.id = this.id
            activity.currentOrderId = this.orderId
            activity.currentSymbolViews = this.symbolViews

            // These calls run only once every field above has been copied onto the activity.
            activity.updateViewByStatus()
            activity.initXBanner()
            activity.startUid = "${this.userId}"
            activity.setUserInfo(this.userName, this.userAvatar)
            activity.setSymbolInfo(this.openTimeSecond, this.endTimeSecond)
            activity.upDateViewStatus()
            activity.startAuctionWebSocket()
            activity.refresh()

            // A null time leaves isTimeDelay as it was and "0" clears it. Any other value goes
            // through toLong, so it must be a whole-number string or this throws.
            this.time?.let {
                if (it != "0") {
                    activity.isTimeDelay = true
                    activity.startDelayRunnable(it.toLong())
                } else {
                    activity.isTimeDelay = false
                }
            }

            // An empty symbolBackground skips the banner block, which keeps the previous
            // imgUrlList and banner data.
            var imgs = this.symbolBackground
            val urls = ArrayList<AuctionBannerBean>()
            if (imgs.isNotEmpty()) {
                // Comma-separated input such as "a.jpg,b.jpg" gives two banner beans in the same
                // order. split keeps empty pieces, so a trailing comma adds an empty entry.
                if (imgs.contains(",")) {
                    val imgList = imgs.split(",")
                    // Several images replace imgUrlList; a single image replaces it too.
                    activity.imgUrlList = imgList.toMutableList()
                    if (imgList.isNotEmpty()) {
                        for (item in imgList) {
                            val bannerBean = AuctionBannerBean("", item)
                            urls.add(bannerBean)
                        }
                    }

                } else {
                    val bannerBean = AuctionBannerBean("", imgs)
                    urls.add(bannerBean)
                    activity.imgUrlList = mutableListOf(imgs)
                }

                // This is skipped if the layout has no xbanner view.
                activity.findViewById<XBanner>(R.id.xbanner)?.setBannerData(urls)

            }

        }
    }
}
