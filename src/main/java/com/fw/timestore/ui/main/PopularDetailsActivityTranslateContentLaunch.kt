/*
 * Wires a translation request's result handlers to the activity's views. A non-null translation
 * fills and shows the result text, hides the view-translation entry and shows the hide-translation
 * option.
 */
package com.fw.timestore.ui.main

import com.fw.timestore.net.newNet.ResultBuilder
import com.fw.timestore.utils.gone
import com.luck.picture.lib.utils.visible

class PopularDetailsActivityTranslateContentLaunch(
    private val activity: PopularDetailsActivity,
): (ResultBuilder<String>) -> Unit {
    override fun invoke(launchAndCollect: ResultBuilder<String>) {
        launchAndCollect.onSuccess = {
            it?.let { it1 ->
                activity.mViewBinding?.tvTranslationResult?.text = it1
                activity.mViewBinding?.tvTranslationResult?.visible()
                activity.mViewBinding?.tvViewTranslation?.gone()
                activity.mViewBinding?.llHideTranslation?.visible()
            }
        }
        // This handler is set separately from onSuccess, so hiding the spinner and cancelling its
        // rotation do not depend on receiving a non-null translation.
        launchAndCollect.onComplete = {
            //隐藏
            activity.mViewBinding?.ivLoading?.gone()
            activity.rotateAnimator?.cancel()
        }
    }

}
