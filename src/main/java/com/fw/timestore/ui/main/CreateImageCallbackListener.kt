/*
 * Receives the picture selector's outcome. Picked media are passed to the activity to show, while
 * a cancel only writes a log line and changes nothing.
 */
package com.fw.timestore.ui.main

import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.utils.SelectorLogUtils

/**
 * 图片选择回调监听器
 */
class CreateImageCallbackListener(private val activity: PopularDetailsActivity) : OnResultCallbackListener<LocalMedia> {
    override fun onResult(result: MutableList<LocalMedia>) {
        activity.showCreateImageDisplayResult(result)
    }

    override fun onCancel() {
        SelectorLogUtils.info("onCancel")
    }
}
