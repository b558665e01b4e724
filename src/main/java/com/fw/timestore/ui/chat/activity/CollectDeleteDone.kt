/*
 * Sets RESULT_OK and then finishes the activity, so the screen that launched it receives that
 * result.
 */
package com.fw.timestore.ui.chat.activity

import android.app.Activity

/**
 * 删除收藏完毕
 */
class CollectDeleteDone(private val activity: ChatDetailActivity) : () -> Unit {

    override fun invoke() {
        activity.setResult(Activity.RESULT_OK)
        activity.finish()
    }

}
