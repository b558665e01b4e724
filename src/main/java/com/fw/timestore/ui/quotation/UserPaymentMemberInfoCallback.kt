/*
 * Requests member info for the chosen type; id must parse as a Long.
 */
package com.fw.timestore.ui.quotation

class UserPaymentMemberInfoCallback(
    private val activity: QulineChartActivity,
    private val id: String
) : (Int) -> Unit {

    override fun invoke(type: Int) {
        activity.getMemberInfo(id.toLong(), type)
    }
}
