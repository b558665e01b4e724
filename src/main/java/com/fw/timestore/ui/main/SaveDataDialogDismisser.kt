/*
 * Hides the activity's loading dialog when saving ends, whatever Boolean it receives.
 */
package com.fw.timestore.ui.main

/**
 * 保存草稿回调：隐藏加载对话框。
 */
class SaveDataDialogDismisser(
    private val activity: PublicTrendsActivity
) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        activity.hidemDialog()
    }
}
