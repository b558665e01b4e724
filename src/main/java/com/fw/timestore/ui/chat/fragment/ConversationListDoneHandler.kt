package com.fw.timestore.ui.chat.fragment

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.fw.timestore.R

/**
 * 会话列表请求完成处理的Lambda表达式
 */
internal val conversationListDoneHandler: ChatFragment.(Int?, String?) -> Unit = { result, message ->
    if (view!!.findViewById<SwipeRefreshLayout>(R.id.refresh).isRefreshing)
        view!!.findViewById<SwipeRefreshLayout>(R.id.refresh).isRefreshing = false
}
