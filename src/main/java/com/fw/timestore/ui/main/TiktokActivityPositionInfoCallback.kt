/*
 * On success, a video whose ipo is null or not 1 triggers getBalanceByUnit; otherwise the
 * activity's position-info presenter, created once and then reused, requests position info for the
 * issuer and value while loading shows.
 */
package com.fw.timestore.ui.main

import com.fw.timestore.ui.main.bean.VideoBean
import com.fw.timestore.ui.quotation.presenter.PositionInfoPresenter

class TiktokActivityPositionInfoCallback(private val bean: VideoBean, private val activity: TiktokActivity, private val value: String) : CallBack {
    override fun onSuccess() {
        if (bean.ipo == null || bean.ipo != 1) {
            activity.getBalanceByUnit()
        } else {
            if (activity.positionInfoPresenter == null)
                activity.positionInfoPresenter = PositionInfoPresenter(activity)
            activity.positionInfoPresenter?.getPositionInfoFromNet("0", bean.issuerId?.toLong()!!, value, activity)
            activity.showLoading()
        }
    }
}
