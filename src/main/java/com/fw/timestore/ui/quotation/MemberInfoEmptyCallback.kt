/*
 * Handles an empty member info response by passing the membership type on to the activity as text.
 */
package com.fw.timestore.ui.quotation

internal class MemberInfoEmptyCallback(
    private val activity: QulineChartActivity, private val type: Int
) : () -> Unit {
    override fun invoke() {
        // For example, type 2 calls positionInfo("2").
        activity.positionInfo("${type}")
    }
}
