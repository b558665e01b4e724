/*
 * Turns any thrown error into an OSS config listener error with code -1 and ignores the throwable.
 */
package com.fw.timestore.base

class OssConfigErrorCallback(private val listener: MyBaseFragment.OnOSSConfigGetListener) :
    (Throwable?) -> Unit {
    override fun invoke(p1: Throwable?) {
        listener.onError(-1, "")
    }
}
