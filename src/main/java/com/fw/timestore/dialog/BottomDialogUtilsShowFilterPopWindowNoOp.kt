/*
 * Default callback that ignores the index it is given.
 */
package com.fw.timestore.dialog

// 默认的空回调
internal object BottomDialogUtilsShowFilterPopWindowNoOp : (Int) -> Unit {
    override fun invoke(p1: Int) {
    }

}
