/*
 * Response handler for the edit request's input; it ignores the record.
 */
package com.fw.timestore.ui.property.mine.issue

import com.fw.timestore.ui.property.mine.bean.IssuerTimedIncr

/**
 * 编辑定时增发入参响应
 */
object EditIssuerTimedIncrCallback : (IssuerTimedIncr) -> Unit {
    override fun invoke(incr: IssuerTimedIncr) {
    }

}
