/*
 * A stateless () -> Unit whose call does nothing, for callers that require a callback.
 */
package com.fw.timestore.ui.main.fragment.popular

object TimeVisibleNoOp : () -> Unit {
    override fun invoke() {
    }
}
