/*
 * Completion callback for the position list request; it does nothing.
 */
package com.fw.timestore.ui.chat.fragment

object PositionListCompleteHandler : (Boolean) -> Unit {
    override fun invoke(completed: Boolean) {

    }

}
