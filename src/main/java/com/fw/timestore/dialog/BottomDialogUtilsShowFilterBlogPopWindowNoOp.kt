/*
 * Default callback that ignores both its index and filter time.
 */
package com.fw.timestore.dialog

// 默认的空回调
internal object BottomDialogUtilsShowFilterBlogPopWindowNoOp : (Int, String) -> Unit {
    override fun invoke(p1: Int, filterTime: String) {
    }

}
