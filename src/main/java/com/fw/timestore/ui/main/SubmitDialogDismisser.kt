/*
 * Hides the activity's loading dialog after submitting, whatever Boolean it is passed.
 */
package com.fw.timestore.ui.main

/**
 * 提交回调：隐藏加载对话框。
 */
class SubmitDialogDismisser(
    private val activity: PublicTrendsActivity
) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        activity.hidemDialog()
    }
}
