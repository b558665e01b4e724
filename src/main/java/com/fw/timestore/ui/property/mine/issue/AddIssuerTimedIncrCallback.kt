/*
 * Response handler for adding a timed issue; it ignores the returned record.
 */
package com.fw.timestore.ui.property.mine.issue

import com.fw.timestore.ui.property.mine.bean.IssuerTimedIncr

/**
 * 增加定时增发响应
 */
object AddIssuerTimedIncrCallback : (IssuerTimedIncr) -> Unit {
    override fun invoke(incr: IssuerTimedIncr) {
    }

}
