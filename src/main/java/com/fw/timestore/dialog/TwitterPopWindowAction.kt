package com.fw.timestore.dialog

/**
 * Empty action used by the Twitter pop window.
 */
internal object TwitterPopWindowAction : () -> Unit {
    /**
     * Invoking this has no effect. It fits any () -> Unit callback slot.
     */
    override fun invoke() {}
}
