/*
 * Rebuilds the fragment's tradeMap from the visible popular records once scrolling stops, grouping
 * records whose parsed share info has share type "7" by symbol, then calls sendWebSocketMessage.
 * The visible range comes from the fragment's firstPosition and lastPosition, so those must be set
 * before this runs.
 */
package com.fw.timestore.ui.main.fragment.popular

import androidx.recyclerview.widget.RecyclerView
import com.fw.timestore.ui.chat.bean.ShareInfoBean
import com.fw.timestore.ui.main.bean.MainPopularRecordsBean
import com.fw.timestore.utils.gson
import com.google.gson.reflect.TypeToken

/**
 * 在滚动停止（空闲态）时只计算并更新一次可见的交易卡片
 */
suspend fun updateVisibleTradeItems(newState: Int,fragment: PopularFragment) {
    if (newState != RecyclerView.SCROLL_STATE_IDLE) return
    val adapter = fragment.popularAdapter ?: return
    val firstHeader = adapter.headerLayoutCount
    // Positions include header rows, so subtracting headerLayoutCount gives data indices; e.g.
    // first 5, last 8 and one header give indices 4..7.
    val startIndex = fragment.firstPosition - firstHeader
    val endIndex = fragment.lastPosition - firstHeader
    // 先清空，再重建
    fragment.tradeMap.clear()
    fragment.socketMap.clear()
    // Both maps are already cleared at this point, so an invalid range leaves them empty and skips
    // sendWebSocketMessage.
    if (startIndex < 0 || startIndex > endIndex) return

    for (i in startIndex..endIndex) {
        if (adapter.data.size > i) {
            val bean = adapter.data[i]
            // 只处理可见位置
            if (bean != null) {
                val shareInfoBean = bean.shareInfo?.let {
                    gson(true).fromJson<ShareInfoBean>(it, object : TypeToken<ShareInfoBean>() {}.type)
                }
                if (shareInfoBean?.shareType == "7") {
                    val symbol = shareInfoBean.symbol
                    if (fragment.tradeMap.containsKey(symbol)) {
                        val tempList = fragment.tradeMap[symbol]
                        if (tempList != null) {
                            // A record already listed under this symbol, matched by id, is not
                            // added a second time.
                            var isBean = false
                            for (recordsBean in tempList) {
                                if (recordsBean.id == bean.id) isBean = true
                            }
                            if (!isBean) {
                                tempList.add(bean)
                                fragment.tradeMap[symbol] = tempList
                            }
                        }
                    } else {
                        val tempList: MutableList<MainPopularRecordsBean> = ArrayList()
                        tempList.add(bean)
                        fragment.tradeMap[symbol] = tempList
                    }
                }
            }
        }
    }
    fragment.sendWebSocketMessage()
}
