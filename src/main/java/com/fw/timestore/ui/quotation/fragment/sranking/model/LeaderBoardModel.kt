/*
 * Sends the leaderboard request through the shared HttpHelper and passes the caller's observer
 * straight through.
 */
package com.fw.timestore.ui.quotation.fragment.sranking.model

import com.fw.timestore.net.HttpHelper
import com.fw.timestore.net.MyDataObsever
import com.fw.timestore.ui.quotation.fragment.sranking.contract.LeaderBoardContract
import com.trello.rxlifecycle2.LifecycleProvider

class LeaderBoardModel : LeaderBoardContract.ILeaderBoardModel {

    override fun opLeaderBoardData(
        params: HashMap<String, Any>, lifecycleProvider: LifecycleProvider<*>?, observer: MyDataObsever<Any>
    ) {
        // If getInstance returns null, no request is sent and the observer never fires.
        HttpHelper.getInstance()?.getLeaderBoardResult(params, lifecycleProvider,observer)
    }
}
