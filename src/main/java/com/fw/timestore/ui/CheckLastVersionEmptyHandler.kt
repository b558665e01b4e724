package com.fw.timestore.ui

/**
 * A no-argument callback whose body is empty, so invoking it has no effect.
 */
object CheckLastVersionEmptyHandler : () -> Unit {
    override fun invoke() {

    }
}
