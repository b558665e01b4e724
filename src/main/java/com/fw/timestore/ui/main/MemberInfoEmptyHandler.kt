/*
 * On an empty membership info result, asks the activity for position info, passing the numeric
 * type as a string.
 */
package com.fw.timestore.ui.main

internal class MemberInfoEmptyHandler(
    private val activity: OpenMemberShipActivity,
    private val type: Int
) : () -> Unit {

    override fun invoke() {
        activity.positionInfo(type.toString())
    }

}
