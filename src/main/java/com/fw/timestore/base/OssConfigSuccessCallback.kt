/*
 * Delivers a received OssConfigBean to the listener's onSuccess; a null body is dropped and no
 * listener method runs.
 */
package com.fw.timestore.base

import com.fw.timestore.bean.OssConfigBean

class OssConfigSuccessCallback(private val listener: MyBaseFragment.OnOSSConfigGetListener) :
    (OssConfigBean?) -> Unit {
    override fun invoke(p1: OssConfigBean?) {
        p1?.let { it -> listener.onSuccess(it) }
    }
}
