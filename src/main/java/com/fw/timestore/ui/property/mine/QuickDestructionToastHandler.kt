/*
 * Error callback for quick destruction that toasts the server message when one is present and
 * ignores the code.
 */
package com.fw.timestore.ui.property.mine

import com.fw.timestore.utils.ToastUtils

/**
 * 秒毁操作的提示框处理类。
 */
object QuickDestructionToastHandler : (Int?, String?) -> Unit {
    override fun invoke(code: Int?, message: String?) {
        if(message !=null){
           ToastUtils.showShort(message)
        }
    }
}
