/*
 * After a draft saves, shows the localized success toast and finishes the activity, so the editor
 * closes.
 */
package com.fw.timestore.ui.main

import com.fw.timestore.R
import com.fw.timestore.utils.ToastUtils

/**
 * 保存草稿成功后动作：提示并关闭页面。
 */
class SaveDraftSuccessAction(
    private val activity: PublicTrendsActivity
) : () -> Unit {
    override fun invoke() {
        val toast = activity.resources.getString(R.string.dialog_draft_save_success)
        ToastUtils.showShort(toast)
        activity.finish()
    }
}
