/*
 * Handles the result of the email-existence check. A true result shows the already-associated
 * toast, and false opens blockPuzzleDialog if one is set.
 */
package com.fw.timestore.ui.property.mine

import com.fw.timestore.R
import com.fw.timestore.net.newNet.ResultBuilder
import com.fw.timestore.utils.ToastUtils

class CheckEmailResultBlock(
    private val activity: BindMobileActivity
): (ResultBuilder<Boolean>) -> Unit {
    override fun invoke(builder: ResultBuilder<Boolean>) {
        builder.setOnSuccess {
            // A null result does nothing, and this block registers no failure handler.
            it?.let {
                if (it) {
                    //已存在
                    ToastUtils.showShort(activity.getString(R.string.this_email_associated))
                } else {
                    activity.blockPuzzleDialog?.show()
                }
            }
        }
    }
}
