/*
 * Hands a non-null OssToken to the listener's onSuccess; a null token produces no callback at all.
 */
package com.fw.timestore.base

import com.fw.timestore.bean.OssToken

class OssStsTokenSuccessCallback(private val listener: MyBaseFragment.OnOssStsTokenListener) :
    (OssToken?) -> Unit {
    override fun invoke(p1: OssToken?) {
        p1?.let { listener.onSuccess(it) }
    }
}
