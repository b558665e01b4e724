/*
 * Screen state: Loading; Success carrying data plus optional symbol and position; or Error
 * carrying a message.
 */
package com.fw.timestore.ui.quotation.fragment.trade

sealed class UiState<out T> {
    // 初始/加载中
    object Loading : UiState<Nothing>()

    // 成功状态，包含数据 + 扩展字段
    data class Success<T>(
        val data: T,
        val symbol: String = "", // 扩展字段：symbol
        val position: Int = 0, // 扩展字段：位置
    ) : UiState<T>()

    // 错误状态，包含错误消息
    data class Error(val message: String) : UiState<Nothing>()
}
