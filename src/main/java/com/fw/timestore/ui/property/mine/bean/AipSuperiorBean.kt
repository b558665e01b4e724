package com.fw.timestore.ui.property.mine.bean

/**
 * 返回接口实体类
 */
data class AipSuperiorBean(
    val avatar: String,
    val ctime: String,
    val nickname: String,
    val uid: String
)
