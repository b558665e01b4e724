/*
 * Continues a payment flow once a CallBack reports success. The activity's payIndex chooses the
 * next step: index 0 requests position info through the activity's PositionInfoPresenter and shows
 * loading, and indexes 1 to 3 look up the balance in one fixed unit.
 */
package com.fw.timestore.ui.main

import com.fw.timestore.ui.quotation.presenter.PositionInfoPresenter

/**
 * 持仓信息回调实现
 */
class PositionInfoCallback(
    private val activity: PopularDetailsActivity,
    private val type: String,
    private val value: String
) : CallBack {
    override fun onSuccess() {
        when (activity.payIndex) {
            0 -> {
                // The presenter is created only on first use and then kept on the activity, so
                // later successes reuse it.
                if (activity.positionInfoPresenter == null) {
                    activity.positionInfoPresenter = PositionInfoPresenter(activity)
                }
                // This step needs bean and its issuerId to be set.
                activity.positionInfoPresenter?.getPositionInfoFromNet(type, activity.bean?.issuerId?.toLong()!!, value, activity)
                activity.showLoading()
            }
            1 -> activity.getBalanceByUnit(type, "USDC")
            2 -> activity.getBalanceByUnit(type, "USDT")
            3 -> activity.getBalanceByUnit(type, "DOGE")
        }
    }
}
