package com.fw.timestore.ui.main.fragment.popular

import com.fw.timestore.net.newNet.ResultBuilder
import com.fw.timestore.ui.chat.bean.SearchFriendsBean

internal object FriendsSearchResultHandler : (ResultBuilder<List<SearchFriendsBean>>) -> Unit {
    override fun invoke(builder: ResultBuilder<List<SearchFriendsBean>>) {
        // Only success is handled; the shared success handler keeps no state.
        builder.setOnSuccess(FriendsSearchSuccessHandler)
    }
}
