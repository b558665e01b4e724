/*
 * A no-argument callback whose invoke does nothing, usable wherever a () -> Unit is expected.
 */
package com.fw.timestore.dialog

internal object SubscribeDisclaimerAction : () -> Unit {
    override fun invoke() {
    }
}
