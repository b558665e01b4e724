/*
 * Forwards the server's failure code and message unchanged to the STS token listener's onError.
 */
package com.fw.timestore.base

class OssStsTokenFailedCallback(private val listener: MyBaseFragment.OnOssStsTokenListener) :
    (Int?, String?) -> Unit {
    override fun invoke(p1: Int?, p2: String?) {
        listener.onError(p1!!, p2!!)
    }

}
