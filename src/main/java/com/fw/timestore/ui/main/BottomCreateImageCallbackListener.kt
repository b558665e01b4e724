/*
 * Receives the picture selector's outcome for the bottom dialog. Picked media go to the activity
 * to display, and a cancel is only logged without changing the activity.
 */
package com.fw.timestore.ui.main

import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.utils.SelectorLogUtils

/**
 * 底部对话框图片选择回调监听器
 */
class BottomCreateImageCallbackListener(private val activity: PopularDetailsActivity) : OnResultCallbackListener<LocalMedia> {
    override fun onResult(result: MutableList<LocalMedia>) {
        activity.showBottomCreateImageDisplayResult(result)
    }

    override fun onCancel() {
        SelectorLogUtils.info("onCancel")
    }
}
