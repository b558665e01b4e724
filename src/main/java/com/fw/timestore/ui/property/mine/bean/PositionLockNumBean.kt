package com.fw.timestore.ui.property.mine.bean

/**
 * data is the locked volume shown in the unlock dialog.
 */
class PositionLockNumBean {
    var code: Int? = null
    var data: Double? = null
    var msg: String? = null
}
