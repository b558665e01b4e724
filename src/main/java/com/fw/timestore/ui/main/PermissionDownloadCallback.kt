/*
 * A download callback for PopularShareActivity that hides its loading indicator and toasts
 * success, or failure with msg appended; code is ignored, and toasts go through runOnUiThread.
 */
package com.fw.timestore.ui.main

import com.fw.timestore.utils.ToastUtils

class PermissionDownloadCallback(private val activity: PopularShareActivity) : CallBack {
    override fun onSuccess() {
        activity.dismissLoading()
        activity.runOnUiThread {
            ToastUtils.showShort("视频下载成功")
        }
    }

    override fun onError(code: Int, msg: String) {
        activity.dismissLoading()
        activity.runOnUiThread {
            ToastUtils.showShort("视频下载失败：$msg")
        }
    }
}
