package com.fw.timestore.ui.user

import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

/**
 * 换背景图: the picked image is uploaded and set as the own page's background.
 */
class UserInfoActivityBackgroundPickListener(private val activity: UserInfoActivity) : OnResultCallbackListener<LocalMedia> {
    override fun onResult(result: MutableList<LocalMedia>) {
        result.firstOrNull()?.absolutePath?.let { activity.createImage(it) }
    }

    override fun onCancel() = Unit
}
