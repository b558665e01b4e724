/*
 * Declares the model, view and presenter roles for loading an issuer's payment rule. The request
 * side is keyed only by uid, but the view receives the issuer id and held volume together with the
 * nullable IssuerPaymentRuleBean.
 */
package com.fw.timestore.ui.property.mine.contract

import com.fw.timestore.base.mvp.IBaseModel
import com.fw.timestore.base.mvp.IBasePresenter
import com.fw.timestore.net.MyDataObsever
import com.fw.timestore.ui.property.mine.bean.IssuerPaymentRuleBean
import com.trello.rxlifecycle2.LifecycleProvider
import com.zalvinia.custom.network.base.IBaseView

interface IssuerPaymentRuleContract {
    interface IIssuerPaymentRuleModel : IBaseModel {
        fun issuerPaymentRuleData(
            uid: Long, lifecycleProvider: LifecycleProvider<*>?,
            observer: MyDataObsever<Any>
        )
    }

    interface IIssuerPaymentRuleView : IBaseView {
        fun showIssuerPaymentRule(
            issuerId: Long,
            holdVolume: Double,
            data: IssuerPaymentRuleBean?
        )
    }

    interface IIssuerPaymentRulePresenter : IBasePresenter {
        /**
         * Only uid appears in the model call. An implementation therefore has to keep issuerId and
         * holdVolume itself so it can hand them to showIssuerPaymentRule alongside the result.
         */
        fun issuerPaymentRuleFromNet(
            uid: Long, issuerId: Long, holdVolume: Double, lifecycleProvider: LifecycleProvider<*>?
        )
    }
}
