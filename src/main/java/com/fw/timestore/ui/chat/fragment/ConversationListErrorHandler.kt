package com.fw.timestore.ui.chat.fragment

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.fw.timestore.R

/**
 * 会话列表请求错误处理的Lambda表达式
 */
internal val conversationListErrorHandler: ChatFragment.(Throwable?) -> Unit = {
    if (view!!.findViewById<SwipeRefreshLayout>(R.id.refresh).isRefreshing)
        view!!.findViewById<SwipeRefreshLayout>(R.id.refresh).isRefreshing = false
}
