/*
 * No-op onNext target for a permission check that ignores both the result and the status.
 */
package com.fw.timestore.ui.chat.activity

internal object CheckPermissionsCallback : (Boolean, Int) -> Unit {
    override fun invoke(result: Boolean, status: Int) {
        return Unit
    }
}
