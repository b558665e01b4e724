package com.fw.timestore.ui.main

import com.fw.timestore.R
import com.fw.timestore.utils.ToastUtils

class DeleteCommentOnComplete(private val activity: PopularDetailsActivity, private val callBack: CallBack?) :
    Function1<Boolean, Unit> {

    override fun invoke(failed: Boolean) {
        // Only a request that did not fail shows the toast, notifies the callback and reloads comments and
        // details.
        if (!failed){
            ToastUtils.showShort(activity,activity.resources.getString(R.string.details_tab_bottom_delete_success))
            callBack?.onSuccess()
            // The comment list is reset before the details are requested again.
            activity.commentsFragment.resetRequestList()
            activity.requestSquareDetailsNotLoading(activity.id)
        }
    }

}
