/*
 * Result callback: implementers must supply onSuccess, while onError defaults to doing nothing.
 */
package com.fw.timestore.ui.main

interface  CallBack {
    fun onSuccess()
    fun onError (code: Int, msg:String){ }
}
