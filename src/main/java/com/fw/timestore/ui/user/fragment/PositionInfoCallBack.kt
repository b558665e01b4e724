/*
 * On success, makes sure the fragment has a PositionInfoPresenter, creating one on first use. It
 * then requests position info for the stored type and value with the profile's issuerId and shows
 * loading. Nothing happens while profileBean is null.
 */
package com.fw.timestore.ui.user.fragment

import com.fw.timestore.ui.main.CallBack
import com.fw.timestore.ui.quotation.presenter.PositionInfoPresenter

class PositionInfoCallBack(
    private val fragment: HoldPositionFragment,
    private val type: String,
    private val value: String
) : CallBack {
    
    override fun onSuccess() {
        if (fragment.positionInfoPresenter == null) {
            fragment.positionInfoPresenter = PositionInfoPresenter(fragment)
        }
        fragment.profileBean?.let {
            fragment.positionInfoPresenter?.getPositionInfoFromNet(
                type,
                it.issuerId.toLong(),
                value,
                fragment
            )
            fragment.showLoading()
        }
    }
}
