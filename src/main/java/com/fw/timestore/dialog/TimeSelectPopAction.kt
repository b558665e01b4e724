/*
 * A (String) -> Unit callback that ignores its argument and does nothing when it is invoked.
 */
package com.fw.timestore.dialog

internal object TimeSelectPopAction : (String) -> Unit {
    override fun invoke(it: String) {
    }
}
