/*
 * Declares the leaderboard view, model and presenter roles. The presenter forwards a parameter map
 * and an optional lifecycle provider to the model, then hands the parsed result or an error to the
 * view.
 */
package com.fw.timestore.ui.quotation.fragment.sranking.contract

import com.fw.timestore.base.mvp.IBaseModel
import com.fw.timestore.base.mvp.IBasePresenter
import com.fw.timestore.net.MyDataObsever
import com.fw.timestore.ui.quotation.fragment.sranking.bean.LeaderBoardBean
import com.trello.rxlifecycle2.LifecycleProvider
import com.zalvinia.custom.network.base.IBaseView

interface LeaderBoardContract {
    interface ILeaderBoardView : IBaseView {
        fun showLeaderBoardDetail(data: LeaderBoardBean?)
    }

    interface ILeaderBoardModel : IBaseModel {
        /**
         * Results come back through the observer as raw text, not as a parsed bean.
         */
        fun opLeaderBoardData(
            params: HashMap<String, Any>, lifecycleProvider: LifecycleProvider<*>?, observer: MyDataObsever<Any>
        )
    }

    interface ILeaderBoardPresenter : IBasePresenter {
        fun opLeaderBoardFromNet(
            params: HashMap<String, Any>, lifecycleProvider: LifecycleProvider<*>?
        )
    }
}
