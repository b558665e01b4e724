package com.fw.timestore.ui.quotation.bean

/**
 * 解锁明细 of /issuer/unlock: the three totals and the unlock records.
 */
class TimeUnLockDetailsBean {
    var code: Int? = null
    var msg: String? = null
    var data: Data? = null

    class Data {
        // 首发
        var initial: Long? = null
        // 累计解锁
        var totalUnlock: Long? = null
        // 剩余锁定
        var remainingLock: Long? = null
        var issuerUnlockList: List<IssuerUnlock>? = null

        class IssuerUnlock {
            var ctime: String? = null
            var unlockNum: Long? = null
        }
    }
}
