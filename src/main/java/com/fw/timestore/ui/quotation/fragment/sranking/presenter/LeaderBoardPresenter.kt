/*
 * Loads leaderboard data through LeaderBoardModel and routes the outcome to the view. A parsed
 * bean with code 200 goes to showLeaderBoardDetail, and every other reply or network error goes to
 * showErrorMsg.
 */
package com.fw.timestore.ui.quotation.fragment.sranking.presenter

import android.util.Log
import com.fw.timestore.net.MyDataObsever
import com.fw.timestore.ui.quotation.fragment.sranking.bean.LeaderBoardBean
import com.fw.timestore.ui.quotation.fragment.sranking.contract.LeaderBoardContract
import com.fw.timestore.ui.quotation.fragment.sranking.model.LeaderBoardModel
import com.fw.timestore.utils.JsonUtils
import com.trello.rxlifecycle2.LifecycleProvider

class LeaderBoardPresenter(private val mView: LeaderBoardContract.ILeaderBoardView) : LeaderBoardContract.ILeaderBoardPresenter {

    private val mModel: LeaderBoardContract.ILeaderBoardModel = LeaderBoardModel()

    override fun opLeaderBoardFromNet(params: HashMap<String, Any>, lifecycleProvider: LifecycleProvider<*>?) {

        mModel.opLeaderBoardData(params, lifecycleProvider,object : MyDataObsever<Any>() {
            override fun onSuccess(t: String) {
                Log.i("awfwafe", "t: $t")
                val bean = JsonUtils.getResponseObject(t, LeaderBoardBean::class.java)
                // A null bean, or a code other than 200 such as 500, counts as an error; when the
                // bean is null, both the code and the message passed on are null.
                if (bean != null && bean.code != null && bean.code == 200) {
                    mView.showLeaderBoardDetail(bean)
                } else {
                    mView.showErrorMsg(bean?.code, bean?.msg)
                }
            }

            override fun onError(t: Int?, str: String?) {
                // Network failures pass their code and text through unchanged.
                mView.showErrorMsg(t, str)
            }
        })
    }
}
