/*
 * Phone version of the existence check: true shows the phone-associated toast, and false opens
 * blockPuzzleDialog when it is set.
 */
package com.fw.timestore.ui.property.mine

import com.fw.timestore.R
import com.fw.timestore.net.newNet.ResultBuilder
import com.fw.timestore.utils.ToastUtils

class MobileCheckResultBlock(
    private val activity: BindMobileActivity
): (ResultBuilder<Boolean>) -> Unit {
    override fun invoke(builder: ResultBuilder<Boolean>) {
        builder.setOnSuccess {
            // The result is dereferenced with !!, so this handler needs a non-null Boolean.
            if (it!!) {
                //已存在
                ToastUtils.showShort(activity.getString(R.string.this_phone_associated))
            } else {
                activity.blockPuzzleDialog?.show()
            }
        }
    }
}
