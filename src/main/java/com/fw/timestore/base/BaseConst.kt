package com.fw.timestore.base

/**
 * 页面之间传值用的常量
 */
object BaseConst {
    /** 打开页面时携带的主要数据（用户 id、消息等） */
    const val INTENTDATA = "intentData"
}
