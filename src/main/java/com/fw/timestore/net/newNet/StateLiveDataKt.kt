/*
 * Lets a lifecycle owner observe ApiResponse LiveData through ResultBuilder callbacks. Each
 * emitted value goes to parseData with the same builder block, so every emission configures a
 * fresh ResultBuilder.
 */
@file:JvmName("StateLiveDataKt")

package com.fw.timestore.net.newNet

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

fun <T> MutableLiveData<ApiResponse<T>>.observeState(owner: LifecycleOwner, listenerBuilder: (ResultBuilder<T>) -> Unit) {
    this.observe(owner, Observer {
        it.parseData(listenerBuilder)
    })
}

fun <T> LiveData<ApiResponse<T>>.observeState(owner: LifecycleOwner, listenerBuilder: (ResultBuilder<T>) -> Unit) {
    this.observe(owner, Observer {
        it.parseData(listenerBuilder)
    })
}
