/*
 * Pairs a close operation and an open operation, each keyed by an Int type and an optional
 * lifecycle provider, behind one model, one presenter and one view. Each operation has its own
 * callback, and both return the same bean type.
 */
package com.fw.timestore.ui.property.contract

import com.fw.timestore.base.mvp.IBaseModel
import com.fw.timestore.base.mvp.IBasePresenter
import com.fw.timestore.net.MyDataObsever
import com.fw.timestore.ui.property.bean.RuleClosedOpenBean
import com.trello.rxlifecycle2.LifecycleProvider
import com.zalvinia.custom.network.base.IBaseView

interface RuleClosedOpenContract {
    interface IRuleClosedOpenModel : IBaseModel {//这里是Model层的接口
        /**
         * Close and open are separate model calls with the same signature, so the presenter has to
         * call the one that matches its request.
         */
        fun puleClosedData(type:Int, lifecycleProvider: LifecycleProvider<*>?, observer: MyDataObsever<Any>)
        fun puleOpenData(type:Int, lifecycleProvider: LifecycleProvider<*>?, observer: MyDataObsever<Any>)
    }

    interface IRuleClosedOpenView : IBaseView {//这里是记载View层的接口
        /**
         * The close and open results share RuleClosedOpenBean, so the callback that is invoked,
         * not the bean, tells the view which operation finished.
         */
        fun showRuleCloseDetail(data:RuleClosedOpenBean?)
        fun showRuleOpenDetail(data:RuleClosedOpenBean?)
    }

    interface IRuleClosedOpenPresenter : IBasePresenter {
        /**
         * The Int type is handed to the matching model call, and each call's observer is typed
         * Any.
         */
        fun ruleCloseFromNet(type:Int, lifecycleProvider: LifecycleProvider<*>?)
        fun ruleOpenFromNet(type:Int, lifecycleProvider: LifecycleProvider<*>?)
    }
}
