package com.fw.timestore.ui.chat.fragment

import com.fw.timestore.net.newNet.ResultBuilder

/**
 * 根据uid获取群聊列表结果处理Lambda表达式
 */
internal val groupByUidResultHandler: (ResultBuilder<List<String>>) -> Unit = { resultBuilder ->
    resultBuilder.setOnSuccess(groupByUidSuccessHandler)
}
