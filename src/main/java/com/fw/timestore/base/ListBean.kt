package com.fw.timestore.base

/**
 * funName ListBean
 * describe 列表通用api 数据类
 */
open class ListBean<T> {
    /**
     * Paging counts are strings defaulting to "0"; records defaults to empty.
     */
    val current: String = "0"
    val size: String = "0"
    val total: String = "0"
    val pages: String = "0"
    val records: List<T> = mutableListOf()
}
