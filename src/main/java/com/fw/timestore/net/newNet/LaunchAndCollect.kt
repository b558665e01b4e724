@file:JvmName("LaunchAndCollectKt")

package com.fw.timestore.net.newNet

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Runs block in the view's lifecycle scope and hands its result to the listeners set up in builder
 * (see parseData). The returned Job can be cancelled.
 */
fun <T> IUiView.launchAndCollect(
    block: suspend () -> ApiResponse<T>,
    builder: ResultBuilder<T>.() -> Unit
): Job {
    return lifecycleScope.launch {
        block().parseData(builder)
    }
}

/**
 * Same as launchAndCollect, with the view's loading dialog shown while block runs.
 */
fun <T> IUiView.launchWithLoadingAndCollect(
    block: suspend () -> ApiResponse<T>,
    builder: ResultBuilder<T>.() -> Unit
): Job {
    return lifecycleScope.launch {
        showLoading()
        val response = try {
            block()
        } finally {
            dismissLoading()
        }
        response.parseData(builder)
    }
}

@JvmName("launchAndCollectFor")
fun <T> launchAndCollect(
    uiView: IUiView,
    block: suspend () -> ApiResponse<T>,
    builder: ResultBuilder<T>.() -> Unit
): Job = uiView.launchAndCollect(block, builder)

@JvmName("launchWithLoadingAndCollectFor")
fun <T> launchWithLoadingAndCollect(
    uiView: IUiView,
    block: suspend () -> ApiResponse<T>,
    builder: ResultBuilder<T>.() -> Unit
): Job = uiView.launchWithLoadingAndCollect(block, builder)
